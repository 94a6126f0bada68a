/*
 * Robolectric tests of the home decoration flow. Records are seeded in decorationRecords with
 * whatever status a test needs, the screens are opened through Homes, and the tests check what
 * each screen shows and which server rows its taps write. setUp sends RxJava 3 computation work to
 * the TestScheduler clock, which every tap call is given; tearDown resets the plugins after
 * closing the screens. Most tests call resident first, which keeps the new user's id in userId for
 * stored and for the table queries. The status codes follow what the tests assert: 2 is pending, 3
 * follows a withdrawal, 11 is decorating, 12 follows a delay request and 16 follows a completion
 * request.
 */
package com.torbelio.kh.business.fixRoom;

import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.tap;
import static com.torbelio.kh.testing.Homes.text;
import static com.torbelio.kh.testing.Homes.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText;
import com.torbelio.kh.business.OkAndSuggestion.SuggestionTest;
import com.torbelio.kh.business.fixRoom.activity.FMAddApplyActivity;
import com.torbelio.kh.business.fixRoom.activity.FMAddDelayActivity;
import com.torbelio.kh.business.fixRoom.activity.FMAddReformActivity;
import com.torbelio.kh.business.fixRoom.activity.FMAddVerifyActivity;
import com.torbelio.kh.business.fixRoom.activity.FMIntroduceActivity;
import com.torbelio.kh.business.fixRoom.activity.FMNoteApproveActivity;
import com.torbelio.kh.business.fixRoom.activity.FMNoteCheckerActivity;
import com.torbelio.kh.business.fixRoom.activity.FMNoteDelayActivity;
import com.torbelio.kh.business.fixRoom.activity.FMNoteVerifyActivity;
import com.torbelio.kh.business.fixRoom.activity.FMReformDetailActivity;
import com.torbelio.kh.business.fixRoom.activity.FRApplyDetailActivity;
import com.torbelio.kh.business.fixRoom.activity.FixRoomHomeActivity;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.business.shell.activity.MenuActivity;
import com.torbelio.kh.business.user.master.MenuMaster;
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

import java.time.LocalDate;
import java.util.List;

/**
 * Records by state, apply and resubmit, detail, approval steps and withdrawal, delay, completion
 * verification, inspection order and rectification, the decoration notice; and their rules.
 */
@RunWith(KhTestRunner.class)
public class DecorationTest {

    /**
     * Virtual clock for RxJava computation work. Nothing scheduled on it runs until it is
     * advanced.
     */
    private final TestScheduler clock = new TestScheduler();
    private long userId;

    @Before
    public void setUp() {
        // Every computation scheduler that RxJava 3 hands out becomes the test clock.
        // RxJavaPlugins.reset in tearDown undoes this, so later tests get real schedulers again.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        RxJavaPlugins.reset();
    }

    /** A signed-in resident with a verified house in the room. */
    private void resident(String phone, long roomId) {
        // The id kept here is what stored writes as the owner and what the table queries filter
        // on.
        userId = Homes.resident(phone);
        Homes.house(userId, phone, roomId, 1);
        Homes.signIn(phone, true);
    }

    private void resident() {
        resident(Homes.newPhone(), Homes.ROOM_101);
    }

