/*
 * Drives an incoming door-station call from start to end. A push intent goes to OpenClickActivity,
 * which starts IntercomCallActivity, and the test then answers, unlocks and hangs up on that
 * screen. Before every test, setUp signs in a resident housed in ROOM_101, grants RECORD_AUDIO and
 * registers the default ringtone with ShadowMediaPlayer. The order of calls matters: the push is
 * opened first, the started intent is then taken with Homes.nextStarted, and only that intent
 * opens the call screen. The station's acknowledgements are fed in directly through openAck and
 * openVideoAck.
 */
package com.torbelio.kh.business.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.leelen.cloud.intercom.entity.EventInfo;
import com.torbelio.kh.R;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.business.door.lilinSupport.IntercomCallActivity;
import com.torbelio.kh.business.sdk.activity.OpenClickActivity;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A door station calls the resident (pushed "app.intercom"), who answers and opens the door. */
@RunWith(KhTestRunner.class)
public class IntercomTest {

    /** Door number - station id - device type and number - ..., as the push carries it. */
    private static final String CALL = "1-8001-51-1-0";

    @Before
    public void setUp() {
        // The agreement, resident, house and sign-in steps build on each other and must run in
        // this order, because each step uses the phone or user id made by the step before it.
        Homes.agreed();
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the phone's ringtone, which the call screen plays while it rings
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        // Homes.closeAll runs after every test, so the next test does not start with screens left
        // open by this one.
        Homes.closeAll();
    }

    /**
     * Builds the payload in the nesting that OpenClickActivity reads: the model becomes a JSON
     * string under "android", that sits under "n_extras", and the whole object is serialized again
     * into the "JMessageExtra" extra.
     */
    private static Intent callPush(String data) {
        JsonObject model = new JsonObject();
        model.addProperty("pushType", "app.intercom");
        // A null data leaves out the "data" key entirely rather than writing a JSON null;
        // aPushWithoutCallDataOpensNoCallScreen relies on this.
        if (data != null) model.addProperty("data", data);
        JsonObject extras = new JsonObject();
        // The model is stored as a string, not as a nested object, so the receiver has to parse it
        // twice.
        extras.addProperty("android", model.toString());
        JsonObject content = new JsonObject();
        content.add("n_extras", extras);
        return new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                .putExtra("JMessageExtra", content.toString());
    }

    /**
     * Takes the latest dialog ShadowDialog has seen and reads its R.id.dialogTips text; the
     * outcome tips of unlock and video are checked this way.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.dialogTips)).getText().toString();
    }

    /** The call screen the SDK's call callback opened. */
    private static IntercomCallActivity callScreen() {
        // Repeats the first steps of the full call test and asserts that the push started the call
        // screen, so later tests begin on a ringing screen.
        Homes.open(OpenClickActivity.class, callPush(CALL));
        Intent toCall = Homes.nextStarted();
        assertEquals(IntercomCallActivity.class.getName(), Homes.name(toCall));
        return Homes.open(IntercomCallActivity.class, toCall);
    }

    @Test
    public void aPushedDoorCallRingsAndIsAnsweredAndTheDoorOpened() {
        Homes.open(OpenClickActivity.class, callPush(CALL));
        Intent toCall = Homes.nextStarted();
        assertEquals(IntercomCallActivity.class.getName(), Homes.name(toCall));
        // Masking the flags gives a nonzero value only when FLAG_ACTIVITY_NEW_TASK is set on the
        // started intent.
        assertTrue((toCall.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The whole CALL string reaches the screen unchanged as the deviceName of the serialized
        // EventInfo.
        assertEquals(CALL, ((EventInfo) toCall.getSerializableExtra("eventInfo")).deviceName);

        IntercomCallActivity call = Homes.open(IntercomCallActivity.class, toCall);
        // While the screen is ringing, only the answer button is shown; the connected hang-up
        // button stays hidden.
        assertEquals(View.VISIBLE, call.findViewById(R.id.answer).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.connecthangup).getVisibility());

        call.findViewById(R.id.answer).performClick();
        // Answering completes asynchronously, so the test polls until the connected hang-up button
        // appears before checking the other controls.
        Wait.until(() -> call.findViewById(R.id.connecthangup).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, call.findViewById(R.id.answer).getVisibility());
        assertTrue(call.findViewById(R.id.speaker).isEnabled());
        assertEquals("云对讲", ((TextView) call.findViewById(R.id.title_des)).getText().toString());

        call.findViewById(R.id.unlock).performClick();
        // The unlock result comes back as a dialog tip, and after a success the unlock button
        // stays disabled.
        Wait.until(() -> "开锁成功".equals(dialogText()));
        assertFalse(call.findViewById(R.id.unlock).isEnabled());

        call.findViewById(R.id.connecthangup).performClick();
        // Hanging up a connected call finishes the activity.
        assertTrue(call.isFinishing());
    }

    @Test
    public void aDoorThatDoesNotOpenCanBeTriedAgain() {
        IntercomCallActivity call = callScreen();
        call.findViewById(R.id.answer).performClick();
        // Waiting for unlock to become enabled, not just for the hang-up button, makes sure the
        // first tap on unlock is taken.
        Wait.until(() -> call.findViewById(R.id.unlock).isEnabled());
        call.findViewById(R.id.unlock).performClick();
        Wait.until(() -> "开锁成功".equals(dialogText()));
        // the door station refuses the next opening
        call.openAck(0);
        // With an acknowledgement of 0, the failure tip is shown and unlock is enabled again, so
        // the resident can retry.
        Wait.until(() -> "开锁失败".equals(dialogText()));
        assertTrue(call.findViewById(R.id.unlock).isEnabled());
    }

    @Test
    public void theVideoStaysOnWhenTheStationAcknowledgesIt() {
        IntercomCallActivity call = callScreen();
        call.findViewById(R.id.answer).performClick();
        Wait.until(() -> call.findViewById(R.id.connecthangup).getVisibility() == View.VISIBLE);
        // the station acknowledges the video that the call screen asked for when it came up
        call.openVideoAck(1);
        // An acknowledgement of 1 shows the video tip, hides the empty placeholder and enables
        // capture.
        Wait.until(() -> "视频已打开".equals(dialogText()));
        assertEquals(View.GONE, call.findViewById(R.id.default_empty_layout).getVisibility());
        assertTrue(call.findViewById(R.id.captureImage).isEnabled());
    }

    @Test
    public void aPushWithoutCallDataOpensNoCallScreen() {
        Homes.open(OpenClickActivity.class, callPush(null));
        // The 500 ms wait gives any start a chance to happen before the test asserts that nothing
        // was started.
        Homes.later(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
