// Stand-in for Umeng share's WeChat callback screen.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import com.tencent.mm.opensdk.modelbase.*;
import com.tencent.mm.opensdk.openapi.*;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only logs and closes here, whereas Umeng's activity passes the response to its share
        // handler.
        Log.i("WXCallbackActivity", "resp " + resp.getType() + " errCode " + resp.errCode);
        finish();
    }
}
