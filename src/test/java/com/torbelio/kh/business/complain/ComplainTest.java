/*
 * Drives the complaint screens end to end against the server state reached through
 * StandIn.server(). setUp signs in a new resident who has a room, and each test opens activities
 * through Homes and then checks the rows in the rejComplaints table. stored inserts complaints
 * already moved to a given status, so the list, rating and detail tests can start part way through
 * the flow; mine reads back only this resident's rows. RxJava computation work runs on the test's
 * own TestScheduler, which every tap call is also given, and tearDown closes the screens and
 * resets the RxJava hooks.
 */
package com.torbelio.kh.business.complain;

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

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.widget.view.SuperEditText2;
import com.torbelio.kh.business.OkAndSuggestion.SuggestionTest;
import com.torbelio.kh.business.complain.data.rote.ComplaintDiscussRequest;
import com.torbelio.kh.business.complain.ui.ComplainAddActivity;
import com.torbelio.kh.business.complain.ui.ComplainDetailActivity;
import com.torbelio.kh.business.complain.ui.ComplainRoteActivity;
import com.torbelio.kh.business.complain.ui.RoteFrag;
import com.torbelio.kh.business.complain.viewModel.ComplainViewModel;
import com.torbelio.kh.business.menuOther.activity.msg.MsgSubListActivity;
import com.torbelio.kh.business.shell.activity.MenuActivity;
import com.torbelio.kh.business.user.master.MenuMaster;
import com.torbelio.kh.old.customview.LoadingView;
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

import java.io.File;
import java.util.List;

/** File a complaint with a photo, list by state and rate, detail and handling flow; and their rules. */
@RunWith(KhTestRunner.class)
public class ComplainTest {

    /**
     * Installed as the computation scheduler in setUp and handed to each tap call, so clicks and
     * computation work share one virtual clock that the test controls.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Id of the resident created in setUp; mine and stored both key rows on it, so a test only
     * sees its own complaints.
     */
    private long userId;

    @Before
    public void setUp() {
        // Must run before any screen is opened so that work scheduled on computation picks up the
        // test clock; the handler ignores the default scheduler s it receives.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
        String phone = Homes.newPhone();
        // Order matters: house needs the user id that resident returns, and sign-in uses the same
        // phone.
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        // Undoes the handler installed in setUp; without it, later tests in the same process would
        // still schedule on this test's clock.
        RxJavaPlugins.reset();
    }

    private List<JsonObject> mine() {
        // Runs on the server thread through onServer and returns every rejComplaints row whose
        // userId matches, so an empty list means nothing was filed.
        return onServer(() -> StandIn.server().state().table("rejComplaints").where("userId", userId));
    }

    /** A complaint of this resident as the add call stores it, moved on by staff to the given state. */
    private long stored(String text, int status, int visitStatus) {
        return onServer(() -> {
            // Fills the fields the list and detail screens read; the empty photos and replyList
            // arrays are needed because detailShowsStateAndTheHandlingFlow later appends replies
            // to replyList, and the insert assigns the id that is returned.
            JsonObject row = Homes.obj("userId", userId, "complaintType", "噪音", "descript", text, "userPhoto", "",
                    "releaseTime", "2026-12-01 10:00:00", "status", status, "visitStatus", visitStatus);
            row.add("photos", new JsonArray());
            row.add("replyList", new JsonArray());
            return StandIn.server().state().table("rejComplaints").insert(row).get("id").getAsLong();
        });
    }

