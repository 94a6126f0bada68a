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
 * Praise and suggestions (common/pms/*Complaint*, demandType "01"; the older complaint screen sends "02" to the same
 * calls), complaints of the new flow (common/complaint/rej/*) and community events (common/csns/*).
 * Tables: "complaints" + "complaintReplies"; "rejComplaints" (status 0 待派单, 1/2 处理中, 3+ 已关闭; visitStatus 4 =
 * closed and not yet rated, 5 = rated; "replyList" is the handling flow, written by staff); seed "events" (shared with
 * the home card) + "eventPartakes", "eventComments", "eventCommentLikes".
 */
final class SocialEndpoints implements Endpoints.Part {

    /** togglePartake's answer when the head-count would pass the event's limit. */
    static final String FULL = "100001";

    @Override
    public void register(Routes r) {
        suggestions(r);
        complaints(r);
        events(r);
    }

    // ---- praise and suggestions ----

    private void suggestions(Routes r) {
        r.post("common/pms/addComplaint", c -> {
            JsonObject user = c.user();
            String type = c.need("complaintType", "请选择类型");
            String descript = c.need("descript", "请输入内容");
            JsonObject row = Call.obj("userId", user.get("id"), "adviceType", c.num("adviceType"), "complaintType", type,
                    "title", type, "descript", descript, "imageUrlOne", c.str("imageUrlOne"),
                    "imageUrlTwo", c.str("imageUrlTwo"), "imageUrlThree", c.str("imageUrlThree"),
                    "demandType", c.str("demandType").isEmpty() ? "01" : c.str("demandType"), "kind", c.str("kind"),
                    "personnelId", user.get("id"), "personnelName", name(user), "userPhoto", photo(user),
                    "roomId", c.str("roomId"), "communityId", c.str("communityId"), "channel", 1,
                    "status", 0, "statusStr", "待处理", "releaseTime", now());
            c.state().table("complaints").insert(row);
            return Call.none();
        });

        // the user's own, newest first, of the demandType in "model"
        r.post("common/pms/complaints", c -> {
            JsonObject user = c.user();
            String demandType = str(c.obj("model"), "demandType");
            List<JsonObject> mine = c.state().table("complaints").where(x -> Table.same(x.get("userId"), user.get("id"))
                    && (demandType.isEmpty() || demandType.equals(str(x, "demandType"))));
            mine.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsLong()).reversed());
            return c.page(mine);
        });

        r.post("common/pms/complaintDetail", c -> {
            JsonObject user = c.user();
            JsonObject row = ownComplaint(c, user, c.lng("complaintId"));
            JsonObject out = row.deepCopy();
            JsonArray replies = new JsonArray();
            List<JsonObject> all = c.state().table("complaintReplies").where("complaintId", row.get("id"));
            for (JsonObject top : all) {
                if (top.get("feedbackParentId").getAsLong() != 0) continue;
                JsonObject reply = top.deepCopy();
                JsonArray childs = new JsonArray();
                for (JsonObject child : all) {
                    if (child.get("feedbackParentId").getAsLong() == top.get("id").getAsLong()) childs.add(child.deepCopy());
                }
                reply.add("childs", childs);
                replies.add(reply);
            }
            out.add("replyList", replies);
            return out;
        });

        // a reply to the item (feedbackParentId 0) or under one of its replies
        r.post("common/pms/addComplaintReply", c -> {
            JsonObject user = c.user();
            JsonObject row = ownComplaint(c, user, parse(c.str("complaintId")));
            String content = c.need("content", "请输入内容");
            long parentId = parse(c.str("feedbackParentId"));
            JsonObject parent = null;
            if (parentId != 0) {
                parent = c.state().table("complaintReplies").find(parentId);
                if (parent == null || parent.get("complaintId").getAsLong() != row.get("id").getAsLong()) {
                    throw Call.fail("回复不存在");
                }
            }
            List<String> photos = strings(c.arr("photos"));
            JsonObject reply = Call.obj("complaintId", row.get("id"), "feedbackParentId", parentId, "descript", content,
                    "personnelId", user.get("id"), "personnelName", name(user), "personnelPhoto", photo(user),
                    "imageUrlOne", photos.size() > 0 ? photos.get(0) : "", "imageUrlTwo", photos.size() > 1 ? photos.get(1) : "",
                    "imageUrlThree", photos.size() > 2 ? photos.get(2) : "", "releaseTime", now());
            reply.add("photos", Call.GSON.toJsonTree(photos));
            if (parent != null) {
                reply.add("replyPersonnelId", parent.get("personnelId"));
                reply.add("replyPersonnelName", parent.get("personnelName"));
            }
            c.state().table("complaintReplies").insert(reply);
            return Call.none();
        });
    }

    private static JsonObject ownComplaint(Call c, JsonObject user, long id) throws Call.Refusal {
        JsonObject row = c.state().table("complaints").find(id);
        if (row == null || !Table.same(row.get("userId"), user.get("id"))) throw Call.fail("记录不存在");
        return row;
    }

    // ---- complaints, new flow ----

    private void complaints(Routes r) {
        r.post("common/complaint/rej/add", c -> {
            JsonObject user = c.user();
            String type = c.need("complaintType", "请选择类型");
            String descript = c.need("descript", "请输入投诉内容");
            JsonObject row = Call.obj("userId", user.get("id"), "communityId", c.str("communityId"), "roomId", c.str("roomId"),
                    "complaintType", type, "descript", descript, "userPhoto", photo(user), "releaseTime", now(),
                    "status", 0, "visitStatus", 0);
            row.add("photos", Call.GSON.toJsonTree(strings(c.arr("photos"))));
            row.add("replyList", new JsonArray());
            c.state().table("rejComplaints").insert(row);
            return Call.none();
        });

        // model.status: 1 pending (status 0), 2 in progress (1, 2), 3 closed (3 and up)
        r.post("common/complaint/rej/list", c -> {
            JsonObject user = c.user();
            int tab = (int) num(c.obj("model"), "status");
            List<JsonObject> mine = c.state().table("rejComplaints").where(x -> {
                if (!Table.same(x.get("userId"), user.get("id"))) return false;
                int status = x.get("status").getAsInt();
                return tab == 1 ? status == 0 : tab == 2 ? status == 1 || status == 2 : tab != 3 || status >= 3;
            });
            mine.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsLong()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : c.page(mine)) {
                out.add(Call.pick(x, "id", "visitStatus", "userPhoto", "releaseTime", "complaintType", "descript", "photos"));
            }
            return out;
        });

        r.post("common/complaint/rej/detail", c -> {
            JsonObject row = ownRej(c, c.user(), c.lng("id"));
            return Call.pick(row, "id", "status", "userPhoto", "releaseTime", "complaintType", "descript", "photos", "replyList");
        });

        // the resident's rating of a closed complaint, once; it joins the flow as its last step
        r.post("common/complaint/rej/evaluation", c -> {
            JsonObject user = c.user();
            JsonObject row = ownRej(c, user, c.lng("id"));
            if (row.get("status").getAsInt() < 3) throw Call.fail("投诉尚未关闭，暂不能评价");
            if (row.get("visitStatus").getAsInt() == 5) throw Call.fail("已评价");
            int score = c.num("score");
            if (score < 1 || score > 5) throw Call.fail("请选择评分");
            row.addProperty("visitStatus", 5);
            row.addProperty("score", score);
            JsonObject step = Call.obj("status", 3, "viewStatus", 0, "evaluationStatus", score >= 3 ? 1 : 0,
                    "userName", name(user), "userPhoto", photo(user), "releaseTime", now(), "descript", c.str("content"));
            step.add("photos", new JsonArray());
            JsonArray flow = row.getAsJsonArray("replyList");
            JsonArray newestFirst = new JsonArray();
            newestFirst.add(step);
            newestFirst.addAll(flow);
            row.add("replyList", newestFirst);
            return Call.none();
        });
    }

    private static JsonObject ownRej(Call c, JsonObject user, long id) throws Call.Refusal {
        JsonObject row = c.state().table("rejComplaints").find(id);
        if (row == null || !Table.same(row.get("userId"), user.get("id"))) throw Call.fail("投诉不存在");
        return row;
    }

    // ---- community events ----

    private void events(Routes r) {
        r.post("common/csns/events", c -> {
            JsonObject user = c.user();
            String community = c.str("communityId");
            List<JsonObject> events = c.state().table("events").where(e -> community.isEmpty() || !e.has("communityId")
                    || Table.same(e.get("communityId"), community));
            events.sort(Comparator.comparing((JsonObject e) -> e.get("startTime").getAsString()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : c.page(events)) {
                JsonObject row = Call.pick(e, "id", "title", "banner", "locale", "startTime", "endTime");
                row.addProperty("likeCount", partakes(c, e, "like").size());
                row.addProperty("partakeCount", headCount(c, e));
                row.addProperty("isEnd", isEnd(e));
                row.add("partakes", people(c, partakes(c, e, "partake")));
                out.add(row);
            }
            return out;
        });

        r.post("common/csns/activityDetail", c -> {
            JsonObject user = c.user();
            JsonObject e = event(c, c.num("eventId"));
            JsonObject out = Call.pick(e, "id", "title", "locale", "descript", "banner", "contacts", "contactsPhone",
                    "startTime", "endTime", "urls", "photos");
            int limit = e.has("limitCount") ? e.get("limitCount").getAsInt() : 0;
            out.addProperty("limitCount", limit);
            out.addProperty("limitCountStr", limit > 0 ? "限" + limit + "人" : "不限人数");
            out.addProperty("liked", mine(c, e, "like", user) != null);
            out.addProperty("partaked", mine(c, e, "partake", user) != null);
            out.addProperty("likeCount", partakes(c, e, "like").size());
            out.addProperty("partakeCount", headCount(c, e));
            out.addProperty("isEnd", isEnd(e));
            out.addProperty("showSurvey", false);
            List<JsonObject> comments = comments(c, e);
            out.addProperty("commentTotalCount", comments.size());
            JsonArray latest = new JsonArray();
            for (JsonObject cm : comments) {
                if (latest.size() == 3) break;
                latest.add(comment(c, cm, user));
            }
            out.add("comments", latest);
            out.add("partakes", people(c, partakes(c, e, "partake")));
            return out;
        });

        // a second call with the same partakeType takes the like / the sign-up back
        r.post("common/csns/togglePartake", c -> {
            JsonObject user = c.user();
            JsonObject e = event(c, c.num("eventId"));
            String type = c.str("partakeType");
            if (!"like".equals(type) && !"partake".equals(type)) throw Call.fail("参与类型错误");
            JsonObject had = mine(c, e, type, user);
            if (had != null) {
                c.state().table("eventPartakes").delete(had.get("id").getAsLong());
                return Call.none();
            }
            if (isEnd(e)) throw Call.fail("活动已结束");
            JsonObject row = Call.obj("eventId", e.get("id"), "userId", user.get("id"), "partakeType", type,
                    "nickName", name(user), "userPhoto", photo(user), "atTime", now());
            if ("partake".equals(type)) {
                int number = c.num("number");
                if (number <= 0) throw Call.fail("请选择参与人数");
                int limit = e.has("limitCount") ? e.get("limitCount").getAsInt() : 0;
                if (limit > 0 && headCount(c, e) + number > limit) throw Call.fail(FULL, "报名人数已满");
                row.addProperty("number", number);
                row.addProperty("name", c.str("name"));
                row.addProperty("phone", c.str("phone"));
                row.addProperty("content", c.str("content"));
                row.add("photo", Call.GSON.toJsonTree(strings(c.arr("photo"))));
            }
            c.state().table("eventPartakes").insert(row);
            return Call.none();
        });

        r.post("common/csns/addEventComment", c -> {
            JsonObject user = c.user();
            JsonObject e = event(c, c.num("eventId"));
            String text = c.need("comment", "请输入评论内容");
            c.state().table("eventComments").insert(Call.obj("eventId", e.get("id"), "userId", user.get("id"),
                    "userName", name(user), "userPhoto", photo(user), "comment", text, "label", c.str("label"),
                    "createTime", now()));
            return Call.none();
        });

        r.post("common/csns/eventCommentList", c -> {
            JsonObject user = c.user();
            JsonObject e = event(c, (int) num(c.obj("model"), "eventId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cm : c.page(comments(c, e))) out.add(comment(c, cm, user));
            return out;
        });

        r.post("common/csns/eventCommentLike", c -> {
            JsonObject user = c.user();
            JsonObject cm = c.state().table("eventComments").find(c.lng("commentId"));
            if (cm == null) throw Call.fail("评论不存在");
            Table likes = c.state().table("eventCommentLikes");
            int removed = likes.removeIf(l -> Table.same(l.get("commentId"), cm.get("id")) && Table.same(l.get("userId"), user.get("id")));
            if (removed == 0) likes.insert(Call.obj("commentId", cm.get("id"), "userId", user.get("id")));
            return Call.none();
        });

        // who signed up ("partake") or is interested ("like"), latest first
        r.post("common/csns/eventUserLikeList", c -> {
            c.user();
            JsonObject model = c.obj("model");
            JsonObject e = event(c, (int) num(model, "eventId"));
            String type = str(model, "partakeType");
            List<JsonObject> rows = partakes(c, e, type.isEmpty() ? "partake" : type);
            rows.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsLong()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : c.page(rows)) out.add(Call.pick(p, "atTime", "name", "nickName", "userPhoto"));
            return out;
        });
    }

    private static JsonObject event(Call c, long id) throws Call.Refusal {
        JsonObject e = c.state().table("events").find(id);
        if (e == null) throw Call.fail("活动不存在");
        return e;
    }

    private static boolean isEnd(JsonObject e) {
        return e.get("endTime").getAsString().compareTo(now()) < 0;
    }

    private static List<JsonObject> partakes(Call c, JsonObject e, String type) {
        return c.state().table("eventPartakes").where(p -> Table.same(p.get("eventId"), e.get("id"))
                && type.equals(p.get("partakeType").getAsString()));
    }

    private static int headCount(Call c, JsonObject e) {
        int n = 0;
        for (JsonObject p : partakes(c, e, "partake")) n += p.get("number").getAsInt();
        return n;
    }

    private static JsonObject mine(Call c, JsonObject e, String type, JsonObject user) {
        for (JsonObject p : partakes(c, e, type)) {
            if (Table.same(p.get("userId"), user.get("id"))) return p;
        }
        return null;
    }

    private static JsonArray people(Call c, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject p : rows) out.add(Call.pick(p, "userId", "nickName", "userPhoto", "atTime"));
        return out;
    }

    private static List<JsonObject> comments(Call c, JsonObject e) {
        List<JsonObject> rows = c.state().table("eventComments").where("eventId", e.get("id"));
        rows.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsLong()).reversed());
        return rows;
    }

    private static JsonObject comment(Call c, JsonObject cm, JsonObject user) {
        JsonObject out = Call.pick(cm, "id", "userId", "userName", "userPhoto", "comment", "createTime");
        out.add("commentId", cm.get("id"));
        List<JsonObject> likes = c.state().table("eventCommentLikes").where("commentId", cm.get("id"));
        out.addProperty("likeCount", likes.size());
        boolean liked = false;
        for (JsonObject l : likes) liked |= Table.same(l.get("userId"), user.get("id"));
        out.addProperty("liked", liked);
        return out;
    }

    // ---- helpers ----

    private static String name(JsonObject user) {
        String name = str(user, "userName");
        return name.isEmpty() ? str(user, "userNickName") : name;
    }

    private static String photo(JsonObject user) {
        return str(user, "photo");
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static double num(JsonObject o, String name) {
        try {
            return Double.parseDouble(str(o, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parse(String s) {
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> strings(List<JsonElement> items) {
        List<String> out = new ArrayList<>();
        if (items != null) {
            for (JsonElement x : items) {
                if (!x.isJsonNull() && !x.getAsString().isEmpty()) out.add(x.getAsString());
            }
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
