/*
 * Drives the document list screen through Robolectric in two scenarios. The first stores a will in
 * BackendStub and reaches the list from the will detail screen. It then signs on a signature pad
 * and records a statement in VideoRuleActivity. After that it checks that each row reads 已签署, that
 * the stored will has signStatus 1 and dwq 2, that rows open PdfLookActivity, and that the final
 * confirm returns 10101. The second starts the list directly with a willId the stub does not hold
 * and expects a missing file to give only a toast.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.my.VideoRuleActivity;
import com.peltaria.yinyuan.ui.activity.other.WebDyingActivity;
import com.peltaria.yinyuan.ui.fragment.DyingManageFragment;
import com.peltaria.yinyuan.ui.fragment.WillDesk;
import com.peltaria.yinyuan.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    @Test
    public void documentsAreSignedWithSignatureAndVideoThenTheFeeIsRecalled() throws Exception {
        // The id is kept so the stored record can be read back once signing is done.
        int will = BackendStub.addWill(WillDesk.user("13909000031"), "张三的自书遗嘱", 0, 0, 2);
        Activity detail = WillDesk.open("13909000031", "存证", DyingManageFragment.class);
        WillDesk.tap(detail, R.id.btn_put_proof);
        AppHost.click(detail, "确定");
        // The confirm dialog leads on to the document list, and settle lets it load before any row
        // is clicked.
        Activity books = AppHost.next(detail);
        WillDesk.settle(books);

        // Before signing a document opens as a page.
        books.findViewById(R.id.ll_my_save_video).performClick();
        assertTrue(AppHost.next(books) instanceof WebDyingActivity);

        // Submit at this stage opens the signature pad. The drawn strokes are accepted with tv_yes
        // and the pad is closed back to the list.
        books.findViewById(R.id.btn_submit).performClick();
        Activity sign = AppHost.next(books);
        WillDesk.draw(sign.findViewById(R.id.signaturePad));
        sign.findViewById(R.id.tv_yes).performClick();
        WillDesk.back(books, sign);

        // After the pad, the list opens the statement screen. tv_info is polled because it is
        // filled in later; its text starts with the current time and ends with the signing
        // statement.
        Activity rule = AppHost.next(books);
        assertTrue(rule instanceof VideoRuleActivity);
        assertTrue(AppHost.until(() -> WillDesk.shown(rule, R.id.tv_info).contains("现在是:")));
        assertTrue(WillDesk.shown(rule, R.id.tv_info).endsWith("文书上的签名全部是我本人签署的。"));
        // Nothing to agree to before a recording.
        assertEquals(View.GONE, rule.findViewById(R.id.ll_btn).getVisibility());
        // The first press on btnRecord starts a recording and the second stops it. On return the
        // preview is shown and the start button is hidden.
        rule.findViewById(R.id.btn_start).performClick();
        Activity video = AppHost.next(rule);
        video.findViewById(R.id.btnRecord).performClick();
        video.findViewById(R.id.btnRecord).performClick();
        WillDesk.back(rule, video);
        assertEquals(View.VISIBLE, rule.findViewById(R.id.video).getVisibility());
        assertEquals(View.GONE, rule.findViewById(R.id.btn_start).getVisibility());
        rule.findViewById(R.id.btn_submit).performClick();
        // The result path must name a file that exists, so the list is handed a real recording.
        assertTrue(new File(org.robolectric.Shadows.shadowOf(rule).getResultIntent().getStringExtra("path")).exists());
        WillDesk.back(books, rule);

        // The submit label turns to 完成 once the recording is back, and each of the four document
        // status views must then read 已签署.
        assertTrue(AppHost.until(() -> WillDesk.shown(books, R.id.btn_submit).equals("完成")));
        for (int id : new int[]{R.id.tv_save_video, R.id.tv_save_video_xy, R.id.tv_excel, R.id.tv_jy}) {
            assertEquals("已签署", WillDesk.shown(books, id));
        }
        Map<String, Object> signed = BackendStub.will(will);
        assertEquals(1, signed.get("signStatus"));
        assertEquals(2, signed.get("dwq"));

        // After signing the same rows open the signed PDFs.
        books.findViewById(R.id.ll_my_save_biao).performClick();
        Activity pdf = AppHost.next(books);
        assertTrue(pdf instanceof PdfLookActivity);
        assertTrue(new File(pdf.getIntent().getStringExtra("filePath")).length() > 0);

        // Once everything is signed, submit asks for confirmation and finishes with result code
        // 10101. After that result reaches the detail screen, it is finishing too.
        WillDesk.tap(books, R.id.btn_submit);
        AppHost.click(books, "确定");
        assertEquals(10101, org.robolectric.Shadows.shadowOf(books).getResultCode());
        WillDesk.back(detail, books);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aProfessionalWillShowsItsOwnStatementAndAFileNotMadeOpensNothing() throws Exception {
        WillDesk.user("13909000032");
        Activity home = AppHost.signIn("13909000032", WillDesk.PASSWORD);
        // A will that the server doesn't know: no document is made.
        Activity books = AppHost.start(new Intent(home, BookListActivity.class)
                .putExtra("from", "detail").putExtra("serviceType", 1).putExtra("willId", 999999));
        WillDesk.settle(books);

        // In this service type the ll_jy row opens a page with Constant.URL_ZY_JY as its url
        // extra.
        books.findViewById(R.id.ll_jy).performClick();
        assertEquals(Constant.URL_ZY_JY, AppHost.next(books).getIntent().getStringExtra("url"));
        // Will 999999 has no made document, so this row shows the toast instead of opening a
        // viewer.
        books.findViewById(R.id.ll_professional_save_xy_mifeng).performClick();
        assertEquals("暂无文件", ShadowToast.getTextOfLatestToast());
    }
}
