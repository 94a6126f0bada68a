package com.torbelio.kh.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.App;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.server.Call;
import com.torbelio.kh.server.StandInServer;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.robolectric.Robolectric;
import android.widget.Toast;
import com.torbelio.kh.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The shared test fixture (every part's screen tests use it): residents and houses on the server stand-in, taps, lists, started screens. */
public final class Homes {

    /** The password every resident made by {@link #resident(String)} has. */
    public static final String PASSWORD = "abc12345";
    public static final long ROOM_101 = 10111;
    public static final long ROOM_102 = 10112;
    public static final long ROOM_QC = 20111;
    private static final Random RANDOM = new Random();

    private Homes() {
    }

    public static String newPhone() {
        return "137" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts the screen as the app would (created, started, resumed), to be closed by {@link #closeAll()}. */
    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    public static <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Closes the screens a test opened, so that none is left in the app's activity list for the next test. */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        OPENED.clear();
    }

    /** A JSON object from name/value pairs, as the stand-in's rows are. */
    public static JsonObject obj(Object... namesAndValues) {
        return Call.obj(namesAndValues);
    }

    public static <T> T onServer(Callable<T> read) {
        return StandIn.server().onServerThread(read);
    }

    /** A resident who signed up earlier; returns the server's user id. */
    public static long resident(String phone) {
        StandInServer server = StandIn.server();
        return onServer(() -> {
            JsonObject user = server.state().table("users").insert(new JsonObject());
            long id = user.get("id").getAsLong();
            user.addProperty("userId", id);
            user.addProperty("loginPhone", phone);
            user.addProperty("userName", "居民");
            user.addProperty("userNickName", "居民");
            user.addProperty("sex", 0);
            user.addProperty("photo", "");
            user.addProperty("password", PASSWORD);
            return id;
        });
    }

    /** A house of the resident on the server, copied from the seeded room; returns the house id. */
    public static long house(long userId, String phone, long roomId, int verified) {
        StandInServer server = StandIn.server();
        return onServer(() -> {
            JsonObject room = server.state().table("rooms").find(roomId);
            JsonObject community = server.state().table("communities").find(room.get("communityId").getAsLong());
            JsonObject house = new JsonObject();
            house.addProperty("userId", userId);
            house.addProperty("userName", "居民");
            house.addProperty("phone", phone);
            house.add("roomId", room.get("id"));
            house.add("roomName", room.get("roomName"));
            house.add("roomCode", room.get("roomCode"));
            house.add("communityId", room.get("communityId"));
            house.add("communityName", community.get("communityName"));
            house.addProperty("residentType", 1);
            house.addProperty("verified", verified);
            house.addProperty("verifiedDate", verified == 1 ? "2026-01-01 00:00:00" : "");
            return server.state().table("houses").insert(house).get("id").getAsLong();
        });
    }

    public static int housesOf(long userId) {
        return onServer(() -> StandIn.server().state().table("houses").where("userId", userId).size());
    }

    /** The state after the terms were accepted on an earlier start (that consent counts as agreement version 1). */
    public static void agreed() {
        App.getInstance().getDataManager().getmPreferencesHelper2().setAgree();
        App.getInstance().getDataManager().getmPreferencesHelper2().setAgreeDialog(1);
        App.getInstance().initSDK();
    }

    public static void signIn(String phone) {
        signIn(phone, false);
    }

    /** Signs in by SMS code through the app's view model, as the log-in screens do, and waits for the local store. */
    public static void signIn(String phone, boolean hasHouse) {
        AccountViewModel viewModel = new AccountViewModel();
        viewModel.doSms(phone);
        Wait.until(() -> StandIn.lastCode(phone) != null);
        viewModel.doSmsLogin(phone, StandIn.lastCode(phone));
        AppDataManager dataManager = App.getInstance().getDataManager();
        Wait.until(() -> !TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken())
                && dataManager.getUserStorage().getUserStoryBean().getUserModel() != null
                && (!hasHouse || dataManager.getUserStorage().getUserStoryBean().getCommunityModel() != null));
    }

    /** The next screen the app starts. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** A tap after the screens' tap throttles (Rx, on the computation clock) have let go. */
    public static void tap(TestScheduler clock, View view) {
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap where the view shows on a phone's screen: its window is laid out at 1080 x 1920 px and the touch
     * goes in at the view's middle, so it fails unless the view has a size, shows inside the window, and the tap
     * reaches whatever lies on top there.
     */
    public static void tapShown(View view) {
        tapShown(view, null);
    }

    /** The same tap at the middle of a part of the view (in the view's own pixels; null: the whole view), e.g. a key of a keyboard. */
    public static void tapShown(View view, Rect part) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + (part == null ? view.getWidth() / 2 : part.centerX());
        int y = at[1] + (part == null ? view.getHeight() / 2 : part.centerY());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x < 0 || x >= 1080 || y < 0 || y >= 1920) {
            throw new AssertionError("not shown on a 1080x1920 screen: " + view + " " + view.getWidth() + "x"
                    + view.getHeight() + " at " + at[0] + "," + at[1]);
        }
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets animations and delayed posts of the main thread run. */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The first view under root showing this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a row of the list showing this text (laying the list out 12000 px long, so that it holds every row) and returns it. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        Wait.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 12000);
            return (found[0] = withText(list, text)) != null;
        });
        return found[0];
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast: the app's own toast view (ToastUtil, its text view tv) or a plain toast. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null && toast.getView().findViewById(R.id.tv) != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown dialog holding a view of this id. */
    public static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        Wait.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static Dialog lastDialog() {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }
}
