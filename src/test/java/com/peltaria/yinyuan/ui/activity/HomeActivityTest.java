/*
 * Drives HomeActivity after a real sign-in against the test backend. The first test opens each
 * tile and then signs out through the account switch, checking the cleared preferences and the
 * restart intent. The second test uses the system properties yinyuan.stub.version and
 * yinyuan.stub.versionStatus to make the backend report a newer version, first optional and then
 * forced. It then follows the forced update from the dialog through the download to the installer
 * intent. The properties are JVM-wide, so they are cleared in a finally block to keep later tests
 * on the default version.
 */
package com.peltaria.yinyuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.ui.view.DialogDownLoad;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.ui.activity.other.AccountSteps;
import com.peltaria.yinyuan.ui.activity.other.LoginActivity;
import com.peltaria.yinyuan.ui.suyuan.SuYuanActivity;
import com.peltaria.yinyuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void tilesOpenTheirScreensAndSwitchingAccountSignsOut() throws Exception {
        AccountSteps.user("13970000701", "abc12345");
        Activity home = AppHost.signIn("13970000701", "abc12345");
        assertEquals(HomeActivity.class, home.getClass());

        AppHost.click(home, "遗嘱公证");
        assertEquals(MainActivity.class, AppHost.follow(home).getClass());
        AppHost.click(home, "产品溯源");
        assertEquals(SuYuanActivity.class, AppHost.follow(home).getClass());
        AppHost.click(home, "更多服务");
        // This tile opens no screen; it only shows this toast.
        assertEquals("暂未上线，敬请期待！", AccountSteps.toast());

        AppHost.click(home, "切换账号");
        // Confirms the sign-out dialog that 切换账号 opens.
        AppHost.click(home, "确定");
        assertTrue(home.isFinishing());
        // The default is "x", so an empty result shows the token was written as an empty string
        // rather than left unset.
        assertEquals("", SPUtils.get("token", "x"));
        assertEquals(0, (int) SPUtils.get("userId", 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Compared with equals rather than as a bit test, so any extra flag on the intent would
        // fail the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void aForcedUpdateDownloadsThePackageWithProgressAndOpensTheInstaller() throws Exception {
        AccountSteps.user("13970000702", "abc12345");
        AppHost.signIn("13970000702", "abc12345");
        AppHost.pass(Duration.ofSeconds(1)); // its own version check answers before a newer version is set
        // Constant.path was fixed by the first test of this JVM; the device's storage must hold it.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.path).getParentFile().toPath());
        // Version 999 is set only after sign-in has done its own check, so the update dialog can
        // appear only on the HomeActivity started below.
        System.setProperty("yinyuan.stub.version", "999");
        try {
            Activity optional = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
            assertTrue(AppHost.until(() -> AppHost.describe(optional).contains("发现新版本")));
            // In the optional case the dialog offers 取消, and tapping it removes the dialog.
            AppHost.click(optional, "取消");
            assertFalse(AppHost.describe(optional).contains("发现新版本"));

            // A versionStatus of 1 makes the update forced: the dialog that follows must have no
            // 取消 button.
            System.setProperty("yinyuan.stub.versionStatus", "1");
            Activity home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
            assertTrue(AppHost.until(() -> AppHost.describe(home).contains("发现新版本")));
            assertFalse("forced: no cancel", AppHost.describe(home).contains("取消"));
            AppHost.click(home, "确定");

            Intent[] install = new Intent[1];
            // The installer intent is started from the application context, so it is read from the
            // application's shadow. The one-element array carries the value out of the lambda.
            assertTrue(AppHost.until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The package is saved under Constant.path with the version in its name: version 999
            // gives yinyuan-999.apk.
            assertTrue(new File(Constant.path, "yinyuan-999.apk").isFile());
            // A dialog holding R.id.progress_bar must have been shown at some point, even though
            // the next line requires it to be gone by now.
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.progress_bar) != null));
            assertFalse(AppHost.dialogs(home).stream().anyMatch(d -> d instanceof DialogDownLoad));
        } finally {
            System.clearProperty("yinyuan.stub.version");
            System.clearProperty("yinyuan.stub.versionStatus");
        }
    }
}
