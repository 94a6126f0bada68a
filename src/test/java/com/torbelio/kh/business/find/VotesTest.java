/*
 * Robolectric tests that seed vote, ballot, user and gallery rows straight into the server tables
 * through onServer, open the voting screens with Homes, and check both what the screens show and
 * which rows their taps write back. Each test first calls resident to create and sign in a
 * resident with a house in room 101. tearDown calls Homes.closeAll after every test. The vote
 * helper numbers options 1, 2, 3 in argument order, so a test can assert a ballot's voteChooseId
 * from an option's position. Wait.until polls for results that arrive asynchronously.
 */
package com.torbelio.kh.business.find;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.text;
import static com.torbelio.kh.testing.Homes.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.gall.TipsDetailsActivity;
import com.torbelio.kh.business.find.activity.gall.TipsListActivity;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.business.find.activity.vote.VotePeopleListActivity;
import com.torbelio.kh.business.find.activity.vote.VoteRoteActivity;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;
import com.torbelio.kh.old.preview.PhotoPreviewActivity;
import com.torbelio.kh.old.ui.activity.DetailsofVotingActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/** The vote list, a vote's detail and casting it, who voted, topics, one option in detail. */
@RunWith(KhTestRunner.class)
public class VotesTest {

    /**
     * Id of the resident made by resident. The multi-choice test adds 1000 to it so that its
     * seeded ballot belongs to another user, not this resident.
     */
    private long userId;

    /**
     * Creates a resident with a fresh phone and gives it a house in room 101 with the verified
     * flag passed in: 1 for a verified house and 0 for an unverified one, as the tests use it.
     * Then signs in, after Homes.agreed has run.
     */
    private void resident(int verified) {
        Homes.agreed();
        String phone = Homes.newPhone();
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, verified);
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /** An open vote of community 101 (voteType 0 single, 1 multi) with these options; returns its id. */
    private static int vote(String title, int voteType, int chooseCount, String... options) {
        // Runs on the server side and returns the id that the votes table assigns on insert.
        // voteMode is set equal to voteType. The end time lies far in the future, so the vote
        // stays open for the whole run.
        return onServer(() -> {
            JsonObject vote = Homes.obj("communityId", 101, "title", title, "content", "请投票", "coverPhoto", "",
                    "startTime", "2026-01-01 00:00:00", "endTime", "2099-12-31 23:59:59", "createTime", "2026-01-01 00:00:00",
                    "voteType", voteType, "voteMode", voteType, "chooseCount", chooseCount, "readCount", 0);
            JsonArray chooses = new JsonArray();
            // Option i gets id and sequence i + 1, so the second option passed has id 2. The
            // single-choice tests assert that value as the cast ballot's voteChooseId.
            for (int i = 0; i < options.length; i++) {
                chooses.add(Homes.obj("id", i + 1, "sequence", i + 1, "content", options[i], "description", "", "photo", "", "isUp", 0));
            }
            vote.add("chooses", chooses);
            return StandIn.server().state().table("votes").insert(vote).get("id").getAsInt();
        });
    }

