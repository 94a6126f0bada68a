/*
 * Exercises two screens against tables in StandIn.server(): the service team's rating dialog, and
 * the neighbourhood issues screens. The issues screens are the list by type, the detail, likes,
 * comments and replies, and the tables are evaluations, issues, issueLikes and issueComments. Each
 * test signs in itself, and tests that add issues remove them in finally blocks. Helpers find the
 * shown rows (teamRow, thingsList, rowContaining) and open the rating dialog (rate). The tests
 * then compare what is shown with what the server stored.
 */
package com.torbelio.kh.business.homeOther;

import static com.torbelio.kh.business.mine.Resident.homeRows;
import static com.torbelio.kh.business.mine.Resident.item;
import static com.torbelio.kh.business.mine.Resident.text;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.business.homeOther.activity.EverythingHomeActivity;
import com.torbelio.kh.business.homeOther.activity.TeamActivity;
import com.torbelio.kh.business.homeOther.frag.EverythingFrag;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Rating a member of the service team, the neighbourhood "things": by type, detail, like, comment, reply. */
@RunWith(KhTestRunner.class)
public class TeamAndThingsTest {

    @After
    public void tearDown() {
        Homes.closeAll();
    }


    private static List<JsonObject> ratings(String evaluateId) {
        // Ratings of one team member, keyed by evaluateId as a string, read in the order stored.
        return onServer(() -> StandIn.server().state().table("evaluations").where("evaluateId", evaluateId));
    }

    private static List<JsonObject> comments(long issueId) {
        // Comments on one issue; the tests read index 0 as the earlier comment and index 1 as the
        // later reply.
        return onServer(() -> StandIn.server().state().table("issueComments").where("issueId", issueId));
    }

    /** The team row as the list shows it. */
    private static View teamRow(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row from its current data, so a
        // changed score shows without any layout pass.
        return list.getAdapter().getView(position, null, list);
    }

    /** Opens the rating dialog of the team row. */
    private static Dialog rate(ListView list, int position) {
        // The click goes through the list's item-click path, and the dialog it opens is then found
        // as the one holding et_say.
        list.performItemClick(teamRow(list, position), position, position);
        return Homes.dialogWith(R.id.et_say);
    }

    private static ListView teamList(TeamActivity team) {
        ListView list = team.findViewById(R.id.lv);
        // The seeded team has three members; the wait holds until the adapter has all three.
        Wait.until(() -> list.getAdapter().getCount() == 3);
        return list;
    }

    @Test
    public void aResidentRatesAStaffMemberFromTheHomeCard() {
        Resident.signedIn();
        ShellActivity shell = Homes.open(ShellActivity.class);
        ((View) row(homeRows(shell), "组建小队").getParent()).performClick();
        Intent toTeam = Homes.nextStarted(shell);
        assertEquals(TeamActivity.class.getName(), name(toTeam));
        ListView list = teamList(Homes.open(TeamActivity.class, toTeam));
        View first = teamRow(list, 0);
        // tv1, tv2 and tv3 show the member's name, role and score; the score is 0 while no rating
        // exists.
        assertEquals("李师傅", text(first, R.id.tv1));
        assertEquals("维修主管", text(first, R.id.tv2));
        assertEquals("0", text(first, R.id.tv3));

        Dialog dialog = rate(list, 0);
        assertEquals("李师傅", text(dialog.findViewById(android.R.id.content), R.id.info2));
        // Three stars and the tags tv1 and tv3 are chosen; the stored score is then 3.
        dialog.findViewById(R.id.iv3).performClick();
        dialog.findViewById(R.id.tv1).performClick();
        dialog.findViewById(R.id.tv3).performClick();
        ((EditText) dialog.findViewById(R.id.et_say)).setText("水管修得很快");
        dialog.findViewById(R.id.tv_commit).performClick();

        // The dialog closes only after the rating is accepted.
        Wait.until(() -> !dialog.isShowing());
        JsonObject rating = ratings("8001").get(0);
        assertEquals(3, rating.get("score").getAsInt());
        // Chosen tags are stored as their texts joined by a comma, in the order tv1, tv3.
        assertEquals(((TextView) dialog.findViewById(R.id.tv1)).getText() + "," + ((TextView) dialog.findViewById(R.id.tv3)).getText(),
                rating.get("label").getAsString());
        assertEquals("水管修得很快", rating.get("text").getAsString());
        assertEquals("评论成功！", lastToast());
        // The only rating, 3, is now the row's score.
        assertEquals("3", text(teamRow(list, 0), R.id.tv3));
    }

