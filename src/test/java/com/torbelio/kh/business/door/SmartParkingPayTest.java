package com.torbelio.kh.business.door;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.tap;
import static com.torbelio.kh.testing.Homes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.business.door.yunZhiYiSupport.YZYPayViewActivity;
import com.torbelio.kh.business.parking.ui.PayWaitActivity;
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

import java.util.HashMap;
import java.util.List;

/**
 * The smart-parking page of the smart-pass module opens the pay page ("/app/pay") for an order; the resident
 * pays it by Alipay or WeChat Pay (whose stand-ins answer "not paid") and is told the outcome. The module's pages are the vendor's H5, which can't run
 * here, so the test opens the pay page with what that route carries (orderInfo, extension).
 */
@RunWith(KhTestRunner.class)
public class SmartParkingPayTest {

    private static final String PLATE = "鲁B7Y321";
    private final TestScheduler clock = new TestScheduler();
    private long userId;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
        // ARouter finds its route tables by scanning the installed app's dex files, which Robolectric has not: its own
        // table (the Autowired service) is given to it as that scan would find it.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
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

    private static Intent route(int money, String type, String inTime) {
        HashMap<String, Object> order = new HashMap<>();
        order.put("order_id", "YZ-20260101-1");
        order.put("money", money);
        HashMap<String, Object> extension = new HashMap<>();
        extension.put("parkId", "P101");
        extension.put("carCode", PLATE);
        extension.put("inTime", inTime);
        extension.put("outTime", "1767243600");
        extension.put("type", type);
        return new Intent(RuntimeEnvironment.getApplication(), YZYPayViewActivity.class)
                .putExtra("orderInfo", order).putExtra("extension", extension);
    }

    private List<JsonObject> orders() {
        return Homes.onServer(() -> StandIn.server().state().table("parkOrders").where("userId", userId));
    }

    @Test
    public void aSmartParkingOrderIsPlacedAndItsPaymentAwaited() {
        YZYPayViewActivity pay = Homes.open(YZYPayViewActivity.class, route(1250, "4", "1767236400"));
        assertEquals("¥12.5", text(pay, R.id.order_pay_value));

        ((RadioButton) pay.findViewById(R.id.radio_left)).setChecked(true);
        tap(clock, pay.findViewById(R.id.btn_layout));
        Wait.until(() -> orders().size() == 1);
        JsonObject order = orders().get(0);
        assertEquals(PLATE, order.get("carCode").getAsString());
        assertEquals(1250, order.get("paidMoney").getAsInt());
        assertEquals(2, order.get("userType").getAsInt());
        assertEquals("ALIAPPPAY", order.get("paySource").getAsString());

        // the payment app answers "not paid": the wait page tells so, and the order stays unpaid
        Intent toWait = Homes.nextStarted(pay);
        assertEquals(PayWaitActivity.class.getName(), name(toWait));
        assertEquals("YUNZHIYI_ENTER", toWait.getStringExtra("payEnter"));
        assertEquals(order.get("orderNo").getAsString(), toWait.getStringExtra("orderNo"));
        assertFalse(toWait.getBooleanExtra("payTag", true));
        PayWaitActivity waiting = Homes.open(PayWaitActivity.class, toWait);
        assertEquals("支付失败", text(waiting, R.id.time_des));
        assertEquals(0, orders().get(0).get("status").getAsInt());
    }

    @Test
    public void anOrderWithoutPayMethodOrWithWrongDataIsNotPlaced() {
        YZYPayViewActivity pay = Homes.open(YZYPayViewActivity.class, route(1250, "5", "1767236400"));
        tap(clock, pay.findViewById(R.id.btn_layout));
        assertEquals("请选择支付方式", lastToast());
        ((RadioButton) pay.findViewById(R.id.radio_right)).setChecked(true);
        tap(clock, pay.findViewById(R.id.btn_layout));
        assertEquals("type值为5", lastToast());

        YZYPayViewActivity noEntry = Homes.open(YZYPayViewActivity.class, route(1250, "3", ""));
        ((RadioButton) noEntry.findViewById(R.id.radio_right)).setChecked(true);
        tap(clock, noEntry.findViewById(R.id.btn_layout));
        assertEquals("inTime值为空", lastToast());

        YZYPayViewActivity free = Homes.open(YZYPayViewActivity.class, route(0, "4", "1767236400"));
        ((RadioButton) free.findViewById(R.id.radio_right)).setChecked(true);
        tap(clock, free.findViewById(R.id.btn_layout));
        assertEquals("money值为0", lastToast());
        assertTrue(free.isFinishing());
        Homes.later(500);
        assertTrue(orders().isEmpty());
    }
}
