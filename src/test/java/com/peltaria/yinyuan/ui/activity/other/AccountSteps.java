package com.peltaria.yinyuan.ui.activity.other;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Shared steps of the account, home and "my" tests. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** Adds a user with this phone to the backend stand-in. */
    public static int user(String phone, String password) {
        AppHost.backend();
        return BackendStub.addUser(phone, password, "李四", "110101199001017777");
    }

    /** Launches the app, accepts the agreement and returns LoginActivity. */
    public static Activity loginScreen() throws Exception {
        Activity start = AppHost.launch();
        AppHost.click(start, "同意");
        AppHost.pass(Duration.ofSeconds(2));
        return AppHost.next(start);
    }

    /** Types the phone and password on LoginActivity and taps 登录. */
    public static void logIn(Activity login, String phone, String password) {
        AppHost.type(login, R.id.et_phone, phone);
        AppHost.type(login, R.id.et_psw, password);
        AppHost.click(login, "登录");
    }

    /** Gives the device a GPS fix, as the location stand-in reads it. */
    public static void fix() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(31.2);
        l.setLongitude(121.5);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
