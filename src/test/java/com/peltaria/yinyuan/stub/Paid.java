package com.peltaria.yinyuan.stub;

import java.util.Map;

/**
 * Test-only: settles an order in the backend stand-in as if it had been paid. The stand-in
 * itself, like the app's payment, never pays.
 */
public final class Paid {

    private Paid() {
    }

    /** Marks a will's fee as paid: an info change (payType 3) opens, otherwise review starts. */
    public static void markPaid(int willId) {
        synchronized (BackendStub.class) {
            Wills.Will w = Wills.WILLS.get(willId);
            if (w == null) {
                throw new IllegalArgumentException("no will " + willId);
            }
            if (w.pendingPayType == 3) {
                w.info.put("updateStatus", 1);
            } else if ((Integer) w.info.get("dwq") == 2) {
                w.info.put("dwq", 3);
            }
            w.pendingPayType = 0;
        }
    }

    /** Pays a user's last account order (coin top-up or service) made through aliPay/wxPay. */
    public static void markAccountPaid(int userId) {
        synchronized (BackendStub.class) {
            Users.User u = Users.USERS.get(userId);
            Map<String, Object> o = u == null ? null : u.pendingOrder;
            if (o == null) {
                throw new IllegalArgumentException("no pending order for user " + userId);
            }
            if (o.get("payType").equals(2)) {
                u.payStatus = 1;
                u.expirationTime = Users.plusYears(u.expirationTime, 1);
            } else {
                // 1 yuan buys 100 coins (RenewActivity: 12000 coins or 120 yuan).
                u.bits += (Integer) o.get("money") * 100;
            }
            u.pendingOrder = null;
        }
    }
}
