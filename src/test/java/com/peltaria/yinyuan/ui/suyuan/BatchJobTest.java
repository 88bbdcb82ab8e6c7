/*
 * Robolectric tests of the batch screens, driven through the app's own views. BackendStub seeds
 * users, companies, templates, steps and batches and reports each batch's status back, and
 * SuYuanSteps signs in and opens the SuYuan screen. The shared static helpers give the GPS fix the
 * add forms read (locate), find a BatchFageFragment page by its status field (tab), wait for and
 * tap texts (tapIn), fire the refresh listener (pull) and detect the progress dialog (submitting).
 * The tests expect status 0 on the in-progress page, 1 after a submit and 2 after 注销.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.proof.VideoPlayActivity;
import com.peltaria.yinyuan.ui.view.DialogImage;
import com.peltaria.yinyuan.utils.Constant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Predicate;

/** Batches (type 0): add one on an enabled template, look at its steps, submit, share, cancel. */
@RunWith(RobolectricTestRunner.class)
public class BatchJobTest {

    /** The device knows where it is (Robolectric has no fix unless given one). */
    static void locate() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.1);
        here.setLongitude(113.2);
        here.setTime(System.currentTimeMillis());
        // Both the enabled provider and its last known location are set, so a reader that checks
        // either one finds a GPS fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** An approved admin with passed face check; returns {userId, companyId}. */
    static int[] admin(String phone, String name) {
        int user = SuYuanSteps.user(phone, name);
        // The company belongs to the user. Templates and batches are added under its id, me[1] in
        // the tests.
        int company = BackendStub.addCompany(user, name + "公司");
        BackendStub.markFaceChecked(user);
        return new int[]{user, company};
    }

    /** The page of a tab host that matches, e.g. BatchFageFragment with status 1. */
    static <T extends Fragment> T tab(Activity host, Class<T> type, Predicate<T> which) {
        // Every fragment of the host is scanned. The tests look up pages for status 0, 1 and 2, so
        // the predicate picks the one meant.
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && which.test(type.cast(f))) {
                return type.cast(f);
            }
        }
        // A missing page fails as an assertion here instead of as a null view later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the view shows this text, then taps it (or its clickable parent). */
    static void tapIn(View root, String text) {
        TextView[] found = new TextView[1];
        // A one-element array lets the lambda hand out the view it found, and until retries the
        // search until the text appears.
        assertTrue("no \"" + text + "\"", AppHost.until(() -> (found[0] = AppHost.findText(root, t -> text.contentEquals(t))) != null));
        View target = found[0];
        // Labels sit in TextViews inside clickable rows, so the walk climbs to the first clickable
        // ancestor and stops when the parent is no longer a View.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        // 300 ms lets the click's handlers and any posted work run.
        AppHost.pass(Duration.ofMillis(300));
    }

    static boolean shows(View root, String text) {
        // This is a substring match, unlike tapIn's exact one, so 未完成 is also found inside longer
        // labels.
        return AppHost.findText(root, t -> t.toString().contains(text)) != null;
    }

    /** Pulls the list down, as a person does to reload it: the listener the screen registered runs. */
    static void pull(View root) throws Exception {
        SmartRefreshLayout srl = root.findViewById(R.id.srl_refresh);
        // The listener is private, so reflection reads it. Calling it runs the same reload as a
        // real pull, without the layout's animation.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        assertTrue("no refresh listener", f.get(srl) != null);
        ((OnRefreshListener) f.get(srl)).onRefresh(srl);
        AppHost.pass(Duration.ofSeconds(1));
    }

    /**
     * Taps 注销 on the second row; with the confirm dialog up, the first row's batch is finished
     * elsewhere and a pull reloads the list; then 注销 is confirmed. Returns the tapped row's name.
     */
    static String cancelTheSecondRowAfterTheFirstIsDone(Activity host, View tab) throws Exception {
        RecyclerView list = tab.findViewById(R.id.rv_list);
        // Both in-progress rows must be loaded before positions 0 and 1 are read.
        assertTrue(AppHost.until(() -> list.getAdapter().getItemCount() == 2));
        String first = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.tv_cancel).performClick();
        // The first batch is finished while the dialog is open, and the pull reloads the list. The
        // row the dialog was opened for then no longer sits at the position it was tapped at.
        BackendStub.setBatchStatus((Integer) BackendStub.batchNamed(first).get("id"), 1);
        pull(tab);
        // The first dialog listed is the confirm dialog that the tap on tv_cancel opened.
        tapIn(AppHost.dialogs(host).get(0).getDialog().getWindow().getDecorView(), "注销");
        // The finished batch keeps status 1, so the confirm did not act on it.
        assertEquals(1, BackendStub.batchNamed(first).get("status"));
        return ((TextView) second.findViewById(R.id.tv_name)).getText().toString();
    }

    /** Picks the template in BatchMouldPop, the popup that 选择模板 opens. */
    static void pickTemplate(Activity add, String name) {
        add.findViewById(R.id.ll_id_mould).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        tapIn(pop.getContentView(), name);
        // tv_mould echoes the picked name, which shows the popup handed the choice back to the
        // form.
        assertEquals(name, ((TextView) add.findViewById(R.id.tv_mould)).getText().toString());
    }

    @Test
    public void addBatchSeeItsStepsOpenADoneOneSubmitAndShare() throws Exception {
        int[] me = admin("13911000001", "周批");
        int template = BackendStub.addTemplate(me[1], "茶叶模板");
        // Both steps are assigned to the admin. Their ids tie the content added later to each
        // step.
        int pick = BackendStub.addStep(template, 0, "采摘", me[0], true, true, true);
        int dry = BackendStub.addStep(template, 0, "晾晒", me[0], true, false, false);
        // The add form needs a fix; the last test covers the case without one.
        locate();
        Activity suYuan = SuYuanSteps.suYuan("13911000001");

        suYuan.findViewById(R.id.ll_batch).performClick();
        Activity batches = AppHost.next(suYuan);
        batches.findViewById(R.id.tv_add).performClick();
        Activity add = AppHost.next(batches);
        AppHost.type(add, R.id.et_name, "春茶一批");
        pickTemplate(add, "茶叶模板");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(add::isFinishing));
        assertEquals(10101, shadowOf(add).getResultCode());
        // Robolectric does not deliver the 10101 result, so receiveResult hands it to the batches
        // screen as Android would.
        shadowOf(batches).receiveResult(add.getIntent(), 10101, shadowOf(add).getResultIntent());

        // The new batch is in progress; 管理 shows its steps, none done yet: submit does nothing.
        View going = tab(batches, BatchFageFragment.class, f -> f.status == 0).getView();
        tapIn(going, "春茶一批");
        tapIn(going, "管理");
        Activity manager = AppHost.next(batches);
        // A step without content is listed as 未完成.
        assertTrue(AppHost.until(() -> shows(manager.getWindow().getDecorView(), "未完成")));
        manager.findViewById(R.id.btn_submit).performClick();
        AppHost.pass(Duration.ofSeconds(1));
        int batchId = (Integer) BackendStub.batchNamed("春茶一批").get("id");
        // Submitting while steps are still open leaves the batch at status 0.
        assertEquals(0, BackendStub.batchNamed("春茶一批").get("status"));

        // Staff do both steps; a pull shows them done and the first opens with its text and media.
        BackendStub.addContent(batchId, pick, "清晨采摘一芽一叶", "batch/a.jpg", "batch/a.mp4");
        BackendStub.addContent(batchId, dry, "阴干两天", "batch/b.jpg", "batch/b.mp4");
        // The manager screen loaded before the content was added, so only a pull shows it.
        pull(manager.getWindow().getDecorView());
        assertFalse(shows(manager.getWindow().getDecorView(), "未完成"));
        AppHost.click(manager, "采摘");
        Activity content = AppHost.next(manager);
        assertTrue(AppHost.until(() -> shows(content.getWindow().getDecorView(), "清晨采摘一芽一叶")));
        RecyclerView grid = content.findViewById(R.id.rv_photo);
        // The grid has two tiles: the image and the video given to addContent for 采摘.
        assertEquals(2, grid.getAdapter().getItemCount());
        // These coordinates match the values set in locate, with longitude first.
        assertTrue(shows(grid, "(113.2,23.1)"));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.pass(Duration.ofMillis(300));
        // An image tile opens a DialogImage in place, while the video tile starts
        // VideoPlayActivity.
        assertTrue(AppHost.dialogs(content).get(0) instanceof DialogImage);
        AppHost.dialogs(content).get(0).dismiss();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(content).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("url").contains("/viewVideo/"));

        // All done: submit closes the screen with 10101 and the batch moves to 已完成.
        manager.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(manager::isFinishing));
        assertEquals(10101, shadowOf(manager).getResultCode());
        assertEquals(1, BackendStub.batchNamed("春茶一批").get("status"));
        View done = tab(batches, BatchFageFragment.class, f -> f.status == 1).getView();
        // The done page was loaded before the submit, so a pull brings the batch in.
        pull(done);
        tapIn(done, "分享");
        ClipboardManager clip = (ClipboardManager) batches.getSystemService(Context.CLIPBOARD_SERVICE);
        // For user 3 and batch 5, the copied text would be URL_E_BATCH followed by 3&batchId=5.
        assertEquals(Constant.URL_E_BATCH + me[0] + "&batchId=" + batchId, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The "提交中..." progress dialog of BaseActivity is up. */
    static boolean submitting() {
        // Every dialog Robolectric has recorded is checked, and isShowing skips those already
        // dismissed.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && shows(d.getWindow().getDecorView(), "提交中...")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void cancellingTheLastBatchListsItAsCancelledAndShowsNoData() throws Exception {
        int[] me = admin("13911000002", "吴销");
        int template = BackendStub.addTemplate(me[1], "稻米模板");
        BackendStub.addStep(template, 0, "收割", me[0], true, false, false);
        int batchId = BackendStub.addBatch(me[1], template, "早稻一批", 0);
        // The batch is set to status 0 explicitly, so it lists on the in-progress page.
        BackendStub.setBatchStatus(batchId, 0);
        Activity suYuan = SuYuanSteps.suYuan("13911000002");
        suYuan.findViewById(R.id.ll_batch).performClick();
        Activity batches = AppHost.next(suYuan);

        View going = tab(batches, BatchFageFragment.class, f -> f.status == 0).getView();
        tapIn(going, "注销");
        // The second 注销 is the confirm button in the dialog the first tap opened.
        tapIn(AppHost.dialogs(batches).get(0).getDialog().getWindow().getDecorView(), "注销");

        assertEquals(2, BackendStub.batchNamed("早稻一批").get("status"));
        // The row leaves the in-progress page and 暂无数据 shows without any reload.
        assertFalse(shows(going, "早稻一批"));
        assertEquals(View.VISIBLE, going.findViewById(R.id.ll_no_data).getVisibility());
        View cancelled = tab(batches, BatchFageFragment.class, f -> f.status == 2).getView();
        assertTrue(shows(cancelled, "早稻一批"));
        assertEquals(View.GONE, cancelled.findViewById(R.id.ll_no_data).getVisibility());
        // A reload of the now empty list keeps "暂无数据" up.
        pull(going);
        // The reload answers with no rows, so the empty view must stay visible.
        assertEquals(View.VISIBLE, going.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void aRecreatedListCancelsTheBatchOfTheTappedRowEvenAfterAReload() throws Exception {
        int[] me = admin("13911000004", "冯重");
        int template = BackendStub.addTemplate(me[1], "茶园模板");
        for (String name : new String[]{"头茶", "二茶"}) {
            BackendStub.setBatchStatus(BackendStub.addBatch(me[1], template, name, 0), 0);
        }
        Activity suYuan = SuYuanSteps.suYuan("13911000004");
        suYuan.findViewById(R.id.ll_batch).performClick();
        // Recreated, as on a rotation.
        ActivityController<BatchActivity> screen = Robolectric.buildActivity(BatchActivity.class, AppHost.next(suYuan).getIntent()).setup().visible();
        screen.recreate();
        Activity batches = screen.get();

        String cancelled = cancelTheSecondRowAfterTheFirstIsDone(batches, tab(batches, BatchFageFragment.class, f -> f.status == 0).getView());
        // The second row's batch ends up cancelled even though the list was rebuilt by the
        // recreate and reloaded by the pull.
        assertEquals(2, BackendStub.batchNamed(cancelled).get("status"));
        // until polls because the cancelled page fills only after its own request.
        assertTrue(AppHost.until(() -> shows(tab(batches, BatchFageFragment.class, f -> f.status == 2).getView(), cancelled)));
    }

    @Test
    public void withoutALocationFixBothAddFormsCloseTheProgressDialog() throws Exception {
        // This test never calls locate, so neither form gets a GPS fix.
        int[] me = admin("13911000003", "郑位");
        BackendStub.addTemplate(me[1], "果园模板");
        Activity suYuan = SuYuanSteps.suYuan("13911000003");
        // Both rows open a list with tv_add and an add form with the same ids, so one loop covers
        // both.
        int[] rows = {R.id.ll_batch, R.id.ll_suyuan};
        for (int row : rows) {
            suYuan.findViewById(row).performClick();
            Activity list = AppHost.next(suYuan);
            list.findViewById(R.id.tv_add).performClick();
            Activity add = AppHost.next(list);
            AppHost.type(add, R.id.et_name, "秋果");
            pickTemplate(add, "果园模板");
            add.findViewById(R.id.btn_submit).performClick();
            AppHost.pass(Duration.ofMillis(500));
            // Half a second after the submit, the progress dialog is still up.
            assertTrue(submitting());
            AppHost.click(add, "确定");
            // After 确定, the progress dialog must be gone and the form still open. The class name
            // in the message tells which form failed.
            assertFalse(add.getClass().getSimpleName(), submitting());
            assertFalse(add.isFinishing());
        }
        // Neither form created a batch.
        assertEquals(null, BackendStub.batchNamed("秋果"));
    }
}
