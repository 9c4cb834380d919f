/*
 * Static wrappers that report page start (c) and page end (d) to Umeng analytics; the Context
 * argument goes unused.
 */
package com.commonlib.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class DHCC_StatisticsManager {

    public static void c(Context context,String page){
        MobclickAgent.onPageStart(page);
    }

    public static void d(Context context,String page){
        MobclickAgent.onPageEnd(page);
    }
}
