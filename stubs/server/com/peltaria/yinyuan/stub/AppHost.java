package com.peltaria.yinyuan.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Host stand-in: plays the part of Android's launcher and activity manager under Robolectric.
 * It starts the backend stand-in, launches the manifest's LAUNCHER activity, lets time pass,
 * follows the activities that the app starts, and reports or draws what is on screen.
 */
public final class AppHost {
    private static BackendStub backend;

    private AppHost() {
    }

    /**
     * Starts the backend stand-in once, at the port of the app's base URL setting when one is set
     * (the build sets it before the app starts), and points the setting and Glide's images from
     * the code's placeholder file hosts (".example") at it.
     */
    public static BackendStub backend() {
        if (backend == null) {
            String url = System.getProperty("yinyuan.baseUrl");
            try {
                backend = BackendStub.start(url == null ? 0 : java.net.URI.create(url).getPort());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            System.setProperty("yinyuan.baseUrl", backend.baseUrl());
            imagesFromTheStandIn(backend.baseUrl());
        }
        return backend;
    }

    private static void imagesFromTheStandIn(String base) {
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h, Options o) {
                                try {
                                    URL u = url.toURL();
                                    GlideUrl local = u.getHost().endsWith(".example") ? new GlideUrl(base + u.getFile().substring(1)) : url;
                                    return new LoadData<>(local, new HttpUrlFetcher(local, 5000));
                                } catch (Exception e) {
                                    throw new IllegalStateException(e);
                                }
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    /**
     * Launches the activity that the manifest registers for MAIN/LAUNCHER, as a launcher does,
     * with the manifest's permissions granted as a person allows them when asked.
     */
    public static Activity launch() throws Exception {
        backend();
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        main.setClassName(RuntimeEnvironment.getApplication(), name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(main);
    }

    /**
     * A person's way in: launches the app, accepts the agreement if it shows, and logs in on
     * LoginActivity with an account that the backend stand-in holds. Returns the screen that the
     * login opens (HomeActivity, or ChangePswActivity for a first password).
     */
    public static Activity signIn(String phone, String password) throws Exception {
        Activity at = launch();
        if (!dialogs(at).isEmpty()) {
            click(at, "同意");
        }
        pass(Duration.ofSeconds(2));
        Activity login = next(at);
        type(login, com.peltaria.yinyuan.R.id.et_phone, phone);
        type(login, com.peltaria.yinyuan.R.id.et_psw, password);
        login.findViewById(com.peltaria.yinyuan.R.id.btn_submit).performClick();
        return next(login);
    }

    /** Waits for the next activity of this app that this one starts, and starts it. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Activity[] found = new Activity[1];
        if (!until(() -> {
            try {
                return (found[0] = follow(from)) != null;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        })) {
            throw new AssertionError("nothing started from " + describe(from));
        }
        return found[0];
    }

    /** Types the text into the view with this id, as a person would. */
    public static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        view.requestFocus();
        view.setText(text);
    }

    /** Creates, starts, resumes and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * Lets the given time pass on the main looper, in small steps so that network answers arrive;
     * then waits for any backend answer still on its way (a slow machine may take longer).
     */
    public static void pass(Duration time) {
        long end = System.currentTimeMillis() + Math.min(time.toMillis(), 3000);
        Duration step = Duration.ofMillis(100);
        for (long left = time.toMillis(); left > 0; left -= step.toMillis()) {
            ShadowLooper.idleMainLooper(step.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        ShadowLooper.idleMainLooper();
        settle();
    }

    /**
     * Runs the main looper until no call of the app's Retrofit client is on its way and its
     * answers have been handled (at most ten seconds of real time per round).
     */
    public static boolean settle() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) org.robolectric.util.ReflectionHelpers.getField(
                com.peltaria.yinyuan.http.RetrofitHelper.getInstance(), "client")).dispatcher();
        java.util.function.BooleanSupplier quiet = () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        do {
            if (!until(quiet)) {
                return false;
            }
            // Retrofit posts the answer to the main looper before the call counts as done.
            ShadowLooper.idleMainLooper();
        } while (!quiet.getAsBoolean());
        return true;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds of real time. */
    public static boolean until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    /**
     * The next activity of this app that this one started, started in turn, or null when it
     * started none. Screens of other apps (settings, dialer) are reported and passed over.
     */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() == null) {
            System.out.println("other app: " + next);
            return follow(from);
        }
        return next == null ? null : start(next);
    }

    /** Follows started activities until none is started any more; returns the last one. */
    public static Activity followAll(Activity from) throws ClassNotFoundException {
        Activity at = from;
        for (Activity next = follow(at); next != null; next = follow(at)) {
            at = next;
            pass(Duration.ofSeconds(1));
        }
        return at;
    }

    /** The dialog fragments that the activity shows. */
    public static List<DialogFragment> dialogs(Activity activity) {
        List<DialogFragment> out = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            collect(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), out);
        }
        return out;
    }

    private static void collect(List<Fragment> fragments, List<DialogFragment> out) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                out.add((DialogFragment) f);
            }
            if (f.isAdded()) {
                collect(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    /** The first visible view in the tree whose text matches. */
    public static TextView findText(View root, Predicate<CharSequence> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && match.test(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first visible view showing exactly this text, in the activity or a dialog. */
    public static void click(Activity activity, String text) {
        for (View root : roots(activity)) {
            TextView view = findText(root, t -> t != null && text.contentEquals(t));
            if (view != null) {
                // A tap on a plain label lands on the nearest clickable view around it.
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                View tapped = target.isClickable() ? target : view;
                // A disabled view takes the tap and does nothing, as on a device.
                if (tapped.isEnabled()) {
                    tapped.performClick();
                }
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\" on " + describe(activity));
    }

    /** The activity's window, then each showing dialog's. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (DialogFragment f : dialogs(activity)) {
            roots.add(f.getDialog().getWindow().getDecorView());
        }
        Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing() && !roots.contains(latest.getWindow().getDecorView())) {
            roots.add(latest.getWindow().getDecorView());
        }
        return roots;
    }

    /** The activity, any dialog, and the texts that show. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n");
        for (DialogFragment f : dialogs(activity)) {
            out.append("dialog: ").append(f.getClass().getName()).append('\n');
        }
        for (View root : roots(activity)) {
            texts(root, out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window and any dialog on top of it into a PNG. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots(activity)) {
            canvas.save();
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            if (root == decor) {
                canvas.restore();
                canvas.save();
            }
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
