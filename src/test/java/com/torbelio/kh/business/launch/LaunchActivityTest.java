/*
 * Checks which screen LaunchActivity opens, depending on the stored agreement, access token, user
 * and houses. setUp routes RxJava's computation scheduler to a TestScheduler, so launch() can push
 * the 5-second wait forward one second at a time while polling for the started activity; tearDown
 * undoes that with RxJavaPlugins.reset. store() writes what log-in leaves and waits until the user
 * model has loaded. The four tests differ only in which of these pieces exist before launch()
 * runs.
 */
package com.torbelio.kh.business.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.torbelio.kh.App;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.business.account.activity.IntroduceNeedActivity;
import com.torbelio.kh.business.account.activity.WelcomeActivity;
import com.torbelio.kh.business.community.activity.SettingHouseActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.DBHandler;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.common.UserInfoBean;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.Wait;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Where the app goes from its start, by agreement, token and stored data. */
@RunWith(KhTestRunner.class)
public class LaunchActivityTest {

    /**
     * Shared by the scheduler handler and launch(): advancing it fires the Rx timers
     * LaunchActivity starts.
     */
    private final TestScheduler clock = new TestScheduler();
    private Application app;
    private AppDataManager dataManager;

    @Before
    public void setUp() {
        // LaunchActivity waits up to 5 s (an Rx timer) for stored data: run that timer on a test clock
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        app = RuntimeEnvironment.getApplication();
        // Each test writes its preconditions through this data manager before calling launch().
        dataManager = App.getInstance().getDataManager();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        // Restores RxJava's real schedulers so later tests don't run on this clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void freshInstallShowsTheAgreement() {
        // With nothing stored, the agreement screen comes first.
        assertEquals(IntroduceNeedActivity.class.getName(), launch());
    }

    @Test
    public void agreedWithoutTokenGoesToWelcome() {
        dataManager.getmPreferencesHelper2().setAgree();
        assertEquals(WelcomeActivity.class.getName(), launch());
    }

    @Test
    public void storedUserAndCommunityGoToTheShell() {
        // One house row with a communityId, which is enough to go straight to the shell.
        store(Collections.singletonList(new Gson().fromJson("{\"id\":7,\"userId\":31,\"roomId\":10111,"
                + "\"roomName\":\"1单元101\",\"communityId\":101,\"communityName\":\"海湾花园\",\"verified\":1}",
                HouseInfoBean.class)));
        assertEquals(ShellActivity.class.getName(), launch());
    }

    @Test
    public void storedUserWithoutCommunityGoesToHouseSetting() {
        // A user with no houses has no community, so the app asks for a house.
        store(Collections.emptyList());
        assertEquals(SettingHouseActivity.class.getName(), launch());
    }

    /** A signed-in resident's data as the log-in leaves it: agreement, token, user row and house rows. */
    private void store(List<HouseInfoBean> houses) {
        dataManager.getmPreferencesHelper2().setAgree();
        dataManager.getmPreferencesHelper().setAccessToken("token-31");
        UserInfoBean user = new Gson().fromJson("{\"userId\":31,\"loginPhone\":\"13900000031\"}", UserInfoBean.class);
        // The user row and house rows are stored through DBHandler.
        new DBHandler().initUserStorage(user, houses);
        UserStoryBean bean = dataManager.getUserStorage().getUserStoryBean();
        // The bean is fetched once and polled until its user model is set, so launch() doesn't
        // start before the stored data is readable.
        Wait.until(() -> bean.getUserModel() != null);
    }

    /** Starts LaunchActivity and returns the class name of the screen it opens. */
    private String launch() {
        Homes.open(LaunchActivity.class);
        Intent[] next = new Intent[1];
        Wait.until(() -> {
            // Steps of one second: the 5-second timer fires within five polls, and a screen
            // started earlier is caught at the first poll after it starts.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null;
        });
        // Only the class name is compared, so the extras on the intent are not checked.
        return next[0].getComponent().getClassName();
    }
}
