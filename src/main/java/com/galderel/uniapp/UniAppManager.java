/*
 * Forwards a payment result object to the mini-program SDK as a payResult event.
 */
package com.galderel.uniapp;

import io.dcloud.feature.sdk.DCUniMPSDK;

public class UniAppManager {

    public static void b(Object payResult){
        DCUniMPSDK.getInstance().sendUniMPEvent("payResult",payResult);
    }
}