    /** A company application of this resident as the save call stores it, moved on by the property to the state. */
    private long stored(long roomId, int status, String endDate) {
        return onServer(() -> {
            // Rooms 101 and 102 get different full names. The row carries every paper as an upload
            // path, plus one drawing and one approval step, so the detail screens have each field
            // to show.
            JsonObject row = Homes.obj("userId", userId, "communityId", 101, "roomId", roomId,
                    "roomFullName", roomId == Homes.ROOM_101 ? "海湾花园1单元101" : "海湾花园1单元102",
                    "userName", "居民", "userPhone", "13700000000", "decorationType", 2,
                    "decorationCompany", "青岛美居装饰有限公司", "decorationPrincipalName", "刘工",
                    "decorationPrincipalPhone", "13900000021", "decorationContent", "厨房改水电",
                    "startDate", "2026-01-05", "endDate", endDate, "idCardFront", "upload/a.jpg",
                    "idCardBack", "upload/b.jpg", "license", "upload/c.jpg", "certificate", "upload/d.jpg",
                    "decorationNo", "ZX0001", "applyDate", "2026-01-03 10:00:00", "status", status);
            JsonArray drawings = new JsonArray();
            drawings.add("upload/e.jpg");
            row.add("drawingList", drawings);
            JsonArray approvals = new JsonArray();
            approvals.add(Homes.obj("id", 1, "node", 1, "nodeDesc", "提交申请", "status", 1, "statusDesc", "已提交",
                    "createDate", "2026-01-03 10:00:00"));
            row.add("approvals", approvals);
            // Returns the id the table assigns. Tests pass it as the recordId extra and use it to
            // read the row back.
            return StandIn.server().state().table("decorationRecords").insert(row).get("id").getAsLong();
        });
    }

    private long stored(long roomId, int status) {
        // The same record with a fixed end date, for tests that do not depend on the date.
        return stored(roomId, status, "2026-06-30");
    }

    private JsonObject server(String table, long id) {
        // Reads a row by id and returns a Gson deep copy, so the test holds a snapshot that later
        // server changes do not alter.
        return onServer(() -> StandIn.server().state().table(table).find(id).deepCopy());
    }

    private JsonObject serverOf(String table, long recordId) {
        // Finds the first row whose recordId matches and returns a copy of it, or null while no
        // such row exists yet. That null lets Wait.until poll for rows that requests create.
        return onServer(() -> {
            JsonObject row = StandIn.server().state().table(table).first("recordId", recordId);
            return row == null ? null : row.deepCopy();
        });
    }

    private void setStatus(String table, long id, int status) {
        onServer(() -> {
            // Moves a row to a new status directly on the server, as the property side would.
            StandIn.server().state().table(table).find(id).addProperty("status", status);
            return null;
        });
    }

    private FRApplyDetailActivity detail(long recordId) {
        // The record id goes in as an int extra. The approval-record row is looked up before
        // returning, so callers get a screen whose card is already shown.
        FRApplyDetailActivity detail = Homes.open(FRApplyDetailActivity.class,
                new Intent().putExtra("recordId", (int) recordId));
        row(detail.findViewById(R.id.recyclerview), "审批记录");
        return detail;
    }

    /** Taps the detail card's note row with this title ("审批记录", "延期记录", "验收记录", "巡查记录"). */
    private Intent openNote(FRApplyDetailActivity detail, String title) {
        // The click handler sits on the label's parent row, so the parent is clicked. The started
        // intent is returned for the test to check and open.
        View label = row(detail.findViewById(R.id.recyclerview), title);
        ((View) label.getParent()).performClick();
        return nextStarted(detail);
    }

    /** Taps the list row showing this text, where the user sees that text. */
    private static void tapRow(RecyclerView list, String text) {
        Homes.tapShown(row(list, text));
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }

    /** Picks a day in the date dialog the view opens, and confirms it. */
    private void pickDate(View opener, LocalDate day) {
        tap(clock, opener);
        AlertDialog dialog = (AlertDialog) lastDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // LocalDate counts months from 1 and DatePicker.updateDate counts them from 0, so March is
        // set as month 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Short pause after the confirm so the picked date reaches the form before the next step.
        Homes.later(10);
    }

    /**
     * Depth-first search that includes the root and returns the first view of this type. It
     * returns null when the tree holds none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the decoration type in the form's picker (0 self, 1 company). */
    private void pickType(FMAddApplyActivity add, int index) {
        tap(clock, add.findViewById(R.id.company_type_layout));
        AlertDialog dialog = (AlertDialog) lastDialog();
        // Clicks the picker's list item at this index. Index 1 ends up stored as decorationType 2,
        // as the filing test asserts.
        dialog.getListView().performItemClick(dialog.getListView(), index, index);
    }

