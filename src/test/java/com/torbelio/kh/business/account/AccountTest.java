/*
 * Drives the sign-in and account screens under Robolectric from a signed-out start. It checks
 * which screen each step starts next, and what each step leaves on the server state and in the
 * app's preferences. Each test opens a screen with Homes.open, fills fields with type or typeCode,
 * and taps through Homes.tap with the shared TestScheduler. It then pops the started intent and
 * opens the next screen from that same intent. Server effects are read back through onServer: the
 * users row via user and the SMS log via codesSent. nextCode waits for a newly logged code before
 * reading it.
 */
package com.torbelio.kh.business.account;

import static com.torbelio.kh.testing.Homes.PASSWORD;
import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.open;
import static com.torbelio.kh.testing.Homes.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.business.account.activity.DeleteAccountActivity;
import com.torbelio.kh.business.account.activity.DeleteAccountApplyActivity;
import com.torbelio.kh.business.account.activity.Forget2Activity;
import com.torbelio.kh.business.account.activity.IntroduceNeedActivity;
import com.torbelio.kh.business.account.activity.Login2Activity;
import com.torbelio.kh.business.account.activity.SettingActivity;
import com.torbelio.kh.business.account.activity.VerifyLoginActivity;
import com.torbelio.kh.business.account.activity.WelcomeActivity;
import com.torbelio.kh.business.community.activity.SettingHouseActivity;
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
import org.robolectric.RuntimeEnvironment;

/**
 * Log-in and account, from the signed-out start: by SMS code, by password, reset password, delete
 * account, log-out, and the rules they rest on.
 */
@RunWith(KhTestRunner.class)
public class AccountTest {

    /**
     * Returned by the computation-scheduler handler installed in setUp, and handed to Homes.tap,
     * so computation-scheduler work runs on this clock rather than a real one.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Read after each session step to check the stored access token and the user story.
     */
    private AppDataManager dataManager;

    @Before
    public void setUp() {
        // Must be in place before any screen is opened, since only Schedulers.computation()
        // lookups made after this get the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        dataManager = App.getInstance().getDataManager();
        Homes.agreed();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        // Removes the clock handler, so the next test's setUp installs its own TestScheduler.
        RxJavaPlugins.reset();
    }

    // log-in by SMS code

