/*
 * Holds one static, non-final string that any code may reassign.
 */
package com.commonlib.manager;

public class DHCC_PayManager {

    public static String a="WX_APP_ID";
}
