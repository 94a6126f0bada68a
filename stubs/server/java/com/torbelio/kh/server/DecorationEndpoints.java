package com.torbelio.kh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decoration filings (装修管理): the resident's applications (common/decorationrecord/*: save or resubmit, list by
 * state, history of the room, detail, withdraw), delay and completion-verification requests (decorationdelay/*,
 * decorationverify/*), the property's inspection orders and their rectification (decorationcheck/*), and the agreement
 * to the decoration notice (common/fitment/addFieMentProtocol).
 * Table "decorationRecords": userId, communityId, roomId, roomFullName, userName, userPhone, decorationType (1 self,
 * 2 company), decorationCompany, decorationPrincipalName/Phone, decorationContent, startDate, endDate, idCardFront,
 * idCardBack, license, certificate, drawingList, decorationNo, applyDate, status (see RECORD), "approvals" (the
 * approval steps, newest last). Approval, and the answers to delays and verifications, are the property office's
 * work: the seed or a test moves those states on. Seeded records carry no userId: they go to the resident whose phone
 * is their userPhone. "decorationDelays" / "decorationVerifies": one a record (its latest request, with "approvals"
 * over all its requests). "decorationChecks" (seeded): recordId, checkTime, userName (the inspector), content, result,
 * resultDesc, status (see CHECK), url, imageUrlList, "reform" (the resident's rectification) and "approvals".
 */
final class DecorationEndpoints implements Endpoints.Part {

    /** Record states as the detail screen reads them: 2 may be withdrawn, 3/5/8/10 resubmitted, 11/13 delayed. */
    private static final Map<Integer, String> RECORD = states(2, "待审批", 3, "已撤回", 5, "物业审批未通过",
            8, "工程部审批未通过", 10, "审批未通过", 11, "装修中", 12, "延期审批中", 13, "延期未通过", 14, "已延期",
            16, "验收审批中", 17, "验收未通过", 18, "已完成");
    private static final List<Integer> RESUBMIT = Arrays.asList(3, 5, 8, 10);
    private static final List<Integer> REFUSED = Arrays.asList(5, 8, 10, 13, 17);
    /** Delay states: the note screen offers a new request in any but 3. */
    private static final Map<Integer, String> DELAY = states(2, "待审批", 3, "审批通过", 4, "审批未通过");
    /** Verification states: 4/7/10/13 are refusals at its four steps, to be requested again. */
    private static final Map<Integer, String> VERIFY = states(2, "待审批-待工程部", 4, "工程部审批未通过",
            7, "物业审批未通过", 10, "管理处审批未通过", 13, "审批未通过", 14, "验收通过");
    /** Inspection order states: the list's tabs ask for 2 (to rectify) and 3 (rectification awaiting approval). */
    private static final Map<Integer, String> CHECK = states(1, "无需整改", 2, "待整改", 3, "待审批", 4, "已整改");
    private static final String PHONE = "^1[3-9]\\d{9}$";

    @Override
    public void register(Routes r) {
        r.post("common/decorationrecord/save", c -> {
            JsonObject user = c.user();
            int type = c.num("decorationType");
            if (type != 1 && type != 2) throw Call.fail("请选择装修类型");
            String start = c.need("startDate", "请选开始时间");
            String end = c.need("endDate", "请选结束时间");
            if (end.compareTo(start) < 0) throw Call.fail("结束时间不能早于开始时间");
            String content = c.need("decorationContent", "请填写装修内容");
            if (content.length() > 300) throw Call.fail("装修内容不能超过300字");
            String front = c.need("idCardFront", "请上传身份证正面照");
            String back = c.need("idCardBack", "请上传身份证反面照");
            JsonArray drawings = split(c.str("drawings"));
            if (drawings.size() == 0) throw Call.fail("请上传装修图纸");
            if (drawings.size() > 9) throw Call.fail("装修图纸最多9张");
            if (type == 2) {
                c.need("decorationCompany", "请填写装修公司名称");
                c.need("decorationPrincipalName", "请填写装修负责人");
                if (!c.str("decorationPrincipalPhone").trim().matches(PHONE)) throw Call.fail("请填写正确的联系电话");
                c.need("license", "请上传营业执照");
                c.need("certificate", "请上传资质证书");
            }
            List<JsonObject> houses = c.state().table("houses").where(h -> Table.same(h.get("userId"), user.get("id"))
                    && Table.same(h.get("roomId"), c.lng("roomId")));
            if (houses.isEmpty()) throw Call.fail("请先绑定房屋");
            JsonObject house = houses.get(0);

            JsonObject row;
            String step;
            if (c.has("recordId")) {
                row = own(c, user, c.lng("recordId"));
                if (!RESUBMIT.contains(status(row))) throw Call.fail("当前状态不能重新提交");
                step = "重新提交申请";
            } else {
                for (JsonObject other : mine(c, user)) {
                    int s = status(other);
                    if (Table.same(other.get("roomId"), c.lng("roomId")) && (s == 2 || (s >= 11 && s < 18))) {
                        throw Call.fail("当前房屋正在审批中，不能重复申请");
                    }
                }
                row = c.state().table("decorationRecords").insert(Call.obj("userId", user.get("id"),
                        "communityId", house.get("communityId"), "roomId", house.get("roomId"),
                        "readFlag", 0, "progress", 0));
                row.add("approvals", new JsonArray());
                row.addProperty("decorationNo", "ZX" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                        + String.format("%04d", row.get("id").getAsLong()));
                step = "提交申请";
            }
            row.addProperty("roomFullName", str(house, "communityName") + str(house, "roomName"));
            row.addProperty("userName", c.str("userName").isEmpty() ? name(user) : c.str("userName"));
            row.addProperty("userPhone", c.str("userPhone").isEmpty() ? str(user, "loginPhone") : c.str("userPhone"));
            row.addProperty("decorationType", type);
            for (String field : Arrays.asList("decorationCompany", "decorationPrincipalName",
                    "decorationPrincipalPhone", "license", "certificate")) {
                row.addProperty(field, type == 2 ? c.str(field).trim() : "");
            }
            row.addProperty("decorationContent", content);
            row.addProperty("startDate", start);
            row.addProperty("endDate", end);
            row.addProperty("idCardFront", front);
            row.addProperty("idCardBack", back);
            row.add("drawingList", drawings);
            row.addProperty("applyDate", now());
            row.addProperty("status", 2);
            step(row, "approvals", Call.obj("recordId", row.get("id"), "node", 1, "nodeDesc", step, "status", 1,
                    "statusDesc", "已提交", "content", "", "cycle", 0, "userId", user.get("id"),
                    "userName", row.get("userName"), "roomName", row.get("roomFullName")));
            return Call.none();
        });

        // the resident's records in the home screen's three tabs, newest first
        r.post("common/decorationrecord/list", c -> {
            JsonArray approve = new JsonArray();
            JsonArray decorating = new JsonArray();
            JsonArray finished = new JsonArray();
            int refused = 0;
            for (JsonObject row : mine(c, c.user())) {
                int s = status(row);
                if (s >= 18) {
                    finished.add(record(row));
                } else if (s >= 11) {
                    decorating.add(record(row));
                } else {
                    approve.add(record(row));
                    if (REFUSED.contains(s)) refused++;
                }
            }
            JsonObject out = Call.obj("refusedCount", refused, "decoratingCount", decorating.size());
            out.add("approveList", approve);
            out.add("decoratingList", decorating);
            out.add("finishedList", finished);
            return out;
        });

        // the resident's earlier applications for the house chosen
        r.post("common/decorationrecord/history", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : mine(c, c.user())) {
                if (Table.same(row.get("roomId"), c.lng("roomId"))) out.add(record(row));
            }
            return out;
        });

        r.post("common/decorationrecord/detail", c -> {
            JsonObject user = c.user();
            JsonObject row = own(c, user, c.lng("recordId"));
            row.addProperty("readFlag", 1);
            JsonObject detail = record(row);
            for (String field : Arrays.asList("idCardFront", "idCardBack", "license", "certificate", "drawingList")) {
                if (row.has(field)) detail.add(field, row.get(field).deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("detailData", detail);
            JsonObject delay = c.state().table("decorationDelays").first("recordId", row.get("id"));
            out.add("delayData", delay == null ? Call.obj("status", 0, "showFlag", 0, "count", 0, "statusDesc", "")
                    : Call.obj("status", status(delay), "showFlag", 1, "count", delay.get("delayCycle").getAsInt(),
                    "statusDesc", DELAY.getOrDefault(status(delay), "")));
            JsonObject verify = c.state().table("decorationVerifies").first("recordId", row.get("id"));
            out.add("verifyData", verify == null ? Call.obj("status", 0, "showFlag", 0, "count", 0, "statusDesc", "")
                    : Call.obj("status", status(verify), "showFlag", 1,
                    "count", verify.getAsJsonArray("approvals").size(),
                    "statusDesc", VERIFY.getOrDefault(status(verify), "")));
            List<JsonObject> checks = c.state().table("decorationChecks").where("recordId", row.get("id"));
            int toRectify = 0;
            for (JsonObject check : checks) {
                if (status(check) == 2) toRectify++;
            }
            out.add("checkData", Call.obj("showFlag", checks.isEmpty() ? 0 : 1, "count", toRectify));
            out.add("approveList", row.getAsJsonArray("approvals").deepCopy());
            return out;
        });

        // only an application still waiting for approval may be withdrawn
        r.post("common/decorationrecord/undoRecord", c -> {
            JsonObject user = c.user();
            JsonObject row = own(c, user, c.lng("recordId"));
            if (status(row) != 2) throw Call.fail("当前状态不能撤回");
            row.addProperty("status", 3);
            step(row, "approvals", Call.obj("recordId", row.get("id"), "node", 1, "nodeDesc", "撤回申请",
                    "status", 3, "statusDesc", "已撤回", "content", "", "cycle", 0, "userId", user.get("id"),
                    "userName", name(user), "roomName", row.get("roomFullName")));
            return Call.none();
        });

        r.post("common/decorationdelay/save", c -> {
            JsonObject user = c.user();
            JsonObject row = own(c, user, c.lng("recordId"));
            int s = status(row);
            if (s == 12) throw Call.fail("延期申请审批中，不能重复申请");
            if (s != 11 && s != 13) throw Call.fail("当前状态不能申请延期");
            String endTime = c.need("endTime", "请选择延期时间");
            String content = c.need("content", "请输入申请原因");
            if (endTime.compareTo(str(row, "endDate")) <= 0) throw Call.fail("延期时间须晚于原结束时间");
            Table delays = c.state().table("decorationDelays");
            JsonObject delay = delays.first("recordId", row.get("id"));
            if (delay == null) {
                delay = delays.insert(Call.obj("recordId", row.get("id"), "communityId", row.get("communityId"),
                        "delayCycle", 0));
                delay.add("approvals", new JsonArray());
            }
            int cycle = delay.get("delayCycle").getAsInt() + 1;
            String userName = c.str("userName").isEmpty() ? name(user) : c.str("userName");
            delay.addProperty("delayCycle", cycle);
            delay.addProperty("applyTime", now());
            delay.addProperty("endTime", endTime);
            delay.addProperty("content", content);
            delay.addProperty("status", 2);
            delay.add("userId", user.get("id"));
            delay.addProperty("userName", userName);
            step(delay, "approvals", Call.obj("delayId", delay.get("id"), "delayCycle", cycle, "node", 1,
                    "nodeDesc", "提交延期申请", "status", 1, "statusDesc", "已提交", "content", content, "photo", "",
                    "userId", user.get("id"), "userName", userName, "roomName", row.get("roomFullName")));
            row.addProperty("status", 12);
            return Call.none();
        });

        r.post("common/decorationdelay/detail", c -> {
            JsonObject row = own(c, c.user(), c.lng("recordId"));
            JsonObject delay = c.state().table("decorationDelays").first("recordId", row.get("id"));
            if (delay == null) throw Call.fail("暂无延期申请");
            JsonObject detail = Call.pick(delay, "id", "recordId", "communityId", "applyTime", "content", "endTime",
                    "status", "userId", "userName");
            detail.addProperty("statusDesc", DELAY.getOrDefault(status(delay), ""));
            JsonObject out = new JsonObject();
            out.add("detailData", detail);
            out.add("delayApproveList", delay.getAsJsonArray("approvals").deepCopy());
            return out;
        });

        r.post("common/decorationverify/save", c -> {
            JsonObject user = c.user();
            JsonObject row = own(c, user, c.lng("recordId"));
            int s = status(row);
            if (s == 16) throw Call.fail("验收申请审批中，不能重复申请");
            if (s < 11 || s > 17) throw Call.fail("当前状态不能申请验收");
            JsonArray images = split(c.str("url"));
            if (images.size() == 0) throw Call.fail("请上传验收图片");
            String content = c.need("content", "请输入申请内容");
            Table verifies = c.state().table("decorationVerifies");
            JsonObject verify = verifies.first("recordId", row.get("id"));
            if (verify == null) {
                verify = verifies.insert(Call.obj("recordId", row.get("id"), "communityId", row.get("communityId"),
                        "progress", 0));
                verify.add("approvals", new JsonArray());
            }
            verify.addProperty("applyTime", now());
            verify.addProperty("content", content);
            verify.addProperty("url", c.str("url"));
            verify.add("imageUrlList", images);
            verify.addProperty("status", 2);
            verify.add("userId", user.get("id"));
            verify.addProperty("userName", name(user));
            step(verify, "approvals", Call.obj("verifyId", verify.get("id"), "node", 1, "nodeDesc", "提交验收申请",
                    "status", 1, "statusDesc", "已提交", "content", content, "photo", "", "userId", user.get("id"),
                    "userName", name(user), "roomName", row.get("roomFullName")));
            row.addProperty("status", 16);
            return Call.none();
        });

        r.post("common/decorationverify/detail", c -> {
            JsonObject row = own(c, c.user(), c.lng("recordId"));
            JsonObject verify = c.state().table("decorationVerifies").first("recordId", row.get("id"));
            if (verify == null) throw Call.fail("暂无验收申请");
            JsonObject detail = Call.pick(verify, "id", "recordId", "communityId", "applyTime", "content", "url",
                    "imageUrlList", "progress", "status", "userId", "userName");
            detail.addProperty("statusDesc", VERIFY.getOrDefault(status(verify), ""));
            JsonObject out = new JsonObject();
            out.add("detailData", detail);
            out.add("verifyApproveList", verify.getAsJsonArray("approvals").deepCopy());
            return out;
        });

        // the inspection orders of a record: status "" for all, checkTime's day within startDate..endDate
        r.post("common/decorationcheck/list", c -> {
            JsonObject row = own(c, c.user(), c.lng("recordId"));
            String status = c.str("status").trim();
            String from = c.str("startDate").trim();
            String to = c.str("endDate").trim();
            JsonArray out = new JsonArray();
            for (JsonObject check : c.state().table("decorationChecks").where("recordId", row.get("id"))) {
                String day = str(check, "checkTime").length() >= 10 ? str(check, "checkTime").substring(0, 10) : "";
                if (!status.isEmpty() && !Table.same(check.get("status"), status)) continue;
                if (!from.isEmpty() && day.compareTo(from) < 0) continue;
                if (!to.isEmpty() && day.compareTo(to) > 0) continue;
                JsonObject item = Call.pick(check, "id", "recordId", "communityId", "checkTime", "userId", "userName",
                        "content", "result", "resultDesc", "status", "url");
                item.addProperty("statusDesc", CHECK.getOrDefault(status(check), ""));
                item.addProperty("highlightFlag", status(check) == 2 ? 1 : 0);
                out.add(item);
            }
            return out;
        });

        r.post("common/decorationcheck/detail", c -> {
            JsonObject check = ownCheck(c, c.user(), c.lng("checkId"));
            JsonObject detail = Call.pick(check, "id", "recordId", "communityId", "checkTime", "userId", "userName",
                    "content", "result", "status", "url", "imageUrlList");
            detail.addProperty("statusDesc", CHECK.getOrDefault(status(check), ""));
            JsonObject out = new JsonObject();
            out.add("detailData", detail);
            if (check.has("reform")) out.add("checkInfoData", check.get("reform").deepCopy());
            out.add("checkApproveList", check.has("approvals") ? check.get("approvals").deepCopy() : new JsonArray());
            return out;
        });

        // a rectification: for an order to rectify, or again once the property refused the last one
        r.post("common/decorationcheck/save", c -> {
            JsonObject user = c.user();
            JsonObject check = ownCheck(c, user, c.lng("checkId"));
            if (!check.has("approvals")) check.add("approvals", new JsonArray());
            JsonArray approvals = check.getAsJsonArray("approvals");
            boolean refusedLast = approvals.size() > 0
                    && status(approvals.get(approvals.size() - 1).getAsJsonObject()) == 3;
            if (status(check) != 2 && !(status(check) == 3 && refusedLast)) throw Call.fail("当前状态不能提交整改");
            JsonArray images = split(c.str("imageUrls"));
            if (images.size() == 0) throw Call.fail("请上传整改图片");
            String content = c.need("content", "请输入整改说明");
            String url = c.str("imageUrls");
            JsonObject reform = Call.obj("id", check.get("id"), "checkId", check.get("id"), "applyTime", now(),
                    "content", content, "url", url, "userId", user.get("id"), "userName", name(user));
            reform.add("imageUrlList", images);
            check.add("reform", reform);
            check.addProperty("status", 3);
            step(check, "approvals", Call.obj("checkId", check.get("id"), "node", 1, "nodeDesc", "提交整改",
                    "status", 1, "statusDesc", "已提交", "content", content, "photo", "", "userId", user.get("id"),
                    "userName", name(user), "roomName", ""));
            return Call.none();
        });

        // the resident agreed to the decoration notice (kept once a resident and community)
        r.post("common/fitment/addFieMentProtocol", c -> {
            JsonObject user = c.user();
            Table protocols = c.state().table("fitmentProtocols");
            if (protocols.where(p -> Table.same(p.get("userId"), user.get("id"))
                    && Table.same(p.get("communityId"), c.str("communityId"))).isEmpty()) {
                protocols.insert(Call.obj("userId", user.get("id"), "communityId", c.str("communityId"),
                        "createDate", now()));
            }
            return Call.none();
        });
    }

    /** The resident's records, newest first; seeded ones of his phone become his. */
    private static List<JsonObject> mine(Call c, JsonObject user) {
        Table records = c.state().table("decorationRecords");
        String phone = str(user, "loginPhone");
        for (JsonObject row : records.where(x -> !x.has("userId") && !phone.isEmpty()
                && phone.equals(str(x, "userPhone")))) {
            row.add("userId", user.get("id"));
        }
        List<JsonObject> rows = records.where("userId", user.get("id"));
        rows.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsLong()).reversed());
        return rows;
    }

    private static JsonObject own(Call c, JsonObject user, long id) throws Call.Refusal {
        mine(c, user);
        JsonObject row = c.state().table("decorationRecords").find(id);
        if (row == null || !Table.same(row.get("userId"), user.get("id"))) throw Call.fail("装修记录不存在");
        return row;
    }

    private static JsonObject ownCheck(Call c, JsonObject user, long checkId) throws Call.Refusal {
        JsonObject check = c.state().table("decorationChecks").find(checkId);
        if (check == null) throw Call.fail("巡查单不存在");
        own(c, user, check.get("recordId").getAsLong());
        return check;
    }

    /** A record as the list, history and detail beans read it. */
    private static JsonObject record(JsonObject row) {
        JsonObject out = Call.pick(row, "id", "userId", "communityId", "roomId", "roomFullName", "userName",
                "userPhone", "decorationNo", "decorationType", "decorationCompany", "decorationPrincipalName",
                "decorationPrincipalPhone", "decorationContent", "startDate", "endDate", "applyDate", "status",
                "readFlag", "progress");
        out.add("recordId", row.get("id"));
        out.addProperty("statusDesc", RECORD.getOrDefault(status(row), ""));
        out.addProperty("highlightFlag", REFUSED.contains(status(row)) ? 1 : 0);
        return out;
    }

    /** Appends a step to the row's list, numbered and dated. */
    private static void step(JsonObject row, String list, JsonObject step) {
        JsonArray steps = row.getAsJsonArray(list);
        step.addProperty("id", steps.size() + 1);
        step.addProperty("createDate", now());
        step.addProperty("updateDate", now());
        steps.add(step);
    }

    private static JsonArray split(String csv) {
        JsonArray out = new JsonArray();
        for (String part : csv.split(",")) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    private static Map<Integer, String> states(Object... codesAndNames) {
        Map<Integer, String> out = new HashMap<>();
        for (int i = 0; i < codesAndNames.length; i += 2) {
            out.put((Integer) codesAndNames[i], (String) codesAndNames[i + 1]);
        }
        return out;
    }

    private static int status(JsonObject row) {
        JsonElement e = row.get("status");
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String name(JsonObject user) {
        String name = str(user, "userName");
        return name.isEmpty() ? str(user, "userNickName") : name;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
