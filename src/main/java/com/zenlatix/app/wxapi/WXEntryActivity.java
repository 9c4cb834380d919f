/*
 * Adds nothing: WeChat callbacks are handled entirely by the inherited WXCallbackActivity.
 */
package com.zenlatix.app.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {



}
