/*
 * Starts a uni mini-program through DCUniMPSDK, with a cloud id, sign key and URL chosen by
 * whether the host manager's current type is "RELEASE". releaseAndOpen first unpacks a .wgt
 * package into the SDK's run path. Only when the SDK's callback reports code 1 does it go on to
 * openApp with the package name as app id. Exceptions are caught and printed, so neither method
 * reports failure to its caller.
 */
package com.galderel.uniapp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.commonlib.manager.DHCC_HostManager;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;

import org.json.JSONObject;

public class UniAppUtil {

    /**
     * The app id is path with every ".wgt" removed, so "demo.wgt" becomes "demo"; startApp also
     * gets openPath, the JSON config and MySplashView as splash class.
     */
    public static void openApp(Context context,String path,String openPath){
        try {
            String appid=path.replace(".wgt","");
            String cloudid;
            String sign_key;
            String url;
            // TextUtils.equals is null-tolerant, so any other type, including null, takes the
            // debug branch, whose URL comes from the host manager rather than being fixed.
            if(TextUtils.equals("RELEASE",DHCC_HostManager.a().b().getType())){
                cloudid="RELEASE_CLOUD_ID";
                sign_key="RELEASE_SIGN_KEY";
                url="https://api.uniapp.example";
            }else{
                cloudid="DEBUG_CLOUD_ID";
                sign_key="DEBUG_SIGN_KEY";
                url= DHCC_HostManager.a().b().getHost();
            }
            JSONObject pageconfig=new JSONObject();
            pageconfig.put("cloudid",cloudid);
            pageconfig.put("sign_key",sign_key);
            pageconfig.put("url",url);
            DCUniMPSDK.getInstance().startApp(context,appid,MySplashView.class,openPath,pageconfig);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void releaseAndOpen(Context context, String wgtPath,String wgtName,String openPath){
        try {
            String appid=wgtName.replace(".wgt","");
            DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appid,wgtPath, new ICallBack() {
                @Override
                public Object onCallBack(int code, Object data) {
                    // This runs when the SDK calls back, possibly after releaseAndOpen has
                    // returned; any code other than 1 shows a short failure toast on the same
                    // context.
                    if(code==1){
                        openApp(context,appid,openPath);
                    }else{
                        Toast.makeText(context,"资源释放失败",Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
