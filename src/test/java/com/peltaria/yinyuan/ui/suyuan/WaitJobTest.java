/*
 * Tests a member's to-do flow from end to end. A boss's template has 播种 and its child 覆土, both
 * assigned to the member, and a batch that uses the template. The member goes from the wait list
 * to the batch's steps, does 播种 with text, a photo and a video, then changes it by adding a photo.
 * shoot plays the camera by calling PictureSelector's static result listener. The saved data is
 * read back with BackendStub.content for the batch and step and checked field by field. The list
 * helpers come from BatchJobTest.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.admin;
import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.shows;
import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.tab;
import static com.peltaria.yinyuan.ui.suyuan.BatchJobTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Work to do: the steps assigned to a member, done with text, photos and videos, then changed. */
@RunWith(RobolectricTestRunner.class)
public class WaitJobTest {

    /**
     * Taps the "+" tile of a media grid, then plays the camera's part: PictureSelector hands back
     * one freshly taken file.
     */
    static void shoot(Activity work, int grid, String name, String mime) throws Exception {
        AppHost.pass(Duration.ofSeconds(1)); // PictureSelector ignores taps closer than 0.8 s
        RecyclerView rv = work.findViewById(grid);
        // The last adapter position is the "+" tile, so a grid with count items holds count - 1
        // files.
        int count = rv.getAdapter().getItemCount();
        rv.findViewHolderForAdapterPosition(count - 1).itemView.performClick();
        // The camera activity is only recorded, never run; the test checks that it is
        // PictureSelector's camera screen and then acts as that screen.
        Intent camera = shadowOf(work).getNextStartedActivity();
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), camera.getComponent().getClassName());
        File file = new File(work.getCacheDir(), name);
        // Writes a small real file so the path given to the app exists when it is uploaded.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mime);
        // Delivers the one file as the camera's result; the grid then grows by one, from count to
        // count + 1, which the next line waits for.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertTrue(AppHost.until(() -> rv.getAdapter().getItemCount() == count + 1));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> files(Map<String, Object> content, String kind) {
        // Gives the list stored under kind ("pics" or "videos") in a saved content map, each file
        // as a map of its fields.
        return (List<Map<String, Object>>) content.get(kind);
    }

    @Test
    public void aMemberDoesHisStepWithTextPhotoAndVideoThenChangesIt() throws Exception {
        // boss[1] is passed on as the company id to addMember and addTemplate.
        int[] boss = admin("13911000021", "冯主");
        int member = SuYuanSteps.user("13911000022", "陈员");
        BackendStub.addMember(boss[1], member);
        int template = BackendStub.addTemplate(boss[1], "蔬菜模板");
        // The returned id is the parent of 覆土 and the key that BackendStub.content uses to read
        // back what is saved.
        int sow = BackendStub.addStep(template, 0, "播种", member, true, true, true);
        BackendStub.addStep(template, sow, "覆土", member, true, false, false);
        int batchId = BackendStub.addBatch(boss[1], template, "白菜一批", 0);
        BackendStub.setBatchStatus(batchId, 0);
        BatchJobTest.locate();
        Activity suYuan = SuYuanSteps.suYuan("13911000022");

        suYuan.findViewById(R.id.ll_wait).performClick();
        Activity waits = AppHost.next(suYuan);
        // Recreated, as on a rotation, each tab keeps its own list: 白菜一批 is in 进行中 alone.
        ActivityController<WaitActivity> again = Robolectric.buildActivity(WaitActivity.class, waits.getIntent()).setup().visible();
        again.recreate();
        ((ViewPager) again.get().findViewById(R.id.vp_fragment)).setCurrentItem(1);
        AppHost.settle();
        // Counts the fragment views that show the batch; 1 means the tabs do not share one list.
        int showing = 0;
        for (Fragment f : again.get().getSupportFragmentManager().getFragments()) {
            showing += f.getView() != null && shows(f.getView(), "白菜一批") ? 1 : 0;
        }
        assertEquals(1, showing);
        // Back in the first WaitActivity, the WaitDoFragment page holds the batch.
        View going = tab(waits, WaitDoFragment.class, f -> true).getView();
        tapIn(going, "白菜一批");
        tapIn(going, "管理");
        Activity steps = AppHost.next(waits);
        assertTrue(AppHost.until(() -> shows(steps.getWindow().getDecorView(), "覆土")));
        // The child step shows the name of its parent step.
        assertTrue(shows(steps.getWindow().getDecorView(), "上级工序名称：播种"));
        // A step assigned meanwhile shows after a pull.
        BackendStub.addStep(template, 0, "浇水", member, true, false, false);
        RecyclerView list = steps.findViewById(R.id.rv_list);
        BatchJobTest.pull(steps.getWindow().getDecorView());
        // 3 rows after the pull: 播种, 覆土 and the newly added 浇水.
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 0 is 播种, whose content is read later with sow.
        tapIn(list.getChildAt(0), "处理");
        Activity work = AppHost.next(steps);

        AppHost.type(work, R.id.et_text, "株距三十厘米");
        shoot(work, R.id.rv_photo, "sow.jpg", "image/jpeg");
        shoot(work, R.id.rv_video, "sow.mp4", "video/mp4");
        // Each capture is labelled with the server's time and where it was taken.
        assertTrue(shows(work.findViewById(R.id.rv_photo), "(113.2,23.1)"));
        work.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(work::isFinishing));
        // The step list learns of the submit only through this handed-back result, after which the
        // row offers 修改 instead of 处理.
        shadowOf(steps).receiveResult(work.getIntent(), shadowOf(work).getResultCode(), shadowOf(work).getResultIntent());
        assertTrue(AppHost.until(() -> shows(steps.getWindow().getDecorView(), "修改")));
        Map<String, Object> saved = BackendStub.content(batchId, sow);
        assertEquals("株距三十厘米", saved.get("text"));
        assertEquals(1, files(saved, "pics").size());
        assertEquals(1, files(saved, "videos").size());
        // optTime is stored as the time, a bar, and the capture coordinates.
        assertTrue(files(saved, "pics").get(0).get("optTime").toString().endsWith("|(113.2,23.1)"));
        String oldPic = files(saved, "pics").get(0).get("picFilePath").toString();

        // 修改: the old photo and video come back; one more photo is added and both old files stay.
        tapIn(list.getChildAt(0), "修改");
        Activity change = AppHost.next(steps);
        RecyclerView photos = change.findViewById(R.id.rv_photo);
        // 2 items are the saved photo plus the "+" tile, so the old photo has been loaded back.
        assertTrue(AppHost.until(() -> photos.getAdapter().getItemCount() == 2));
        shoot(change, R.id.rv_photo, "sow2.jpg", "image/jpeg");
        change.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(change::isFinishing));
        Map<String, Object> changed = BackendStub.content(batchId, sow);
        // The old photo stays first with the new one after it, and the untouched video keeps its
        // path.
        assertEquals(2, files(changed, "pics").size());
        assertEquals(oldPic, files(changed, "pics").get(0).get("picFilePath"));
        assertEquals(files(saved, "videos").get(0).get("videoFilePath"), files(changed, "videos").get(0).get("videoFilePath"));
    }
}
