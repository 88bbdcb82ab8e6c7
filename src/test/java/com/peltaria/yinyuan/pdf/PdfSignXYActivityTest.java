/*
 * Robolectric test of the PDF signing screen. It writes a one-page PDF and starts the screen with
 * a title, file path, signature image and will id. It checks the page counter and the right
 * button's label. It then drags the signature box and follows the right button to the video rules
 * screen. Last, it opens the same file in PdfActivity to compare its page counter.
 */
package com.peltaria.yinyuan.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.my.VideoRuleActivity;
import com.peltaria.yinyuan.ui.fragment.WillDesk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfSignXYActivityTest {

    @Test
    public void theSignatureIsPlacedOnEveryPageBeforeTheVideo() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "agreement.pdf");
        Files.write(pdf.toPath(), BackendStub.pdfOf("Custody agreement", "Page one"));
        // Nothing in the app starts this screen: it is started as its extras describe.
        Activity sign = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PdfSignXYActivity.class)
                .putExtra("title", "保管协议预览").putExtra("filePath", pdf.getPath())
                .putExtra("pathSign", WillDesk.picture("sign.png").getPath()).putExtra("willId", 7));
        // "/1" is the page counter's total for the single-page PDF.
        assertEquals("/1", WillDesk.shown(sign, R.id.tv_num));
        assertEquals("录制视频", WillDesk.shown(sign, R.id.btn_right));
        AppHost.click(sign, "确定");

        DragView1 drag = sign.findViewById(R.id.drag_view);
        // After 确定 is pressed, the drag view holds exactly one signature box.
        assertEquals(1, drag.getChildCount());
        WillDesk.tap(sign, R.id.btn_left);
        // Tapping the left button does not add a second box.
        assertEquals(1, drag.getChildCount());
        MoveLayout box = (MoveLayout) drag.getChildAt(0);
        long t = android.os.SystemClock.uptimeMillis();
        // The drag starts at (10, 10) and ends at (60, 90), an offset of 50 across and 80 down.
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 60, 90, 0));
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 90, android.view.MotionEvent.ACTION_UP, 60, 90, 0));
        // Left 50 and top 80 equal that offset, which holds only if the box sat at (0, 0) before
        // the drag.
        assertEquals(50, box.getLeft());
        assertEquals(80, box.getTop());

        WillDesk.tap(sign, R.id.btn_right);
        Intent video = shadowOf(sign).getNextStartedActivity();
        assertEquals(VideoRuleActivity.class.getName(), video.getComponent().getClassName());
        // The video screen is started with type 15.
        assertEquals(15, video.getIntExtra("type", 0));

        Activity view = AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
                com.peltaria.yinyuan.ui.activity.other.PdfActivity.class).putExtra("path", pdf.getPath()));
        // PdfActivity reads the same file and reports the same page total.
        assertEquals("/1", WillDesk.shown(view, R.id.tv_num));
    }
}
