/*
 * Keeps every account, login token, reset code, company, invitation and message in static
 * in-memory collections, which all the endpoint lambdas set up by register() read and change.
 * Login replaces any earlier token with a new random hex one in TOKENS, and logout, password reset
 * and account deletion remove it from there again; byToken maps a token back to its User. Replies
 * about a user are built by bean(), which nests the user record, the coin balance and any company
 * record, and passes the ID card number through enc.
 */
package com.peltaria.yinyuan.stub;

import static com.peltaria.yinyuan.stub.BackendStub.enc;
import static com.peltaria.yinyuan.stub.BackendStub.dec;
import static com.peltaria.yinyuan.stub.BackendStub.fail;
import static com.peltaria.yinyuan.stub.BackendStub.map;
import static com.peltaria.yinyuan.stub.BackendStub.nextId;
import static com.peltaria.yinyuan.stub.BackendStub.now;
import static com.peltaria.yinyuan.stub.BackendStub.ok;
import static com.peltaria.yinyuan.stub.BackendStub.on;

import com.peltaria.yinyuan.stub.BackendStub.Req;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Users, sessions, reset codes, login logs, home titles, messages, version and server date,
 * companies with their staff and invitations, and the coin/space account. Face scoring here is a
 * plain stand-in: score 0.9 when all four photos and the liveness file arrive, else 0.0. Paying
 * is one too: nothing is ever paid through it.
 */
class Users {

    static final class User {
        int id;
        String phone;
        String password;
        String name;
        String idCard;
        String address = "";
        String identifyDate = "";
        String foreignName = "";
        String identityType = "身份证";
        String nationality = "中国";
        String frontPath;
        String backPath;
        String registerPath;
        String avatar;
        String token;
        String deviceInfo = "";
        String optTime = now();
        /** 2 personal, 1 company admin, 3 company member. */
        int userType = 2;
        int companyId;
        int faceStatus;
        String faceValue;
        int bits;
        int payStatus;
        String expirationTime;
        int totalSpace = 1024;
        Map<String, Object> pendingOrder;
        List<Map<String, Object>> logins = new ArrayList<>();
    }

    static final Map<Integer, User> USERS = new LinkedHashMap<>();
    static final Map<String, User> TOKENS = new HashMap<>();
    static final Map<String, String> CODES = new HashMap<>();
    static final Map<Integer, Map<String, Object>> COMPANIES = new LinkedHashMap<>();
    /** Invitations: id, companyId, userId (invited), status 0 waiting / 1 agreed / 2 refused, optTime. */
    static final List<Map<String, Object>> INVITES = new ArrayList<>();
    /** Messages: userId plus MsgBean fields. */
    static final List<Map<String, Object>> MESSAGES = new ArrayList<>();
    private static final Random RANDOM = new Random();

