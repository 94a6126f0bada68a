package com.torbelio.kh.business.account;

import static com.torbelio.kh.business.account.Residents.PASSWORD;
import static com.torbelio.kh.business.account.Residents.name;
import static com.torbelio.kh.business.account.Residents.nextStarted;
import static com.torbelio.kh.business.account.Residents.tap;
import static com.torbelio.kh.business.account.Residents.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.business.account.activity.DeleteAccountActivity;
import com.torbelio.kh.business.account.activity.DeleteAccountApplyActivity;
import com.torbelio.kh.business.account.activity.Forget2Activity;
import com.torbelio.kh.business.account.activity.IntroduceNeedActivity;
import com.torbelio.kh.business.account.activity.Login2Activity;
import com.torbelio.kh.business.account.activity.SettingActivity;
import com.torbelio.kh.business.account.activity.WelcomeActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** C5 reset password, C16 delete account and log-out, and the rules they rest on. */
@RunWith(KhTestRunner.class)
public class AccountTest {

    private final TestScheduler clock = new TestScheduler();
    private Application app;
    private AppDataManager dataManager;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        app = RuntimeEnvironment.getApplication();
        dataManager = App.getInstance().getDataManager();
        Residents.agreed();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void resetPasswordFromLogInSetsTheNewOne() {
        String phone = Residents.newPhone();
        Residents.onServer(phone, false);
        Login2Activity login = Robolectric.setupActivity(Login2Activity.class);
        tap(clock, login.findViewById(R.id.forget_pwd_title));
        Intent toForget = nextStarted();
        assertEquals(Forget2Activity.class.getName(), name(toForget));

        Forget2Activity forget = Robolectric.buildActivity(Forget2Activity.class, toForget).setup().get();
        type(forget.findViewById(R.id.tel_edit), phone);
        tap(clock, forget.findViewById(R.id.return_time_des));
        type(forget.findViewById(R.id.verify_edit), Residents.nextCode(phone, 0));
        type(forget.findViewById(R.id.pwd_edit), "newpass88");
        tap(clock, forget.findViewById(R.id.sure_submit));

        Wait.until(forget::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass88", Residents.user(phone).get("password").getAsString());
    }

    @Test
    public void resetPasswordRefusesAShortPasswordAndAWrongCode() {
        String phone = Residents.newPhone();
        Residents.onServer(phone, false);
        Forget2Activity forget = Robolectric.setupActivity(Forget2Activity.class);
        type(forget.findViewById(R.id.tel_edit), phone);
        tap(clock, forget.findViewById(R.id.return_time_des));
        String code = Residents.nextCode(phone, 0);

        type(forget.findViewById(R.id.verify_edit), code);
        type(forget.findViewById(R.id.pwd_edit), "abc12");
        tap(clock, forget.findViewById(R.id.sure_submit));
        ShadowLooper.idleMainLooper();
        assertEquals("请设置6-18位新密码", ShadowToast.getTextOfLatestToast());

        type(forget.findViewById(R.id.verify_edit), Residents.wrong(code));
        type(forget.findViewById(R.id.pwd_edit), "newpass88");
        tap(clock, forget.findViewById(R.id.sure_submit));
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        assertEquals(PASSWORD, Residents.user(phone).get("password").getAsString());
    }

    @Test
    public void deleteAccountRemovesItAndReturnsToTheTerms() {
        String phone = Residents.newPhone();
        Residents.signIn(phone);
        DeleteAccountActivity intro = Robolectric.setupActivity(DeleteAccountActivity.class);
        intro.findViewById(R.id.sure_submit).performClick();
        Intent toApply = nextStarted();
        assertEquals(DeleteAccountApplyActivity.class.getName(), name(toApply));

        DeleteAccountApplyActivity apply = Robolectric.buildActivity(DeleteAccountApplyActivity.class, toApply)
                .setup().get();
        assertEquals(phone, ((EditText) apply.findViewById(R.id.tel_edit)).getText().toString());
        int sent = Residents.codesSent(phone);
        tap(clock, apply.findViewById(R.id.return_time_des));
        type(apply.findViewById(R.id.verify_edit), Residents.nextCode(phone, sent));
        tap(clock, apply.findViewById(R.id.sure_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();   // 注销账号

        assertEquals(IntroduceNeedActivity.class.getName(), name(nextStarted()));
        assertNull(Residents.user(phone));
        assertFalse(dataManager.getmPreferencesHelper2().getAgree());
        assertTrue(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
    }

    @Test
    public void deleteAccountRefusesAWrongCode() {
        String phone = Residents.newPhone();
        Residents.signIn(phone);
        DeleteAccountApplyActivity apply = Robolectric.setupActivity(DeleteAccountApplyActivity.class);
        int sent = Residents.codesSent(phone);
        tap(clock, apply.findViewById(R.id.return_time_des));
        type(apply.findViewById(R.id.verify_edit), Residents.wrong(Residents.nextCode(phone, sent)));
        tap(clock, apply.findViewById(R.id.sure_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();

        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(Residents.user(phone));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToWelcome() {
        String phone = Residents.newPhone();
        Residents.signIn(phone);
        String token = dataManager.getmPreferencesHelper().getAccessToken();
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.login_out_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();   // 确定

        assertEquals(WelcomeActivity.class.getName(), name(nextStarted()));
        assertTrue(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
        assertNull(StandIn.server().onServerThread(() -> StandIn.server().state().userByToken(token)));
    }
}
