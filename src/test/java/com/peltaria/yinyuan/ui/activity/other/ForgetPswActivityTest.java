/*
 * Walks the forgotten-password flow from the login screen. It requests a code for the phone,
 * checks the button's countdown, submits a code that must be wrong, and then submits the code the
 * backend stored. Finally it logs in with the new password on the original login screen. The same
 * send-button view is read before and after a 60-second advance to see the countdown end.
 */
package com.peltaria.yinyuan.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ForgetPswActivityTest {
    @Test
    public void aCodeSentToThePhoneResetsThePassword() throws Exception {
        AccountSteps.user("13970000731", "abc12345");
        Activity login = AccountSteps.loginScreen();
        AppHost.click(login, "忘记密码");
        Activity forget = AppHost.next(login);

        AppHost.type(forget, R.id.et_phone, "13970000731");
        AppHost.click(forget, "获取验证码");
        TextView send = forget.findViewById(R.id.btn_yy);
        // While the countdown runs, the button reads 重新获取( followed by the remaining time and
        // cannot be clicked.
        assertTrue(AppHost.until(() -> send.getText().toString().startsWith("重新获取(")));
        assertFalse(send.isClickable());
        String code = BackendStub.lastCode("13970000731");

        // The code typed here is always different from the real one: if the real code is 000000
        // the test types 000001, otherwise it types 000000.
        AppHost.type(forget, R.id.et_yy, code.equals("000000") ? "000001" : "000000");
        AppHost.type(forget, R.id.et_psw, "new54321");
        AppHost.type(forget, R.id.et_psw_two, "new54321");
        AppHost.click(forget, "提交");
        assertTrue(AppHost.until(() -> "验证码错误".equals(AccountSteps.toast())));
        AppHost.type(forget, R.id.et_yy, code);
        AppHost.click(forget, "提交");
        assertTrue(AppHost.until(forget::isFinishing));

        // After 60 seconds the countdown has ended, and the button goes back to plain 重新获取 and can
        // be clicked again.
        AppHost.pass(Duration.ofSeconds(60));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isClickable());

        // The forget screen has finished, so the test returns to the first login screen to check
        // that the new password works.
        AccountSteps.logIn(login, "13970000731", "new54321");
        assertEquals(HomeActivity.class, AppHost.next(login).getClass());
    }
}
