/*
 * Robolectric test that the 保管 tab's list holds no will twice and starts with the newest. It
 * checks this after a second page has loaded and the user has returned from a will's detail
 * screen.
 */
package com.peltaria.yinyuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SaveProofFragmentTest {

    @Test
    public void comingBackAfterLoadingMoreShowsEachStoredWillOnce() throws Exception {
        int user = WillDesk.user("13909000051");
        for (int i = 0; i < 12; i++) {
            BackendStub.addWill(user, "遗嘱" + i, 0, 0, 3);
        }
        Activity main = WillDesk.tab("13909000051", "保管");
        RecyclerView list = WillDesk.list(main, SaveProofFragment.class);
        assertTrue(AppHost.until(() -> list.getAdapter().getItemCount() == 10));
        WillDesk.loadMore(list);
        assertTrue(AppHost.until(() -> list.getAdapter().getItemCount() == 12));

        WillDesk.row(list, 11).performClick();
        Activity detail = AppHost.next(main);
        detail.finish();
        WillDesk.returnTo(main);
        // One second lets any reload started by the resume finish before the rows are read.
        AppHost.pass(Duration.ofSeconds(1));

        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Set.add returns false on a repeated name, so the assertion fails as soon as a will
            // shows twice.
            assertTrue(names.add(WillDesk.text(list, i, R.id.tv_name)));
        }
        // 遗嘱11 was added last in the loop, so the list is back to newest first.
        assertEquals("文件名称：遗嘱11", WillDesk.text(list, 0, R.id.tv_name));
    }
}
