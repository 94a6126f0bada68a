package com.torbelio.kh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Home extras: the service team and its ratings, the neighbourhood "things" (issues) with likes and comments, and the
 * service briefings.
 * Team: seed "employees" (per community, each with the evaluateId the app rates it by); a rating goes through
 * common/pms/doEvaluate (KeeperEndpoints) into "evaluations", and {@link #ratingOf} sums them up.
 * Things: seed "issueTypes" (issueType code, issueContent) and "issues" (per community; commentShowSwitch 1 on / 2 off,
 * replyFlag 0 no replies); "issueLikes" and "issueComments" hold what residents add (a reply keeps its thread's
 * top comment in rootId).
 * Briefings: seed "serviceBriefs" (per community, releaseStatus 1 released, wholeImage the path of the whole image,
 * which the stand-in draws and serves); "serviceBriefReads" holds who read which.
 */
final class TeamThingsEndpoints implements Endpoints.Part {

    /** The fields of the app's EverythingResponse / IssueDataBean that an issue row carries. */
    private static final String[] ISSUE_FIELDS = {"issueTypeName", "banner", "commentCount", "releaseLocation", "body",
            "releaseTime", "subject", "issueType", "releaseUser", "jumpFlag", "releaseFlag", "likeCount", "releaseType",
            "replyFlag", "url", "commentFlag", "createTime", "dislikeCount", "updateTime", "shareCount", "readCount"};

    @Override
    public void register(Routes r) {
        team(r);
        things(r);
        briefs(r);
    }

    // ---- service team ----

    private void team(Routes r) {
        // the community's staff, each with the average of his ratings
        r.post("common/pms/employeeEvaluates", c -> {
            JsonObject user = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject employee : c.page(HomeEndpoints.inCommunity(c, "employees", HomeEndpoints.communityOf(c, user)))) {
                out.add(ratingOf(c, str(employee, "evaluateId")));
            }
            return out;
        });
    }

    /**
     * The ratings of the one with this evaluateId summed up: the number, the average rounded to whole stars, the time
     * of the last; with his name, head and title when he is of the staff.
     */
    static JsonObject ratingOf(Call c, String evaluateId) {
        JsonObject employee = c.state().table("employees").first("evaluateId", evaluateId);
        JsonObject out = employee == null ? Call.obj("id", evaluateId)
                : Call.obj("id", employee.get("evaluateId"), "empId", employee.get("id"), "empName", employee.get("empName"),
                "empHead", employee.get("empHead"), "professionalTitle", employee.get("professionalTitle"));
        List<JsonObject> ratings = c.state().table("evaluations").where("evaluateId", evaluateId);
        int sum = 0;
        String last = "";
        for (JsonObject e : ratings) {
            sum += e.get("score").getAsInt();
            if (str(e, "createTime").compareTo(last) > 0) last = str(e, "createTime");
        }
        out.addProperty("count", ratings.size());
        out.addProperty("avgScore", ratings.isEmpty() ? 0 : Math.round((float) sum / ratings.size()));
        out.addProperty("lastEvaluateTime", last);
        return out;
    }

    // ---- neighbourhood things ----

    private void things(Routes r) {
        r.post("common/issue/type/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject type : c.state().table("issueTypes")) {
                out.add(Call.pick(type, "id", "issueType", "issueContent", "createTime", "updateTime"));
            }
            return out;
        });

        // the community's issues of one type (the model's "type"), newest first
        r.post("common/issue/list/by-type", c -> {
            JsonObject user = c.userOrNull();
            String type = str(c.obj("model"), "type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject issue : HomeEndpoints.inCommunity(c, "issues", user == null ? c.str("communityId") : HomeEndpoints.communityOf(c, user))) {
                if (Table.same(issue.get("issueType"), type)) found.add(issue);
            }
            found.sort(Comparator.comparing((JsonObject i) -> str(i, "releaseTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject issue : c.page(found)) {
                JsonObject row = Call.pick(issue, ISSUE_FIELDS);
                row.add("id", issue.get("id"));
                out.add(row);
            }
            return out;
        });

        // the issue with its likes and comment threads; an opening (model type 1) counts as a read
        r.post("common/issue/detail", c -> {
            JsonObject user = c.userOrNull();
            JsonObject model = c.obj("model");
            JsonObject issue = issueOf(c, str(model, "issueId"));
            if (Table.same(model.get("type"), 1)) issue.addProperty("readCount", num(issue, "readCount") + 1);
            JsonObject data = Call.pick(issue, ISSUE_FIELDS);
            data.add("issueId", issue.get("id"));
            data.add("id", issue.get("releaseUserId"));
            JsonArray likers = new JsonArray();
            boolean liked = false;
            for (JsonObject like : c.state().table("issueLikes").where("issueId", issue.get("id"))) {
                likers.add(Call.pick(like, "id", "issueId", "userId", "nickName", "userPhoto", "atTime"));
                liked |= user != null && Table.same(like.get("userId"), user.get("id"));
            }
            data.addProperty("likeFlag", liked ? 1 : 0);
            data.add("likingList", likers);

            List<JsonObject> comments = c.state().table("issueComments").where("issueId", issue.get("id"));
            JsonArray threads = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject top = comments.get(i);
                if (num(top, "rootId") != 0) continue;
                JsonObject thread = Call.pick(top, "id", "issueId", "userId", "nickName", "userPhoto", "comment",
                        "commentTime", "replyToCommentId", "replyToUserId", "replyToNickName");
                thread.add("atTime", top.get("commentTime"));
                JsonArray children = new JsonArray();
                for (JsonObject reply : comments) {
                    if (!Table.same(reply.get("rootId"), top.get("id"))) continue;
                    JsonObject child = Call.pick(reply, "id", "issueId", "nickName", "userPhoto", "comment",
                            "replyToCommentId", "replyToUserId");
                    child.addProperty("userId", str(reply, "userId"));
                    child.add("replyNickName", reply.get("replyToNickName"));
                    child.add("atTime", reply.get("commentTime"));
                    children.add(child);
                }
                thread.add("children", children);
                threads.add(thread);
            }
            return Call.obj("commentShowSwitch", num(issue, "commentShowSwitch"), "issueData", data, "commentList", threads);
        });

        // a like, or taking it back
        r.post("common/issue/toggleLiking", c -> {
            JsonObject user = c.user();
            JsonObject issue = issueOf(c, c.str("issueId"));
            Table likes = c.state().table("issueLikes");
            int removed = likes.removeIf(l -> Table.same(l.get("issueId"), issue.get("id")) && Table.same(l.get("userId"), user.get("id")));
            if (removed == 0) {
                likes.insert(Call.obj("issueId", issue.get("id"), "userId", user.get("id"), "nickName", user.get("userNickName"),
                        "userPhoto", user.get("photo"), "atTime", now()));
            }
            issue.addProperty("likeCount", Math.max(0, num(issue, "likeCount") + (removed == 0 ? 1 : -1)));
            return Call.none();
        });

        // a comment on the issue (replyToCommentId 0) or a reply to one of its comments
        r.post("common/issue/add/comment", c -> {
            JsonObject user = c.user();
            String text = c.need("comment", "评论内容不能为空！");
            JsonObject issue = issueOf(c, c.str("issueId"));
            if (num(issue, "commentShowSwitch") != 1) throw Call.fail("该事务已关闭评论");
            Table comments = c.state().table("issueComments");
            JsonObject row = Call.obj("issueId", issue.get("id"), "userId", user.get("id"), "nickName", user.get("userNickName"),
                    "userPhoto", user.get("photo"), "comment", text, "commentTime", now(), "replyToCommentId", 0,
                    "replyToUserId", 0, "rootId", 0);
            if (c.num("replyToCommentId") != 0) {
                JsonObject to = comments.find(c.lng("replyToCommentId"));
                if (to == null || !Table.same(to.get("issueId"), issue.get("id"))) throw Call.fail("回复的评论不存在");
                if (num(issue, "replyFlag") == 0) throw Call.fail("该事务不能回复评论");
                row.add("replyToCommentId", to.get("id"));
                row.add("replyToUserId", to.get("userId"));
                row.add("replyToNickName", to.get("nickName"));
                row.addProperty("rootId", num(to, "rootId") != 0 ? num(to, "rootId") : to.get("id").getAsInt());
            }
            comments.insert(row);
            issue.addProperty("commentCount", num(issue, "commentCount") + 1);
            return Call.none();
        });
    }

    private static JsonObject issueOf(Call c, String issueId) throws Call.Refusal {
        JsonObject issue = issueId.trim().isEmpty() ? null : c.state().table("issues").first("id", issueId.trim());
        if (issue == null) throw Call.fail("该事务不存在");
        return issue;
    }

    // ---- service briefings ----

    private void briefs(Routes r) {
        // the community's released briefings, newest first, each with whether this user has read it
        r.post("common/reb/servicebrief/list", c -> {
            JsonObject user = c.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject brief : HomeEndpoints.inCommunity(c, "serviceBriefs", HomeEndpoints.communityOf(c, user))) {
                if (num(brief, "releaseStatus") == 1) found.add(brief);
            }
            found.sort(Comparator.comparing((JsonObject b) -> str(b, "releaseTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject brief : c.page(found)) out.add(briefRow(c, user, brief));
            return out;
        });

        r.post("common/reb/servicebrief/detail", c -> {
            JsonObject user = c.user();
            JsonObject brief = briefOf(c, user);
            JsonObject out = briefRow(c, user, brief);
            String path = str(brief, "wholeImage");
            if (!c.state().files.containsKey(path)) c.state().files.put(path, wholeImage(brief));
            out.addProperty("wholeImageUrl", c.state().url + path);
            return out;
        });

        r.post("common/reb/servicebrief/setRead", c -> {
            JsonObject user = c.user();
            JsonObject brief = briefOf(c, user);
            Table reads = c.state().table("serviceBriefReads");
            if (!read(c, user, brief)) reads.insert(Call.obj("briefId", brief.get("id"), "userId", user.get("id"), "readTime", now()));
            return Call.none();
        });
    }

    /** The released briefing of the request's id, of the user's community. */
    private static JsonObject briefOf(Call c, JsonObject user) throws Call.Refusal {
        JsonObject brief = c.state().table("serviceBriefs").find(c.lng("id"));
        if (brief == null || num(brief, "releaseStatus") != 1
                || !HomeEndpoints.inCommunity(c, "serviceBriefs", HomeEndpoints.communityOf(c, user)).contains(brief)) {
            throw Call.fail("简报不存在或已撤回");
        }
        return brief;
    }

    private static JsonObject briefRow(Call c, JsonObject user, JsonObject brief) {
        JsonObject row = Call.pick(brief, "id", "communityId", "communityName", "briefTitle", "briefSubtitle", "briefDate",
                "briefType", "releaseTime", "releaseStatus", "createTime", "updateTime", "serviceBriefContentList");
        row.addProperty("readCount", c.state().table("serviceBriefReads").where("briefId", brief.get("id")).size());
        row.addProperty("readFlag", read(c, user, brief));
        return row;
    }

    private static boolean read(Call c, JsonObject user, JsonObject brief) {
        return !c.state().table("serviceBriefReads").where(x -> Table.same(x.get("briefId"), brief.get("id"))
                && Table.same(x.get("userId"), user.get("id"))).isEmpty();
    }

    /** The briefing drawn as one picture (a plain page with a band per content block), as PNG bytes. */
    private static byte[] wholeImage(JsonObject brief) throws IOException {
        JsonArray blocks = brief.has("serviceBriefContentList") ? brief.getAsJsonArray("serviceBriefContentList") : new JsonArray();
        BufferedImage image = new BufferedImage(75, 40 + 30 * blocks.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1890FF));
        g.fillRect(0, 0, image.getWidth(), 30);
        g.setColor(new Color(0xE6F7FF));
        for (int i = 0; i < blocks.size(); i++) g.fillRect(5, 35 + 30 * i, image.getWidth() - 10, 25);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- shared ----

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
