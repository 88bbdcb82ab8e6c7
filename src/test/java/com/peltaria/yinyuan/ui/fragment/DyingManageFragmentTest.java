/*
 * Robolectric tests of the 存证 tab's list in MainActivity and of which tab a recreated MainActivity
 * shows. The first test seeds wills through BackendStub, opens the tab with WillDesk.tab, pages
 * the list with WillDesk.loadMore and taps rows with WillDesk.row, then reads each started
 * activity from AppHost.next. The second test builds MainActivity itself, switches tab and
 * recreates it.
 */
package com.peltaria.yinyuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.MainActivity;
import com.peltaria.yinyuan.ui.activity.proof.NavigatActivity;
import com.peltaria.yinyuan.ui.activity.proof.ProofDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DyingManageFragmentTest {

    @Test
    public void listsWillsBeingMadePageByPageAndOpensEachWhereItStands() throws Exception {
        int user = WillDesk.user("13909000001");
        int made = BackendStub.addWill(user, "张三的自书遗嘱", 0, 0, 0);
        for (int i = 0; i < 11; i++) {
            BackendStub.addWill(user, "张三的代书遗嘱" + i, 1, 0, 1);
        }
        BackendStub.addWill(user, "已保管", 0, 0, 3);

        Activity main = WillDesk.tab("13909000001", "存证");
        RecyclerView list = WillDesk.list(main, DyingManageFragment.class);
        // The first page holds 10 rows. The will added with last argument 3 is not among the 12
        // that load in total, since 1 + 11 = 12.
        assertTrue(AppHost.until(() -> list.getAdapter().getItemCount() == 10));
        WillDesk.loadMore(list);
        assertTrue(AppHost.until(() -> list.getAdapter().getItemCount() == 12));

        // Rows are newest first: the first will added lands at position 11, and 张三的代书遗嘱10, added
        // last in the loop, lands at 0.
        assertEquals("文件名称：张三的自书遗嘱", WillDesk.text(list, 11, R.id.tv_name));
        assertEquals("固证流程尚未完成", WillDesk.text(list, 11, R.id.tv_state_info));
        WillDesk.row(list, 11).performClick();
        Activity resumed = AppHost.next(main);
        assertTrue(resumed instanceof NavigatActivity);
        // The id must equal the one addWill returned for the first will, which shows that row 11
        // is bound to it.
        assertEquals(made, resumed.getIntent().getIntExtra("willId", 0));
        assertTrue(resumed.getIntent().getBooleanExtra("isContinue", false));
        assertEquals(3, resumed.getIntent().getIntExtra("linkStatus", 0));

        assertEquals("保管申请尚未完成", WillDesk.text(list, 0, R.id.tv_state_info));
        WillDesk.row(list, 0).performClick();
        Activity detail = AppHost.next(main);
        assertTrue(detail instanceof ProofDetailActivity);
        // settle waits until no progress dialog shows, so the title is read after the detail
        // request has been handled.
        WillDesk.settle(detail);
        assertEquals("张三的代书遗嘱10", ((android.widget.TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aRecreatedScreenShowsOnlyTheHomeTab() throws Exception {
        WillDesk.user("13909000002");
        AppHost.signIn("13909000002", WillDesk.PASSWORD);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        TextView tab = AppHost.findText(main.get().findViewById(R.id.navigation), t -> "存证".contentEquals(t));
        ((View) tab.getParent()).performClick();
        // recreate destroys and rebuilds the activity as a configuration change does. Idling the
        // looper then runs the fragment work it posted before visibility is checked.
        main.recreate();
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown.add(f);
            }
        }
        // Exactly one fragment is visible, and it is HomeDyingFragment, even though 存证 was picked
        // before the recreate.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof HomeDyingFragment);
    }
}
