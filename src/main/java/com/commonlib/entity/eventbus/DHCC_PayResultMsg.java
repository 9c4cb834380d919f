/*
 * Immutable payment-result message; the test subscribes to this type on the default EventBus.
 */
package com.commonlib.entity.eventbus;

public class DHCC_PayResultMsg {

    public final int payResult;
    public final String msg;

    public DHCC_PayResultMsg(int payResult,String msg){
        this.payResult=payResult;
        this.msg=msg;
    }
}
