/*
 * Robolectric test of the 我的 tab: the user's name, id and version, and the rows that open the
 * login log, password change and web pages. It also covers the update check with its file log
 * entry, and the sign-out and account-switch dialogs. All steps share one MainActivity, and each
 * AppHost.next or getNextStartedActivity call takes the next activity started, so the taps and
 * checks must keep this order.
 */
package com.peltaria.yinyuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.ui.activity.my.ChangePswActivity;
import com.peltaria.yinyuan.ui.activity.my.FileLogActivity;
import com.peltaria.yinyuan.ui.activity.my.LogListActivity;
import com.peltaria.yinyuan.ui.activity.other.AccountSteps;
import com.peltaria.yinyuan.ui.activity.other.LoginActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTwoTest {
    @Test
    public void theMyTabShowsTheUserItsLogsAndPagesAndSignsOut() throws Exception {
        int id = AccountSteps.user("13970000741", "abc12345");
        Activity home = AppHost.signIn("13970000741", "abc12345");
        AppHost.click(home, "遗嘱公证");
        Activity main = AppHost.next(home);
        ((View) AppHost.findText(main.getWindow().getDecorView(), t -> "我的".contentEquals(t)).getParent()).performClick();
        // The profile arrives after the tab opens, so until waits for the name before the id and
        // version are read.
        assertTrue(AppHost.until(() -> "李四".equals(text(main, R.id.tv_name))));
        assertEquals("用户编号：" + id, text(main, R.id.tv_id));
        assertEquals("1.0", text(main, R.id.tv_version));

        AppHost.click(main, "登录日志");
        Activity logs = AppHost.next(main);
        assertEquals(LogListActivity.class, logs.getClass());
        // One log entry is expected, from the single sign-in above.
        assertTrue(AppHost.until(() -> ((RecyclerView) logs.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1));
        AppHost.click(main, "修改密码");
        assertEquals(ChangePswActivity.class, AppHost.next(main).getClass());
        String[][] pages = {{"关于我们", Constant.URL_ABOUT}, {"用户服务协议", Constant.URL_FUWU}, {"资费说明", Constant.URL_ZIFEI}};
        for (String[] page : pages) {
            AppHost.click(main, page[0]);
            // getNextStartedActivity takes the intent off the queue, so each pass of the loop
            // reads the page its own click opened.
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(page[0], web.getStringExtra("title"));
            assertEquals(page[1], web.getStringExtra("url"));
        }

        // The version row: a forced update downloads at once; the download is then in the file log.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.path).getParentFile().toPath());
        AccountSteps.fix();
        // These properties are read by the backend stub during the update check. The finally block
        // clears them even on failure, so later tests see no update.
        System.setProperty("yinyuan.stub.version", "999");
        System.setProperty("yinyuan.stub.versionStatus", "1");
        try {
            AppHost.click(main, "检查更新");
            // The ACTION_VIEW intent is started from the application, not from main, so the
            // application's queue is polled. next() turns an empty queue into null, so polling
            // goes on.
            assertTrue(AppHost.until(() -> Intent.ACTION_VIEW.equals(
                    next(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()))));
        } finally {
            System.clearProperty("yinyuan.stub.version");
            System.clearProperty("yinyuan.stub.versionStatus");
        }
        AppHost.click(main, "文件记录");
        Activity files = AppHost.next(main);
        assertEquals(FileLogActivity.class, files.getClass());
        // The file name carries the version 999 set above.
        assertTrue(AppHost.describe(files).contains("yinyuan-999.apk"));

        AppHost.click(main, "退出应用");
        AppHost.click(main, "确定");
        assertTrue(main.isFinishing());
        AppHost.click(main, "切换账号");
        AppHost.click(main, "确定");
        Activity login = AppHost.next(main);
        assertEquals(LoginActivity.class, login.getClass());
        // An empty string rather than the default x shows that loginDay was written as empty, not
        // removed.
        assertEquals("", SPUtils.get("loginDay", "x"));
    }

    /**
     * Reads the action without failing on null, since getNextStartedActivity returns null while
     * nothing has started yet.
     */
    private static String next(Intent intent) {
        return intent == null ? null : intent.getAction();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
