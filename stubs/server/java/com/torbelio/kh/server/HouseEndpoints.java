package com.torbelio.kh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binding a house: city → community → building and rooms (seed tables "cities", "communities", "buildings", "rooms"),
 * then roomVerifies. A binding is verified at once when the name and phone given match a resident the estate has on
 * file for that room with the same identity (seed "rooms"[].residents); otherwise it waits for review (verified 0).
 */
final class HouseEndpoints implements Endpoints.Part {

    @Override
    public void register(Routes r) {
        r.post("common/index/city/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject city : c.state().table("cities")) out.add(Call.pick(city, "cityName", "cityRegion"));
            return out;
        });

        r.post("common/index/getCommunity", c -> {
            String region = c.need("regionCode", "请选择城市");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject community : c.state().table("communities").where("regionCode", region)) {
                out.add(Call.obj("communityId", community.get("id"), "communityName", community.get("communityName"),
                        "communityGroupId", community.get("communityGroupId")));
            }
            return out;
        });

        r.post("common/index/getCommunityBuilding", c -> {
            String communityId = c.need("communityId", "请选择小区");
            JsonObject community = c.state().table("communities").first("id", communityId);
            if (community == null) throw Call.fail("小区不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject building : c.state().table("buildings").where("communityId", communityId)) {
                List<JsonObject> rooms = new ArrayList<>();
                for (JsonObject room : c.state().table("rooms").where("buildingId", building.get("id"))) {
                    rooms.add(Call.obj("roomId", room.get("id"), "roomName", room.get("roomName"),
                            "roomCode", room.get("roomCode"), "customCommunity",
                            community.get("communityName").getAsString() + building.get("buildingName").getAsString()));
                }
                out.add(Call.obj("buildingId", building.get("id"), "buildingName", building.get("buildingName"),
                        "rooms", rooms));
            }
            return out;
        });

        r.post("common/index/roomVerifies", c -> {
            JsonObject user = c.user();
            JsonObject room = c.state().table("rooms").first("id", c.need("roomId", "请选择房屋"));
            if (room == null) throw Call.fail("房屋不存在");
            String name = c.need("verifyName", "请输入姓名");
            String phone = c.need("verifyPhone", "请输入手机号");
            int type = c.num("verifyType");
            if (type < 1 || type > 3) throw Call.fail("请选择身份");
            if (!c.state().table("houses").where(h -> Table.same(h.get("userId"), user.get("id"))
                    && Table.same(h.get("roomId"), room.get("id"))).isEmpty()) {
                throw Call.fail("该房屋已绑定");
            }
            boolean onFile = false;
            if (room.has("residents")) {
                for (JsonElement e : room.getAsJsonArray("residents")) {
                    JsonObject resident = e.getAsJsonObject();
                    onFile |= name.equals(resident.get("name").getAsString())
                            && phone.equals(resident.get("phone").getAsString())
                            && type == resident.get("type").getAsInt();
                }
            }
            JsonObject community = c.state().table("communities").first("id", room.get("communityId"));
            JsonObject house = new JsonObject();
            house.addProperty("userId", user.get("id").getAsLong());
            house.addProperty("userName", name);
            house.addProperty("phone", phone);
            house.add("roomId", room.get("id"));
            house.add("roomName", room.get("roomName"));
            house.add("roomCode", room.get("roomCode"));
            house.add("communityId", room.get("communityId"));
            house.add("communityName", community.get("communityName"));
            house.addProperty("residentType", type);
            house.addProperty("verified", onFile ? 1 : 0);
            house.addProperty("verifiedDate", onFile ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : "");
            c.state().table("houses").insert(house);
            if (!user.has("userName") || user.get("userName").getAsString().isEmpty()) user.addProperty("userName", name);
            return Call.pick(house, AccountEndpoints.HOUSE_FIELDS);
        });

        // only the user's own house, and not one the estate has verified (the app refuses that too)
        r.post("common/index/deleteProperty", c -> {
            JsonObject user = c.user();
            JsonObject house = c.state().table("houses").find(c.lng("id"));
            if (house == null || !Table.same(house.get("userId"), user.get("id"))) throw Call.fail("房产不存在");
            if (house.get("verified").getAsInt() == 1) throw Call.fail("审核通过的房产不可以删除。");
            c.state().table("houses").delete(house.get("id").getAsLong());
            return Call.none();
        });
    }
}
