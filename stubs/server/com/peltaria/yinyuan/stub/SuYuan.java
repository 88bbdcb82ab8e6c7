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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Traceability ("suyuan"): templates and their tree of work steps, batches of type 0 and 1,
 * the work content staff submit, NFC chips with their read logs, and crafts.
 */
class SuYuan {

    /** Templates: id, name, optTime, status (0 library, 1 enabled), companyId. */
    static final Map<Integer, Map<String, Object>> TEMPLATES = new LinkedHashMap<>();
    /** Work steps: id, templateId, parentId, orderNum, name, userId, text, pic, video. */
    static final Map<Integer, Map<String, Object>> WORKS = new LinkedHashMap<>();
    /** Batches: id, name, templateId, address, type, status (0 going, 1 done, 2 cancelled), optTime, userId, companyId. */
    static final Map<Integer, Map<String, Object>> BATCHES = new LinkedHashMap<>();
    /** Work content by "batchId:workId": text, pics and videos ([{picFilePath|videoFilePath, optTime}]). */
    static final Map<String, Map<String, Object>> CONTENTS = new LinkedHashMap<>();
    /** Chips by upper-case UID. */
    static final Map<String, Map<String, Object>> CHIPS = new LinkedHashMap<>();
    static final Map<Integer, Map<String, Object>> CRAFTS = new LinkedHashMap<>();

    private static int companyOf(Req r) {
        return r.user.companyId;
    }

    private static Map<String, Object> template(Req r) {
        Map<String, Object> t = TEMPLATES.get(r.i("templateId"));
        return t != null && t.get("companyId").equals(companyOf(r)) ? t : null;
    }

