/*
 * Tests the stored-will detail reached from the keeping tab. It checks the masked witness rows,
 * the payment dialog and its two amounts, and that files open in PdfLookActivity and
 * ShowImagesActivity. It also covers the paid change flow that sends a new keeper on to
 * BookListActivity, and the round trip of supplying requested material. Paid.markPaid puts a will
 * in the paid state the screens branch on, and each detail is reopened from the list so it reloads
 * that state.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.stub.Paid;
import com.peltaria.yinyuan.ui.activity.other.ShowImagesActivity;
import com.peltaria.yinyuan.ui.fragment.SaveProofFragment;
import com.peltaria.yinyuan.ui.fragment.WillDesk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PutProofDetailActivityTest {

    @Test
    public void storedWillShowsMaskedWitnessesOpensItsFilesAndStaysUnpaid() throws Exception {
        int will = BackendStub.addWill(WillDesk.user("13909000041"), "张三的代书遗嘱", 1, 0, 3);
        Activity detail = WillDesk.open("13909000041", "保管", SaveProofFragment.class);
        RecyclerView people = detail.findViewById(R.id.rv_people);
        // Row 0 shows the testator by name, while later witness rows show the masked value for
        // name and identity number.
        assertEquals("姓名：张三", WillDesk.text(people, 0, R.id.tv_name));
        assertEquals("姓名：保密", WillDesk.text(people, 1, R.id.tv_name));
        assertEquals("证件号：保密", WillDesk.text(people, 2, R.id.tv_id));

        WillDesk.tap(detail, R.id.btn_put_proof);
        WillDesk.settle(detail);
        // Submitting an unpaid will shows the pay dialog first, at 298.00.
        Dialog pay = AppHost.dialogs(detail).get(0).getDialog();
        assertEquals("298.00", ((android.widget.TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        pay.findViewById(R.id.rl_ali).performClick();
        // The Alipay option is picked and confirmed, and under test the payment reports failure.
        pay.findViewById(R.id.tv_yes).performClick();
        assertTrue(AppHost.until(() -> "支付失败!".equals(ShadowToast.getTextOfLatestToast())));
        // After the failed payment the stored dwq value reads 2, so the will stays unpaid.
        assertEquals(2, BackendStub.will(will).get("dwq"));

        RecyclerView files = detail.findViewById(R.id.rv_file_sign);
        assertEquals("遗嘱固证告知书", WillDesk.text(files, 1, R.id.tv_name));
        // Row 1 of the file list is the fixing notice. Tapping it downloads the file and opens
        // PdfLookActivity with the title and a non-empty file at filePath.
        WillDesk.row(files, 1).performClick();
        Activity pdf = AppHost.next(detail);
        assertTrue(pdf instanceof PdfLookActivity);
        assertEquals("遗嘱固证告知书", pdf.getIntent().getStringExtra("title"));
        assertTrue(new File(pdf.getIntent().getStringExtra("filePath")).length() > 0);

        // The first old image opens ShowImagesActivity with the image's .png URL.
        WillDesk.row(detail.findViewById(R.id.rv_img_old), 0).performClick();
        Activity image = AppHost.next(detail);
        assertTrue(image instanceof ShowImagesActivity);
        assertTrue(image.getIntent().getStringExtra("url").endsWith(".png"));
    }

    @Test
    public void paidChangeSendsTheNewKeeperAndKeepsTheWillName() throws Exception {
        int will = BackendStub.addWill(WillDesk.user("13909000042"), "张三的自书遗嘱", 0, 0, 3);
        Paid.markPaid(will);
        Activity main = WillDesk.tab("13909000042", "保管");
        RecyclerView list = WillDesk.list(main, SaveProofFragment.class);
        // Waits for the list to load its one row before tapping it.
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);
        WillDesk.row(list, 0).performClick();
        Activity detail = AppHost.next(main);
        WillDesk.settle(detail);
        // Once paid, the submit button shows the awaiting-review state instead of a submit action.
        assertEquals("待审核", WillDesk.shown(detail, R.id.btn_put_proof));

        AppHost.click(detail, "修改信息");
        WillDesk.settle(detail);
        Dialog pay = AppHost.dialogs(detail).get(0).getDialog();
        // Changing the info of a paid will costs 50.00, shown in the same pay dialog.
        assertEquals("50.00", ((android.widget.TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        pay.findViewById(R.id.rl_ali).performClick();
        pay.findViewById(R.id.tv_yes).performClick();
        assertTrue(AppHost.until(() -> "支付失败!".equals(ShadowToast.getTextOfLatestToast())));
        // Marks the will paid again, then finishes the detail and reopens it from the list so it
        // reloads in the paid-change state.
        Paid.markPaid(will);
        detail.finish();
        WillDesk.returnTo(main);
        // The pause lets the returned list refresh before its row is tapped.
        AppHost.pass(java.time.Duration.ofSeconds(1));
        WillDesk.row(list, 0).performClick();
        detail = AppHost.next(main);
        WillDesk.settle(detail);

        // In the paid-change state, submit opens the change screen instead of a pay dialog.
        WillDesk.tap(detail, R.id.btn_put_proof);
        Activity change = AppHost.next(detail);
        // Submitting the change screen with nothing edited is refused with a toast.
        WillDesk.tap(change, R.id.btn_put_proof);
        assertEquals("请修改相应的信息后提交！", ShadowToast.getTextOfLatestToast());
        WillDesk.tap(change, R.id.btn_save);
        Activity keeper = AppHost.next(change);
        keeper.findViewById(R.id.ll_people).performClick();
        WillDesk.pop("其他人员保管");
        AppHost.type(keeper, R.id.et_name, "赵六");
        keeper.findViewById(R.id.ll_id_type).performClick();
        WillDesk.pop("身份证");
        AppHost.type(keeper, R.id.et_id, "110101197003030022");
        AppHost.type(keeper, R.id.et_phone, "13955556666");
        AppHost.type(keeper, R.id.et_address, "北京市朝阳区");
        keeper.findViewById(R.id.cb_my_one).performClick();
        keeper.findViewById(R.id.cb_my_two).performClick();
        keeper.findViewById(R.id.btn_submit).performClick();
        // The keeper's result is handed to the change screen, which then shows the new keeper
        // summary.
        WillDesk.back(change, keeper);
        assertTrue(WillDesk.shown(change, R.id.tv_save_info).startsWith("其他人员保管\n姓名：赵六"));

        // With a real edit, submit opens BookListActivity marked from=change, and the backend
        // already holds the new keeper under the original will name.
        WillDesk.tap(change, R.id.btn_put_proof);
        Activity books = AppHost.next(change);
        assertTrue(books instanceof BookListActivity);
        assertEquals("change", books.getIntent().getStringExtra("from"));
        Map<String, Object> saved = BackendStub.will(will);
        assertEquals("其他人员保管", saved.get("saveOption"));
        assertEquals("赵六", saved.get("saveName"));
        assertEquals("张三的自书遗嘱", saved.get("name"));
    }

    @Test
    public void requestedMaterialIsSuppliedAndThenListed() throws Exception {
        int will = BackendStub.addWill(WillDesk.user("13909000043"), "张三的自书遗嘱", 0, 0, 3);
        // requestSupply leaves a message asking for extra material on the will, and the list row
        // then shows the to-be-supplied state.
        BackendStub.requestSupply(will, "请补充房产证照片");
        Activity main = WillDesk.tab("13909000043", "保管");
        RecyclerView list = WillDesk.list(main, SaveProofFragment.class);
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("待补充材料", WillDesk.text(list, 0, R.id.tv_state_pay));
        WillDesk.row(list, 0).performClick();
        Activity detail = AppHost.next(main);
        WillDesk.settle(detail);

        WillDesk.tap(detail, R.id.btn_put_proof);
        Activity supply = AppHost.next(detail);
        // The supply screen shows the backend's request text unchanged.
        assertEquals("请补充房产证照片", WillDesk.shown(supply, R.id.tv_info));
        // shoot returns the picture through PictureSelector's listener, adding it to the grid as
        // if taken by the camera.
        WillDesk.shoot(supply, supply.findViewById(R.id.rv), WillDesk.picture("house.png"));
        WillDesk.tap(supply, R.id.btn_submit);
        // Waits for the supply screen to finish, hands its result to the detail, and closes the
        // detail so the list reloads.
        AppHost.until(supply::isFinishing);
        WillDesk.back(detail, supply);
        detail.finish();

        WillDesk.returnTo(main);
        // The row's state changes to supplied material once the list reloads.
        AppHost.until(() -> "已补充材料".equals(WillDesk.text(list, 0, R.id.tv_state_pay)));
        WillDesk.row(list, 0).performClick();
        detail = AppHost.next(main);
        WillDesk.settle(detail);
        // For a supplied will, submit opens the list of supplied material instead of the supply
        // form.
        WillDesk.tap(detail, R.id.btn_put_proof);
        Activity supplied = AppHost.next(detail);
        RecyclerView rows = supplied.findViewById(R.id.rv_list);
        // Exactly one supplied picture is listed, and tapping it opens ShowImagesActivity with a
        // URL ending in house.png.
        assertEquals(1, rows.getAdapter().getItemCount());
        WillDesk.row(rows, 0).performClick();
        Activity image = AppHost.next(supplied);
        assertTrue(image instanceof ShowImagesActivity);
        assertTrue(image.getIntent().getStringExtra("url").endsWith("house.png"));
    }
}
