package com.torbelio.kh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Butler tab and housing rental centre.
 * Butler: seed "stewards" (one per group of buildings, with the buildingIds it serves and its evaluateId); a rating
 * (common/pms/doEvaluate) is a row of "evaluations" keyed by evaluateId, one per user and evaluateId.
 * Rentals: seed "rentalCities" (region code, name, centre bdLat/bdLng, the city's contact phone and WeChat id) and
 * "rentalHouses" (category 1 new, 2 second-hand, 3 rental); "houseCollections" holds what each user follows.
 */
final class KeeperEndpoints implements Endpoints.Part {

    /** The fields of the app's HouseBean (a row of a listing list). */
    private static final String[] HOUSE_FIELDS = {"title", "name", "address", "uses", "rent", "houseType",
            "square", "showSource", "quotedPrice", "price", "tags", "tagsName", "kind", "category"};

    @Override
    public void register(Routes r) {
        butler(r);
        rentals(r);
    }

    // ---- butler ----

    private void butler(Routes r) {
        // the butler of the current house's building, with the buildings he serves and his ratings
        r.post("common/csns/stewardInfo", c -> {
            JsonObject user = c.user();
            JsonObject steward = stewardOf(c);
            if (steward == null) throw Call.fail("该楼栋暂未配置专属管家");
            String evaluateId = str(steward, "evaluateId");
            JsonArray builds = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement id : steward.getAsJsonArray("buildingIds")) {
                JsonObject building = c.state().table("buildings").find(id.getAsLong());
                if (building == null) continue;
                builds.add(Call.obj("buildId", building.get("id"), "buildName", building.get("buildingName")));
                names.add(str(building, "buildingName"));
            }
            List<JsonObject> ratings = c.state().table("evaluations").where("evaluateId", evaluateId);
            ratings.sort(Comparator.comparing((JsonObject e) -> e.get("id").getAsLong()).reversed());
            JsonArray evaluate = new JsonArray();
            int sum = 0;
            boolean rated = false;
            for (JsonObject e : ratings) {
                sum += e.get("score").getAsInt();
                rated |= Table.same(e.get("userId"), user.get("id"));
                evaluate.add(Call.pick(e, "label", "text", "photo", "nickname", "createTime", "score"));
            }
            JsonObject out = Call.pick(steward, "userId", "name", "mobilePhone", "portraitUri", "weChat");
            out.addProperty("evaluateId", steward.get("evaluateId").getAsInt());
            out.addProperty("buildings", String.join(",", names));
            // the average, rounded to whole stars ("" before the first rating)
            out.addProperty("score", ratings.isEmpty() ? "" : String.valueOf(Math.round((float) sum / ratings.size())));
            out.addProperty("evaluateFlag", !rated);
            out.add("builds", builds);
            out.add("evaluate", evaluate);
            return out;
        });

        // a rating of the one with this evaluateId (a butler, or one of the staff): 1-5 stars, labels, text;
        // answers his ratings summed up
        r.post("common/pms/doEvaluate", c -> {
            JsonObject user = c.user();
            String evaluateId = c.need("evaluateId", "评价对象不存在");
            int score = c.num("score");
            if (score < 1 || score > 5) throw Call.fail("请给该员工评分星星!");
            if (c.str("label").trim().isEmpty()) throw Call.fail("请选择评论信息！");
            Table evaluations = c.state().table("evaluations");
            if (!evaluations.where(e -> Table.same(e.get("evaluateId"), evaluateId) && Table.same(e.get("userId"), user.get("id"))).isEmpty()) {
                throw Call.fail("您已评价过");
            }
            evaluations.insert(Call.obj("evaluateId", evaluateId, "userId", user.get("id"), "score", score,
                    "label", c.str("label"), "text", c.str("text"), "nickname", user.get("userNickName"),
                    "photo", user.get("photo"), "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            return TeamThingsEndpoints.ratingOf(c, evaluateId);
        });
    }

    /** The butler serving the building of the request's room; with no room, the first of the community. */
    private static JsonObject stewardOf(Call c) {
        Table stewards = c.state().table("stewards");
        JsonObject room = c.has("roomId") ? c.state().table("rooms").first("id", c.str("roomId")) : null;
        if (room != null) {
            for (JsonObject s : stewards) {
                for (JsonElement b : s.getAsJsonArray("buildingIds")) {
                    if (Table.same(room.get("buildingId"), b.getAsString())) return s;
                }
            }
            return null;
        }
        return c.has("communityId") ? stewards.first("communityId", c.str("communityId")) : null;
    }

    // ---- rentals ----

    private void rentals(Routes r) {
        r.post("common/hm/house/cities/list", c -> {
            c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject city : c.state().table("rentalCities")) {
                out.add(Call.pick(city, "regionId", "regionCode", "regionName", "level"));
            }
            return out;
        });

        // the city asked for (else the one nearest to the location, else the community's) with its listings
        r.post("common/hm/house/home/list", c -> {
            JsonObject user = c.user();
            JsonObject model = c.obj("model");
            JsonObject city = cityOf(c, str(model, "regionCode"), str(model, "location"));
            if (city == null) throw Call.fail("当前城市暂未开通");
            String code = str(city, "regionCode");
            List<JsonObject> houses = newestFirst(c.state().table("rentalHouses").where("regionCode", code));
            JsonObject out = Call.pick(city, "regionCode", "regionName", "contactPhone", "contactWechat");
            out.add("houses", Call.GSON.toJsonTree(rows(c, user, c.page(houses))));
            return out;
        });

        // listings of a city, by category (0: all) and name
        r.post("common/hm/house/list", c -> {
            JsonObject user = c.user();
            JsonObject model = c.obj("model");
            String code = str(model, "regionCode");
            String name = str(model, "name").trim();
            int category = model.has("category") ? model.get("category").getAsInt() : 0;
            List<JsonObject> found = c.state().table("rentalHouses").where(h -> (code.isEmpty() || code.equals(str(h, "regionCode")))
                    && (category <= 0 || h.get("category").getAsInt() == category)
                    && (name.isEmpty() || str(h, "title").contains(name) || str(h, "name").contains(name)));
            return rows(c, user, c.page(newestFirst(found)));
        });

        r.post("common/hm/house/get", c -> {
            JsonObject user = c.user();
            JsonObject house = c.state().table("rentalHouses").find(c.lng("houseId"));
            if (house == null) throw Call.fail("房源不存在");
            JsonObject out = house.deepCopy();
            out.add("houseId", out.remove("id"));
            out.remove("regionCode");
            JsonObject follow = followOf(c, user, house);
            out.addProperty("isCollected", follow == null ? 0 : 1);
            out.addProperty("houseCollectionId", follow == null ? 0 : follow.get("id").getAsLong());
            JsonObject city = c.state().table("rentalCities").first("regionCode", str(house, "regionCode"));
            if (city != null) {
                out.add("contactPhone", city.get("contactPhone"));
                out.add("contactWechat", city.get("contactWechat"));
            }
            return out;
        });

        r.post("common/hm/house/collected", c -> {
            JsonObject user = c.user();
            JsonObject house = c.state().table("rentalHouses").find(c.lng("houseId"));
            if (house == null) throw Call.fail("房源不存在");
            JsonObject follow = followOf(c, user, house);
            if (follow == null) {
                follow = c.state().table("houseCollections").insert(Call.obj("userId", user.get("id"),
                        "houseId", house.get("id"), "houseInfoId", house.get("houseInfoId")));
            }
            return Call.obj("houseCollectionId", follow.get("id"));
        });

        r.post("common/hm/house/collected/del", c -> {
            JsonObject user = c.user();
            Table follows = c.state().table("houseCollections");
            JsonObject follow = follows.find(c.lng("houseCollectionId"));
            if (follow == null || !Table.same(follow.get("userId"), user.get("id"))) throw Call.fail("未关注该房源");
            follows.delete(follow.get("id").getAsLong());
            return Call.none();
        });

        r.post("common/hm/house/user/collected/list", c -> {
            JsonObject user = c.user();
            List<JsonObject> houses = new ArrayList<>();
            List<JsonObject> follows = c.state().table("houseCollections").where("userId", user.get("id"));
            for (int i = follows.size() - 1; i >= 0; i--) {
                JsonObject house = c.state().table("rentalHouses").find(follows.get(i).get("houseId").getAsLong());
                if (house != null) houses.add(house);
            }
            return rows(c, user, c.page(houses));
        });
    }

    private static JsonObject cityOf(Call c, String regionCode, String location) {
        Table cities = c.state().table("rentalCities");
        if (!regionCode.isEmpty()) return cities.first("regionCode", regionCode);
        String[] latLng = location.split(",");
        if (latLng.length == 2) {
            try {
                double lat = Double.parseDouble(latLng[0].trim());
                double lng = Double.parseDouble(latLng[1].trim());
                JsonObject nearest = null;
                double best = Double.MAX_VALUE;
                for (JsonObject city : cities) {
                    double d = Math.pow(city.get("bdLat").getAsDouble() - lat, 2) + Math.pow(city.get("bdLng").getAsDouble() - lng, 2);
                    if (d < best) {
                        best = d;
                        nearest = city;
                    }
                }
                if (nearest != null) return nearest;
            } catch (NumberFormatException ignored) {
                // not a location: fall back to the community's city
            }
        }
        JsonObject community = c.has("communityId") ? c.state().table("communities").first("id", c.str("communityId")) : null;
        JsonObject city = community == null ? null : cities.first("regionCode", str(community, "regionCode"));
        return city != null ? city : cities.all().stream().findFirst().orElse(null);
    }

    private static JsonObject followOf(Call c, JsonObject user, JsonObject house) {
        return c.state().table("houseCollections").where(f -> Table.same(f.get("userId"), user.get("id"))
                && Table.same(f.get("houseId"), house.get("id"))).stream().findFirst().orElse(null);
    }

    private static List<JsonObject> rows(Call c, JsonObject user, List<JsonObject> houses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject house : houses) {
            JsonObject row = Call.pick(house, HOUSE_FIELDS);
            row.add("houseId", house.get("id"));
            JsonObject follow = followOf(c, user, house);
            row.addProperty("houseCollectionId", follow == null ? 0 : follow.get("id").getAsLong());
            out.add(row);
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject h) -> h.get("id").getAsLong()).reversed());
        return rows;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
