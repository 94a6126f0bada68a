/*
 * Checks property-fee payment, pre-store recharge with its protocol page, the monthly bill view
 * and the WeChat pay callback under Robolectric, against the in-process server. setUp signs in a
 * new resident of ROOM_101 for each test and routes RxJava's computation scheduler to a
 * TestScheduler; orders() reads that resident's payOrders rows, so each test sees only the orders
 * its own actions placed. Tests open screens, follow the started intents with nextStarted and poll
 * with Wait.until for asynchronous replies; tearDown closes the screens and resets the RxJava
 * hooks.
 */
package com.torbelio.kh.business.pay;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.tap;
import static com.torbelio.kh.testing.Homes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.business.invoice.activity.BillActivity;
import com.torbelio.kh.business.pay.activity.PayBillActivity;
import com.torbelio.kh.business.pay.data.remote.PayFormRequest;
import com.torbelio.kh.business.pay.viewModel.PayViewModel;
import com.torbelio.kh.business.pay.activity.PayPreStoreActivity;
import com.torbelio.kh.business.pay.activity.PaymentActivity;
import com.torbelio.kh.business.pay.activity.PaymentLaunchActivity;
import com.torbelio.kh.business.common.model.PayInfo;
import com.torbelio.kh.old.ui.activity.H5PrestoredProtocolActivity;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;
import com.torbelio.kh.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Property fees, pre-store (+ its protocol), the monthly bill view and the WeChat pay callback. */
@RunWith(KhTestRunner.class)
public class PayTest {

