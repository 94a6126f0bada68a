package com.torbelio.kh.business.account;

import static com.torbelio.kh.business.account.Residents.PASSWORD;
import static com.torbelio.kh.business.account.Residents.name;
import static com.torbelio.kh.business.account.Residents.nextStarted;
import static com.torbelio.kh.business.account.Residents.tap;
import static com.torbelio.kh.business.account.Residents.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.business.account.activity.Login2Activity;
import com.torbelio.kh.business.account.activity.VerifyLoginActivity;
import com.torbelio.kh.business.account.activity.WelcomeActivity;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.community.activity.SettingHouseActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.UserStoryBean;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** C3 log-in by SMS code and C4 by password, from the signed-out start, and the rules they rest on. */
@RunWith(KhTestRunner.class)
public class LoginTest {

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
    public void smsLogInOfANewResidentGoesToHouseSetting() {
        String phone = Residents.newPhone();
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        welcome.findViewById(R.id.welcome_login).performClick();
        Intent toLogin = nextStarted();
        assertEquals(Login2Activity.class.getName(), name(toLogin));

        Login2Activity login = Robolectric.buildActivity(Login2Activity.class, toLogin).setup().get();
        type(login.findViewById(R.id.verify_tel_edit), phone);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        tap(clock, login.findViewById(R.id.verify_submit));
        Intent toVerify = nextStarted();
        assertEquals(VerifyLoginActivity.class.getName(), name(toVerify));
        assertEquals(phone, toVerify.getStringExtra("Tel"));

        VerifyLoginActivity verify = Robolectric.buildActivity(VerifyLoginActivity.class, toVerify).setup().get();
        typeCode(verify, StandIn.lastCode(phone));
        assertEquals(SettingHouseActivity.class.getName(), name(nextStarted()));
        assertTrue(verify.isFinishing());
        assertTrue(!TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
        UserStoryBean bean = dataManager.getUserStorage().getUserStoryBean();
        assertEquals(phone, bean.getUserModel().getLoginPhone());
        assertNull(bean.getCommunityModel());
    }

    @Test
    public void smsCodeIsNotAskedForWithoutAgreementOrPhone() {
        String phone = Residents.newPhone();
        Login2Activity login = Robolectric.setupActivity(Login2Activity.class);
        type(login.findViewById(R.id.verify_tel_edit), phone);
        tap(clock, login.findViewById(R.id.verify_submit));
        assertEquals("请详细阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        type(login.findViewById(R.id.verify_tel_edit), "");
        tap(clock, login.findViewById(R.id.verify_submit));
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        assertEquals(0, Residents.codesSent(phone));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        String phone = Residents.newPhone();
        new AccountViewModel().doSms(phone);
        String code = Residents.nextCode(phone, 0);
        Intent intent = new Intent(app, VerifyLoginActivity.class).putExtra("Tel", phone);
        VerifyLoginActivity verify = Robolectric.buildActivity(VerifyLoginActivity.class, intent).setup().get();

        typeCode(verify, Residents.wrong(code));
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
    }

    @Test
    public void passwordLogInOfAResidentWithAHouseGoesToTheShell() {
        String phone = Residents.newPhone();
        Residents.onServer(phone, true);
        Login2Activity login = Robolectric.setupActivity(Login2Activity.class);
        tap(clock, login.findViewById(R.id.login_right));
        type(login.findViewById(R.id.pwd_tel_edit), phone);
        type(login.findViewById(R.id.pwd_edit), PASSWORD);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        tap(clock, login.findViewById(R.id.pwd_submit));

        assertEquals(ShellActivity.class.getName(), name(nextStarted()));
        UserStoryBean bean = dataManager.getUserStorage().getUserStoryBean();
        assertEquals(phone, bean.getUserModel().getLoginPhone());
        assertEquals("101", bean.getCommunityModel().getCommunityId());
        assertEquals("海湾花园", bean.getCommunityModel().getCommunityName());
    }

    @Test
    public void passwordLogInRefusesAShortAndAWrongPassword() {
        String phone = Residents.newPhone();
        Residents.onServer(phone, false);
        Login2Activity login = Robolectric.setupActivity(Login2Activity.class);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        type(login.findViewById(R.id.pwd_tel_edit), phone);

        type(login.findViewById(R.id.pwd_edit), "abc12");
        tap(clock, login.findViewById(R.id.pwd_submit));
        ShadowLooper.idleMainLooper();
        assertEquals("请输入6-18位密码", ShadowToast.getTextOfLatestToast());

        type(login.findViewById(R.id.pwd_edit), "abc12346");
        tap(clock, login.findViewById(R.id.pwd_submit));
        Wait.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken()));
    }

    /** The four one-digit boxes, filled in turn as a resident types the code. */
    private static void typeCode(VerifyLoginActivity verify, String code) {
        int[] boxes = {R.id.edit_view_1, R.id.edit_view_2, R.id.edit_view_3, R.id.edit_view_4};
        for (int i = 0; i < 4; i++) {
            type(verify.findViewById(boxes[i]), code.substring(i, i + 1));
        }
    }
}
