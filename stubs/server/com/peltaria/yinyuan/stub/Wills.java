/*
 * Keeps wills in the in-memory map WILLS and stored proofs in CERTIFICATES, and registers request
 * handlers through on() that read and change them. Most will handlers first call find to get the
 * caller's will by id or order number, and answer with fail when there is none. The steps then
 * fill the will's info map, face logs, people lists and files. Generated PDFs go through addPdf,
 * which replaces an earlier file of the same type. The signing request sets signStatus 1, moves
 * state to 3 and sets dwq to 2 if it was still -1. Tests can build a will at a chosen step with
 * add, and move its review status with approve and requestSupply.
 */
package com.peltaria.yinyuan.stub;

import static com.peltaria.yinyuan.stub.BackendStub.enc;
import static com.peltaria.yinyuan.stub.BackendStub.fail;
import static com.peltaria.yinyuan.stub.BackendStub.map;
import static com.peltaria.yinyuan.stub.BackendStub.nextId;
import static com.peltaria.yinyuan.stub.BackendStub.now;
import static com.peltaria.yinyuan.stub.BackendStub.ok;
import static com.peltaria.yinyuan.stub.BackendStub.on;

import com.peltaria.yinyuan.stub.BackendStub.Req;
import com.peltaria.yinyuan.stub.BackendStub.Upload;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wills ("saveEvidence"): the steps of making one, its detail, signing with generated PDFs,
 * certificates, fees, supplied materials, and the stored-proof ("certificate") requests. Face
 * scoring is a plain stand-in (see Users.faceScore) and so is paying: a fee stays unpaid.
 */
class Wills {

    static final class Will {
        final int id = nextId();
        int userId;
        /** WillInfoBean fields as the app reads them. */
        final Map<String, Object> info = new LinkedHashMap<>();
        Map<String, Object> option;
        Map<String, Object> receive;
        Map<String, Object> submit;
        final List<Map<String, Object>> faces = new ArrayList<>();
        List<Map<String, Object>> heirs = new ArrayList<>();
        List<Map<String, Object>> beneficiaries = new ArrayList<>();
        final List<Map<String, Object>> files = new ArrayList<>();
        /** 2 = being made, 3 = signed and stored. */
        int state = 2;
        /** The fee asked for by the last payment request (1, 2 or 3), or 0. */
        int pendingPayType;
    }

    static final Map<Integer, Will> WILLS = new LinkedHashMap<>();

    static int countOf(int userId) {
        int n = 0;
        for (Will w : WILLS.values()) {
            n += w.userId == userId ? 1 : 0;
        }
        return n;
    }

    /** The user's will by id, or by its order number. */
    static Will find(Req r, String key) {
        String v = r.s(key, "");
        for (Will w : WILLS.values()) {
            if (w.userId == r.user.id && (v.equals(String.valueOf(w.id)) || v.equals(w.info.get("cxOrder")))) {
                return w;
            }
        }
        return null;
    }

