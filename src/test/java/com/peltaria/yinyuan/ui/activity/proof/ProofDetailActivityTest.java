/*
 * Exercises the will detail screens opened from the will lists. The tests fill the sealing,
 * receiver and delivery sub-screens and check that what BackendStub saved is shown again. They
 * also check that a keeper or receiver carrying the testator's own identity number is refused,
 * that the certificate link downloads a real PDF, and that the progress dialog is dismissed when
 * no location fix can be had. Each child screen is tied back to the detail by submit: click
 * submit, wait for finishing, hand the result back, and let the detail reload.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.fragment.DyingManageFragment;
import com.peltaria.yinyuan.ui.fragment.WillDesk;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProofDetailActivityTest {

    @Test
    public void sealingReceiverAndMailDeliveryAreSavedAndShownAgain() throws Exception {
        // addWill returns the id used later to read the stored record; its numeric arguments are
        // passed as they stand.
        int will = BackendStub.addWill(WillDesk.user("13909000021"), "张三的打印遗嘱", 2, 1, 1);
        Activity detail = WillDesk.open("13909000021", "存证", DyingManageFragment.class);
        // Before any keeper is saved, the keeping-info field shows the empty-data prompt.
        assertEquals("暂无数据，请添加", WillDesk.shown(detail, R.id.tv_save_info));

        detail.findViewById(R.id.btn_save_people).performClick();
        Activity keeper = AppHost.next(detail);
        keeper.findViewById(R.id.ll_people).performClick();
        // pop picks the open popup's option by its label, here the ordinary sealing choice.
        WillDesk.pop("普通密封");
        // The ordinary sealing option has three checkboxes, and all of them are ticked before
        // submitting.
        for (int id : new int[]{R.id.cb_professional_one, R.id.cb_professional_two, R.id.cb_professional_hree}) {
            keeper.findViewById(id).performClick();
        }
        submit(detail, keeper);
        assertEquals("普通密封", WillDesk.shown(detail, R.id.tv_save_info));

        detail.findViewById(R.id.btn_save_s).performClick();
        Activity receiver = AppHost.next(detail);
        AppHost.type(receiver, R.id.et_name, "王五");
        receiver.findViewById(R.id.ll_sex).performClick();
        WillDesk.pop("男");
        AppHost.type(receiver, R.id.et_phone, "13933334444");
        receiver.findViewById(R.id.ll_id_type).performClick();
        WillDesk.pop("身份证");
        // WillDesk.ID_CARD matches the testator's identity number, so the submit below is refused
        // and the screen stays open for a new number.
        AppHost.type(receiver, R.id.et_id, WillDesk.ID_CARD);
        AppHost.type(receiver, R.id.et_contact, "朋友");
        AppHost.type(receiver, R.id.et_address, "北京市西城区");
        receiver.findViewById(R.id.btn_submit).performClick();
        assertEquals("保管人不能是遗嘱人本人", ShadowToast.getTextOfLatestToast());
        assertFalse(receiver.isFinishing());
        // Retyping a different identity number lets the same form submit.
        AppHost.type(receiver, R.id.et_id, "110101198502020011");
        submit(detail, receiver);
        // The receiver summary starts with name, phone and sex on separate lines.
        assertTrue(WillDesk.shown(detail, R.id.tv_received).startsWith("姓名：王五\n手机号：13933334444\n性别：男"));
        Map<?, ?> received = (Map<?, ?>) BackendStub.will(will).get("willReceive");
        // The identity number is stored enciphered, and Base64DESUtils.deciphering turns the
        // stored value back into the typed number.
        assertEquals("110101198502020011", Base64DESUtils.deciphering((String) received.get("identityNumber")));

        detail.findViewById(R.id.btn_professional).performClick();
        Activity delivery = AppHost.next(detail);
        delivery.findViewById(R.id.ll_send_type).performClick();
        WillDesk.pop("邮寄递交");
        AppHost.type(delivery, R.id.et_company, "顺丰");
        AppHost.type(delivery, R.id.et_number, "SF123");
        submit(detail, delivery);
        // The delivery summary joins method, courier and tracking number with newlines, in that
        // order.
        assertEquals("递交方式：邮寄递交\n快递公司：顺丰\n快递单号：SF123", WillDesk.shown(detail, R.id.tv_professional));
    }

    @Test
    public void anotherKeeperIsSavedButNotTheTestatorHimself() throws Exception {
        int will = BackendStub.addWill(WillDesk.user("13909000022"), "张三的自书遗嘱", 0, 0, 1);
        Activity detail = WillDesk.open("13909000022", "存证", DyingManageFragment.class);
        // Submitting the will before the keeping info exists raises a dialog asking to complete
        // the fields above, and confirming it dismisses the dialog.
        WillDesk.tap(detail, R.id.btn_put_proof);
        assertTrue(AppHost.describe(detail).contains("请先补全上面信息！"));
        AppHost.click(detail, "确定");
        detail.findViewById(R.id.btn_save_people).performClick();
        Activity keeper = AppHost.next(detail);
        keeper.findViewById(R.id.ll_people).performClick();
        // Choosing keeping by another person brings up name, identity, phone and address fields
        // and two consent checkboxes.
        WillDesk.pop("其他人员保管");
        AppHost.type(keeper, R.id.et_name, "赵六");
        keeper.findViewById(R.id.ll_id_type).performClick();
        WillDesk.pop("身份证");
        AppHost.type(keeper, R.id.et_id, WillDesk.ID_CARD);
        AppHost.type(keeper, R.id.et_phone, "13955556666");
        AppHost.type(keeper, R.id.et_address, "北京市朝阳区");
        keeper.findViewById(R.id.cb_my_one).performClick();
        keeper.findViewById(R.id.cb_my_two).performClick();
        // The testator's own identity number is refused here too, and the keeper screen stays
        // open.
        keeper.findViewById(R.id.btn_submit).performClick();
        assertEquals("保管人不能是遗嘱人本人", ShadowToast.getTextOfLatestToast());
        assertFalse(keeper.isFinishing());

        AppHost.type(keeper, R.id.et_id, "110101197003030022");
        submit(detail, keeper);
        assertTrue(WillDesk.shown(detail, R.id.tv_save_info).startsWith("其他人员保管\n姓名：赵六\n电话号码：13955556666"));
        // BackendStub stores the keeper's name under saveName.
        assertEquals("赵六", BackendStub.will(will).get("saveName"));
    }

    @Test
    public void theCertificateShownIsTheFileDownloaded() throws Exception {
        int will = BackendStub.addWill(WillDesk.user("13909000023"), "张三的自书遗嘱", 0, 0, 3);
        AppHost.signIn("13909000023", WillDesk.PASSWORD);
        // detail() opens the screen directly by intent and waits for it to load, so no list tap is
        // needed.
        Activity detail = detail(will);
        String shown = WillDesk.shown(detail, R.id.tv_file_prove);
        // The certificate field shows a path or URL ending in the PDF file name.
        assertTrue(shown.endsWith(".pdf"));

        detail.findViewById(R.id.tv_file_prove).performClick();
        // The download lands in Constant.path under the text after the last slash.
        File file = new File(Constant.path + shown.substring(shown.lastIndexOf('/') + 1));
        assertTrue(AppHost.until(file::exists));
        // Waits until the end-of-file marker is written so the header check below reads a complete
        // file; the wait's result itself is not asserted.
        AppHost.until(() -> file.length() > 0 && new String(readAll(file)).contains("%%EOF"));
        assertTrue(new String(readAll(file)).startsWith("%PDF"));
    }

    @Test
    public void theProgressDialogGoesWhenNoLocationFixCanBeHad() throws Exception {
        int will = BackendStub.addWill(WillDesk.user("13909000024"), "张三的自书遗嘱", 0, 0, 3);
        // noFix leaves the device without a location fix before either screen opens.
        WillDesk.noFix();
        for (Class<?> screen : new Class<?>[]{ProofDetailActivity.class, PutProofDetailActivity.class}) {
            Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("czOrder", (String) BackendStub.will(will).get("cxOrder")));
            // Idling the main looper lets the loading dialog and the location prompt appear before
            // they are checked.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(WillDesk.loading());
            AppHost.click(detail, "确定");
            // The screen's class name is the assertion message, so a failure shows which of the
            // two screens kept its dialog.
            assertFalse(screen.getSimpleName(), WillDesk.loading());
        }
    }

    /** Opens the detail of a will by intent, as the will list does. */
    static Activity detail(int will) throws Exception {
        Map<String, Object> info = BackendStub.will(will);
        Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ProofDetailActivity.class)
                .putExtra("state", 2).putExtra("czOrder", (String) info.get("cxOrder")));
        WillDesk.settle(detail);
        return detail;
    }

    /**
     * Submits a child screen and refreshes the detail, failing silently if the child never
     * finishes, since until's result is ignored.
     */
    private static void submit(Activity detail, Activity child) {
        child.findViewById(R.id.btn_submit).performClick();
        AppHost.until(child::isFinishing);
        WillDesk.back(detail, child);
        // settle lets the detail reload after the child's result, so the summary fields show the
        // saved values.
        WillDesk.settle(detail);
    }

    /**
     * Reads the file for the PDF checks.
     */
    private static byte[] readAll(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (java.io.IOException e) {
            // An unreadable file gives an empty array instead of an exception, so the polling
            // above keeps waiting and startsWith simply fails.
            return new byte[0];
        }
    }
}
