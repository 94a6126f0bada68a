/*
 * Drives the parking screens under Robolectric against the in-process server, checking both what
 * each screen shows and the rows its actions leave in the server's tables. Each test signs in a
 * fresh resident through resident(), opens a screen with Homes.open, acts on its views or
 * callbacks, follows the started intents with nextStarted and polls with Wait.until until an
 * asynchronous reply has landed. setUp routes RxJava's computation scheduler to the shared
 * TestScheduler, so timed work such as the pay-wait screen's query runs only when the test moves
 * that clock. tearDown closes the screens and resets the RxJava hooks, so no scheduler or screen
 * carries over into the next test.
 */
package com.torbelio.kh.business.parking;

import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.tap;
import static com.torbelio.kh.testing.Homes.text;
import static com.torbelio.kh.testing.Homes.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.business.parking.ui.BaseCarCodeActivity;
import com.torbelio.kh.business.parking.ui.BindCarActivity;
import com.torbelio.kh.business.parking.ui.BindCarListActivity;
import com.torbelio.kh.business.parking.ui.MyCarBillActivity;
import com.torbelio.kh.business.parking.ui.ParkingLaunchActivity;
import com.torbelio.kh.business.parking.ui.ParkingPayActivity;
import com.torbelio.kh.business.parking.ui.ParkingSpacePayActivity;
import com.torbelio.kh.business.parking.ui.PayWaitActivity;
import com.torbelio.kh.business.parking.ui.PendCarActivity;
import com.torbelio.kh.business.parking.ui.PendNoteDetailActivity;
import com.torbelio.kh.business.parking.ui.VisitorCarActivity;
import com.torbelio.kh.business.parking.ui.VisitorCarListActivity;
import com.torbelio.kh.business.parking.zhongchang.ParkingWebActivity;
import com.torbelio.kh.server.StandInServer;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Parking: the park menu, temporary parking fees, monthly cards, bound cars, bills and visitor cars. */
@RunWith(KhTestRunner.class)
public class ParkingTest {

    /**
     * Plate the server holds a stay and a monthly card for: 15.00 due at 海湾花园 in the temporary
     * test, 300 per period ending 2030-12-31 in the renewal tests.
     */
    private static final String PARKED = "鲁B12345";
    /** 山景苑 A座 301: its park is a third party's (oem tongtong). */
    private static final long ROOM_SJ_301 = 10211;
    /**
     * Every task scheduled on RxJava's computation scheduler queues here; it is handed to tap and
     * advanced by hand in the pay-wait step.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by resident(); rows() filters server tables by it, so rows of residents from other tests
     * never count.
     */
    private long userId;

    @Before
    public void setUp() {
        // Must run before any screen opens, or that screen's timers would be scheduled on the real
        // computation scheduler instead of clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        // Restores the default schedulers; without it, later tests in the run would keep this
        // test's clock.
        RxJavaPlugins.reset();
    }

    /** A resident of a house in the room's community, signed in. */
    private void resident(long roomId) {
        // A new phone per call gives each test its own user, so counts such as
        // rows("parkOrders").size() start at zero.
        String phone = Homes.newPhone();
        userId = Homes.resident(phone);
        // The house ties the user to roomId, and the room decides which park the screens use:
        // ROOM_101 gets the app's own menu, ROOM_SJ_301 the vendor's.
        Homes.house(userId, phone, roomId, 1);
        // Signing in comes last because it needs the user and house created above.
        Homes.signIn(phone, true);
    }

    /**
     * Returns whatever the callable returns, read through Homes.onServer.
     */
    private static <T> T onServer(java.util.concurrent.Callable<T> read) {
        return Homes.onServer(read);
    }

    private static StandInServer server() {
        return StandIn.server();
    }

    /**
     * Re-reads the table on each call, which is what lets Wait.until poll it until a reply has
     * written a row.
     */
    private List<JsonObject> rows(String table) {
        return onServer(() -> server().state().table(table).where("userId", userId));
    }

    /** Types a plate through the plate keyboard's callback, box after box, as its keys do. */
    private static void typePlate(BaseCarCodeActivity<?, ?> screen, String plate) {
        // Focus goes to the first box so the keyboard callback fills the boxes from the start;
        // "鲁B123" fills five boxes, too few for a valid plate.
        screen.findViewById(R.id.edit_view_1).requestFocus();
        for (char c : plate.toCharArray()) {
            screen.onEditChange(String.valueOf(c));
        }
    }

