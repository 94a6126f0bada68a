package com.torbelio.kh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Door access for a resident of a verified house: the ways in a community offers (seed "guardEntries"), the doors
 * (seed "doors": LingLing ones carry deviceId/sdkKey, remote ones deviceCode/online), the resident's own QR codes,
 * visitor QR codes and their share records, door passwords, remote opening with its entry log, and the face photo.
 */
final class DoorEndpoints implements Endpoints.Part {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes r) {
        r.post("guard/app/guard_entry", c -> {
            JsonObject house = house(c);
            JsonObject entry = c.state().table("guardEntries").first("communityId", house.get("communityId"));
            return Call.obj("isPassword", flag(entry, "isPassword"), "isFace", flag(entry, "isFace"),
                    "isRemote", flag(entry, "isRemote"));
        });

        // the resident's LingLing keychain: the keys of every community where they have a verified house
        r.post("guard/app/lingling/qrcode", c -> {
            JsonObject user = c.user();
            List<JsonObject> sdkKeys = new ArrayList<>();
            for (JsonObject house : c.state().table("houses").where(h -> Table.same(h.get("userId"), user.get("id"))
                    && h.get("verified").getAsInt() == 1)) {
                List<String> keys = new ArrayList<>();
                for (JsonObject door : lingLingDoors(c, house.get("communityId"))) keys.add(door.get("sdkKey").getAsString());
                if (keys.isEmpty()) continue;
                sdkKeys.add(Call.obj("communityId", house.get("communityId").getAsString(),
                        "communityName", house.get("communityName").getAsString(), "secret_key", keys));
            }
            long endTime = System.currentTimeMillis() / 1000 + 24 * 3600;
            return Call.obj("linglingId", "LL" + user.get("id").getAsLong(), "strKey", "CK" + user.get("id").getAsLong(),
                    "endTime", endTime, "effecNumber", 99, "sdkKeys", sdkKeys);
        });

        r.post("guard/app/lingling/qrcode/door_name", c -> {
            JsonObject house = house(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject door : lingLingDoors(c, house.get("communityId"))) {
                JsonObject o = Call.pick(door, "id", "communityId", "doorLockName", "doorLockFullName", "doorLockSn");
                o.add("doorLockId", door.get("id"));
                o.add("doorLockLocalOpenParams", Call.obj("deviceId", door.get("deviceId"), "sdkKey", door.get("sdkKey")));
                o.addProperty("doorLockSupportLocalOpen", true);
                o.addProperty("doorLockSupportRemoteOpen", door.has("deviceCode"));
                out.add(o);
            }
            return out;
        });

        r.post("guard/app/lingling/visitor_qrcode", c -> {
            JsonObject house = house(c);
            String visitor = c.need("accepterName", "请输入访客姓名");
            int minutes = c.num("allowTimes");
            if (minutes <= 0) throw Call.fail("请选择开门时效");
            List<String> doorNames = new ArrayList<>();
            String deviceIds = c.str("deviceId");
            for (String id : deviceIds.split(",")) {
                JsonObject door = null;
                for (JsonObject d : lingLingDoors(c, house.get("communityId"))) {
                    if (Table.same(d.get("deviceId"), id.trim())) door = d;
                }
                if (door == null) throw Call.fail("请选择大门");
                doorNames.add(door.get("doorLockName").getAsString());
            }
            JsonObject share = share(c, house, visitor, minutes);
            share.addProperty("roomFullName", c.str("roomFullName"));
            share.addProperty("keyIds", deviceIds);
            JsonObject openParam = Call.obj("qrCodeKey", "LLV:" + share.get("shareCode").getAsString() + ":" + deviceIds,
                    "qrCodeEndTime", share.get("endDateTime").getAsString(), "qrCodeStartTime", share.get("startDateTime").getAsString(),
                    "doorFullName", String.join(",", doorNames), "lingLingId", "LL" + share.get("userId").getAsLong());
            JsonObject out = Call.pick(share, "accepterName", "allowTimes", "startDateTime", "endDateTime", "shareCode",
                    "roomFullName", "keyIds");
            out.add("sharedId", share.get("id"));
            out.add("openParam", openParam);
            return out;
        });

