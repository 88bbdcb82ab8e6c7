/*
 * Tests the photo upload step of a self-written will, opened from the steps list after steps up to
 * 4 are done. Submit is refused until the signed text has a photo. Each of the three lists then
 * gets a file, and the asset list also takes a video that opens in VideoPlayActivity. A draft
 * altered after it was taken makes the screen ask again and save nothing. Choosing to continue
 * stores the paths and ticks the professional step.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DyingDataActivityTest {
    @Test
    public void documentPhotosAreUploadedAndAChangedOneIsAskedForAgain() throws Exception {
        Activity nav = WillSteps.navigat(WillSteps.main("13908000091"), "自书遗嘱（自助服务）");
        // Once the earlier steps are done, the screen gets peopleName and videoName in its intent
        // from the steps screen.
        WillSteps.doneTo(nav, 4);
        nav.findViewById(R.id.btn_photo).performClick();
        Activity data = AppHost.next(nav);
        assertEquals("张三", data.getIntent().getStringExtra("peopleName"));
        assertEquals("1_6_1700000000", data.getIntent().getStringExtra("videoName"));

        // Submitting with no photos stops at the check for the signed will text.
        AppHost.click(data, "提交");
        assertEquals("您未添加已签字遗嘱文本！", ShadowToast.getTextOfLatestToast());

        RecyclerView text = data.findViewById(R.id.rv_info);
        RecyclerView drafts = data.findViewById(R.id.rv_no);
        RecyclerView assets = data.findViewById(R.id.rv_money);
        WillSteps.shoot(data, text, WillSteps.picture("text.png", Color.WHITE));
        File draft = WillSteps.picture("draft.png", Color.YELLOW);
        WillSteps.shoot(data, drafts, draft);
        File clip = WillSteps.picture("clip.mp4", Color.BLACK);
        WillSteps.shoot(data, assets, clip, "video/mp4");
        // The video item in the asset list opens the player with the file's own absolute path as
        // url.
        assets.getChildAt(0).performClick();
        Activity player = AppHost.next(data);
        assertEquals(VideoPlayActivity.class, player.getClass());
        assertEquals(clip.getAbsolutePath(), player.getIntent().getStringExtra("url"));

        // A photo changed after it was taken: asked for again, and nothing is sent.
        Files.write(draft.toPath(), new byte[]{1, 2, 3});
        // The first confirm keeps the screen open, and even after 500 ms no willFilePath has been
        // saved.
        AppHost.click(data, "提交");
        AppHost.click(data, "确定");
        AppHost.pass(java.time.Duration.ofMillis(500));
        assertFalse(data.isFinishing());
        assertEquals(null, WillSteps.info(data).get("willFilePath"));

        AppHost.click(data, "提交");
        // 继续提交 sends anyway: willFilePath and filePath are filled in, while draftFilePath is left
        // empty.
        AppHost.click(data, "继续提交");
        assertTrue(AppHost.until(data::isFinishing));
        Map<String, Object> info = WillSteps.info(data);
        assertTrue(((String) info.get("willFilePath")).length() > 0);
        assertTrue(((String) info.get("filePath")).length() > 0);
        assertEquals("", info.get("draftFilePath"));
        WillSteps.back(nav, data);
        assertTrue(AppHost.until(() -> WillSteps.ticked(nav, R.id.iv_professional)));
    }
}
