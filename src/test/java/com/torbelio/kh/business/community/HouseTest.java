/*
 * Walks the house binding, switching and deleting screens as a signed-in resident. Residents and
 * houses are seeded through Homes, and results are read back from the stored user story and
 * Homes.housesOf. pickRoom drives the city, community and room pickers in the order
 * SettingHouseActivity opens them, opening each one from the intent the previous screen started.
 * bodyRow lays out the house list at a fixed size and polls for the row holding a given house; the
 * switch and delete tests click into that row. setUp swaps the computation scheduler for the
 * TestScheduler passed to tap, and tearDown closes screens and resets RxJava.
 */
package com.torbelio.kh.business.community;

import static com.torbelio.kh.testing.Homes.ROOM_101;
import static com.torbelio.kh.testing.Homes.ROOM_102;
import static com.torbelio.kh.testing.Homes.ROOM_QC;
import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.tap;
import static com.torbelio.kh.testing.Homes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.community.activity.CityActivity;
import com.torbelio.kh.business.community.activity.CommunityActivity;
import com.torbelio.kh.business.community.activity.RoomActivity;
import com.torbelio.kh.business.community.activity.SettingHouseActivity;
import com.torbelio.kh.business.community.activity.SwitchHouseActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.UserStoryBean;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Verify/bind a house and switch and delete houses, and the rules they rest on. */
@RunWith(KhTestRunner.class)
public class HouseTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        RxJavaPlugins.reset();
    }

    /**
     * Read afresh on each call, so a test sees the community model as it stands after a bind or
     * switch.
     */
    private static UserStoryBean story() {
        return App.getInstance().getDataManager().getUserStorage().getUserStoryBean();
    }

    /** Picks 青岛市 › 海湾花园 › 1号楼 › room on the pickers the setting screen opens, as a resident taps them. */
    private void pickRoom(SettingHouseActivity setting, String roomName) {
        // house_des opens the city picker, and each picker is opened from the intent its
        // predecessor started, so it receives that screen's extras.
        tap(clock, setting.findViewById(R.id.house_des));
        Intent toCity = nextStarted();
        assertEquals(CityActivity.class.getName(), name(toCity));
        CityActivity city = Homes.open(CityActivity.class, toCity);
        row(city.findViewById(R.id.mRecyclerView), "青岛市").performClick();

        Intent toCommunity = nextStarted();
        // Picking 青岛市 hands region code 370200 to the community picker.
        assertEquals("370200", toCommunity.getStringExtra("cityRegion"));
        CommunityActivity community = Homes.open(CommunityActivity.class, toCommunity);
        row(community.findViewById(R.id.body_rv), "海湾花园").performClick();

        Intent toRoom = nextStarted();
        assertEquals(RoomActivity.class.getName(), name(toRoom));
        RoomActivity room = Homes.open(RoomActivity.class, toRoom);
        row(room.findViewById(R.id.body_rv), "1号楼").performClick();
        // Room rows sit in a list inside room_draw_layout, apart from the building list body_rv.
        RecyclerView rooms = room.findViewById(R.id.room_draw_layout).findViewById(R.id.room_rv);
        row(rooms, roomName).performClick();
        // Moves time on by 1000 before checking that the room screen is finishing.
        Homes.later(1000);
        assertTrue(room.isFinishing());
    }

    @Test
    public void bindingAHouseThroughCityCommunityAndRoomOpensTheHome() {
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        Homes.signIn(phone, false);
        SettingHouseActivity setting = Homes.open(SettingHouseActivity.class);

        tap(clock, setting.findViewById(R.id.id_type));
        // type_1 in the identity dialog sets the owner identity shown on id_type.
        lastDialog().findViewById(R.id.type_1).performClick();
        assertEquals("业主", text(setting, R.id.id_type));
        pickRoom(setting, "1单元102");
        // The setting screen shows the community name and the room name joined.
        assertEquals("海湾花园1单元102", text(setting, R.id.house_des));
        ((EditText) setting.findViewById(R.id.edit_name)).setText("王五");
        ((EditText) setting.findViewById(R.id.edit_tel)).setText("13800000003");
        tap(clock, setting.findViewById(R.id.bind_submit));

        Intent toShell = nextStarted();
        assertEquals(ShellActivity.class.getName(), name(toShell));
        // Binding finishes the setting screen, adds one house on the server and makes it the
        // current community model.
        assertTrue(setting.isFinishing());
        assertEquals(1, Homes.housesOf(userId));
        OfficeModel house = story().getCommunityModel();
        assertEquals("海湾花园", house.getCommunityName());
        // The room id is stored as text, so the constant is compared through String.valueOf.
        assertEquals(String.valueOf(ROOM_102), house.getRoomId());
        // 王五 is on file as the owner of 1单元102, so the estate verifies the binding at once
        assertEquals(1, house.getVerified());
    }

    @Test
    public void theSettingScreenAsksForEachFieldInTurnAndShowsARefusal() {
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        Homes.house(userId, phone, ROOM_101, 1);
        Homes.signIn(phone, true);
        // Name and phone are emptied so each missing field is reached in turn.
        SettingHouseActivity setting = Homes.open(SettingHouseActivity.class);
        ((EditText) setting.findViewById(R.id.edit_name)).setText("");
        ((EditText) setting.findViewById(R.id.edit_tel)).setText("");

        tap(clock, setting.findViewById(R.id.bind_submit));
        assertEquals("请选择您的认证身份", lastToast());
        // onBindType(2) sets an identity directly, without the dialog.
        setting.onBindType(2);
        tap(clock, setting.findViewById(R.id.bind_submit));
        assertEquals("请输入您的真实姓名", lastToast());
        ((EditText) setting.findViewById(R.id.edit_name)).setText("居民");
        ((EditText) setting.findViewById(R.id.edit_tel)).setText("1380000");
        tap(clock, setting.findViewById(R.id.bind_submit));
        // A seven-digit number is not accepted as a phone.
        assertEquals("请输入您的手机号码", lastToast());
        ((EditText) setting.findViewById(R.id.edit_tel)).setText(phone);
        tap(clock, setting.findViewById(R.id.bind_submit));
        // Only after identity, name and a full phone does the screen ask for the community.
        assertEquals("请选择您居住的小区", lastToast());

        // the room this resident already has: the server refuses and the screen stays
        pickRoom(setting, "1单元101");
        tap(clock, setting.findViewById(R.id.bind_submit));
        // The refusal comes back asynchronously, so it is polled, and the house count stays at
        // one.
        Wait.until(() -> "该房屋已绑定".equals(lastToast()));
        assertFalse(setting.isFinishing());
        assertEquals(1, Homes.housesOf(userId));
    }

    @Test
    public void aSecondRoomSearchLooksThroughEveryRoomOfTheBuilding() {
        String phone = Homes.newPhone();
        Homes.resident(phone);
        Homes.signIn(phone, false);
        SettingHouseActivity setting = Homes.open(SettingHouseActivity.class);
        tap(clock, setting.findViewById(R.id.house_des));
        CityActivity city = Homes.open(CityActivity.class, nextStarted());
        row(city.findViewById(R.id.mRecyclerView), "青岛市").performClick();
        CommunityActivity community = Homes.open(CommunityActivity.class, nextStarted());
        row(community.findViewById(R.id.body_rv), "海湾花园").performClick();
        RoomActivity room = Homes.open(RoomActivity.class, nextStarted());
        row(room.findViewById(R.id.body_rv), "1号楼").performClick();
        RecyclerView rooms = room.findViewById(R.id.room_draw_layout).findViewById(R.id.room_rv);
        EditText search = room.findViewById(R.id.room_draw_layout).findViewById(R.id.edit_search);

        // Searching 102 and then 101 must still list 1单元101: the second search looks through every
        // room of the building, not just what the first search left.
        search.setText("102");
        search.setText("101");
        row(rooms, "1单元101").performClick();
        Homes.later(1000);
        assertTrue(room.isFinishing());
        assertEquals("海湾花园1单元101", text(setting, R.id.house_des));
    }

    @Test
    public void switchingToAnotherHouseMakesItCurrentAndClosesTheList() {
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        long first = Homes.house(userId, phone, ROOM_101, 1);
        long second = Homes.house(userId, phone, ROOM_QC, 0);
        Homes.signIn(phone, true);
        // Reads which house signIn made current and targets the other one, so the test holds
        // whichever of the two is current.
        long current = story().getCommunityModel().getId();
        String other = current == first ? "泉城小区 2单元502" : "海湾花园 1单元101";

        SwitchHouseActivity list = Homes.open(SwitchHouseActivity.class);
        bodyRow(list.findViewById(R.id.recyclerview), other).findViewById(R.id.root_layout).performClick();
        lastDialog().findViewById(R.id.btn_ok).performClick();

        Wait.until(list::isFinishing);
        // The list closes with result code 2000.
        assertEquals(2000, shadowOf(list).getResultCode());
        // The current community model now has the other house's id.
        assertEquals(current == first ? second : first, story().getCommunityModel().getId());
    }

    @Test
    public void aPendingHouseCanBeDeletedButAVerifiedOneCannot() {
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        Homes.house(userId, phone, ROOM_101, 1);
        Homes.house(userId, phone, ROOM_QC, 0);
        Homes.signIn(phone, true);
        SwitchHouseActivity list = Homes.open(SwitchHouseActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);

        bodyRow(rows, "海湾花园 1单元101").findViewById(R.id.delete_layout).performClick();
        // The verified house is refused on the screen with no dialog, and both houses remain.
        assertEquals("审核通过的房产不可以删除。", lastToast());
        assertEquals(2, Homes.housesOf(userId));

        bodyRow(rows, "泉城小区 2单元502").findViewById(R.id.delete_layout).performClick();
        // The pending house is deleted after confirmation, and the server count drops to one.
        lastDialog().findViewById(R.id.btn_ok).performClick();
        Wait.until(() -> Homes.housesOf(userId) == 1);
        // the header and the one house left
        Wait.until(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aHouseVerifiedMeanwhileStaysListedAndTheRefusalShows() {
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        Homes.house(userId, phone, ROOM_101, 1);
        long pending = Homes.house(userId, phone, ROOM_QC, 0);
        Homes.signIn(phone, true);
        SwitchHouseActivity list = Homes.open(SwitchHouseActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The row is found before the server change, so the list still shows the house as pending.
        View row = bodyRow(rows, "泉城小区 2单元502");
        // the estate verifies the house while the list is open
        Homes.onServer(() -> { StandIn.server().state().table("houses").find(pending).addProperty("verified", 1); return null; });

        row.findViewById(R.id.delete_layout).performClick();
        lastDialog().findViewById(R.id.btn_ok).performClick();
        // Deletion passes the screen's check but the server refuses, and the refusal arrives as a
        // polled toast.
        Wait.until(() -> "审核通过的房产不可以删除。".equals(lastToast()));
        assertEquals(2, Homes.housesOf(userId));
        // the header and both houses
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void broadeningTheSearchShowsCommunitiesHiddenByTheNarrowerOne() {
        // A second community in region 370200 is added for this test and deleted in finally, so
        // other tests see the usual communities.
        long added = Homes.onServer(() -> StandIn.server().state().table("communities")
                .insert(Homes.obj("communityName", "海景苑", "communityGroupId", 1, "regionCode", "370200")).get("id").getAsLong());
        try {
            CommunityActivity community = Homes.open(CommunityActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    CommunityActivity.class).putExtra("cityRegion", "370200").putExtra("cityName", "青岛市"));
            RecyclerView body = community.findViewById(R.id.body_rv);
            // Both communities show before any search.
            row(body, "海景苑");
            EditText search = community.findViewById(R.id.edit_search);
            // Narrowing from 海 to 海湾 hides 海景苑; going back to 海 must show both again rather than
            // filter the narrower result.
            search.setText("海");
            search.setText("海湾");
            search.setText("海");
            row(body, "海湾花园");
            row(body, "海景苑");
        } finally {
            // Runs even when an assertion above fails.
            Homes.onServer(() -> StandIn.server().state().table("communities").delete(added));
        }
    }

    /** The house row (not the header) showing this house, with its delete button, once the list has it. */
    private static View bodyRow(RecyclerView rows, String house) {
        // A one-element array lets the lambda hand the found view out.
        View[] found = new View[1];
        Wait.until(() -> {
            // A RecyclerView has no child views until it is laid out, so each poll measures and
            // lays it out at 1080 by 4000 pixels, and rows loaded later appear.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View item = rows.getChildAt(i);
                // Only rows holding a delete_layout count, which skips the header; the row must
                // also show the house text.
                if (item.findViewById(R.id.delete_layout) != null && Homes.withText(item, house) != null) {
                    found[0] = item;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
