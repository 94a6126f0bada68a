package com.torbelio.kh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Repairs: the resident's repair orders (common/repair/rej/*: save, list by status, detail with the handling flow,
 * score) and the older incident screens over the same orders (common/pms/getIncident, incidentDetail, addComment,
 * addTalk).
 * Table "incidents" (also counted by the Mine tab): userId, roomId/roomName/buildingName/communityName, code,
 * descript, repairArea, repairKind, appointmentTime, contacts, contactPhone, photos, createTime, status (0 waiting
 * for dispatch, 4 in hand, 5 done; the older screens group 0-2 / 3 / 4+), "logs" (the handling flow, newest last:
 * status, followStatus, content, createTime, operator*, towardUser*; written by staff, here by the seed), score and
 * scoreContent once rated, payFlag/payMoney, repairType, "talks" and "comment" of the older screens. Seeded orders
 * (staff took them on the phone) carry no userId: they go to the resident whose phone is their contactPhone.
 */
final class RepairEndpoints implements Endpoints.Part {

    @Override
    public void register(Routes r) {
        r.post("common/repair/rej/save", c -> {
            JsonObject user = c.user();
            int area = c.num("repairArea");
            if (area <= 0) throw Call.fail("请选择报修区域");
            String time = c.need("appointmentTime", "请选择报修时间");
            String descript = c.need("descript", "请填写报修内容");
            if (descript.length() > 300) throw Call.fail("报修内容不能超过300字");
            JsonObject room = c.state().table("rooms").find(c.lng("roomId"));
            if (room == null) throw Call.fail("请先绑定房屋");
            JsonObject building = c.state().table("buildings").find(room.get("buildingId").getAsLong());
            JsonObject community = c.state().table("communities").find(room.get("communityId").getAsLong());
            JsonObject row = Call.obj("userId", user.get("id"), "communityId", room.get("communityId"),
                    "roomId", room.get("id"), "roomName", room.get("roomName"),
                    "buildingName", building == null ? "" : building.get("buildingName").getAsString(),
                    "communityName", community == null ? "" : community.get("communityName").getAsString(),
                    "descript", descript, "repairArea", area, "repairKind", c.num("repairKind"),
                    "appointmentTime", time, "contacts", c.str("contact"), "contactPhone", c.str("contactPhone"),
                    "createTime", now(), "status", 0, "payFlag", 0, "payMoney", "0");
            JsonArray photos = new JsonArray();
            c.arr("photos").forEach(photos::add);
            row.add("photos", photos);
            JsonArray logs = new JsonArray();
            logs.add(Call.obj("status", 0, "repairStatus", 1, "followStatus", 0, "content", "报修已提交，等待派单",
                    "createTime", now()));
            row.add("logs", logs);
            c.state().table("incidents").insert(row);
            row.addProperty("code", "BX" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%04d", row.get("id").getAsLong()));
            return Call.none();
        });

        // the resident's orders of one status, newest first
        r.post("common/repair/rej/list", c -> {
            JsonObject user = c.user();
            String status = str(c.obj("model"), "status");
            List<JsonObject> rows = mine(c, user, Arrays.asList(status.isEmpty() ? "0" : status));
            JsonArray out = new JsonArray();
            for (JsonObject row : c.page(rows)) {
                JsonObject item = Call.pick(row, "id", "code", "descript", "roomName", "repairArea", "status", "createTime");
                item.add("buildName", row.get("buildingName"));
                // the list offers scoring on a finished order not yet scored
                item.addProperty("scoreStatus", canScore(row) ? 1 : 0);
                out.add(item);
            }
            return out;
        });

        r.post("common/repair/rej/detail", c -> {
            JsonObject row = own(c, c.user(), c.lng("id"));
            JsonObject out = Call.pick(row, "id", "code", "status", "communityName", "buildingName", "roomName",
                    "descript", "contactPhone", "repairKind", "repairArea", "payFlag", "payMoney", "createTime",
                    "appointmentTime", "photos", "repairType");
            out.addProperty("score", row.has("score") ? row.get("score").getAsInt() : 0);
            out.addProperty("evaluationFlag", canScore(row) ? 1 : 0);
            out.addProperty("buttonStatus", 2);
            JsonArray flow = new JsonArray();
            JsonArray logs = row.getAsJsonArray("logs");
            for (int i = logs.size() - 1; i >= 0; i--) {
                JsonObject log = logs.get(i).getAsJsonObject().deepCopy();
                log.addProperty("repairId", row.get("id").getAsLong());
                flow.add(log);
            }
            out.add("repairLogList", flow);
            return out;
        });

        r.post("common/repair/rej/score", c -> {
            JsonObject user = c.user();
            JsonObject row = own(c, user, c.lng("id"));
            if (row.get("status").getAsInt() != 5) throw Call.fail("工单未完成，不能评价");
            if (row.has("score")) throw Call.fail("该工单已评价");
            int score = c.num("score");
            if (score < 1 || score > 5) throw Call.fail("请选择评分");
            row.addProperty("score", score);
            row.addProperty("scoreContent", c.str("content"));
            row.getAsJsonArray("logs").add(Call.obj("status", 5, "repairStatus", 5, "followStatus", 0,
                    "score", score, "content", c.str("content"), "userName", name(user), "createTime", now()));
            return Call.none();
        });

        // the older incident screens: status is a list of codes ("0,1,2" | "3" | "4,5,6,7,8,9,99,98")
        r.post("common/pms/getIncident", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = mine(c, user, Arrays.asList(str(c.obj("model"), "status").split(",")));
            JsonArray out = new JsonArray();
            for (JsonObject row : c.page(rows)) {
                out.add(incident(row));
            }
            return out;
        });

        r.post("common/pms/incidentDetail", c -> {
            JsonObject row = own(c, c.user(), c.lng("id"));
            JsonObject out = incident(row);
            JsonArray logs = new JsonArray();
            JsonArray flow = row.getAsJsonArray("logs");
            for (int i = flow.size() - 1; i >= 0; i--) {
                JsonObject log = flow.get(i).getAsJsonObject();
                logs.add(Call.obj("id", i + 1, "incidentStatus", log.get("status").getAsInt(),
                        "logContent", str(log, "content"), "logTime", str(log, "createTime"),
                        "mobilePhone", str(log, "towardUserPhone"), "creatorName", str(log, "operatorName")));
            }
            out.add("logs", logs);
            out.add("talks", row.has("talks") ? row.get("talks").deepCopy() : new JsonArray());
            if (row.has("comment")) out.add("comment", row.get("comment").deepCopy());
            if (row.has("assigns")) out.add("assigns", row.get("assigns").deepCopy());
            return out;
        });

        // a rating of a handled incident; it may be changed once (updateFlag then closes it)
        r.post("common/pms/addComment", c -> {
            JsonObject user = c.user();
            JsonObject row = own(c, user, c.lng("incidentId"));
            if (row.get("status").getAsInt() <= 4) throw Call.fail("工单未处理完成，不能评价");
            String label = c.need("label", "请选择评价标签");
            int star = c.num("star");
            if (star < 1 || star > 5) throw Call.fail("请选择评分");
            JsonObject old = row.has("comment") ? row.getAsJsonObject("comment") : null;
            if (old != null && old.get("updateFlag").getAsBoolean()) throw Call.fail("评价已修改过，不能再次修改");
            row.add("comment", Call.obj("descript", c.str("descript"), "label", label, "star", star,
                    "evaluateTime", now(), "evaluatorId", user.get("id"), "evaluatorName", name(user),
                    "updateFlag", old != null));
            return Call.none();
        });

        // a message to the staff while the incident is open
        r.post("common/pms/addTalk", c -> {
            JsonObject user = c.user();
            JsonObject row = own(c, user, c.lng("incidentId"));
            String content = c.need("content", "请输入留言");
            if (row.get("status").getAsInt() > 4) throw Call.fail("工单已处理完成，不能留言");
            if (!row.has("talks")) row.add("talks", new JsonArray());
            JsonArray talks = row.getAsJsonArray("talks");
            talks.add(Call.obj("id", talks.size() + 1, "atTime", now(), "content", content, "userId", user.get("id"),
                    "userName", name(user), "replyToTalkId", 0, "replyToUserId", 0));
            return Call.none();
        });
    }

