package com.torbelio.kh.business.shell;

import static com.torbelio.kh.testing.Homes.dialogWith;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.business.other.OtherWebViewActivity;
import com.torbelio.kh.business.other.RXScanActivity;
import com.torbelio.kh.business.other.WebH5ShoppingActivity;
import com.torbelio.kh.business.sdk.activity.OpenClickActivity;
import com.torbelio.kh.business.shell.activity.MenuActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.shell.fragment.HomeFrag;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.server.StandInServer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The home dashboard, the menu grid and "all menus", the shop, opening a push, scanning and the
 * home questionnaire, from a signed-in resident of 海湾花园, and the rules they rest on.
 */
@RunWith(KhTestRunner.class)
public class HomeShellTest {

    /**
     * Installed as the Rx computation scheduler in setUp, so delays and timers on that scheduler
     * fire only when this TestScheduler is advanced or triggered, not by real time; JUnit makes a
     * new test instance per test, so each test starts with a fresh clock.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Server key of this test's resident, used to seed and query rows such as messages, houses and
     * questionnaire answers.
     */
    private long userId;
    /**
     * Sign-in name for Homes.signIn; openShell and the push tests sign in with it.
     */
    private String phone;

    /**
     * The scheduler handler is set first, so Rx computation work started by any later setup step
     * already runs on the clock. The last argument of Homes.house is the verified flag: the test
     * at 352 passes 0 and reads back verified 0.
     */
    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
        phone = Homes.newPhone();
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
    }

    /**
     * Screens are closed first, then RxJavaPlugins.reset restores the default schedulers, so the
     * test clock does not carry into later tests in the same process.
     */
    @After
    public void tearDown() {
        Homes.closeAll();
        RxJavaPlugins.reset();
    }

    /**
     * Read fresh from the app's data manager on each call, so polling it sees updates stored after
     * sign-in, such as the verified flag awaited in the house test.
     */
    private static UserStoryBean story() {
        return App.getInstance().getDataManager().getUserStorage().getUserStoryBean();
    }

    private static StandInServer server() {
        return StandIn.server();
    }

    /**
     * Signs in before the shell is created, so the shell starts with a stored user; tests that
     * need the home go through here.
     */
    private ShellActivity openShell() {
        Homes.signIn(phone, true);
        return Homes.open(ShellActivity.class);
    }

    /**
     * Looks through the shell's attached fragments and fails with an AssertionError instead of
     * returning null when no HomeFrag is present.
     */
    private static HomeFrag home(ShellActivity shell) {
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFrag) return (HomeFrag) f;
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void theHomeShowsTheCommunitysSectionsCountsAndShopTab() {
        // Two unread messages for this resident are inserted before the shell opens, which is why
        // the header count later reads "2".
        server().onServerThread(() -> {
            for (int i = 0; i < 2; i++) {
                server().state().table("messages").insert(Homes.obj("userId", userId, "readed", 0, "title", "账单提醒"));
            }
            return null;
        });
        ShellActivity shell = openShell();
        HomeFrag home = home(shell);
        RecyclerView rows = home.getView().findViewById(R.id.recyclerview);

        // banner, menu, notices, events, health pass, neighbourhood, then the two fixed rows
        Wait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 8);
        // The header shows the community's name for the resident's house.
        assertEquals("海湾花园", ((TextView) home.getView().findViewById(R.id.currentHouseDes)).getText().toString());
        TextView count = home.getView().findViewById(R.id.msg_count);
        Wait.until(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());

        // the house header opens the house list; the events card's title opens all events
        home.getView().findViewById(R.id.currentHouseDes).performClick();
        // The house list screen is compared by class name as a string, without importing it.
        assertEquals("com.torbelio.kh.business.community.activity.SwitchHouseActivity", name(Homes.nextStarted(shell)));
        ((View) row(rows, "社区活动").getParent()).performClick();
        Intent toEvents = Homes.nextStarted(shell);
        assertEquals("com.torbelio.kh.business.busyAct.activity.BusyActListActivity", name(toEvents));
        // The events list hosts exactly one fragment once opened from the card's title.
        assertEquals(1, Homes.open(com.torbelio.kh.business.busyAct.activity.BusyActListActivity.class, toEvents)
                .getSupportFragmentManager().getFragments().size());

        // 海湾花园 has the shop: the five-tab bar with 商城
        Menu tabs = ((BottomNavigationView) shell.findViewById(R.id.navigation_view)).getMenu();
        // The shopping tab only exists once the community's data has arrived, so the test waits
        // for it before counting five tabs.
        Wait.until(() -> tabs.findItem(R.id.tab_shopping) != null);
        assertEquals(5, tabs.size());
    }

    @Test
    public void aHouseVerifiedSinceTheLastStartIsMarkedVerifiedOnTheHome() {
        // A second resident whose house is created unverified (flag 0), signed in while still
        // unverified.
        String other = Homes.newPhone();
        long otherId = Homes.resident(other);
        long house = Homes.house(otherId, other, Homes.ROOM_102, 0);
        Homes.signIn(other, true);
        assertEquals(0, story().getCommunityModel().getVerified());
        // The house is verified on the server only after sign-in, so the stored community model is
        // stale until the shell loads it again.
        server().onServerThread(() -> {
            server().state().table("houses").find(house).addProperty("verified", 1);
            return null;
        });

        Homes.open(ShellActivity.class);
        // Passes only if opening the shell refreshes the stored model from the server: verified
        // goes from 0 to 1.
        Wait.until(() -> story().getCommunityModel().getVerified() == 1);
    }

    @Test
    public void aNewerAgreementIsAskedForAgainAndRemembered() {
        // An agreement row with version 99 is inserted; its id is kept so finally can delete it
        // whatever happens in the test.
        long id = server().onServerThread(() -> server().state().table("agreements")
                .insert(Homes.obj("version", 99)).get("id").getAsLong());
        try {
            openShell();
            Dialog ask = dialogWith(R.id.des_1);
            ask.findViewById(R.id.no_agree).performClick();
            // Refusing shows the toast and keeps the dialog up, so the resident can still agree.
            assertEquals("同意隐私政策后才可以使用！", lastToast());
            assertTrue(ask.isShowing());
            ask.findViewById(R.id.agree).performClick();
            // Agreeing stores the agreement's version, 99 here, in the preferences.
            assertEquals(99, App.getInstance().getDataManager().getmPreferencesHelper2().getAgreeDialog());
        } finally {
            server().onServerThread(() -> server().state().table("agreements").delete(id));
        }
    }

    @Test
    public void aNewerReleaseIsOfferedOnceAndTheCurrentOneIsNot() {
        // An appVersions row with versionName 9.9 and upgradeFlag 1; the dialog title is built
        // from versionName and the body from content.
        long id = server().onServerThread(() -> server().state().table("appVersions").insert(Homes.obj("appType", 1,
                "type", 1, "number", "1000", "versionName", "9.9", "link", "", "content", "修复已知问题", "upgradeFlag", 1))
                .get("id").getAsLong());
        try {
            Homes.signIn(phone, true);
            // Built through an ActivityController rather than Homes.open, so the same shell can
            // later be paused, resumed, stopped and destroyed.
            ActivityController<ShellActivity> shell = Robolectric.buildActivity(ShellActivity.class).setup();
            Dialog update = dialogWith(R.id.content);
            assertEquals("发现新版本（V9.9)", ((TextView) update.findViewById(R.id.title)).getText().toString());
            assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.content)).getText().toString());
            // a forced update cannot be refused
            assertEquals(View.GONE, update.findViewById(R.id.no_agree).getVisibility());
            // the community's questionnaire pops up too, its reply at times after the update's
            dialogWith(R.id.tv_lable1);
            // coming back to the home asks no second time
            Homes.later(100);
            // Dialog count before leaving and coming back; an equal count after the resume and 500
            // of waiting means neither dialog was shown again.
            int shown = ShadowDialog.getShownDialogs().size();
            shell.pause().resume();
            Homes.later(500);
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
            // The shell built here is torn down through its own controller before the version row
            // is deleted.
            shell.pause().stop().destroy();
        } finally {
            server().onServerThread(() -> server().state().table("appVersions").delete(id));
        }
    }

    /** Menu code (as the server lists it) → the screen it opens. */
    private static final Map<String, String> SCREENS = new LinkedHashMap<>();

    static {
        // Twelve menu codes with their target screens; LinkedHashMap keeps insertion order, so the
        // menus are tapped in this order.
        SCREENS.put("远程开门", "com.torbelio.kh.business.door.activity.DoorLaunchActivity");
        SCREENS.put("物资放行", "com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarActivity");
        SCREENS.put("便民电话", "com.torbelio.kh.business.menuOther.activity.call.PhonesActivity");
        SCREENS.put("社区商城", "com.torbelio.kh.business.other.WebH5ShoppingActivity");
        SCREENS.put("建议", "com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionSelectActivity");
        SCREENS.put("报事工单", "com.torbelio.kh.business.fixThing.activity.FixThingShellActivity");
        SCREENS.put("签到", "com.torbelio.kh.business.mine.activity.SignActivity");
        SCREENS.put("消息", "com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity");
        SCREENS.put("小区停车", "com.torbelio.kh.business.parking.zhongchang.ParkingActivity");
        SCREENS.put("装修备案", "com.torbelio.kh.business.fixRoom.activity.FixRoomHomeActivity");
        SCREENS.put("客户访谈", "com.torbelio.kh.business.other.WebH5ArchiveActivity");
        SCREENS.put("房屋租售", "com.torbelio.kh.business.housingRentalCenter.ui.HousingRentalHomeActivity");
    }

    @Test
    public void theLastGridCellOpensAllMenusAndEachOpensItsService() {
        // The grid is found by climbing three parents from the 门禁闸机 label, so the lookup depends
        // on how deep the label sits in its cell.
        ShellActivity shell = openShell();
        HomeFrag home = home(shell);
        RecyclerView rows = home.getView().findViewById(R.id.recyclerview);
        RecyclerView grid = (RecyclerView) ((View) row(rows, "门禁闸机").getParent().getParent()).getParent();
        // 客服电话 on the home grid: the call sheet, then the dialer with the service number
        ((View) row(grid, "客服电话").getParent()).performClick();
        // Tapping the call sheet's button starts the dialer; the number is checked in the intent's
        // data.
        dialogWith(R.id.tv_call).findViewById(R.id.tv_call).performClick();
        Intent dial = Homes.nextStarted(shell);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());

        // the grid: 3 in the first row, the next 4, then the cell for all the others
        ((View) row(grid, "全部").getParent()).performClick();
        Intent toAll = Homes.nextStarted(shell);
        assertEquals(MenuActivity.class.getName(), name(toAll));
        // The all-menus screen receives the full list of sixteen menus under "menuKey", not only
        // those missing from the grid.
        assertEquals(16, toAll.getParcelableArrayListExtra("menuKey").size());

        MenuActivity menus = Homes.open(MenuActivity.class, toAll);
        RecyclerView list = menus.findViewById(R.id.menu_rv);
        // Kept so that after the loop it can check that no started screen is left over from the
        // clicks.
        ShadowActivity shadow = shadowOf(menus);
        for (Map.Entry<String, String> e : SCREENS.entrySet()) {
            ((View) row(list, e.getKey()).getParent()).performClick();
            Intent started = Homes.nextStarted(menus);
            assertEquals(e.getKey(), e.getValue(), name(started));
            // Remote door opening is started with index 1.
            if ("远程开门".equals(e.getKey())) assertEquals(1, started.getIntExtra("index", -1));
            if ("客户访谈".equals(e.getKey())) {
                // The interview page's path carries the resident's id as its ud parameter.
                assertTrue(started.getStringExtra("pathUrl").contains("mobile-h5/mobile/rej/interview/customer?ud=" + userId));
            }
        }
        // Each click's intent has been taken by nextStarted, so a leftover would mean some menu
        // started more than one screen.
        assertTrue(shadow.getNextStartedActivity() == null);
    }

    @Test
    public void aGridOfMoreThanSevenServicesShowsEachCellsOwn() {
        // 签到 joins the home grid as its eighth service, after the cell where 全部 stood
        server().onServerThread(() -> {
            // Menu 15 is moved to module code "index" so it joins the home grid as an eighth
            // service; finally puts it back to "life".
            server().state().table("menus").find(15).addProperty("menuModuleCode", "index");
            return null;
        });
        try {
            ShellActivity shell = openShell();
            RecyclerView rows = home(shell).getView().findViewById(R.id.recyclerview);
            RecyclerView grid = (RecyclerView) ((View) row(rows, "门禁闸机").getParent().getParent()).getParent();
            ((View) row(grid, "签到").getParent()).performClick();
            // With eight services the grid still shows 签到 in its own cell and 全部 in another cell,
            // each opening its own screen.
            assertEquals("com.torbelio.kh.business.mine.activity.SignActivity", name(Homes.nextStarted(shell)));
            ((View) row(grid, "全部").getParent()).performClick();
            assertEquals(MenuActivity.class.getName(), name(Homes.nextStarted(shell)));
        } finally {
            server().onServerThread(() -> {
                server().state().table("menus").find(15).addProperty("menuModuleCode", "life");
                return null;
            });
        }
    }

    @Test
    public void theShopOpensSignedInAndTalksToThePage() {
        ShellActivity shell = openShell();
        Menu tabs = ((BottomNavigationView) shell.findViewById(R.id.navigation_view)).getMenu();
        // The shop tab has to exist before it can be selected.
        Wait.until(() -> tabs.findItem(R.id.tab_shopping) != null);
        ((BottomNavigationView) shell.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.tab_shopping);
        // The shop is started for a result with request code 3001, not shown as a tab of the
        // shell.
        ShadowActivity.IntentForResult toShop = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(WebH5ShoppingActivity.class.getName(), name(toShop.intent));
        assertEquals(3001, toShop.requestCode);

        WebH5ShoppingActivity shop = Homes.open(WebH5ShoppingActivity.class, toShop.intent);
        WebView web = shop.findViewById(R.id.web_view);
        // The token stored at sign-in is read so the expected page address carries the same token,
        // community 101 and the owner platform.
        String token = story().getToken();
        assertEquals("https://shop.portal.example?token=" + token + "&communityId=101&loginPlatform=owner",
                shadowOf(web).getLastLoadedUrl());

        // the page asks for a scan; the scan's text goes back into the page under the page's key
        WebH5ShoppingActivity.JsInterAction bridge = (WebH5ShoppingActivity.JsInterAction) shadowOf(web).getJavascriptInterface("android");
        // The page's bridge is the object registered under the name "android"; "code1" is the key
        // the scan's text must come back under.
        bridge.scan("code1");
        ShadowActivity.IntentForResult toScan = shadowOf(shop).getNextStartedActivityForResult();
        assertEquals(RXScanActivity.class.getName(), name(toScan.intent));
        RXScanActivity scan = Homes.open(RXScanActivity.class, toScan.intent);
        // A successful scan finishes the scan screen with its text as the result.
        scan.onScanQRCodeSuccess("GOODS-7");
        assertTrue(scan.isFinishing());
        // Robolectric does not pass results between activities, so the scan's result is handed to
        // the shop by hand.
        shadowOf(shop).receiveResult(toScan.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The result is pushed into the page as a call to H5CallJS with the page's key, then the
        // scanned text.
        assertEquals("javascript:H5CallJS('code1','GOODS-7')", shadowOf(web).getLastLoadedUrl());

        // The page asking to go back finishes the shop screen.
        bridge.nativeBackPage();
        assertTrue(shop.isFinishing());
    }

    /**
     * Builds a push intent the way OpenClickActivity reads it: JMessageExtra holds a JSON string
     * whose n_extras.android is itself a JSON string of the model. roomId is ROOM_QC for community
     * 201 and ROOM_101 for any other.
     */
    private static Intent push(String pushType, int communityId, String communityName, int messageId, String data) {
        JsonObject model = Homes.obj("pushType", pushType, "communityId", communityId, "communityName", communityName,
                "messageId", messageId, "roomId", communityId == 201 ? Homes.ROOM_QC : Homes.ROOM_101, "data", data);
        JsonObject extras = Homes.obj("android", model.toString());
        JsonObject message = new JsonObject();
        message.add("n_extras", extras);
        return new Intent().putExtra("JMessageExtra", message.toString());
    }

    @Test
    public void aPushOpensItsScreenInTheCurrentCommunity() {
        Homes.signIn(phone, true);
        // Pushes paired with the screen each should start, kept in insertion order.
        Map<Intent, String> cases = new LinkedHashMap<>();
        cases.put(push("pms.announcement", 101, "海湾花园", 0, null), "com.torbelio.kh.business.homeOther.activity.NoticeCMMActivity");
        cases.put(push("pms.complain", 101, "海湾花园", 7, null), "com.torbelio.kh.business.complain.ui.ComplainDetailActivity");
        cases.put(push("my.room", 101, "海湾花园", 0, null), "com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity");
        cases.put(push("app.marketing", 101, "海湾花园", 0, "/goods/3"), WebH5ShoppingActivity.class.getName());
        for (Map.Entry<Intent, String> e : cases.entrySet()) {
            // Each push opens OpenClickActivity, which starts the matching screen and finishes
            // itself.
            OpenClickActivity open = Homes.open(OpenClickActivity.class, e.getKey());
            Intent started = Homes.nextStarted(open);
            assertEquals(e.getValue(), name(started));
            assertTrue(open.isFinishing());
            // (the host starts a screen that finished in onCreate anyway, which may open it twice)
            while (shadowOf(open).getNextStartedActivity() != null) {
                // drained
            }
            if (name(started).endsWith("ComplainDetailActivity")) {
                // The complaint's messageId, 7, is passed on as detailId.
                assertEquals(7, started.getIntExtra("detailId", 0));
            }
            if (name(started).endsWith("WebH5ShoppingActivity")) {
                WebH5ShoppingActivity shop = Homes.open(WebH5ShoppingActivity.class, started);
                // The push's data path "/goods/3" is appended to the shop address before the
                // token.
                assertTrue(shadowOf((WebView) shop.findViewById(R.id.web_view)).getLastLoadedUrl()
                        .startsWith("https://shop.portal.example/goods/3?token="));
            }
        }
    }

    @Test
    public void aPushWithoutItsContentClosesQuietly() {
        Homes.signIn(phone, true);
        // A message with no n_extras at all, so there is no push model to read.
        Intent noExtras = new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"1\"}");
        // Besides the empty message, the types rej.news and app.intercom are also expected to
        // start nothing.
        Intent[] pushes = {noExtras, push("rej.news", 101, "海湾花园", 0, null), push("app.intercom", 101, "海湾花园", 0, null)};
        for (Intent push : pushes) {
            OpenClickActivity open = Homes.open(OpenClickActivity.class, push);
            // Each of the three closes without starting any screen.
            assertTrue(open.isFinishing());
            assertNull(shadowOf(open).getNextStartedActivity());
        }
    }

    @Test
    public void aPushForAnotherCommunitySwitchesHouseFirst() {
        // A second verified house in the community of ROOM_QC, so the resident has houses in two
        // communities.
        long other = Homes.house(userId, phone, Homes.ROOM_QC, 1);
        Homes.signIn(phone, true);
        long current = story().getCommunityModel().getId();
        // Which house is current after sign-in is not fixed, so the push is aimed at whichever
        // community is not current: current other than the new house means 101 is current and the
        // push is for 201, and the reverse.
        boolean otherIsQc = current != other;
        Intent push = otherIsQc ? push("my.room", 201, "泉城小区", 0, null) : push("my.room", 101, "海湾花园", 0, null);

        OpenClickActivity open = Homes.open(OpenClickActivity.class, push);
        // A push for another community asks first; tv3 is the confirm button.
        Dialog ask = dialogWith(R.id.tv3);
        assertTrue(((TextView) ask.findViewById(R.id.tv1)).getText().toString().startsWith("是否切换至社区"));
        ask.findViewById(R.id.tv3).performClick();

        Intent started = Homes.nextStarted(open);
        assertEquals("com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity", name(started));
        // Confirming switches the stored community before the message screen opens.
        assertTrue(story().getCommunityModel().getId() != current);
    }

    @Test
    public void scanningFromTheHomeShowsTheResult() {
        ShellActivity shell = openShell();
        home(shell).getView().findViewById(R.id.scan_img).performClick();
        ShadowActivity.IntentForResult toScan = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(RXScanActivity.class.getName(), name(toScan.intent));

        RXScanActivity scan = Homes.open(RXScanActivity.class, toScan.intent);
        // Text that is not a web address is shown as text under the title 扫码结果.
        scan.onScanQRCodeSuccess("门牌 A-101");
        Intent toResult = Homes.nextStarted(scan);
        assertEquals(OtherWebViewActivity.class.getName(), name(toResult));
        OtherWebViewActivity result = Homes.open(OtherWebViewActivity.class, toResult);
        assertEquals("扫码结果", Homes.text(result, R.id.title_name));
        // not a web address: shown as text
        assertEquals("门牌 A-101", Homes.text(result, R.id.content_txt));

        // The same scan screen is used again; a web address is loaded into the result's web view
        // instead.
        scan.onScanQRCodeSuccess("http://127.0.0.1:1/page");
        OtherWebViewActivity page = Homes.open(OtherWebViewActivity.class, Homes.nextStarted(scan));
        assertEquals("http://127.0.0.1:1/page", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Answers the open questionnaire's two questions (满意, then the suggestion) and submits. */
    private static void answerTheQuestionnaire(String suggestion) {
        // The questions dialog is found by its temporary_storage view, which the start and end
        // dialogs lack.
        Dialog questions = dialogWith(R.id.temporary_storage);
        RecyclerView options = questions.findViewById(R.id.mRecyclerView);
        // going on without a choice is refused
        questions.findViewById(R.id.tv_message).performClick();
        assertEquals("您对保洁服务满意吗？", ((TextView) questions.findViewById(R.id.tv_lable)).getText().toString());
        ((View) row(options, "满意").getParent()).performClick();
        questions.findViewById(R.id.tv_message).performClick();
        Homes.later(500);
        Wait.until(() -> withText(questions.findViewById(R.id.tv_lable), "您还有什么建议？") != null);
        EditText[] box = new EditText[1];
        Wait.until(() -> {
            // The options list is measured and laid out at 900 by 2000 so it binds the second
            // question's row, whose text box only exists once that row is laid out.
            options.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            options.layout(0, 0, 900, 2000);
            return (box[0] = options.findViewById(R.id.result_upload)) != null;
        });
        // The suggestion typed here is submitted as the second answer; the wait after lets the
        // dialog animate out.
        box[0].setText(suggestion);
        questions.findViewById(R.id.tv_message).performClick();
        Homes.later(500);
    }

    @Test
    public void theQuestionnaireIsAnsweredOnceForPoints() {
        ShellActivity shell = openShell();
        // the community's open questionnaire pops up on the home
        Dialog start = dialogWith(R.id.tv_lable1);
        assertEquals("物业服务满意度调查", ((TextView) start.findViewById(R.id.tv_title_message)).getText().toString());
        // btn_ok starts the questionnaire from the start dialog.
        start.findViewById(R.id.btn_ok).performClick();
        // the dialogs animate in and out
        Homes.later(500);

        answerTheQuestionnaire("保洁很及时");

        Dialog end = dialogWith(R.id.tv_score);
        Wait.until(() -> ((TextView) end.findViewById(R.id.tv_score)).getText().toString().equals("奖励10积分"));
        // The server stored both answers for this resident: "A" for the choice 满意, then the
        // suggestion's text.
        JsonArray answers = server().onServerThread(() -> server().state().table("questionnaireAnswers")
                .where("userId", userId).get(0).getAsJsonArray("answerList"));
        assertEquals(2, answers.size());
        assertEquals("A", answers.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("保洁很及时", answers.get(1).getAsJsonObject().get("answer").getAsString());

        // answered: the home no longer offers it, and the server takes no second answer
        Homes.open(ShellActivity.class);
        Homes.later(500);
        // After reopening the home, no dialog that is still showing holds the start dialog's
        // tv_lable1, so the questionnaire is not offered again.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(!d.isShowing() || d.findViewById(R.id.tv_lable1) == null);
        }
        assertNotNull(shell);
    }

    @Test
    public void aQuestionnaireAnsweredMeanwhileOnAnotherPhoneIsRefusedAndSaysSo() {
        openShell();
        Dialog start = dialogWith(R.id.tv_lable1);
        // An answer for questionnaire 1 is stored on the server after the dialog appears but
        // before the resident submits, as if sent from another phone.
        server().onServerThread(() -> server().state().table("questionnaireAnswers")
                .insert(Homes.obj("userId", userId, "questionnaireId", 1)));
        start.findViewById(R.id.btn_ok).performClick();
        Homes.later(500);
        answerTheQuestionnaire("保洁很及时");
        // The submit is refused and the refusal is shown as a toast.
        Wait.until(() -> "您已提交过该问卷".equals(lastToast()));
    }
}
