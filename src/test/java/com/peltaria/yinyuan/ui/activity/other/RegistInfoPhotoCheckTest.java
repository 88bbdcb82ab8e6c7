/*
 * Registers with a face photo whose file is overwritten after it was taken, and checks that the
 * registration does not finish. The flow fills the form through WillSteps. The 注册 confirmation is
 * followed by a one-second advance. A second 注册 shows that the photo was dropped from the form.
 */
package com.peltaria.yinyuan.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.ui.activity.proof.WillSteps;
import com.peltaria.yinyuan.ui.view.DialogRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegistInfoPhotoCheckTest {
    @Test
    public void aFacePhotoChangedAfterItWasTakenStopsTheRegistration() throws Exception {
        AppHost.backend();
        WillSteps.fix();
        // Storage, camera and fine location are granted up front because the screen is started
        // directly by its intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity reg = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RegistInfoActivity.class));
        AppHost.type(reg, R.id.et_phone, "13908000111");
        AppHost.type(reg, R.id.et_psw, "abc12345");
        WillSteps.card(reg, R.id.iv_card_front, "name=孙七\nidNumber=110101199101014444\naddress=北京市东城区2号\n");
        WillSteps.card(reg, R.id.iv_card_back, "expiryDate=20351231\n");
        File face = WillSteps.picture("face.png", Color.rgb(230, 190, 160));
        WillSteps.shoot(reg, reg.findViewById(R.id.rv_photo), face);

        // Three bytes replace the picture after it was attached, so the file no longer matches the
        // photo that was taken.
        Files.write(face.toPath(), new byte[]{1, 2, 3});
        AppHost.click(reg, "注册");
        AppHost.click(reg, "确定");
        AppHost.pass(Duration.ofSeconds(1));
        // No DialogRegister remains after the confirmation, so registration stopped.
        assertTrue(AppHost.dialogs(reg).stream().noneMatch(d -> d instanceof DialogRegister));

        AppHost.click(reg, "注册");
        // The changed photo was removed, and 注册 now reports a missing face photo.
        assertEquals("您未添加本人正面照片！", ShadowToast.getTextOfLatestToast());
    }
}
