/*
 * Exercises the Mine tab and the profile, check-in and points screens under Robolectric, seeding a
 * signed-in resident through Resident and driving the real activities and fragments. Each test
 * checks what the screens show and the rows the server holds afterwards: users, pointLogs,
 * checkIns and pointGifts. Resident.points adds a pointLogs row, and pointsOf sums a user's
 * changePoints, so balances and gifts are checked through those sums. Dialogs are reached with
 * shownDialog, which waits until the latest dialog is showing, and tearDown closes what each test
 * opened.
 */
package com.torbelio.kh.business.mine;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.closeAll;
import static com.torbelio.kh.business.mine.Resident.shownDialog;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.open;
import static com.torbelio.kh.business.mine.Resident.listRow;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.business.mine.Resident.rows;
import static com.torbelio.kh.business.mine.Resident.text;
import static com.torbelio.kh.testing.Homes.text;
import static com.torbelio.kh.business.mine.Resident.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.business.account.activity.SettingActivity;
import com.torbelio.kh.business.door.activity.DoorOpenKeyActivity;
import com.torbelio.kh.business.mine.activity.ScoreNumActivity;
import com.torbelio.kh.business.mine.activity.SetMottoActivity;
import com.torbelio.kh.business.mine.activity.SetNickNameActivity;
import com.torbelio.kh.business.mine.activity.SignActivity;
import com.torbelio.kh.business.mine.activity.UserInfoActivity;
import com.torbelio.kh.business.mine.fragment.MineFrag;
import com.torbelio.kh.business.mine.fragment.score.ScoreNum3Frg;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Mine tab, editing the profile, points and check-in, and the rules they rest on. */
@RunWith(KhTestRunner.class)
public class MineTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Seeds 30 points and four repairs, shows the Mine tab, and checks the counts, two screen
     * links and the door shortcut its dialog pins.
     */
    @Test
    public void mineTabShowsPointsAndRepairsAndPinsTheDoorShortcut() {
        long id = Resident.signedIn();
        Resident.points(id, 30);
        Resident.insert("incidents", "userId", id, "status", 0);
        Resident.insert("incidents", "userId", id, "status", 4);
        Resident.insert("incidents", "userId", id, "status", 5);
        Resident.insert("incidents", "userId", id, "status", 5);

        AppCompatActivity host = open(AppCompatActivity.class);
        MineFrag mine = new MineFrag();
        // commitNow attaches the fragment synchronously, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView list = mine.getView().findViewById(R.id.recyclerview);
        // A RecyclerView binds rows only once measured and laid out, so the list is sized as a
        // tall screen before any row is looked up.
        Resident.layout(list);
        row(list, "积分30");
        // Statuses 0, 4, 5 and 5 split into the three counters as 1, 1 and 2, with the two
        // status-5 rows making the 2, and the total counts all four.
        assertEquals("1", text(list, R.id.type_1_count));
        assertEquals("1", text(list, R.id.type_2_count));
        assertEquals("2", text(list, R.id.type_3_count));
        assertEquals("报修总量·4", text(list, R.id.type_4));

        list.findViewById(R.id.accumulate_points_layout).performClick();
        assertEquals(ScoreNumActivity.class.getName(), name(nextStarted()));
        list.findViewById(R.id.setting_ic).performClick();
        assertEquals(SettingActivity.class.getName(), name(nextStarted()));

        // 门禁快捷方式: the dialog's 确定 pins 一键开门 to the launcher
        list.findViewById(R.id.door_layout).performClick();
        shownDialog().findViewById(R.id.sure_btn).performClick();
        // Robolectric's ShortcutManager keeps the requested pins, so exactly one pinned shortcut
        // must exist and it must launch the door-opening screen.
        ShortcutManager shortcutManager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        List<ShortcutInfo> shortcuts = shortcutManager.getPinnedShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals(DoorOpenKeyActivity.class.getName(), shortcuts.get(0).getIntent().getComponent().getClassName());
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheProfile() {
        long id = Resident.signedIn();
        // The profile is built with buildActivity so its controller can be handed the new intent
        // the nickname screen sends back.
        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class).setup();
        profile.get().findViewById(R.id.rl_nick).performClick();
        Intent toNick = nextStarted();
        assertEquals(SetNickNameActivity.class.getName(), name(toNick));

        SetNickNameActivity nick = open(SetNickNameActivity.class, toNick);
        type(nick.findViewById(R.id.et_nick), "海边 的_猫!");
        assertEquals("海边的猫", text(nick, R.id.et_nick));   // only letters, digits and Chinese are kept
        nick.findViewById(R.id.tv_commit_nick).performClick();
        // Saving is a server request, so the stored nickname is polled rather than read once.
        Wait.until(() -> "海边的猫".equals(Resident.user(id).get("userNickName").getAsString()));

        Intent back = nextStarted();
        assertEquals(UserInfoActivity.class.getName(), name(back));
        // Delivers the return intent to the running profile instead of opening a new one, so the
        // shown nickname proves the existing screen refreshes on a new intent.
        profile.newIntent(back);
        assertEquals("海边的猫", text(profile.get(), R.id.tv_nick));

        // then the motto in the same visit: the nickname stays
        Homes.tapShown(profile.get().findViewById(R.id.rl_motto));
        SetMottoActivity motto = open(SetMottoActivity.class, nextStarted());
        type(motto.findViewById(R.id.et_motto), "早睡早起");
        Homes.tapShown(motto.findViewById(R.id.tv_commit_motto));
        Wait.until(() -> Resident.user(id).has("signature"));
        assertEquals("早睡早起", Resident.user(id).get("signature").getAsString());
        assertEquals("海边的猫", Resident.user(id).get("userNickName").getAsString());
        // This controller was made outside open, so its lifecycle is ended here.
        profile.pause().stop().destroy();
    }

    /**
     * After the motto is saved and the profile is started, recreating the motto screen must not
     * start anything again, and the locally stored user keeps the new motto.
     */
    @Test
    public void turningTheScreenAfterANewMottoKeepsIt() {
        Resident.signedIn();
        ActivityController<SetMottoActivity> motto = Robolectric.buildActivity(SetMottoActivity.class).setup();
        type(motto.get().findViewById(R.id.et_motto), "早睡早起");
        Homes.tapShown(motto.get().findViewById(R.id.tv_commit_motto));
        assertEquals(UserInfoActivity.class.getName(), name(nextStarted()));

        motto.recreate();
        Homes.later(300);
        // The 300 ms pause gives a recreated screen time to repeat its start; a null here shows it
        // did not.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("早睡早起", App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getSignature());
        motto.pause().stop().destroy();
    }

    /**
     * Two spaces count as an empty nickname: the screen shows 请输入昵称 and the server's nickname
     * stays as it was.
     */
    @Test
    public void anEmptyNicknameIsNotSent() {
        long id = Resident.signedIn();
        String before = Resident.user(id).get("userNickName").getAsString();
        SetNickNameActivity nick = open(SetNickNameActivity.class);
        type(nick.findViewById(R.id.et_nick), "  ");
        nick.findViewById(R.id.tv_commit_nick).performClick();
        // Leaves time for a request to reach the server if one were sent, so the unchanged
        // nickname means nothing was sent.
        Homes.later(300);
        assertEquals("请输入昵称", lastToast());
        assertEquals(before, Resident.user(id).get("userNickName").getAsString());
    }

    /**
     * The first check-in earns one point and turns the counter from 连续0天 to 连续1天; a second tap on
     * the same day must not add a second checkIns row.
     */
    @Test
    public void checkingInAddsTheDaysPointsOnce() {
        long id = Resident.signedIn();
        SignActivity sign = open(SignActivity.class);
        // The streak text comes from the server, so the screen is awaited before tapping.
        Wait.until(() -> "连续0天".equals(text(sign, R.id.tv1)));
        assertEquals("签到", text(sign, R.id.tv));

        sign.findViewById(R.id.rl).performClick();
        Dialog done = shownDialog();
        assertEquals("+1", text(done.getWindow().getDecorView(), R.id.tv));
        assertEquals("已签到", text(sign, R.id.tv));
        assertEquals("连续1天", text(sign, R.id.tv1));
        assertEquals(1, Resident.pointsOf(id));

        // signed in today: the screen sends no second check-in
        done.findViewById(R.id.iv).performClick();
        sign.findViewById(R.id.rl).performClick();
        Homes.later(300);
        assertEquals(1, rows("checkIns", "userId", id).size());
    }

    /**
     * The give tab's fragment is added when its tab is tapped, so it is searched for among the
     * manager's fragments afterwards; the test fails if no ScoreNum3Frg is there.
     */
    private static ListView giveList(ScoreNumActivity score) {
        score.findViewById(R.id.tv2).performClick();
        for (Fragment f : score.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScoreNum3Frg) return f.getView().findViewById(R.id.lv);
        }
        throw new AssertionError("no give tab");
    }

    /**
     * Giver and member share room 10112; the confirm dialog offers 10 points, so after the gift
     * the member holds 10, the giver 30 − 10 = 20, and one gift row is logged.
     */
    @Test
    public void pointsGoToAFamilyMemberOfTheRoom() {
        long giver = Resident.signedIn(10112);
        long member = Resident.family("家人", 10112);
        Resident.points(giver, 30);

        ScoreNumActivity score = open(ScoreNumActivity.class);
        Wait.until(() -> "30".equals(text(score, R.id.tvnum)));
        ListView list = giveList(score);
        View memberRow = listRow(list, "家人");
        // The click passes the row's real position, which is how the list's listener finds the
        // chosen member.
        list.performItemClick(memberRow, list.getPositionForView(memberRow), 0);
        Dialog confirm = shownDialog();
        assertEquals("您确认赠送给家人10积分吗？", text(confirm.getWindow().getDecorView(), R.id.tv1));
        confirm.findViewById(R.id.tv3).performClick();

        Wait.until(() -> Resident.pointsOf(member) == 10);
        assertEquals(20, Resident.pointsOf(giver));
        assertEquals(1, rows("pointGifts", "giverId", giver).size());
    }

    /**
     * With only 5 points held, the 10-point gift is refused with a one-button 积分不足 dialog, and no
     * points or gift row change.
     */
    @Test
    public void aGiftLargerThanThePointsHeldIsRefused() {
        long giver = Resident.signedIn(10121);
        long member = Resident.family("室友", 10121);
        Resident.points(giver, 5);

        ScoreNumActivity score = open(ScoreNumActivity.class);
        ListView list = giveList(score);
        View memberRow = listRow(list, "室友");
        list.performItemClick(memberRow, list.getPositionForView(memberRow), 0);
        shownDialog().findViewById(R.id.tv3).performClick();

        // The wait needs a showing dialog with no tv2 view and the text 积分不足, so it only ends on
        // the refusal dialog.
        Wait.until(() -> {
            Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d.isShowing() && d.findViewById(R.id.tv2) == null
                    && "积分不足".equals(text(d.getWindow().getDecorView(), R.id.tv1));
        });
        assertEquals(5, Resident.pointsOf(giver));
        assertEquals(0, Resident.pointsOf(member));
        assertTrue(rows("pointGifts", "giverId", giver).isEmpty());
    }

    /**
     * Eleven members fill more than the first page of ten; a load-more that fails offline must end
     * the loading state and show the network error, and the next load-more must still bring the
     * remaining rows.
     */
    @Test
    public void aGiveListPageThatFailsEndsTheLoadAndIsAskedForAgain() {
        Resident.signedIn(10211);
        for (int i = 1; i <= 11; i++) Resident.family("亲友" + i, 10211);
        ListView list = giveList(open(ScoreNumActivity.class));
        Wait.until(() -> list.getAdapter().getCount() == 10);
        // The list's parent is the SmartRefreshLayout that drives paging, so loads are triggered
        // on it directly.
        SmartRefreshLayout pull = (SmartRefreshLayout) list.getParent();
        // with no connection the next page fails: the load ends and says why
        StandIn.offline(() -> {
            pull.autoLoadMore();
            // Waiting for loading to end inside the offline block makes sure the failure happens
            // while the connection is down.
            Wait.until(() -> !pull.isLoading());
        });
        Dialog failed = shownDialog();
        assertEquals("网络异常，请检查网络连接", text(failed.getWindow().getDecorView(), R.id.tv1));
        failed.findViewById(R.id.tv3).performClick();
        // the next load asks for that page again
        pull.autoLoadMore();
        // More than ten rows means the retried load fetched the page that failed rather than the
        // one after it.
        Wait.until(() -> list.getAdapter().getCount() > 10);
    }
}
