/*
 * Drives the repair screens through Robolectric against the server reached with StandIn.server()
 * and onServer, whose incidents table each test seeds or reads. setUp routes RxJava's computation
 * scheduler to a TestScheduler and signs in a fresh resident with one house, so every test starts
 * with its own user and no orders. tearDown closes the screens and resets the Rx hooks. Tests
 * either seed incident rows with done or refund and open the shell or detail screen to check what
 * is shown, or call FixThingViewModel.doDiscussTalk directly and read its result from LiveData.
 * Writes land asynchronously, so each check on the server polls with Wait.until.
 */
package com.torbelio.kh.business.fixThing;

import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.tap;
import static com.torbelio.kh.testing.Homes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;
import com.torbelio.kh.business.fixThing.activity.FixThingAddActivity;
import com.torbelio.kh.business.fixThing.activity.FixThingDetailActivity;
import com.torbelio.kh.business.fixThing.activity.FixThingShellActivity;
import com.torbelio.kh.business.fixThing.data.remote.FTDiscussRequest;
import com.torbelio.kh.business.fixThing.fragment.FixThingTabFrag;
import com.torbelio.kh.business.fixThing.viewModel.FixThingViewModel;
import com.torbelio.kh.business.shell.activity.MenuActivity;
import com.torbelio.kh.business.user.master.MenuMaster;
import com.torbelio.kh.old.customview.RatingBar;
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

/** My repair orders by state, report a repair, rate a finished one, detail and handling flow; and their rules. */
@RunWith(KhTestRunner.class)
public class RepairTest {

    /**
     * Work on RxJava's computation scheduler runs only as far as this TestScheduler is advanced;
     * the tests pass it to tap together with each submit button.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * A fresh number for each test; the new report is expected to carry it as contactPhone.
     */
    private String phone;
    /**
     * The signed-in resident; mine() filters incidents by it, and tests pass it to done() to seed
     * orders they own.
     */
    private long userId;

    @Before
    public void setUp() {
        // Installed before any screen opens, so Rx chains built later pick up the test clock
        // instead of the real computation pool.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
        phone = Homes.newPhone();
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        // Removes the scheduler handler so the TestScheduler does not leak into later test
        // classes.
        RxJavaPlugins.reset();
    }

    /**
     * Every incident row stored for this resident, read on the server side, so it shows only
     * writes the app has already completed.
     */
    private List<JsonObject> mine() {
        return onServer(() -> StandIn.server().state().table("incidents").where("userId", userId));
    }

    /**
     * One incident row by id, polled inside Wait.until after an asynchronous write until the
     * expected field appears.
     */
    private JsonObject incident(long id) {
        return onServer(() -> StandIn.server().state().table("incidents").find(id));
    }

    /** An order of this resident that staff handled to the end: done, with a fee, waiting for the owner's score. */
    static long done(long userId, String text) {
        // Builds the row by hand with status 5, payFlag 1 and payMoney 30.00, and three logs
        // ordered oldest to newest; the detail test expects all three to appear as flow rows.
        return onServer(() -> {
            JsonObject row = Homes.obj("userId", userId, "code", "BX-T", "descript", text, "roomName", "1单元101",
                    "repairArea", 1, "repairKind", 1, "appointmentTime", "2026-12-01 09:00:00",
                    "createTime", "2026-12-01 08:00:00", "status", 5, "repairType", 1, "payFlag", 1, "payMoney", "30.00");
            row.add("photos", new JsonArray());
            JsonArray logs = new JsonArray();
            logs.add(Homes.obj("status", 0, "repairStatus", 1, "content", "报修已提交，等待派单", "createTime", "2026-12-01 08:00:00"));
            logs.add(Homes.obj("status", 4, "repairStatus", 3, "followStatus", 6, "content", "已修好", "operatorName", "李师傅",
                    "operatorPhone", "13900000012", "createTime", "2026-12-01 10:00:00"));
            // This last log has no content field, but it is still expected to produce a row in the
            // detail flow.
            logs.add(Homes.obj("status", 5, "repairStatus", 5, "followStatus", 9, "createTime", "2026-12-01 10:05:00"));
            row.add("logs", logs);
            // Returns the id the table assigned on insert; callers cast it to int for intent
            // extras and requests.
            return StandIn.server().state().table("incidents").insert(row).get("id").getAsLong();
        });
    }