        // type 1: the resident's own code; type 2: a visitor's, for minute minutes
        r.post("guard/app/device/create/qrcode", c -> {
            JsonObject house = house(c);
            int type = c.num("type");
            if (type == 1) {
                return Call.obj("qrCodeKey", qrKey(house, 0, 1), "qrCodeEndTime", "", "shareCode", "", "accepterName", "");
            }
            if (type != 2) throw Call.fail("二维码类型错误");
            String visitor = c.need("visitor", "请输入访客姓名");
            int minutes = c.num("minute");
            if (minutes <= 0) throw Call.fail("请选择开门时效");
            JsonObject share = share(c, house, visitor, minutes);
            return Call.obj("qrCodeKey", qrKey(house, minutes * 60, 2), "qrCodeEndTime", share.get("endDateTime").getAsString(),
                    "shareCode", share.get("shareCode").getAsString(), "accepterName", visitor);
        });

        r.post("guard/app/device/update_share_record", c -> {
            JsonObject user = c.user();
            JsonObject share = c.state().table("doorShares").first("shareCode", c.need("shareCode", "分享码为空"));
            if (share == null || !Table.same(share.get("userId"), user.get("id"))) throw Call.fail("分享记录不存在");
            share.addProperty("sharedType", c.need("sharedType", "请选择分享方式"));
            return Call.none();
        });

