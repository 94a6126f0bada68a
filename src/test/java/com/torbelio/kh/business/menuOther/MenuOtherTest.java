/*
 * Drives the app's other-menu screens under Robolectric against the server reached through
 * StandIn: the community's phone list, goods release passes from filing to withdrawal, and the
 * message list that links back to a pass. Every test starts from resident(), which seeds a user
 * with a verified house and signs in. Some tests then file a pass through file(), which calls
 * MenuOtherViewModel directly instead of the add screen and reads back the server's releasePasses
 * rows for that user. Other tests open the real activities, tap through them and check what the
 * server ends up holding. tearDown closes what was opened and resets RxJava hooks, so the
 * TestScheduler one test installs does not carry into the next.
 */
package com.torbelio.kh.business.menuOther;

import static com.torbelio.kh.testing.Homes.onServer;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.call.PhonesActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarAddActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarDetailApiActivity;
import com.torbelio.kh.business.menuOther.activity.msg.MsgSubListActivity;
import com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketAddRequest;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Useful phones, goods release passes, messages. */
@RunWith(KhTestRunner.class)
public class MenuOtherTest {

    /**
     * Runs after every test; RxJavaPlugins.reset removes the computation-scheduler handler set in
     * aPassIsMadeOnTheAddScreen, otherwise later tests would schedule on its frozen clock and
     * never see timed work run.
     */
    @After
    public void tearDown() {
        Homes.closeAll();
        RxJavaPlugins.reset();
    }

    /** A signed-in resident with a verified house in room 101 of community 101; returns the user id. */
    private long resident() {
        Homes.agreed();
        String phone = Homes.newPhone();
        // The returned id is the key the server's tables use for this user, as the where("userId",
        // ...) lookups in the tests show.
        long userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
        return userId;
    }

    /** Files a pass the way the add screen's presenter does; returns the passes the server holds for the user. */
    private List<JsonObject> file(long userId, boolean withGoods) {
        MenuOtherViewModel viewModel = new MenuOtherViewModel();
        // The success LiveData is fetched before the request and polled after it for any non-null
        // value, so file() also returns when the server stores nothing, which
        // aPassWithoutGoodsIsNotStored depends on.
        viewModel.getTicketAddSuccessLD();
        GoTicketAddRequest request = new GoTicketAddRequest();
        request.setCarryName("王师傅");
        request.setCarryDate("2026-12-20");
        request.setCarType(1);
        request.setPhotos("");
        GoTicketAddRequest.GoodsBean goods = new GoTicketAddRequest.GoodsBean();
        goods.setGoodsName("旧沙发");
        goods.setGoodsNumber(2);
        // With withGoods false the request carries an empty goods list, the case the server
        // refuses to store.
        request.setGoods(withGoods ? Collections.singletonList(goods) : Collections.emptyList());
        viewModel.doTicketAdd(request);
        Wait.until(() -> viewModel.getTicketAddSuccessLD().getValue() != null);
        // Returns every pass the server holds for this user, not just the new one; callers start
        // from a fresh resident, so the list holds at most this pass.
        return onServer(() -> StandIn.server().state().table("releasePasses").where("userId", userId));
    }

    /**
     * The seeded community has exactly two useful phones, listed with the service centre first;
     * tapping it must hand the number to the dialler with ACTION_DIAL, which needs no call
     * permission.
     */
    @Test
    public void phonesOfTheCommunityAreListedAndDialled() {
        resident();
        PhonesActivity phones = Homes.open(PhonesActivity.class);
        ListView list = phones.findViewById(R.id.lv);
        // The adapter is set once the server's reply arrives, so the test polls until it exists
        // and holds both rows.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Builds the first row straight from the adapter, so the check does not depend on the
        // ListView having been laid out.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("物业服务中心", ((TextView) first.findViewById(R.id.phone_title)).getText().toString());

        list.performItemClick(first, 0, 0);
        Intent dial = Homes.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0532-80000001", dial.getDataString());
    }

