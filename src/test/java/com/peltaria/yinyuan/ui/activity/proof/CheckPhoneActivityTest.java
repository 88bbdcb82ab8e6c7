/*
 * Tests the device check screen, which reports location, permissions and network before recording.
 * The first test opens it from the will steps with a connected mobile EDGE network faked through
 * the ConnectivityManager shadow. It expects every check to read as granted, the network to show
 * 2G and a clean ping to rate 优. It then shows that submit is refused while the camera permission
 * is denied, and that it returns 10101 once the permission is granted, ticking the phone step. The
 * second test rates pings by loss and covers a failed ping and a null command.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.peltaria.yinyuan.ui.activity.proof.WillSteps.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckPhoneActivityTest {
    /** A ping run as the shell prints it (the ping tool itself is a device service). */
    private static String quality(CheckPhoneActivity check, String summary) {
        ((TextView) check.findViewById(R.id.tv_net_quality_result)).setText("");
        // The result view is cleared first, so the poll ends only on the new rating. A null
        // summary passes a null command array rather than a shell line.
        check.execCmd(summary == null ? null : new String[]{"echo PING; echo '" + summary + "'"}, false, true);
        AppHost.until(() -> text(check, R.id.tv_net_quality_result).length() > 0);
        return text(check, R.id.tv_net_quality_result);
    }

    @Test
    public void theDeviceCheckPassesOnlyWithEverythingOn() throws Exception {
        Activity nav = WillSteps.navigat(WillSteps.main("13908000041"), "自书遗嘱（自助服务）");
        // The active network is set before the screen opens, and an EDGE subtype is shown as 2G.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));

        nav.findViewById(R.id.btn_phone).performClick();
        CheckPhoneActivity check = (CheckPhoneActivity) AppHost.next(nav);
        assertEquals("已开启", text(check, R.id.tv_loc_info));
        assertEquals("已允许", text(check, R.id.tv_loc_per));
        assertEquals("已允许", text(check, R.id.tv_audio));
        assertEquals("已允许", text(check, R.id.tv_camera));
        assertEquals("完成授权", text(check, R.id.btn_submit));
        assertEquals("2G", text(check, R.id.tv_net_result));
        // Tapping the network row starts the system wireless settings action.
        check.findViewById(R.id.ll_net).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(check).getNextStartedActivity().getAction());
        // 10 of 10 replies with 0% loss rate 优, and the progress dialog is closed afterwards.
        assertEquals("优", quality(check, "10 packets transmitted, 10 received, 0% packet loss, time 9012ms"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the camera denied, submit only shows the toast and the screen stays open. Granting
        // it again lets submit finish with 10101.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        check.findViewById(R.id.btn_submit).performClick();
        assertEquals("想要正常使用软件必须开启以上所有功能权限！", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        check.findViewById(R.id.btn_submit).performClick();
        assertEquals(10101, shadowOf(check).getResultCode());

        WillSteps.back(nav, check);
        assertTrue(WillSteps.ticked(nav, R.id.iv_phone));
    }

    @Test
    public void lossBandsAndAFailedPing() {
        // Built on its own without the steps screen. A progress dialog is open right after setup.
        CheckPhoneActivity check = Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A ping that fails with a single error line, as without a network.
        check.execCmd(new String[]{"echo 'ping: connect: Network is unreachable' >&2"}, false, true);
        assertTrue(AppHost.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("差", text(check, R.id.tv_net_quality_result));
        // A null command gives the network error text instead of a rating, and leaves no dialog
        // showing.
        assertEquals("网络存在异常！", quality(check, null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Worked bands: 3% loss over 100 packets gives 良, while 50% over 10 gives 差.
        assertEquals("良", quality(check, "100 packets transmitted, 97 received, 3% packet loss, time 99000ms"));
        assertEquals("差", quality(check, "10 packets transmitted, 5 received, 50% packet loss, time 9012ms"));
    }
}