    /**
     * Climbs from a found text view to the ancestor with the given id, such as the clickable row
     * container; if no ancestor has that id the climb ends in an exception, not null.
     */
    private static View up(View view, int id) {
        View v = view;
        while (v.getId() != id) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Returns null while no view in the dialog's window shows the text, so Wait.until keeps
     * polling until the dialog has been filled.
     */
    private static String dialogText(Dialog dialog, String text) {
        View found = withText(dialog.getWindow().getDecorView(), text);
        return found == null ? null : ((TextView) found).getText().toString();
    }

    @Test
    public void parkingHomeShowsThePark_sMenuAndOpensTemporaryParking() {
        // A ROOM_101 resident gets the app's own park menu: it offers 邀请访客 but not 我的车辆.
        resident(Homes.ROOM_101);
        ParkingLaunchActivity home = Homes.open(ParkingLaunchActivity.class);
        RecyclerView menu = home.findViewById(R.id.mRecyclerView);
        assertNotNull(row(menu, "邀请访客"));
        assertNull(withText(menu, "我的车辆"));
        // The row text sits inside the item; the click must go to its bgColor container.
        up(row(menu, "临停缴费"), R.id.bgColor).performClick();
        assertEquals(PendCarActivity.class.getName(), name(nextStarted()));
    }

    @Test
    public void aThirdPartyParkOpensItsVendorPagesForThePark() {
        resident(ROOM_SJ_301);
        ParkingLaunchActivity home = Homes.open(ParkingLaunchActivity.class);
        RecyclerView menu = home.findViewById(R.id.mRecyclerView);
        // The third-party park's menu drops 邀请访客 and its 我的车辆 entry leads out to the vendor's web
        // screen.
        assertNull(withText(menu, "邀请访客"));
        up(row(menu, "我的车辆"), R.id.bgColor).performClick();
        Intent toVendor = nextStarted();
        assertEquals("cn.com.pelrara.mobileparklibs.WebActivity", name(toVendor));
        // The vendor screen is told the room's park id, 102, as an int extra.
        assertEquals(102, toVendor.getIntExtra("parkID", 0));
    }

    @Test
    public void temporaryParkingFeeOfAPlateIsShownAndAnOrderIsPlaced() {
        resident(Homes.ROOM_101);
        PendCarActivity pend = Homes.open(PendCarActivity.class);
        // A full plate passes the local check, so the button starts the fee screen with the plate
        // as inputCarCode.
        typePlate(pend, PARKED);
        pend.findViewById(R.id.btn_layout).performClick();
        Intent toPay = nextStarted();
        assertEquals(ParkingPayActivity.class.getName(), name(toPay));
        assertEquals(PARKED, toPay.getStringExtra("inputCarCode"));

        ParkingPayActivity pay = Homes.open(ParkingPayActivity.class, toPay);
        // The fee arrives asynchronously, so wait for the total before reading it.
        Wait.until(() -> !text(pay, R.id.total_need_pay).isEmpty());
        assertEquals("15.00", text(pay, R.id.total_need_pay));
        assertEquals("海湾花园", text(pay, R.id.choose_num_des));

        // With no pay method chosen, the tap only shows a toast and places no order.
        tap(clock, pay.findViewById(R.id.btn_layout));
        assertEquals("请选择支付方式", lastToast());
        ((RadioButton) pay.findViewById(R.id.radio_left)).setChecked(true);
        tap(clock, pay.findViewById(R.id.btn_layout));
        // The order is written by the server reply, so poll until exactly one exists.
        Wait.until(() -> rows("parkOrders").size() == 1);
        JsonObject order = rows("parkOrders").get(0);
        assertEquals(PARKED, order.get("carCode").getAsString());
        // Money is stored in hundredths: the 15.00 shown becomes 1500.
        assertEquals(1500, order.get("paidMoney").getAsInt());
        // Temporary parking orders carry userType 2; the monthly renewal below carries 1.
        assertEquals(2, order.get("userType").getAsInt());
        // Status 0 means no payment has been recorded, which is what the wait screen later
        // reports.
        assertEquals(0, order.get("status").getAsInt());

        // told "支付成功" on the confirm dialog, the wait screen asks for the order's state: still unpaid here
        Intent toWait = new Intent(pay, PayWaitActivity.class).putExtra("parkId", "P101").putExtra("carCode", PARKED)
                .putExtra("orderNo", order.get("orderNo").getAsString()).putExtra("payTag", true).putExtra("payStyle", "1");
        PayWaitActivity waiting = Homes.open(PayWaitActivity.class, toWait);
        // Moves the clock so the screen's timed order query runs; the order is still status 0, so
        // the label settles on 支付中.
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        Wait.until(() -> "支付中".equals(text(waiting, R.id.time_des)));
    }

    @Test
    public void aStayUnderAnHourShowsItsHoursWithALeadingZero() {
        resident(Homes.ROOM_101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkingPayActivity.class).putExtra("inputCarCode", "鲁B6D789");
        ParkingPayActivity pay = Homes.open(ParkingPayActivity.class, intent);
        Wait.until(() -> !text(pay, R.id.total_need_pay).isEmpty());
        // 40 minutes is 40 / 60 = 0.666… hours, shown to two places as 0.67 with its leading zero.
        assertEquals("0.67小时", text(pay, R.id.total_time));   // parked 40 minutes
    }

    @Test
    public void aPlateThatIsNotValidOrNotParkedFindsNoBill() {
        resident(Homes.ROOM_101);
        PendCarActivity pend = Homes.open(PendCarActivity.class);
        // Five characters are too short, so the button is refused locally and no screen starts.
        typePlate(pend, "鲁B123");
        pend.findViewById(R.id.btn_layout).performClick();
        assertEquals("请校验车牌号", lastToast());
        assertNull(shadowOf(pend).getNextStartedActivity());

        // A well-formed plate with no stay: the fee screen opens, but answers with a dialog
        // instead of a fee.
        Intent intent = new Intent(pend, ParkingPayActivity.class).putExtra("inputCarCode", "鲁B99999");
        Homes.open(ParkingPayActivity.class, intent);
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && dialogText(ShadowDialog.getLatestDialog(), "未查询到该车辆的停车记录") != null);
    }