    /**
     * A pass filed with a carry date of 2026-12-20 shows in the list under its month and day;
     * opening it passes the server id to the detail screen, whose 撤销 button withdraws the pass on
     * the server.
     */
    @Test
    public void aFiledPassIsListedOpensAndIsWithdrawn() {
        long userId = resident();
        List<JsonObject> passes = file(userId, true);
        assertEquals(1, passes.size());
        int id = passes.get(0).get("id").getAsInt();

        ReleaseBarActivity bar = Homes.open(ReleaseBarActivity.class);
        // Resident.item climbs from the matching title to the RecyclerView's child, so the tap
        // lands on the whole row the adapter listens on.
        Homes.tapShown(Resident.item(Homes.row(bar.findViewById(R.id.mRecyclerView), "12月20日放行条")));
        Intent open = Homes.nextStarted(bar);
        // The extra named "postion" carries the pass's server id, as the comparison with the id
        // read from the server shows.
        assertEquals(id, open.getIntExtra("postion", 0));
        ReleaseBarDetailApiActivity detail = Homes.open(ReleaseBarDetailApiActivity.class, open);
        TextView button = detail.findViewById(R.id.mcommit);
        // The detail screen loads the pass from the server before it shows the button, so both the
        // text and the visibility are awaited.
        Wait.until(() -> "撤销".contentEquals(button.getText()) && button.getVisibility() == View.VISIBLE);
        Homes.tapShown(button);
        // Withdrawal is a server request, so the status field is polled until it reads 8.
        Wait.until(() -> onServer(() -> StandIn.server().state().table("releasePasses").find(id).get("status").getAsInt()) == 8);
    }