    /** Opens a photo slot of the form and picks one picture for it. */
    private void photo(Activity screen, int slot) throws Exception {
        // With slot 0 no view is tapped first. The tests use that for the drawings grid and for
        // screens with a single photo. The later(200) call gives the pick time to reach the
        // screen.
        if (slot != 0) tap(clock, screen.findViewById(slot));
        SuggestionTest.pickPhoto(screen);
        Homes.later(200);
    }

    private void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private RecyclerView tabList(FixRoomHomeActivity home, int tab) {
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        Homes.later(100);
        Fragment fragment = home.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void myRecordsAreListedByStateFromTheMenu() {
        resident();
        stored(Homes.ROOM_101, 2);
        stored(Homes.ROOM_102, 11);
        // Three records in three states across two rooms. The finished one's id is kept to check
        // the detail intent.
        long finished = stored(Homes.ROOM_102, 18);

        MenuActivity menu = Homes.open(MenuActivity.class);
        // The menu entry is opened through MenuMaster, and it must start the decoration home
        // screen.
        new MenuMaster(menu).skipMenuView("zxba", 1);
        Intent toHome = nextStarted(menu);
        assertEquals(FixRoomHomeActivity.class.getName(), name(toHome));
        FixRoomHomeActivity home = Homes.open(FixRoomHomeActivity.class, toHome);

        RecyclerView pending = tabList(home, 0);
        assertNotNull(row(pending, "待审批"));
        // Each tab lists only the records in its own state, so each has exactly one row.
        assertEquals(1, pending.getAdapter().getItemCount());
        RecyclerView decorating = tabList(home, 1);
        assertNotNull(row(decorating, "装修中"));
        assertEquals(1, decorating.getAdapter().getItemCount());
        RecyclerView done = tabList(home, 2);
        assertNotNull(row(done, "已完成"));
        assertEquals(1, done.getAdapter().getItemCount());

        // the house chosen has an application under approval: a new one is not offered
        tap(clock, home.findViewById(R.id.title_btn));
        assertNotNull(withText(lastDialog().getWindow().getDecorView(), "当前房屋正在审批中，不能重复申请"));

        // Tapping the completed row opens its detail, with that record's id as recordId.
        tapRow(done, "已完成");
        Intent toDetail = nextStarted(home);
        assertEquals(FRApplyDetailActivity.class.getName(), name(toDetail));
        assertEquals(finished, toDetail.getIntExtra("recordId", 0));
    }

    @Test
    public void aCompanyApplicationWithItsPapersIsFiled() throws Exception {
        resident();
        FixRoomHomeActivity home = Homes.open(FixRoomHomeActivity.class);
        // no records yet: the title button opens the form
        Wait.until(() -> home.getViewModel().getFmApplyResponseMutableLiveData().getValue() != null);
        tap(clock, home.findViewById(R.id.title_btn));
        Intent toAdd = nextStarted(home);
        assertEquals(FMAddApplyActivity.class.getName(), name(toAdd));
        FMAddApplyActivity add = Homes.open(FMAddApplyActivity.class, toAdd);
        // The form fills in the room name from the resident's house.
        assertEquals("海湾花园1单元101", text(add, R.id.apply_room_code));

        pickType(add, 1);
        assertEquals("装修公司装修", text(add, R.id.fm_type));
        assertTrue(shown(add, R.id.company_name));
        // The start date is three days ahead so it is in the future. The end date is two months
        // after it.
        LocalDate start = LocalDate.now().plusDays(3);
        pickDate(add.findViewById(R.id.start_time_layout), start);
        pickDate(add.findViewById(R.id.end_time_layout), start.plusMonths(2));
        type(add, R.id.company_name, "青岛美居装饰有限公司");
        type(add, R.id.fm_duty_name, "刘工");
        type(add, R.id.fm_duty_tel, "13900000021");
        ((SuperEditText) add.findViewById(R.id.fm_content)).setBodyDes("厨房改水电，卫生间重做防水");
        photo(add, R.id.identify_1);
        photo(add, R.id.identify_2);
        photo(add, R.id.license_1);
        photo(add, R.id.credentials_1);
        photo(add, 0);
        // Submits after four paper slots and one drawing. The stored row must carry type 2, status
        // 2 and an upload path for each paper.
        tap(clock, add.findViewById(R.id.submit_txt));

        Wait.until(() -> onServer(() -> StandIn.server().state().table("decorationRecords").where("userId", userId).size()) == 1);
        JsonObject stored = onServer(() -> StandIn.server().state().table("decorationRecords").where("userId", userId).get(0).deepCopy());
        assertEquals(2, stored.get("decorationType").getAsInt());
        assertEquals(2, stored.get("status").getAsInt());
        assertEquals(start.toString(), stored.get("startDate").getAsString());
        assertEquals("刘工", stored.get("decorationPrincipalName").getAsString());
        assertEquals("13900000021", stored.get("decorationPrincipalPhone").getAsString());
        assertTrue(stored.get("license").getAsString().startsWith("upload/"));
        assertTrue(stored.get("certificate").getAsString().startsWith("upload/"));
        assertTrue(stored.get("idCardBack").getAsString().startsWith("upload/"));
        assertEquals(1, stored.getAsJsonArray("drawingList").size());
        // The form closes itself once the save succeeds.
        Wait.until(add::isFinishing);
    }

    @Test
    public void aPendingApplicationIsWithdrawnThenResubmitted() {
        resident();
        long id = stored(Homes.ROOM_101, 2);
        FRApplyDetailActivity detail = detail(id);
        assertEquals("待审批", text(detail, R.id.fm_status_txt));
        assertEquals("刘工 13900000021", text(detail, R.id.fm_duty_txt));
        // A pending record offers only withdrawal: the delay and resubmit buttons are hidden.
        assertTrue(shown(detail, R.id.btn_cancel_layout));
        assertFalse(shown(detail, R.id.btn_delay));
        assertFalse(shown(detail, R.id.btn_again));

        tap(clock, detail.findViewById(R.id.btn_cancel_layout));
        // Withdrawal sets the stored status to 3. The screen then swaps the withdraw button for
        // the resubmit button.
        Wait.until(() -> server("decorationRecords", id).get("status").getAsInt() == 3);
        Wait.until(() -> shown(detail, R.id.btn_again) && "已撤回".equals(text(detail, R.id.fm_status_txt)));
        assertFalse(shown(detail, R.id.btn_cancel_layout));
        // the card's approval row shows the last approval step
        assertNotNull(withText(detail.findViewById(R.id.recyclerview), "撤回申请 已撤回"));

        Intent toSteps = openNote(detail, "审批记录");
        assertEquals(FMNoteApproveActivity.class.getName(), name(toSteps));
        FMNoteApproveActivity steps = Homes.open(FMNoteApproveActivity.class, toSteps);
        assertNotNull(row(steps.findViewById(R.id.recyclerview), "撤回申请"));

        // Resubmit opens the form prefilled from the record, and only the content is changed.
        // Saving updates the same row back to status 2 and keeps the license path stored earlier.
        tap(clock, detail.findViewById(R.id.btn_again));
        Intent toEdit = nextStarted(detail);
        assertEquals(FMAddApplyActivity.class.getName(), name(toEdit));
        FMAddApplyActivity edit = Homes.open(FMAddApplyActivity.class, toEdit);
        assertEquals("刘工", text(edit, R.id.fm_duty_name));
        assertEquals("13900000021", text(edit, R.id.fm_duty_tel));
        ((SuperEditText) edit.findViewById(R.id.fm_content)).setBodyDes("厨房改水电，阳台封窗");
        tap(clock, edit.findViewById(R.id.submit_txt));

        Wait.until(() -> server("decorationRecords", id).get("status").getAsInt() == 2);
        JsonObject stored = server("decorationRecords", id);
        assertEquals("厨房改水电，阳台封窗", stored.get("decorationContent").getAsString());
        assertEquals("刘工", stored.get("decorationPrincipalName").getAsString());
        assertEquals("upload/c.jpg", stored.get("license").getAsString());
        Wait.until(edit::isFinishing);
    }

    @Test
    public void aDecoratingRecordIsDelayed() {
        resident();
        // The end date is five days ahead, so a 30-day delay lands after it.
        LocalDate end = LocalDate.now().plusDays(5);
        long id = stored(Homes.ROOM_101, 11, end.toString());
        FRApplyDetailActivity detail = detail(id);
        assertTrue(shown(detail, R.id.btn_delay));
        assertFalse(shown(detail, R.id.btn_cancel_layout));

        tap(clock, detail.findViewById(R.id.btn_delay));
        Intent toDelay = nextStarted(detail);
        assertEquals(FMAddDelayActivity.class.getName(), name(toDelay));
        FMAddDelayActivity delay = Homes.open(FMAddDelayActivity.class, toDelay);
        pickDate(delay.findViewById(R.id.delay_layout), end.plusDays(30));
        ((SuperEditText) delay.findViewById(R.id.edit_txt)).setBodyDes("瓷砖到货晚了");
        tap(clock, delay.findViewById(R.id.btn_layout));

        // The delay row is found by recordId. It must hold the new end date and the reason, and
        // the record must move to status 12.
        Wait.until(() -> serverOf("decorationDelays", id) != null);
        JsonObject stored = serverOf("decorationDelays", id);
        assertEquals(end.plusDays(30).toString(), stored.get("endTime").getAsString());
        assertEquals("瓷砖到货晚了", stored.get("content").getAsString());
        assertEquals(12, server("decorationRecords", id).get("status").getAsInt());
        Wait.until(delay::isFinishing);

        // while the delay waits for approval only the verification is offered
        FRApplyDetailActivity again = detail(id);
        assertFalse(shown(again, R.id.btn_delay));
        assertTrue(shown(again, R.id.btn_verify));
        Intent toNote = openNote(again, "延期记录");
        assertEquals(FMNoteDelayActivity.class.getName(), name(toNote));
        FMNoteDelayActivity note = Homes.open(FMNoteDelayActivity.class, toNote);
        assertNotNull(row(note.findViewById(R.id.recyclerview), "瓷砖到货晚了"));
    }

    @Test
    public void completionIsAskedWithAPhotoAndAskedAgainWhenRefused() throws Exception {
        resident();
        long id = stored(Homes.ROOM_101, 11);
        FRApplyDetailActivity detail = detail(id);
        tap(clock, detail.findViewById(R.id.btn_verify));
        Intent toVerify = nextStarted(detail);
        assertEquals(FMAddVerifyActivity.class.getName(), name(toVerify));
        FMAddVerifyActivity verify = Homes.open(FMAddVerifyActivity.class, toVerify);
        ((SuperEditText) verify.findViewById(R.id.edit_txt)).setBodyDes("已完工，请验收");
        photo(verify, 0);
        // Submitting stores a verify row with the text and an upload path, and moves the record to
        // status 16.
        tap(clock, verify.findViewById(R.id.btn_layout));

        Wait.until(() -> serverOf("decorationVerifies", id) != null);
        JsonObject stored = serverOf("decorationVerifies", id);
        assertEquals("已完工，请验收", stored.get("content").getAsString());
        assertTrue(stored.get("url").getAsString().startsWith("upload/"));
        assertEquals(16, server("decorationRecords", id).get("status").getAsInt());
        Wait.until(verify::isFinishing);

        FRApplyDetailActivity waiting = detail(id);
        // While the request waits, the detail hides the verify button and the verify note shows no
        // action button.
        assertFalse(shown(waiting, R.id.btn_verify));
        Intent toNote = openNote(waiting, "验收记录");
        FMNoteVerifyActivity pending = Homes.open(FMNoteVerifyActivity.class, toNote);
        assertNotNull(row(pending.findViewById(R.id.recyclerview), "已完工，请验收"));
        assertFalse(shown(pending, R.id.btn_layout));

        // the engineering department refuses it: the record offers the verification again
        setStatus("decorationVerifies", stored.get("id").getAsLong(), 4);
        setStatus("decorationRecords", id, 17);
        FMNoteVerifyActivity refused = Homes.open(FMNoteVerifyActivity.class, toNote);
        Wait.until(() -> shown(refused, R.id.btn_layout));
        // The again button on the refused note starts the verify form anew.
        tap(clock, refused.findViewById(R.id.btn_again));
        assertEquals(FMAddVerifyActivity.class.getName(), name(nextStarted(refused)));
        FRApplyDetailActivity again = detail(id);
        assertTrue(shown(again, R.id.btn_verify));
        assertFalse(shown(again, R.id.btn_delay));
    }

    @Test
    public void anInspectionOrderIsRectifiedWithAPhoto() throws Exception {
        // the seeded record of this resident's phone, with the property's inspection orders
        resident("13800000006", Homes.ROOM_102);
        FRApplyDetailActivity detail = detail(7001);
        Intent toChecks = openNote(detail, "巡查记录");
        assertEquals(FMNoteCheckerActivity.class.getName(), name(toChecks));
        FMNoteCheckerActivity checks = Homes.open(FMNoteCheckerActivity.class, toChecks);
        // The list lives in the screen's first fragment and holds two checks: one passed and one
        // waiting for rectification.
        RecyclerView all = checks.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.recyclerview);
        assertNotNull(row(all, "合格"));
        assertEquals(2, all.getAdapter().getItemCount());

        tapRow(all, "待整改");
        Intent toOrder = nextStarted(checks);
        assertEquals(FMReformDetailActivity.class.getName(), name(toOrder));
        FMReformDetailActivity reform = Homes.open(FMReformDetailActivity.class, toOrder);
        Wait.until(() -> shown(reform, R.id.btn_reform));
        assertNotNull(row(reform.findViewById(R.id.recyclerview), "卫生间防水层未做闭水试验"));

        tap(clock, reform.findViewById(R.id.btn_reform));
        Intent toAdd = nextStarted(reform);
        // The reform form must be started with the check's id under checkIdKey.
        assertEquals(7101, toAdd.getIntExtra("checkIdKey", 0));
        FMAddReformActivity add = Homes.open(FMAddReformActivity.class, toAdd);
        ((SuperEditText) add.findViewById(R.id.edit_txt)).setBodyDes("已补做闭水试验48小时");
        photo(add, 0);
        tap(clock, add.findViewById(R.id.btn_layout));

        // Rectifying sets the check to status 3 and nests the content and one image URL under
        // reform.
        Wait.until(() -> server("decorationChecks", 7101).get("status").getAsInt() == 3);
        JsonObject reformed = server("decorationChecks", 7101).getAsJsonObject("reform");
        assertEquals("已补做闭水试验48小时", reformed.get("content").getAsString());
        assertEquals(1, reformed.getAsJsonArray("imageUrlList").size());
        Wait.until(add::isFinishing);
    }