    @Test
    public void smsLogInOfANewResidentGoesToHouseSetting() {
        // Each test takes its own number and looks up every server row by it, so rows left by
        // other tests stay out of user and codesSent.
        String phone = Homes.newPhone();
        WelcomeActivity welcome = open(WelcomeActivity.class);
        welcome.findViewById(R.id.welcome_login).performClick();
        // nextStarted pops the intent the welcome button started, and the login screen is opened
        // from that same intent.
        Intent toLogin = nextStarted();
        assertEquals(Login2Activity.class.getName(), name(toLogin));

        Login2Activity login = open(Login2Activity.class, toLogin);
        // The agreement box is ticked before submit; without it the screen only toasts, as the
        // next test shows.
        type(login, R.id.verify_tel_edit, phone);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        tap(clock, login.findViewById(R.id.verify_submit));
        Intent toVerify = nextStarted();
        assertEquals(VerifyLoginActivity.class.getName(), name(toVerify));
        // The phone reaches the verification screen as the Tel extra, and that screen is opened
        // from this intent.
        assertEquals(phone, toVerify.getStringExtra("Tel"));

        VerifyLoginActivity verify = open(VerifyLoginActivity.class, toVerify);
        // StandIn.lastCode reads the code last issued to this phone, and typeCode spreads its four
        // digits over the four boxes.
        typeCode(verify, StandIn.lastCode(phone));
        // A resident with no house lands on house setting; the password test below, with a bound
        // house, lands on ShellActivity instead.
        assertEquals(SettingHouseActivity.class.getName(), name(nextStarted()));
        assertTrue(verify.isFinishing());
        assertFalse(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
        UserStoryBean bean = dataManager.getUserStorage().getUserStoryBean();
        assertEquals(phone, bean.getUserModel().getLoginPhone());
        // No community model is stored, because this phone has no house on the server.
        assertNull(bean.getCommunityModel());
    }

    @Test
    public void smsCodeIsNotAskedForWithoutAgreementOrPhone() {
        String phone = Homes.newPhone();
        Login2Activity login = open(Login2Activity.class);
        type(login, R.id.verify_tel_edit, phone);
        tap(clock, login.findViewById(R.id.verify_submit));
        // With the box unticked the screen toasts the agreement notice, and the toast is read at
        // once, with no Wait.
        assertEquals("请详细阅读并同意《用户协议》和《隐私政策》", lastToast());

        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        // The box is now ticked but the phone is empty, so the phone-number check refuses instead.
        type(login, R.id.verify_tel_edit, "");
        tap(clock, login.findViewById(R.id.verify_submit));
        assertEquals("请输入正确手机号", lastToast());

        // Neither refusal reached the SMS log, and no screen was started.
        assertEquals(0, codesSent(phone));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // log-in by password

    @Test
    public void passwordLogInOfAResidentWithAHouseGoesToTheShell() {
        String phone = Homes.newPhone();
        // The returned user id lets Homes.house bind ROOM_101 to this resident; its last argument
        // 1 is the value HouseTest treats as a verified house.
        long userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Login2Activity login = open(Login2Activity.class);
        // login_right is tapped before the pwd_ fields are filled and pwd_submit is used.
        tap(clock, login.findViewById(R.id.login_right));
        type(login, R.id.pwd_tel_edit, phone);
        type(login, R.id.pwd_edit, PASSWORD);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        tap(clock, login.findViewById(R.id.pwd_submit));

        assertEquals(ShellActivity.class.getName(), name(nextStarted()));
        UserStoryBean bean = dataManager.getUserStorage().getUserStoryBean();
        assertEquals(phone, bean.getUserModel().getLoginPhone());
        // The stored community model carries the bound house's community id as the text "101".
        assertEquals("101", bean.getCommunityModel().getCommunityId());
    }

    @Test
    public void passwordLogInRefusesAShortAndAWrongPassword() {
        String phone = Homes.newPhone();
        Homes.resident(phone);
        Login2Activity login = open(Login2Activity.class);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        type(login, R.id.pwd_tel_edit, phone);

        // Five characters is one short of the 6 to 18 range, and the toast is read at once, so the
        // length check happens on the screen.
        type(login, R.id.pwd_edit, "abc12");
        tap(clock, login.findViewById(R.id.pwd_submit));
        assertEquals("请输入6-18位密码", lastToast());

        // A well-formed but wrong password is answered asynchronously, so its toast is polled with
        // Wait.until.
        type(login, R.id.pwd_edit, "abc12346");
        tap(clock, login.findViewById(R.id.pwd_submit));
        Wait.until(() -> "账号或密码错误".equals(lastToast()));
        // The refused log-in starts no screen and leaves the access token empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
    }

    // reset password

    @Test
    public void resetPasswordFromLogInSetsTheNewOne() {
        String phone = Homes.newPhone();
        Homes.resident(phone);
        Login2Activity login = open(Login2Activity.class);
        tap(clock, login.findViewById(R.id.forget_pwd_title));
        Intent toForget = nextStarted();
        assertEquals(Forget2Activity.class.getName(), name(toForget));

        Forget2Activity forget = open(Forget2Activity.class, toForget);
        type(forget, R.id.tel_edit, phone);
        // return_time_des asks for a code; nextCode(phone, 0) then waits for the first SMS logged
        // for this fresh phone.
        tap(clock, forget.findViewById(R.id.return_time_des));
        type(forget, R.id.verify_edit, nextCode(phone, 0));
        type(forget, R.id.pwd_edit, "newpass88");
        tap(clock, forget.findViewById(R.id.sure_submit));

        Wait.until(forget::isFinishing);
        assertEquals("密码重置成功", lastToast());
        // The new password is checked on the server's users row, not by logging in again.
        assertEquals("newpass88", user(phone).get("password").getAsString());
    }

    @Test
    public void resetPasswordRefusesAShortPasswordAndAWrongCode() {
        String phone = Homes.newPhone();
        Homes.resident(phone);
        Forget2Activity forget = open(Forget2Activity.class);
        type(forget, R.id.tel_edit, phone);
        tap(clock, forget.findViewById(R.id.return_time_des));
        // The same code serves both attempts below; the first is refused for its length before the
        // code is checked.
        String code = nextCode(phone, 0);

        type(forget, R.id.verify_edit, code);
        type(forget, R.id.pwd_edit, "abc12");
        tap(clock, forget.findViewById(R.id.sure_submit));
        assertEquals("请设置6-18位新密码", lastToast());

        // wrong keeps the four-digit form, so the screen's checks pass and the refusal comes back
        // as a toast that must be polled.
        type(forget, R.id.verify_edit, wrong(code));
        type(forget, R.id.pwd_edit, "newpass88");
        tap(clock, forget.findViewById(R.id.sure_submit));
        Wait.until(() -> "验证码错误".equals(lastToast()));
        // The screen stays open and the users row still holds the seeded PASSWORD.
        assertFalse(forget.isFinishing());
        assertEquals(PASSWORD, user(phone).get("password").getAsString());
    }

    // delete account

    @Test
    public void deleteAccountRemovesItAndReturnsToTheTerms() {
        String phone = Homes.newPhone();
        Homes.signIn(phone, false);
        DeleteAccountActivity intro = open(DeleteAccountActivity.class);
        intro.findViewById(R.id.sure_submit).performClick();
        Intent toApply = nextStarted();
        assertEquals(DeleteAccountApplyActivity.class.getName(), name(toApply));

        DeleteAccountApplyActivity apply = open(DeleteAccountApplyActivity.class, toApply);
        // The apply screen fills in the phone from the signed-in session.
        assertEquals(phone, ((EditText) apply.findViewById(R.id.tel_edit)).getText().toString());
        // The count is taken before tapping send, so nextCode waits for a code newer than any
        // logged during sign-in.
        int sent = codesSent(phone);
        tap(clock, apply.findViewById(R.id.return_time_des));
        type(apply, R.id.verify_edit, nextCode(phone, sent));
        tap(clock, apply.findViewById(R.id.sure_submit));
        // In this confirmation dialog the deleting choice is the btn_cancle button.
        lastDialog().findViewById(R.id.btn_cancle).performClick();   // 注销账号

        // After deletion the app starts the terms screen, the users row is gone, the agree flag is
        // cleared and the token is empty.
        assertEquals(IntroduceNeedActivity.class.getName(), name(nextStarted()));
        assertNull(user(phone));
        assertFalse(dataManager.getmPreferencesHelper2().getAgree());
        assertTrue(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
    }

    @Test
    public void deleteAccountRefusesAWrongCode() {
        String phone = Homes.newPhone();
        Homes.signIn(phone, false);
        DeleteAccountApplyActivity apply = open(DeleteAccountApplyActivity.class);
        int sent = codesSent(phone);
        tap(clock, apply.findViewById(R.id.return_time_des));
        // The wrong code passes the screen and the confirmation dialog, so only the server's
        // answer refuses it.
        type(apply, R.id.verify_edit, wrong(nextCode(phone, sent)));
        tap(clock, apply.findViewById(R.id.sure_submit));
        lastDialog().findViewById(R.id.btn_cancle).performClick();

        Wait.until(() -> "验证码错误".equals(lastToast()));
        // Nothing changes: the users row stays, no screen starts and the token is kept.
        assertNotNull(user(phone));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
    }

    // log-out

    @Test
    public void logOutEndsTheSessionAndReturnsToWelcome() {
        String phone = Homes.newPhone();
        Homes.signIn(phone, false);
        // The token is kept before logging out so the server state can be asked about it
        // afterwards.
        String token = dataManager.getmPreferencesHelper().getAccessToken();
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.login_out_layout).performClick();
        lastDialog().findViewById(R.id.btn_ok).performClick();   // 确定

        assertEquals(WelcomeActivity.class.getName(), name(nextStarted()));
        assertTrue(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
        // userByToken giving null shows the session is gone on the server side too, not only
        // emptied in the preferences.
        assertNull(onServer(() -> StandIn.server().state().userByToken(token)));
    }

    /** The resident's row on the server, or null. */
    private static JsonObject user(String phone) {
        // first returns the first users row whose loginPhone matches; the delete test relies on
        // null once the row is removed.
        return onServer(() -> StandIn.server().state().table("users").first("loginPhone", phone));
    }

    private static int codesSent(String phone) {
        // Counts SMS log rows for the phone; callers take it as a baseline before asking for a
        // code, so a new code can be told from older ones.
        return onServer(() -> StandIn.server().state().table("smsLog").where("phone", phone).size());
    }

    /** Waits for one more code to reach this phone than before, and returns it. */
    private static String nextCode(String phone, int before) {
        // Polls until the log grows past before; reading lastCode earlier could return an older
        // code.
        Wait.until(() -> codesSent(phone) > before);
        return StandIn.lastCode(phone);
    }

    /** Another 4-digit code than the one issued. */
    private static String wrong(String code) {
        // Adds one modulo 10000 and pads to four digits, for example "0419" gives "0420" and
        // "9999" wraps to "0000"; Integer.parseInt throws on a non-numeric code.
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    /**
     * The id must be an EditText on that screen, or the cast throws.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The four one-digit boxes, filled in turn as a resident types the code. */
    private static void typeCode(Activity verify, String code) {
        // The code needs at least four characters or substring throws; for example "0419" puts 0,
        // 4, 1 and 9 into boxes one to four in order.
        int[] boxes = {R.id.edit_view_1, R.id.edit_view_2, R.id.edit_view_3, R.id.edit_view_4};
        for (int i = 0; i < 4; i++) {
            type(verify, boxes[i], code.substring(i, i + 1));
        }
    }
}