    /** A vote of community 101 opened now, ahead of the others in the list, and closing after this long. */
    private static void closingIn(String title, Duration left) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Start and create times are both now, which puts this vote ahead of the seeded ones. The
        // end time is now plus the duration, written in the same pattern as the other dates.
        long now = System.currentTimeMillis();
        onServer(() -> StandIn.server().state().table("votes").insert(Homes.obj("communityId", 101, "title", title,
                "content", "请投票", "coverPhoto", "", "startTime", format.format(new Date(now)),
                "endTime", format.format(new Date(now + left.toMillis())), "createTime", format.format(new Date(now)),
                "voteType", 0, "voteMode", 0, "chooseCount", 1, "readCount", 0)));
    }

    /**
     * Counts live threads whose name starts with Timer-, which is the name java.util.Timer gives
     * its thread by default. The count shows whether row countdowns leave timers running.
     */
    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /**
     * Reads the ballots of this vote fresh from the server on each call, so Wait.until can poll
     * it.
     */
    private static List<JsonObject> ballots(int voteId) {
        return onServer(() -> StandIn.server().state().table("ballots").where("voteId", voteId));
    }

    /**
     * Opens the vote detail screen with the vote id in the id extra.
     */
    private static NewVoteDetailsActivity detail(int voteId) {
        return Homes.open(NewVoteDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewVoteDetailsActivity.class).putExtra("id", voteId));
    }

    /**
     * Walks up the parent chain from a matched text view to the ancestor with this id, which is
     * the view that takes the click. The id must be on that chain, because the loop has no other
     * exit.
     */
    private static View up(View view, int id) {
        while (view.getId() != id) view = (View) view.getParent();
        return view;
    }

    @Test
    public void theVoteMenuListsVotesAndOpensOne() {
        resident(1);
        int id = vote("电梯广告收益用途", 0, 1, "公共维修", "节日活动");
        VoteRoteActivity votes = Homes.open(VoteRoteActivity.class);
        RecyclerView list = votes.findViewById(R.id.recyclerview);
        // The click goes to the row's data_layout container, not to the title text. The intent it
        // starts must carry the vote's id under id.
        up(row(list, "电梯广告收益用途"), R.id.data_layout).performClick();
        Intent next = nextStarted();
        assertEquals(NewVoteDetailsActivity.class.getName(), name(next));
        assertEquals(id, next.getIntExtra("id", 0));
    }

    @Test
    public void eachOpenVoteCountsDownItsOwnTimeLeft() throws InterruptedException {
        resident(1);
        closingIn("楼道灯更换方案", Duration.ofDays(3).plusHours(2));
        closingIn("车棚充电桩安装", Duration.ofHours(2).plusMinutes(30));
        VoteRoteActivity votes = Homes.open(VoteRoteActivity.class);
        RecyclerView list = votes.findViewById(R.id.recyclerview);
        View days = up(row(list, "楼道灯更换方案"), R.id.data_layout);
        View hours = up(row(list, "车棚充电桩安装"), R.id.data_layout);
        Thread.sleep(1500);   // every row ticks again after all rows are bound
        Homes.later(0);
        // After about 1.5 s the first vote has 3 days 1 hour 59 minutes left, so its fields read 3
        // and 1. The second vote has 2 hours 29 minutes left, so its fields read 0 and 2. Only
        // whole days and hours are shown.
        assertEquals("3", Resident.text(days, R.id.day_txt));
        assertEquals("1", Resident.text(days, R.id.hour_txt));
        assertEquals("0", Resident.text(hours, R.id.day_txt));
        assertEquals("2", Resident.text(hours, R.id.hour_txt));
    }

    @Test
    public void aRowBoundAgainStopsTheTimerOfItsEarlierCountdown() {
        resident(1);
        closingIn("绿化带改造", Duration.ofDays(1));
        VoteRoteActivity votes = Homes.open(VoteRoteActivity.class);
        RecyclerView list = votes.findViewById(R.id.recyclerview);
        row(list, "绿化带改造");
        // Baseline taken after the first bind. Each notifyDataSetChanged rebinds the row and
        // starts a new countdown, so the count can fall back to the baseline only if every earlier
        // countdown's timer ends.
        long before = timerThreads();
        for (int i = 0; i < 3; i++) {
            list.getAdapter().notifyDataSetChanged();
            row(list, "绿化带改造");
        }
        Wait.until(() -> timerThreads() <= before);
    }

    @Test
    public void aVerifiedResidentCastsASingleChoiceVote() {
        resident(1);
        int id = vote("垃圾分类点位置", 0, 1, "东门", "西门");
        NewVoteDetailsActivity detail = detail(id);
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        row(list, "西门");
        // Pressing vote with nothing selected must only show the choose-first toast and store no
        // ballot.
        detail.findViewById(R.id.tv_to_vote2).performClick();
        assertEquals("请您选择!", lastToast());
        assertTrue(ballots(id).isEmpty());

        // Selecting the second option and voting stores exactly one ballot, with voteChooseId 2.
        up(row(list, "西门"), R.id.mLinearLayout).performClick();
        detail.findViewById(R.id.tv_to_vote2).performClick();
        Wait.until(() -> ballots(id).size() == 1);
        assertEquals(2, ballots(id).get(0).get("voteChooseId").getAsInt());
        // The vote button switches to the voters label once the screen shows results. The marks on
        // the resident's own choice are read only after that switch.
        Wait.until(() -> "参与投票人员".equals(text(detail, R.id.tv_to_vote2)));
        // the results mark the resident's own choice
        assertEquals(View.VISIBLE, Resident.item(row(list, "西门")).findViewById(R.id.idea).getVisibility());
        assertEquals(View.INVISIBLE, Resident.item(row(list, "东门")).findViewById(R.id.idea).getVisibility());
    }

    @Test
    public void aChoiceMadeAgainAfterARefreshIsCast() {
        resident(1);
        int id = vote("健身器材位置", 0, 1, "北广场", "南广场");
        NewVoteDetailsActivity detail = detail(id);
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        up(row(list, "南广场"), R.id.mLinearLayout).performClick();
        SmartRefreshLayout refresh = detail.findViewById(R.id.mSmartRefreshLayout);
        // The refresh reloads the options. The same option is then tapped again, and that must
        // still lead to one ballot for option id 2.
        refresh.autoRefresh();
        Wait.until(() -> !refresh.isRefreshing());
        up(row(list, "南广场"), R.id.mLinearLayout).performClick();
        detail.findViewById(R.id.tv_to_vote2).performClick();
        Wait.until(() -> ballots(id).size() == 1);
        assertEquals(2, ballots(id).get(0).get("voteChooseId").getAsInt());
    }

    @Test
    public void anUnverifiedHouseIsAskedToVerifyBeforeASingleChoiceVote() {
        resident(0);
        int id = vote("快递柜增设", 0, 1, "同意", "不同意");
        NewVoteDetailsActivity detail = detail(id);
        up(row(detail.findViewById(R.id.mRecyclerView), "同意"), R.id.mLinearLayout).performClick();
        detail.findViewById(R.id.tv_to_vote2).performClick();
        // An unverified house gets a dialog instead of a ballot. The later(500) pause gives a
        // request, if one were sent, time to be stored before the table is checked for being
        // empty.
        assertNotNull(lastDialog().findViewById(R.id.tv2));
        Homes.later(500);
        assertTrue(ballots(id).isEmpty());
    }

    @Test
    public void aMultiChoiceVoteTakesTwoOptions() {
        resident(0);
        int id = vote("周末课程征集", 1, 2, "书法", "围棋", "舞蹈", "绘画");
        // One ballot for option 3 from another user is seeded first. After the resident picks
        // options 1 and 3, option 3 has two votes, option 1 has one, and options 2 and 4 have
        // none.
        onServer(() -> StandIn.server().state().table("ballots").insert(Homes.obj("voteId", id, "voteChooseId", 3,
                "userId", userId + 1000, "voteTime", "2026-12-01 10:00:00")));
        NewVoteDetailsActivity detail = detail(id);
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        // Multi-choice rows take clicks on their ll container, while single-choice rows take them
        // on mLinearLayout.
        up(row(list, "书法"), R.id.ll).performClick();
        up(row(list, "舞蹈"), R.id.ll).performClick();
        detail.findViewById(R.id.tv_to_vote2).performClick();
        // Three rows: the seeded ballot plus one per chosen option, so a multi-choice vote stores
        // one ballot per option.
        Wait.until(() -> ballots(id).size() == 3);
        // the results mark both choices and rank by votes: 舞蹈 (2) takes gold ahead of 书法 (1), 绘画 (0) reads 4
        View first = Resident.item(row(list, "舞蹈（已投）"));
        // The Robolectric shadow's getCreatedFromResId tells which drawable resource the
        // top-ranked row's icon was made from.
        assertEquals(R.mipmap.votep1, shadowOf(((ImageView) first.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        assertTrue(first.getTop() < Resident.item(row(list, "书法（已投）")).getTop());
        assertEquals("4", Resident.text(Resident.item(row(list, "绘画")), R.id.tv));
    }

    @Test
    public void theVotersOfAnOptionAreListed() {
        resident(1);
        int id = vote("小区名称征集", 0, 1, "海湾花园", "海景园");
        onServer(() -> {
            for (String nick : new String[]{"王阿姨", "小陈"}) {
                JsonObject voter = StandIn.server().state().table("users").insert(Homes.obj("userNickName", nick, "photo", ""));
                StandIn.server().state().table("ballots").insert(Homes.obj("voteId", id, "voteChooseId", 1,
                        "userId", voter.get("id"), "voteTime", "2026-12-01 10:00:00"));
            }
            return null;
        });
        // The extras put the vote id under idt, the option id under ididid and the option text
        // under c.
        VotePeopleListActivity people = Homes.open(VotePeopleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VotePeopleListActivity.class)
                        .putExtra("idt", id).putExtra("ididid", 1).putExtra("c", "海湾花园"));
        ListView list = people.findViewById(R.id.lv);
        // tv1 shows the voter count. Once it reads 2, both seeded ballots of option 1 have loaded.
        Wait.until(() -> "2".equals(text(people, R.id.tv1)));
        // A ListView makes no row views until it is measured and laid out, so it gets a fixed 1080
        // by 4000 size before the nicknames are searched for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertNotNull(withText(list, "王阿姨"));
        assertNotNull(withText(list, "小陈"));
    }

    @Test
    public void aTopicOpensAndTakesACommentAndAReply() {
        resident(1);
        // A published gallery row of community 101 is seeded, and its id is kept to check the idid
        // extra that the list passes on.
        int id = onServer(() -> StandIn.server().state().table("galleries").insert(Homes.obj("communityId", 101,
                "title", "我家的多肉", "descript", "晒一晒", "photos", "", "readCount", 0, "createTime", "2026-12-01 10:00:00",
                "createTimeStr", "2099-12-01", "published", 1)).get("id").getAsInt());
        TipsListActivity topics = Homes.open(TipsListActivity.class);
        up(row(topics.findViewById(R.id.rv), "我家的多肉"), R.id.tips_row).performClick();
        Intent next = nextStarted();
        assertEquals(TipsDetailsActivity.class.getName(), name(next));
        assertEquals(id, next.getIntExtra("idid", 0));

        TipsDetailsActivity detail = Homes.open(TipsDetailsActivity.class, next);
        // Submitting with an empty text box must store no comment.
        detail.findViewById(R.id.submit_commit).performClick();
        List<JsonObject> none = onServer(() -> StandIn.server().state().table("galleryComments").where("galleryId", id));
        assertTrue(none.isEmpty());
        ((EditText) detail.findViewById(R.id.et_say)).setText("养得真好");
        detail.findViewById(R.id.submit_commit).performClick();
        RecyclerView comments = detail.findViewById(R.id.comment_rv);
        // Tapping the posted comment makes the next submission a reply to it. The stored reply's
        // parentCommentId then equals the first comment's id.
        up(row(comments, "养得真好"), R.id.tips_comment).performClick();
        ((EditText) detail.findViewById(R.id.et_say)).setText("谢谢");
        detail.findViewById(R.id.submit_commit).performClick();
        assertNotNull(row(comments, "谢谢"));
        List<JsonObject> rows = onServer(() -> StandIn.server().state().table("galleryComments").where("galleryId", id));
        assertEquals("养得真好", rows.get(0).get("comment").getAsString());
        assertEquals(rows.get(0).get("id").getAsLong(), rows.get(1).get("parentCommentId").getAsLong());
    }

    @Test
    public void anOptionShowsInDetailAndItsPhotoOpens() {
        resident(1);
        // The option is built directly and handed over in the voteChoose extra, so this screen
        // needs no server rows.
        NewVoteDetailsBean option = new NewVoteDetailsBean(4, 1, "http://127.0.0.1/a.png", 7, 1, 3, "方案一", "铺设草坪", 0, -1, 5, null);
        DetailsofVotingActivity one = Homes.open(DetailsofVotingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsofVotingActivity.class).putExtra("voteChoose", option));
        RecyclerView list = one.findViewById(R.id.mRecyclerView);
        assertNotNull(row(list, "铺设草坪"));
        withText(list, "方案一");
        ((View) row(list, "方案一").getParent()).findViewById(R.id.user_picture).performClick();
        Intent next = nextStarted();
        assertEquals(PhotoPreviewActivity.class.getName(), name(next));
        assertEquals("http://127.0.0.1/a.png", next.getStringArrayListExtra("extra_photos").get(0));
    }
}