    @Test
    public void theDrawingsTakeNinePicturesAndThenOfferNoMore() throws Exception {
        resident();
        FMAddApplyActivity add = Homes.open(FMAddApplyActivity.class);
        RecyclerView drawings = add.findViewById(R.id.map_rv);
        // After i pictures the add cell shows the remaining room, 9 minus i. It reads 8 after the
        // first picture and 1 after the eighth.
        for (int i = 1; i <= 8; i++) {
            photo(add, 0);
            row(drawings, "最多添加" + (9 - i) + "张");
        }
        photo(add, 0);
        Resident.layout(drawings);
        // The ninth picture fills the grid: nine children, all of them pictures, and no add cell
        // reading zero.
        assertEquals(9, drawings.getChildCount());
        assertNull(withText(drawings, "最多添加0张"));
        // a picture deleted from the full grid brings the add cell back, told to the list as such
        int[] told = SuggestionTest.toldCount(drawings);
        Homes.tapShown(drawings.getChildAt(0).findViewById(R.id.image_delete));
        // The adapter's item count after the delete must match the count the list was told about.
        assertEquals(drawings.getAdapter().getItemCount(), told[0]);
        assertNotNull(row(drawings, "最多添加1张"));
        // and the add cell counts again after the first picture is deleted
        Homes.tapShown(drawings.getChildAt(0).findViewById(R.id.image_delete));
        assertNotNull(row(drawings, "最多添加2张"));
    }

