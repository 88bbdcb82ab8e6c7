/*
 * Covers staff management from SuYuanActivity's people row. The list opens PeopleAddActivity,
 * which checks a phone number. It then adds a new person, or invites an existing user once the
 * surname is confirmed in a dialog. The first test adds, invites, views and removes; the second
 * checks that a wrong surname keeps the form open with no result.
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SuYuanPeopleListActivityTest {

    /** Opens PeopleAddActivity from the list, checks the phone and returns the form. */
    private static Activity addForm(Activity list, String phone, Intent[] started) throws Exception {
        // started is a one-element array so the caller gets back the intent the form was started
        // with, needed to return the form's result to the list.
        list.findViewById(R.id.tv_add).performClick();
        started[0] = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity form = AppHost.start(started[0]);
        AppHost.type(form, R.id.et_phone, phone);
        form.findViewById(R.id.btn_phone).performClick();
        // The wait only needs the result text to be non-empty; its content is not checked here, so
        // the form is used once the check has answered.
        AppHost.until(() -> ((TextView) form.findViewById(R.id.tv_phone_result)).getText().length() > 0);
        return form;
    }

    @Test
    public void theAdminAddsInvitesViewsAndRemovesStaff() throws Exception {
        // This user exists before the admin signs in, so the invite step below finds an account
        // with this phone.
        SuYuanSteps.user("13910000502", "韩旧");
        Activity suYuan = SuYuanSteps.admin("13910000501", "蒋管");
        suYuan.findViewById(R.id.ll_people).performClick();
        Activity list = AppHost.next(suYuan);
        assertTrue(AppHost.until(() -> SuYuanSteps.row(list, R.id.rv_list, "蒋管") != null));
        Intent[] started = new Intent[1];

        // A new person: the form asks for the ID number.
        Activity add = addForm(list, "13910000503", started);
        assertEquals("添加", ((TextView) add.findViewById(R.id.btn_submit)).getText().toString());
        AppHost.type(add, R.id.et_name, "杨新");
        AppHost.type(add, R.id.et_id_card, "110101199001011237");
        // A number changed after its check is not taken.
        AppHost.type(add, R.id.et_phone, "13910000502");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先检测手机号是否存在！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        AppHost.type(add, R.id.et_phone, "13910000503");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.until(add::isFinishing));
        // The form's result is passed to the list by hand, after which the list must show the new
        // person.
        shadowOf(list).receiveResult(started[0], shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(AppHost.until(() -> SuYuanSteps.row(list, R.id.rv_list, "杨新") != null));

        // An existing person is invited once the surname is confirmed.
        Activity invite = addForm(list, "13910000502", started);
        // For an existing user the form shows the name with its first character masked and labels
        // the button 邀请.
        assertEquals("*旧", ((TextView) invite.findViewById(R.id.et_name)).getText().toString());
        assertEquals("邀请", ((TextView) invite.findViewById(R.id.btn_submit)).getText().toString());
        invite.findViewById(R.id.btn_submit).performClick();
        AppHost.pass(Duration.ofMillis(200));
        // The surname goes into the dialog's et_psw field, the same id the template rename dialog
        // uses.
        TextView surname = AppHost.dialogs(invite).get(0).getDialog().findViewById(R.id.et_psw);
        surname.setText("韩");
        AppHost.click(invite, "确定");
        assertTrue(AppHost.until(invite::isFinishing));
        assertEquals("邀请已发送", ShadowToast.getTextOfLatestToast());

        // View, then remove, the new person.
        SuYuanSteps.clickIn(list, R.id.rv_list, "杨新", R.id.iv_change);
        Activity info = AppHost.next(list);
        // The info screen masks the ID number, keeping its first four and last four characters.
        assertEquals("1101**********1237", ((TextView) info.findViewById(R.id.tv_id)).getText().toString());
        SuYuanSteps.clickIn(list, R.id.rv_list, "杨新", R.id.iv_delete);
        AppHost.click(list, "确定");
        assertTrue(AppHost.until(() -> SuYuanSteps.row(list, R.id.rv_list, "杨新") == null));
        // Removing the added person leaves the admin's own row in the list.
        assertNotNull(SuYuanSteps.row(list, R.id.rv_list, "蒋管"));
    }

    @Test
    public void aWrongSurnameSendsNoInvite() throws Exception {
        SuYuanSteps.user("13910000505", "韩旧");
        Activity suYuan = SuYuanSteps.admin("13910000504", "蒋管");
        suYuan.findViewById(R.id.ll_people).performClick();
        Activity list = AppHost.next(suYuan);
        Activity invite = addForm(list, "13910000505", new Intent[1]);
        invite.findViewById(R.id.btn_submit).performClick();
        AppHost.pass(Duration.ofMillis(200));
        TextView surname = AppHost.dialogs(invite).get(0).getDialog().findViewById(R.id.et_psw);
        surname.setText("蒋");
        AppHost.click(invite, "确定");
        AppHost.pass(Duration.ofMillis(500));
        assertEquals("您输入的姓氏错误，请确认后重新操作！", ShadowToast.getTextOfLatestToast());
        assertEquals(false, invite.isFinishing());
        // With no result intent set, the list gets nothing back to reload from.
        assertNull(shadowOf(invite).getResultIntent());
    }
}