    @Test
    public void aComplaintWithAPhotoIsFiledAndOpensMyList() throws Exception {
        // the full menu screen hands a tapped menu code to MenuMaster, as the home grid does
        MenuActivity menu = Homes.open(MenuActivity.class);
        // Code ts with 1 is what routes to the add form; the test checks the next started intent
        // instead of tapping a grid cell.
        new MenuMaster(menu).skipMenuView("ts", 1);
        Intent toAdd = nextStarted(menu);
        assertEquals(ComplainAddActivity.class.getName(), name(toAdd));
        ComplainAddActivity add = Homes.open(ComplainAddActivity.class, toAdd);
        row(add.findViewById(R.id.type_rv), "环境管理类").performClick();
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("垃圾桶两天没清");
        // Reuses the suggestion test's picker, so the form holds one picked image, which the
        // stored row's photos array must then contain.
        SuggestionTest.pickPhoto(add);
        tap(clock, add.findViewById(R.id.submit_txt));

        // Submission is asynchronous, so the test polls the server table until exactly one row
        // appears and only then reads it.
        Wait.until(() -> mine().size() == 1);
        JsonObject stored = mine().get(0);
        assertEquals("环境管理类", stored.get("complaintType").getAsString());
        assertEquals(1, stored.getAsJsonArray("photos").size());
        // A successful filing starts the list screen and finishes the form, so pressing back does
        // not return to the filled-in form.
        assertEquals(ComplainRoteActivity.class.getName(), name(nextStarted(add)));
        assertTrue(add.isFinishing());
    }

    @Test
    public void aComplaintNeedsATypeAndText() {
        ComplainAddActivity add = Homes.open(ComplainAddActivity.class);
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("太吵了");
        // The first attempt has text but no type; the second has a type but empty text, so each
        // check fires on its own with its own toast.
        tap(clock, add.findViewById(R.id.submit_txt));
        assertEquals("请选择类型", lastToast());
        row(add.findViewById(R.id.type_rv), "邻里纠纷类").performClick();
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("");
        tap(clock, add.findViewById(R.id.submit_txt));
        assertEquals("请选输入提交内容", lastToast());
        // Neither refused attempt reached the server.
        assertEquals(0, mine().size());
    }

