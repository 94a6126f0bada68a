package com.torbelio.kh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Useful phone numbers, goods release passes and the user's messages. Seed tables: "phones" (per community),
 * "messageTypes" (relatedModule, label, iconPhoto). Release passes live in "releasePasses"; each pass the user files
 * or withdraws leaves a message in "messages" under module "app.releasepass", read by the message screens.
 * Pass status: 0 未审核, 1 审核中, 2 通过, 3 未通过, 4 放行, 5 归还, 6 未放行, 7 超时, 8 撤消, 9 未归还.
 * The detail reads the flow's dates as "yyyy-MM-dd HH:mm:ss" text, the list reads its dates as epoch milliseconds.
 */
final class MenuOtherEndpoints implements Endpoints.Part {

    static final String RELEASE_PASS_MODULE = "app.releasepass";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] STATUS = {"未审核", "审核中", "通过", "未通过", "放行", "归还", "未放行", "超时", "撤消", "未归还"};

    @Override
    public void register(Routes r) {
        r.post("common/pms/telephones", c -> {
            JsonObject user = c.user();
            String community = communityOf(c, user);
            return c.page(c.state().table("phones").where("communityId", community));
        });

        r.post("common/releasepass/create", c -> {
            JsonObject user = c.user();
            JsonObject house = houseOf(c, user);
            if (house == null) throw Call.fail("请先认证房屋");
            String carryName = c.need("carryName", "请填写搬运人");
            String carryDate = c.need("carryDate", "请选择放行日期");
            List<JsonElement> goods = c.arr("goods");
            if (goods.isEmpty()) throw Call.fail("请添加搬运物品");
            Table passes = c.state().table("releasePasses");
            JsonObject pass;
            if (!c.str("id").isEmpty()) {
                pass = passes.find(c.lng("id"));
                if (pass == null || !Table.same(pass.get("userId"), user.get("id"))) throw Call.fail("放行条不存在");
                int status = pass.get("status").getAsInt();
                if (status != 3 && status != 6 && status != 9) throw Call.fail("当前状态不能重新编辑");
            } else {
                pass = new JsonObject();
                pass.add("userId", user.get("id"));
                pass.add("communityId", house.get("communityId"));
                pass.add("communityName", house.get("communityName"));
                pass.add("roomId", house.get("roomId"));
                pass.add("roomName", house.get("roomName"));
                pass.addProperty("isLose", 0);
                pass.add("handleList", new JsonArray());
                passes.insert(pass);
                pass.addProperty("qrCode", "RP" + pass.get("id").getAsString());
            }
            pass.addProperty("carryName", carryName);
            pass.addProperty("carryDate", carryDate);
            pass.addProperty("carType", c.num("carType"));
            pass.addProperty("carNumber", c.str("carNumber"));
            JsonArray goodsList = new JsonArray();
            for (JsonElement g : goods) {
                JsonObject item = g.getAsJsonObject();
                goodsList.add(Call.obj("id", goodsList.size() + 1, "releasePassId", pass.get("id"),
                        "name", item.has("goodsName") ? item.get("goodsName").getAsString() : "",
                        "number", item.has("goodsNumber") ? item.get("goodsNumber").getAsInt() : 0));
            }
            pass.add("goodsList", goodsList);
            JsonArray files = new JsonArray();
            for (String path : c.str("photos").split(",")) {
                if (!path.trim().isEmpty()) files.add(path.trim());
            }
            pass.add("fileList", files);
            setStatus(c, pass, user, 0, "提交申请", "");
            return Call.none();
        });

        r.post("common/releasepass/rej/releasePassList", c -> {
            JsonObject user = c.user();
            List<JsonObject> mine = c.state().table("releasePasses").where("userId", user.get("id"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) out.add(listRow(mine.get(i)));
            return c.page(out);
        });

        r.post("common/releasepass/releasePassDetail", c -> mine(c, c.user()));

        r.post("common/releasepass/withdrawReleasePass", c -> {
            JsonObject user = c.user();
            JsonObject pass = mine(c, user);
            int status = pass.get("status").getAsInt();
            if (status != 0 && status != 1) throw Call.fail("当前状态不能撤销");
            setStatus(c, pass, user, 8, "撤销申请", "");
            return Call.none();
        });

        // the message kinds that hold messages for this user, each with its newest message and unread count
        r.post("common/mns/userMessageType", c -> {
            JsonObject user = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject type : c.state().table("messageTypes").all()) {
                List<JsonObject> msgs = messages(c, user, type.get("relatedModule").getAsString());
                if (msgs.isEmpty()) continue;
                JsonObject newest = msgs.get(msgs.size() - 1);
                int unread = 0;
                for (JsonObject m : msgs) if (m.get("readed").getAsInt() == 0) unread++;
                out.add(Call.obj("relatedModule", type.get("relatedModule"), "label", type.get("label"),
                        "iconPhoto", type.get("iconPhoto"), "targetAppTypes", "customer", "title", newest.get("title"),
                        "sendTime", newest.get("sendTime"), "unread", unread));
            }
            return out;
        });

        r.post("common/mns/userMessages", c -> {
            JsonObject user = c.user();
            JsonObject model = c.obj("model");
            String module = model.has("relatedModule") && !model.get("relatedModule").isJsonNull()
                    ? model.get("relatedModule").getAsString() : "";
            List<JsonObject> msgs = messages(c, user, module);
            List<JsonObject> out = new ArrayList<>();
            for (int i = msgs.size() - 1; i >= 0; i--) {
                JsonObject m = msgs.get(i);
                out.add(Call.obj("id", m.get("id"), "relatedDataId", m.get("relatedDataId"), "title", m.get("title"),
                        "readOver", m.get("readed"), "sendTime", m.get("sendTime"), "data", m.get("data"),
                        "communityId", m.get("communityId"), "communityName", m.get("communityName")));
            }
            return c.page(out);
        });

        r.post("common/mns/messageRead", c -> {
            JsonObject user = c.user();
            JsonObject m = c.state().table("messages").find(c.lng("messageId"));
            if (m == null || !Table.same(m.get("userId"), user.get("id"))) throw Call.fail("消息不存在");
            m.addProperty("readed", 1);
            return Call.none();
        });

        r.post("common/mns/messageReadFlag", c -> {
            JsonObject user = c.user();
            for (JsonObject m : messages(c, user, c.str("relatedModule"))) m.addProperty("readed", 1);
            return Call.none();
        });
    }

    /** Moves the pass to a status, adds the step to its flow and tells the user by a message. */
    private static void setStatus(Call c, JsonObject pass, JsonObject user, int status, String node, String remark) {
        long time = System.currentTimeMillis();
        String now = new SimpleDateFormat(TIME).format(new Date(time));
        pass.addProperty("status", status);
        pass.addProperty("statusStr", STATUS[status]);
        pass.addProperty("createDate", time);
        JsonArray flow = pass.getAsJsonArray("handleList");
        flow.add(Call.obj("id", flow.size() + 1, "releasePassId", pass.get("id"), "userId", user.get("id"),
                "name", user.has("userName") ? user.get("userName").getAsString() : "", "photo", "",
                "node", flow.size(), "nodeStr", node, "status", status, "statusStr", STATUS[status],
                "handleDate", now, "createDate", now, "remark", remark));
        JsonObject message = Call.obj("userId", user.get("id"), "relatedModule", RELEASE_PASS_MODULE,
                "relatedDataId", pass.get("id").getAsString(), "title", "放行条" + node + "：" + STATUS[status],
                "readed", 0, "sendTime", now, "data", "", "communityId", pass.get("communityId"),
                "communityName", pass.get("communityName"));
        c.state().table("messages").insert(message);
    }

    private static JsonObject listRow(JsonObject pass) {
        JsonObject row = Call.pick(pass, "id", "communityId", "communityName", "roomName", "userId", "carryName",
                "carryDate", "carType", "isLose", "qrCode", "status", "statusStr", "goodsList", "fileList", "createDate");
        JsonArray flow = new JsonArray();
        for (JsonElement e : pass.getAsJsonArray("handleList")) {
            JsonObject step = e.getAsJsonObject().deepCopy();
            step.addProperty("handleDate", millis(step.get("handleDate").getAsString()));
            step.addProperty("createDate", millis(step.get("createDate").getAsString()));
            flow.add(step);
        }
        row.add("handleList", flow);
        JsonArray files = pass.getAsJsonArray("fileList");
        row.addProperty("goodsPicture", files.size() > 0 ? files.get(0).getAsString() : "");
        return row;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject mine(Call c, JsonObject user) throws Call.Refusal {
        JsonObject pass = c.state().table("releasePasses").find(c.lng("releasePassId"));
        if (pass == null || !Table.same(pass.get("userId"), user.get("id"))) throw Call.fail("放行条不存在");
        return pass;
    }

    /** The user's messages of one module; module "" means every module. */
    private static List<JsonObject> messages(Call c, JsonObject user, String module) {
        return c.state().table("messages").where(m -> Table.same(m.get("userId"), user.get("id"))
                && (module.isEmpty() || Table.same(m.get("relatedModule"), module)));
    }

    static JsonObject houseOf(Call c, JsonObject user) {
        String community = c.str("communityId");
        for (JsonObject h : c.state().table("houses").where("userId", user.get("id"))) {
            if (community.isEmpty() || Table.same(h.get("communityId"), community)) return h;
        }
        return null;
    }

    static String communityOf(Call c, JsonObject user) {
        JsonObject house = houseOf(c, user);
        return house == null ? c.str("communityId") : house.get("communityId").getAsString();
    }
}
