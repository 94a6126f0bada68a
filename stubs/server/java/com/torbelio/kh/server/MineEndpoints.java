/*
 * Each handler reads and writes the shared in-memory tables through c.state() and first calls
 * c.user() for the caller. Every amount comes from the first row of "pointRules". A balance is
 * never stored: points() sums the user's "pointLogs" rows on each call, so check-ins and gifts
 * only append log rows. Gifts also write a "pointGifts" row dated today, and givenToday counts
 * these rows against the daily giving and receiving limits.
 */
package com.torbelio.kh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Mine tab: the resident's repair counts and points, daily check-in (points by the seed rule "pointRules"),
 * giving points to the family of their rooms, and app feedback. Points are the sum of the user's "pointLogs" rows.
 */
final class MineEndpoints implements Endpoints.Part {

    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] RESIDENT_TYPES = {"", "业主", "家属", "租客"};

    @Override
    public void register(Routes r) {
        // repairs (table "incidents", status 0 waiting, 4 in hand, 5 done) and the points of the resident
        r.post("common/pms/incidentStatis", c -> {
            JsonObject user = c.user();
            int wait = 0, doing = 0, finish = 0, total = 0;
            for (JsonObject incident : c.state().table("incidents").where("userId", user.get("id"))) {
                int status = incident.has("status") ? incident.get("status").getAsInt() : 0;
                if (status == 0) wait++;
                if (status == 4) doing++;
                if (status == 5) finish++;
                total++;
            }
            return Call.obj("waitCount", wait, "doingCount", doing, "finshCount", finish, "totalCount", total,
                    "pointCount", points(c, user));
        });

        r.post("common/sales/pointLogList", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = c.state().table("pointLogs").where("userId", user.get("id"));
            Collections.reverse(rows);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject row : c.page(rows)) page.add(Call.pick(row, "changePoints", "changeTitle", "time"));
            return Call.obj("totalPoints", points(c, user), "count", serialDays(c, user), "pointLogList", page);
        });

        r.post("common/sales/pointRule", c -> {
            c.user();
            return rule(c);
        });

        // the other residents of the user's rooms; flag 1 when points can go to them today
        r.post("common/sales/giveList", c -> {
            JsonObject user = c.user();
            JsonObject rule = rule(c);
            List<JsonObject> family = new ArrayList<>();
            for (JsonObject h : family(c, user)) {
                JsonObject member = c.state().table("users").find(h.get("userId").getAsLong());
                int type = h.get("residentType").getAsInt();
                boolean can = givenToday(c, user.get("id"), "giverId") < rule.get("getCount").getAsInt()
                        && givenToday(c, member.get("id"), "acceptorId") < rule.get("acceptCount").getAsInt();
                family.add(Call.obj("id", member.get("id"), "name", h.get("userName"), "phone", member.get("loginPhone"),
                        "photo", member.get("photo"), "residentType", type,
                        "type", type > 0 && type < RESIDENT_TYPES.length ? RESIDENT_TYPES[type] : "", "flag", can ? 1 : 0));
            }
            return Call.obj("acceptCount", givenToday(c, user.get("id"), "acceptorId"),
                    "giveCount", givenToday(c, user.get("id"), "giverId"), "totalPoints", points(c, user),
                    "roomList", c.page(family));
        });

        // the points one gift carries (answered as the envelope itself: the app reads no BaseResult here)
        r.post("common/sales/getGiveCount", c -> {
            c.user();
            return rule(c).get("songSign").getAsInt();
        });

        r.post("common/sales/givePoint", c -> {
            JsonObject user = c.user();
            JsonObject rule = rule(c);
            long acceptId = c.lng("acceptId");
            boolean inFamily = false;
            for (JsonObject h : family(c, user)) inFamily |= h.get("userId").getAsLong() == acceptId;
            if (!inFamily) throw Call.fail("只能赠送给亲友团成员");
            int count = c.num("count");
            if (count != rule.get("songSign").getAsInt()) throw Call.fail("赠送积分数不正确");
            if (points(c, user) < count) throw Call.fail("积分不足");
            if (givenToday(c, user.get("id"), "giverId") >= rule.get("getCount").getAsInt()) throw Call.fail("今日赠送次数已用完");
            if (givenToday(c, acceptId, "acceptorId") >= rule.get("acceptCount").getAsInt()) throw Call.fail("对方今日接受赠送次数已满");
            String name = c.str("acceptName");
            String now = now();
            c.state().table("pointGifts").insert(Call.obj("giverId", user.get("id"), "acceptorId", acceptId, "count", count, "day", now.substring(0, 10)));
            c.state().table("pointLogs").insert(Call.obj("userId", user.get("id"), "changePoints", -count, "changeTitle", "赠送给" + name, "time", now));
            c.state().table("pointLogs").insert(Call.obj("userId", acceptId, "changePoints", count, "changeTitle", "亲友赠送", "time", now));
            return Call.none();
        });

        r.post("common/index/checkIn", c -> {
            JsonObject user = c.user();
            String today = day(0);
            List<JsonObject> mine = c.state().table("checkIns").where("userId", user.get("id"));
            for (JsonObject row : mine) {
                if (today.equals(row.get("day").getAsString())) throw Call.fail("今日已签到");
            }
            JsonObject yesterday = null;
            for (JsonObject row : mine) {
                if (day(-1).equals(row.get("day").getAsString())) yesterday = row;
            }
            int serial = yesterday == null ? 1 : yesterday.get("serialDays").getAsInt() + 1;
            JsonObject rule = rule(c);
            String field = serial == 1 ? (mine.isEmpty() ? "firstSign" : "resetSign")
                    : serial == 2 ? "twoConsecutiveSign" : serial == 3 ? "thirdConsecutiveSign" : "afterSign";
            int point = rule.get(field).getAsInt();
            String now = now();
            c.state().table("checkIns").insert(Call.obj("userId", user.get("id"), "day", today, "atTime", now,
                    "serialDays", serial, "gettingPoints", point, "checkInCount", mine.size() + 1));
            c.state().table("pointLogs").insert(Call.obj("userId", user.get("id"), "changePoints", point, "changeTitle", "每日签到", "time", now));
            return Call.obj("point", point, "serialDays", serial);
        });

        // the check-ins from startTime to endTime (days, yyyy-MM-dd) and today's state
        r.post("common/index/getCheckIn", c -> {
            JsonObject user = c.user();
            String start = c.need("startTime", "请选择开始日期");
            String end = c.need("endTime", "请选择结束日期");
            boolean today = false;
            List<JsonObject> history = new ArrayList<>();
            for (JsonObject row : c.state().table("checkIns").where("userId", user.get("id"))) {
                String d = row.get("day").getAsString();
                today |= d.equals(day(0));
                if (d.compareTo(start) >= 0 && d.compareTo(end) <= 0) {
                    history.add(Call.pick(row, "id", "userId", "atTime", "serialDays", "gettingPoints", "checkInCount"));
                }
            }
            return Call.obj("isTodayCheckIn", today, "serialDays", serialDays(c, user), "checkInHistory", history);
        });

        r.post("common/index/saveopinion", c -> {
            JsonObject user = c.user();
            int type = c.num("type");
            if (type < 1 || type > 3) throw Call.fail("请选择类型");
            String content = c.need("content", "请输入内容");
            JsonArray files = new JsonArray();
            for (JsonElement f : c.arr("fileList")) {
                if (!c.state().files.containsKey(f.getAsString())) throw Call.fail("图片不存在，请重新上传");
                files.add(f.getAsString());
            }
            c.state().table("opinions").insert(Call.obj("userId", user.get("id"), "userName", user.get("userNickName"),
                    "photo", user.get("photo"), "type", type, "content", content, "fileList", files, "createDate", now()));
            return Call.none();
        });

        r.post("common/index/opinions", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = c.state().table("opinions").where("userId", user.get("id"));
            Collections.reverse(rows);
            return rows;
        });
    }

    private static JsonObject rule(Call c) {
        return c.state().table("pointRules").all().get(0);
    }

    private static int points(Call c, JsonObject user) {
        int sum = 0;
        for (JsonObject row : c.state().table("pointLogs").where("userId", user.get("id"))) sum += row.get("changePoints").getAsInt();
        return sum;
    }

    /** The check-in streak still running: it ends today or yesterday. */
    private static int serialDays(Call c, JsonObject user) {
        int serial = 0;
        for (JsonObject row : c.state().table("checkIns").where("userId", user.get("id"))) {
            String d = row.get("day").getAsString();
            if (d.equals(day(0)) || d.equals(day(-1))) serial = Math.max(serial, row.get("serialDays").getAsInt());
        }
        return serial;
    }

    /** The verified houses of other users in the rooms where this user has a verified house. */
    private static List<JsonObject> family(Call c, JsonObject user) {
        Set<String> rooms = new HashSet<>();
        for (JsonObject h : c.state().table("houses").where("userId", user.get("id"))) {
            if (h.get("verified").getAsInt() == 1) rooms.add(h.get("roomId").getAsString());
        }
        Set<Long> seen = new HashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : c.state().table("houses").where(h -> rooms.contains(h.get("roomId").getAsString())
                && h.get("verified").getAsInt() == 1 && !Table.same(h.get("userId"), user.get("id")))) {
            if (seen.add(h.get("userId").getAsLong()) && c.state().table("users").find(h.get("userId").getAsLong()) != null) out.add(h);
        }
        return out;
    }

    private static int givenToday(Call c, Object userId, String role) {
        String today = day(0);
        return c.state().table("pointGifts").where(g -> Table.same(g.get(role), userId) && today.equals(g.get("day").getAsString())).size();
    }

    private static String day(int plusDays) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, plusDays);
        return new SimpleDateFormat(DAY).format(cal.getTime());
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }
}