    /** The resident's orders whose status is one of the codes, newest first; seeded ones of his phone become his. */
    private static List<JsonObject> mine(Call c, JsonObject user, List<String> statuses) {
        Table incidents = c.state().table("incidents");
        String phone = str(user, "loginPhone");
        for (JsonObject row : incidents.where(x -> !x.has("userId") && !phone.isEmpty()
                && phone.equals(str(x, "contactPhone")))) {
            row.add("userId", user.get("id"));
        }
        List<JsonObject> rows = incidents.where(x -> Table.same(x.get("userId"), user.get("id"))
                && statuses.contains(str(x, "status").trim()));
        rows.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsLong()).reversed());
        return rows;
    }

    private static JsonObject own(Call c, JsonObject user, long id) throws Call.Refusal {
        mine(c, user, Arrays.asList());
        JsonObject row = c.state().table("incidents").find(id);
        if (row == null || !Table.same(row.get("userId"), user.get("id"))) throw Call.fail("工单不存在");
        return row;
    }

    private static boolean canScore(JsonObject row) {
        return row.get("status").getAsInt() == 5 && !row.has("score");
    }

    /** An order as the older incident screens read it. */
    private static JsonObject incident(JsonObject row) {
        JsonObject out = Call.pick(row, "id", "code", "communityId", "contactPhone", "contacts", "descript", "status",
                "roomId", "roomName", "appointmentTime", "photos");
        out.add("releaseTime", row.get("createTime"));
        if (row.has("repairKind")) out.add("incidentKind", row.get("repairKind"));
        out.add("title", row.get("descript"));
        if (row.has("userId")) out.add("creatorId", row.get("userId"));
        out.add("creatorName", row.get("contacts"));
        return out;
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
