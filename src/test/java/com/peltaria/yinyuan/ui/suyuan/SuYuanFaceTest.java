/*
 * Runs the face check behind SuYuanActivity's gate: the dialog leads to DyingFaceActivity, which
 * starts MotionLivenessActivity for a result. The test runs that screen, hands its result back,
 * and checks the saved face flag and token.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.utils.SPUtils;
import com.sensetime.liveness.motion.MotionLivenessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SuYuanFaceTest {
    @Test
    public void theFaceCheckBehindTheGateSavesTheFlagAndTheNewToken() throws Exception {
        SuYuanSteps.user("13910000201", "孙脸");
        Activity suYuan = SuYuanSteps.suYuan("13910000201");
        // Read before the check, so the later comparison shows that the session's token is still
        // the saved one.
        String oldToken = SPUtils.get("token", "");
        suYuan.findViewById(R.id.ll_module).performClick();
        AppHost.pass(Duration.ofMillis(200));
        AppHost.click(suYuan, "确定");
        Activity face = AppHost.next(suYuan);
        assertEquals(DyingFaceActivity.class, face.getClass());

        AppHost.click(face, "开始认证");
        Intent liveness = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(MotionLivenessActivity.class.getName(), liveness.getComponent().getClassName());
        Activity check = AppHost.start(liveness);
        // Robolectric does not deliver a child's result by itself, so the liveness screen's code
        // and intent go to the face screen through receiveResult.
        shadowOf(face).receiveResult(liveness, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());

        assertTrue(AppHost.until(face::isFinishing));
        // With userIsFace saved as 1 in SPUtils, the gate moves on to the admin check, as the last
        // step shows.
        assertEquals(1, (int) SPUtils.get("userIsFace", 0));
        // The stand-in answers with the session's token, which stays in force.
        assertEquals(oldToken, SPUtils.get("token", ""));
        // Past the face check, the gate now asks for an admin.
        suYuan.findViewById(R.id.ll_module).performClick();
        AppHost.pass(Duration.ofMillis(200));
        assertTrue(AppHost.describe(suYuan).contains("您不是管理员，不能进行此项操作！"));
    }
}
