/*
 * Takes a will through steps 1 to 5 of NavigatActivity, then signs the notice in TalkBookActivity
 * with a synthetic stroke on SignSignActivity's pad. It checks that the signed notice downloads
 * and opens as a PDF, that finishing returns 10101 and that the navigator then ticks step 6. The
 * sign helper builds one continuous touch stroke, and WillSteps.back hands each child's result to
 * its parent.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.peltaria.yinyuan.ui.activity.proof.WillSteps.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.ui.activity.other.WebDyingActivity;
import com.peltaria.yinyuan.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TalkBookActivityTest {
    /** A finger stroke across the pad. */
    private static void sign(View pad) {
        // Every event shares down time t. MOVE i lands at t+20i on (20+15i, 20+5i), so i=10 gives
        // (170, 70) at t+200, and the UP at t+220 ends the stroke on that same point.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 15 * i, 20 + 5 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 170, 70, 0));
    }

    @Test
    public void theNoticesAreSignedAndOpenAsSignedPdfs() throws Exception {
        Activity nav = WillSteps.navigat(WillSteps.main("13908000101"), "自书遗嘱（自助服务）");
        // Step 3's address from WillSteps.done begins with the country name, which selects the
        // domestic notice set.
        WillSteps.doneTo(nav, 5);
        nav.findViewById(R.id.btn_save_xy).performClick();
        Activity talk = AppHost.next(nav);
        // The place is in 中国: only the will notice is to be signed.
        assertEquals(View.GONE, talk.findViewById(R.id.ll_my_legal_out).getVisibility());
        // Before signing, the will notice row opens the web notice viewer instead of a PDF.
        talk.findViewById(R.id.ll_my_dying).performClick();
        assertEquals(WebDyingActivity.class, AppHost.next(talk).getClass());

        AppHost.click(talk, "签署");
        Activity sign = AppHost.next(talk);
        assertEquals(SignSignActivity.class, sign.getClass());
        // Confirming an empty pad is refused with a toast asking for a signature first.
        AppHost.click(sign, "确定");
        assertEquals("请先签名！", ShadowToast.getTextOfLatestToast());
        sign(sign.findViewById(R.id.signaturePad));
        AppHost.click(sign, "确定");
        // A signed pad returns 10101 with a path to a non-empty signature file.
        assertEquals(10101, shadowOf(sign).getResultCode());
        assertTrue(new File(shadowOf(sign).getResultIntent().getStringExtra("path")).length() > 0);
        WillSteps.back(talk, sign);
        assertTrue(AppHost.until(() -> "已签署".equals(text(talk, R.id.tv_dying))));
        // Once the notice is signed, the submit button's text changes to the signing-complete
        // label.
        assertEquals("签署完成", text(talk, R.id.btn_submit));

        // The signed notice now downloads and opens as a PDF.
        talk.findViewById(R.id.ll_my_dying).performClick();
        Activity pdf = AppHost.next(talk);
        assertEquals(PdfLookActivity.class, pdf.getClass());
        String path = pdf.getIntent().getStringExtra("filePath");
        assertTrue(path.startsWith(Constant.path));
        // ISO-8859-1 maps each byte to one character, so the text marker is found even inside
        // binary PDF content.
        assertTrue(new String(Files.readAllBytes(new File(path).toPath()), "ISO-8859-1").contains("Signed"));

        AppHost.click(talk, "签署完成");
        assertEquals(10101, shadowOf(talk).getResultCode());
        // TalkBookActivity's 10101 result makes the navigator tick step 6.
        WillSteps.back(nav, talk);
        assertTrue(AppHost.until(() -> WillSteps.ticked(nav, R.id.iv_save_xy)));
        // Signing ticks step 6 but leaves linkStatus at 5, the same value the full walk-through
        // reads before its final submit.
        assertEquals(5, WillSteps.info(nav).get("linkStatus"));
    }
}
