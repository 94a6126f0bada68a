/*
 * Exercises the community events screens as a signed-in resident with a house in ROOM_101. It
 * seeds events, comments and sign-ups straight into the server state's tables, then checks both
 * the screens and the rows they write. event inserts an event for community 101 and returns its
 * id, which detail and joinForm pass as extras to open those screens directly. rows reads back one
 * table's rows for that event. Writes made through the screens are polled with Wait.until, because
 * they land asynchronously.
 */
package com.torbelio.kh.business.busyAct;

import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.tap;
import static com.torbelio.kh.testing.Homes.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.dialog.DialogStyle_Share_2;
import com.torbelio.kh.building.widget.view.SuperEditText2;
import com.torbelio.kh.business.busyAct.activity.BusyActListActivity;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesCollectionRoteActivity;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesCommentAddActivity;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesCommentRoteActivity;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesDetailActivity;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesJoinAddActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Browse events, detail and like, sign up (and full), comments and likes, who joined. */
@RunWith(KhTestRunner.class)
public class EventsTest {

    /**
     * Replaces the computation scheduler from setUp until tearDown resets RxJava.
     */
    private final TestScheduler clock = new TestScheduler();
    private long userId;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
        // A fresh resident per test, with ROOM_101 bound with 1 (the value HouseTest treats as
        // verified), then signed in with true.
        String phone = Homes.newPhone();
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        RxJavaPlugins.reset();
    }

    /** An event the property office published (staff data), with room for limit people. */
    private int event(String title, int limit) {
        // insert returns the stored row, whose id is read back as the event id; limitCount caps
        // sign-ups, as the full-event test shows with a limit of 1.
        return onServer(() -> StandIn.server().state().table("events").insert(Homes.obj("communityId", 101, "title", title,
                "banner", "", "locale", "会所", "descript", "欢迎参加", "contacts", "李主管", "contactsPhone", "0755-1",
                "startTime", "2099-01-01 09:00:00", "endTime", "2099-01-01 12:00:00", "limitCount", limit))
                .get("id").getAsInt());
    }

    private List<JsonObject> rows(String table, int eventId) {
        // Filters on eventId, so each test sees only its own event's rows.
        return onServer(() -> StandIn.server().state().table(table).where("eventId", eventId));
    }

    private CommunityActivitiesDetailActivity detail(int id) {
        // Opens the detail directly with the actId extra, the same extra the list sets when a row
        // is tapped.
        return Homes.open(CommunityActivitiesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivitiesDetailActivity.class).putExtra("actId", id));
    }

    @Test
    public void theEventListOpensAnEventsDetail() {
        int id = event("中秋游园会", 50);
        BusyActListActivity list = Homes.open(BusyActListActivity.class);
        ((View) row(list.findViewById(R.id.recyclerview), "中秋游园会").getParent()).performClick();
        Intent toDetail = nextStarted();
        assertEquals(CommunityActivitiesDetailActivity.class.getName(), name(toDetail));
        // The list passes the event's id as the int extra actId.
        assertEquals(id, toDetail.getIntExtra("actId", 0));
    }

    @Test
    public void aLikeIsStoredAndTheCountsReload() {
        int id = event("篮球友谊赛", 20);
        CommunityActivitiesDetailActivity detail = detail(id);
        RecyclerView body = detail.findViewById(R.id.recyclerview);
        // A new event shows zero interested before the like.
        assertNotNull(row(body, "0人感兴趣"));
        tapShown(detail.findViewById(R.id.collection_layout));
        // A like is one eventPartakes row with partakeType like; the detail then reloads and shows
        // one interested.
        Wait.until(() -> rows("eventPartakes", id).size() == 1);
        assertEquals("like", rows("eventPartakes", id).get(0).get("partakeType").getAsString());
        assertNotNull(row(body, "1人感兴趣"));
        tapShown(detail.findViewById(R.id.iv_share));
        // The share button opens the share dialog.
        assertTrue(lastDialog() instanceof DialogStyle_Share_2);
    }

    private CommunityActivitiesJoinAddActivity joinForm(int id, int max) {
        // Opens the sign-up form with the extras the detail would pass; max sets the form's own
        // head-count cap apart from the event's limitCount.
        return Homes.open(CommunityActivitiesJoinAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivitiesJoinAddActivity.class)
                        .putExtra("id", id).putExtra("maxCount", max)
                        .putExtra("startTime", "2099-01-01 09:00").putExtra("endTime", "2099-01-01 12:00"));
    }

    @Test
    public void signingUpTwoPeopleIsStored() {
        int id = event("插花课", 10);
        // the detail's join button opens the form with the event's limit
        CommunityActivitiesDetailActivity detail = detail(id);
        // Polled until the detail has loaded the event and shows the join label.
        Wait.until(() -> "要报名".equals(Homes.text(detail, R.id.join_name_des)));
        tapShown(detail.findViewById(R.id.join_name_des));
        Intent toJoin = nextStarted(detail);
        // The form receives the event's limitCount of 10 as maxCount.
        assertEquals(10, toJoin.getIntExtra("maxCount", 0));
        CommunityActivitiesJoinAddActivity join = Homes.open(CommunityActivitiesJoinAddActivity.class, toJoin);
        // Two taps on btn_add choose two people, and submit asks for confirmation before anything
        // is sent.
        join.findViewById(R.id.btn_add).performClick();
        join.findViewById(R.id.btn_add).performClick();
        join.findViewById(R.id.submit_layout).performClick();
        lastDialog().findViewById(R.id.btn_ok).performClick();
        Wait.until(() -> rows("eventPartakes", id).size() == 1);
        // One sign-up row holds both people in its number field, not one row per person.
        assertEquals(2, rows("eventPartakes", id).get(0).get("number").getAsInt());
        Wait.until(join::isFinishing);
    }

    @Test
    public void noHeadCountIsRefusedAndAFullEventSaysSo() {
        int id = event("书法课", 1);
        CommunityActivitiesJoinAddActivity join = joinForm(id, 2);
        join.findViewById(R.id.submit_layout).performClick();
        // Submitting with no one chosen is refused on the screen, with the toast read at once.
        assertEquals("请选择报名人数", lastToast());

        join.findViewById(R.id.btn_add).performClick();
        // Two people against a limit of 1: the form allows up to 2, so only the server refuses; no
        // row is written and the form stays open.
        join.findViewById(R.id.btn_add).performClick();
        join.findViewById(R.id.submit_layout).performClick();
        lastDialog().findViewById(R.id.btn_ok).performClick();
        Wait.until(() -> "活动参与人数已满".equals(lastToast()));
        assertEquals(0, rows("eventPartakes", id).size());
        assertTrue(!join.isFinishing());
    }

    @Test
    public void aCommentIsPostedListedAndLiked() {
        // Four comments by another user are seeded first, so the resident's comment is the fifth
        // and the detail offers the full list.
        int id = event("跳蚤市场", 0);
        for (int i = 0; i < 4; i++) {
            onServer(() -> StandIn.server().state().table("eventComments").insert(Homes.obj("eventId", id, "userId", -7,
                    "userName", "邻居小周", "userPhoto", "", "comment", "同去", "label", "温馨社区,", "createTime", "2026-12-01 10:00:00")));
        }
        CommunityActivitiesDetailActivity detail = detail(id);
        tapShown(detail.findViewById(R.id.comment_layout));
        CommunityActivitiesCommentAddActivity add = Homes.open(CommunityActivitiesCommentAddActivity.class, nextStarted(detail));
        ((SuperEditText2) add.findViewById(R.id.edit_layout)).setBodyDes("旧书换新书");
        add.findViewById(R.id.add_layout).performClick();
        // Text alone is refused until a label is picked.
        assertEquals("请选择标签", lastToast());
        ((View) row(add.findViewById(R.id.menu_rv), "邻里一家亲").getParent()).performClick();
        add.findViewById(R.id.add_layout).performClick();
        Wait.until(() -> rows("eventComments", id).size() == 5);
        // Index 4 is taken as the comment just added, after the four seeded ones.
        JsonObject mine = rows("eventComments", id).get(4);
        // The chosen label is stored with a trailing comma, the same form as the seeded label.
        assertEquals("邻里一家亲,", mine.get("label").getAsString());

        // past four comments the detail offers all of them
        CommunityActivitiesDetailActivity again = detail(id);
        ((View) row(again.findViewById(R.id.recyclerview), "全部5条评论 >").getParent().getParent()).performClick();
        CommunityActivitiesCommentRoteActivity all = Homes.open(CommunityActivitiesCommentRoteActivity.class, nextStarted(again));
        RecyclerView list = all.findViewById(R.id.recyclerview);
        long commentId = mine.get("id").getAsLong();
        ((View) row(list, "旧书换新书").getParent()).findViewById(R.id.nice_img).performClick();
        // Liking in the full list writes one eventCommentLikes row for this comment's id.
        Wait.until(() -> onServer(() -> StandIn.server().state().table("eventCommentLikes").where("commentId", commentId)).size() == 1);
        tapShown(all.findViewById(R.id.comment_layout));
        // The comment button on the full list also opens the add screen.
        assertEquals(CommunityActivitiesCommentAddActivity.class.getName(), name(nextStarted(all)));
    }

    @Test
    public void theHeadCountLeavesOutWhoIsOnlyInterested() {
        int id = event("社区义诊", 10);
        // One partake row for 2 people and one like row are seeded.
        onServer(() -> StandIn.server().state().table("eventPartakes").insert(Homes.obj("eventId", id, "userId", -7,
                "partakeType", "partake", "number", 2, "nickName", "邻居小周", "userPhoto", "", "atTime", "2026-12-01 10:00:00")));
        onServer(() -> StandIn.server().state().table("eventPartakes").insert(Homes.obj("eventId", id, "userId", -8,
                "partakeType", "like", "nickName", "邻居小吴", "userPhoto", "", "atTime", "2026-12-01 11:00:00")));
        RecyclerView body = detail(id).findViewById(R.id.recyclerview);
        // Interested counts only the like row, while joined shows the partake row's number, 2,
        // rather than a count of rows.
        assertNotNull(row(body, "1人感兴趣"));
        assertNotNull(row(body, "2人参与"));
        assertNotNull(row(body, "已有2人参与"));
    }

    @Test
    public void whoSignedUpIsListed() {
        int id = event("亲子烘焙", 10);
        onServer(() -> StandIn.server().state().table("eventPartakes").insert(Homes.obj("eventId", id, "userId", -7,
                "partakeType", "partake", "number", 1, "nickName", "邻居小周", "userPhoto", "", "atTime", "2026-12-01 10:00:00")));
        // the detail's "who joined" row opens the lists
        CommunityActivitiesDetailActivity detail = detail(id);
        RecyclerView body = detail.findViewById(R.id.recyclerview);
        // The sign-up count is looked up first, so join_layout is searched once the body shows it.
        row(body, "已有1人参与");
        body.findViewById(R.id.join_layout).performClick();
        CommunityActivitiesCollectionRoteActivity who = Homes.open(CommunityActivitiesCollectionRoteActivity.class, nextStarted(detail));
        List<Fragment> tabs = who.getSupportFragmentManager().getFragments();
        // The first tab's own list shows the one neighbour who signed up.
        assertNotNull(row(tabs.get(0).getView().findViewById(R.id.recyclerview), "邻居小周"));
    }
}
