/*
 * Robolectric tests for the company code screen and the public company page, with users and
 * companies set up through the SuYuanSteps helpers and BackendStub. One test reads the code
 * screen's labels and checks that a long press saves the image and announces it to the media
 * scanner. Another opens the screen and destroys it before its data can arrive. A third opens the
 * company page for a user id, checks the works tab and the share link copied to the clipboard.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;


import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompanyCodeActivityTest {

    @Test
    public void theAdminSeesTheCompanyCodeAndALongPressSavesItToPictures() throws Exception {
        Activity suYuan = SuYuanSteps.admin("13910000401", "冯码");
        suYuan.findViewById(R.id.ll_code).performClick();
        Activity code = AppHost.next(suYuan);
        assertEquals("冯码公司", ((TextView) code.findViewById(R.id.tv_name)).getText().toString());
        // The id label shows the userId saved in SPUtils by sign-in.
        assertEquals("企业ID:" + SPUtils.get("userId", 0), ((TextView) code.findViewById(R.id.tv_id)).getText().toString());
        // Gives the code image time to load before the long press.
        AppHost.pass(java.time.Duration.ofSeconds(1));

        code.findViewById(R.id.iv_code).performLongClick();
        // Waits for a broadcast. The newest one must be the media scan for the saved file.
        assertTrue(AppHost.until(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty()));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        // The image goes into a "test" folder under the public Pictures directory and must not be
        // empty.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test"),
                saved.getParentFile());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void leavingBeforeTheCodeArrivesIsQuiet() throws Exception {
        Activity suYuan = SuYuanSteps.admin("13910000403", "卫离");
        // Only create() runs, and destroy() follows at once, before the screen's data can arrive.
        ActivityController<CompanyCodeActivity> code = Robolectric.buildActivity(CompanyCodeActivity.class, new Intent(suYuan, CompanyCodeActivity.class)).create();
        code.destroy();
        // settle() must report true once the pending work has run after the destroy.
        assertTrue(AppHost.settle());
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    public void theCompanyPageShowsItsWorksAndSharesItsLink() throws Exception {
        int id = SuYuanSteps.user("13910000402", "陈页");
        int company = BackendStub.addCompany(id, "陈家工坊");
        // A template and a batch are added so the works tab has a row to show.
        BackendStub.addBatch(company, BackendStub.addTemplate(company, "茶叶模板"), "秋茶一批", 0);
        Activity suYuan = SuYuanSteps.suYuan("13910000402");
        // Makes the signed-in user the company's admin through the team form.
        SuYuanSteps.team(suYuan, "陈家工坊");
        // The page is opened for the user id passed as the userId extra.
        Activity page = AppHost.start(new Intent(suYuan, MyCompanyActivity.class).putExtra("userId", id));
        assertTrue(AppHost.until(() -> AppHost.describe(page).contains("发布人：陈页")));
        assertEquals("陈家工坊", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        AppHost.click(page, "溯源存证作品");
        AppHost.pass(java.time.Duration.ofMillis(300));
        assertTrue(AppHost.describe(page).contains("秋茶一批"));

        page.findViewById(R.id.iv_share).performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Sharing copies the company link, which is built from the company id.
        assertEquals(Constant.URL_E_COMPANY + company, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
