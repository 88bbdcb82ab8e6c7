/*
 * Runs the invitation inbox end to end. Two companies in BackendStub invite the same third user,
 * who opens the inbox from SuYuanActivity, refuses one invite and accepts the other. The first
 * company's owner then switches in and checks the sent list. The list changes only after
 * asynchronous calls, so each check polls with AppHost.until.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteMsgActivityTest {
    @Test
    public void theUserRefusesOneInviteAcceptsTheOtherAndTheSenderSeesTheStates() throws Exception {
        // addCompany takes the id returned by SuYuanSteps.user, so each company gets a newly
        // created owner; the company ids it returns feed invite.
        int tea = BackendStub.addCompany(SuYuanSteps.user("13910000601", "许茶"), "许家茶园");
        int rice = BackendStub.addCompany(SuYuanSteps.user("13910000602", "何米"), "何家米业");
        int guest = SuYuanSteps.user("13910000603", "吕客");
        BackendStub.invite(tea, guest);
        BackendStub.invite(rice, guest);

        Activity suYuan = SuYuanSteps.suYuan("13910000603");
        suYuan.findViewById(R.id.ll_msg).performClick();
        Activity inbox = AppHost.next(suYuan);

        // Both rows are awaited together because the list fills after a load, and only then may
        // the empty view be hidden.
        assertTrue(AppHost.until(() -> SuYuanSteps.row(inbox, R.id.rv_list, "许家茶园") != null
                && SuYuanSteps.row(inbox, R.id.rv_list, "何家米业") != null));
        assertEquals(View.GONE, inbox.findViewById(R.id.ll_no_data).getVisibility());

        SuYuanSteps.clickIn(inbox, R.id.rv_list, "许家茶园", R.id.tv_no);
        assertTrue(AppHost.until(() -> SuYuanSteps.row(inbox, R.id.rv_list, "许家茶园") == null));
        assertEquals("已拒绝邀请", ShadowToast.getTextOfLatestToast());
        SuYuanSteps.clickIn(inbox, R.id.rv_list, "何家米业", R.id.tv_yes);
        assertTrue(AppHost.until(() -> SuYuanSteps.row(inbox, R.id.rv_list, "何家米业") == null));
        assertEquals("已加入企业", ShadowToast.getTextOfLatestToast());
        // The last one answered: the empty-list view shows again.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.ll_no_data).getVisibility());

        // switchTo reuses the last HomeActivity, so the first owner sees the refusal just sent
        // from the guest's account as a red status.
        Activity sender = SuYuanSteps.switchTo("13910000601");
        sender.findViewById(R.id.ll_send).performClick();
        Activity sent = AppHost.next(sender);
        assertTrue(AppHost.until(() -> SuYuanSteps.row(sent, R.id.rv_list, "吕客") != null));
        TextView state = SuYuanSteps.row(sent, R.id.rv_list, "吕客").findViewById(R.id.tv_status);
        assertEquals("拒绝", state.getText().toString());
        assertEquals(sent.getResources().getColor(R.color.red), state.getCurrentTextColor());
    }
}