    @Test
    public void theNoticeIsReadFromTheFormAndAgreedOnlyWhenTicked() {
        resident();
        FMAddApplyActivity add = Homes.open(FMAddApplyActivity.class);
        // The form's title button opens the notice in read-only mode, without the agree button
        // row.
        tap(clock, add.findViewById(R.id.title_btn));
        Intent toNotice = nextStarted(add);
        assertEquals(FMIntroduceActivity.class.getName(), name(toNotice));
        FMIntroduceActivity notice = Homes.open(FMIntroduceActivity.class, toNotice);
        assertTrue(text(notice, R.id.des_content_2).contains("装修负责人身份证信息"));
        assertFalse(shown(notice, R.id.btn_layout));

        // startMe with 1 opens the notice in agree mode, with the button row and the check box.
        FMIntroduceActivity.startMe(notice, 1);
        FMIntroduceActivity agree = Homes.open(FMIntroduceActivity.class, nextStarted(notice));
        assertTrue(shown(agree, R.id.btn_layout));
        // unticked: nothing is sent (requests run on the main thread here, so one sent would be stored by now)
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            tap(clock, agree.findViewById(R.id.next_btn));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertEquals(0, agreements());
        // Once the box is ticked, next stores one agreement row and opens the decoration home
        // screen.
        agree.findViewById(R.id.check_box).performClick();
        tap(clock, agree.findViewById(R.id.next_btn));
        assertEquals(FixRoomHomeActivity.class.getName(), name(nextStarted(agree)));
        assertEquals(1, agreements());
    }

