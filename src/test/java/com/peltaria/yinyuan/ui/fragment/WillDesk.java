package com.peltaria.yinyuan.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;

/** Shared steps of the will management tests: a user with wills, tabs, pops, results. */
public final class WillDesk {
    public static final String PASSWORD = "abc12345";
    public static final String ID_CARD = "110101199001011234";

    private WillDesk() {
    }

    /** Adds a user (张三, ID_CARD) and gives the device a location fix; returns the user id. */
    public static int user(String phone) {
        AppHost.backend();
        fix();
        return BackendStub.addUser(phone, PASSWORD, "张三", ID_CARD);
    }

    /** Signs in, opens the will part (MainActivity) and picks the tab with this label. */
    public static Activity tab(String phone, String label) throws Exception {
        Activity home = AppHost.signIn(phone, PASSWORD);
        AppHost.click(home, "遗嘱公证");
        Activity main = AppHost.next(home);
        TextView tab = AppHost.findText(main.findViewById(R.id.navigation), t -> label.contentEquals(t));
        ((View) tab.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The list of the tab's fragment of this class, laid out in full so that every row has a view. */
    public static RecyclerView list(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Pulls the list's SmartRefreshLayout up to load the next page. The layout's animation needs a
     * footer view, which the app never sets, so its load-more listener is called as the pull would.
     */
    public static void loadMore(RecyclerView list) throws Exception {
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    /** The view of row i of the list (after a full layout), e.g. to read or tap it. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of the view with this id in row i. */
    public static String text(RecyclerView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** Signs in, picks the tab, waits for its one will and opens it (ProofDetail or PutProofDetail). */
    public static Activity open(String phone, String label, Class<? extends Fragment> tab) throws Exception {
        Activity main = tab(phone, label);
        RecyclerView list = list(main, tab);
        AppHost.until(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        Activity detail = AppHost.next(main);
        settle(detail);
        return detail;
    }

    /** The user leaves the screen on top and comes back to this one: it is paused and resumed. */
    public static void returnTo(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(String.class, "back"));
        ShadowLooper.idleMainLooper();
    }

    /** A small picture file, as a camera leaves one. */
    public static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps the grid's add tile (PictureSelector's camera) and hands back a shot as the camera would. */
    public static void shoot(Activity a, RecyclerView grid, File shot) {
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        shadowOf(a).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view with this id and lets the screen react (dialogs show). */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text the view with this id shows. */
    public static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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

    /** Takes the fix away: the location stand-in then reports a failure. */
    public static void noFix() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
    }

    /** Clicks the item showing this text in the pop-up window shown last. */
    public static void pop(String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.findText(pop.getContentView(), t -> text.contentEquals(t)).performClick();
    }

    /** Hands the finished child's result back to its parent, as Android does. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Runs the looper until the network answer has come and the progress dialog is gone. */
    public static void settle(Activity activity) {
        AppHost.until(() -> !loading());
    }

    /** Whether a progress dialog ("...中...") is showing. */
    public static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppHost.findText(d.getWindow().getDecorView(), t -> t.toString().endsWith("中...")) != null) {
                return true;
            }
        }
        return false;
    }

    /** Draws a stroke across the view with the finger, as a person signs. */
    public static void draw(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 8, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 170, 100, 0));
    }
}