    /**
     * A will of the user made at once at a step (for tests): 0 = being made (no order, linkStatus 3);
     * 1 = submitted (order, face logs, video, will photo); 2 = also heirs, keeper, receiver and, for
     * serviceType 1, delivery filled in; 3 = also signed and stored (files, certificate, dwq 2).
     * type != 0 adds two witnesses' face logs.
     */
    static int add(int userId, String name, int type, int serviceType, int step) throws Exception {
        Will w = new Will();
        Users.User u = Users.USERS.get(userId);
        w.userId = userId;
        w.info.putAll(map("id", w.id, "userId", userId, "name", name, "type", type, "serviceType", serviceType,
                "optTime", now(), "dwq", -1, "status", 0, "linkStatus", step == 0 ? 3 : 5, "signStatus", 0,
                "updateStatus", 0, "submitType", 0, "videoFilePath", ""));
        WILLS.put(w.id, w);
        if (step >= 1) {
            String dir = "will/" + w.id;
            byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
            w.info.put("cxOrder", "CX" + now().replaceAll("\\D", "").substring(0, 8) + w.id);
            w.info.put("videoName", userId + "_6_" + w.id);
            w.info.put("videoFilePath", enc(BackendStub.write(dir, "record_" + w.id + ".flv", "FLV".getBytes())));
            w.info.put("willFilePath", enc(BackendStub.write(dir, "text_" + w.id + ".png", png)));
            w.info.put("willHash", Users.sha256(png));
            for (int i = 0; i < (type == 0 ? 1 : 3); i++) {
                String face = enc(BackendStub.write(dir, "face" + i + "_" + w.id + ".png", png));
                w.faces.add(map("id", nextId(), "willId", w.id, "faceValue", "0.9", "optTime", now(), "userType", i,
                        "name", i == 0 ? u.name : "见证人" + i, "identityNumber", enc(i == 0 ? u.idCard : "11010119800101000" + i),
                        "identityType", "身份证", "address", "", "phone", "1380000000" + i, "faceFilePath1", face));
            }
        }
        if (step >= 2) {
            w.heirs.add(map("id", nextId(), "willId", w.id, "type", "儿子", "name", "李四", "phone", "13911112222",
                    "alive", "是", "assets", "否"));
            w.beneficiaries.add(map("id", nextId(), "willId", w.id));
            w.info.putAll(map("saveOption", serviceType == 1 ? "普通密封" : "立遗嘱人本人", "saveAddress", "北京市东城区"));
            w.receive = map("id", nextId(), "willId", w.id, "name", "王五", "sex", "男", "identityType", "身份证",
                    "identityNumber", enc("110101198502020011"), "relation", "朋友", "address", "北京市西城区", "phone", "13933334444");
            if (serviceType == 1) {
                w.submit = map("id", nextId(), "willId", w.id, "type", 1);
            }
        }
        if (step >= 3) {
            for (int t = 1; t <= (serviceType == 1 ? 9 : 7); t++) {
                addPdf(w, t, "Will file " + t, null);
            }
            byte[] proof = BackendStub.pdf("Will evidence certificate", "Order " + w.info.get("cxOrder"));
            w.info.put("pdfFilePath", enc(BackendStub.write("will/" + w.id, "proof_" + w.id + ".pdf", proof)));
            w.info.put("signStatus", 1);
            w.info.put("dwq", 2);
            w.state = 3;
        }
        return w.id;
    }

    /** A copy of a will's info, with its receiver, heirs and beneficiaries (for tests). */
    static Map<String, Object> info(int willId) {
        Will w = WILLS.get(willId);
        Map<String, Object> out = new LinkedHashMap<>(w.info);
        out.put("willReceive", w.receive);
        out.put("willExtends", w.heirs);
        out.put("willBeneficiary", w.beneficiaries);
        out.put("willSubmit", w.submit);
        return out;
    }

    /** Review outcome (no reviewer exists here): approve = dwq 1 and certificates issued. */
    static void approve(int willId) {
        Will w = WILLS.get(willId);
        w.info.put("dwq", 1);
        for (Map<String, Object> f : w.files) {
            f.put("status", 1);
        }
        Users.message(w.userId, "遗嘱审核通过", w.info.get("name") + " 已审核通过", 0, w.id, null);
    }

    /** Review asks for more material: dwq 4 and a message the user can answer. */
    static void requestSupply(int willId, String materialDesc) {
        Will w = WILLS.get(willId);
        w.info.put("dwq", 4);
        w.info.put("materialDesc", materialDesc);
        Users.message(w.userId, "请补充材料", materialDesc, 1, w.id, materialDesc);
    }

    private static Map<String, Object> listBean(Will w) {
        Map<String, Object> m = map("id", w.id, "userId", w.userId, "state", w.state);
        for (String k : new String[]{"name", "optTime", "cxOrder", "dwq", "type", "serviceType", "signStatus",
                "updateStatus", "linkStatus", "submitType"}) {
            m.put(k, w.info.get(k));
        }
        return m;
    }

    static Map<String, Object> detail(Will w) {
        Map<String, Object> option = w.option != null ? w.option : map("id", 0, "willId", w.id);
        return map("willInfo", w.info, "willOptionInfo", option, "willReceiveInfo", w.receive,
                "willFaceLogInfo", w.faces, "willExtendsInfo", w.heirs, "willBeneficiary", w.beneficiaries,
                "willSubmitInfo", w.submit, "willFiles", w.files);
    }