    private int agreements() {
        // Counts the agreement rows stored for this resident.
        return onServer(() -> StandIn.server().state().table("fitmentProtocols").where("userId", userId).size());
    }

    @Test
    public void anApplicationNeedsItsFieldsAndAValidPrincipalPhone() throws Exception {
        resident();
        FMAddApplyActivity add = Homes.open(FMAddApplyActivity.class);
        // An empty form is refused first for its missing type. Each later step fills more fields,
        // and the toast names the next missing one: end date, then phone, then content, then the
        // ID card.
        tap(clock, add.findViewById(R.id.submit_txt));
        assertEquals("请选择装修类型", lastToast());

        pickType(add, 1);
        pickDate(add.findViewById(R.id.start_time_layout), LocalDate.now().plusDays(1));
        tap(clock, add.findViewById(R.id.submit_txt));
        assertEquals("请选结束时间", lastToast());

        pickDate(add.findViewById(R.id.end_time_layout), LocalDate.now().plusDays(40));
        type(add, R.id.company_name, "青岛美居装饰有限公司");
        type(add, R.id.fm_duty_name, "刘工");
        // A seven-digit principal phone gets the same toast as a missing phone.
        type(add, R.id.fm_duty_tel, "1390000");
        ((SuperEditText) add.findViewById(R.id.fm_content)).setBodyDes("厨房改水电");
        tap(clock, add.findViewById(R.id.submit_txt));
        assertEquals("请填写联系电话", lastToast());

        type(add, R.id.fm_duty_tel, "13900000021");
        ((SuperEditText) add.findViewById(R.id.fm_content)).setBodyDes("");
        tap(clock, add.findViewById(R.id.submit_txt));
        assertEquals("请填写装修内容", lastToast());

        // a self decoration needs no company papers, but still the ID card
        pickType(add, 0);
        assertFalse(shown(add, R.id.company_name));
        ((SuperEditText) add.findViewById(R.id.fm_content)).setBodyDes("厨房改水电");
        tap(clock, add.findViewById(R.id.submit_txt));
        assertEquals("请上传身份证正面照", lastToast());
        // After the pause no record may exist, which shows that none of the refused submissions
        // reached the server.
        Homes.later(300);
        assertEquals(0, (int) onServer(() -> StandIn.server().state().table("decorationRecords").where("userId", userId).size()));
    }

