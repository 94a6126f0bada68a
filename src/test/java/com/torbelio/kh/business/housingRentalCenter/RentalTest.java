package com.torbelio.kh.business.housingRentalCenter;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.ui.HousingRentalHomeActivity;
import com.torbelio.kh.business.housingRentalCenter.ui.RentalBoxActivity;
import com.torbelio.kh.business.housingRentalCenter.ui.RentalCityActivity;
import com.torbelio.kh.business.housingRentalCenter.ui.RentalDetailActivity;
import com.torbelio.kh.business.housingRentalCenter.ui.RentalSearchActivity;
import com.torbelio.kh.business.user.master.MenuMaster;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Listings of my city, picking a city, a category, a search and the followed list, a listing's detail. */
@RunWith(KhTestRunner.class)
public class RentalTest {

    /**
     * Set by resident(); follows() filters on it, so resident() must run before follows() is
     * called.
     */
    private long userId;

    private void resident() {
        // The steps match KeeperTest's set-up: agreement, a new phone, a resident, a house in
        // ROOM_101, then sign-in.
        Homes.agreed();
        String phone = Homes.newPhone();
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /** The phone is in this place, and the app may read it. */
    private static void locatedAt(double lat, double lng) {
        Context app = RuntimeEnvironment.getApplication();
        // The permission is granted first, so the app's location permission check passes when it
        // asks for the fix set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The shadow LocationManager hands this Location back as the last known one for the GPS
        // provider.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The rental centre as the home menu "hmzs" opens it. */
    private static HousingRentalHomeActivity home() {
        // A bare AppCompatActivity only hosts MenuMaster, which needs an activity to start the
        // next screen from.
        AppCompatActivity menuHost = Homes.open(AppCompatActivity.class);
        new MenuMaster(menuHost).skipMenuView("hmzs", 1);
        // The intent MenuMaster started; the assertion checks that the "hmzs" entry leads to the
        // rental home.
        Intent next = nextStarted();
        assertEquals(HousingRentalHomeActivity.class.getName(), name(next));
        // Opening with that same intent keeps whatever extras the menu put on it.
        return Homes.open(HousingRentalHomeActivity.class, next);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    private static void search(EditText box, String words) {
        box.setText(words);
        // Mimics the keyboard's search key, which is what triggers the search, rather than a
        // button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static RentalBoxActivity box(int type) {
        // 370200 is the cityCode the home screen passes on for the location set in the first test,
        // as asserted there.
        return Homes.open(RentalBoxActivity.class, new Intent(RuntimeEnvironment.getApplication(), RentalBoxActivity.class)
                .putExtra("type", type).putExtra("cityCode", "370200"));
    }

    private static RentalDetailActivity detail(int id, int type) {
        return Homes.open(RentalDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), RentalDetailActivity.class)
                .putExtra("id", id).putExtra("type", type));
    }

    private static MapView mapIn(View view) {
        // A depth-first search of the view tree. It returns the first MapView found, or null if
        // there is none. The map sits inside a row of the detail list, so findViewById by id is
        // not used.
        if (view instanceof MapView) return (MapView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView map = mapIn(((ViewGroup) view).getChildAt(i));
                if (map != null) return map;
            }
        }
        return null;
    }

    private List<JsonObject> follows() {
        // The follow rows of the resident signed in by resident(); each follow or unfollow tap
        // adds or removes one.
        return onServer(() -> StandIn.server().state().table("houseCollections").where("userId", userId));
    }

