package com.peltaria.yinyuan.stub;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * Host stand-in: the start command. Launches the app as Android does, under Robolectric, against
 * the backend stand-in; lets time pass as a person waits; prints the screen reached and draws it.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Daccept=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity at = AppHost.launch();
        AppHost.pass(Duration.ofSeconds(2));
        if (Boolean.getBoolean("accept") && !AppHost.dialogs(at).isEmpty()) {
            AppHost.click(at, "同意");
            AppHost.pass(Duration.ofSeconds(2));
        }
        at = AppHost.followAll(at);
        System.out.println(AppHost.describe(at));
        File png = new File("target/screens/start.png");
        AppHost.screenshot(at, png);
        System.out.println("drawn: " + png.getAbsolutePath());
    }
}