    private static List<Map<String, Object>> worksOf(int templateId, int parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : WORKS.values()) {
            if (w.get("templateId").equals(templateId) && w.get("parentId").equals(parentId)) {
                out.add(w);
            }
        }
        out.sort((a, b) -> (Integer) a.get("orderNum") - (Integer) b.get("orderNum"));
        return out;
    }

    /** TreeEntity list: chapter is the dotted position, e.g. "1.2". */
    private static List<Map<String, Object>> tree(int templateId, int parentId, String prefix) {
        List<Map<String, Object>> out = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> w : worksOf(templateId, parentId)) {
            String chapter = prefix + (++n);
            Map<String, Object> e = new LinkedHashMap<>(w);
            Users.User u = Users.USERS.get(w.get("userId"));
            e.put("chapter", chapter);
            e.put("userName", u == null ? "" : u.name);
            e.put("childList", tree(templateId, (Integer) w.get("id"), chapter + "."));
            out.add(e);
        }
        return out;
    }

    /** Depth-first order of a template's steps. */
    private static List<Map<String, Object>> flat(int templateId, int parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : worksOf(templateId, parentId)) {
            out.add(w);
            out.addAll(flat(templateId, (Integer) w.get("id")));
        }
        return out;
    }

    /** WorkBean for a step, with status 1 when the batch has content for it. */
    private static Map<String, Object> workBean(Map<String, Object> w, Map<String, Object> batch) {
        Users.User u = Users.USERS.get(w.get("userId"));
        Map<String, Object> parent = WORKS.get(w.get("parentId"));
        boolean done = batch != null && CONTENTS.containsKey(batch.get("id") + ":" + w.get("id"));
        return map("id", w.get("id"), "name", w.get("name"), "parentName", parent == null ? null : parent.get("name"),
                "batchName", batch == null ? null : batch.get("name"), "userName", u == null ? "" : u.name,
                "phone", u == null ? "" : u.phone, "status", done ? 1 : 0,
                "text", w.get("text"), "pic", w.get("pic"), "video", w.get("video"));
    }

    private static boolean assigned(Map<String, Object> w) {
        return (Integer) w.get("userId") != 0;
    }

    static List<Map<String, Object>> batchesOf(int companyId, int status, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : BATCHES.values()) {
            if (b.get("companyId").equals(companyId) && b.get("status").equals(status) && (type < 0 || b.get("type").equals(type))) {
                out.add(batchBean(b));
            }
        }
        return out;
    }

    private static Map<String, Object> batchBean(Map<String, Object> b) {
        return map("id", b.get("id"), "name", b.get("name"), "address", b.get("address"), "optTime", b.get("optTime"),
                "userId", String.valueOf(b.get("userId")));
    }

    static List<Map<String, Object>> craftsOf(int companyId, boolean listedOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : CRAFTS.values()) {
            if ((companyId == 0 || c.get("companyId").equals(companyId)) && (!listedOnly || c.get("status").equals(0))) {
                out.add(c);
            }
        }
        return out;
    }

    /** IminfoBean: totals of the company's crafts. */
    static Map<String, Object> companyCounts(int companyId) {
        int like = 0;
        int share = 0;
        int view = 0;
        for (Map<String, Object> c : craftsOf(companyId, false)) {
            like += (Integer) c.get("likenum");
            share += (Integer) c.get("sharenum");
            view += (Integer) c.get("viewnum");
        }
        return map("likenum", like, "sharenum", share, "viewnum", view);
    }

    private static List<Map<String, Object>> files(Req r, String part, String key, String[] times, Map<String, Object> batch,
                                                   boolean encipher) throws Exception {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Upload> ups = r.files(part);
        for (int i = 0; i < ups.size(); i++) {
            String path = BackendStub.save(ups.get(i), "batch/" + batch.get("id"));
            out.add(map(key, encipher ? enc(path) : path, "optTime", i < times.length ? times[i] : now()));
        }
        return out;
    }

    private static String[] split(String s, String sep) {
        return s == null || s.isEmpty() ? new String[0] : s.split(sep);
    }

    private static String contentJson(Map<String, Object> c) {
        List<Map<String, Object>> parts = new ArrayList<>();
        parts.add(map("type", 1, "content", c.get("text")));
        parts.add(map("type", 2, "content", BackendStub.GSON.toJson(c.get("pics"))));
        parts.add(map("type", 3, "content", BackendStub.GSON.toJson(c.get("videos"))));
        return BackendStub.GSON.toJson(parts);
    }

    private static Map<String, Object> chip(Req r) {
        String uid = r.s("cardUid", "").toUpperCase();
        Map<String, Object> c = CHIPS.get(uid);
        if (c == null && !uid.isEmpty()) {
            // A tag seen for the first time: an unused chip of the reader's company.
            c = map("cardUid", uid, "number", String.format("No.%06d", CHIPS.size() + 1), "type", -1,
                    "sydw", String.valueOf(companyOf(r)), "createTime", null, "bz", "", "logs", new ArrayList<>());
            CHIPS.put(uid, c);
        }
        return c;
    }

    private static Map<String, Object> chipBean(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        out.remove("logs");
        Map<String, Object> company = Users.COMPANIES.get(Integer.parseInt((String) c.get("sydw")));
        out.put("companyName", company == null ? "" : company.get("companyName"));
        Map<String, Object> t = TEMPLATES.get(c.get("templateIdNum"));
        Map<String, Object> b = BATCHES.get(c.get("batchIdNum"));
        out.remove("templateIdNum");
        out.remove("batchIdNum");
        out.put("templateName", t == null ? null : t.get("name"));
        out.put("batchName", b == null ? null : b.get("name"));
        out.put("name", b != null ? b.get("name") : t != null ? t.get("name") : out.get("companyName"));
        return out;
    }

    static void register() {
        // ---- templates ----
        on("template/t_getTemplateList", true, r -> {
            List<Map<String, Object>> lib = new ArrayList<>();
            List<Map<String, Object>> enabled = new ArrayList<>();
            for (Map<String, Object> t : TEMPLATES.values()) {
                if (t.get("companyId").equals(companyOf(r))) {
                    (t.get("status").equals(1) ? enabled : lib).add(t);
                }
            }
            return map("tempList", lib, "workTemplateList", enabled);
        });
        on("template/t_insertTemplate", true, r -> {
            if (r.s("name", "").isEmpty()) {
                return fail("请输入模板名称");
            }
            int id = nextId();
            TEMPLATES.put(id, map("id", id, "name", r.s("name"), "optTime", now(), "status", 0, "companyId", companyOf(r)));
            return ok(null, "添加成功");
        });
        on("template/t_updateTemplate", true, r -> {
            Map<String, Object> t = template(r);
            if (t == null) {
                return fail(9001, "模板不存在");
            }
            t.put("name", r.s("name"));
            return ok(null, "修改成功");
        });
        on("template/t_enableTemplate", true, r -> {
            Map<String, Object> t = template(r);
            if (t == null) {
                return fail("模板不存在");
            }
            List<Map<String, Object>> steps = flat((Integer) t.get("id"), 0);
            boolean any = false;
            for (Map<String, Object> w : steps) {
                any |= assigned(w);
            }
            if (!any) {
                return fail(9001, "未分配工序，无法启用模板");
            }
            t.put("status", 1);
            return ok(null, "启用成功");
        });
        on("template/t_copyTemplate", true, r -> {
            Map<String, Object> t = template(r);
            if (t == null) {
                return fail("模板不存在");
            }
            int id = nextId();
            TEMPLATES.put(id, map("id", id, "name", t.get("name") + "（复制）", "optTime", now(), "status", 0, "companyId", companyOf(r)));
            Map<Integer, Integer> ids = new LinkedHashMap<>();
            ids.put(0, 0);
            for (Map<String, Object> w : flat((Integer) t.get("id"), 0)) {
                Map<String, Object> copy = new LinkedHashMap<>(w);
                int wid = nextId();
                ids.put((Integer) w.get("id"), wid);
                copy.put("id", wid);
                copy.put("templateId", id);
                copy.put("parentId", ids.get(w.get("parentId")));
                WORKS.put(wid, copy);
            }
            return ok(null, "复制成功");
        });
        on("template/t_deleteTemplate", true, r -> {
            Map<String, Object> t = template(r);
            if (t == null) {
                return fail("模板不存在");
            }
            for (Map<String, Object> b : BATCHES.values()) {
                if (b.get("templateId").equals(t.get("id"))) {
                    return fail(9001, "已使用模板，无法删除");
                }
            }
            TEMPLATES.remove(t.get("id"));
            WORKS.values().removeIf(w -> w.get("templateId").equals(t.get("id")));
            return ok(null, "删除成功");
        });

        // ---- work steps ----
        on("template/t_getTreeWorkList", true, r -> template(r) == null ? fail("模板不存在") : tree(r.i("templateId"), 0, ""));
        on("template/t_getWorkList", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : flat(r.i("templateId"), 0)) {
                out.add(workBean(w, null));
            }
            return out;
        });
        on("template/t_insertWork", true, r -> {
            Map<String, Object> t = template(r);
            if (t == null) {
                return fail("模板不存在");
            }
            int parentId = r.i("parentId");
            int order = r.i("orderNum", 1);
            for (Map<String, Object> s : worksOf((Integer) t.get("id"), parentId)) {
                if ((Integer) s.get("orderNum") >= order) {
                    s.put("orderNum", (Integer) s.get("orderNum") + 1);
                }
            }
            int id = nextId();
            WORKS.put(id, map("id", id, "templateId", t.get("id"), "parentId", parentId, "orderNum", order,
                    "name", r.s("name", ""), "userId", 0, "text", false, "pic", false, "video", false));
            return ok(null, "添加成功");
        });
        on("template/t_updateWork", true, r -> {
            Map<String, Object> w = WORKS.get(r.i("workId"));
            if (w == null || template(r) == null) {
                return fail("工序不存在");
            }
            if (r.has("name")) w.put("name", r.s("name"));
            if (r.has("orderNum")) w.put("orderNum", r.i("orderNum"));
            if (r.has("responsibilityUserId")) w.put("userId", r.i("responsibilityUserId"));
            if (r.has("isText")) w.put("text", r.b("isText"));
            if (r.has("isPic")) w.put("pic", r.b("isPic"));
            if (r.has("isVideo")) w.put("video", r.b("isVideo"));
            return ok(null, "修改成功");
        });
        on("template/t_deleteWork", true, r -> {
            Map<String, Object> w = WORKS.get(r.i("workId"));
            if (w == null) {
                return fail("工序不存在");
            }
            for (Map<String, Object> c : flat((Integer) w.get("templateId"), (Integer) w.get("id"))) {
                WORKS.remove(c.get("id"));
            }
            WORKS.remove(w.get("id"));
            return ok(null, "删除成功");
        });
        on("template/t_deleteWorkTask", true, r -> {
            Map<String, Object> w = WORKS.get(r.i("workId"));
            if (w == null) {
                return fail("工序不存在");
            }
            w.putAll(map("userId", 0, "text", false, "pic", false, "video", false));
            return ok(null, "已清除任务");
        });

        // ---- batches ----
        on("batch/b_insertBatch", true, r -> {
            Map<String, Object> t = template(r);
            if (t == null || !t.get("status").equals(1)) {
                return fail("请选择已启用的模板");
            }
            if (r.s("name", "").isEmpty()) {
                return fail("请输入批次名称");
            }
            int id = nextId();
            BATCHES.put(id, map("id", id, "name", r.s("name"), "templateId", t.get("id"), "address", r.s("address", ""),
                    "type", r.i("type"), "status", 0, "optTime", now(), "userId", r.user.id, "companyId", companyOf(r)));
            return ok(null, "添加成功");
        });
        on("batch/b_getBatchList", true, r -> BackendStub.page(batchesOf(companyOf(r), r.i("status"), r.i("type")), r.i("page")));
        on("batch/b_deleteBatch", true, r -> {
            Map<String, Object> b = BATCHES.get(r.i("batchId"));
            if (b == null || !b.get("companyId").equals(companyOf(r))) {
                return fail("批次不存在");
            }
            b.put("status", 2);
            return ok(null, "已注销");
        });
        on("batch/b_adminBatch", true, r -> {
            Map<String, Object> b = BATCHES.get(r.i("batchId"));
            if (b == null) {
                return fail("批次不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : flat((Integer) b.get("templateId"), 0)) {
                out.add(workBean(w, b));
            }
            return out;
        });
        on("batch/b_batchSubmit", true, r -> {
            Map<String, Object> b = BATCHES.get(r.i("batchId"));
            if (b == null) {
                return fail("批次不存在");
            }
            for (Map<String, Object> w : flat((Integer) b.get("templateId"), 0)) {
                if (assigned(w) && !CONTENTS.containsKey(b.get("id") + ":" + w.get("id"))) {
                    return fail("工序“" + w.get("name") + "”尚未完成");
                }
            }
            b.put("status", 1);
            return ok(null, "提交成功");
        });
        on("batch/b_getUserBatchList", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : BATCHES.values()) {
                if (!b.get("status").equals(r.i("status"))) {
                    continue;
                }
                for (Map<String, Object> w : flat((Integer) b.get("templateId"), 0)) {
                    if (w.get("userId").equals(r.user.id)) {
                        out.add(batchBean(b));
                        break;
                    }
                }
            }
            return out;
        });
        on("template/t_getUserWorkList", true, r -> {
            Map<String, Object> b = BATCHES.get(r.i("batchId"));
            if (b == null) {
                return fail("批次不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : flat((Integer) b.get("templateId"), 0)) {
                if (w.get("userId").equals(r.user.id)) {
                    out.add(workBean(w, b));
                }
            }
            return out;
        });

        // ---- work content ----
        on("template/t_getWorkContent", true, r -> {
            Map<String, Object> c = CONTENTS.get(r.i("batchId") + ":" + r.i("workId"));
            return c == null ? fail("该工序尚未提交内容") : map("content", contentJson(c));
        });
        on("template/t_saveWorkContent", true, r -> {
            Map<String, Object> b = BATCHES.get(r.i("batchId"));
            Map<String, Object> w = WORKS.get(r.i("workId"));
            if (b == null || w == null) {
                return fail("工序不存在");
            }
            if (!w.get("userId").equals(r.user.id)) {
                return fail("该工序未分配给您");
            }
            Map<String, Object> c = map("text", r.s("text", ""),
                    "pics", files(r, "picFile", "picFilePath", split(r.s("picTimes"), "&"), b, false),
                    "videos", files(r, "videoFile", "videoFilePath", split(r.s("videoTimes"), "&"), b, true));
            CONTENTS.put(b.get("id") + ":" + w.get("id"), c);
            return ok(null, "提交成功");
        });
        on("template/t_updateWorkContent", true, r -> {
            Map<String, Object> b = BATCHES.get(r.i("batchId"));
            Map<String, Object> w = WORKS.get(r.i("workId"));
            if (b == null || w == null || !CONTENTS.containsKey(b.get("id") + ":" + w.get("id"))) {
                return fail("工序不存在");
            }
            List<Map<String, Object>> pics = new ArrayList<>();
            String[] keptPics = split(r.s("picFilePath"), ",");
            String[] keptPicTimes = split(r.s("oldPicTimes"), "&");
            for (int i = 0; i < keptPics.length; i++) {
                pics.add(map("picFilePath", keptPics[i], "optTime", i < keptPicTimes.length ? keptPicTimes[i].replace("\n", "|") : now()));
            }
            pics.addAll(files(r, "picFile", "picFilePath", split(r.s("newPicTimes"), "&"), b, false));
            List<Map<String, Object>> videos = new ArrayList<>();
            String[] keptVideos = split(r.s("videoFilePath"), ",");
            String[] keptVideoTimes = split(r.s("oldVideoTimes"), "&");
            for (int i = 0; i < keptVideos.length; i++) {
                videos.add(map("videoFilePath", keptVideos[i], "optTime", i < keptVideoTimes.length ? keptVideoTimes[i].replace("\n", "|") : now()));
            }
            videos.addAll(files(r, "videoFile", "videoFilePath", split(r.s("newVideoTimes"), "&"), b, true));
            CONTENTS.put(b.get("id") + ":" + w.get("id"), map("text", r.s("text", ""), "pics", pics, "videos", videos));
            return ok(null, "修改成功");
        });

        // ---- chips ----
        on("user/u_getChipInfo", true, r -> {
            Map<String, Object> c = chip(r);
            if (c == null) {
                return fail("未识别到电子标签");
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> logs = (List<Map<String, Object>>) c.get("logs");
            logs.add(0, map("userName", r.user.name, "userId", String.valueOf(r.user.id), "optTime", now()));
            return chipBean(c);
        });
        on("user/u_getChipLogList", true, r -> {
            Map<String, Object> c = CHIPS.get(r.s("cardUid", "").toUpperCase());
            return c == null ? new ArrayList<>() : c.get("logs");
        });
        on("user/u_getChipList", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String company = String.valueOf(r.has("companyId") ? r.i("companyId") : companyOf(r));
            for (Map<String, Object> c : CHIPS.values()) {
                if (c.get("sydw").equals(company)) {
                    out.add(chipBean(c));
                }
            }
            return out;
        });
        on("user/u_inChip", true, r -> {
            Map<String, Object> c = CHIPS.get(r.s("cardUid", "").toUpperCase());
            if (c == null) {
                return fail("电子标签不存在");
            }
            if (!c.get("sydw").equals(String.valueOf(companyOf(r)))) {
                return fail("该电子标签不属于本企业");
            }
            if (!c.get("type").equals(-1)) {
                return fail("电子标签已写入数据");
            }
            int type = r.i("type");
            c.put("type", type);
            c.put("bz", r.s("bz", ""));
            c.put("createTime", now());
            if (type == 2 || type == 3) {
                c.put("templateId", String.valueOf(r.i("templateId")));
                c.put("templateIdNum", r.i("templateId"));
            }
            if (type == 3 || type == 4) {
                c.put("batchId", String.valueOf(r.i("batchId")));
                c.put("batchIdNum", r.i("batchId"));
                if (type == 4 && BATCHES.containsKey(r.i("batchId"))) {
                    c.put("templateIdNum", BATCHES.get(r.i("batchId")).get("templateId"));
                }
            }
            return ok(null, "写入成功");
        });

        // ---- crafts ----
        on("craft/c_getCraftList", true, r -> craftsOf(companyOf(r), false));
        on("craft/c_getAllCraftList", true, r -> craftsOf(0, true));
        on("craft/c_getCraftInfo", true, r -> {
            Map<String, Object> c = CRAFTS.get(r.i("craftId"));
            if (c == null) {
                return fail("作品不存在");
            }
            c.put("viewnum", (Integer) c.get("viewnum") + 1);
            // Lists carry the video as a plain path; the detail as a JSON array text, e.g. ["a.mp4"].
            Map<String, Object> info = new LinkedHashMap<>(c);
            info.put("videoFilePath", BackendStub.GSON.toJson(split((String) c.get("videoFilePath"), ",")));
            return map("craftinfo", info);
        });
        on("craft/c_insertCraft", true, r -> {
            if (r.s("name", "").isEmpty()) {
                return fail("请填写工艺名称");
            }
            int id = nextId();
            String dir = "craft/" + id;
            List<String> pics = new ArrayList<>(Arrays.asList(split(r.s("picFilePath"), ",")));
            pics.addAll(BackendStub.saveAll(r, "picFile", dir));
            List<String> videos = new ArrayList<>(Arrays.asList(split(r.s("videoFilePath"), ",")));
            videos.addAll(BackendStub.saveAll(r, "videoFile", dir));
            List<String> covers = BackendStub.saveAll(r, "coverImage", dir);
            Map<String, Object> c = map("id", id, "name", r.s("name"), "description", r.s("description", ""),
                    "optTime", now(), "coverImagePath", covers.isEmpty() ? (pics.isEmpty() ? null : pics.get(0)) : covers.get(0),
                    "picFilePath", BackendStub.GSON.toJson(pics), "videoFilePath", String.join(",", videos),
                    "likenum", 0, "sharenum", 0, "viewnum", 0, "isShare", 0, "status", 0,
                    "userId", String.valueOf(r.user.id), "companyId", companyOf(r));
            CRAFTS.put(id, c);
            return ok(null, "添加成功");
        });
        on("craft/c_imCraft", true, r -> {
            Map<String, Object> c = CRAFTS.get(r.i("craftId"));
            if (c == null) {
                return fail("作品不存在");
            }
            int type = r.i("imtype");
            String key = type == 1 ? "likenum" : type == 3 ? "sharenum" : "viewnum";
            c.put(key, (Integer) c.get(key) + 1);
            if (type == 3) {
                c.put("isShare", 1);
            }
            return ok(null, "成功");
        });
        on("craft/c_chargeCraftStatus", true, r -> {
            Map<String, Object> c = CRAFTS.get(r.i("craftId"));
            if (c == null || !c.get("companyId").equals(companyOf(r))) {
                return fail("作品不存在");
            }
            c.put("status", r.i("status"));
            return ok(null, r.i("status") == 0 ? "已上架" : "已下架");
        });
    }
}
