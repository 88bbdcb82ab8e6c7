/*
 * Checks how SuYuanActivity gates its rows by the signed-in user's state, set in BackendStub
 * before each sign-in. An approved admin sees the manager rows, and each row starts its screen. A
 * plain user, an admin of a pending or refused company, and a member are each stopped by a dialog
 * or toast, and no screen is started.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuYuanActivityTest {

    /**
     * Clicks, then waits 200 ms so any dialog or toast the click raises is shown before the screen
     * is read.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppHost.pass(java.time.Duration.ofMillis(200));
    }

    @Test
    public void approvedAdminSeesManagerRowsAndPassesTheGate() throws Exception {
        Activity suYuan = SuYuanSteps.admin("13910000101", "李管");

        assertTrue(AppHost.describe(suYuan).contains("用户类型：企业管理员"));
        assertEquals(View.VISIBLE, suYuan.findViewById(R.id.ll_manager_two).getVisibility());
        // rows and targets are parallel: the i-th row must start the i-th screen, compared by the
        // started intent's class name.
        int[] rows = {R.id.ll_module, R.id.ll_batch, R.id.ll_people, R.id.ll_suyuan};
        Class<?>[] targets = {MouldActivity.class, BatchActivity.class, SuYuanPeopleListActivity.class, OneSuYuanActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(suYuan, rows[i]);
            assertEquals(targets[i].getName(), shadowOf(suYuan).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theUsersStateDecidesTheRowsAndTheGate() throws Exception {
        // A plain user is offered a company and, before anything else, the face check.
        SuYuanSteps.user("13910000102", "王普");
        Activity plain = SuYuanSteps.suYuan("13910000102");
        assertTrue(AppHost.describe(plain).contains("用户类型：普通用户"));
        assertEquals(View.VISIBLE, plain.findViewById(R.id.tv_open).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.ll_manager).getVisibility());
        tap(plain, R.id.ll_module);
        assertTrue(AppHost.describe(plain).contains("您还没有进行人脸识别"));

        // An admin whose company is pending, then refused, gets the state and a toast.
        int adminId = SuYuanSteps.user("13910000103", "赵待");
        int company = BackendStub.addCompany(adminId, "待审公司");
        BackendStub.markFaceChecked(adminId);
        // Company status 0 gives the pending texts here; status 2, set below, gives the refused
        // ones.
        BackendStub.companyStatus(company, 0);
        Activity pending = SuYuanSteps.switchTo("13910000103");
        assertTrue(AppHost.describe(pending).contains("待审核"));
        assertEquals(View.GONE, pending.findViewById(R.id.ll_manager_two).getVisibility());
        tap(pending, R.id.ll_batch);
        assertEquals("您的申请暂未审核，待审核通过来方可操作！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pending).getNextStartedActivity());

        BackendStub.companyStatus(company, 2);
        // reopen taps 产品溯源 again on the same HomeActivity, so the new company status loads without
        // a fresh sign-in.
        Activity refused = SuYuanSteps.reopen();
        assertTrue(AppHost.describe(refused).contains("未通过，再次申请"));
        tap(refused, R.id.ll_people);
        assertEquals("您的申请未通过，请再次申请！", ShadowToast.getTextOfLatestToast());

        // A member sees the company but is no admin.
        int memberId = SuYuanSteps.user("13910000104", "钱员");
        // The member joins the same company and passes the face check, so only the admin check
        // stops the tap.
        BackendStub.addMember(company, memberId);
        BackendStub.markFaceChecked(memberId);
        Activity member = SuYuanSteps.switchTo("13910000104");
        assertTrue(AppHost.describe(member).contains("用户类型：企业成员"));
        tap(member, R.id.ll_suyuan);
        assertTrue(AppHost.describe(member).contains("您不是管理员，不能进行此项操作！"));
        assertEquals(null, shadowOf(member).getNextStartedActivity());
    }
}
