// Stand-in for DCloud's uniMP SDK: unzips a .wgt; opening an app only logs it.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;
import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.*;
import org.json.JSONObject;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private static final File APPS = new File(System.getProperty("java.io.tmpdir"), "unimp" + System.nanoTime());
    private String openAppid;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        int code = 1;
        try (ZipFile wgt = new ZipFile(wgtPath)) {
            for (ZipEntry entry : wgt.stream().toList()) {
                File out = new File(APPS, appid + "/www/" + entry.getName());
                out.getParentFile().mkdirs();
                if (!entry.isDirectory()) Files.write(out.toPath(), wgt.getInputStream(entry).readAllBytes());
            }
        } catch (Exception e) {
            code = -1;
        }
        callBack.onCallBack(code, null);
    }

    public void startApp(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
                         String redirectPath, JSONObject arguments) throws Exception {
        if (!new File(APPS, appid).isDirectory()) throw new Exception("not released: " + appid);
        splashClass.newInstance().getSplashView(context, appid);
        openAppid = appid;
        // Unlike the real SDK, which launches the mini-program, this stub only records the appid
        // and logs.
        Log.i("DCUniMPSDK", "opened " + appid + " at " + redirectPath + " with " + arguments);
    }

    public void sendUniMPEvent(String event, Object data) {
        // Only logs; the real SDK delivers the event to the running app.
        Log.i("DCUniMPSDK", "event " + event + " to " + openAppid + ": " + data);
    }
}