        r.post("guard/app/device/share_record", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = c.state().table("doorShares").where("userId", user.get("id"));
            Collections.reverse(rows);
            String now = now(0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : c.page(rows)) {
                JsonObject o = Call.pick(s, "accepterName", "allowTimes", "sharedType", "startDateTime", "endDateTime",
                        "roomFullName", "shareCode", "keyIds");
                o.add("sharedId", s.get("id"));
                o.addProperty("inUse", s.get("endDateTime").getAsString().compareTo(now) > 0);
                out.add(o);
            }
            return out;
        });

        r.post("guard/app/device/guard_use_record", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = c.state().table("doorOpenLog").where("operatorId", user.get("id"));
            Collections.reverse(rows);
            return c.page(rows);
        });

        // type "1": the owner's password for the day; type "2": a visitor's, for minute minutes
        r.post("guard/app/getDoorPassword", c -> {
            JsonObject house = house(c);
            String type = c.str("type");
            int minutes;
            String visitor = "";
            if ("1".equals(type)) {
                minutes = 24 * 60;
            } else if ("2".equals(type)) {
                visitor = c.need("visitor", "访客姓名不能为空");
                minutes = c.num("minute");
                if (minutes <= 0) throw Call.fail("请选择开门时效");
            } else {
                throw Call.fail("密码类型错误");
            }
            JsonObject row = Call.obj("userId", house.get("userId"), "communityId", house.get("communityId"),
                    "roomId", house.get("roomId"), "type", type, "visitor", visitor, "minute", minutes,
                    "password", String.format("%06d", random.nextInt(1_000_000)),
                    "startTime", now(0), "endTime", now(minutes * 60));
            c.state().table("doorPasswords").insert(row);
            JsonObject out = Call.pick(row, "password", "startTime", "endTime", "minute", "type");
            out.add("secretId", row.get("id"));
            out.addProperty("invalid", inUse(row));
            return out;
        });

        r.post("guard/app/doorPasswordDetail", c -> {
            JsonObject row = password(c, c.user());
            JsonObject out = Call.pick(row, "password", "startTime", "endTime", "minute");
            out.add("secretId", row.get("id"));
            out.addProperty("type", row.get("type").getAsInt());
            out.addProperty("invalid", inUse(row));
            return out;
        });

        r.post("guard/app/doorPasswordRecord", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = c.state().table("doorPasswords").where("userId", user.get("id"));
            Collections.reverse(rows);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : c.page(rows)) {
                JsonObject o = Call.pick(row, "password", "startTime", "endTime", "type", "userId", "communityId", "roomId");
                o.add("mima", row.get("password"));   // DoorMakePwdResponse.getPassword() reads mima
                o.addProperty("minute", row.get("minute").getAsString());
                o.add("secretId", row.get("id"));
                o.addProperty("invalid", inUse(row) ? 1 : 0);
                out.add(o);
            }
            return out;
        });

        r.post("guard/app/findRemoteDoors", c -> {
            JsonObject house = house(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject door : c.state().table("doors").where("communityId", house.get("communityId"))) {
                if (!door.has("deviceCode")) continue;
                JsonObject o = Call.pick(door, "deviceCode", "online");
                o.add("doorName", door.get("doorLockFullName"));
                o.add("lockName", door.get("doorLockName"));
                out.add(o);
            }
            return out;
        });

        // true when the door was online and opened (and the opening logged), false when it is offline
        r.post("guard/app/send_open_command", c -> {
            JsonObject house = house(c);
            String sn = c.need("machineSn", "请选择门");
            JsonObject door = null;
            for (JsonObject d : c.state().table("doors").where("communityId", house.get("communityId"))) {
                if (Table.same(d.get("deviceCode"), sn)) door = d;
            }
            if (door == null) throw Call.fail("设备不存在");
            if (!door.get("online").getAsBoolean()) return false;
            c.state().table("doorOpenLog").insert(Call.obj("atTime", now(0), "communityId", house.get("communityId"),
                    "communityName", house.get("communityName"), "deviceName", door.get("deviceCode"),
                    "doorLockFullName", door.get("doorLockFullName"), "doorLockId", door.get("id"),
                    "doorLockName", door.get("doorLockName"), "operatorId", house.get("userId")));
            return true;
        });

        r.post("guard/app/findFaceInfo", c -> {
            JsonObject user = c.user();
            JsonObject face = c.state().table("doorFaces").first("userId", user.get("id"));
            return face == null ? "" : face.get("faceUrl").getAsString();
        });

        r.post("guard/app/addFaceData", c -> {
            JsonObject house = house(c);
            JsonObject entry = c.state().table("guardEntries").first("communityId", house.get("communityId"));
            if (!flag(entry, "isFace")) throw Call.fail("本小区未开通人脸识别");
            String faceUrl = c.need("faceUrl", "请上传人脸照片");
            if (!c.state().files.containsKey(faceUrl)) throw Call.fail("人脸照片不存在，请重新上传");
            JsonObject face = c.state().table("doorFaces").first("userId", house.get("userId"));
            if (face == null) face = c.state().table("doorFaces").insert(Call.obj("userId", house.get("userId")));
            face.addProperty("faceUrl", faceUrl);
            face.addProperty("validityDate", c.str("validityDate"));
            return Call.none();
        });
    }

    /** The user's verified house in the request's community (and room, when given); refused otherwise. */
    private static JsonObject house(Call c) throws Call.Refusal {
        JsonObject user = c.user();
        String communityId = c.str("communityId");
        String roomId = c.str("roomId");
        for (JsonObject h : c.state().table("houses").where("userId", user.get("id"))) {
            if (Table.same(h.get("communityId"), communityId) && (roomId.isEmpty() || Table.same(h.get("roomId"), roomId))
                    && h.get("verified").getAsInt() == 1) {
                return h;
            }
        }
        throw Call.fail("请先认证本小区的房屋");
    }

    private static List<JsonObject> lingLingDoors(Call c, JsonElement communityId) {
        return c.state().table("doors").where(d -> Table.same(d.get("communityId"), communityId) && d.has("deviceId"));
    }

    private static boolean flag(JsonObject row, String name) {
        return row != null && row.has(name) && row.get(name).getAsBoolean();
    }

    private JsonObject share(Call c, JsonObject house, String visitor, int minutes) {
        JsonObject share = Call.obj("userId", house.get("userId"), "communityId", house.get("communityId"),
                "accepterName", visitor, "allowTimes", minutes, "startDateTime", now(0), "endDateTime", now(minutes * 60),
                "shareCode", Long.toString(Math.abs(random.nextLong()), 36), "sharedType", "",
                "roomFullName", house.get("communityName").getAsString() + " " + house.get("roomName").getAsString());
        return c.state().table("doorShares").insert(share);
    }

    /** The door code {"RXK","RID"}: RXK is an 18-character time part (mode digit, seconds in base 4) and the room key. */
    private static String qrKey(JsonObject house, int offsetSeconds, int mode) {
        StringBuilder time = new StringBuilder(Long.toString(System.currentTimeMillis() / 1000 + offsetSeconds, 4));
        while (time.length() < 17) time.insert(0, '0');
        String roomKey = String.format("%019d", Math.abs(house.get("roomId").getAsLong() * 7919 + house.get("userId").getAsLong()));
        return Call.obj("RXK", mode + time.toString() + roomKey, "RID", house.get("roomId").getAsString()).toString();
    }

    private static JsonObject password(Call c, JsonObject user) throws Call.Refusal {
        JsonObject row = c.state().table("doorPasswords").find(c.lng("secretId"));
        if (row == null || !Table.same(row.get("userId"), user.get("id"))) throw Call.fail("密码不存在");
        return row;
    }

    /** "invalid" in the app's beans is true (1) while the password can still be used. */
    private static boolean inUse(JsonObject row) {
        return row.get("endTime").getAsString().compareTo(now(0)) > 0;
    }

    private static String now(int plusSeconds) {
        return new SimpleDateFormat(TIME).format(new Date(System.currentTimeMillis() + plusSeconds * 1000L));
    }
}