    /** Writes a generated PDF as a will file of the given type (replacing one of that type). */
    private static String addPdf(Will w, int type, String title, Upload sign) throws Exception {
        List<String> lines = new ArrayList<>();
        lines.add(title);
        lines.add("Will " + w.id + "  order " + w.info.get("cxOrder"));
        lines.add("Name: " + w.info.get("name"));
        lines.add("Date: " + now());
        if (sign != null) {
            lines.add("Signed (signature image " + sign.data.length + " bytes)");
        }
        byte[] pdf = BackendStub.pdf(lines.toArray(new String[0]));
        String path = BackendStub.write("will/" + w.id, "file" + type + "_" + nextId() + ".pdf", pdf);
        w.files.removeIf(f -> f.get("type").equals(type));
        w.files.add(map("id", nextId(), "willId", w.id, "type", type, "optTime", now(), "status", 0,
                "pdfFrontFilePath", enc(path), "pdfFrontFileHash", Users.sha256(pdf),
                "pdfAfterFilePath", enc(path), "pdfAfterFileHash", Users.sha256(pdf)));
        return enc(path);
    }

    private static String[] savePaths(Req r, String part, Will w) throws Exception {
        List<String> paths = new ArrayList<>();
        List<String> hashes = new ArrayList<>();
        for (Upload u : r.files(part)) {
            paths.add(enc(BackendStub.save(u, "will/" + w.id)));
            hashes.add(Users.sha256(u.data));
        }
        return new String[]{String.join(",", paths), String.join(",", hashes)};
    }

