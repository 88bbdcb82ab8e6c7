/*
 * Has the backend ask for more material on a new will, then answers the request from the message
 * list with a photo. The test follows the path from the message icon to the message list, then to
 * SupplyActivity through 查看, then to a submit that finishes with a result code. It checks the
 * will's state and its stored files in the backend afterwards.
 */
package com.peltaria.yinyuan.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.proof.SupplyActivity;
import com.peltaria.yinyuan.ui.activity.proof.WillSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {
    @Test
    public void aSupplyRequestIsAnsweredWithPhotosFromTheMessageList() throws Exception {
        Activity main = WillSteps.main("13908000021");
        Activity nav = WillSteps.navigat(main, "自书遗嘱（自助服务）");
        int willId = WillSteps.willId(nav);
        // The request text set here is the one SupplyActivity must show in tv_info.
        BackendStub.requestSupply(willId, "请补充房产证照片");

        main.findViewById(R.id.iv_msg).performClick();
        Activity msgs = AppHost.next(main);
        // The 查看 entry appears only after the message list has loaded, so the test waits for it
        // before clicking.
        assertTrue(AppHost.until(() -> AppHost.findText(msgs.getWindow().getDecorView(), t -> "查看".contentEquals(t)) != null));
        AppHost.click(msgs, "查看");
        Activity supply = AppHost.next(msgs);
        assertEquals(SupplyActivity.class, supply.getClass());
        assertEquals("请补充房产证照片", ((TextView) supply.findViewById(R.id.tv_info)).getText().toString());

        AppHost.click(supply, "提交");
        // Submitting with no photo leaves the screen open.
        assertEquals(false, supply.isFinishing());
        WillSteps.shoot(supply, supply.findViewById(R.id.rv), WillSteps.picture("deed.png", Color.BLUE));
        AppHost.click(supply, "提交");
        assertTrue(AppHost.until(supply::isFinishing));
        // Once a photo is attached, submitting finishes the screen with result code 10101.
        assertEquals(10101, shadowOf(supply).getResultCode());
        // After the answer, the backend holds the will with dwq 5.
        assertEquals(5, BackendStub.will(willId).get("dwq"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> files = (List<Map<String, Object>>) BackendStub.willDetail(willId).get("willFiles");
        // The expected value 10.0 is boxed as a Double, so the check passes only if the stored
        // type is a Double equal to 10.
        assertEquals(10.0, files.get(0).get("type"));
    }
}
