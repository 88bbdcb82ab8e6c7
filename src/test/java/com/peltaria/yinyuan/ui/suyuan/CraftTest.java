/*
 * Robolectric tests for crafts: the craft show list, its video page, the user's own crafts, adding
 * a craft and viewing its detail. techShow() prepares the backend, optionally a company and one
 * craft, and then navigates to the show screen. The created craft's id is kept in a field, so
 * assertions can read its counters through BackendStub.craft. Media are added with add(), which
 * drives the popup and then calls the picture picker's static result listener directly. Intents
 * that cross to the video page are sent through parceled(), so extras are unmarshalled as they
 * would be between activities. Result code 10101 is fed back with receiveResult, so that the
 * calling list reloads.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/** Crafts: the craft show and its video pages, my crafts, adding one and its detail. */
@RunWith(RobolectricTestRunner.class)
public class CraftTest {
    private static final String PSW = "abc12345";
    /**
     * The id of the craft made by techShow, or the last value set if no craft was requested.
     */
    private int craft;

    /** Signs in (a company admin when admin is set) and opens 工艺秀 from SuYuanActivity. */
    private Activity techShow(String phone, boolean admin, String craft) throws Exception {
        AppHost.backend();
        int id = BackendStub.addUser(phone, PSW, "赵六", "110101199001011234");
        // Without a company the user is not an admin, which onlyACompanyAdminMayAddCrafts depends
        // on.
        if (admin) {
            BackendStub.addCompany(id, "赵六工坊");
        }
        if (craft != null) {
            this.craft = BackendStub.addCraft(id, craft);
        }
        Activity home = AppHost.signIn(phone, PSW);
        AppHost.click(home, "产品溯源");
        Activity suYuan = AppHost.next(home);
        AppHost.pass(Duration.ofMillis(500));
        AppHost.click(suYuan, "工艺秀");
        Activity show = AppHost.next(suYuan);
        AppHost.pass(Duration.ofMillis(500));
        return show;
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Waits until the list has laid out at least one row before it is used.
        assertTrue(AppHost.until(() -> rv.getChildCount() > 0));
        return rv;
    }

    /**
     * Taps the grid's add tile, chooses 从相册选择 and picks the file, as the picker hands it back.
     * The picker ignores a call within 0.8 s of the last (its clock runs on from earlier tests).
     */
    private static void add(Activity a, int grid, File file, String mime) {
        // Zeroing the time makes the next click count whatever earlier tests did.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Cleared so that the wait below sees the listener registered by this pick, not one left
        // from an earlier add.
        PictureSelectionConfig.listener = null;
        RecyclerView rv = list(a, grid);
        // The add tile is the grid's last child.
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_ce).performClick();
        ShadowLooper.idleMainLooper();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both the path and the compress path point at the file, so either one the screen reads
        // finds it.
        media.setCompressPath(file.getPath());
        media.setMimeType(mime);
        assertTrue(AppHost.until(() -> PictureSelectionConfig.listener != null));
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    /** The intent as another activity gets it from Android: a copy through a Parcel. */
    private static Intent parceled(Intent intent) {
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        // Rewinds the parcel so reading starts from the beginning.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        // Lets extras whose classes come from the test's class loader be read back.
        copy.setExtrasClassLoader(CraftTest.class.getClassLoader());
        return copy;
    }

