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
 * The home dashboard: news banners, the service menu, notices, events, neighbourhood issues and the health-pass banner
 * of the current community (Base2Request's "communityId"), the unread message count, the mall flag, the agreement
 * version, the latest app version and the home questionnaire. Seed tables: "news", "menus", "announcements",
 * "events", "issues", "personpassBanners", "agreements", "appVersions", "questionnaires"; communities' "mallFlag".
 */
final class HomeEndpoints implements Endpoints.Part {

    @Override
    public void register(Routes r) {
        r.post("common/pms/newses", c -> {
            String community = communityOf(c, c.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : newestFirst(inCommunity(c, "news", community), "releaseTime")) {
                if (n.has("published") && n.get("published").getAsInt() != 1) continue;
                out.add(Call.pick(n, "id", "title", "banner", "imageUrlOne", "descript", "hasOutHref", "outHref",
                        "source", "releaseTime", "readCount", "published"));
            }
            return out;
        });

        r.post("common/index/rejMenuList", c -> {
            c.user();
            List<JsonObject> menus = c.state().table("menus").all();
            menus.sort(Comparator.comparingInt(m -> m.get("sort").getAsInt()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : menus) {
                out.add(Call.pick(m, "id", "menuName", "menuCode", "menuPictureUrl", "menuModuleName",
                        "menuModuleCode", "type", "sort"));
            }
            return out;
        });

        // the latest five notices, each with whether this user has read it
        r.post("common/pms/indexAnnouncements", c -> {
            JsonObject user = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : newestFirst(inCommunity(c, "announcements", communityOf(c, user)), "releaseTime")) {
                if (out.size() == 5) break;
                boolean read = c.state().table("announcementReads").where(x -> Table.same(x.get("userId"), user.get("id"))
                        && Table.same(x.get("announcementId"), a.get("id"))).size() > 0;
                out.add(Call.obj("id", a.get("id"), "title", a.get("title"), "readed", read ? 1 : 0));
            }
            return out;
        });

        // events not yet over, soonest first
        r.post("common/csns/indexEvents", c -> {
            String now = now();
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> events = inCommunity(c, "events", communityOf(c, c.user()));
            events.sort(Comparator.comparing(e -> e.get("startTime").getAsString()));
            for (JsonObject e : events) {
                if (e.get("endTime").getAsString().compareTo(now) < 0) continue;
                JsonObject row = Call.pick(e, "id", "title", "banner", "locale", "startTime", "endTime");
                row.addProperty("isEnd", false);
                out.add(row);
            }
            return out;
        });

        r.post("common/issue/new/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : newestFirst(inCommunity(c, "issues", communityOf(c, c.user())), "releaseTime")) {
                out.add(Call.pick(i, "id", "subject", "banner", "body", "issueType", "issueTypeName", "releaseTime",
                        "likeCount", "commentCount", "readCount"));
            }
            return out;
        });

        // {} (the app's default id -1) when the community shows no health-pass banner
        r.post("common/personpass/personpassBanner", c -> {
            List<JsonObject> rows = inCommunity(c, "personpassBanners", communityOf(c, c.user()));
            return rows.isEmpty() ? Call.none() : Call.pick(rows.get(0), "id", "photo", "status");
        });

        r.post("common/mns/messageCount", c -> {
            JsonObject user = c.user();
            return c.state().table("messages").where(m -> Table.same(m.get("userId"), user.get("id"))
                    && !(m.has("readed") && m.get("readed").getAsInt() == 1)).size();
        });

        // 1 when the current community has the online shop (the shell then shows the shop tab)
        r.post("common/index/mailflag", c -> {
            JsonObject community = c.state().table("communities").first("id", communityOf(c, c.user()));
            return community != null && community.has("mallFlag") ? community.get("mallFlag").getAsInt() : 0;
        });

        // the version of the user agreement in force; the app asks again when it is above the one agreed to
        r.post("common/index/getUserAgreement", c -> {
            c.user();
            int version = 0;
            for (JsonObject a : c.state().table("agreements")) version = Math.max(version, a.get("version").getAsInt());
            return version;
        });

        r.post("common/index/appVersionInfo", c -> {
            JsonObject latest = null;
            for (JsonObject v : c.state().table("appVersions").where(v -> Table.same(v.get("appType"), c.num("appType"))
                    && Table.same(v.get("type"), c.num("type")))) {
                if (latest == null || v.get("number").getAsLong() > latest.get("number").getAsLong()) latest = v;
            }
            if (latest == null) return Call.none();
            return Call.pick(latest, "id", "number", "versionName", "link", "content", "upgradeFlag", "type",
                    "appType", "checkStatus", "createDate", "updateDate");
        });

        // the community's open questionnaire this user has not answered yet
        r.post("common/questionnaire/exist", c -> {
            JsonObject user = c.user();
            String today = now().substring(0, 10);
            for (JsonObject q : inCommunity(c, "questionnaires", communityOf(c, user))) {
                if (today.compareTo(q.get("startDate").getAsString()) < 0 || today.compareTo(q.get("endDate").getAsString()) > 0) {
                    continue;
                }
                if (answered(c, user, q)) continue;
                return Call.obj("existFlag", true, "questionnaireId", q.get("id"), "title", q.get("title"),
                        "introduction", q.get("introduction"));
            }
            return Call.obj("existFlag", false);
        });

        r.post("common/questionnaire/detail/info", c -> {
            c.user();
            JsonObject q = c.state().table("questionnaires").find(c.lng("questionnaireId"));
            if (q == null) throw Call.fail("问卷不存在");
            JsonObject out = Call.pick(q, "id", "title", "introduction", "startDate", "endDate", "releaseType",
                    "releaseFlag", "questionList");
            out.addProperty("questionCount", q.getAsJsonArray("questionList").size());
            return out;
        });

        // stores the answers and answers with the points the questionnaire rewards
        r.post("common/questionnaire/save/answer", c -> {
            JsonObject user = c.user();
            JsonObject q = c.state().table("questionnaires").find(c.lng("questionnaireId"));
            if (q == null) throw Call.fail("问卷不存在");
            if (answered(c, user, q)) throw Call.fail("您已提交过该问卷");
            List<JsonElement> answers = c.arr("answerList");
            if (answers.isEmpty()) throw Call.fail("请回答问卷");
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                if (question(q, a.has("questionNo") ? a.get("questionNo").getAsString() : "") == null) {
                    throw Call.fail("问题不存在");
                }
                if (text(a, "answer").isEmpty() && text(a, "reason").isEmpty()) throw Call.fail("请回答全部问题");
            }
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.add("questionnaireId", q.get("id"));
            row.addProperty("roomName", c.str("roomName"));
            row.add("answerList", c.body().get("answerList"));
            row.addProperty("createTime", now());
            c.state().table("questionnaireAnswers").insert(row);
            return q.has("points") ? q.get("points").getAsInt() : 0;
        });
    }

    /** The community the request is about: Base2Request's communityId, else the user's first house. */
    static String communityOf(Call c, JsonObject user) {
        String id = c.str("communityId");
        if (!id.isEmpty()) return id;
        List<JsonObject> houses = c.state().table("houses").where("userId", user.get("id"));
        return houses.isEmpty() ? "" : houses.get(0).get("communityId").getAsString();
    }

    /** Rows of the table for this community; a row with no communityId (or 0) is for every community. */
    static List<JsonObject> inCommunity(Call c, String table, String communityId) {
        return c.state().table(table).where(row -> !row.has("communityId") || Table.same(row.get("communityId"), 0)
                || Table.same(row.get("communityId"), communityId));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject row) -> row.has(field) ? row.get(field).getAsString() : "").reversed());
        return rows;
    }

    private static boolean answered(Call c, JsonObject user, JsonObject q) {
        return !c.state().table("questionnaireAnswers").where(a -> Table.same(a.get("userId"), user.get("id"))
                && Table.same(a.get("questionnaireId"), q.get("id"))).isEmpty();
    }

    private static JsonObject question(JsonObject q, String questionNo) {
        JsonArray list = q.getAsJsonArray("questionList");
        for (JsonElement e : list) {
            if (Table.same(e.getAsJsonObject().get("questionNo"), questionNo)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString().trim() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