    @Test
    public void aPhotoThatCannotBeReadTakesTheLoadingViewDown() throws Exception {
        ComplainAddActivity add = Homes.open(ComplainAddActivity.class);
        row(add.findViewById(R.id.type_rv), "环境管理类").performClick();
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("垃圾桶两天没清");
        SuggestionTest.pickPhoto(add);
        // the picked file is gone by the time the form is sent, so compressing it fails
        for (File picked : RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, n) -> n.startsWith("pick"))) {
            assertTrue(picked.delete());
        }
        tap(clock, add.findViewById(R.id.submit_txt));
        // The dialog raised on submit must be the LoadingView; keeping a reference lets the test
        // see that the failure path dismisses it rather than leaving it up.
        Dialog loading = lastDialog();
        assertTrue(loading instanceof LoadingView);
        Wait.until(() -> !loading.isShowing());
        assertEquals(0, mine().size());
    }

    @Test
    public void myComplaintsAreListedByStateAndAClosedOneIsRated() {
        // Status 0 lands in the first tab; status 3 with visitStatus 4 is the pair the rating
        // below accepts as closed.
        long early = stored("楼上装修太早", 0, 0);
        long closed = stored("车库漏水", 3, 4);
        ComplainRoteActivity rote = Homes.open(ComplainRoteActivity.class);
        List<Fragment> tabs = rote.getSupportFragmentManager().getFragments();
        // Tabs come from the fragment manager in order, and index 0 is the one that holds the
        // pending complaint.
        RecyclerView pending = tabs.get(0).getView().findViewById(R.id.recyclerview);
        // Row text joins the type and the description with a middle dot; the count of one shows
        // that the closed complaint is not in this tab.
        assertNotNull(row(pending, "噪音·楼上装修太早"));
        assertEquals(1, pending.getAdapter().getItemCount());
        // a row without photos opens where its text shows
        tapShown(row(pending, "噪音·楼上装修太早"));
        Intent toDetail = nextStarted(rote);
        assertEquals(ComplainDetailActivity.class.getName(), name(toDetail));
        // The id travels as a long extra with 0 as the default, so a missing extra fails this
        // check.
        assertEquals(early, toDetail.getLongExtra("id", 0));

        // the score dialog's agree hands the rating to the tab, which sends it through its view model
        ((RoteFrag) tabs.get(0)).clickAgree((int) closed, 5, "处理及时");
        Wait.until(() -> onServer(() -> StandIn.server().state().table("rejComplaints").find(closed)
                .get("visitStatus").getAsInt()) == 5);
    }

    @Test
    public void anOpenComplaintCannotBeRatedAndARatingIsGivenOnce() {
        long open = stored("电梯异响", 1, 0);
        long closed = stored("路灯不亮", 3, 4);
        // A bare view model with no screen tests the server's rating rules through doDiscuss and
        // the BaseResult it posts to its live data.
        ComplainViewModel viewModel = new ComplainViewModel();
        ComplaintDiscussRequest request = new ComplaintDiscussRequest();
        request.setId((int) open);
        request.setScore(4);
        viewModel.doDiscuss(request);
        Wait.until(() -> viewModel.getBaseResultMutableLiveData().getValue() != null);
        BaseResult refused = viewModel.getBaseResultMutableLiveData().getValue();
        // A complaint with status 1 is refused with code 02 and the not-yet-closed message.
        assertEquals("02", refused.getCode());
        assertEquals("投诉尚未关闭，暂不能评价", refused.getMsg());

        // The same request object is reused and only its id is swapped, so the score of 4 is sent
        // again.
        request.setId((int) closed);
        viewModel.doDiscuss(request);
        // Code 01 marks the accepted rating on the closed complaint.
        Wait.until(() -> "01".equals(viewModel.getBaseResultMutableLiveData().getValue().getCode()));
        viewModel.doDiscuss(request);
        // A repeat rating for the same complaint is answered with the already-rated message; the
        // poll reads getMsg because each result replaces the earlier one in the same live data.
        Wait.until(() -> "已评价".equals(viewModel.getBaseResultMutableLiveData().getValue().getMsg()));
    }

    @Test
    public void detailShowsStateAndTheHandlingFlow() {
        long id = stored("小区门口占道", 2, 0);
        onServer(() -> {
            // Two replies are appended, one with viewStatus 0 and one with viewStatus 1; only the
            // first is expected to show in the flow below.
            JsonObject step = Homes.obj("status", 1, "viewStatus", 0, "userName", "客服小刘", "releaseTime", "2026-12-01 11:00:00",
                    "descript", "已派单给秩序部");
            JsonObject hidden = Homes.obj("status", 2, "viewStatus", 1, "userName", "内部", "descript", "内部备注");
            StandIn.server().state().table("rejComplaints").find(id).getAsJsonArray("replyList").add(step);
            StandIn.server().state().table("rejComplaints").find(id).getAsJsonArray("replyList").add(hidden);
            // The message links back through relatedModule and a text relatedDataId, which the
            // message list turns into the detail screen's id.
            return StandIn.server().state().table("messages").insert(Homes.obj("userId", userId, "relatedModule", "pms.complain",
                    "relatedDataId", "" + id, "title", "您的投诉已派单", "readed", 0, "sendTime", "2026-12-01 11:00:00", "data", "",
                    "communityId", 101, "communityName", "海湾花园"));
        });
        // opened from its message, whose list passes the id as text
        MsgSubListActivity messages = Homes.open(MsgSubListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MsgSubListActivity.class).putExtra("relatedModule", "pms.complain").putExtra("label", "投诉"));
        ListView list = messages.findViewById(R.id.lv);
        // The message list loads asynchronously, so the test polls until the adapter holds the one
        // message.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // performItemClick needs a row view, so one is built from the adapter at position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ComplainDetailActivity detail = Homes.open(ComplainDetailActivity.class, nextStarted(messages));
        RecyclerView flow = detail.findViewById(R.id.deal_rv);
        assertNotNull(row(flow, "已派单给秩序部"));
        // The reply with viewStatus 1 is left out, which is why the flow has exactly one row.
        assertEquals(1, flow.getAdapter().getItemCount());
        // Status 2 on the stored row shows as the in-progress label on reply_txt.
        assertEquals("处理中", ((TextView) detail.findViewById(R.id.reply_txt)).getText().toString());
    }
}
