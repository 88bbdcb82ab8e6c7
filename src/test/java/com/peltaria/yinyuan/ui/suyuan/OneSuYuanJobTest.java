/*
 * Covers one-item traceability with helpers from BatchJobTest. An admin with a template adds a
 * type 1 batch, follows its step to submission and shares it. A recreated item list shows an item
 * reported by the add screen and cancels a row. A batch's step list keeps submit shut while a step
 * that is not laid out is unfinished. BackendStub is both seeded and read back, so each status
 * check shows what the screens sent.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.admin;
import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.pull;
import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.shows;
import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.submitting;
import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.tab;
import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** One-item traceability (batches of type 1), and the step list of a batch with its submit gate. */
@RunWith(RobolectricTestRunner.class)
public class OneSuYuanJobTest {

    @Test
    public void addAnItemSeeItsStepDoneSubmitAndShare() throws Exception {
        // admin returns an array whose first element is passed on as the person id and whose
        // second as the company id.
        int[] me = admin("13911000011", "钱溯");
        int template = BackendStub.addTemplate(me[1], "瓷器模板");
        int fire = BackendStub.addStep(template, 0, "烧制", me[0], true, true, true);
        BatchJobTest.locate();
        Activity suYuan = SuYuanSteps.suYuan("13911000011");

        suYuan.findViewById(R.id.ll_suyuan).performClick();
        Activity items = AppHost.next(suYuan);
        items.findViewById(R.id.tv_add).performClick();
        Activity add = AppHost.next(items);
        AppHost.type(add, R.id.et_name, "青花瓶");
        BatchJobTest.pickTemplate(add, "瓷器模板");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(add::isFinishing));
        // The batch is read back by name: type must be 1, and its id is kept for the step content
        // and the share link.
        assertEquals(1, BackendStub.batchNamed("青花瓶").get("type"));
        int batchId = (Integer) BackendStub.batchNamed("青花瓶").get("id");

        // tab picks the OneSuYuanFageFragment whose status field is 0; pull refreshes it so the
        // new batch is there before 管理 is tapped.
        View going = tab(items, OneSuYuanFageFragment.class, f -> f.status == 0).getView();
        pull(going);
        tapIn(going, "管理");
        Activity manager = AppHost.next(items);
        assertTrue(AppHost.until(() -> shows(manager.getWindow().getDecorView(), "未完成")));
        // Content is added only after the manager shows 未完成, and a pull reloads it; the content
        // screen then lists two media, the picture and the video given here.
        BackendStub.addContent(batchId, fire, "1300度烧制", "batch/v.jpg", "batch/v.mp4");
        pull(manager.getWindow().getDecorView());
        AppHost.click(manager, "烧制");
        Activity content = AppHost.next(manager);
        assertTrue(AppHost.until(() -> shows(content.getWindow().getDecorView(), "1300度烧制")));
        assertEquals(2, ((RecyclerView) content.findViewById(R.id.rv_photo)).getAdapter().getItemCount());