    /**
     * Takes every computation-scheduler task once setUp installs it; tap is handed it when a
     * button is pressed.
     */
    private final TestScheduler clock = new TestScheduler();
    private long userId;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
        String phone = Homes.newPhone();
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        // Order matters: the house needs the new userId, and signing in comes after the house
        // exists.
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        RxJavaPlugins.reset();
    }

    private List<JsonObject> orders() {
        // Re-reads the table each call so Wait.until can poll until an order row appears.
        return Homes.onServer(() -> StandIn.server().state().table("payOrders").where("userId", userId));
    }

    /**
     * Climbs to the ancestor with the given id, such as a bill row's item_click container; if no
     * ancestor matches, the climb ends in an exception.
     */
    private static View up(View view, int id) {
        View v = view;
        while (v.getId() != id) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aChosenMonthOfFeesIsPaidThroughTheCommunity_sChannel() {
        PaymentLaunchActivity launch = Homes.open(PaymentLaunchActivity.class);
        RecyclerView bills = launch.findViewById(R.id.body_rv);
        assertNotNull(row(bills, "2024年11月"));
        // The launch screen shows the total due and the pre-store balance as loaded from the
        // server.
        assertEquals("268.30", text(launch, R.id.payment_money_total_txt));
        assertEquals("240.0", text(launch, R.id.pre_store_total_count_txt));

        // Selecting October limits the payment to that month's two fees: 148.30 of the 268.30 due.
        up(row(bills, "2024年10月"), R.id.item_click).performClick();
        tap(clock, launch.findViewById(R.id.payment_btn));
        Intent toPay = nextStarted();
        assertEquals(PayBillActivity.class.getName(), name(toPay));
        assertEquals("148.30", toPay.getStringExtra("totalAmount"));
        assertEquals("F1003,F1004", toPay.getStringExtra("feesIds"));

        // Built with its own controller, not Homes.open, so the test can pause and resume it to
        // act out the return from Alipay.
        ActivityController<PayBillActivity> payController = Robolectric.buildActivity(PayBillActivity.class, toPay).setup();
        PayBillActivity pay = payController.get();
        pay.findViewById(R.id.rl1).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // The order is written by the server reply, so poll until it exists before reading its
        // amount and fees.
        Wait.until(() -> orders().size() == 1);
        assertEquals("148.30", orders().get(0).get("amount").getAsString());
        assertEquals("F1003,F1004", orders().get(0).get("feesIds").getAsString());

        // the community pays through the Allinpay mini program: the Alipay app is asked to open it
        Intent toAlipay = Homes.nextStarted(pay);
        assertTrue(toAlipay.getData().toString().startsWith("alipays://platformapi/startapp"));
        // back from Alipay, the order is still unpaid: the user is asked how the payment went
        payController.pause().resume();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("订单请根据支付的情况点击下方按钮，请不要重复支付。",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Ends the lifecycle this test started with buildActivity.
        payController.pause().stop().destroy();
    }

    @Test
    public void aFeeAlreadyPaidIsNotPaidAgain() {
        PaymentLaunchActivity launch = Homes.open(PaymentLaunchActivity.class);
        assertNotNull(row(launch.findViewById(R.id.body_rv), "2024年09月"));
        // Asks the server directly about F1001, a fee already paid, together with F1003.
        PayFormRequest inquiry = new PayFormRequest();
        inquiry.setRoomCode("HW-1-1-101");
        inquiry.setFeesIds("F1001,F1003");
        // The ViewModel comes from the launch screen's scope, so the reply reaches that screen and
        // shows its toast.
        new ViewModelProvider(launch).get(PayViewModel.class).doPayInquiry(inquiry);
        Wait.until(() -> "物业费已缴纳，请刷新后重试".equals(lastToast()));
        // The refusal starts no payment screen.
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void aPreStorePlanNeedsTheAgreementAndPlacesARechargeOrder() {
        PaymentActivity prestore = Homes.open(PaymentActivity.class);
        // The balance text signals that the pre-store data has loaded.
        Wait.until(() -> "240.0".equals(text(prestore, R.id.payment_money_total_txt)));
        prestore.findViewById(R.id.type_layout).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The type dialog shows a list; item 0 is the property-fee plan.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("物业费预存", text(prestore, R.id.payment_type_txt));
        prestore.findViewById(R.id.btn_add).performClick();
        assertEquals("2", text(prestore, R.id.check_num_txt));
        // One more count gives 2 periods at 120.00 each, 240.00.
        assertEquals("240.00", text(prestore, R.id.money_txt));

        prestore.findViewById(R.id.submit_btn_layout).performClick();
        // Without the agreement ticked, submitting only toasts and starts nothing.
        assertEquals("请同意预存协议", lastToast());
        assertNull(shadowOf(prestore).getNextStartedActivity());

        prestore.findViewById(R.id.xie_yi_txt).performClick();
        Intent toProtocol = nextStarted();
        assertEquals(H5PrestoredProtocolActivity.class.getName(), name(toProtocol));
        H5PrestoredProtocolActivity protocol = Homes.open(H5PrestoredProtocolActivity.class, toProtocol);
        WebView page = protocol.findViewById(R.id.mWebView);
        // The protocol screen loads a page whose URL ends with prestore.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("prestore"));

        // Ticks the agreement; the next submit passes the amount as qian and the plan as id.
        prestore.findViewById(R.id.xie_yi_layout).performClick();
        prestore.findViewById(R.id.submit_btn_layout).performClick();
        Intent toPay = nextStarted();
        assertEquals(PayPreStoreActivity.class.getName(), name(toPay));
        assertEquals("240.00", toPay.getStringExtra("qian"));
        assertEquals("S101", toPay.getStringExtra("id"));

        PayPreStoreActivity pay = Homes.open(PayPreStoreActivity.class, toPay);
        pay.findViewById(R.id.rl1).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        Wait.until(() -> orders().size() == 1);
        // A recharge order is marked kind prestore and keeps the amount as a string.
        assertEquals("prestore", orders().get(0).get("kind").getAsString());
        assertEquals("240.00", orders().get(0).get("amount").getAsString());
    }

    @Test
    public void aRefusedPaymentSaysWhy() {
        // a fee already paid (on another phone) is refused at the check before any order
        Intent bill = new Intent().putExtra("totalAmount", "120.00").putExtra("feesIds", "F1001");
        PayBillActivity pay = Homes.open(PayBillActivity.class, bill);
        pay.findViewById(R.id.tv_pay).performClick();
        Wait.until(() -> "物业费已缴纳".equals(lastToast()));

        // a plan the property no longer offers is refused when the recharge order is placed
        Intent prestore = new Intent().putExtra("qian", "120.00").putExtra("mc", "物业费预存").putExtra("id", "S100");
        PayPreStoreActivity pre = Homes.open(PayPreStoreActivity.class, prestore);
        pre.findViewById(R.id.tv_pay).performClick();
        Wait.until(() -> "请选择预存方案".equals(lastToast()));
        // Neither refusal left an order behind.
        assertTrue(orders().isEmpty());
    }

    @Test
    public void theBillOfAChosenMonthShowsItsFees() {
        BillActivity bill = Homes.open(BillActivity.class);
        // The no-bill image shows until a month with fees is picked.
        Wait.until(() -> bill.findViewById(R.id.iv_no_bill).getVisibility() == View.VISIBLE);

        bill.findViewById(R.id.iv_date).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = findDatePicker(picker.getWindow().getDecorView());
        // Calendar months count from zero, so 9 picks October 2024.
        date.updateDate(2024, 9, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the picker's callback, which loads that month's fees.
        shadowOf(Looper.getMainLooper()).idle();
        ListView fees = bill.findViewById(R.id.lv);
        // Wait for both the list to show and its adapter to hold October's two fees.
        Wait.until(() -> fees.getVisibility() == View.VISIBLE && fees.getAdapter().getCount() == 2);
        View first = fees.getAdapter().getView(0, null, fees);
        // Reads the first fee through the adapter, which builds its row view without scrolling.
        assertEquals("未缴纳", ((TextView) first.findViewById(R.id.tvtv3)).getText().toString());
        assertEquals("2024-10-01", ((TextView) first.findViewById(R.id.tv10)).getText().toString());
    }

    /**
     * Depth-first search of the dialog's views; returns the first DatePicker found, or null.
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
    public void weChatPayResultsAreHandedToThePayScreens() {
        // One-element array so the lambda can store the last value seen.
        PayInfo[] seen = new PayInfo[1];
        androidx.lifecycle.Observer<Object> pay = info -> seen[0] = (PayInfo) info;
        // The LiveData is static, so observeForever is used: the test has no lifecycle owner to
        // observe with.
        WXPayEntryActivity.infoDataMutableLiveData.observeForever(pay);
        WXPayEntryActivity callback = Homes.open(WXPayEntryActivity.class);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // ERR_OK is handed on as code 200 and the callback screen closes itself.
        callback.onResp(paid);
        assertEquals(200, seen[0].code);
        assertTrue(callback.isFinishing());

        WXPayEntryActivity again = Homes.open(WXPayEntryActivity.class);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        again.onResp(cancelled);
        // A user cancel is handed on as code 100.
        assertEquals(100, seen[0].code);
        // no pay screen is open to take the result: leave none behind for the next one
        WXPayEntryActivity.infoDataMutableLiveData.removeObserver(pay);
        WXPayEntryActivity.infoDataMutableLiveData.setValue(null);
    }
}