    @Test
    public void theMenuShowsTheListingsOfTheCityIAmInAndItsContacts() {
        resident();
        // A fix that the home screen resolves to 青岛市, as the wait below checks.
        locatedAt(36.08, 120.40);
        HousingRentalHomeActivity home = home();
        // The city name appears only after the location has been resolved, so the list is read
        // after this wait.
        Wait.until(() -> "青岛市".equals(text(home, R.id.city_menu_name)));
        row(list(home), "海湾壹号");
        row(list(home), "海湾花园 一室整租");
        // 泉城新苑 belongs to 济南市 (see the next test), so it must not show for this city.
        assertNull(Homes.withText(list(home), "泉城新苑"));

        // 装修 asks how to reach the city's office: phone or WeChat
        ((View) row(list(home), "装修").getParent()).performClick();
        // The dialog opened by the 装修 tap, found as the latest one shown.
        Dialog contact = ShadowDialog.getLatestDialog();
        contact.findViewById(R.id.call_img).performClick();
        Intent dial = nextStarted(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the city office's number.
        assertEquals("tel:0532-80001234", dial.getDataString());

        row(list(home), "二手房");
        ((View) row(list(home), "租房").getParent()).performClick();
        Intent box = nextStarted(home);
        assertEquals(RentalBoxActivity.class.getName(), name(box));
        // The rental category is type 3 and keeps the located city's code;
        // aCategoryAndASearchListTheirListings opens the same box with box(3).
        assertEquals(3, box.getIntExtra("type", 0));
        assertEquals("370200", box.getStringExtra("cityCode"));
    }

    @Test
    public void pickingAnotherCityShowsItsListings() {
        resident();
        locatedAt(36.08, 120.40);
        HousingRentalHomeActivity home = home();
        Wait.until(() -> "青岛市".equals(text(home, R.id.city_menu_name)));
        home.findViewById(R.id.city_layout).performClick();
        Intent pick = nextStarted(home);
        assertEquals(RentalCityActivity.class.getName(), name(pick));

        // The picker is opened with the intent home started, so that intent can be given back with
        // the result below.
        RentalCityActivity cities = Homes.open(RentalCityActivity.class, pick);
        RecyclerView all = cities.findViewById(R.id.m_recycler_view);
        row(all, "上海市");
        EditText box = cities.findViewById(R.id.edit_search);
        // Typing alone filters search_rv; no search action is sent.
        box.setText("济");
        RecyclerView found = cities.findViewById(R.id.search_rv);
        row(found, "济南市").performClick();
        assertTrue(cities.isFinishing());
        // The picker finishes with the custom result code 200, not RESULT_OK.
        assertEquals(200, shadowOf(cities).getResultCode());

        // Nothing passes results between these activities by itself here, so the picker's result
        // intent is handed to home as the result for the pick intent.
        shadowOf(home).receiveResult(pick, 200, shadowOf(cities).getResultIntent());
        Wait.until(() -> "济南市".equals(text(home, R.id.city_menu_name)));
        row(list(home), "泉城新苑");
        // The listing of the old city is gone, so the list was replaced, not appended to.
        assertNull(Homes.withText(list(home), "海湾壹号"));
    }

    @Test
    public void aCategoryAndASearchListTheirListings() {
        resident();
        RentalBoxActivity rentals = box(3);
        assertEquals("租房", text(rentals, R.id.title_name));
        row(list(rentals), "海湾花园 一室整租");
        // 海湾壹号 is in the new-homes category (box(1) below), not in rentals.
        assertNull(Homes.withText(list(rentals), "海湾壹号"));

        rentals.findViewById(R.id.search_layout).performClick();
        Intent next = nextStarted(rentals);
        assertEquals(RentalSearchActivity.class.getName(), name(next));
        RentalSearchActivity search = Homes.open(RentalSearchActivity.class, next);
        EditText words = search.findViewById(R.id.edit_search);
        // A lone space is refused, just like empty input.
        search(words, " ");
        assertEquals("请输入有效的搜索关键字", lastToast());
        search(words, "一室");
        row(list(search), "海湾花园 一室整租");
        // a new search after cancelling starts again from its first page
        search.findViewById(R.id.cancel_search).performClick();
        search(words, "无此楼盘");
        // The empty view shows when the search finds nothing.
        Wait.until(() -> search.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSecondSearchListsOnlyItsOwnListings() {
        resident();
        // Opened directly with a cityCode and type 0 instead of from a category box.
        RentalSearchActivity search = Homes.open(RentalSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RentalSearchActivity.class).putExtra("cityCode", "370200").putExtra("type", 0));
        EditText words = search.findViewById(R.id.edit_search);
        search(words, "海湾");
        row(list(search), "海湾壹号");
        // the words are changed and sent again, without cancelling the first search
        search(words, "山景");
        // The second search's results replace the first's.
        row(list(search), "山景苑 两室");
        assertNull(Homes.withText(list(search), "海湾壹号"));
        search(words, "无此楼盘");
        Wait.until(() -> search.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // Also checks the adapter is empty, so stale rows are not left under the empty view.
        Wait.until(() -> list(search).getAdapter().getItemCount() == 0);
    }

    @Test
    public void anUnfollowedListingLeavesTheFollowedListOnRefresh() {
        resident();
        // Seeds a follow of listing 801 before the followed list opens, so it has one row to show.
        onServer(() -> StandIn.server().state().table("houseCollections").insert(
                Homes.obj("userId", userId, "houseId", 801, "houseInfoId", 9801)));
        // Type 6 is the followed list, whose title 关注列表 is asserted in the next test.
        RentalBoxActivity mine = box(6);
        row(list(mine), "海湾壹号");

        RentalDetailActivity detail = detail(801, 1);
        row(list(detail), "海湾壹号");
        // Drawable level 1 marks a followed listing and level 0 an unfollowed one; waiting for 1
        // ensures the follow state has loaded before the tap.
        Wait.until(() -> ((ImageView) detail.findViewById(R.id.collection_img)).getDrawable().getLevel() == 1);
        Homes.tapShown(detail.findViewById(R.id.collection_layout));
        // The tap removed the server row, but the open followed list still holds it until
        // refreshed.
        Wait.until(() -> follows().isEmpty());
        ((SmartRefreshLayout) mine.findViewById(R.id.refresh_layout)).autoRefresh();
        Wait.until(() -> mine.findViewById(R.id.empty_body).getVisibility() == View.VISIBLE);
        // Also checks the adapter is empty, so the removed listing is not left under the empty
        // body.
        Wait.until(() -> list(mine).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aListingIsFollowedFromItsDetailAndUnfollowed() {
        resident();
        // Listing 999 of type 2 does not exist, and the detail screen says so in a toast.
        detail(999, 2);
        Wait.until(() -> "房源不存在".equals(lastToast()));

        // a listing of the new-homes category opens its detail
        RentalBoxActivity news = box(1);
        View listing = row(list(news), "海湾壹号");
        while (listing.getId() != R.id.root_layout) listing = (View) listing.getParent();
        // The click listener is on the row's root_layout ancestor, which the loop above climbs to
        // from the title text.
        listing.performClick();
        RentalDetailActivity detail = Homes.open(RentalDetailActivity.class, nextStarted(news));
        // A listing from box(1) opens with the new-homes title.
        assertEquals("新房详情", text(detail, R.id.title_name));
        row(list(detail), "海湾壹号");
        row(list(detail), "社区配套幼儿园与商业街。");
        MapView map = mapIn(list(detail));
        // The map is centred on the listing's coordinates, compared with a tolerance of 1e-9.
        assertEquals(36.06, map.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(120.38, map.getMap().getMapStatus().target.longitude, 1e-9);
        detail.findViewById(R.id.tel_layout).performClick();
        assertEquals("tel:0532-80001234", nextStarted(detail).getDataString());

        ImageView followed = detail.findViewById(R.id.collection_img);
        assertEquals(0, followed.getDrawable().getLevel());
        detail.findViewById(R.id.collection_layout).performClick();
        // One tap adds exactly one follow row and switches the icon to level 1.
        Wait.until(() -> follows().size() == 1);
        assertEquals(1, followed.getDrawable().getLevel());
        assertEquals(801, follows().get(0).get("houseId").getAsInt());

        RentalBoxActivity mine = box(6);
        assertEquals("关注列表", text(mine, R.id.title_name));
        // The followed list has no search bar.
        assertEquals(View.GONE, mine.findViewById(R.id.search_layout).getVisibility());
        row(list(mine), "海湾壹号");

        // A freshly opened detail reads its follow state from the server, so the icon starts at
        // level 1.
        RentalDetailActivity again = detail(801, 1);
        row(list(again), "海湾壹号");
        ImageView followedAgain = again.findViewById(R.id.collection_img);
        assertEquals(1, followedAgain.getDrawable().getLevel());
        again.findViewById(R.id.collection_layout).performClick();
        Wait.until(() -> follows().isEmpty());
        assertEquals(0, followedAgain.getDrawable().getLevel());
        RentalBoxActivity none = box(6);
        // With the only follow removed, a newly opened followed list shows its empty body.
        Wait.until(() -> none.findViewById(R.id.empty_body).getVisibility() == View.VISIBLE);
    }
}
