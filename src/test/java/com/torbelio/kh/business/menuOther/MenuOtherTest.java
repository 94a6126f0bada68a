package com.torbelio.kh.business.menuOther;

import static com.torbelio.kh.testing.Homes.onServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.call.PhonesActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarDetailApiActivity;
import com.torbelio.kh.business.menuOther.activity.msg.MsgSubListActivity;
import com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketAddRequest;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.List;

/** S43 useful phones, S44 goods release passes, S45 messages. */
@RunWith(KhTestRunner.class)
public class MenuOtherTest {

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /** A signed-in resident with a verified house in room 101 of community 101; returns the user id. */
    private long resident() {
        Homes.agreed();
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
        return userId;
    }

    /** Files a pass the way the add screen's presenter does; returns the passes the server holds for the user. */
    private List<JsonObject> file(long userId, boolean withGoods) {
        MenuOtherViewModel viewModel = new MenuOtherViewModel();
        viewModel.getTicketAddSuccessLD();
        GoTicketAddRequest request = new GoTicketAddRequest();
        request.setCarryName("王师傅");
        request.setCarryDate("2026-12-20");
        request.setCarType(1);
        request.setPhotos("");
        GoTicketAddRequest.GoodsBean goods = new GoTicketAddRequest.GoodsBean();
        goods.setGoodsName("旧沙发");
        goods.setGoodsNumber(2);
        request.setGoods(withGoods ? Collections.singletonList(goods) : Collections.emptyList());
        viewModel.doTicketAdd(request);
        Wait.until(() -> viewModel.getTicketAddSuccessLD().getValue() != null);
        return onServer(() -> StandIn.server().state().table("releasePasses").where("userId", userId));
    }

    @Test
    public void phonesOfTheCommunityAreListedAndDialled() {
        resident();
        PhonesActivity phones = Homes.open(PhonesActivity.class);
        ListView list = phones.findViewById(R.id.lv);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("物业服务中心", ((TextView) first.findViewById(R.id.phone_title)).getText().toString());

        list.performItemClick(first, 0, 0);
        Intent dial = Homes.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0532-80000001", dial.getDataString());
    }

    @Test
    public void aReleasePassIsFiledThenWithdrawn() {
        long userId = resident();
        List<JsonObject> passes = file(userId, true);
        assertEquals(1, passes.size());
        int id = passes.get(0).get("id").getAsInt();

        ReleaseBarDetailApiActivity detail = Homes.open(ReleaseBarDetailApiActivity.class,
                new Intent().putExtra("postion", id));
        TextView button = detail.findViewById(R.id.mcommit);
        Wait.until(() -> "撤销".contentEquals(button.getText()) && button.getVisibility() == View.VISIBLE);
        button.performClick();
        Wait.until(() -> onServer(() -> StandIn.server().state().table("releasePasses").find(id).get("status").getAsInt()) == 8);
    }

    @Test
    public void aPassWithoutGoodsIsNotStored() {
        long userId = resident();
        assertTrue(file(userId, false).isEmpty());
    }

    @Test
    public void aPassLeavesAMessageThatOpensIt() {
        long userId = resident();
        int id = file(userId, true).get(0).get("id").getAsInt();

        MsgTypeListActivity types = Homes.open(MsgTypeListActivity.class);
        ListView typeList = types.findViewById(R.id.lv);
        Wait.until(() -> typeList.getAdapter() != null && typeList.getAdapter().getCount() == 1);
        View row = typeList.getAdapter().getView(0, null, typeList);
        assertEquals("放行条", ((TextView) row.findViewById(R.id.tv1)).getText().toString());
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
        Wait.until(() -> onServer(() -> StandIn.server().state().table("messages").where("userId", userId)
                .get(0).get("readed").getAsInt()) == 1);
    }
}
