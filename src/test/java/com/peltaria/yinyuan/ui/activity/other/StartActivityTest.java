/*
 * Tests the first screen's agreement dialog. Pressing back keeps it open, accepting saves
 * userAgress and goes to LoginActivity, and declining closes the app with no next screen. A
 * recreate must not show the dialog twice. Each link in the dialog's text is clicked through its
 * ClickableSpan, which must open WebViewActivity with the expected url and title extras. Each path
 * that moves on advances two seconds before reading the next screen.
 */
package com.peltaria.yinyuan.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.ui.view.AgreementDialog;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void firstStartAsksForTheAgreementAndAcceptingGoesToLogin() throws Exception {
        Activity start = AppHost.launch();
        assertTrue(AppHost.dialogs(start).get(0) instanceof AgreementDialog);
        android.app.Dialog agreement = AppHost.dialogs(start).get(0).getDialog();
        // A full back press, down then up, must leave the dialog showing and only produce this
        // toast.
        agreement.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        agreement.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(agreement.isShowing());
        assertEquals("请稍后。。。", ShadowToast.getTextOfLatestToast());

        AppHost.click(start, "同意");
        AppHost.pass(Duration.ofSeconds(2));

        // The flag is stored under the key userAgress, spelled as it stands.
        assertTrue(SPUtils.get("userAgress", false));
        assertTrue(start.isFinishing());
        assertEquals(LoginActivity.class, AppHost.follow(start).getClass());
    }

    @Test
    public void theAgreementShownOverARotationIsAskedOnceAndAcceptingStillGoesToLogin() throws Exception {
        AppHost.backend();
        ActivityController<StartActivity> screen = Robolectric.buildActivity(StartActivity.class).setup().visible();
        // recreate() stands for a rotation. The rebuilt activity must hold exactly one dialog, not
        // one from each creation.
        screen.recreate();
        Activity start = screen.get();
        assertEquals(1, AppHost.dialogs(start).size());

        AppHost.click(start, "同意");
        AppHost.pass(Duration.ofSeconds(2));

        assertTrue(SPUtils.get("userAgress", false));
        assertEquals(LoginActivity.class, AppHost.follow(start).getClass());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() throws Exception {
        Activity start = AppHost.launch();

        AppHost.click(start, "不同意");
        AppHost.pass(Duration.ofSeconds(2));

        assertTrue(start.isFinishing());
        // After 不同意, the activity finishes and no other screen opens.
        assertEquals(null, AppHost.follow(start));
    }

    @Test
    public void theAgreementLinksOpenTheirPages() throws Exception {
        Activity start = AppHost.launch();
        TextView text = AppHost.dialogs(start).get(0).getDialog().findViewById(R.id.tv);
        Spanned spanned = (Spanned) text.getText();
        String[][] links = {{"《用户协议》", Constant.URL_REGISTER_USE, "阿拉公证用户使用协议"},
                {"《隐私协议》", Constant.URL_PRIVATE, "阿拉公证用户隐私协议"}};
        for (String[] link : links) {
            // Adding 1 to the link's start index puts the point inside the link, so getSpans
            // returns that link's span rather than one ending just before it.
            int at = spanned.toString().indexOf(link[0]) + 1;
            spanned.getSpans(at, at, ClickableSpan.class)[0].onClick(text);
            Activity page = AppHost.next(start);
            assertEquals(WebViewActivity.class, page.getClass());
            assertEquals(link[1], page.getIntent().getStringExtra("url"));
            // Both agreement URLs must lie under the test backend's base URL.
            assertTrue(link[1].startsWith(AppHost.backend().baseUrl()));
            assertEquals(link[2], page.getIntent().getStringExtra("title"));
        }
        // Opening the link pages leaves the start screen running.
        assertFalse(start.isFinishing());
    }
}