        manager.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(manager::isFinishing));
        assertEquals(1, BackendStub.batchNamed("青花瓶").get("status"));
        View done = tab(items, OneSuYuanFageFragment.class, f -> f.status == 1).getView();
        pull(done);
        tapIn(done, "分享");
        ClipboardManager clip = (ClipboardManager) items.getSystemService(Context.CLIPBOARD_SERVICE);
        // The shared link is Constant.URL_E_BATCH, then the user id, &batchId= and the batch id;
        // user 5 and batch 9 would give the base followed by 5&batchId=9.
        assertEquals(Constant.URL_E_BATCH + me[0] + "&batchId=" + batchId, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aRecreatedListShowsAnAddedItemAndCancelsTheTappedRowEvenAfterAReload() throws Exception {
        int[] me = admin("13911000013", "蒋重");
        int template = BackendStub.addTemplate(me[1], "木器模板");
        // Added as type 1, then set to status 0 so it lands on the tab whose status field is 0.
        BackendStub.setBatchStatus(BackendStub.addBatch(me[1], template, "木椅", 1), 0);
        Activity suYuan = SuYuanSteps.suYuan("13911000013");
        suYuan.findViewById(R.id.ll_suyuan).performClick();
        // Recreated, as on a rotation.
        ActivityController<OneSuYuanActivity> screen = Robolectric.buildActivity(OneSuYuanActivity.class, AppHost.next(suYuan).getIntent()).setup().visible();
        screen.recreate();
        Activity items = screen.get();
        View going = tab(items, OneSuYuanFageFragment.class, f -> f.status == 0).getView();
        assertTrue(AppHost.until(() -> shows(going, "木椅")));

        // The add screen reports a new item, and the ongoing tab shows it.
        BackendStub.setBatchStatus(BackendStub.addBatch(me[1], template, "木桌", 1), 0);
        items.findViewById(R.id.tv_add).performClick();
        // The add screen is not run; its started intent returns with code 10101, the code the last
        // test sees OneSuYuanManagerActivity set on submit, after which the tab must show the
        // second batch.
        shadowOf(items).receiveResult(shadowOf(items).getNextStartedActivity(), 10101, new Intent());
        assertTrue(AppHost.until(() -> shows(going, "木桌")));

        String cancelled = BatchJobTest.cancelTheSecondRowAfterTheFirstIsDone(items, going);
        assertEquals(2, BackendStub.batchNamed(cancelled).get("status"));
    }

    /**
     * OneSuYuanManagerActivity, which no screen starts, opened as its extras say. An unfinished step
     * far below the fold keeps 提交 shut; once done, a pull opens it.
     */
    @Test
    public void anUnfinishedStepBelowTheFoldKeepsSubmitShutUntilAPullShowsItDone() throws Exception {
        int[] me = admin("13911000012", "孙闸");
        int template = BackendStub.addTemplate(me[1], "长工序模板");
        int batchId = BackendStub.addBatch(me[1], template, "长批次", 1);
        BackendStub.setBatchStatus(batchId, 0);
        // Thirty steps are added and all but the last get content, so exactly one unfinished step
        // sits at the bottom; last keeps step 30's id for later.
        int last = 0;
        for (int i = 1; i <= 30; i++) {
            last = BackendStub.addStep(template, 0, "工序" + i, me[0], true, false, false);
            if (i < 30) {
                BackendStub.addContent(batchId, last, "完成" + i, "batch/p.jpg", "batch/p.mp4");
            }
        }
        SuYuanSteps.suYuan("13911000012");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OneSuYuanManagerActivity.class)
                .putExtra("batchId", batchId).putExtra("name", "长批次");
        Activity manager = AppHost.start(open);
        RecyclerView list = manager.findViewById(R.id.rv_list);
        assertTrue(AppHost.until(() -> list.getAdapter().getItemCount() == 30));
        // Fewer children than items shows the unfinished step is not laid out, so the gate cannot
        // lean on visible rows.
        assertTrue(list.getChildCount() < 30);

        manager.findViewById(R.id.btn_submit).performClick();
        // Right after the tap nothing may be submitting, and after a wait neither a toast with
        // 尚未完成 nor a status change may show.
        assertFalse(submitting());
        AppHost.pass(Duration.ofMillis(500));
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("尚未完成"));
        assertEquals(0, BackendStub.batchNamed("长批次").get("status"));

        BackendStub.addContent(batchId, last, "完成30", "batch/p.jpg", "batch/p.mp4");
        pull(manager.getWindow().getDecorView());
        AppHost.click(manager, "工序1");
        assertEquals(OneSuYuanWorkContentActivity.class, AppHost.next(manager).getClass());
        manager.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(manager::isFinishing));
        assertEquals(10101, shadowOf(manager).getResultCode());
        assertEquals(1, BackendStub.batchNamed("长批次").get("status"));
    }
}
