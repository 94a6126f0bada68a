/*
 * Tests the neighbourhood feature by writing rows into the server tables topics, topicLikes,
 * topicComments and topicNews through onServer. Each test drives the screens and then reads the
 * same tables back. Other writers use negative ids, so their rows never collide with the signed-in
 * resident, whose id is kept from setUp. The feed tab is reached by switching the shell's bottom
 * navigation and then searching the fragment tree. List screens are measured and laid out by hand,
 * so their rows exist before the test searches them. Each test seeds its data before opening the
 * screen that loads it.
 */
package com.torbelio.kh.business.find;

import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;
import com.torbelio.kh.business.find.activity.neigh.InteractActivity;
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodAddActivity;
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodDetailActivity;
import com.torbelio.kh.business.find.fragment.FindFragV2;
import com.torbelio.kh.business.find.fragment.TabFragIndex1;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The neighbourhood feed with inline like and comment, a new post, its detail, my posts and threads. */
@RunWith(KhTestRunner.class)
public class NeighbourhoodTest {

    /**
     * Set in setUp and used as the writer or owner of the resident's own rows, and as the key when
     * reading them back.
     */
    private long userId;

    @Before
    public void setUp() {
        Homes.agreed();
        String phone = Homes.newPhone();
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /** A post of this community written by writer. */
    private static int post(long writer, String body) {
        // Inserts a published topic in community 101 with an empty file list and returns the id
        // the table gives it, which tests later use to query likes and comments.
        return onServer(() -> {
            JsonObject topic = Homes.obj("communityId", 101, "writerId", writer, "label", "八卦杂谈", "body", body,
                    "writeTime", "2026-12-01 10:00:00", "readCount", 0, "isPublished", 1);
            topic.add("fileList", new JsonArray());
            return StandIn.server().state().table("topics").insert(topic).get("id").getAsInt();
        });
    }

    private static List<JsonObject> rows(String table, String field, Object value) {
        return onServer(() -> StandIn.server().state().table(table).where(field, value));
    }

    /**
     * The short waits let the shell settle before the tab switch and let the fragment transaction
     * run after it. The tab is then found as a child of FindFragV2, and an AssertionError is
     * thrown if it is not there.
     */
    private static TabFragIndex1 feed(ShellActivity shell) {
        Homes.later(100);
        ((BottomNavigationView) shell.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.tab_find);
        Homes.later(100);
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragV2) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (tab instanceof TabFragIndex1) return (TabFragIndex1) tab;
                }
            }
        }
        throw new AssertionError("no neighbourhood tab");
    }

    /**
     * A ListView makes row views only during layout, so each poll measures and lays it out at 1080
     * by 4000 before searching. The one-element array lets the lambda pass the found view out.
     */
    private static View listRow(ListView list, String text) {
        View[] found = new View[1];
        Wait.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return (found[0] = withText(list, text)) != null;
        });
        return found[0];
    }

    @Test
    public void theFeedShowsAPostAndTakesALikeAndAComment() {
        int id = post(-5, "楼下的桂花开了");
        TabFragIndex1 tab = feed(Homes.open(ShellActivity.class));
        RecyclerView list = tab.getView().findViewById(R.id.recyclerview);
        // The like icon is not inside the text view, so the test climbs from the post text up to
        // the row's root_layout and clicks the icon there.
        View header = row(list, "楼下的桂花开了");
        while (header.getId() != R.id.root_layout) header = (View) header.getParent();
        header.findViewById(R.id.invited_count_ic).performClick();
        // Exactly one like row for the topic shows that one tap stored one like.
        Wait.until(() -> rows("topicLikes", "topicId", id).size() == 1);

        // Tapping the comment prompt row opens the tab's input field, which the next lines fill in
        // and submit.
        Homes.tapShown(row(list, "说点什么吧"));
        EditText input = tab.getView().findViewById(R.id.edit_content);
        input.setText("确实很香");
        Homes.tapShown(tab.getView().findViewById(R.id.tv_commit));
        Wait.until(() -> rows("topicComments", "topicId", id).size() == 1);
        assertEquals("确实很香", rows("topicComments", "topicId", id).get(0).get("comment").getAsString());
        // The new comment must show in the feed as well as be stored on the server.
        assertNotNull(row(list, "确实很香"));
    }

    @Test
    public void aPostNeedsATagAndTextAndIsStoredWithIt() {
        NeighbourhoodAddActivity add = Homes.open(NeighbourhoodAddActivity.class);
        add.findViewById(R.id.submit_txt).performClick();
        // With neither a tag nor text, the tag is checked first; choosing a tag only moves the
        // refusal on to the missing text.
        assertEquals("请选择标签", lastToast());
        ((View) row(add.findViewById(R.id.type_rv), "二手闲置").getParent()).performClick();
        add.findViewById(R.id.submit_txt).performClick();
        assertEquals("请输入内容", lastToast());

        // blanks pass the screen's check but the server refuses them: the screen stays open with the text
        ((SuperEditText2) add.findViewById(R.id.content_edit)).setBodyDes("   ");
        add.findViewById(R.id.submit_txt).performClick();
        Homes.later(500);
        assertTrue(rows("topics", "writerId", userId).isEmpty());
        assertFalse(add.isFinishing());

        ((SuperEditText2) add.findViewById(R.id.content_edit)).setBodyDes("九成新婴儿车转让");
        add.findViewById(R.id.submit_txt).performClick();
        // The post is stored with the chosen tag and text, and the screen closes only after the
        // server accepts it.
        Wait.until(() -> rows("topics", "writerId", userId).size() == 1);
        JsonObject topic = rows("topics", "writerId", userId).get(0);
        assertEquals("二手闲置", topic.get("label").getAsString());
        assertEquals("九成新婴儿车转让", topic.get("body").getAsString());
        Wait.until(add::isFinishing);
    }

    @Test
    public void theDetailTakesALikeAndAReplyToANeighboursComment() {
        int id = post(-6, "周末一起去爬山");
        // A top-level comment by another writer, with parent and root ids of 0; its id is kept so
        // the reply's parentCommentId can be compared with it.
        long asked = onServer(() -> StandIn.server().state().table("topicComments").insert(Homes.obj("topicId", id, "userId", -6,
                "userName", "邻居小王", "userPhoto", "", "comment", "有人一起吗", "createTimeStr", "2026-12-01 10:05:00",
                "parentCommentId", 0, "rootId", 0)).get("id").getAsLong());
        NeighbourhoodDetailActivity detail = Homes.open(NeighbourhoodDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NeighbourhoodDetailActivity.class).putExtra("id", id));
        // The detail loads asynchronously, so the title is awaited before the like is tapped.
        Wait.until(() -> "周末一起去爬山".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        detail.findViewById(R.id.invited_count_ic).performClick();
        Wait.until(() -> rows("topicLikes", "topicId", id).size() == 1);

        RecyclerView discuss = detail.findViewById(R.id.discuss_rv);
        View comment = row(discuss, "有人一起吗");
        while (comment.getId() != R.id.root_layout) comment = (View) comment.getParent();
        // Clicking the comment row makes that comment the reply target, so the text sent next is
        // stored as a reply to it.
        comment.performClick();
        ((EditText) detail.findViewById(R.id.et_say)).setText("算我一个");
        detail.findViewById(R.id.submit_commit).performClick();
        Wait.until(() -> rows("topicComments", "topicId", id).size() == 2);
        // The reply is found by its text, and its parentCommentId must be the seeded comment's id.
        assertEquals(asked, rows("topicComments", "comment", "算我一个").get(0).get("parentCommentId").getAsLong());
        assertNotNull(row(discuss, "算我一个"));
    }

    @Test
    public void myPostsAndThreadsAreListedAndDeleted() {
        int mine = post(userId, "寻找丢失的橘猫");
        int other = post(-7, "求推荐装修师傅");
        // A thread entry recording the resident's comment on another writer's topic; the threads
        // tab lists such entries by their summary.
        onServer(() -> StandIn.server().state().table("topicNews").insert(Homes.obj("topicId", other, "userId", userId,
                "toUserId", -7, "newsType", "COMMENT", "summary", "我家用过一位", "body", "求推荐装修师傅", "photos", "",
                "atTime", "2026-12-01 11:00:00", "userNickName", "居民", "userPhoto", "")));
        InteractActivity interact = Homes.open(InteractActivity.class);

        // The first fragment of InteractActivity lists the resident's own posts.
        ListView posts = interact.interact1Frg.getView().findViewById(R.id.lv);
        View post = listRow(posts, "寻找丢失的橘猫");
        while (post.getParent() != posts) post = (View) post.getParent();
        // iv1 on the row opens a dialog, and tv3 in that dialog confirms the delete.
        post.findViewById(R.id.iv1).performClick();
        lastDialog().findViewById(R.id.tv3).performClick();
        // find returns null once the topic row is gone from the server.
        Wait.until(() -> onServer(() -> StandIn.server().state().table("topics").find(mine)) == null);

        // tv2 switches to the second fragment, which holds the resident's threads.
        interact.findViewById(R.id.tv2).performClick();
        ListView threads = interact.interact2Frg.getView().findViewById(R.id.lv);
        View thread = listRow(threads, "我家用过一位");
        while (thread.getParent() != threads) thread = (View) thread.getParent();
        thread.findViewById(R.id.iv3).performClick();
        lastDialog().findViewById(R.id.tv3).performClick();
        Wait.until(() -> rows("topicNews", "userId", userId).isEmpty());
        // Deleting a thread entry removes only that topicNews row; the other writer's topic stays.
        assertFalse(rows("topics", "id", other).isEmpty());
    }

    @Test
    public void aRefusedDeleteKeepsThePostAndSaysSo() {
        int mine = post(userId, "寻找丢失的橘猫");
        InteractActivity interact = Homes.open(InteractActivity.class);
        ListView posts = interact.interact1Frg.getView().findViewById(R.id.lv);
        View post = listRow(posts, "寻找丢失的橘猫");
        while (post.getParent() != posts) post = (View) post.getParent();
        // already deleted on another phone, so the server refuses
        onServer(() -> StandIn.server().state().table("topics").delete(mine));
        post.findViewById(R.id.iv1).performClick();
        lastDialog().findViewById(R.id.tv3).performClick();
        // A refused delete leaves a failure toast and keeps the post in the list.
        Wait.until(() -> "删除失败".equals(lastToast()));
        assertNotNull(withText(posts, "寻找丢失的橘猫"));
    }
}
