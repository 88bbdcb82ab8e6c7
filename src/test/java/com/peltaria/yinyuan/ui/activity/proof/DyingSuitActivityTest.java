/*
 * Tests the place step of a self-written will. The screen shows device coordinates, asks for a
 * typed place when the device gives none, and refuses to submit until both notices are read. read
 * opens a notice in WebDyingActivity and shows that back is refused until the page is scrolled to
 * 5000. It then returns, after which the notice's box is ticked. On submit the result address is
 * the place followed by the detail, which the stub stores separately as willLocation and address.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.other.WebDyingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DyingSuitActivityTest {
    /** Opens a notice, tries to leave early, scrolls to the end and leaves. */
    private static void read(Activity suit, String notice) throws Exception {
        AppHost.click(suit, notice);
        WebDyingActivity web = (WebDyingActivity) AppHost.next(suit);
        // Back pressed before scrolling is refused with a toast, and the page stays open.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请看完整个内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(!web.isFinishing());
        // Scrolling the web view to 5000 is enough for the next back to close the page.
        web.findViewById(R.id.wv).scrollTo(0, 5000);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
        WillSteps.back(suit, web);
    }

    @Test
    public void thePlaceIsSavedAfterTheNoticeIsReadToTheEnd() throws Exception {
        Activity nav = WillSteps.navigat(WillSteps.main("13908000071"), "自书遗嘱（自助服务）");
        WillSteps.doneTo(nav, 2);
        nav.findViewById(R.id.btn_select).performClick();
        Activity suit = AppHost.next(nav);
        // The coordinates are polled because they are shown after the screen opens; the two values
        // are separated by two spaces.
        assertTrue(AppHost.until(() -> ((TextView) suit.findViewById(R.id.tv_lon_lat)).getText().toString().equals("116.4  39.9")));

        // The device gives no address here, so the person types the place.
        AppHost.click(suit, "提交");
        // Submit with no place stops at the place check. The place and its detail are then typed
        // into two fields.
        assertEquals("请点击选择立遗嘱行为地!", ShadowToast.getTextOfLatestToast());
        AppHost.type(suit, R.id.et_address, "中国北京市东城区");
        AppHost.type(suit, R.id.er_address_detail, "东华门街道1号");
        AppHost.click(suit, "提交");
        assertEquals("请先阅读并同意《遗嘱固证告知书》", ShadowToast.getTextOfLatestToast());

        read(suit, "《遗嘱固证告知书》");
        // Returning from the first notice leaves cb_one checked.
        assertTrue(((CheckBox) suit.findViewById(R.id.cb_one)).isChecked());
        // Outside 中国 (no country from the device) the second notice is needed too.
        AppHost.click(suit, "提交");
        assertEquals("请阅读并同意《民事关系法律适用告知书》", ShadowToast.getTextOfLatestToast());
        read(suit, "《民事关系法律适用告知书》");

        AppHost.click(suit, "提交");
        assertTrue(AppHost.until(suit::isFinishing));
        // The result joins the two fields with no separator: 中国北京市东城区 + 东华门街道1号.
        assertEquals("中国北京市东城区东华门街道1号", shadowOf(suit).getResultIntent().getStringExtra("address"));
        WillSteps.back(nav, suit);
        assertTrue(AppHost.until(() -> WillSteps.ticked(nav, R.id.iv_select)));
        @SuppressWarnings("unchecked")
        Map<String, Object> option = (Map<String, Object>) BackendStub.willDetail(WillSteps.willId(nav)).get("willOptionInfo");
        assertEquals("中国北京市东城区", option.get("willLocation"));
        assertEquals("东华门街道1号", option.get("address"));
    }
}