    /** The part of the plate keyboard where the key with this label shows. */
    private static Rect key(KeyboardView keyboard, String label) {
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            if (label.contentEquals(key.label)) {
                return new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
            }
        }
        throw new AssertionError("no key " + label);
    }

    /** The add form's row at this position, scrolled into the screen as a user would. */
    private static View formRow(RecyclerView form, int position) {
        // Rows off screen have no view, so the form is scrolled first and given 50 ms to lay out;
        // findViewByPosition returns null if the row is still not attached.
        form.scrollToPosition(position);
        Homes.later(50);
        return form.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Fills the add screen end to end: an empty submit is refused first, then carrier, date, car
     * type, a seven-character plate, two goods and one picture are entered, and the stored pass
     * must carry each of them.
     */
    @Test
    public void aPassIsMadeOnTheAddScreen() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Timed Rx work the screen puts on the computation scheduler now waits on this
        // TestScheduler and only runs when the test advances it before the final submit.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        long userId = resident();
        // the user lets the album be read
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReleaseBarActivity bar = Homes.open(ReleaseBarActivity.class);
        Homes.tapShown(bar.findViewById(R.id.mfix));
        ReleaseBarAddActivity add = Homes.open(ReleaseBarAddActivity.class, Homes.nextStarted(bar));
        RecyclerView form = add.findViewById(R.id.mRecyclerView);

        // Submitting the empty form must stop at the first check, the missing carrier name.
        Homes.tapShown(add.findViewById(R.id.commitdata));
        assertEquals("请输入搬运人！", Homes.lastToast());

        Resident.type(add.findViewById(R.id.tv_handling_person), "王师傅");
        Homes.tapShown(add.findViewById(R.id.tv_date_click));
        Homes.tapShown(Resident.shownDialog().findViewById(R.id.queding));       // the wheel opens on today
        Homes.tapShown(add.findViewById(R.id.item_click));
        Homes.tapShown(Resident.listRow(Resident.shownDialog().findViewById(R.id.hour_wheelview), "小轿车"));
        Homes.later(500);                                                       // a list's tap clicks once its press has shown
        Homes.tapShown(Resident.shownDialog().findViewById(R.id.queding));

        Homes.tapShown(formRow(form, 2).findViewById(R.id.item_code_iv1));      // the plate row the pick put in
        // The plate keyboard belongs to the activity's layout, not to the form row that opened it.
        KeyboardView keyboard = add.findViewById(R.id.keyboard_view);
        for (String label : new String[]{"鲁", "B", "1", "2", "3", "4", "5"}) Homes.tapShown(keyboard, key(keyboard, label));
        assertEquals(View.GONE, keyboard.getVisibility());                       // a whole plate hides it

        // Adding goods puts goods rows at positions 4 and 5, under the plate row at 2 and the
        // add-goods row at 3.
        Homes.tapShown(formRow(form, 3).findViewById(R.id.add_goods_image));
        String[] goods = {"旧沙发", "纸箱"};
        for (int i = 0; i < goods.length; i++) {
            Resident.type(formRow(form, 4 + i).findViewById(R.id.goodsName), goods[i]);
            // Row i gets i taps on its add button, so the first item stays at 1 and the second
            // goes from 1 to 2, which is the [旧沙发×1, 纸箱×2] checked at the end.
            for (int n = 0; n < i; n++) Homes.tapShown(formRow(form, 4 + i).findViewById(R.id.btn_add));
        }

        // The picture button sits in the form's last row; its dialog's album choice starts the
        // picker, whose result is then faked.
        Homes.tapShown(formRow(form, form.getAdapter().getItemCount() - 1).findViewById(R.id.add_image));
        Homes.tapShown(Resident.shownDialog().findViewById(R.id.tv_xiangce));
        // The nanoTime suffix keeps the file name unique across runs, and an 8 x 8 PNG gives the
        // screen a real image file to handle.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the activity the picker launched with RESULT_OK and the path list under
        // Matisse's selection-path key, just as a picker returning one chosen file would.
        shadowOf(add).receiveResult(Homes.nextStarted(add), Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picture.getPath()))));

        // Lets any work the screen scheduled up to five seconds ahead on the computation scheduler
        // run before the form is sent.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        Homes.tapShown(add.findViewById(R.id.commitdata));
        // The add screen finishes itself once the server accepts the pass, so finishing marks the
        // end of the request.
        Wait.until(add::isFinishing);
        JsonObject pass = onServer(() -> StandIn.server().state().table("releasePasses").where("userId", userId)).get(0);
        assertEquals("王师傅", pass.get("carryName").getAsString());
        // The date wheel opened on today and was confirmed unchanged, so the stored date is today
        // in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), pass.get("carryDate").getAsString());
        // Picking 小轿车 in the type dialog reaches the server as carType 1.
        assertEquals(1, pass.get("carType").getAsInt());
        // The seven keys tapped above, joined in order, make the stored plate.
        assertEquals("鲁B12345", pass.get("carNumber").getAsString());
        assertEquals("[旧沙发×1, 纸箱×2]", goodsOf(pass));
        // One picked picture gives one entry in the stored file list.
        assertEquals(1, pass.getAsJsonArray("fileList").size());
    }

    /**
     * With the eighth cell switched on, eight keys are typed; the letter O draws the format toast,
     * and one 删除 must still clear the last cell.
     */
    @Test
    public void aMistypedEightCharacterPlateCanBeDeletedBack() {
        resident();
        ReleaseBarActivity bar = Homes.open(ReleaseBarActivity.class);
        Homes.tapShown(bar.findViewById(R.id.mfix));
        ReleaseBarAddActivity add = Homes.open(ReleaseBarAddActivity.class, Homes.nextStarted(bar));
        Homes.tapShown(add.findViewById(R.id.item_click));
        Homes.tapShown(Resident.listRow(Resident.shownDialog().findViewById(R.id.hour_wheelview), "小轿车"));
        Homes.later(500);
        Homes.tapShown(Resident.shownDialog().findViewById(R.id.queding));
        View plate = formRow(add.findViewById(R.id.mRecyclerView), 2);
        Homes.tapShown(plate.findViewById(R.id.mimageView));                     // the eighth cell, for a new-energy plate
        Homes.tapShown(plate.findViewById(R.id.item_code_iv1));
        KeyboardView keyboard = add.findViewById(R.id.keyboard_view);
        for (String label : new String[]{"鲁", "B", "1", "2", "3", "4", "O", "6"}) Homes.tapShown(keyboard, key(keyboard, label));
        assertEquals("车牌格式正确重新输入", Homes.lastToast());                   // no O in a plate
        // The eighth cell held the final 6; one delete empties it.
        Homes.tapShown(keyboard, key(keyboard, "删除"));
        assertEquals("", ((TextView) plate.findViewById(R.id.item_code_iv8)).getText().toString());
    }

    /**
     * Formats each stored goods entry as name×number in server order, for example [旧沙发×1, 纸箱×2].
     */
    private static String goodsOf(JsonObject pass) {
        List<String> names = new ArrayList<>();
        for (JsonElement g : pass.getAsJsonArray("goodsList")) {
            names.add(g.getAsJsonObject().get("name").getAsString() + "×" + g.getAsJsonObject().get("number").getAsInt());
        }
        return names.toString();
    }

    /**
     * A pass without goods is accepted by file() but leaves no releasePasses row for the user.
     */
    @Test
    public void aPassWithoutGoodsIsNotStored() {
        long userId = resident();
        assertTrue(file(userId, false).isEmpty());
    }

    /**
     * Filing a pass leaves one unread message under the 放行条 type; opening it leads to that pass's
     * detail and marks the message read. 全部已读 then clears the unread marks of every type.
     */
    @Test
    public void aPassLeavesAMessageThatOpensIt() {
        long userId = resident();
        int id = file(userId, true).get(0).get("id").getAsInt();

        MsgTypeListActivity types = Homes.open(MsgTypeListActivity.class);
        ListView typeList = types.findViewById(R.id.lv);
        Wait.until(() -> typeList.getAdapter() != null && typeList.getAdapter().getCount() == 1);
        View row = typeList.getAdapter().getView(0, null, typeList);
        assertEquals("放行条", ((TextView) row.findViewById(R.id.tv1)).getText().toString());
        // The tv field of the type row shows the unread count, 1 for the single pass message.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv)).getText().toString());
        typeList.performItemClick(row, 0, 0);
        Intent sub = Homes.nextStarted();
        assertEquals(MsgSubListActivity.class.getName(), sub.getComponent().getClassName());

        MsgSubListActivity messages = Homes.open(MsgSubListActivity.class, sub);
        ListView list = messages.findViewById(R.id.lv);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = Homes.nextStarted();
        assertEquals(ReleaseBarDetailApiActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("postion", 0));
        // Reading the message is recorded on the server, so the readed flag is polled until it
        // turns 1.
        Wait.until(() -> onServer(() -> StandIn.server().state().table("messages").where("userId", userId)
                .get(0).get("readed").getAsInt()) == 1);

        // 全部已读 marks every module's messages read: this one's and a notice's
        Resident.insert("messages", "userId", userId, "relatedModule", "pms.announcement", "relatedDataId", "1",
                "title", "停水通知", "readed", 0, "sendTime", "2026-12-01 10:00:00", "data", "");
        Homes.tapShown(types.findViewById(R.id.all_tv));
        // The type list reloads after the tap and now holds two types, the pass message's and the
        // inserted notice's.
        Wait.until(() -> typeList.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Both rows' count badges are INVISIBLE, which is how the list shows that a type has
            // no unread messages left.
            assertEquals(View.INVISIBLE, typeList.getAdapter().getView(i, null, typeList).findViewById(R.id.tv).getVisibility());
        }
    }
}
