/*
 * Tests the heirs screen reached from a stored will's detail page. Legal heirs are added through
 * an add screen with the relation picked from a popup. Beneficiaries use a dialog that both adds
 * and edits rows. Submit saves both lists to the stub, and the detail page then shows the saved
 * state and 修改. The second test needs either rows or the none boxes, saves one willExtends entry
 * when both boxes are ticked, and shows the boxes ticked again on reopening.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.fragment.DyingManageFragment;
import com.peltaria.yinyuan.ui.fragment.WillDesk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HeirActivityTwoTest {

    @Test
    public void heirsAndBeneficiariesAreAddedEditedDeletedAndSaved() throws Exception {
        int will = BackendStub.addWill(WillDesk.user("13909000011"), "张三的自书遗嘱", 0, 0, 1);
        Activity detail = WillDesk.open("13909000011", "存证", DyingManageFragment.class);
        // A will with no heirs shows the prompt to add one.
        assertEquals("法定继承人暂无数据，请添加", WillDesk.shown(detail, R.id.tv_people_legal));

        detail.findViewById(R.id.btn_add_people).performClick();
        Activity heirs = AppHost.next(detail);
        // The help icon opens HeirAskActivity.
        WillDesk.tap(heirs, R.id.iv_ask);
        assertTrue(AppHost.next(heirs) instanceof HeirAskActivity);
        addHeir(heirs, "儿子", "李四", "13911112222");
        addHeir(heirs, "女儿", "李梅", "13911113333");
        RecyclerView legal = heirs.findViewById(R.id.rv_list_one);
        // The newer heir comes first, so row 0 is 李梅. Deleting it leaves only 李四.
        assertEquals("李梅", WillDesk.text(legal, 0, R.id.tv_name));
        WillDesk.row(legal, 0).findViewById(R.id.iv_delete).performClick();

        heirs.findViewById(R.id.btn_add_people_two).performClick();
        edit(heirs, "赵六", "13955556666");
        RecyclerView give = heirs.findViewById(R.id.rv_list_two);
        // iv_change opens the same dialog for row 0, and saving replaces that row's phone with
        // 13955557777.
        WillDesk.row(give, 0).findViewById(R.id.iv_change).performClick();
        edit(heirs, "赵六", "13955557777");
        // An edit given up leaves the next add a new row.
        WillDesk.row(give, 0).findViewById(R.id.iv_change).performClick();
        // The dialog is cancelled with tv_no. The add after it makes a second row instead of
        // overwriting row 0, so the count is 2.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppHost.dialogs(heirs).get(0).getDialog().findViewById(R.id.tv_no).performClick();
        heirs.findViewById(R.id.btn_add_people_two).performClick();
        edit(heirs, "钱七", "13955558888");
        assertEquals(2, give.getAdapter().getItemCount());

        heirs.findViewById(R.id.btn_submit).performClick();
        // settle waits for the save before isFinishing is read.
        WillDesk.settle(heirs);
        assertTrue(heirs.isFinishing());
        WillDesk.back(detail, heirs);
        WillDesk.settle(detail);

        assertEquals("法定继承人：", WillDesk.shown(detail, R.id.tv_people_legal));
        assertEquals("修改", WillDesk.shown(detail, R.id.btn_add_people));
        // The stub keeps only 李四 as 儿子, and the beneficiary keeps the edited phone.
        List<Map<String, Object>> saved = list(BackendStub.will(will).get("willExtends"));
        assertEquals(1, saved.size());
        assertEquals("李四", saved.get(0).get("name"));
        assertEquals("儿子", saved.get(0).get("type"));
        Map<String, Object> given = list(BackendStub.will(will).get("willBeneficiary")).get(0);
        assertEquals("13955557777", given.get("phone"));
    }

    @Test
    public void noHeirsAndNoBeneficiariesAreSavedAsTheNoneMarks() throws Exception {
        int will = BackendStub.addWill(WillDesk.user("13909000012"), "张三的自书遗嘱", 0, 0, 1);
        Activity detail = WillDesk.open("13909000012", "存证", DyingManageFragment.class);
        detail.findViewById(R.id.btn_add_people).performClick();
        Activity heirs = AppHost.next(detail);

        heirs.findViewById(R.id.btn_submit).performClick();
        // With no rows and no box ticked, submit keeps the screen open.
        assertTrue(!heirs.isFinishing());
        AppHost.click(heirs, "无法定继承人");
        AppHost.click(heirs, "无受遗赠人");
        heirs.findViewById(R.id.btn_submit).performClick();
        WillDesk.settle(heirs);
        WillDesk.back(detail, heirs);
        WillDesk.settle(detail);

        assertEquals("无法定继承人信息！", WillDesk.shown(detail, R.id.tv_people_legal));
        assertEquals("无受馈赠人或利害关系人信息！", WillDesk.shown(detail, R.id.tv_people_give));
        // willExtends holds one entry even though no heir row was added.
        assertEquals(1, list(BackendStub.will(will).get("willExtends")).size());

        // Reopened, the marks come back as ticked boxes and no rows.
        detail.findViewById(R.id.btn_add_people).performClick();
        Activity again = AppHost.next(detail);
        // Both none boxes come back checked, and the heir list is empty.
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.cb_one)).isChecked());
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.cb_two)).isChecked());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_list_one)).getAdapter().getItemCount());
    }

    /**
     * Adds one legal heir: the relation is picked in the popup opened by ll_select, then name and
     * phone are typed, and back returns to the heirs list.
     */
    private static void addHeir(Activity heirs, String relation, String name, String phone) throws Exception {
        heirs.findViewById(R.id.btn_add_people).performClick();
        Activity add = AppHost.next(heirs);
        add.findViewById(R.id.ll_select).performClick();
        WillDesk.pop(relation);
        AppHost.type(add, R.id.et_name, name);
        AppHost.type(add, R.id.et_phone, phone);
        add.findViewById(R.id.tv_yes).performClick();
        WillDesk.back(heirs, add);
    }

    private static void edit(Activity heirs, String name, String phone) {
        // The looper is idled first so the dialog is open, and again after tv_yes so the list
        // shows the change. Only the first dialog is used.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Dialog dialog = AppHost.dialogs(heirs).get(0).getDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.et_name)).setText(name);
        ((android.widget.TextView) dialog.findViewById(R.id.et_phone)).setText(phone);
        dialog.findViewById(R.id.tv_yes).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Unchecked cast of a stub value to the list-of-maps form the assertions read.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return (List<Map<String, Object>>) o;
    }
}
