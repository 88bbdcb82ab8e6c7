/*
 * Robolectric tests for turning a plain user into a company admin. In one test, the user opens the
 * company form from SuYuanActivity, picks a logo through the photo chooser, and takes a licence
 * picture with the OCR camera. The words from the camera fill the form. The test then types the
 * missing fields, submits, and passes the form's result back to SuYuanActivity. Both paths end
 * with userType 1 in SPUtils and the admin label on the screen. The second test goes through the
 * team form, and reopening shows the change is kept.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CompnayNewActivityTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aPlainUserCreatesACompanyFromTheLicenceAndBecomesItsAdmin() throws Exception {
        SuYuanSteps.user("13910000301", "周企");
        Activity suYuan = SuYuanSteps.suYuan("13910000301");
        suYuan.findViewById(R.id.tv_open).performClick();
        // The started intent is kept so that the form's result can later be delivered against it.
        Intent toNew = shadowOf(suYuan).getNextStartedActivityForResult().intent;
        Activity form = AppHost.start(toNew);

        // Logo: the photo chooser, then the gallery.
        form.findViewById(R.id.iv_logo).performClick();
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The ll_ce entry of the chooser leads to the gallery, and the picture is then handed back
        // by SuYuanSteps.pick.
        chooser.getContentView().findViewById(R.id.ll_ce).performClick();
        SuYuanSteps.pick(SuYuanSteps.picture("logo.png"));

        // Licence: the OCR camera, whose words fill the form.
        File licence = SuYuanSteps.picture("licence.jpg");
        // The recognised words sit in a ".txt" file beside the picture as key=value lines. The
        // form fills from these. With no key for the end date, et_end stays empty.
        Files.write(new File(licence.getPath() + ".txt").toPath(), ("单位名称=周记农产品有限公司\n地址=北京市朝阳区一号\n"
                + "成立日期=2015年03月01日\n类型=有限责任公司\n社会信用代码=91110105MA00000000\n法人=周企\n")
                .getBytes(StandardCharsets.UTF_8));
        // Set before the camera opens, so the camera returns this picture.
        CameraActivity.nextPicture = licence.getPath();
        form.findViewById(R.id.iv_img_company).performClick();
        Intent toCamera = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity camera = AppHost.start(toCamera);
        // The camera's own result code and data are passed to the form, as Android would pass
        // them.
        shadowOf(form).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertTrue(AppHost.until(() -> text(form, R.id.et_name).equals("周记农产品有限公司")));
        assertEquals("91110105MA00000000", text(form, R.id.et_id));
        assertEquals("周企", text(form, R.id.et_legal_name));
        assertEquals("", text(form, R.id.et_end));
        AppHost.type(form, R.id.et_end, "长期");

        AppHost.type(form, R.id.et_phone, "13910000301");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(form::isFinishing));
        assertEquals(10101, shadowOf(form).getResultCode());
        // Submitting stores userType 1 in SPUtils.
        assertEquals(1, (int) SPUtils.get("userType", 0));

        // Passing the form's result back makes SuYuanActivity reload and show the new company.
        shadowOf(suYuan).receiveResult(toNew, 10101, shadowOf(form).getResultIntent());
        assertTrue(AppHost.until(() -> AppHost.describe(suYuan).contains("用户类型：企业管理员")));
        assertTrue(AppHost.describe(suYuan).contains("周记农产品有限公司"));
    }

    @Test
    public void aTeamNameAndImageMakeTheUserAnAdmin() throws Exception {
        SuYuanSteps.user("13910000303", "郑队");
        Activity suYuan = SuYuanSteps.suYuan("13910000303");
        SuYuanSteps.team(suYuan, "郑家团队");
        assertEquals(1, (int) SPUtils.get("userType", 0));

        // A fresh SuYuanActivity still shows the team and the admin type.
        Activity again = SuYuanSteps.reopen();
        assertTrue(AppHost.describe(again).contains("郑家团队"));
        assertTrue(AppHost.describe(again).contains("用户类型：企业管理员"));
    }
}
