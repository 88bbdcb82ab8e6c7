/*
 * Robolectric test of the will part's home tab: its help link, a service tile and the message
 * icon. WillSteps opens the screens, while AppHost.click and AppHost.next tap texts and pick up
 * the activity each tap starts. BackendStub.requestSupply leaves a message for a will, and a new
 * visit must then show the red icon.
 */
package com.peltaria.yinyuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.ui.activity.proof.ExplainActivity;
import com.peltaria.yinyuan.ui.activity.proof.WillSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeDyingFragmentTest {
    /**
     * The icon counts as red only when Robolectric records that its drawable was created from
     * R.mipmap.icon_msg_red.
     */
    private static boolean red(Activity main) {
        ImageView icon = main.findViewById(R.id.iv_msg);
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_msg_red;
    }

    @Test
    public void helpTitlesTilesAndTheMessageIcon() throws Exception {
        Activity main = WillSteps.main("13908000011");
        // The test waits for the 常见问题 text, which shows the tab is built, before it reads the
        // icon.
        assertTrue(AppHost.until(() -> AppHost.findText(main.getWindow().getDecorView(), t -> "常见问题".contentEquals(t)) != null));
        assertEquals(false, red(main));

        AppHost.click(main, "常见问题");
        Activity web = AppHost.next(main);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("常见问题", web.getIntent().getStringExtra("title"));
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/zsx-yy/page/help3"));

        AppHost.click(main, "打印遗嘱（专业服务）");
        Activity explain = AppHost.next(main);
        assertEquals(ExplainActivity.class, explain.getClass());
        assertEquals(2, explain.getIntent().getIntExtra("type", -1));
        assertEquals(1, explain.getIntent().getIntExtra("serviceType", -1));
        assertEquals("打印遗嘱--专业服务", explain.getIntent().getStringExtra("title"));

        // A message for the user turns the icon red on the next visit.
        AppHost.click(explain, "我知道了");
        // Each AppHost.next call takes the activity started from the one passed in, so explain,
        // witness and the screen after 确认 follow the taps in order.
        Activity witness = AppHost.next(explain);
        AppHost.click(witness, "确认");
        // The will id is read from the screen opened after 确认, so the message is tied to that
        // screen's will.
        BackendStub.requestSupply(WillSteps.willId(AppHost.next(witness)), "请补充房产证照片");
        AppHost.click(WillSteps.home, "遗嘱公证");
        Activity again = AppHost.next(WillSteps.home);
        // until keeps running the looper, so the check passes once the newly opened screen has
        // loaded and switched its icon.
        assertTrue(AppHost.until(() -> red(again)));
    }
}