    /**
     * Matches tab fragments on their "status" argument rather than their position in the fragment
     * manager, then returns that fragment's recyclerview. Throws AssertionError when no
     * FixThingTabFrag has the given status.
     */
    private static RecyclerView list(FixThingShellActivity shell, int tab) {
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof FixThingTabFrag && f.getArguments().getInt("status") == tab) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void aRepairIsReportedFromTheMenuAndWaitsForDispatch() {
        MenuActivity menu = Homes.open(MenuActivity.class);
        // Acts as a tap on the menu entry with key "bx"; the intent it starts is then read back
        // from the menu and not launched automatically.
        new MenuMaster(menu).skipMenuView("bx", 1);
        Intent toShell = nextStarted(menu);
        assertEquals(FixThingShellActivity.class.getName(), name(toShell));
        // Opens the shell with the captured intent, so it receives the same extras the menu
        // passed.
        FixThingShellActivity shell = Homes.open(FixThingShellActivity.class, toShell);
        shell.findViewById(R.id.bottom_layout_add).performClick();
        Intent toAdd = nextStarted(shell);
        assertEquals(FixThingAddActivity.class.getName(), name(toAdd));

        FixThingAddActivity add = Homes.open(FixThingAddActivity.class, toAdd);
        add.findViewById(R.id.radio_left_name).performClick();   // indoor: the visit time is now
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("阳台下水堵了");
        // Submit goes through tap with the test clock, not performClick, unlike the dialog buttons
        // in the rating test.
        tap(clock, add.findViewById(R.id.submit_btn));

        // The insert is asynchronous, so the test polls until exactly one row exists; a second row
        // would mean the report was stored twice.
        Wait.until(() -> mine().size() == 1);
        JsonObject stored = mine().get(0);
        // A new report is stored with status 0, and repairArea 1 comes from the left radio; the
        // contact phone defaults to the signed-in number.
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals(1, stored.get("repairArea").getAsInt());
        assertEquals(phone, stored.get("contactPhone").getAsString());
        // Only the seconds are checked: a value such as 2026-12-01 09:30:00 passes, so any minute
        // is accepted as long as the seconds are zeroed.
        assertTrue(stored.get("appointmentTime").getAsString().endsWith(":00"));
        // Waiting on the success dialog shows the screen reacted to the server reply, not just
        // that the row exists.
        Wait.until(() -> Homes.withText(lastDialog().getWindow().getDecorView(), "新增报修成功") != null);

        FixThingShellActivity again = Homes.open(FixThingShellActivity.class);
        // A freshly opened shell loads from the server, so finding the text on the status-0 tab
        // proves the list shows the new row.
        assertNotNull(row(list(again, 0), "阳台下水堵了"));
    }

    @Test
    public void aReportNeedsAreaTimeAndText() {
        FixThingAddActivity add = Homes.open(FixThingAddActivity.class);
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("门锁坏了");
        // The checks run in a fixed order (area, then time, then text), and each refused submit
        // shows only the first missing item as a toast.
        tap(clock, add.findViewById(R.id.submit_btn));
        assertEquals("请选择报修区域", lastToast());
        add.findViewById(R.id.radio_right_name).performClick();   // public area: a time must be picked
        tap(clock, add.findViewById(R.id.submit_btn));
        assertEquals("请选择报修时间", lastToast());
        // Switching back to the left radio drops the time requirement, so emptying the text
        // isolates the content check.
        add.findViewById(R.id.radio_left_name).performClick();
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("");
        tap(clock, add.findViewById(R.id.submit_btn));
        assertEquals("请填写报修内容", lastToast());
        // None of the three refused submits reached the server.
        assertEquals(0, mine().size());
    }