    @Test
    public void aDrawingPickedAfterACancelledIdCardPickGoesToTheDrawings() throws Exception {
        resident();
        FMAddApplyActivity add = Homes.open(FMAddApplyActivity.class);
        // The ID-card picker is cancelled before any drawing is added. A pick made afterwards
        // through the add cell must become a drawing, which gives two adapter items.
        tap(clock, add.findViewById(R.id.identify_1));
        Dialog idCardPicker = lastDialog();
        Homes.tapShown(idCardPicker.findViewById(R.id.cancel_button));
        assertFalse(idCardPicker.isShowing());

        RecyclerView drawings = add.findViewById(R.id.map_rv);
        assertEquals(1, drawings.getAdapter().getItemCount());   // the add cell only
        View addCell = (View) row(drawings, "最多添加9张").getParent();
        Homes.tapShown(addCell.findViewById(R.id.img_1));
        SuggestionTest.pickPhoto(add);
        Homes.later(200);
        assertEquals(2, drawings.getAdapter().getItemCount());   // the drawing and the add cell
    }

    @Test
    public void onlyAPendingApplicationCanBeWithdrawn() {
        resident();
        long decorating = stored(Homes.ROOM_101, 11);
        FRApplyDetailActivity detail = detail(decorating);
        // A decorating record hides both the withdraw and the resubmit buttons.
        assertFalse(shown(detail, R.id.btn_cancel_layout));
        assertFalse(shown(detail, R.id.btn_again));

        // the withdrawal the screen sends, for a record past approval, is refused and changes nothing
        detail.getViewModel().doRemoveApply(withdrawal(decorating));
        // The server refuses with a toast, and the record stays at status 11.
        Wait.until(() -> "当前状态不能撤回".equals(lastToast()));
        assertEquals(11, server("decorationRecords", decorating).get("status").getAsInt());

        // A record at status 5 offers resubmit but neither withdrawal nor verification.
        long refused = stored(Homes.ROOM_102, 5);
        FRApplyDetailActivity refusedDetail = detail(refused);
        assertTrue(shown(refusedDetail, R.id.btn_again));
        assertFalse(shown(refusedDetail, R.id.btn_cancel_layout));
        assertFalse(shown(refusedDetail, R.id.btn_verify));
    }

