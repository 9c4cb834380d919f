/*
 * Supplies the splash view for uni mini-programs: a new plain white View for each call, whatever
 * the appid, so every app gets the same blank screen.
 */
package com.galderel.uniapp;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {

    @Override
    public View getSplashView(Context context,String appid){
        View splashView=new View(context);
        splashView.setBackgroundColor(Color.WHITE);
        return splashView;
    }
}
