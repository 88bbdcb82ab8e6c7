package com.peltaria.yinyuan.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.ui.view.AgreementDialog;
import com.peltaria.yinyuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void firstStartAsksForTheAgreementAndAcceptingGoesToLogin() throws Exception {
        Activity start = AppHost.launch();
        assertTrue(AppHost.dialogs(start).get(0) instanceof AgreementDialog);

        AppHost.click(start, "同意");
        AppHost.pass(Duration.ofSeconds(2));

        assertTrue(SPUtils.get("userAgress", false));
        assertTrue(start.isFinishing());
        assertEquals(LoginActivity.class, AppHost.follow(start).getClass());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() throws Exception {
        Activity start = AppHost.launch();

        AppHost.click(start, "不同意");
        AppHost.pass(Duration.ofSeconds(2));

        assertTrue(start.isFinishing());
        assertEquals(null, AppHost.follow(start));
    }
}
