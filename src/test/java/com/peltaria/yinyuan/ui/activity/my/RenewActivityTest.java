/*
 * Covers RenewActivity, which this test suite starts directly by its intent. The first test buys
 * the yearly service and a 100-yuan coin top-up. Each payment fails in the app and is then settled
 * with Paid.markAccountPaid, which either extends the service or adds money × 100 coins. After a
 * fresh login, the test spends 10 coins. The second test puts balance and due date straight into
 * SPUtils to check the renewal-time rules and the top-up offer on a short balance.
 */
package com.peltaria.yinyuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.Paid;
import com.peltaria.yinyuan.ui.activity.other.AccountSteps;
import com.peltaria.yinyuan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenewActivityTest {
    @Test
    public void theServiceIsBoughtThroughPayAndCoinsBuySpace() throws Exception {
        int id = AccountSteps.user("13970000751", "abc12345");
        AppHost.signIn("13970000751", "abc12345");
        Activity renew = renew();
        // ll_kt is shown to a new user with no service; ll_xf replaces it once the service is
        // paid.
        assertEquals(View.VISIBLE, renew.findViewById(R.id.ll_kt).getVisibility());

        AppHost.click(renew, "开通服务");
        AppHost.click(renew, "购买服务");
        Activity pay = AppHost.next(renew);
        assertEquals("120元", text(pay, R.id.tv_fixed));
        // The service screen has only the fixed 120元 price and no 100元 top-up option.
        assertNull(AppHost.findText(pay.getWindow().getDecorView(), t -> "100元".contentEquals(t)));
        AppHost.click(pay, "支付");
        assertTrue(AppHost.until(() -> "支付失败!".equals(AccountSteps.toast())));
        // The pay screen stays open on failure, so the order is still pending when markAccountPaid
        // settles it.
        assertFalse(pay.isFinishing());
        Paid.markAccountPaid(id);

        AppHost.click(renew, "开通服务");
        AppHost.click(renew, "立即充值");
        pay = AppHost.next(renew);
        AppHost.click(pay, "100元");
        // The previous 支付失败! toast is cleared so the wait below can succeed only on this payment's
        // own toast.
        ShadowToast.reset();
        AppHost.click(pay, "支付");
        assertTrue(AppHost.until(() -> "支付失败!".equals(AccountSteps.toast())));
        Paid.markAccountPaid(id);

        // Logging in again brings the paid service and the coins into the app.
        SPUtils.put("loginDay", "");
        AppHost.signIn("13970000751", "abc12345");
        // 10000 coins = 100 yuan × 100 from the settled top-up. The service order adds no coins.
        assertEquals(10000, (int) SPUtils.get("userCurrency", 0));
        Activity again = renew();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_xf).getVisibility());
        again.findViewById(R.id.btnBuy0).performClick();
        assertTrue(AppHost.until(again::isFinishing));
        // btnBuy0 costs the 10 coins shown in tv_money0, so 10000 − 10 = 9990.
        assertEquals(9990, (int) SPUtils.get("userCurrency", 0));
    }

    @Test
    public void timeWaitsForTheDueDateAndAShortBalanceOffersATopUp() throws Exception {
        AccountSteps.user("13970000752", "abc12345");
        AppHost.signIn("13970000752", "abc12345");
        SPUtils.put("userOpen", true);
        SPUtils.put("userCurrency", 5);
        SPUtils.put("userDueTime", "2999-01-01 00:00:00");
        Activity renew = renew();
        // The due date 2999-01-01 plus one year shows as 3000-01-01.
        assertEquals("续费到3000-01-01", text(renew, R.id.tv_info3));

        renew.findViewById(R.id.btnBuy3).performClick();
        // A due date still in the future blocks this purchase.
        assertEquals("有效期还未到，暂不支持续时间！", AccountSteps.toast());
        SPUtils.put("userDueTime", "2000-01-01 00:00:00");
        renew.findViewById(R.id.btnBuy3).performClick();
        // With a past due date the purchase asks for 120 coins. The balance of 5 is short, so a
        // top-up is offered.
        assertTrue(AppHost.until(() -> AppHost.describe(renew).contains("需要消耗120的阿拉公证币")));
        AppHost.click(renew, "立即充值");
        Activity pay = AppHost.next(renew);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_choose).getVisibility());
        AppHost.click(pay, "支付");
        // The top-up screen has ll_choose visible, and paying with no amount picked or typed only
        // shows this toast.
        assertEquals("请选择或输入充值金额！", AccountSteps.toast());
    }

    /** Starts RenewActivity by its intent (nothing in the app opens it) and waits for the prices. */
    private static Activity renew() throws Exception {
        // The GPS fix is set before every start of the screen. The wait then lasts until tv_money0
        // reads 10, so no test reads a price before it is filled in.
        AccountSteps.fix();
        Activity renew = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RenewActivity.class));
        assertTrue(AppHost.until(() -> "消耗阿拉公证币：10".equals(text(renew, R.id.tv_money0))));
        return renew;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
