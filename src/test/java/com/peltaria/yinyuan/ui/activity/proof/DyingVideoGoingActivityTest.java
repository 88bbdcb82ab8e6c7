/*
 * Drives the recorded questioning step of a self-written will, after three steps are done and
 * overlay drawing is allowed. Starting a recording waits for a consent activity and answers it
 * with RESULT_OK. It then checks that DyingScreenGoingService is started with a video name and an
 * address ending in /live/<name>?app=yinyuan. Seven questions are paged with 上一页 and 下一页, and the
 * end button works only on question 7. Ending returns the video name with start and end times, and
 * the steps screen stores the name.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.peltaria.yinyuan.ui.activity.proof.WillSteps.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.service.DyingScreenGoingService;
import com.peltaria.yinyuan.stub.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DyingVideoGoingActivityTest {
    @Test
    public void theQuestioningIsRecordedAndEndsOnlyAtTheLastQuestion() throws Exception {
        Activity nav = WillSteps.navigat(WillSteps.main("13908000081"), "自书遗嘱（自助服务）");
        WillSteps.doneTo(nav, 3);
        // Overlay drawing is allowed before the screen is opened.
        ShadowSettings.setCanDrawOverlays(true);
        nav.findViewById(R.id.btn_video).performClick();
        Activity video = AppHost.next(nav);
        // tv_time is polled until the screen fills it in.
        assertTrue(AppHost.until(() -> text(video, R.id.tv_time).length() > 0));

        // Start: the server learns the video name, then screen capture consent starts the service.
        AppHost.click(video, "开始录像");
        // A one-element array lets the lambda keep the intent it found, since a local variable
        // captured by a lambda cannot be assigned.
        Intent[] consent = new Intent[1];
        assertTrue(AppHost.until(() -> (consent[0] = shadowOf(video).getNextStartedActivity()) != null));
        shadowOf(video).receiveResult(consent[0], Activity.RESULT_OK, new Intent());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DyingScreenGoingService.class.getName(), start.getComponent().getClassName());
        String videoName = start.getStringExtra("videoName");
        assertTrue(start.getStringExtra("address").endsWith("/live/" + videoName + "?app=yinyuan"));
        // Robolectric only records a service start, so the service is built from the same intent
        // and run by hand.
        ServiceController<DyingScreenGoingService> service = Robolectric.buildService(DyingScreenGoingService.class, start).create().startCommand(0, 1);
        AppHost.until(() -> true);
        assertTrue(DyingScreenGoingService.isStarted);

        assertEquals("1/7", text(video, R.id.tv_num));
        assertEquals("请说出您的姓名、身份证号码和今天的日期", text(video, R.id.tv_question));
        // On question 1 going back gives only a toast, and btnRecord before the last question only
        // repeats the instruction.
        AppHost.click(video, "上一页");
        assertEquals("已经是第一步！", ShadowToast.getTextOfLatestToast());
        video.findViewById(R.id.btnRecord).performClick();
        assertEquals("请按照顶部文字完成相应步骤", ShadowToast.getTextOfLatestToast());
        // Six forward taps move from 1/7 to 7/7, where the button reads 结束录像.
        for (int i = 0; i < 6; i++) {
            AppHost.click(video, "下一页");
        }
        assertEquals("7/7", text(video, R.id.tv_num));
        assertEquals("结束录像", text(video, R.id.btnRecord));

        // Back from the last question locks the end button again.
        AppHost.click(video, "上一页");
        // Back at 6/7 the button is no longer clickable, and a press leaves the screen open.
        assertEquals("6/7", text(video, R.id.tv_num));
        assertFalse(video.findViewById(R.id.btnRecord).isClickable());
        video.findViewById(R.id.btnRecord).performClick();
        assertFalse(video.isFinishing());
        AppHost.click(video, "下一页");

        AppHost.click(video, "结束录像");
        assertTrue(video.isFinishing());
        Intent result = shadowOf(video).getResultIntent();
        assertEquals(videoName, result.getStringExtra("videoName"));
        // The times are compared as strings, and the start must not sort after the end.
        assertTrue(result.getStringExtra("videoStartTime").compareTo(result.getStringExtra("videoEndTime")) <= 0);
        // Destroying the service clears isStarted.
        service.destroy();
        assertFalse(DyingScreenGoingService.isStarted);

        WillSteps.back(nav, video);
        assertTrue(AppHost.until(() -> WillSteps.ticked(nav, R.id.iv_video)));
        assertEquals(videoName, WillSteps.info(nav).get("videoName"));
    }
}
