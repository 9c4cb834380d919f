/*
 * Singleton that forwards any object to the default EventBus, which delivers it to subscribers
 * registered for that object's type.
 */
package com.commonlib.manager;

import org.greenrobot.eventbus.EventBus;

public class DHCC_EventBusManager {

    private static final DHCC_EventBusManager INSTANCE=new DHCC_EventBusManager();

    public static DHCC_EventBusManager a(){
        return INSTANCE;
    }

    public void a(Object msg){
        EventBus.getDefault().post(msg);
    }
}