    @Test
    public void aBoundCarIsListedAndItsMonthlyCardRenewed() {
        resident(Homes.ROOM_101);
        // Binding the car on the server first makes it appear in the list when it loads.
        onServer(() -> server().state().table("parkCars").insert(Homes.obj("userId", userId, "carCode", PARKED)));
        BindCarListActivity list = Homes.open(BindCarListActivity.class);
        RecyclerView cars = list.findViewById(R.id.recyclerview);
        // Each car's renewal button sits inside that car's root_layout row, so the click is scoped
        // to PARKED's row.
        up(row(cars, PARKED), R.id.root_layout).findViewById(R.id.continue_use_layout).performClick();
        Intent toRenew = nextStarted();
        assertEquals(ParkingSpacePayActivity.class.getName(), name(toRenew));

        ParkingSpacePayActivity renew = Homes.open(ParkingSpacePayActivity.class, toRenew);
        // The rule text is the sign that the rule has loaded; the end date shown before any period
        // is added is the card's current one.
        Wait.until(() -> "300元/期".equals(text(renew, R.id.rule_des)));
        assertEquals("2030年12月31日", text(renew, R.id.end_time_des));
        Homes.tapShown(renew.findViewById(R.id.add_img));
        Homes.tapShown(renew.findViewById(R.id.add_img));
        assertEquals("2", text(renew, R.id.choose_num_des));
        assertEquals("¥600元", text(renew, R.id.need_pay_des));
        // 2030-12-31 plus two months lands on February, which 2031 ends on the 28th, so the date
        // is clamped.
        assertEquals("2031年02月28日", text(renew, R.id.end_time_des));   // two periods of a month each
        ((RadioButton) renew.findViewById(R.id.radio_left)).setChecked(true);
        tap(clock, renew.findViewById(R.id.btn_layout));
        Wait.until(() -> rows("parkOrders").size() == 1);
        JsonObject order = rows("parkOrders").get(0);
        assertEquals(1, order.get("userType").getAsInt());
        // 2 periods × 300 = 600.00, stored as 60000.
        assertEquals(60000, order.get("paidMoney").getAsInt());
        assertEquals("2", order.get("chargeNum").getAsString());
        // The new end date is stored with the last second of that day.
        assertEquals("2031年02月28日 23:59:59", order.get("outTime").getAsString());
    }

