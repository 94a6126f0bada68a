package com.torbelio.kh.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The health/transit pass (registration, the user's passes, one pass's detail, the 14-day area list), the community
 * notices with each user's reads, and the read of a news banner's outside link. Seed tables: "dangerousAreas" (text;
 * "risk" 1 for an area whose visitors get a red pass) and "announcements" (per community). Passes live in
 * "personpasses", reads in "announcementReads" and "newsReads".
 * Pass status: 1 正常 (green QR), 2 异常 (red QR: a risk area or a fever), 3 过期 (after {@link #PASS_DAYS} days).
 */
final class HealthNoticeEndpoints implements Endpoints.Part {

    private static final int PASS_DAYS = 14;
    private static final double FEVER = 37.3;

    @Override
    public void register(Routes r) {
        r.post("common/personpass/danageousList", c -> {
            c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : c.state().table("dangerousAreas")) out.add(Call.pick(a, "id", "text"));
            return out;
        });

        r.post("common/personpass/savePersonPassRecord", c -> {
            JsonObject user = c.user();
            JsonObject house = MenuOtherEndpoints.houseOf(c, user);
            if (house == null) throw Call.fail("请先认证房屋");
            String name = c.need("name", "请输入姓名");
            if (c.num("kind") < 1 || c.num("kind") > 4) throw Call.fail("请选择住户类型");
            if (c.num("sex") != 1 && c.num("sex") != 2) throw Call.fail("请选择性别");
            String phone = c.need("phone", "请输入您的正确手机号");
            String cardNum = c.need("cardNum", "请输入您的正确身份证号");
            c.need("provinceAddress", "请选择户籍所在地");
            if (c.num("type") != 1 && c.num("type") != 2) throw Call.fail("请选择人员类型");
            if (c.num("type") == 1) {
                c.need("backContent", "请输入您的车次信息");
                c.need("backDate", "请输入您的返程信息");
            }
            JsonObject area = c.state().table("dangerousAreas").find(c.lng("danageousId"));
            if (area == null) throw Call.fail("请选择过去14天是否去过以下地区");
            double temperature;
            try {
                temperature = Double.parseDouble(c.need("temperature", "请输入您的体温"));
            } catch (NumberFormatException e) {
                throw Call.fail("请输入正确的体温");
            }
            boolean risk = (area.has("risk") && area.get("risk").getAsInt() == 1) || temperature >= FEVER;
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, PASS_DAYS);
            JsonObject pass = Call.obj("userId", user.get("id"), "communityId", house.get("communityId"),
                    "communityName", house.get("communityName"), "fullName", house.get("communityName"),
                    "roomName", c.str("roomName"), "addressName", c.str("addressName"), "name", name, "phone", phone,
                    "cardNum", cardNum, "sex", c.num("sex"), "kind", c.num("kind"), "type", c.num("type"),
                    "provinceAddress", c.str("provinceAddress"), "cityAddress", c.str("cityAddress"),
                    "areaAddress", c.str("areaAddress"), "backContent", c.str("backContent"),
                    "backDate", c.str("backDate"), "danageousId", area.get("id"), "temperature", c.str("temperature"),
                    "status", risk ? 2 : 1, "createDate", day(new Date()), "endDate", day(end.getTime()));
            return c.state().table("personpasses").insert(pass).get("id").getAsInt();
        });

        // the user's passes in the current community, newest first
        r.post("common/personpass/personpassList", c -> {
            JsonObject user = c.user();
            JsonObject house = MenuOtherEndpoints.houseOf(c, user);
            List<JsonObject> out = new ArrayList<>();
            if (house == null) return out;
            List<JsonObject> mine = c.state().table("personpasses").where(p -> Table.same(p.get("userId"), user.get("id"))
                    && Table.same(p.get("communityId"), house.get("communityId")));
            for (int i = mine.size() - 1; i >= 0; i--) {
                out.add(withStatus(Call.pick(mine.get(i), "id", "name", "phone", "sex", "kind", "type", "addressName",
                        "areaAddress", "cityAddress", "provinceAddress", "backContent", "backDate", "communityName",
                        "fullName", "temperature", "status", "createDate", "endDate")));
            }
            return out;
        });

        r.post("common/personpass/personpassDetail", c -> {
            JsonObject user = c.user();
            JsonObject pass = c.state().table("personpasses").find(c.lng("id"));
            if (pass == null || !Table.same(pass.get("userId"), user.get("id"))) throw Call.fail("通行证不存在");
            return withStatus(Call.pick(pass, "id", "userId", "name", "phone", "sex", "type", "cardNum", "addressName",
                    "backContent", "communityName", "danageousId", "temperature", "status", "createDate", "endDate"));
        });

        // the community's notices, newest first, each with its day and whether this user has read it
        r.post("common/pms/announcements", c -> {
            JsonObject user = c.user();
            String community = MenuOtherEndpoints.communityOf(c, user);
            List<JsonObject> notices = c.state().table("announcements").where("communityId", community);
            notices.sort(Comparator.comparing((JsonObject a) -> a.get("releaseTime").getAsString()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : c.page(notices)) {
                out.add(Call.obj("id", a.get("id"), "title", a.get("title"),
                        "releaseTime", a.get("releaseTime").getAsString().substring(0, 10),
                        "descript", a.has("descript") ? a.get("descript") : a.get("content"),
                        "kindStr", a.has("kindStr") ? a.get("kindStr").getAsString() : "",
                        "readed", read(c, user, a) ? 1 : 0));
            }
            return out;
        });

        // one notice, which counts as read by this user from now on
        r.post("common/pms/announcementDetail", c -> {
            JsonObject user = c.user();
            JsonObject a = c.state().table("announcements").find(c.lng("id"));
            if (a == null) throw Call.fail("公告不存在");
            if (!read(c, user, a)) {
                c.state().table("announcementReads").insert(Call.obj("userId", user.get("id"), "announcementId", a.get("id"),
                        "type", c.str("type"), "readTime", now()));
            }
            return Call.pick(a, "id", "title", "content", "descript", "kindStr", "releaseTime");
        });

        // a news banner's outside link was opened (the app sends no news id, only who and where)
        r.post("common//pms/newsRead", c -> {
            JsonObject user = c.user();
            c.state().table("newsReads").insert(Call.obj("userId", user.get("id"), "communityId", c.str("communityId"),
                    "readTime", now()));
            return Call.none();
        });
    }

    /** The pass's status as of today: 3 once its end date has passed. */
    private static JsonObject withStatus(JsonObject pass) {
        if (pass.get("endDate").getAsString().compareTo(day(new Date())) < 0) pass.addProperty("status", 3);
        return pass;
    }

    private static boolean read(Call c, JsonObject user, JsonObject a) {
        return !c.state().table("announcementReads").where(x -> Table.same(x.get("userId"), user.get("id"))
                && Table.same(x.get("announcementId"), a.get("id"))).isEmpty();
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
