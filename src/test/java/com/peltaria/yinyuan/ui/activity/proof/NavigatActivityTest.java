/*
 * Runs the will-making navigator under Robolectric. Each test signs a fresh user in through
 * WillSteps.main, reaches NavigatActivity, and reports each step's result to it as code 10101. It
 * then reads the will's state back from BackendStub, keyed by the navigator intent's willId extra.
 * The first test takes a new professional-service will through the explanation and witness
 * screens, checks the six step rows and their order, completes them and submits. The second
 * resumes an unfinished will from the home tab. The third opens a will id the backend never
 * stored.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NavigatActivityTest {
    @Test
    public void aNewWillGoesThroughSevenOrderedStepsToTheFinalSubmit() throws Exception {
        // main() adds the user with a fixed password and identity number, gives the device a GPS
        // fix, signs in, taps the notary tile on home and returns the screen that opens next.
        Activity main = WillSteps.main("13908000031");
        AppHost.click(main, "代书遗嘱（专业服务）");
        Activity explain = AppHost.next(main);
        AppHost.click(explain, "我知道了");
        Activity witness = AppHost.next(explain);

        // "Not me": the help line list, and a number goes to the dialer.
        AppHost.click(witness, "取消");
        AppHost.click(witness, "联系客服");
        AppHost.click(witness, "0000-00000001");
        // The application shadow records intents started from any context, so the dial intent is
        // read here without knowing which component launched it.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI only fills the dialer, so no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-00000001", dial.getDataString());

        AppHost.click(witness, "确认");
        Activity nav = AppHost.next(witness);
        assertEquals(NavigatActivity.class, nav.getClass());
        // The backend record joins the testator's name to the service label, and type 1 with
        // serviceType 1 marks the professional tile.
        assertEquals("张三的代书遗嘱--专业服务", WillSteps.info(nav).get("name"));
        assertEquals(1, WillSteps.info(nav).get("type"));
        assertEquals(1, WillSteps.info(nav).get("serviceType"));
        assertNotNull(AppHost.findText(nav.getWindow().getDecorView(), t -> "遗嘱专业服务流程".contentEquals(t)));
        // The steps in the order that the code enforces, each named by what it opens.
        ViewGroup rows = (ViewGroup) nav.findViewById(R.id.ll_n_phone).getParent();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("手机检测", "身份信息确认", "立遗嘱地点及告知", "录制视频", "遗嘱材料拍照上传", "签署谈话笔录"), labels);

        // A later step before the earlier ones is refused.
        assertNull(WillSteps.tap(nav, R.id.btn_select));
        assertEquals("请先完成前面的所有步骤！", ShadowToast.getTextOfLatestToast());

        // doneTo reports steps 1 to 6 in order. Step 3 gets an address and step 4 the video name
        // and times, and each step waits until its icon is ticked.
        WillSteps.doneTo(nav, 6);
        Map<String, Object> info = WillSteps.info(nav);
        // After six steps linkStatus is 5, and the video fields hold exactly what step 4's result
        // carried.
        assertEquals(5, info.get("linkStatus"));
        assertEquals("1_6_1700000000", info.get("videoName"));
        assertEquals("2026-12-17 10:10:00", info.get("videoEndTime"));
        // No cxOrder exists before the final submit, so the non-null value checked after finishing
        // comes from that submit.
        assertNull(info.get("cxOrder"));

        nav.findViewById(R.id.btn_down).performClick();
        // until polls until the navigator is finishing, which it only does once the submit answer
        // has arrived.
        assertTrue(AppHost.until(nav::isFinishing));
        assertNotNull(WillSteps.info(nav).get("cxOrder"));
    }

    @Test
    public void aResumedWillStartsAtItsNextStepAndRechecksThePhoneBeforeRecording() throws Exception {
        Activity main = WillSteps.main("13908000032");
        // navigat opens the self-service tile and confirms the explanation and witness screens
        // without the help-line detour.
        Activity first = WillSteps.navigat(main, "自书遗嘱（自助服务）");
        WillSteps.doneTo(first, 3);
        // The back key raises an exit dialog instead of finishing, so step progress is kept until
        // the exit choice.
        first.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(AppHost.until(() -> !AppHost.dialogs(first).isEmpty()));
        assertFalse(first.isFinishing());
        AppHost.click(first, "退出");
        assertTrue(first.isFinishing());

        AppHost.click(main, "存证");
        // The prompt about an unfinished process appears only once the tab has loaded, hence the
        // wait before tapping it.
        assertTrue(AppHost.until(() -> AppHost.findText(main.getWindow().getDecorView(), t -> "固证流程尚未完成".contentEquals(t)) != null));
        AppHost.click(main, "固证流程尚未完成");
        Activity nav = AppHost.next(main);
        // The reopened navigator reloads the will's detail, and its icons are only right after
        // that answer lands.
        AppHost.pass(Duration.ofMillis(500));
        assertEquals(WillSteps.willId(first), WillSteps.willId(nav));
        // The resumed will shows step 3 ticked and step 4 open, matching doneTo(first, 3).
        assertTrue(WillSteps.ticked(nav, R.id.iv_select));
        assertFalse(WillSteps.ticked(nav, R.id.iv_video));

        // The video step first starts CheckPhoneActivity. Only after that screen returns 10101
        // does the navigator start the video screen, passing the same willId.
        Intent check = WillSteps.tap(nav, R.id.btn_video);
        assertEquals(CheckPhoneActivity.class.getName(), check.getComponent().getClassName());
        shadowOf(nav).receiveResult(check, 10101, new Intent());
        Intent video = shadowOf(nav).getNextStartedActivity();
        assertEquals(DyingVideoGoingActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(WillSteps.willId(nav), video.getIntExtra("willId", 0));
    }

    @Test
    public void aStepTheServerDoesNotRecordIsNotCountedAndTheVideoWaitsForTheDetail() throws Exception {
        Activity main = WillSteps.main("13908000033");
        // A will that the server doesn't know: its detail and each step's report are refused.
        Intent open = new Intent(main, NavigatActivity.class).putExtra("title", "自书遗嘱").putExtra("willId", 999999);
        // linkStatus 0 opens the navigator at its first step.
        Activity nav = AppHost.start(new Intent(open).putExtra("linkStatus", 0));
        AppHost.settle();
        // Step 2 reports 10101, but the server refuses the report, so its icon stays unticked and
        // step 3 stays locked.
        shadowOf(nav).receiveResult(WillSteps.tap(nav, R.id.btn_people), 10101, new Intent());
        AppHost.settle();
        assertFalse(WillSteps.ticked(nav, R.id.iv_people));
        assertNull(WillSteps.tap(nav, R.id.btn_select));
        assertEquals("请先完成前面的所有步骤！", ShadowToast.getTextOfLatestToast());

        // linkStatus 2 opens the same unknown will at the video step, whose button waits for the
        // will detail that never arrived.
        Activity atVideo = AppHost.start(new Intent(open).putExtra("linkStatus", 2));
        AppHost.settle();
        // No screen is started; a network-failure toast shows instead.
        assertNull(WillSteps.tap(atVideo, R.id.btn_video));
        assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