    @Test
    public void aRatingNeedsATagIsAveragedAndIsTakenOncePerResident() {
        Resident.signedIn();
        // A neighbour's rating of 2 gives member 8002 a score of 2 before this resident rates.
        onServer(() -> StandIn.server().state().table("evaluations").insert(Homes.obj("evaluateId", "8002", "userId", -1,
                "score", 2, "label", "有待提高", "text", "", "createTime", "2026-01-02 10:00")));
        ListView list = teamList(Homes.open(TeamActivity.class));
        assertEquals("2", text(teamRow(list, 1), R.id.tv3));

        // no tag: nothing is sent
        Dialog dialog = rate(list, 1);
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择评价标签", lastToast());
        // Still only the neighbour's rating: a rating with no tag is never sent.
        assertEquals(1, ratings("8002").size());

        // a tag chosen twice is unchosen; the stars stay at five unless tapped; the text may be empty
        dialog.findViewById(R.id.tv2).performClick();
        // Tapping tv4 twice leaves it unchosen, so tv2's text alone is stored as the label.
        dialog.findViewById(R.id.tv4).performClick();
        dialog.findViewById(R.id.tv4).performClick();
        dialog.findViewById(R.id.tv_commit).performClick();
        Wait.until(() -> !dialog.isShowing());
        JsonObject mine = ratings("8002").get(1);
        assertEquals(5, mine.get("score").getAsInt());
        assertEquals(((TextView) dialog.findViewById(R.id.tv2)).getText().toString(), mine.get("label").getAsString());
        assertEquals("", mine.get("text").getAsString());
        // (2 + 5) / 2 = 3.5, shown as 4
        assertEquals("4", text(teamRow(list, 1), R.id.tv3));

        // a second rating of the same one is refused: the dialog stays open and nothing is stored
        ShadowLog.clear();
        Dialog again = rate(list, 1);
        again.findViewById(R.id.tv1).performClick();
        again.findViewById(R.id.tv_commit).performClick();
        // The refusal shows only as a BaseSubscriber log line carrying the server's message, so
        // the test waits for that line.
        Wait.until(() -> !ShadowLog.getLogsForTag("BaseSubscriber").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("BaseSubscriber").get(0).msg.contains("您已评价过"));
        // On refusal the dialog stays open and the stored count stays at two.
        assertTrue(again.isShowing());
        assertEquals(2, ratings("8002").size());
    }

    @Test
    public void theTeamScreenTurnsAfterARating() {
        Resident.signedIn();
        // The controller is kept so the same screen can be recreated and torn down by hand.
        ActivityController<TeamActivity> team = Robolectric.buildActivity(TeamActivity.class).setup();
        try {
            ListView list = teamList(team.get());
            Dialog dialog = rate(list, 2);
            dialog.findViewById(R.id.tv1).performClick();
            dialog.findViewById(R.id.tv_commit).performClick();
            Wait.until(() -> !dialog.isShowing());
            // the phone turns: the screen is built again on the same view model, which still holds the rating
            team.recreate();
            // All three members are still listed on the rebuilt screen.
            assertEquals(3, teamList(team.get()).getAdapter().getCount());
        } finally {
            // The activity is paused, stopped and destroyed in order, even when an assertion
            // fails.
            team.pause().stop().destroy();
        }
    }

