/*
 * Checks how opening a service from the all-services menu signs the resident in to the smart-pass
 * cloud through YZYManager. Each test first signs in a resident in a chosen room, then opens
 * MenuActivity with two service entries and taps one. After that it reads the LoginParam that
 * YZYManager holds. setUp clears that param, so a value left by an earlier test cannot satisfy the
 * checks. The last test signs out, signs in a second resident and checks that the param is built
 * again for that resident.
 */
package com.torbelio.kh.business.door;

import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.business.account.activity.WelcomeActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.business.door.yunZhiYiSupport.YZYManager;
import com.torbelio.kh.business.door.yunZhiYiSupport.model.remote.LoginParam;
import com.torbelio.kh.business.shell.activity.MenuActivity;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.user.master.ClearDataMaster;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The 智慧通行 menu signs the resident in to the smart-pass cloud with the sign-in data the server gives for
 * the community. The cloud can't be reached from here, so the SDK reports the sign-in failed.
 */
@RunWith(KhTestRunner.class)
public class SmartPassTest {

    /** 山景苑 A座 301: its community has no smart pass. */
    private static final long ROOM_SJ_301 = 10211;

    @Before
    public void setUp() {
        Homes.agreed();
        // The login param lives on the YZYManager instance, not in the test, so it is cleared
        // before every test.
        YZYManager.getInstance().clearLoginParam();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /**
     * Makes a new resident housed in roomId and signed in, and returns that resident's user id for
     * server lookups.
     */
    private static long signedIn(long roomId) {
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        Homes.house(userId, phone, roomId, 1);
        Homes.signIn(phone, true);
        return userId;
    }

    /** All services (as the home grid's last cell opens them), then the service of this name. */
    private static void tapService(String service) {
        // Both entries use menu module code "service", the same way the home grid hands its list
        // under "menuKey"; each test taps one of them by name.
        ArrayList<HomeMenuResponse> menus = new ArrayList<>();
        for (String[] m : new String[][]{{"智慧通行", "zhtx"}, {"智慧停车", "zhtc"}}) {
            HomeMenuResponse menu = new HomeMenuResponse();
            menu.menuName = m[0];
            menu.menuCode = m[1];
            menu.menuModuleCode = "service";
            menus.add(menu);
        }
        Intent toAll = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putParcelableArrayListExtra("menuKey", menus);
        // Homes.row finds the text view with the service name, and the click goes to that view's
        // parent, the row container.
        MenuActivity all = Homes.open(MenuActivity.class, toAll);
        ((View) row(all.findViewById(R.id.menu_rv), service).getParent()).performClick();
    }

    private static JsonObject tokenOf(long userId) {
        // Returns null while the server has no token row for the user; the last test polls on
        // this.
        return Homes.onServer(() -> StandIn.server().state().table("xlinkTokens").first("userId", userId));
    }

    @Test
    public void theSmartPassMenuSignsInWithTheCommunity_sProject() {
        long userId = signedIn(Homes.ROOM_101);
        tapService("智慧通行");
        // The cloud sign-in fails here, so the test waits for the failure toast, and the
        // LoginParam still shows exactly what was sent.
        Wait.until(() -> "智慧登录失败".equals(Homes.lastToast()));

        LoginParam param = YZYManager.getInstance().getLoginParam();
        // The community and corp ids are the server's data for ROOM_101's community; openId is the
        // user id as text.
        assertEquals("XP101", param.extCommunityId);
        assertEquals("corp-101", param.corpId);
        assertEquals(String.valueOf(userId), param.openId);
        assertEquals(tokenOf(userId).get("accessToken").getAsString(), param.accessToken);
        // The smart-pass entry gives type 0, while the smart-parking entry gives type 1 (checked
        // in the last test).
        assertEquals(0, param.type);
    }

    @Test
    public void aCommunityWithoutSmartPassIsRefused() {
        signedIn(ROOM_SJ_301);
        tapService("智慧停车");
        Wait.until(() -> "本小区暂未开通智慧社区服务".equals(Homes.lastToast()));
        // The community is refused before any sign-in is tried, so no LoginParam is ever stored.
        assertNull(YZYManager.getInstance().getLoginParam());
    }

    @Test
    public void afterSigningOutTheNextResidentSignsInAnew() {
        signedIn(Homes.ROOM_101);
        tapService("智慧停车");
        Wait.until(() -> YZYManager.getInstance().getLoginParam() != null);
        assertEquals(1, YZYManager.getInstance().getLoginParam().type);

        // Clearing cached data signs the resident out and starts WelcomeActivity; the screens are
        // closed before the second resident signs in.
        ClearDataMaster.clearCashData();
        Intent toWelcome = Homes.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), name(toWelcome));
        Homes.closeAll();

        long next = signedIn(Homes.ROOM_101);
        AppDataManager data = App.getInstance().getDataManager();
        // The test waits until the stored access token matches the new user's token, so the tap
        // below cannot pick up the signed-out resident's token.
        Wait.until(() -> data.getmPreferencesHelper().getAccessToken().equals(data.getUserStorage().getUserStoryBean().getToken()));
        tapService("智慧通行");
        Wait.until(() -> tokenOf(next) != null);
        // Waiting for openId to equal the new user id shows that the first resident's param was
        // replaced and not reused.
        Wait.until(() -> YZYManager.getInstance().getLoginParam() != null
                && String.valueOf(next).equals(YZYManager.getInstance().getLoginParam().openId));
        assertEquals(0, YZYManager.getInstance().getLoginParam().type);
    }
}
