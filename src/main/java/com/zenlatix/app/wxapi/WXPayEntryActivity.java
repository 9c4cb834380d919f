/*
 * Receives WeChat payment results. onCreate builds an IWXAPI with DHCC_PayManager.a and feeds it
 * the launching intent, and onNewIntent feeds it later intents through the same shared wxApi, so
 * the API calls back onResp. onResp maps cancel, success and common error to codes -1, 1 and 0. It
 * passes each code to UniAppManager.b and posts it as a DHCC_PayResultMsg on the event bus, then
 * finishes the activity.
 */
package com.zenlatix.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.DHCC_PayResultMsg;
import com.commonlib.manager.DHCC_EventBusManager;
import com.commonlib.manager.DHCC_PayManager;
import com.commonlib.manager.DHCC_StatisticsManager;
import com.commonlib.util.LogUtils;
import com.galderel.uniapp.UniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            wxApi = WXAPIFactory.createWXAPI(this, DHCC_PayManager.a);
            wxApi.handleIntent(getIntent(), this);
        }   catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {

    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp resp) {
        String message=resp.errStr;
        LogUtils.d("jjjjjjjjjonResp=="+message+",,"+resp.transaction+",,"+resp.errCode);
        // Only payment responses are acted on; other response types, and error codes outside the
        // three cases below, leave the activity open with nothing reported.
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_USER_CANCEL:{
                    UniAppManager.b(-1);
                    DHCC_EventBusManager.a().a(new DHCC_PayResultMsg(-1,"支付取消"));
                    finish();
                }
                break;
                case BaseResp.ErrCode.ERR_OK:{
                    UniAppManager.b(1);
                    DHCC_EventBusManager.a().a(new DHCC_PayResultMsg(1,"支付成功"));
                    finish();
                }
                break;
                case BaseResp.ErrCode.ERR_COMM:{
                    UniAppManager.b(0);
                    // Unlike the fixed texts for cancel and success, the common-error message
                    // carries the SDK's errStr.
                    DHCC_EventBusManager.a().a(new DHCC_PayResultMsg(0,message));
                    finish();
                }
                break;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // c here and d in onPause get the same label string, so keep the two matched if it
        // changes.
        DHCC_StatisticsManager.c(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        DHCC_StatisticsManager.d(this, "WXPayEntryActivity");
    }
}