    @Test
    public void aResidentBrowsesThingsByTypeLikesAndComments() {
        Resident.signedIn();
        // a neighbour has liked the bakery post, so its detail has a row of likers
        onServer(() -> StandIn.server().state().table("issueLikes").insert(Homes.obj("issueId", 1, "userId", -2,
                "nickName", "邻居", "userPhoto", "", "atTime", "2026-02-21 08:00:00")));
        ShellActivity shell = Homes.open(ShellActivity.class);
        ((View) row(homeRows(shell), "周边万事").getParent()).performClick();
        Intent toThings = Homes.nextStarted(shell);
        assertEquals(EverythingHomeActivity.class.getName(), name(toThings));
        EverythingHomeActivity things = Homes.open(EverythingHomeActivity.class, toThings);

        // the first type's issues of this community, newest first
        RecyclerView list = thingsList(things);
        View bakery = item(row(list, "小区东门新开了一家面包店"));
        // The bakery post being child 0 shows the list is ordered newest first.
        assertEquals(bakery, list.getChildAt(0));
        row(list, "周末菜市场搬到北门外");
        // Neither of these is among this community's issues of the first type.
        assertNull(Homes.withText(list, "社区门口新开药店"));
        assertNull(Homes.withText(list, "物业代收快递时间调整"));

        bakery.performClick();
        // The list lives in an EverythingFrag of the things screen, and the started intent is
        // fetched with the no-argument nextStarted.
        Intent toDetail = Homes.nextStarted();
        assertEquals(EverythingDetailsActivity.class.getName(), name(toDetail));
        assertEquals("1", toDetail.getStringExtra("issueId"));
        EverythingDetailsActivity detail = Homes.open(EverythingDetailsActivity.class, toDetail);
        RecyclerView rows = detail.findViewById(R.id.mRecyclerView);
        View head = item(row(rows, "小区东门新开了一家面包店"));
        // Both counters are pinned here: the like below raises tv_heart by one, and tv_preview
        // stays at 11 after the detail reloads.
        assertEquals("11", text(head, R.id.tv_preview));
        assertEquals("2", text(head, R.id.tv_heart));

        // a like, then a comment: each shows after the detail comes again
        Homes.tapShown(rows.findViewById(R.id.praise));
        // The like shows once the detail comes again, raising the count from 2 to 3.
        Wait.until(() -> "3".equals(text(item(row(rows, "小区东门新开了一家面包店")), R.id.tv_heart)));
        ((EditText) detail.findViewById(R.id.input_common)).setText("面包很好吃");
        detail.findViewById(R.id.commit_common).performClick();
        row(rows, "面包很好吃");
        assertEquals(1, comments(1).size());
        // After sending, the comment is stored once, listed, and the input is emptied.
        assertEquals("", ((EditText) detail.findViewById(R.id.input_common)).getText().toString());
        assertEquals("11", text(item(row(rows, "小区东门新开了一家面包店")), R.id.tv_preview));
    }

    @Test
    public void aThingsPageThatFailsEndsTheLoadSaysSoAndIsAskedForAgain() {
        Resident.signedIn();
        // nine newer issues of the first type put 周末菜市场搬到北门外 on the second page
        onServer(() -> {
            for (int i = 1; i <= 9; i++) {
                // Copies of issue 2 are deep so the stored issue is not changed; the id is removed
                // so each insert gets a new one.
                JsonObject issue = StandIn.server().state().table("issues").find(2).deepCopy();
                issue.remove("id");
                issue.addProperty("subject", "新鲜事" + i);
                // Each copy gets its own release time so the list order is fixed.
                issue.addProperty("releaseTime", "2026-03-05 0" + i + ":00:00");
                StandIn.server().state().table("issues").insert(issue);
            }
            return null;
        });
        try {
            RecyclerView list = thingsList(Homes.open(EverythingHomeActivity.class));
            row(list, "新鲜事9");
            // Ten rows fill the first page, pushing 周末菜市场搬到北门外 to the second.
            assertEquals(10, list.getAdapter().getItemCount());
            SmartRefreshLayout pull = (SmartRefreshLayout) list.getParent();
            // with no connection the next page fails: the load ends and says why
            StandIn.offline(() -> {
                // With no connection the load fails, shows a network toast, and must end its
                // loading state, or the footer would stay loading.
                pull.autoLoadMore();
                Wait.until(() -> "网络异常，请检查网络连接".equals(lastToast()));
                Wait.until(() -> !pull.isLoading());
            });
            // the next load asks for that page again
            pull.autoLoadMore();
            row(list, "周末菜市场搬到北门外");
            assertEquals(11, list.getAdapter().getItemCount());
        } finally {
            // The copies are removed by subject prefix so other tests keep the seeded issues.
            onServer(() -> StandIn.server().state().table("issues").removeIf(i -> i.get("subject").getAsString().startsWith("新鲜事")));
        }
    }