    private static com.torbelio.kh.business.fixRoom.data.remote.FMRemoveRecordRequest withdrawal(long id) {
        com.torbelio.kh.business.fixRoom.data.remote.FMRemoveRecordRequest request =
                new com.torbelio.kh.business.fixRoom.data.remote.FMRemoveRecordRequest();
        // The record id is sent as a string.
        request.setRecordId("" + id);
        return request;
    }

    @Test
    public void aSecondDelayIsRefusedWhileOneWaitsAndAReasonIsNeeded() {
        resident();
        LocalDate end = LocalDate.now().plusDays(5);
        // The record is already at status 12, the state after a delay request, so a second delay
        // is refused.
        long id = stored(Homes.ROOM_101, 12, end.toString());
        FMAddDelayActivity delay = Homes.open(FMAddDelayActivity.class,
                new Intent().putExtra("recordIdKey", "" + id));
        // Without a reason the screen shows a toast and sends nothing.
        tap(clock, delay.findViewById(R.id.btn_layout));
        assertEquals("请输入申请原因", lastToast());

        pickDate(delay.findViewById(R.id.delay_layout), end.plusDays(10));
        ((SuperEditText) delay.findViewById(R.id.edit_txt)).setBodyDes("工人返乡");
        tap(clock, delay.findViewById(R.id.btn_layout));
        // With a date and a reason filled in, the server's refusal shows as a toast. The screen
        // stays open and no delay row is stored.
        Wait.until(() -> "延期申请审批中，不能重复申请".equals(lastToast()));
        assertFalse(delay.isFinishing());
        assertEquals(null, serverOf("decorationDelays", id));
    }
}