    private static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Gives the file non-empty content.
        Files.write(f.toPath(), ("data of " + name).getBytes());
        return f;
    }

    @Test
    public void addingACraftWithPhotosCoverAndVideoListsItAndShowsItsDetail() throws Exception {
        Activity show = techShow("13901200101", true, null);
        AppHost.click(show, "添加");
        Activity mine = AppHost.next(show);
        AppHost.pass(Duration.ofMillis(500));
        // A new admin has no crafts, so the empty view shows.
        assertTrue("暂无数据 for no crafts", shown(mine, R.id.ll_no_data));

        AppHost.click(mine, "添加");
        // peek keeps the intent for the receiveResult call after publishing.
        Intent addIntent = shadowOf(mine).peekNextStartedActivity();
        Activity add = AppHost.next(mine);
        AppHost.type(add, R.id.et_name, "竹编花篮");
        add(add, R.id.rv_img, file("a.png"), "image/png");
        add(add, R.id.rv_img_head, file("cover.jpg"), "image/jpeg");
        add(add, R.id.rv_video, file("clip.mp4"), "video/mp4");
        AppHost.click(add, "发布");
        // On failure, the message shows the screen text and the last toast.
        assertTrue(AppHost.describe(add) + ShadowToast.getTextOfLatestToast(), AppHost.until(add::isFinishing));
        assertEquals(10101, shadowOf(add).getResultCode());

        // The result makes the list reload, so the new craft appears and the empty view hides.
        shadowOf(mine).receiveResult(addIntent, 10101, new Intent());
        assertTrue(AppHost.until(() -> AppHost.describe(mine).contains("竹编花篮")));
        assertFalse(shown(mine, R.id.ll_no_data));
        list(mine, R.id.rv_list).getChildAt(0).performClick();
        Activity detail = AppHost.next(mine);
        assertTrue(AppHost.until(() -> "竹编花篮".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText())));
        RecyclerView grid = list(detail, R.id.rv_photo);
        // Two entries in the photo grid. The second opens the video page with the video's url.
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        String url = shadowOf(detail).getNextStartedActivity().getStringExtra("url");
        // Only the url's fixed start and the video file name are checked.
        assertTrue(url, url.startsWith("https://files.example/viewVideo/craft/") && url.endsWith("clip.mp4"));
    }

    @Test
    public void theShowListsCraftsAndALikeOrShareOnItsVideoPageComesBack() throws Exception {
        // Gives every media source a 10 000 ms duration, so the player can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Activity show = techShow("13901200102", true, "紫砂壶");
        assertTrue(AppHost.until(() -> AppHost.describe(show).contains("紫砂壶")));
        list(show, R.id.rv_list).getChildAt(0).performClick();
        Intent playIntent = shadowOf(show).getNextStartedActivity();
        // Built from a parcelled copy, so the screen reads its extras as it would after a real
        // start.
        Activity play = Robolectric.buildActivity(PlayVideoListActivity.class, parceled(playIntent)).setup().visible().get();
        AppHost.pass(Duration.ofMillis(500));

        play.findViewById(R.id.iv_good).performClick();
        play.findViewById(R.id.iv_share).performClick();
        TextView likes = play.findViewById(R.id.tv_good);
        TextView shares = play.findViewById(R.id.tv_share);
        assertTrue(AppHost.until(() -> "1".contentEquals(likes.getText()) && "1".contentEquals(shares.getText())));
        // The backend counts one like and one share as well as the labels.
        assertEquals(1, BackendStub.craft(craft).get("likenum"));
        assertEquals(1, BackendStub.craft(craft).get("sharenum"));
        ClipboardManager clip = (ClipboardManager) play.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Constant.URL_E_PLAY + BackendStub.craft(craft).get("userId") + "&dataId=" + craft,
                clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Going back sets result 10101 and carries the changed counts.
        play.onBackPressed();
        assertEquals(10101, shadowOf(play).getResultCode());
        // The result is parcelled too before the show screen receives it.
        shadowOf(show).receiveResult(playIntent, 10101, parceled(shadowOf(play).getResultIntent()));
        RecyclerView rows = list(show, R.id.rv_list);
        // The first row's counters update from the result.
        assertTrue(AppHost.describe(show), AppHost.until(() -> "1".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_good)).getText())));
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_share)).getText().toString());
    }

    @Test
    public void myCraftsGoDownAndUpAndAShareIsCounted() throws Exception {
        Activity show = techShow("13901200103", true, "青瓷碗");
        AppHost.click(show, "添加");
        Activity mine = AppHost.next(show);
        assertTrue(AppHost.until(() -> AppHost.describe(mine).contains("青瓷碗")));

        AppHost.click(mine, "下架");
        assertTrue(AppHost.until(() -> AppHost.describe(mine).contains("上架")));
        // 下架 sets status 1 and 上架 sets it back to 0.
        assertEquals(1, BackendStub.craft(craft).get("status"));
        AppHost.click(mine, "上架");
        assertTrue(AppHost.until(() -> AppHost.describe(mine).contains("下架")));
        assertEquals(0, BackendStub.craft(craft).get("status"));

        AppHost.click(mine, "分享");
        assertEquals("复制成功,到你要分享的平台粘贴即可！", ShadowToast.getTextOfLatestToast());
        // The share count is written after the copy, so it is polled.
        assertTrue(AppHost.until(() -> Integer.valueOf(1).equals(BackendStub.craft(craft).get("sharenum"))));
    }

    @Test
    public void onlyACompanyAdminMayAddCrafts() throws Exception {
        Activity show = techShow("13901200104", false, null);
        AppHost.click(show, "添加");
        assertEquals("你还不是溯源存证企业管理员，不能使用发布工艺作品", ShadowToast.getTextOfLatestToast());
        // A non-admin gets only the toast, and no screen is started.
        assertEquals(null, shadowOf(show).getNextStartedActivity());
    }
}
