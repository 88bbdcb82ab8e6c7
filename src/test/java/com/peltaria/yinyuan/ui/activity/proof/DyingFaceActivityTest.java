/*
 * Runs the testator face check of a self-written will from the steps screen, after step 1 is done.
 * A match shows a similarity starting with 0.9 and closes the screen. Back on the steps list the
 * people step gets ticked. The stub then holds one face log named 张三, and linkStatus reads 1.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DyingFaceActivityTest {
    @Test
    public void theTestatorsFaceCheckPassesAndTicksTheStep() throws Exception {
        Activity nav = WillSteps.navigat(WillSteps.main("13908000051"), "自书遗嘱（自助服务）");
        WillSteps.done(nav, 1);

        nav.findViewById(R.id.btn_people).performClick();
        Activity face = AppHost.next(nav);
        assertEquals(DyingFaceActivity.class, face.getClass());
        WillSteps.face(face);
        assertTrue(((TextView) face.findViewById(R.id.tv_confirm)).getText().toString().startsWith("相似度：0.9"));
        assertTrue(face.isFinishing());

        WillSteps.back(nav, face);
        // The tick is polled because the step result is shown after the return, not at once.
        assertTrue(AppHost.until(() -> WillSteps.ticked(nav, R.id.iv_people)));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> faces = (List<Map<String, Object>>) BackendStub.willDetail(WillSteps.willId(nav)).get("willFaceLogInfo");
        assertEquals(1, faces.size());
        assertEquals("张三", faces.get(0).get("name"));
        // One face log is expected because a self-written will checks only the testator.
        assertEquals(1, WillSteps.info(nav).get("linkStatus"));
    }
}