    @Test
    public void theRuleReloadedAfterPayingStartsAgainFromNoPeriods() {
        resident(Homes.ROOM_101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkingSpacePayActivity.class).putExtra("car_code", PARKED);
        ParkingSpacePayActivity renew = Homes.open(ParkingSpacePayActivity.class, intent);
        Wait.until(() -> "300元/期".equals(text(renew, R.id.rule_des)));
        Homes.tapShown(renew.findViewById(R.id.add_img));
        Homes.tapShown(renew.findViewById(R.id.add_img));
        ((RadioButton) renew.findViewById(R.id.radio_left)).setChecked(true);
        // Paying starts the wait screen from the renewal screen, read with nextStarted(renew).
        tap(clock, renew.findViewById(R.id.btn_layout));
        Intent toWait = nextStarted(renew);
        PayWaitActivity waiting = Homes.open(PayWaitActivity.class, toWait);
        waiting.findViewById(R.id.btn_layout).performClick();
        // The wait screen's result is handed back to the renewal screen by hand, as its
        // onActivityResult would get it.
        shadowOf(renew).receiveResult(toWait, shadowOf(waiting).getResultCode(), shadowOf(waiting).getResultIntent());
        Wait.until(() -> "2030年12月31日".equals(text(renew, R.id.end_time_des)));   // the rule is fetched again
        // After the reload the period count is back to 0, so another payment tap is refused with
        // 请选择额度 and no second order is placed.
        assertEquals("0", text(renew, R.id.choose_num_des));
        tap(clock, renew.findViewById(R.id.btn_layout));
        assertEquals("请选择额度", lastToast());
        assertEquals(1, rows("parkOrders").size());
    }

    @Test
    public void periodsOfACardEndingOnThe31stCountFromItsEndDate() {
        resident(Homes.ROOM_101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkingSpacePayActivity.class).putExtra("car_code", PARKED);
        ParkingSpacePayActivity renew = Homes.open(ParkingSpacePayActivity.class, intent);
        Wait.until(() -> "300元/期".equals(text(renew, R.id.rule_des)));
        for (int i = 0; i < 3; i++) {
            Homes.tapShown(renew.findViewById(R.id.add_img));
        }
        // Each period is added to the card's end date, not to the previous result: 12-31 plus
        // three months is 03-31, where stepping through 02-28 would give 03-28.
        assertEquals("2031年03月31日", text(renew, R.id.end_time_des));   // 2030-12-31 plus three months
        Homes.tapShown(renew.findViewById(R.id.remove_img));
        // Removing a period recomputes from 12-31: plus two months clamps again to 02-28.
        assertEquals("2031年02月28日", text(renew, R.id.end_time_des));
    }

    @Test
    public void aCarIsBoundOnceAndACarWithoutACardHasNoRenewal() {
        resident(Homes.ROOM_101);
        BindCarListActivity list = Homes.open(BindCarListActivity.class);
        // The list has finished loading once its title button is hidden; only then is the bind
        // button tapped.
        Wait.until(() -> list.findViewById(R.id.title_btn).getVisibility() == View.GONE);
        Homes.tapShown(list.findViewById(R.id.bind_car_btn));
        Intent toBind = nextStarted();
        assertEquals(BindCarActivity.class.getName(), name(toBind));
        BindCarActivity bind = Homes.open(BindCarActivity.class, toBind);
        typePlate(bind, "鲁B88888");
        bind.findViewById(R.id.btn_layout).performClick();
        // A successful bind closes the screen, so finishing is the signal to check the table.
        Wait.until(bind::isFinishing);
        assertEquals(1, rows("parkCars").size());
        assertEquals("鲁B88888", rows("parkCars").get(0).get("carCode").getAsString());

        BindCarActivity again = Homes.open(BindCarActivity.class);
        typePlate(again, "鲁B88888");
        again.findViewById(R.id.btn_layout).performClick();
        // Binding the same plate again is refused by the server: a toast, the screen stays open
        // and no second row is added.
        Wait.until(() -> "操作失败".equals(lastToast()));
        assertFalse(again.isFinishing());
        assertEquals(1, rows("parkCars").size());

        // The finished bind screen serves only as the Intent's context.
        Intent intent = new Intent(bind, ParkingSpacePayActivity.class).putExtra("car_code", "鲁B88888");
        Homes.open(ParkingSpacePayActivity.class, intent);
        // A bound car with no monthly card gets a dialog instead of a renewal rule.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && dialogText(ShadowDialog.getLatestDialog(), "该车辆未办理月卡") != null);
    }