    private static List<Map<String, Object>> people(Req r, String key, Will w) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : r.list(key)) {
            if (o instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
                m.put("id", nextId());
                m.put("willId", w.id);
                out.add(m);
            }
        }
        return out;
    }

    static void register() {
        // ---- making a will ----
        on("saveEvidence/s_saveStartWillRequest", true, r -> {
            Will w = new Will();
            w.userId = r.user.id;
            w.info.putAll(map("id", w.id, "userId", w.userId, "name", r.s("name", ""), "type", r.i("willType"),
                    "serviceType", r.i("serviceType"), "optTime", now(), "dwq", -1, "status", 0,
                    "linkStatus", -1, "signStatus", 0, "updateStatus", 0, "submitType", 0, "videoFilePath", ""));
            WILLS.put(w.id, w);
            return map("willId", w.id);
        });
        on("saveEvidence/s_saveWillFaceInfoRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            String score = Users.faceScore(r);
            if (score.equals("0.9")) {
                String dir = "will/" + w.id;
                Map<String, Object> log = map("id", nextId(), "willId", w.id, "faceValue", score, "optTime", now(),
                        "userType", r.i("type"), "name", r.s("name"), "identityNumber", r.s("identityNumber"),
                        "identityType", r.s("identityType"), "address", r.s("address"), "phone", r.s("phone"));
                for (int i = 1; i <= 4; i++) {
                    log.put("faceFilePath" + i, enc(BackendStub.save(r.file("faceFile" + i), dir)));
                }
                log.put("livenessFile", enc(BackendStub.save(r.file("livenessFile"), dir)));
                if (r.file("identityFrontFile") != null) {
                    log.put("identityFrontFilePath", enc(BackendStub.save(r.file("identityFrontFile"), dir)));
                }
                if (r.file("identityLaterFile") != null) {
                    log.put("identityLaterFilePath", enc(BackendStub.save(r.file("identityLaterFile"), dir)));
                }
                w.faces.removeIf(f -> f.get("userType").equals(log.get("userType")));
                w.faces.add(log);
                w.faces.sort((a, b) -> (Integer) a.get("userType") - (Integer) b.get("userType"));
            }
            return map("verificationScore", score);
        });
        on("saveEvidence/s_saveWillOptionRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            w.option = map("id", nextId(), "willId", w.id, "willLocation", r.s("willLocation"), "willMode", r.s("willMode"),
                    "willEffect", r.s("willEffect"), "address", r.s("address"), "deviceInfo", r.s("deviceInfo"));
            w.info.put("jwd", r.s("willLocation"));
            return ok(null, "保存成功");
        });
        on("saveEvidence/s_saveStartDeviceInfoRequest", true, r -> ok(null, "已记录"));
        on("saveEvidence/s_getQuestionListRequest", true, r -> {
            List<Map<String, Object>> xw = new ArrayList<>();
            xw.add(map("title", "请说出您的姓名、身份证号码和今天的日期", "cameraType", 0));
            xw.add(map("title", "您今天是自愿订立遗嘱的吗？", "cameraType", 0));
            xw.add(map("title", "您现在的身体和精神状况如何？", "cameraType", 0));
            xw.add(map("title", "您是否受到他人的胁迫或欺骗？", "cameraType", 0));
            List<Map<String, Object>> yz = new ArrayList<>();
            yz.add(map("title", "请展示本人身份证件正反面", "cameraType", 1));
            if (r.i("willType") != 0) {
                yz.add(map("title", "请见证人1（提取姓名）展示本人身份证件正反面，请见证人2（提取姓名）展示本人身份证件正反面（如果多位见证人，自动增加）", "cameraType", 1));
            }
            yz.add(map("title", "请展示并宣读您的遗嘱内容", "cameraType", 1));
            yz.add(map("title", "请确认以上内容是您的真实意愿", "cameraType", 0));
            return map("xw", xw, "yz", yz);
        });
        on("saveEvidence/s_endWillLinkRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            w.info.put("linkStatus", Math.max((Integer) w.info.get("linkStatus"), r.i("link")));
            for (String k : new String[]{"videoName", "videoStartTime", "videoEndTime"}) {
                if (r.has(k)) {
                    w.info.put(k, r.s(k));
                }
            }
            return ok(null, "保存成功");
        });
        on("saveEvidence/s_saveWillImgRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            String[] text = savePaths(r, "originalFile", w);
            String[] drafts = savePaths(r, "draftFile", w);
            String[] assets = savePaths(r, "assetsFile", w);
            if (text[0].isEmpty()) {
                return fail("请上传遗嘱文本照片");
            }
            w.info.putAll(map("willFilePath", text[0], "willHash", text[1], "draftFilePath", drafts[0],
                    "draftFileHash", drafts[1], "filePath", assets[0], "hash", assets[1]));
            return ok(null, "上传成功");
        });
        on("saveEvidence/s_saveWillGZSFileRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            return map("YZGZGZSFilePath", addPdf(w, 2, "Notice on fixing the will as evidence", r.file("imgFile")),
                    "MSGXFLGZSFilePath", addPdf(w, 3, "Legal notice on civil relations", r.file("imgFile")));
        });
        on("saveEvidence/s_saveWillRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            if (w.info.get("cxOrder") == null) {
                w.info.put("cxOrder", "CX" + now().replaceAll("\\D", "").substring(0, 8) + w.id);
            }
            if (r.has("videoName")) {
                w.info.put("videoName", r.s("videoName"));
            }
            Users.message(w.userId, "遗嘱已提交", w.info.get("name") + " 已提交，请补全继承人、保管和接收信息后签署", 0, w.id, null);
            return ok(null, "提交成功");
        });

        // ---- lists and detail ----
        on("saveEvidence/s_getCzListRequest", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Will> all = new ArrayList<>(WILLS.values());
            java.util.Collections.reverse(all);
            for (Will w : all) {
                if (w.userId == r.user.id && (!r.has("state") || w.state == r.i("state"))) {
                    out.add(listBean(w));
                }
            }
            return BackendStub.page(out, r.i("page"));
        });
        on("saveEvidence/s_getCzDetailRequest", true, r -> {
            Will w = find(r, "czOrder");
            return w == null ? fail("遗嘱不存在") : detail(w);
        });

        // ---- heirs, keeper, receiver, delivery, changes ----
        on("saveEvidence/s_saveWillExtendsRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            w.heirs = people(r, "willExtends", w);
            w.beneficiaries = people(r, "willBeneficiary", w);
            return ok(null, "保存成功");
        });
        on("saveEvidence/s_saveWillSaveInfoRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            for (String k : new String[]{"saveOption", "saveName", "saveIdentityType", "saveIdentityNumber", "savePhone", "saveAddress"}) {
                w.info.put(k, r.s(k));
            }
            return ok(null, "保存成功");
        });
        on("saveEvidence/s_saveWillReceiveInfoRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            w.receive = map("id", nextId(), "willId", w.id, "name", r.s("name"), "sex", r.s("sex"),
                    "identityType", r.s("identityType"), "identityNumber", r.s("identityNumber"),
                    "relation", r.s("relation"), "address", r.s("address"), "phone", r.s("phone"));
            return ok(null, "保存成功");
        });
        on("saveEvidence/s_saveWillSubmitRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            w.submit = map("id", nextId(), "willId", w.id, "type", r.i("type"));
            for (String k : new String[]{"name", "identityType", "identityNumber", "identityAddress", "phone",
                    "birthDate", "expressCompany", "expressNumber"}) {
                if (r.has(k)) {
                    w.submit.put(k, r.s(k));
                }
            }
            return ok(null, "保存成功");
        });
        on("saveEvidence/s_saveWillInfoRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            Map<String, Object> save = r.map("willSave");
            if (save != null) {
                for (String k : new String[]{"saveOption", "saveName", "saveIdentityType", "saveIdentityNumber", "savePhone", "saveAddress"}) {
                    w.info.put(k, save.get(k));
                }
            }
            Map<String, Object> receive = r.map("willReceive");
            if (receive != null) {
                receive.put("willId", w.id);
                w.receive = receive;
            }
            if (r.has("willExtends")) {
                w.heirs = people(r, "willExtends", w);
            }
            if (r.has("willBeneficiary")) {
                w.beneficiaries = people(r, "willBeneficiary", w);
            }
            w.info.put("updateStatus", 0);
            return ok(null, "修改成功");
        });

        // ---- signing: generated PDFs, certificates ----
        on("saveEvidence/s_saveWillXYFileRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            Map<String, Object> out = map("LXBGXYFilePath", addPdf(w, 5, "Video custody agreement (unsigned)", null));
            if ((Integer) w.info.get("serviceType") == 1) {
                out.put("MFBGXYFilePath", addPdf(w, 8, "Sealed will custody agreement (unsigned)", null));
            }
            return out;
        });
        on("saveEvidence/s_viewWillPdfRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            return map("BGGZSFilePath", addPdf(w, 4, "Custody notice (unsigned)", null),
                    "BGSQBFilePath", addPdf(w, 6, "Custody application form (unsigned)", null));
        });
        on("saveEvidence/s_saveWillPdfRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            String notice = addPdf(w, 4, "Custody notice", r.file("imgFile"));
            String form = addPdf(w, 6, "Custody application form", r.file("imgFile"));
            return map("BGGZSFilePath", notice, "BGSQBFilePath", form, "filePath", form);
        });
        on("saveEvidence/s_saveWillJRSMRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            return map("YZJRSMFilePath", addPdf(w, 1, "Will statement", r.file("imgFile")));
        });
        on("saveEvidence/s_saveWillXYImgFileRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            Map<String, Object> out = map("LXBGXYFilePath", addPdf(w, 5, "Video custody agreement", r.file("imgFile")));
            if ((Integer) w.info.get("serviceType") == 1) {
                out.put("MFBGXYFilePath", addPdf(w, 8, "Sealed will custody agreement", r.file("imgFile")));
            }
            Upload video = r.file("videoFile");
            if (video != null) {
                String path = BackendStub.save(video, "will/" + w.id);
                w.files.removeIf(f -> f.get("type").equals(11));
                w.files.add(map("id", nextId(), "willId", w.id, "type", 11, "optTime", now(), "status", 0,
                        "pdfAfterFilePath", enc(path), "pdfAfterFileHash", Users.sha256(video.data)));
                String videos = (String) w.info.get("videoFilePath");
                w.info.put("videoFilePath", videos == null || videos.isEmpty() ? enc(path) : videos + "," + enc(path));
            }
            return out;
        });
        on("saveEvidence/s_saveWillBGZSRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            addPdf(w, 7, "Video custody certificate", null);
            if ((Integer) w.info.get("serviceType") == 1) {
                addPdf(w, 9, "Sealed will custody certificate", null);
            }
            byte[] proof = BackendStub.pdf("Will evidence certificate", "Order " + w.info.get("cxOrder"), "Date: " + now());
            String path = BackendStub.write("will/" + w.id, "proof_" + nextId() + ".pdf", proof);
            w.info.put("pdfFilePath", enc(path));
            w.info.put("pdfFileHash", Users.sha256(proof));
            w.info.put("signStatus", 1);
            if ((Integer) w.info.get("dwq") == -1) {
                w.info.put("dwq", 2);
            }
            w.state = 3;
            return ok(null, "签署完成");
        });

        // ---- fees (a stand-in: nothing is paid here) ----
        on("pay/p_getPayMoneyRequest", true, r -> {
            int payType = r.i("payType");
            return ok(payType == 3 ? "50.00" : payType == 2 ? "998.00" : "298.00", "成功");
        });
        on("pay/p_aliPay", true, r -> {
            if (!r.has("czOrder")) {
                // An account order: payType 3 tops up coins, 2 buys the service.
                return Users.accountOrder(r);
            }
            Will w = find(r, "czOrder");
            if (w == null) {
                return fail("订单不存在");
            }
            w.pendingPayType = r.i("payType");
            return map("params", "stand-in-order&out_trade_no=" + w.info.get("cxOrder") + "&payType=" + w.pendingPayType,
                    "respCode", "0000");
        });
        on("saveEvidence/s_payWillRequest", true, r -> fail("支付未完成"));

        // ---- supplied material, screen records, local files ----
        on("saveEvidence/s_saveWillFileRequest", true, r -> {
            Will w = find(r, "willId");
            if (w == null) {
                return fail("遗嘱不存在");
            }
            List<Upload> files = r.files("file");
            if (files.isEmpty()) {
                return fail("请选择补充材料");
            }
            for (Upload u : files) {
                String path = BackendStub.save(u, "will/" + w.id);
                w.files.add(map("id", nextId(), "willId", w.id, "type", 10, "optTime", now(), "status", 1,
                        "pdfAfterFilePath", enc(path), "pdfAfterFileHash", Users.sha256(u.data)));
            }
            if ((Integer) w.info.get("dwq") == 4) {
                w.info.put("dwq", 5);
            }
            for (Map<String, Object> m : Users.MESSAGES) {
                if (m.get("detailId").equals(w.id) && m.get("status").equals(1)) {
                    m.put("status", 0);
                }
            }
            return ok(null, "提交成功");
        });
        for (String p : new String[]{"saveEvidence/s_addVideoInfoRequest", "saveEvidence/s_addVideoScreenshotByCxOrderResult",
                "saveEvidence/s_savePicczRequest"}) {
            on(p, true, r -> {
                for (List<Upload> l : r.files.values()) {
                    for (Upload u : l) {
                        BackendStub.save(u, "record/" + r.user.id);
                    }
                }
                return ok(null, "保存成功");
            });
        }
        on("saveEvidence/s_saveLocalFileRequest", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (List<Upload> l : r.files.values()) {
                for (Upload u : l) {
                    String path = BackendStub.save(u, "local/" + r.user.id);
                    out.add(map("fileName", u.fileName, "optTime", now(), "filePath", enc(path), "hash", Users.sha256(u.data)));
                }
            }
            return out.isEmpty() ? fail("没有文件") : out.get(0);
        });

        // ---- stored proofs of other files ("certificate") ----
        on("certificate/g_saveCertificateRequest", true, r -> {
            List<String> paths = new ArrayList<>();
            for (List<Upload> l : r.files.values()) {
                for (Upload u : l) {
                    paths.add(BackendStub.save(u, "certificate/" + r.user.id));
                }
            }
            String order = "CZ" + now().replaceAll("\\D", "").substring(0, 8) + nextId();
            byte[] pdf = BackendStub.pdf("Evidence certificate", "Order " + order, "Files: " + paths.size());
            String pdfPath = BackendStub.write("certificate/" + r.user.id, order + ".pdf", pdf);
            CERTIFICATES.put(order, map("czOrder", order, "pdfPath", pdfPath, "userId", r.user.id, "files", paths,
                    "optTime", now(), "name", r.s("name"), "payStatus", 0));
            return map("czOrder", order, "pdfPath", pdfPath);
        });
        on("certificate/g_getCertificateDetailRequest", true, r -> {
            Map<String, Object> c = CERTIFICATES.get(r.s("czOrder", ""));
            return c == null || !c.get("userId").equals(r.user.id) ? fail("存证不存在") : c;
        });
        on("certificate/g_payCertificateRequest", true, r -> fail("支付未完成"));
        for (String p : new String[]{"other/o_getApplicationWordToPdfRequest", "other/o_getCertificateApplicationWordToPdfRequest"}) {
            on(p, true, r -> {
                byte[] pdf = BackendStub.pdf("Application form", "User " + r.user.name, "Date: " + now());
                return map("filePath", enc(BackendStub.write("certificate/" + r.user.id, "apply_" + nextId() + ".pdf", pdf)));
            });
        }
    }

    static final Map<String, Map<String, Object>> CERTIFICATES = new LinkedHashMap<>();
}
