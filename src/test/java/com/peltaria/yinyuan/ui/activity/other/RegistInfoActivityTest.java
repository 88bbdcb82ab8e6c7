/*
 * Registers through the agreement screen and RegistInfoActivity. It reads both sides of an ID card
 * through the OCR camera and returns a face photo through the PictureSelector result listener. On
 * success it goes back to a login screen filled with the new phone. The card helper sets
 * CameraActivity.nextPicture to a temp image whose text file lists the OCR words, starts the
 * requested camera activity and hands its result back by hand. The second test checks that an
 * already registered phone and ID number are reported inline on the form.
 */
package com.peltaria.yinyuan.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RegistInfoActivityTest {
    @Test
    public void registeringReadsTheCardAndReturnsToLoginWithTheNewAccount() throws Exception {
        Activity login = AccountSteps.loginScreen();
        AppHost.click(login, "注册");
        Activity rule = AppHost.next(login);
        // btn_ok stays disabled until the user agreement checkbox is ticked.
        assertFalse(rule.findViewById(R.id.btn_ok).isEnabled());
        rule.findViewById(R.id.cb_user_agree).performClick();
        AppHost.click(rule, "下一步");
        Activity info = AppHost.next(rule);
        assertTrue(rule.isFinishing());

        AppHost.type(info, R.id.et_phone, "13970000721");
        AppHost.type(info, R.id.et_psw, "abc12345");
        card(info, R.id.iv_card_front, "name=王五\nidNumber=110101199001017721\naddress=上海市黄浦区1号\n");
        // An expired card's back is not taken.
        card(info, R.id.iv_card_back, "expiryDate=20200101\n");
        AppHost.click(info, "注册");
        assertEquals("请添加证件背面照片!", AccountSteps.toast());
        card(info, R.id.iv_card_back, "expiryDate=20400101\n");
        assertEquals("王五", text(info, R.id.et_name));
        assertEquals("110101199001017721", text(info, R.id.et_id));
        // The back's expiryDate 20400101 becomes 2040-01-01 in et_due_time. Name and ID number
        // come from the front's words.
        assertEquals("2040-01-01", text(info, R.id.et_due_time));

        // The face photo: PictureSelector opens its camera screen; the camera gives back one picture.
        RecyclerView photos = info.findViewById(R.id.rv_photo);
        // The first item of rv_photo opens PictureSelector's camera screen.
        photos.getChildAt(0).performClick();
        assertEquals(PictureSelectorCameraEmptyActivity.class, AppHost.follow(info).getClass());
        File face = picture("face", "");
        LocalMedia media = new LocalMedia();
        media.setPath(face.getPath());
        media.setMimeType("image/jpeg");
        // The listener is called directly with one JPEG to stand for the camera's result.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // The GPS fix is set before 注册 is tapped.
        AccountSteps.fix();
        AppHost.click(info, "注册");
        assertTrue(AppHost.until(() -> AppHost.describe(info).contains("账号创建成功")));
        AppHost.click(info, "立即登录");
        Activity back = AppHost.next(info);
        assertEquals(LoginActivity.class, back.getClass());
        assertEquals("13970000721", text(back, R.id.et_phone));
        // No password is typed here, so this login succeeds only if the returned login screen
        // already holds one.
        AppHost.click(back, "登录");
        assertEquals(HomeActivity.class, AppHost.next(back).getClass());
    }

    @Test
    public void aPhoneOrIdAlreadyRegisteredShowsInline() throws Exception {
        AccountSteps.user("13970000722", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RegistInfoActivity.class));
        AppHost.type(info, R.id.et_phone, "13970000722");
        AppHost.type(info, R.id.et_psw, "abc12345");
        // The phone check runs without tapping 注册; the result appears in tv_phone_result once the
        // backend answers.
        assertTrue(AppHost.until(() -> "该手机号已注册".equals(text(info, R.id.tv_phone_result))));

        card(info, R.id.iv_card_front, "name=李四\nidNumber=110101199001017777\naddress=北京\n");
        // The OCR ID number matches the user added above, so tv_id_result shows the duplicate and
        // is made visible.
        assertEquals("该身份证号已注册", text(info, R.id.tv_id_result));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_id_result).getVisibility());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static File picture(String name, String words) throws Exception {
        File picture = File.createTempFile(name, ".jpg");
        // The bytes include System.nanoTime(), so each picture's content differs from the others.
        Files.write(picture.toPath(), (name + System.nanoTime()).getBytes(StandardCharsets.UTF_8));
        // The words go into a file named after the picture plus .txt, next to the picture.
        Files.write(new File(picture + ".txt").toPath(), words.getBytes(StandardCharsets.UTF_8));
        return picture;
    }

    /** Takes one side of the ID card through the OCR camera stand-in and hands its result back. */
    private static void card(Activity info, int side, String words) throws Exception {
        // nextPicture is set before the click, so the camera started by this click returns this
        // picture.
        CameraActivity.nextPicture = picture("card", words).getPath();
        info.findViewById(side).performClick();
        Intent asked = shadowOf(info).getNextStartedActivity();
        Activity camera = AppHost.start(asked);
        // The camera's result code and intent are passed back to RegistInfoActivity as if the
        // camera had returned normally.
        shadowOf(info).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // A one-second advance lets the screen process the result before the next step.
        AppHost.pass(Duration.ofSeconds(1));
    }
}
