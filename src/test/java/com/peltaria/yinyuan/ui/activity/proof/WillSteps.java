package com.peltaria.yinyuan.ui.activity.proof;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

/** Shared steps of the will-making tests: a signed-in user, a location fix, a camera, step results. */
public final class WillSteps {
    private WillSteps() {
    }

    /** The HomeActivity reached by the last main(). */
    public static Activity home;

    /** Adds a user, signs in, taps 遗嘱公证 on HomeActivity and returns MainActivity (home tab). */
    public static Activity main(String phone) throws Exception {
        AppHost.backend();
        BackendStub.addUser(phone, "abc12345", "张三", "110101199001011234");
        fix();
        home = AppHost.signIn(phone, "abc12345");
        AppHost.click(home, "遗嘱公证");
        return AppHost.next(home);
    }

    /** From the home tab: a tile, ExplainActivity, WitnessInfoActivity "确认", then NavigatActivity. */
    public static Activity navigat(Activity main, String tile) throws Exception {
        AppHost.click(main, tile);
        Activity explain = AppHost.next(main);
        AppHost.click(explain, "我知道了");
        Activity witness = AppHost.next(explain);
        AppHost.click(witness, "确认");
        return AppHost.next(witness);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static int willId(Activity nav) {
        return nav.getIntent().getIntExtra("willId", 0);
    }

    /** The will's info on the backend stand-in. */
    public static Map<String, Object> info(Activity nav) {
        return BackendStub.will(willId(nav));
    }

    /** Gives the device a GPS fix, as the location stand-in reads it. */
    public static void fix() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(39.9);
        l.setLongitude(116.4);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Taps the button and returns the intent it started, without starting that screen. */
    public static Intent tap(Activity parent, int id) {
        parent.findViewById(id).performClick();
        return shadowOf(parent).getNextStartedActivity();
    }

    /** Hands the child's result back to the parent, as Android does when the child finishes. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.until(() -> true);
    }

    /** True when the step's icon shows the blue tick. */
    public static boolean ticked(Activity nav, int iconId) {
        ImageView icon = nav.findViewById(iconId);
        return icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_down_blue;
    }

    private static final int[][] STEPS = {
            {R.id.btn_phone, R.id.iv_phone}, {R.id.btn_people, R.id.iv_people}, {R.id.btn_select, R.id.iv_select},
            {R.id.btn_video, R.id.iv_video}, {R.id.btn_photo, R.id.iv_professional}, {R.id.btn_save_xy, R.id.iv_save_xy}};

    /** Step k (1..6) done as its screen reports it: 10101 (with its data), then the server's answer. */
    public static void done(Activity nav, int k) {
        Intent data = new Intent();
        if (k == 3) {
            data.putExtra("address", "中国北京市北京市东城区东华门街道1号");
        } else if (k == 4) {
            data.putExtra("videoName", "1_6_1700000000");
            data.putExtra("videoStartTime", "2026-12-17 10:00:00");
            data.putExtra("videoEndTime", "2026-12-17 10:10:00");
        }
        shadowOf(nav).receiveResult(tap(nav, STEPS[k - 1][0]), 10101, data);
        if (!AppHost.until(() -> ticked(nav, STEPS[k - 1][1]))) {
            throw new AssertionError("step " + k + " not ticked: " + AppHost.describe(nav));
        }
        if (k == 2) {
            // Step 2 reloads the will's detail; its answer lands before the next step is done.
            AppHost.pass(java.time.Duration.ofMillis(500));
        }
    }

    /** Steps 1..k done. */
    public static void doneTo(Activity nav, int k) {
        for (int i = 1; i <= k; i++) {
            done(nav, i);
        }
    }

    /** DyingFaceActivity: "开始认证", the liveness stand-in, the server's score, then "继续下一步" (10101). */
    public static void face(Activity face) throws Exception {
        face.findViewById(R.id.btn_start).performClick();
        back(face, AppHost.next(face));
        Button start = face.findViewById(R.id.btn_start);
        if (!AppHost.until(() -> start.getText().toString().startsWith("认证成功"))) {
            throw new AssertionError(AppHost.describe(face));
        }
        start.performClick();
    }

    /** Takes an ID card photo through the OCR camera stand-in; words = the card's text for the OCR stand-in. */
    public static void card(Activity a, int id, String words) throws Exception {
        File picture = picture("card_" + id + ".png", android.graphics.Color.LTGRAY);
        java.nio.file.Files.write(new File(picture.getPath() + ".txt").toPath(), words.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        CameraActivity.nextPicture = picture.getPath();
        a.findViewById(id).performClick();
        back(a, AppHost.next(a));
        CameraActivity.nextPicture = null;
        AppHost.pass(java.time.Duration.ofMillis(200));
    }

    /** A small picture file, as a camera leaves one. */
    public static File picture(String name, int color) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Taps the grid's add tile (PictureSelector's camera) and plays the camera: the shot comes back
     * through PictureSelector's result listener.
     */
    public static void shoot(Activity a, RecyclerView grid, File shot) {
        shoot(a, grid, shot, "image/png");
    }

    public static void shoot(Activity a, RecyclerView grid, File shot, String mime) {
        // PictureSelector ignores a second tap within a moment.
        AppHost.pass(java.time.Duration.ofSeconds(1));
        lay(grid);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        shadowOf(a).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        media.setMimeType(mime);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        lay(grid);
    }

    /** Lays the list out as the screen shows it; returns its row count. */
    public static int lay(RecyclerView list) {
        AppHost.until(() -> true);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1600);
        return list.getChildCount();
    }
}
