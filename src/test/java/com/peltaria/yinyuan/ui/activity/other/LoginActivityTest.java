/*
 * Tests LoginActivity against the test backend. The first test covers local input checks, a wrong
 * password, and a successful login with the preferences it saves. The second test covers skipping
 * login when the saved loginDay is today. The third covers the forced change of a first password.
 * The fourth covers how the version check inside login behaves when the version service is down
 * and when an optional update is cancelled. The version system properties are JVM-wide, so a
 * finally block clears them.
 */
package com.peltaria.yinyuan.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.ui.activity.HomeActivity;
import com.peltaria.yinyuan.ui.activity.my.ChangePswActivity;
import com.peltaria.yinyuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void loggingInSavesTheUserAndOpensHome() throws Exception {
        int id = AccountSteps.user("13970000711", "abc12345");
        Activity login = AccountSteps.loginScreen();

        AccountSteps.logIn(login, "1397000071", "abc12345");
        // The phone has 10 digits. The toast is asserted with no wait, so this check runs locally
        // before any request.
        assertEquals("请输入正确的手机号码", AccountSteps.toast());
        AccountSteps.logIn(login, "13970000711", "abcdefgh");
        // Letters only fail the 6–12 letters-and-digits rule, again without a request.
        assertEquals("密码必须为6-12位的字母+数字密码", AccountSteps.toast());
        AccountSteps.logIn(login, "13970000711", "abc99999");
        // This password passes the format check, so the rejection comes from the backend and is
        // waited for.
        assertTrue(AppHost.until(() -> "密码错误".equals(AccountSteps.toast())));
        // The 登录中 loading text must be gone after a failed login.
        assertFalse(AppHost.describe(login).contains("登录中"));

        AccountSteps.logIn(login, "13970000711", "abc12345");
        assertEquals(HomeActivity.class, AppHost.next(login).getClass());
        assertTrue(login.isFinishing());
        assertEquals(id, (int) SPUtils.get("userId", 0));
        assertEquals("李四", SPUtils.get("userName", ""));
        // loginDay holds today in yyyy-MM-dd form. The second test relies on this value to skip
        // the login screen.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), SPUtils.get("loginDay", ""));
    }

    @Test
    public void aSavedSessionOfTheSameDaySkipsLoginAndAnOlderOneDoesNot() throws Exception {
        AccountSteps.user("13970000712", "abc12345");
        AppHost.signIn("13970000712", "abc12345");

        Activity start = AppHost.launch();
        AppHost.pass(Duration.ofSeconds(2));
        // loginDay still equals today from signIn, so after the 2-second start delay the app goes
        // straight to HomeActivity.
        assertEquals(HomeActivity.class, AppHost.next(start).getClass());

        // Any earlier day makes the session stale, and the next launch shows LoginActivity.
        SPUtils.put("loginDay", "2000-01-01");
        start = AppHost.launch();
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class, AppHost.next(start).getClass());
    }

    @Test
    public void theFirstPasswordLeadsToChangingIt() throws Exception {
        AccountSteps.user("13970000713", "000713");
        Activity login = AccountSteps.loginScreen();
        AccountSteps.logIn(login, "13970000713", "000713");
        // This account's password leads from login to ChangePswActivity instead of HomeActivity.
        Activity change = AppHost.next(login);
        assertEquals(ChangePswActivity.class, change.getClass());

        AppHost.type(change, com.peltaria.yinyuan.R.id.let_psw_old, "000713");
        AppHost.type(change, com.peltaria.yinyuan.R.id.let_psw_new, "new12345");
        AppHost.type(change, com.peltaria.yinyuan.R.id.let_psw_new_check, "new12346");
        AppHost.click(change, "提交");
        // Mismatched confirmations are caught on the screen without a request, and the toast is
        // asserted at once.
        assertEquals("两次输入密码不同，请重新输入", AccountSteps.toast());
        AppHost.type(change, com.peltaria.yinyuan.R.id.let_psw_new, "new12345");
        AppHost.type(change, com.peltaria.yinyuan.R.id.let_psw_new_check, "new12345");
        AppHost.click(change, "提交");
        assertTrue(AppHost.until(change::isFinishing));
        assertEquals("密码修改成功", AccountSteps.toast());

        AccountSteps.logIn(login, "13970000713", "new12345");
        assertEquals(HomeActivity.class, AppHost.next(login).getClass());
    }

    @Test
    public void aCancelledUpdateLetsTheLoginGoOnAndARefusedCheckTakesTheLoadingDialogDown() throws Exception {
        AccountSteps.user("13970000714", "abc12345");
        Activity login = AccountSteps.loginScreen();
        try {
            System.setProperty("yinyuan.stub.versionDown", "true");
            AccountSteps.logIn(login, "13970000714", "abc12345");
            // With yinyuan.stub.versionDown set, the version check inside login fails with this
            // toast, the loading text goes away, and no screen opens.
            assertTrue(AppHost.until(() -> "版本服务维护中".equals(AccountSteps.toast())));
            assertFalse(AppHost.describe(login).contains("登录中"));
            assertEquals(null, AppHost.follow(login));
            System.clearProperty("yinyuan.stub.versionDown");

            System.setProperty("yinyuan.stub.version", "999");
            AccountSteps.logIn(login, "13970000714", "abc12345");
            assertTrue(AppHost.until(() -> AppHost.describe(login).contains("发现新版本")));
            assertFalse(AppHost.describe(login).contains("登录中"));
            // Cancelling the optional update lets the login finish and open HomeActivity.
            AppHost.click(login, "取消");
            assertEquals(HomeActivity.class, AppHost.next(login).getClass());
        } finally {
            System.clearProperty("yinyuan.stub.version");
            System.clearProperty("yinyuan.stub.versionDown");
        }
    }
}
