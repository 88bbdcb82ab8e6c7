/*
 * Robolectric tests that drive TreeWorkListActivity, the editor for a template's step tree, and
 * then WorkListActivity, the same template's flat step list. Each test makes a user, a company and
 * a template in BackendStub, then opens the tree from the SuYuan screen with mouldId, mouldName
 * and status 0. The helpers find a step by its shown title (number, two spaces, name, such as "1.1
 * 晾晒"), open its popup menu, fill the add dialog and confirm it. Task editing runs in a content
 * activity started for result. Its intent is started by hand, and its result is handed back with
 * receiveResult. Each test uses its own phone number.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TreeWorkListActivityTest {

    /**
     * Searches the whole window for a TextView whose text equals title exactly, so "1  采摘" never
     * matches "1.1  晾晒"; null means no such step is shown, which the tests use to check deletions.
     */
    private static TextView node(Activity tree, String title) {
        return AppHost.findText(tree.getWindow().getDecorView(), t -> title.contentEquals(t));
    }

    /** Taps the node's title row, then the item of the menu that pops up. */
    private static void menu(Activity tree, String title, String item) {
        ((View) node(tree, title).getParent()).performClick();
        // The popup must be showing before getLatestPopupWindow is read; otherwise it would give
        // an older popup or null.
        AppHost.pass(Duration.ofMillis(100));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The item is searched only inside the popup's content, so a menu label that also appears
        // elsewhere on screen is not clicked by mistake.
        AppHost.findText(pop, t -> item.contentEquals(t)).performClick();
        // Gives the chosen action time to open its dialog or start its activity before the caller
        // looks for it.
        AppHost.pass(Duration.ofMillis(200));
    }

    /** Fills DialogWorkAdd with the name and confirms; waits for the node to show. */
    private static void name(Activity tree, String name, String shows) {
        ((TextView) AppHost.dialogs(tree).get(0).getDialog().findViewById(R.id.et_name)).setText(name);
        // Confirms the dialog; until polls until a step with the expected title appears, and that
        // title is the failure message.
        AppHost.click(tree, "确定");
        assertTrue(shows, AppHost.until(() -> node(tree, shows) != null));
    }

    /**
     * Opens DialogWorkAdd for a new top-level step; the 200 ms wait lets the dialog show before
     * dialogs(tree).get(0) reads it.
     */
    private static void toolbarAdd(Activity tree) {
        AppHost.click(tree, "添加");
        AppHost.pass(Duration.ofMillis(200));
    }

    /**
     * Numbering as traced: 采摘 is 1, its child 晾晒 is 1.1, and the sibling added from 采摘 is 2.
     * Renaming 2 to 装箱 keeps the number, and deleting it leaves 1 and 1.1.
     */
    @Test
    public void theAdminBuildsTheStepTreeAndAssignsAndClearsATask() throws Exception {
        int id = SuYuanSteps.user("13910000801", "严树");
        int template = BackendStub.addTemplate(BackendStub.addCompany(id, "严家"), "果园模板");
        BackendStub.markFaceChecked(id);
        Activity suYuan = SuYuanSteps.suYuan("13910000801");
        Activity tree = AppHost.start(new Intent(suYuan, TreeWorkListActivity.class)
                .putExtra("mouldId", template).putExtra("mouldName", "果园模板").putExtra("status", 0));

        toolbarAdd(tree);
        TextView number = AppHost.dialogs(tree).get(0).getDialog().findViewById(R.id.et_number);
        // The order-number field must bring up a numeric keyboard.
        assertEquals(InputType.TYPE_CLASS_NUMBER, number.getInputType());
        name(tree, "采摘", "1  采摘");
        menu(tree, "1  采摘", "添加下级");
        name(tree, "晾晒", "1.1  晾晒");
        menu(tree, "1  采摘", "添加同级");
        name(tree, "包装", "2  包装");
        menu(tree, "2  包装", "修改工序");
        // A rename keeps the position, so the title changes from "2  包装" to "2  装箱".
        name(tree, "装箱", "2  装箱");
        menu(tree, "2  装箱", "删除工序");
        AppHost.click(tree, "确认删除");
        // Deletion is asynchronous, so the test polls until the title is gone.
        assertTrue(AppHost.until(() -> node(tree, "2  装箱") == null));

        // Assign 晾晒 to the admin, with text and photos.
        menu(tree, "1.1  晾晒", "分配任务");
        // 分配任务 starts the content screen for result; the test takes that intent and starts the
        // activity itself.
        Intent toContent = shadowOf(tree).getNextStartedActivityForResult().intent;
        Activity content = AppHost.start(toContent);
        content.findViewById(R.id.ll_people).performClick();
        // Gives the member list time to load into the people popup before the name is searched.
        AppHost.pass(Duration.ofMillis(500));
        View people = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) AppHost.findText(people, t -> "严树".contentEquals(t)).getParent()).performClick();
        ((CheckBox) content.findViewById(R.id.cb_text)).setChecked(true);
        ((CheckBox) content.findViewById(R.id.cb_photo)).setChecked(true);
        content.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(content::isFinishing));
        // The tree only learns of the assignment through this handed-back result; without it the ✓
        // would not show.
        shadowOf(tree).receiveResult(toContent, shadowOf(content).getResultCode(), shadowOf(content).getResultIntent());
        // The ✓ is looked up in the row that holds the title, so it belongs to 晾晒 and not to
        // another step.
        assertTrue(AppHost.until(() -> ((View) node(tree, "1.1  晾晒").getParent()).findViewById(R.id.iv_yes).isShown()));

        // ✓ shows the task; then it is cleared.
        ((View) node(tree, "1.1  晾晒").getParent()).findViewById(R.id.iv_yes).performClick();
        AppHost.pass(Duration.ofMillis(200));
        // Tapping the ✓ opens a detail dialog of the saved task, which shows the person and the
        // photo setting chosen above.
        View detail = AppHost.dialogs(tree).get(0).getDialog().getWindow().getDecorView();
        assertEquals("严树", ((TextView) detail.findViewById(R.id.tv_people)).getText().toString());
        assertTrue(((CheckBox) detail.findViewById(R.id.cb_photo)).isChecked());
        AppHost.click(tree, "确定");
        menu(tree, "1.1  晾晒", "清除任务");
        AppHost.click(tree, "确认");
        // After 清除任务 and its confirmation, the same row's ✓ must be hidden.
        assertTrue(AppHost.until(() -> !((View) node(tree, "1.1  晾晒").getParent()).findViewById(R.id.iv_yes).isShown()));
    }

    /**
     * After the rename dialog is cancelled, the next toolbar add must create step 2 and leave step
     * 1 as it was, not rename it.
     */
    @Test
    public void aMainStepAddedAfterACancelledRenameIsAdded() throws Exception {
        int id = SuYuanSteps.user("13910000802", "华树");
        int template = BackendStub.addTemplate(BackendStub.addCompany(id, "华家"), "菜园模板");
        Activity suYuan = SuYuanSteps.suYuan("13910000802");
        Activity tree = AppHost.start(new Intent(suYuan, TreeWorkListActivity.class)
                .putExtra("mouldId", template).putExtra("mouldName", "菜园模板").putExtra("status", 0));
        toolbarAdd(tree);
        name(tree, "播种", "1  播种");
        menu(tree, "1  播种", "修改工序");
        AppHost.click(tree, "取消");
        toolbarAdd(tree);
        name(tree, "收割", "2  收割");
        assertNotNull(node(tree, "1  播种"));
    }

    @Test
    public void theFirstNodeIsSelectedOnOpening() throws Exception {
        int id = SuYuanSteps.user("13910000803", "金树");
        int template = BackendStub.addTemplate(BackendStub.addCompany(id, "金家"), "花园模板");
        Activity suYuan = SuYuanSteps.suYuan("13910000803");
        Activity tree = AppHost.start(new Intent(suYuan, TreeWorkListActivity.class)
                .putExtra("mouldId", template).putExtra("mouldName", "花园模板").putExtra("status", 0));
        // With an empty tree nothing is selected, so no popup exists yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        toolbarAdd(tree);
        name(tree, "育苗", "1  育苗");
        // The first bound row is selected: its menu opens by itself.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * The flat list edits the same template: the step made in the tree is changed through
     * iv_change and the same content screen.
     */
    @Test
    public void theFlatStepListEditsAStepsTask() throws Exception {
        int id = SuYuanSteps.user("13910000804", "鲁列");
        int template = BackendStub.addTemplate(BackendStub.addCompany(id, "鲁家"), "茶园模板");
        Activity suYuan = SuYuanSteps.suYuan("13910000804");
        Activity tree = AppHost.start(new Intent(suYuan, TreeWorkListActivity.class)
                .putExtra("mouldId", template).putExtra("mouldName", "茶园模板").putExtra("status", 0));
        toolbarAdd(tree);
        name(tree, "炒茶", "1  炒茶");

        Activity list = AppHost.start(new Intent(suYuan, WorkListActivity.class)
                .putExtra("mouldId", template).putExtra("mouldName", "茶园模板"));
        // Rows bind after the list loads, so the test polls until one shows 炒茶.
        assertTrue(AppHost.until(() -> SuYuanSteps.row(list, R.id.rv_list, "炒茶") != null));
        SuYuanSteps.clickIn(list, R.id.rv_list, "炒茶", R.id.iv_change);
        Intent toContent = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity content = AppHost.start(toContent);
        assertEquals("炒茶", ((TextView) content.findViewById(R.id.tv_name)).getText().toString());
        content.findViewById(R.id.ll_people).performClick();
        AppHost.pass(Duration.ofMillis(500));
        View people = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) AppHost.findText(people, t -> "鲁列".contentEquals(t)).getParent()).performClick();
        ((CheckBox) content.findViewById(R.id.cb_video)).setChecked(true);
        content.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(content::isFinishing));
        shadowOf(list).receiveResult(toContent, shadowOf(content).getResultCode(), shadowOf(content).getResultIntent());
        // After the handed-back result, the row shows the chosen person and the video box that was
        // ticked.
        assertTrue(AppHost.until(() -> SuYuanSteps.row(list, R.id.rv_list, "鲁列") != null));
        CheckBox video = SuYuanSteps.row(list, R.id.rv_list, "炒茶").findViewById(R.id.cb_video);
        assertTrue(video.isChecked());
    }
}