    @Test
    public void aDetailPullThatFailsEndsAndSaysSo() {
        Resident.signedIn();
        // The detail is opened directly, with issueId passed as the string "1".
        EverythingDetailsActivity detail = Homes.open(EverythingDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EverythingDetailsActivity.class).putExtra("issueId", "1"));
        row(detail.findViewById(R.id.mRecyclerView), "小区东门新开了一家面包店");
        SmartRefreshLayout pull = detail.findViewById(R.id.mSmartRefreshLayout);
        StandIn.offline(() -> {
            // An offline refresh must say so and stop refreshing.
            pull.autoRefresh();
            Wait.until(() -> "网络异常，请检查网络连接".equals(lastToast()));
            Wait.until(() -> !pull.isRefreshing());
        });
    }

    /** The list of the things screen's tab now shown. */
    private static RecyclerView thingsList(EverythingHomeActivity things) {
        RecyclerView[] list = new RecyclerView[1];
        Wait.until(() -> {
            // Only a visible EverythingFrag that has a view counts, so the list returned is the
            // shown tab's; the loop repeats until one exists.
            for (Fragment f : things.getSupportFragmentManager().getFragments()) {
                if (f instanceof EverythingFrag && f.isVisible() && f.getView() != null) list[0] = f.getView().findViewById(R.id.mRecyclerView);
            }
            return list[0] != null;
        });
        return list[0];
    }

    @Test
    public void repliesGoUnderTheirCommentAndEmptyOwnOrClosedOnesAreNot() {
        long me = Resident.signedIn();
        // The neighbour's comment is top level: replyToCommentId, replyToUserId and rootId are all
        // 0.
        onServer(() -> StandIn.server().state().table("issueComments").insert(Homes.obj("issueId", 2, "userId", -2,
                "nickName", "邻居", "userPhoto", "", "comment", "几点开门？", "commentTime", "2026-02-21 08:00:00",
                "replyToCommentId", 0, "replyToUserId", 0, "rootId", 0)));
        EverythingDetailsActivity detail = Homes.open(EverythingDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EverythingDetailsActivity.class).putExtra("issueId", "2"));
        RecyclerView rows = detail.findViewById(R.id.mRecyclerView);
        EditText input = detail.findViewById(R.id.input_common);

        // an empty comment is not sent
        row(rows, "几点开门？");
        detail.findViewById(R.id.commit_common).performClick();
        assertEquals("评论内容不能为空！", lastToast());
        // Sending with an empty input stores nothing; the neighbour's comment is still the only
        // one.
        assertEquals(1, comments(2).size());

        // a reply to the neighbour's comment goes under it, naming whom it answers
        item(row(rows, "几点开门？")).performClick();
        // Tapping the neighbour's comment makes the next comment a reply, naming the neighbour in
        // the hint.
        assertEquals("回复:邻居", input.getHint().toString());
        input.setText("6点");
        detail.findViewById(R.id.commit_common).performClick();
        Wait.until(() -> comments(2).size() == 2);
        JsonObject reply = comments(2).get(1);
        // The reply points at the neighbour's comment id and user -2, and is stored under the
        // signed-in resident.
        assertEquals(comments(2).get(0).get("id"), reply.get("replyToCommentId"));
        assertEquals(-2, reply.get("replyToUserId").getAsInt());
        assertEquals(me, reply.get("userId").getAsLong());
        View child = item(rowContaining(rows, "6点"));
        // The reply is shown directly below the comment it answers.
        assertEquals(rows.indexOfChild(item(row(rows, "几点开门？"))) + 1, rows.indexOfChild(child));

        // one's own reply can't be answered (a second tap on the list within a second, by the clock, is dropped)
        Wait.until(() -> {
            // Clicks are retried until the toast appears, because a second tap on the list within
            // a second is dropped.
            child.performClick();
            return "自己不能回复自己".equals(lastToast());
        });

        // an issue with its comments closed shows none and takes none
        Homes.closeAll();
        EverythingDetailsActivity closed = Homes.open(EverythingDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EverythingDetailsActivity.class).putExtra("issueId", "3"));
        RecyclerView closedRows = closed.findViewById(R.id.mRecyclerView);
        row(closedRows, "物业代收快递时间调整");
        // The listed count of two is the same after the refused comment.
        assertEquals(2, closedRows.getAdapter().getItemCount());
        EditText closedInput = closed.findViewById(R.id.input_common);
        closedInput.setText("能延长到21点吗");
        closed.findViewById(R.id.commit_common).performClick();
        Wait.until(() -> "该事务已关闭评论".equals(lastToast()));
        // A comment refused for a closed issue keeps its text in the input and stores nothing.
        assertEquals("能延长到21点吗", closedInput.getText().toString());
        assertTrue(comments(3).isEmpty());
        assertEquals(2, closedRows.getAdapter().getItemCount());
    }

    /** A row whose text contains this (the reply rows show "name:text"). */
    private static View rowContaining(RecyclerView list, String text) {
        View[] found = new View[1];
        Wait.until(() -> {
            // Each try lays the list out again; the last child whose tv_comment contains the text
            // is returned, which is the text view itself and not the row.
            Resident.layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tv_comment);
                if (t != null && t.getText().toString().contains(text)) found[0] = t;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
