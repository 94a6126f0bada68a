/*
 * Opens the first-start terms screen fresh for each test and checks what agreeing and refusing
 * leave in the machine preferences, and which screen, if any, starts next. Agreeing stores the
 * flag at the tap but starts WelcomeActivity only once Homes.later moves time past the delay; a
 * double tap within that delay must still start it just once.
 */
package com.torbelio.kh.business.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;
import com.torbelio.kh.business.account.activity.IntroduceNeedActivity;
import com.torbelio.kh.business.account.activity.WelcomeActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The privacy terms on first start. */
@RunWith(KhTestRunner.class)
public class IntroduceNeedActivityTest {

    private Application app;
    /**
     * Holds the agree flag and the agree-dialog count read in each test.
     */
    private IPreferencesHelper2 machine;
    private IntroduceNeedActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        machine = App.getInstance().getDataManager().getmPreferencesHelper2();
        // Each test gets a newly opened screen, closed again by Homes.closeAll in tearDown.
        activity = Homes.open(IntroduceNeedActivity.class);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    @Test
    public void agreeStoresTheFlagAndMovesOnToWelcome() {
        activity.findViewById(R.id.sure_introduce_submit).performClick();

        // The flag and the count of 1 are stored at the tap, yet no screen has started yet.
        assertTrue(machine.getAgree());
        assertEquals(1, machine.getAgreeDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
        Homes.later(1600);   // the screen's own delay
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSecondTapDuringTheDelayOpensWelcomeOnce() {
        // Both taps land before Homes.later runs the delay, so the second arrives while the first
        // move is still pending.
        Homes.tapShown(activity.findViewById(R.id.sure_introduce_submit));
        Homes.tapShown(activity.findViewById(R.id.sure_introduce_submit));
        Homes.later(1600);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // A second pop finding nothing shows only one WelcomeActivity intent was issued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void exitLeavesTheFlagUnset() {
        activity.findViewById(R.id.refuse_introduce_btn).performClick();
        Homes.lastDialog().findViewById(R.id.btn_cancle).performClick();   // 退出应用

        // Refusing through the exit dialog finishes the screen, stores no agreement and starts
        // nothing.
        assertTrue(activity.isFinishing());
        assertFalse(machine.getAgree());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
