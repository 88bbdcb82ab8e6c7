/*
 * Drives MouldActivity, the template manager, through its fragment tabs. The helpers find a tab's
 * view by fragment class, look up a row in it by exact text and confirm a row action through a
 * dialog. The first test creates, copies, renames and deletes templates. The second seeds a
 * template that a batch already uses and checks that deletion is refused, that a recreated screen
 * fills its tab again, and that the step tree opens without an add control.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MouldActivityTest {

    /**
     * Returns the root view of the first fragment of that class in the support fragment manager;
     * throwing AssertionError instead of returning null makes a missing tab fail at once.
     */
    static View tab(Activity mould, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) mould).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type);
    }

    /**
     * Searches only that tab's RecyclerView, so tabs sharing the rv_list id don't mix; null when
     * no laid-out row shows exactly that text.
     */
    static View row(Activity mould, Class<? extends Fragment> type, String name) {
        return SuYuanSteps.row(tab(mould, type), R.id.rv_list, name);
    }

    /** Taps the row's button and confirms the dialog. */
    static void confirm(Activity mould, Class<? extends Fragment> type, String name, int button) {
        row(mould, type, name).findViewById(button).performClick();
        // The first wait lets the dialog appear before its button is found by text; the second
        // lets the backend call finish before the caller reads a toast or the list.
        AppHost.pass(Duration.ofMillis(200));
        AppHost.click(mould, "确定");
        AppHost.pass(Duration.ofMillis(500));
    }

    /** An approved admin on MouldActivity (模板管理). */
    static Activity mould(String phone, String name) throws Exception {
        Activity suYuan = SuYuanSteps.admin(phone, name);
        suYuan.findViewById(R.id.ll_module).performClick();
        return SuYuanSteps.nextLaidOut(suYuan);
    }

    @Test
    public void theAdminAddsCopiesRenamesAndDeletesTemplates() throws Exception {
        Activity mould = mould("13910000701", "孔模");
        assertEquals(View.VISIBLE, tab(mould, MouldFragment.class).findViewById(R.id.ll_no_data).getVisibility());

        mould.findViewById(R.id.tv_add).performClick();
        // The add screen is started for a result, so it is launched by hand and its result
        // returned through SuYuanSteps.back, which needs the controller that nextLaidOut stored
        // for mould.
        Intent toAdd = shadowOf(mould).getNextStartedActivityForResult().intent;
        Activity add = AppHost.start(toAdd);
        AppHost.type(add, R.id.et_name, "绿茶模板");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(add::isFinishing));
        SuYuanSteps.back(mould, toAdd, add);
        assertNotNull(row(mould, MouldFragment.class, "绿茶模板"));
        assertEquals(View.GONE, tab(mould, MouldFragment.class).findViewById(R.id.ll_no_data).getVisibility());

        // No steps yet: enabling is refused.
        confirm(mould, MouldFragment.class, "绿茶模板", R.id.tv_start);
        assertEquals("未分配工序,无法启用模板", ShadowToast.getTextOfLatestToast());

        // The copy is expected under the original name followed by （复制）, awaited because it shows
        // only after a reload.
        confirm(mould, MouldFragment.class, "绿茶模板", R.id.tv_copy);
        assertTrue(AppHost.until(() -> row(mould, MouldFragment.class, "绿茶模板（复制）") != null));

        // Renaming opens a dialog whose text field has the id et_psw; the new name goes there and
        // is confirmed with 确定.
        row(mould, MouldFragment.class, "绿茶模板（复制）").findViewById(R.id.tv_change).performClick();
        AppHost.pass(Duration.ofMillis(200));
        ((TextView) AppHost.dialogs(mould).get(0).getDialog().findViewById(R.id.et_psw)).setText("红茶模板");
        AppHost.click(mould, "确定");
        assertTrue(AppHost.until(() -> row(mould, MouldFragment.class, "红茶模板") != null));

        confirm(mould, MouldFragment.class, "红茶模板", R.id.tv_cancel);
        confirm(mould, MouldFragment.class, "绿茶模板", R.id.tv_cancel);
        assertTrue(AppHost.until(() -> row(mould, MouldFragment.class, "绿茶模板") == null));
        assertEquals(null, row(mould, MouldFragment.class, "红茶模板"));
        // The last one deleted: the empty-list view shows again.
        assertEquals(View.VISIBLE, tab(mould, MouldFragment.class).findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void anEnabledTemplateInUseCannotBeDeletedAndOpensReadOnly() throws Exception {
        // The owner is set up and face-checked directly in BackendStub instead of through
        // SuYuanSteps.admin, so a template and a batch using it exist before the screen first
        // loads.
        int id = SuYuanSteps.user("13910000702", "曹用");
        int company = BackendStub.addCompany(id, "曹家");
        BackendStub.markFaceChecked(id);
        BackendStub.addBatch(company, BackendStub.addTemplate(company, "在用模板"), "一批", 0);
        Activity suYuan = SuYuanSteps.suYuan("13910000702");
        suYuan.findViewById(R.id.ll_module).performClick();
        Activity mould = SuYuanSteps.nextLaidOut(suYuan);
        assertTrue(AppHost.until(() -> row(mould, MouldWorkFragment.class, "在用模板") != null));

        confirm(mould, MouldWorkFragment.class, "在用模板", R.id.tv_cancel);
        assertEquals("已使用模板，无法删除！", ShadowToast.getTextOfLatestToast());
        assertNotNull(row(mould, MouldWorkFragment.class, "在用模板"));
        // Recreated, as on a rotation, the screen fills its tabs again. Laid out before it
        // resumes, as nextLaidOut does.
        ActivityController<MouldActivity> again = Robolectric.buildActivity(MouldActivity.class, mould.getIntent()).create().start().postCreate(null).visible();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        again.resume();
        again.recreate();
        assertTrue(AppHost.until(() -> row(again.get(), MouldWorkFragment.class, "在用模板") != null));

        // The manage button opens TreeWorkListActivity; a null search for 添加 means the tree shows
        // no add control.
        row(mould, MouldWorkFragment.class, "在用模板").findViewById(R.id.tv_manager).performClick();
        Activity tree = AppHost.next(mould);
        assertEquals(TreeWorkListActivity.class, tree.getClass());
        assertEquals(null, AppHost.findText(tree.getWindow().getDecorView(), t -> "添加".contentEquals(t)));
    }
}