    @Test
    public void parkingBillsAreListedByKindAndOpenTheirDetail() {
        resident(Homes.ROOM_101);
        // Two paid orders, one temporary (userType 2) and one monthly (userType 1); onServer needs
        // a value, so the second insert's result is returned.
        onServer(() -> {
            com.torbelio.kh.server.Table orders = server().state().table("parkOrders");
            orders.insert(Homes.obj("userId", userId, "orderNo", "TPBILL" + userId, "carCode", PARKED,
                    "parkId", "P101", "parkName", "海湾花园", "inTime", "2026-12-01 08:00:00", "outTime", "2026-12-01 10:30:00",
                    "totalMoney", 1500, "paidMoney", 1500, "discountMoney", 0, "chargeNum", 0, "userType", 2,
                    "status", 1, "statusDesc", "已支付", "payTime", "2026-12-01 10:31:00"));
            return orders.insert(Homes.obj("userId", userId, "orderNo", "MCBILL" + userId, "carCode", "鲁B6D789",
                    "parkId", "P101", "parkName", "海湾花园", "inTime", "2026年12月01日", "outTime", "2027-01-31 23:59:59",
                    "totalMoney", 30000, "paidMoney", 30000, "discountMoney", 0, "chargeNum", 1, "userType", 1,
                    "status", 1, "statusDesc", "已支付", "payTime", "2026-12-01 11:00:00"));
        });
        MyCarBillActivity bills = Homes.open(MyCarBillActivity.class);
        RecyclerView temporary = bills.findViewById(R.id.recyclerview);
        View bill = row(temporary, PARKED);
        // The list opened here shows temporary bills only, so the monthly one's plate is absent.
        assertNull(withText(temporary, "鲁B6D789"));
        up(bill, R.id.root_layout).performClick();
        Intent toDetail = nextStarted();
        assertEquals(PendNoteDetailActivity.class.getName(), name(toDetail));
        // The detail screen gets its status as a string extra, "2" for this bill.
        assertEquals("2", toDetail.getStringExtra("status"));

        PendNoteDetailActivity detail = Homes.open(PendNoteDetailActivity.class, toDetail);
        Wait.until(() -> ("TPBILL" + userId).equals(text(detail, R.id.bill_code)));
        assertEquals("15.00", text(detail, R.id.total_need_pay));
        // 08:00 to 10:30 is 2.5 hours, shown as 2.50; 1500 is shown as 15.00.
        assertEquals("2.50小时", text(detail, R.id.moment_total_time));
    }

    @Test
    public void aHalfHourBillWithHalfAYuanIsListedAndDetailed() {
        resident(Homes.ROOM_101);
        onServer(() -> server().state().table("parkOrders").insert(Homes.obj("userId", userId, "orderNo", "TPHALF" + userId,
                "carCode", PARKED, "parkId", "P101", "parkName", "海湾花园", "inTime", "2026-12-01 08:00:00",
                "outTime", "2026-12-01 08:30:00", "totalMoney", 250, "paidMoney", 250, "discountMoney", 0, "chargeNum", 0,
                "userType", 2, "status", 1, "statusDesc", "已支付", "payTime", "2026-12-01 08:31:00")));
        MyCarBillActivity bills = Homes.open(MyCarBillActivity.class);
        View bill = up(row(bills.findViewById(R.id.recyclerview), PARKED), R.id.root_layout);
        // 250 is shown in the list without a trailing zero, as ¥2.5元, while the detail below shows
        // 2.50.
        assertNotNull(withText(bill, "¥2.5元"));
        // 08:00 to 08:30 is half an hour, 0.50 with its leading zero.
        assertNotNull(withText(bill, "停车时长：0.50小时"));
        bill.performClick();

        PendNoteDetailActivity detail = Homes.open(PendNoteDetailActivity.class, nextStarted());
        Wait.until(() -> ("TPHALF" + userId).equals(text(detail, R.id.bill_code)));
        assertEquals("2.50", text(detail, R.id.total_need_pay));
        assertEquals("0.50小时", text(detail, R.id.moment_total_time));
    }

