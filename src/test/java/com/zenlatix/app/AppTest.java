/*
 * Robolectric tests covering release and opening of a .wgt through UniAppUtil and the WeChat pay
 * and login entry screens. Each test instance registers itself on the default EventBus, so
 * onPayResult records every posted DHCC_PayResultMsg in posted as "code message" text. answer()
 * turns a WeChat response into a bundle, routes it through MMessageActV2 to the chosen screen and
 * returns the started Intent tagged with the WeChat message token. Mini-program SDK activity is
 * checked through log lines under the DCUniMPSDK tag.
 */
package com.zenlatix.app;

import static org.junit.Assert.*;

import android.content.Intent;
import com.commonlib.entity.eventbus.DHCC_PayResultMsg;
import com.galderel.uniapp.UniAppUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI.Token;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenlatix.app.wxapi.*;
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    android.app.Application app = RuntimeEnvironment.getApplication();
    List<String> posted = new ArrayList<>();

    { EventBus.getDefault().register(this); }
    /**
     * EventBus delivers on the posting thread by default, so entries are present as soon as the
     * activity call returns.
     */
    @Subscribe public void onPayResult(DHCC_PayResultMsg msg) { posted.add(msg.payResult + " " + msg.msg); }

    String sdkLog() { return ShadowLog.getLogsForTag("DCUniMPSDK").toString(); }

    Intent answer(BaseResp resp, Class<?> screen) {
        var args = new MMessageActV2.Args();
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        MMessageActV2.send(app, args);
        // Robolectric records the Intent instead of launching it, so getNextStartedActivity hands
        // back what MMessageActV2 tried to start.
        return Shadows.shadowOf(app).getNextStartedActivity().putExtra(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG);
    }

    Intent pay(int errCode) {
        var resp = new PayResp();
        resp.errCode = errCode;
        return answer(resp, WXPayEntryActivity.class);
    }

    @Test public void releaseAndOpen() throws Exception {
        File wgt = File.createTempFile("app", ".wgt");
        var zip = new ZipOutputStream(new FileOutputStream(wgt));
        // One empty entry is enough: the stub writes <appid>/www/index.html, which creates the app
        // directory that startApp requires.
        zip.putNextEntry(new ZipEntry("index.html"));
        zip.close();
        UniAppUtil.releaseAndOpen(app, wgt.getPath(), "demo.wgt", "pages/index");
        // Expects appid demo from the name demo.wgt, the given page path, and arguments beginning
        // with cloudid RELEASE_CLOUD_ID.
        assertTrue(sdkLog().contains("opened demo at pages/index with {\"cloudid\":\"RELEASE_CLOUD_ID\""));
    }

    @Test public void failedReleaseOpensNothing() {
        // The file does not exist, so the stub's ZipFile throws, the callback gets -1 and a toast
        // replaces opening.
        UniAppUtil.releaseAndOpen(app, "missing.wgt", "missing.wgt", "");
        assertEquals("资源释放失败", ShadowToast.getTextOfLatestToast());
    }

    @Test public void paidAnswer() {
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, pay(0)).setup().get().isFinishing());
        assertEquals("[1 支付成功]", posted.toString());
        // \\w+ matches whatever appid the shared stub last opened, including null when no test
        // opened one.
        assertTrue(sdkLog().matches("(?s).*event payResult to \\w+: 1.*"));
    }

    @Test public void otherPayAnswers() {
        var screen = Robolectric.buildActivity(WXPayEntryActivity.class, pay(-3)).setup();
        assertFalse(screen.get().isFinishing());
        // Delivers a second answer to the same still-open screen, so the onNewIntent path is
        // exercised too.
        screen.newIntent(pay(-2));
        assertTrue(screen.get().isFinishing());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, pay(-1)).setup().get().isFinishing());
        // errCode -2 posts -1 with 支付取消, -1 posts 0 with a null message, and -3 posts nothing.
        assertEquals("[-1 支付取消, 0 null]", posted.toString());
    }

    @Test public void loginAnswer() {
        // A SendAuth login response; the test only checks that the screen finishes.
        var screen = Robolectric.buildActivity(WXEntryActivity.class, answer(new SendAuth.Resp(), WXEntryActivity.class));
        assertTrue(screen.setup().get().isFinishing());
    }
}