    static User add(String phone, String password, String name, String idCard) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.password = password;
        u.name = name;
        u.idCard = idCard;
        USERS.put(u.id, u);
        return u;
    }

    static User byToken(String token) {
        return token == null || token.isEmpty() ? null : TOKENS.get(token);
    }

    static User byPhone(String phone) {
        for (User u : USERS.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    static User byIdCard(String idCard) {
        for (User u : USERS.values()) {
            if (idCard != null && idCard.equals(u.idCard)) {
                return u;
            }
        }
        return null;
    }

    static void message(int userId, String title, String description, int status, int detailId, String materialDesc) {
        MESSAGES.add(0, map("userId", userId, "title", title, "description", description, "optTime", now(),
                "status", status, "detailId", detailId, "materialDesc", materialDesc, "read", false));
    }

    /** UserBean: userInfo (UserInfoBean), hbInfo, companyInfo, user. */
    static Map<String, Object> bean(User u) {
        Map<String, Object> info = map("id", u.id, "name", u.name, "phone", u.phone,
                "identifyNumber", enc(u.idCard), "identifyDate", u.identifyDate, "address", u.address,
                "avatar", u.avatar, "token", u.token, "deviceInfo", u.deviceInfo, "optTime", u.optTime,
                "type", 1, "userType", u.userType, "status", 1, "registStatus", 1, "realStatus", 1,
                "faceStatus", u.faceStatus, "veriface", u.faceStatus, "faceValue", u.faceValue,
                "payStatus", u.payStatus, "expirationTime", u.expirationTime,
                "czNum", Wills.countOf(u.id), "certificateNum", 0);
        Map<String, Object> company = COMPANIES.get(u.companyId);
        if (company != null) {
            info.put("companyName", company.get("companyName"));
            info.put("userStatus", company.get("status"));
        }
        Map<String, Object> out = map("userInfo", info,
                "hbInfo", map("id", u.id, "userId", u.id, "bits", u.bits),
                "user", map("id", u.id, "userId", u.id, "foreignName", u.foreignName, "identityType", u.identityType,
                        "nationality", u.nationality, "identityFrontFilePath", u.frontPath,
                        "identityLaterFilePath", u.backPath, "registerFilePath", u.registerPath, "userType", u.userType));
        if (company != null) {
            out.put("companyInfo", company);
        }
        return out;
    }

    static void register() {
        // ---- account ----
        on("user/u_checkPhoneOrIdentity", false, r -> {
            if (r.has("phone")) {
                User u = byPhone(r.s("phone"));
                return u == null ? ok(null, "手机号可用") : new BackendStub.Resp(BackendStub.FAIL, "该手机号已注册", u.name);
            }
            User u = byIdCard(dec(r.s("identityNumber")));
            return u == null ? ok(null, "身份证号可用") : new BackendStub.Resp(BackendStub.FAIL, "该身份证号已注册", u.name);
        });
        on("user/u_register", false, r -> {
            String phone = r.s("phone", "");
            String idCard = dec(r.s("identifyNumber"));
            if (phone.isEmpty() || r.s("password", "").isEmpty()) {
                return fail("手机号和密码不能为空");
            }
            if (byPhone(phone) != null) {
                return fail("该手机号已注册");
            }
            if (idCard != null && !idCard.isEmpty() && byIdCard(idCard) != null) {
                return fail("该身份证号已注册");
            }
            User u = add(phone, dec(r.s("password")), r.s("name", ""), idCard);
            u.address = r.s("address", "");
            u.identifyDate = r.s("identifyDate", "");
            u.foreignName = r.s("foreignName", "");
            u.identityType = r.s("identityType", "身份证");
            u.nationality = r.s("nationality", "中国");
            u.deviceInfo = r.s("deviceInfo", "");
            String dir = "user/" + u.id;
            if (r.file("identityFrontFile") != null) {
                u.frontPath = BackendStub.save(r.file("identityFrontFile"), dir);
            }
            if (r.file("identityLaterFile") != null) {
                u.backPath = BackendStub.save(r.file("identityLaterFile"), dir);
            }
            u.registerPath = String.join(",", BackendStub.saveAll(r, "registerFile", dir));
            return ok(bean(u), "注册成功");
        });
        on("user/u_login", false, r -> {
            User u = byPhone(r.s("phone", ""));
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (!u.password.equals(dec(r.s("password", "")))) {
                return fail("密码错误");
            }
            if (u.token != null) {
                TOKENS.remove(u.token);
            }
            u.token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(System.nanoTime());
            TOKENS.put(u.token, u);
            u.deviceInfo = r.s("deviceInfo", "");
            u.logins.add(0, map("optTime", now(), "deviceInfo", u.deviceInfo, "address", r.s("address", "")));
            return ok(bean(u), "登录成功");
        });
        on("user/u_sendCode", false, r -> {
            User u = byPhone(r.s("phone", ""));
            if (u == null) {
                return fail("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(u.phone, code);
            System.out.println("[BackendStub] reset code for " + u.phone + ": " + code);
            return ok(null, "验证码已发送");
        });
        on("user/u_resetPassword", false, r -> {
            String phone = r.s("phone", "");
            User u = byPhone(phone);
            if (u == null) {
                return fail("该手机号未注册");
            }
            String code = CODES.get(phone);
            if (code == null || !code.equals(r.s("code"))) {
                return fail("验证码错误");
            }
            CODES.remove(phone);
            u.password = dec(r.s("password"));
            TOKENS.remove(u.token);
            u.token = null;
            return ok(null, "密码已重置");
        });
        on("user/u_updatePassword", true, r -> {
            String old = first(r, "oldPassword", "oldPsw", "oldPwd");
            String neu = first(r, "newPassword", "newPsw", "newPwd", "password");
            if (old != null && !r.user.password.equals(dec(old))) {
                return fail("原密码错误");
            }
            if (neu == null || dec(neu).isEmpty()) {
                return fail("新密码不能为空");
            }
            r.user.password = dec(neu);
            return ok(null, "密码修改成功");
        });
        on("user/u_getUserInfo", true, r -> ok(bean(r.user), "成功"));
        on("user/u_updateUser", true, r -> {
            User u = r.user;
            if (r.has("name")) u.name = r.s("name");
            if (r.has("address")) u.address = r.s("address");
            if (r.has("avatar")) u.avatar = r.s("avatar");
            return ok(bean(u), "修改成功");
        });
        on("user/u_logout", true, r -> {
            TOKENS.remove(r.user.token);
            r.user.token = null;
            return ok(null, "已退出登录");
        });
        on("user/u_deleteUser", true, r -> {
            if (r.has("deleteUserId")) {
                // A company admin removes one of its staff from the company.
                User staff = USERS.get(r.i("deleteUserId"));
                if (staff == null || staff.companyId != r.user.companyId || r.user.userType != 1) {
                    return fail("无权删除该人员");
                }
                staff.companyId = 0;
                staff.userType = 2;
                return ok(null, "删除成功");
            }
            USERS.remove(r.user.id);
            TOKENS.remove(r.user.token);
            return ok(null, "账号已注销");
        });
        on("other/o_getUserLoginLogRequest", true, r -> BackendStub.page(r.user.logins, r.i("page")));
        on("user/u_getUserFaceInfo", true, r -> map("faceStatus", r.user.faceStatus, "faceValue", r.user.faceValue));
        on("user/u_saveUserFaceInfo", true, r -> {
            String score = faceScore(r);
            if (!"0.9".equals(score)) {
                return fail("人脸认证失败，请重新认证");
            }
            for (int i = 1; i <= 4; i++) {
                BackendStub.save(r.file("faceFile" + i), "face/" + r.user.id);
            }
            r.user.faceStatus = 1;
            r.user.faceValue = score;
            return ok(bean(r.user), "认证成功");
        });

        // ---- home, messages, version, date, logs ----
        on("other/o_getDescriptionRequest", true, r -> {
            String base = "http://" + r.host + "/zsx-yy/page/";
            List<Map<String, Object>> titles = new ArrayList<>();
            titles.add(map("name", "如何订立遗嘱", "url", base + "help1"));
            titles.add(map("name", "遗嘱服务流程说明", "url", base + "help2"));
            titles.add(map("name", "常见问题", "url", base + "help3"));
            int unread = 0;
            for (Map<String, Object> m : MESSAGES) {
                if (m.get("userId").equals(r.user.id) && !(Boolean) m.get("read")) {
                    unread++;
                }
            }
            return map("titles", titles, "messageStatus", unread);
        });
        on("other/o_getMessageListRequest", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : MESSAGES) {
                if (m.get("userId").equals(r.user.id)) {
                    m.put("read", true);
                    out.add(m);
                }
            }
            return out;
        });
        on("other/o_version", false, r -> {
            if (Boolean.getBoolean("yinyuan.stub.versionDown")) {
                return fail("版本服务维护中");
            }
            int version = Integer.getInteger("yinyuan.stub.version", 0);
            byte[] apk = ("stand-in update package, version " + version).getBytes(StandardCharsets.UTF_8);
            String path = BackendStub.write("app", "yinyuan-" + version + ".apk", apk);
            return map("version", version, "status", Integer.getInteger("yinyuan.stub.versionStatus", 0),
                    "link", "http://" + r.host + "/zsx-yy//download?filePath=" + path, "hash", sha256(apk));
        });
        on("saveEvidence/s_getNowDateRequest", true, r -> map("nowDate", now()));
        on("other/o_androidSaveErrorLogs", false, r -> {
            System.out.println("[BackendStub] app error log: " + r.p);
            return ok(null, "已记录");
        });

        // ---- coins, space and service (a stand-in: top-ups never arrive) ----
        on("pay/p_getUserSpaceAndDatePriceRequest", true, r ->
                map("space1", 10, "space2", 18, "space5", 40, "time1", 120, "time2", 220, "time3", 300));
        on("pay/p_userBuySpaceOrDateRequest", true, r -> {
            int type = r.i("type");
            int number = r.i("number");
            int price = type == 1 ? (number == 1 ? 10 : number == 2 ? 18 : 40)
                    : (number == 1 ? 120 : number == 2 ? 220 : 300);
            if (r.user.bits < price) {
                return fail("存信币余额不足");
            }
            r.user.bits -= price;
            if (type == 1) {
                r.user.totalSpace += number * 1024;
            } else {
                r.user.expirationTime = plusYears(r.user.expirationTime, number);
            }
            return ok(null, "购买成功");
        });
        on("pay/p_userOpenServiceRequest", true, r -> {
            // RenewActivity: opening costs 12000 coins (or 120 yuan paid directly).
            if (r.user.bits < 12000) {
                return fail("存信币余额不足");
            }
            r.user.bits -= 12000;
            r.user.payStatus = 1;
            r.user.expirationTime = plusYears(r.user.expirationTime, 1);
            return ok(null, "开通成功");
        });
        on("pay/p_payTest", true, r -> fail("支付未完成"));
        on("pay/p_wxPay", true, Users::accountOrder);

        // ---- companies, staff, invitations ----
        on("user/u_saveCompanyUserInfo", true, r -> {
            User u = r.user;
            Map<String, Object> c = COMPANIES.get(u.companyId);
            if (c == null || u.userType != 1) {
                c = map("id", nextId(), "status", 1, "optTime", now());
                COMPANIES.put((Integer) c.get("id"), c);
            }
            String dir = "company/" + c.get("id");
            for (String k : new String[]{"companyName", "companyType", "frName", "companyAddress", "companyDate",
                    "companyExpireDate", "companySn", "lxrPhone"}) {
                if (r.has(k)) {
                    c.put(k, r.s(k));
                }
            }
            if (r.file("logoFile") != null) {
                c.put("logoFilePath", BackendStub.save(r.file("logoFile"), dir));
            }
            if (r.file("imageFile") != null) {
                c.put("logoFilePath", BackendStub.save(r.file("imageFile"), dir));
            }
            if (r.file("yyzzFile") != null) {
                c.put("yyzzFilePath", BackendStub.save(r.file("yyzzFile"), dir));
            }
            c.put("userName", u.name);
            c.put("userId", u.id);
            u.companyId = (Integer) c.get("id");
            u.userType = 1;
            return ok(null, "提交成功");
        });
        on("user/u_getCompanyUserInfo", true, r -> COMPANIES.get(r.user.companyId));
        on("user/u_companyHomePageInfo", false, r -> {
            User owner = USERS.get(r.i("userId"));
            Map<String, Object> c = owner == null ? null : COMPANIES.get(owner.companyId);
            if (c == null) {
                return fail("该用户没有公司信息");
            }
            return map("companyInfo", c, "craftInfo", SuYuan.craftsOf(owner.companyId, true),
                    "batchInfo", SuYuan.batchesOf(owner.companyId, 1, -1),
                    "imInfo", SuYuan.companyCounts(owner.companyId));
        });
        on("user/u_generateCompanyCode", true, r -> {
            Map<String, Object> c = COMPANIES.get(r.user.companyId);
            if (c == null) {
                return fail("请先开通公司");
            }
            String path = BackendStub.write("company/" + c.get("id"), "code.png",
                    codeImage("company:" + c.get("id")));
            return map("filePath", path);
        });
        on("user/u_getUserList", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : USERS.values()) {
                if (r.user.companyId != 0 && u.companyId == r.user.companyId) {
                    out.add(map("id", u.id, "name", u.name, "phone", u.phone, "identifyNumber", enc(u.idCard)));
                }
            }
            return out;
        });
        on("user/u_insertUser", true, r -> {
            if (r.user.userType != 1 || r.user.companyId == 0) {
                return fail("只有企业管理员可以添加人员");
            }
            String phone = r.s("phone", "");
            User u = byPhone(phone);
            if (u == null) {
                // A new account; its first password is the phone's last six digits.
                u = add(phone, phone.length() > 5 ? phone.substring(5) : phone, r.s("name", ""), dec(r.s("identityNumber")));
                u.companyId = r.user.companyId;
                u.userType = 3;
                return ok(null, "添加成功");
            }
            if (u.companyId == r.user.companyId) {
                return fail("该用户已是本企业成员");
            }
            INVITES.add(map("id", nextId(), "companyId", r.user.companyId, "userId", u.id, "status", 0, "optTime", now()));
            return ok(null, "邀请已发送");
        });
        on("user/u_inviteList", true, r -> invites(r, false));
        on("user/u_sendInviteList", true, r -> invites(r, true));
        on("user/u_responseInvite", true, r -> {
            for (Map<String, Object> inv : INVITES) {
                if (inv.get("id").equals(r.i("logId")) && inv.get("userId").equals(r.user.id)) {
                    if ((Integer) inv.get("status") != 0) {
                        return fail("该邀请已处理");
                    }
                    int status = r.i("status");
                    inv.put("status", status);
                    if (status == 1) {
                        r.user.companyId = (Integer) inv.get("companyId");
                        r.user.userType = 3;
                    }
                    return ok(null, status == 1 ? "已加入企业" : "已拒绝邀请");
                }
            }
            return fail("邀请不存在");
        });
    }

    /** Records an unpaid account order (payType 3 top-up of money coins, 2 the service). */
    static Map<String, Object> accountOrder(Req r) {
        String order = "PAY" + nextId();
        r.user.pendingOrder = map("orderNo", order, "payType", r.i("payType"), "money", r.i("money"));
        return map("params", "stand-in-order&out_trade_no=" + order + "&total_amount=" + r.i("money"), "respCode", "0000",
                "orderNo", order);
    }

    private static List<Map<String, Object>> invites(Req r, boolean sent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> inv : INVITES) {
            boolean mine = sent ? inv.get("companyId").equals(r.user.companyId) && r.user.companyId != 0
                    : inv.get("userId").equals(r.user.id) && inv.get("status").equals(0); // inbox: waiting ones only
            if (mine) {
                Map<String, Object> c = COMPANIES.get(inv.get("companyId"));
                User invited = USERS.get(inv.get("userId"));
                out.add(map("id", inv.get("id"), "status", inv.get("status"), "optTime", inv.get("optTime"),
                        "companyName", c == null ? "" : c.get("companyName"),
                        "logo", c == null ? null : c.get("logoFilePath"),
                        "userName", sent ? (invited == null ? "" : invited.name) : (c == null ? "" : c.get("userName"))));
            }
        }
        return out;
    }

    /** Stand-in face score: 0.9 when faceFile1..4 and livenessFile all arrived, else 0.0. */
    static String faceScore(Req r) {
        for (int i = 1; i <= 4; i++) {
            if (r.file("faceFile" + i) == null) {
                return "0.0";
            }
        }
        return r.file("livenessFile") == null ? "0.0" : "0.9";
    }

    private static String first(Req r, String... keys) {
        for (String k : keys) {
            if (r.has(k)) {
                return r.s(k);
            }
        }
        return null;
    }

    static String plusYears(String from, int years) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        try {
            if (from != null && from.compareTo(now()) > 0) {
                cal.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(from));
            }
        } catch (java.text.ParseException ignored) {
        }
        cal.add(java.util.Calendar.YEAR, years);
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
    }

    static String sha256(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** A plain stand-in for a QR code: a grid of squares drawn from the text's bits. */
    static byte[] codeImage(String text) throws Exception {
        int cells = 21;
        int size = 10;
        BufferedImage img = new BufferedImage(cells * size, cells * size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        byte[] bits = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        for (int y = 0; y < cells; y++) {
            for (int x = 0; x < cells; x++) {
                int n = y * cells + x;
                if (((bits[(n / 8) % bits.length] >> (n % 8)) & 1) == 1) {
                    g.fillRect(x * size, y * size, size, size);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