    /** Picks a day this many days ahead in the open picker and confirms it. */
    private static void pickDaysAhead(int days) {
        // The picker is the latest dialog, so this must be called just after the tap that opens
        // it.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = findDatePicker(picker.getWindow().getDecorView());
        Calendar day = Calendar.getInstance();
        // Counts from the real current date, so a negative count picks a day in the past.
        day.add(Calendar.DATE, days);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the confirm callback and anything it posts before the test
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree; returns the first DatePicker in child order, or null if
     * there is none.
     */
    private static DatePicker findDatePicker(View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                DatePicker d = findDatePicker(g.getChildAt(i));
                if (d != null) return d;
            }
        }
        return null;
    }

    @Test
    public void aVisitorCarIsInvitedListedAndDeleted() {
        resident(Homes.ROOM_101);
        VisitorCarActivity invite = Homes.open(VisitorCarActivity.class);
        typePlate(invite, "鲁A11111");
        invite.findViewById(R.id.btn_layout).performClick();
        // The name is checked before the dates, so a plate alone is refused with this toast.
        assertEquals("请输入访客名称列表", lastToast());

        ((EditText) invite.findViewById(R.id.visitor_name_edit)).setText("小王");
        Homes.tapShown(invite.findViewById(R.id.star_time_des));
        pickDaysAhead(1);
        Homes.tapShown(invite.findViewById(R.id.end_time_des));
        pickDaysAhead(2);
        Homes.tapShown(invite.findViewById(R.id.btn_layout));
        // A start of tomorrow and an end of the day after are accepted and the visitor row is
        // written.
        Wait.until(() -> rows("parkVisitors").size() == 1);
        assertEquals("小王", rows("parkVisitors").get(0).get("visitorName").getAsString());
        Wait.until(() -> dialogText(lastDialog(), "操作成功") != null);          // the reply's dialog follows the date picker's

        VisitorCarListActivity list = Homes.open(VisitorCarListActivity.class);
        RecyclerView visitors = list.findViewById(R.id.recyclerview);
        View visitor = row(visitors, "鲁A11111");
        ((View) up(visitor, R.id.root_layout).getParent()).findViewById(R.id.delete_layout).performClick();
        // Deletion needs the confirm dialog's OK before the server removes the row.
        lastDialog().findViewById(R.id.btn_ok).performClick();
        Wait.until(() -> rows("parkVisitors").isEmpty());
    }

    @Test
    public void aPastTimePickedAfterAValidOneIsNotSent() {
        resident(Homes.ROOM_101);
        VisitorCarActivity invite = Homes.open(VisitorCarActivity.class);
        typePlate(invite, "鲁A22222");
        ((EditText) invite.findViewById(R.id.visitor_name_edit)).setText("小李");
        Homes.tapShown(invite.findViewById(R.id.star_time_des));
        pickDaysAhead(1);
        Homes.tapShown(invite.findViewById(R.id.star_time_des));
        // The start shown is tomorrow's, so the end picked two days ahead is still after it.
        pickDaysAhead(-1);                                                   // refused: the shown start stays tomorrow
        Homes.tapShown(invite.findViewById(R.id.end_time_des));
        pickDaysAhead(2);
        Homes.tapShown(invite.findViewById(R.id.btn_layout));
        Wait.until(() -> rows("parkVisitors").size() == 1);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // SimpleDateFormat and Calendar.getInstance both use the default time zone, so the day
        // string matches the picker's tomorrow.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        assertTrue(rows("parkVisitors").get(0).get("beginTime").getAsString().startsWith(day));
    }

    @Test
    public void zhongchangParkingOpensEachPageWithTheIssuedToken() {
        resident(Homes.ROOM_101);
        com.torbelio.kh.business.parking.zhongchang.ParkingActivity parking =
                Homes.open(com.torbelio.kh.business.parking.zhongchang.ParkingActivity.class);
        // The loading dialog closes when the token request ends; the screen still open afterwards
        // shows the request succeeded.
        Wait.until(() -> !parking.loading.isShowing());
        assertFalse(parking.isFinishing());
        // The token the server issued to this user, which every page must receive.
        String token = rows("zhongchangTokens").get(0).get("openToken").getAsString();
        int[] entries = {R.id.ll_apply_car, R.id.ll_temp_pay, R.id.ll_record, R.id.ll_appoint};
        // Paired by index with entries: each entry must open the web screen with its own type and
        // the same token.
        String[] types = {"cwbl", "ltjf", "jyjl", "cwyy"};
        for (int i = 0; i < entries.length; i++) {
            Homes.tapShown(parking.findViewById(entries[i]));
            Intent toWeb = nextStarted();
            assertEquals(ParkingWebActivity.class.getName(), name(toWeb));
            assertEquals(types[i], toWeb.getStringExtra("type"));
            assertEquals(token, toWeb.getStringExtra("token"));
        }
    }
}