    @Test
    public void theMineFinishedCountOpensTheDoneTabWhereAFinishedRepairIsRated() {
        long id = done(userId, "水龙头关不紧");
        // MineAdapter's finish count opens the shell on page 2
        FixThingShellActivity shell = Homes.open(FixThingShellActivity.class, shellIntent().putExtra("initPage", 2));
        // initPage 2 must select both the pager page and the tab strip, or the two would disagree.
        assertEquals(2, ((ViewPager) shell.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(2, ((TabLayout) shell.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        View card = row(list(shell, 2), "水龙头关不紧");
        // tv_score is not a sibling of the matched text view; it sits two parents up, in the card
        // holding the row.
        View score = ((View) card.getParent().getParent()).findViewById(R.id.tv_score);
        assertEquals(View.VISIBLE, score.getVisibility());
        score.performClick();

        Dialog dialog = lastDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_score)).setSelectedNumber(3);
        dialog.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入内容", lastToast());   // a low score needs a reason
        ((SuperEditText2) dialog.findViewById(R.id.edit_view)).setBodyDes("来得有点晚");
        dialog.findViewById(R.id.submit_btn).performClick();

        // The rating is posted asynchronously; poll until the server row gains a score field
        // before reading it.
        Wait.until(() -> incident(id).has("score"));
        assertEquals(3, incident(id).get("score").getAsInt());
        assertEquals("来得有点晚", incident(id).get("scoreContent").getAsString());
    }

    private static Intent shellIntent() {
        // A bare shell intent with no extras; callers add initPage as needed.
        return new Intent(RuntimeEnvironment.getApplication(), FixThingShellActivity.class);
    }

    @Test
    public void onlyAFinishedUnscoredRepairOfMineCanBeScored() {
        // A status 0 order with empty logs, seeded directly to attempt a rating before the order
        // is finished.
        long waiting = onServer(() -> {
            JsonObject row = Homes.obj("userId", userId, "descript", "灯不亮", "status", 0);
            row.add("logs", new JsonArray());
            return StandIn.server().state().table("incidents").insert(row).get("id").getAsLong();
        });
        long finished = done(userId, "窗户漏风");
        FixThingViewModel viewModel = new FixThingViewModel();
        String[] code = new String[1];
        // Keeps code and msg joined, e.g. "02" followed by the message, so one string comparison
        // checks both.
        viewModel.getBaseResultMutableLiveData().observeForever(r -> code[0] = r.getCode() + r.getMsg());
        FTDiscussRequest early = new FTDiscussRequest();
        early.setId((int) waiting);
        early.setScore(5);
        viewModel.doDiscussTalk(early);
        Wait.until(() -> code[0] != null);
        // Rating an unfinished order is refused with code 02 and nothing is stored.
        assertEquals("02工单未完成，不能评价", code[0]);

        FTDiscussRequest once = new FTDiscussRequest();
        once.setId((int) finished);
        once.setScore(5);
        // Cleared before each call so the wait sees this call's result and not the previous one.
        code[0] = null;
        viewModel.doDiscussTalk(once);
        // Any message is accepted here; only the 01 prefix is required for the first rating to
        // succeed.
        Wait.until(() -> code[0] != null && code[0].startsWith("01"));
        code[0] = null;
        // The identical request sent again is refused, so an order can be scored only once.
        viewModel.doDiscussTalk(once);
        Wait.until(() -> code[0] != null);
        assertEquals("02该工单已评价", code[0]);
    }

    @Test
    public void theDetailShowsStateFeeAndHandlingFlow() {
        long id = done(userId, "热水器不打火");
        // The detail screen takes the order id from the int extra "ID".
        FixThingDetailActivity detail = Homes.open(FixThingDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), FixThingDetailActivity.class).putExtra("ID", (int) id));
        // The detail loads after opening, so the test waits on the status text first and checks
        // the other fields only once it has arrived.
        Wait.until(() -> "已完成".equals(text(detail, R.id.type1_value1)));
        assertEquals("热水器不打火", text(detail, R.id.type4_fix_content));
        assertEquals("工程小修", text(detail, R.id.type2_value1));
        assertEquals("是", text(detail, R.id.type2_value2));
        // payMoney "30.00" from done() is shown with a currency prefix as ¥30.00.
        assertEquals("¥30.00", text(detail, R.id.type2_value3));
        RecyclerView flow = detail.findViewById(R.id.type3_deal_list);
        assertNotNull(row(flow, "待业主评分"));   // newest step first
        assertNotNull(row(flow, "完成反馈"));
        // Three logs seeded, three rows shown: no step is merged or dropped, including the one
        // without content.
        assertEquals(3, flow.getAdapter().getItemCount());
    }

    /** The index of the flow row that shows this text. */
    private static int flowRow(RecyclerView flow, String text) {
        // row() returns the inner text view, but getChildAdapterPosition needs a direct child of
        // the list, hence the climb up the parents.
        View view = row(flow, text);
        while (view.getParent() != flow) view = (View) view.getParent();
        return flow.getChildAdapterPosition(view);
    }

