package com.torbelio.kh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Find tab: neighbourhood posts (common/csns/*Topic*: "topics", "topicComments", "topicLikes"; "topicNews" is what a
 * user took part in - his comments and likes), votes (seed "votes" with their options in "chooses"; "ballots" holds one
 * row per chosen option) and topics (seed "galleries"; "galleryComments").
 * Comments are threaded two levels deep: a reply names the comment it answers (replyCommentId) and is listed under
 * that comment's top-level comment ("rootId"), with the name of the one it answers.
 */
final class FindEndpoints implements Endpoints.Part {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void register(Routes r) {
        topics(r);
        votes(r);
        galleries(r);
    }

    // ---- neighbourhood posts ----

    private void topics(Routes r) {
        // the community's posts, newest first; model.label filters by tag
        r.post("common/csns/topics", c -> {
            JsonObject user = c.user();
            String community = c.str("communityId");
            String label = str(c.obj("model"), "label");
            List<JsonObject> all = c.state().table("topics").where(t -> (community.isEmpty() || Table.same(t.get("communityId"), community))
                    && (label.isEmpty() || label.equals(str(t, "label"))));
            return topicRows(c, user, newestFirst(all));
        });

        r.post("common/csns/myTopics", c -> {
            JsonObject user = c.user();
            return topicRows(c, user, newestFirst(c.state().table("topics").where("writerId", user.get("id"))));
        });

        r.post("common/csns/addTopic", c -> {
            JsonObject user = c.user();
            String label = c.need("label", "请选择标签");
            String body = c.need("body", "请输入内容");
            JsonArray files = new JsonArray();
            for (String photo : c.str("photos").split(",")) {
                if (!photo.trim().isEmpty()) files.add(photo.trim());
            }
            JsonObject topic = Call.obj("communityId", c.str("communityId"), "roomId", c.str("roomId"), "writerId", user.get("id"),
                    "label", label, "body", body, "writeTime", now(), "readCount", 0, "isPublished", 1);
            topic.add("fileList", files);
            c.state().table("topics").insert(topic);
            return Call.none();
        });

        r.post("common/csns/topicDetail", c -> {
            JsonObject user = c.user();
            JsonObject topic = topic(c, str(c.obj("model"), "topicId"));
            topic.addProperty("readCount", topic.get("readCount").getAsInt() + 1);
            JsonObject out = topicRow(c, user, topic);
            out.addProperty("readCount", topic.get("readCount").getAsInt());
            out.add("photos", topic.get("fileList"));
            out.addProperty("publishTime", str(topic, "writeTime"));
            return out;
        });

        // like, or take the like back
        r.post("common/csns/toggleLike", c -> {
            JsonObject user = c.user();
            JsonObject topic = topic(c, c.str("topicId"));
            Table likes = c.state().table("topicLikes");
            JsonObject mine = likes.where(l -> Table.same(l.get("topicId"), topic.get("id")) && Table.same(l.get("userId"), user.get("id")))
                    .stream().findFirst().orElse(null);
            if (mine != null) {
                likes.delete(mine.get("id").getAsLong());
                c.state().table("topicNews").removeIf(n -> Table.same(n.get("likeId"), mine.get("id")));
            } else {
                JsonObject like = likes.insert(Call.obj("topicId", topic.get("id"), "userId", user.get("id"), "atTime", now()));
                JsonObject news = news(c, user, topic, "LIKE", "赞了这条动态");
                news.add("likeId", like.get("id"));
            }
            return Call.none();
        });

        r.post("common/csns/addTopicReplay", c -> {
            JsonObject user = c.user();
            JsonObject topic = topic(c, c.str("topicId"));
            String comment = c.need("comment", "请输入评论内容");
            JsonObject row = Call.obj("topicId", topic.get("id"), "userId", user.get("id"), "userName", name(user),
                    "userPhoto", str(user, "photo"), "comment", comment, "deviceName", c.str("deviceName"), "atTime", now(),
                    "createTimeStr", now(), "parentCommentId", 0, "rootId", 0);
            long replyTo = parse(c.str("replyCommentId"));
            if (replyTo != 0) {
                JsonObject parent = c.state().table("topicComments").find(replyTo);
                if (parent == null || !Table.same(parent.get("topicId"), topic.get("id"))) throw Call.fail("评论不存在");
                row.addProperty("parentCommentId", replyTo);
                row.add("parentUserId", parent.get("userId"));
                row.add("parentUserName", parent.get("userName"));
                long root = parent.get("rootId").getAsLong();
                row.addProperty("rootId", root == 0 ? replyTo : root);
            }
            c.state().table("topicComments").insert(row);
            news(c, user, topic, "COMMENT", comment);
            return Call.none();
        });

        // the user's own post, with its comments, likes and the news of them
        r.post("common/csns/deleteTopic", c -> {
            JsonObject user = c.user();
            JsonObject topic = topic(c, c.str("topicId"));
            if (!Table.same(topic.get("writerId"), user.get("id"))) throw Call.fail("只能删除自己发布的动态");
            c.state().table("topics").delete(topic.get("id").getAsLong());
            for (String t : new String[]{"topicComments", "topicLikes", "topicNews"}) {
                c.state().table(t).removeIf(x -> Table.same(x.get("topicId"), topic.get("id")));
            }
            return Call.none();
        });

        // what the user took part in: his comments and likes on posts, newest first
        r.post("common/csns/myTopicNews", c -> {
            JsonObject user = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : c.page(newestFirst(c.state().table("topicNews").where("userId", user.get("id"))))) {
                out.add(Call.pick(n, "id", "topicId", "userId", "toUserId", "newsType", "summary", "body", "photos", "atTime",
                        "communityId", "userNickName", "userPhoto"));
            }
            return out;
        });

        r.post("common/csns/deleteTopicNews", c -> {
            JsonObject user = c.user();
            JsonObject news = c.state().table("topicNews").find(parse(c.str("topicNewsId")));
            if (news == null || !Table.same(news.get("userId"), user.get("id"))) throw Call.fail("记录不存在");
            c.state().table("topicNews").delete(news.get("id").getAsLong());
            return Call.none();
        });
    }

    private static JsonObject topic(Call c, String id) throws Call.Refusal {
        JsonObject topic = c.state().table("topics").find(parse(id));
        if (topic == null) throw Call.fail("动态不存在或已删除");
        return topic;
    }

    private static List<JsonObject> topicRows(Call c, JsonObject user, List<JsonObject> topics) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.page(topics)) out.add(topicRow(c, user, t));
        return out;
    }

    private static JsonObject topicRow(Call c, JsonObject user, JsonObject t) {
        JsonObject writer = c.state().table("users").find(t.get("writerId").getAsLong());
        JsonObject row = Call.pick(t, "id", "communityId", "writerId", "label", "body", "writeTime", "fileList", "roomId");
        row.addProperty("writeTimeStr", str(t, "writeTime"));
        row.addProperty("userNickName", writer == null ? "" : name(writer));
        row.addProperty("userPhoto", writer == null ? "" : str(writer, "photo"));
        List<JsonObject> likes = c.state().table("topicLikes").where("topicId", t.get("id"));
        row.addProperty("likeCount", likes.size());
        row.addProperty("liked", likes.stream().anyMatch(l -> Table.same(l.get("userId"), user.get("id"))));
        List<JsonObject> comments = c.state().table("topicComments").where("topicId", t.get("id"));
        row.addProperty("commentCount", comments.size());
        row.add("commentList", thread(comments));
        return row;
    }

    /** Top-level comments (oldest first), each with its replies in "childs". */
    private static JsonArray thread(List<JsonObject> comments) {
        JsonArray out = new JsonArray();
        for (JsonObject top : comments) {
            if (top.get("rootId").getAsLong() != 0) continue;
            JsonObject row = top.deepCopy();
            JsonArray childs = new JsonArray();
            for (JsonObject child : comments) {
                if (child.get("rootId").getAsLong() == top.get("id").getAsLong()) childs.add(child.deepCopy());
            }
            row.add("childs", childs);
            out.add(row);
        }
        return out;
    }

    private static JsonObject news(Call c, JsonObject user, JsonObject topic, String type, String summary) {
        JsonArray files = topic.getAsJsonArray("fileList");
        return c.state().table("topicNews").insert(Call.obj("topicId", topic.get("id"), "userId", user.get("id"),
                "toUserId", topic.get("writerId"), "newsType", type, "summary", summary, "body", str(topic, "body"),
                "photos", files != null && files.size() > 0 ? files.get(0).getAsString() : "", "atTime", now(),
                "communityId", topic.get("communityId"), "userNickName", name(user), "userPhoto", str(user, "photo")));
    }

    // ---- votes ----

    private void votes(Routes r) {
        // In the list, choseStatus tells that the user may still choose (the list opens the vote then, and says
        // "already voted" otherwise); in the detail it tells that he has chosen. voteStatus: still open.
        r.post("common/csns/votes", c -> {
            JsonObject user = c.user();
            String community = c.str("communityId");
            List<JsonObject> all = c.state().table("votes").where(v -> community.isEmpty() || Table.same(v.get("communityId"), community));
            all.sort(Comparator.comparing((JsonObject v) -> str(v, "startTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : c.page(all)) {
                JsonObject row = Call.pick(v, "id", "title", "coverPhoto", "endTime");
                row.addProperty("createTime", str(v, "startTime"));
                long left = time(str(v, "endTime")) - System.currentTimeMillis();
                row.addProperty("diffTime", Math.max(0, left));
                row.addProperty("voteStatus", left > 0);
                row.addProperty("choseStatus", myBallots(c, user, v).isEmpty());
                out.add(row);
            }
            return out;
        });

        r.post("common/csns/voteDetail", c -> {
            JsonObject user = c.user();
            JsonObject vote = vote(c, c.lng("voteId"));
            vote.addProperty("readCount", vote.get("readCount").getAsInt() + 1);
            JsonObject out = Call.pick(vote, "id", "title", "content", "coverPhoto", "startTime", "endTime", "readCount",
                    "voteType", "voteMode", "chooseCount", "createTime", "releaseType");
            List<JsonObject> ballots = c.state().table("ballots").where("voteId", vote.get("id"));
            out.addProperty("voteCount", ballots.size());
            JsonArray chooses = new JsonArray();
            for (JsonElement e : vote.getAsJsonArray("chooses")) {
                JsonObject choose = e.getAsJsonObject().deepCopy();
                choose.add("voteId", vote.get("id"));
                choose.addProperty("voteCount", ballots.stream().filter(b -> Table.same(b.get("voteChooseId"), choose.get("id"))).count());
                chooses.add(choose);
            }
            List<JsonObject> mine = myBallots(c, user, vote);
            // the results (voted, or ended) list the most votes first, as the app ranks rows by their order; ties keep set order
            if (!mine.isEmpty() || !open(vote)) chooses.asList().sort(Comparator.comparingLong((JsonElement o) -> -o.getAsJsonObject().get("voteCount").getAsLong()));
            out.add("voteChoose", chooses);
            JsonArray userChooses = new JsonArray();
            for (JsonObject b : mine) userChooses.add(Call.pick(b, "id", "userId", "voteChooseId", "voteId", "voteTime"));
            out.add("userChooses", userChooses);
            out.addProperty("choseStatus", !mine.isEmpty());
            out.addProperty("voteStatus", open(vote));
            return out;
        });

        r.post("common/csns/doVote", c -> {
            JsonObject user = c.user();
            JsonObject vote = vote(c, c.lng("voteId"));
            if (!open(vote)) throw Call.fail("投票已结束");
            if (!myBallots(c, user, vote).isEmpty()) throw Call.fail("您已经投过票了");
            Set<Long> chosen = new LinkedHashSet<>();
            for (JsonElement e : c.arr("userChooses")) chosen.add(parse(e.getAsString()));
            if (chosen.isEmpty()) throw Call.fail("请您选择!");
            int max = vote.get("voteType").getAsInt() == 0 ? 1 : Math.max(1, vote.get("chooseCount").getAsInt());
            if (chosen.size() > max) throw Call.fail("最多可选" + max + "项");
            for (long id : chosen) {
                boolean known = false;
                for (JsonElement e : vote.getAsJsonArray("chooses")) known |= e.getAsJsonObject().get("id").getAsLong() == id;
                if (!known) throw Call.fail("选项不存在");
            }
            for (long id : chosen) {
                c.state().table("ballots").insert(Call.obj("voteId", vote.get("id"), "voteChooseId", id, "userId", user.get("id"),
                        "voteTime", now()));
            }
            return Call.none();
        });

        // the voters of a vote (model.voteId), or of one option (model.voteChooseId); voteCount counts people
        r.post("common/csns/voteUserDetails", c -> {
            JsonObject user = c.user();
            JsonObject model = c.obj("model");
            JsonObject vote = vote(c, parse(str(model, "voteId")));
            long chooseId = parse(str(model, "voteChooseId"));
            List<JsonObject> ballots = c.state().table("ballots").where(b -> Table.same(b.get("voteId"), vote.get("id"))
                    && (chooseId == 0 || b.get("voteChooseId").getAsLong() == chooseId));
            ballots.sort(Comparator.comparing((JsonObject b) -> b.get("id").getAsLong()).reversed());
            Set<Long> people = new LinkedHashSet<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : ballots) {
                if (!people.add(b.get("userId").getAsLong())) continue;
                JsonObject voter = c.state().table("users").find(b.get("userId").getAsLong());
                JsonObject row = Call.pick(b, "id", "userId", "voteChooseId", "voteId", "voteTime");
                row.addProperty("nickName", voter == null ? "" : name(voter));
                row.addProperty("photo", voter == null ? "" : str(voter, "photo"));
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("voteCount", people.size());
            out.addProperty("choseStatus", !myBallots(c, user, vote).isEmpty());
            out.addProperty("voteStatus", open(vote));
            out.add("userChooses", Call.GSON.toJsonTree(c.page(rows)));
            return out;
        });
    }

    private static JsonObject vote(Call c, long id) throws Call.Refusal {
        JsonObject vote = c.state().table("votes").find(id);
        if (vote == null) throw Call.fail("投票不存在");
        return vote;
    }

    private static List<JsonObject> myBallots(Call c, JsonObject user, JsonObject vote) {
        return c.state().table("ballots").where(b -> Table.same(b.get("voteId"), vote.get("id")) && Table.same(b.get("userId"), user.get("id")));
    }

    private static boolean open(JsonObject vote) {
        long now = System.currentTimeMillis();
        return time(str(vote, "startTime")) <= now && now < time(str(vote, "endTime"));
    }

    // ---- topics ("话题") ----

    private void galleries(Routes r) {
        r.post("common/csns/galleries", c -> {
            c.user();
            String community = c.str("communityId");
            List<JsonObject> all = c.state().table("galleries").where(g -> community.isEmpty() || Table.same(g.get("communityId"), community));
            all.sort(Comparator.comparing((JsonObject g) -> str(g, "createTimeStr")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : c.page(all)) {
                JsonObject row = g.deepCopy();
                row.addProperty("commentCount", c.state().table("galleryComments").where("galleryId", g.get("id")).size());
                out.add(row);
            }
            return out;
        });

        r.post("common/csns/galleryDetail", c -> {
            c.user();
            JsonObject gallery = gallery(c, parse(str(c.obj("model"), "galleryId")));
            gallery.addProperty("readCount", gallery.get("readCount").getAsInt() + 1);
            JsonObject out = gallery.deepCopy();
            List<JsonObject> comments = c.state().table("galleryComments").where("galleryId", gallery.get("id"));
            out.addProperty("commentCount", comments.size());
            out.add("business", thread(comments));
            return out;
        });

        r.post("common/csns/addGalleryReplay", c -> {
            JsonObject user = c.user();
            JsonObject gallery = gallery(c, c.lng("galleryId"));
            String comment = c.need("comment", "请输入评论内容");
            JsonObject row = Call.obj("galleryId", gallery.get("id"), "userId", user.get("id"), "userName", name(user),
                    "userPhoto", str(user, "photo"), "comment", comment, "createTimeStr", now(), "createTime", now(),
                    "parentCommentId", 0, "rootId", 0);
            long replyTo = parse(c.str("replyCommentId"));
            if (replyTo != 0) {
                JsonObject parent = c.state().table("galleryComments").find(replyTo);
                if (parent == null || !Table.same(parent.get("galleryId"), gallery.get("id"))) throw Call.fail("评论不存在");
                row.addProperty("parentCommentId", replyTo);
                row.add("parentUserId", parent.get("userId"));
                row.add("parentUserName", parent.get("userName"));
                long root = parent.get("rootId").getAsLong();
                row.addProperty("rootId", root == 0 ? replyTo : root);
            }
            c.state().table("galleryComments").insert(row);
            return Call.none();
        });
    }

    private static JsonObject gallery(Call c, long id) throws Call.Refusal {
        JsonObject gallery = c.state().table("galleries").find(id);
        if (gallery == null) throw Call.fail("话题不存在");
        return gallery;
    }

    // ---- helpers ----

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsLong()).reversed());
        return rows;
    }

    private static String name(JsonObject user) {
        String name = str(user, "userNickName");
        return name.isEmpty() ? str(user, "userName") : name;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long parse(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    private static long time(String s) {
        try {
            return new SimpleDateFormat(TIME).parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
