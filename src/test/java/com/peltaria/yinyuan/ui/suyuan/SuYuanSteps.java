package com.peltaria.yinyuan.ui.suyuan;

import android.app.Activity;

import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Color;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** Shared steps of the traceability tests: a user signed in and on SuYuanActivity. */
final class SuYuanSteps {
    static final String PSW = "abc12345";
    /** HomeActivity of the last sign-in. */
    static Activity home;

    private SuYuanSteps() {
    }

    /** Adds a user to the backend stand-in; returns its id. */
    static int user(String phone, String name) {
        AppHost.backend();
        return BackendStub.addUser(phone, PSW, name, "110101199001011234");
    }

    /** Signs in, taps 产品溯源 on HomeActivity and returns SuYuanActivity once its data arrived. */
    static Activity suYuan(String phone) throws Exception {
        home = AppHost.signIn(phone, PSW);
        return reopen();
    }

    /** Switches the account on the last HomeActivity (切换账号), logs in and opens SuYuanActivity. */
    static Activity switchTo(String phone) throws Exception {
        home.findViewById(com.peltaria.yinyuan.R.id.tv_change).performClick();
        AppHost.pass(Duration.ofMillis(200));
        AppHost.click(home, "确定");
        Activity login = AppHost.next(home);
        AppHost.type(login, com.peltaria.yinyuan.R.id.et_phone, phone);
        AppHost.type(login, com.peltaria.yinyuan.R.id.et_psw, PSW);
        login.findViewById(com.peltaria.yinyuan.R.id.btn_submit).performClick();
        home = AppHost.next(login);
        return reopen();
    }

    /** Taps 产品溯源 again on the last HomeActivity; returns SuYuanActivity once its data arrived. */
    static Activity reopen() throws Exception {
        AppHost.click(home, "产品溯源");
        Activity suYuan = AppHost.next(home);
        AppHost.pass(Duration.ofMillis(500));
        return suYuan;
    }

    /** The row of the RecyclerView with this id that shows the text (exactly), or null. */
    static View row(Activity a, int listId, String text) {
        return row(a.getWindow().getDecorView(), listId, text);
    }

    /** The row, under root, of the RecyclerView with this id that shows the text, or null. */
    static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.findText(list.getChildAt(i), t -> t != null && text.contentEquals(t)) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Clicks the view with this id in the row that shows the text. */
    static void clickIn(Activity a, int listId, String text, int viewId) {
        row(a, listId, text).findViewById(viewId).performClick();
        AppHost.pass(Duration.ofMillis(200));
    }

    /**
     * Starts the screen that this one started, laid out once before it resumes: on a device the
     * first frame comes before a network answer, which tab screens (MouldActivity) rely on.
     */
    @SuppressWarnings("unchecked")
    static Activity nextLaidOut(Activity from) throws Exception {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> c =
                org.robolectric.Robolectric.buildActivity(type, intent).create().start().postCreate(null).visible();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        c.resume().windowFocusChanged(true);
        AppHost.pass(Duration.ofMillis(500));
        controllers.put(c.get(), c);
        return c.get();
    }

    /** Controllers of the screens started by nextLaidOut. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>>
            controllers = new java.util.HashMap<>();

    /**
     * Resumes the parent (started by nextLaidOut) with the child's result, as Android does when
     * the child closes.
     */
    static void back(Activity parent, android.content.Intent started, Activity child) {
        org.robolectric.android.controller.ActivityController<? extends Activity> c = controllers.get(parent);
        c.pause();
        org.robolectric.Shadows.shadowOf(parent).receiveResult(started,
                org.robolectric.Shadows.shadowOf(child).getResultCode(), org.robolectric.Shadows.shadowOf(child).getResultIntent());
        c.resume();
        AppHost.pass(Duration.ofMillis(300));
    }

    /** A plain picture file in the app's cache folder, as a camera or gallery leaves one. */
    static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(60, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The person picks this picture in the open PictureSelector screen. */
    static void pick(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppHost.pass(Duration.ofMillis(200));
    }

    /** Creates a team (company with an image) on ScoreInfoActivity for the signed-in user. */
    static void team(Activity from, String name) throws Exception {
        Activity team = AppHost.start(new android.content.Intent(from, ScoreInfoActivity.class));
        AppHost.type(team, com.peltaria.yinyuan.R.id.et_name, name);
        team.findViewById(com.peltaria.yinyuan.R.id.iv_logo).performClick();
        pick(picture("team.png"));
        team.findViewById(com.peltaria.yinyuan.R.id.btn_submit).performClick();
        AppHost.until(team::isFinishing);
    }

    /** An approved company admin who passed the face check, on SuYuanActivity. */
    static Activity admin(String phone, String name) throws Exception {
        int id = user(phone, name);
        BackendStub.addCompany(id, name + "公司");
        BackendStub.markFaceChecked(id);
        return suYuan(phone);
    }
}