    @Test
    public void aLowScoreShowsItsReasonUnderTheContentLabel() {
        long id = done(userId, "马桶漏水");
        FixThingViewModel viewModel = new FixThingViewModel();
        String[] code = new String[1];
        // Only the code is kept here; the detail is opened once it reads 01.
        viewModel.getBaseResultMutableLiveData().observeForever(r -> code[0] = r.getCode());
        FTDiscussRequest rating = new FTDiscussRequest();
        rating.setId((int) id);
        rating.setScore(3);
        rating.setContent("师傅来得有点晚");
        viewModel.doDiscussTalk(rating);
        Wait.until(() -> "01".equals(code[0]));

        FixThingDetailActivity detail = Homes.open(FixThingDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), FixThingDetailActivity.class).putExtra("ID", (int) id));
        RecyclerView flow = detail.findViewById(R.id.type3_deal_list);
        View reason = row(flow, "师傅来得有点晚");
        // The reason lands in tv_content_value, and its parent also holds the tv_content label, so
        // the reason is shown as content, not as a plain log line.
        assertEquals(R.id.tv_content_value, reason.getId());
        assertEquals("内容：", ((TextView) ((View) reason.getParent()).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void eachRefundKeepsItsOwnStepsJustBeforeIt() {
        // A status 4 order with one plain log followed by two refund logs, each carrying two child
        // steps.
        long id = onServer(() -> {
            JsonObject row = Homes.obj("userId", userId, "code", "BX-R", "descript", "暖气不热", "status", 4,
                    "createTime", "2026-12-01 08:00:00");
            row.add("photos", new JsonArray());
            JsonArray logs = new JsonArray();
            logs.add(Homes.obj("status", 0, "repairStatus", 1, "content", "报修已提交，等待派单", "createTime", "2026-12-01 08:00:00"));
            // Each refund holds its steps in childList, not as top-level logs; the detail flattens
            // them into the flow.
            logs.add(refund("一次退单", "一次处理甲", "一次处理乙"));
            logs.add(refund("二次退单", "二次处理甲", "二次处理乙"));
            row.add("logs", logs);
            return StandIn.server().state().table("incidents").insert(row).get("id").getAsLong();
        });
        FixThingDetailActivity detail = Homes.open(FixThingDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), FixThingDetailActivity.class).putExtra("ID", (int) id));
        RecyclerView flow = detail.findViewById(R.id.type3_deal_list);
        // newest first: the second refund's steps, the second refund, the first's steps, the first refund
        int second = flowRow(flow, "二次退单");
        // In display order a refund's steps sit directly above it, in their seeded order: with the
        // refund at position p, its steps are at p-2 and p-1.
        assertEquals(second - 2, flowRow(flow, "二次处理甲"));
        assertEquals(second - 1, flowRow(flow, "二次处理乙"));
        int first = flowRow(flow, "一次退单");
        assertEquals(first - 2, flowRow(flow, "一次处理甲"));
        assertEquals(first - 1, flowRow(flow, "一次处理乙"));
        // The two groups are adjacent: the second refund's steps are at 0 and 1, the second refund
        // at 2, the first refund's steps at 3 and 4 and the first refund at 5, so first - 2 = 3 =
        // second + 1.
        assertEquals(second + 1, first - 2);
    }

    /** A refund step of the handling flow, with the steps taken under it. */
    private static JsonObject refund(String text, String... steps) {
        JsonObject refund = Homes.obj("status", 4, "repairStatus", 4, "followStatus", 6, "content", text,
                "operatorName", "李师傅", "operatorPhone", "13900000012", "createTime", "2026-12-01 09:00:00");
        JsonArray children = new JsonArray();
        for (String step : steps) {
            // Each step copies the refund's status fields, operator and time, so only the content
            // text tells the rows apart.
            children.add(Homes.obj("status", 4, "repairStatus", 4, "followStatus", 6, "content", step,
                    "operatorName", "李师傅", "operatorPhone", "13900000012", "createTime", "2026-12-01 09:00:00"));
        }
        refund.add("childList", children);
        return refund;
    }

    @Test
    public void aRepairOfAnotherResidentIsNotShown() {
        // The order belongs to a second, newly created resident, while the signed-in user is still
        // the one from setUp.
        long others = done(Homes.resident(Homes.newPhone()), "别人的工单");
        FixThingDetailActivity detail = Homes.open(FixThingDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), FixThingDetailActivity.class).putExtra("ID", (int) others));
        // Instead of the order, the detail shows its empty layout and a toast; the last assertion
        // checks that the description never reached the screen.
        Wait.until(() -> detail.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals("工单不存在", lastToast());
        assertFalse("别人的工单".equals(text(detail, R.id.type4_fix_content)));
    }
}
