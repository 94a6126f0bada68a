package com.torbelio.kh.business.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torbelio.kh.App;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.server.StandInServer;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.robolectric.RuntimeEnvironment;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/** What the log-in and account tests share: residents on the server stand-in, SMS codes, started screens. */
final class Residents {

    static final String PASSWORD = "abc12345";
    private static final Random RANDOM = new Random();

    private Residents() {
    }

    /** A phone number no test has used (the stand-in is shared by the whole run). */
    static String newPhone() {
        return "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    /** The state after the terms were accepted on an earlier start: flag stored, SDKs set up. */
    static void agreed() {
        App.getInstance().getDataManager().getmPreferencesHelper2().setAgree();
        App.getInstance().initSDK();
    }

    /** A resident who signed up earlier and set a password, with a verified house in 海湾花园 if asked. */
    static void onServer(String phone, boolean withHouse) {
        StandInServer server = StandIn.server();
        server.onServerThread(() -> {
            JsonObject user = server.state().table("users").insert(new JsonObject());
            long id = user.get("id").getAsLong();
            user.addProperty("userId", id);
            user.addProperty("loginPhone", phone);
            user.addProperty("userName", "居民");
            user.addProperty("userNickName", "居民");
            user.addProperty("sex", 0);
            user.addProperty("birthday", "");
            user.addProperty("signature", "");
            user.addProperty("scope", "");
            user.addProperty("photo", "");
            user.addProperty("password", PASSWORD);
            if (withHouse) {
                JsonObject house = new JsonObject();
                house.addProperty("userId", id);
                house.addProperty("userName", "居民");
                house.addProperty("phone", phone);
                house.addProperty("roomId", 10111);
                house.addProperty("roomName", "1单元101");
                house.addProperty("roomCode", "HW-1-1-101");
                house.addProperty("communityId", 101);
                house.addProperty("communityName", "海湾花园");
                house.addProperty("residentType", 1);
                house.addProperty("verified", 1);
                house.addProperty("verifiedDate", "2026-01-01");
                server.state().table("houses").insert(house);
            }
            return null;
        });
    }

    /** The resident's row on the server, or null. */
    static JsonObject user(String phone) {
        StandInServer server = StandIn.server();
        return server.onServerThread(() -> server.state().table("users").first("loginPhone", phone));
    }

    static int codesSent(String phone) {
        StandInServer server = StandIn.server();
        return server.onServerThread(() -> server.state().table("smsLog").where("phone", phone).size());
    }

    /** Waits for one more code to reach this phone than before, and returns it. */
    static String nextCode(String phone, int before) {
        Wait.until(() -> codesSent(phone) > before);
        return StandIn.lastCode(phone);
    }

    /** Another 4-digit code than the one issued. */
    static String wrong(String code) {
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    /** Signs in by SMS code through the app's view model, as the log-in screens do. */
    static void signIn(String phone) {
        AccountViewModel viewModel = new AccountViewModel();
        viewModel.doSms(phone);
        viewModel.doSmsLogin(phone, nextCode(phone, 0));
        AppDataManager dataManager = App.getInstance().getDataManager();
        Wait.until(() -> !TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken())
                && dataManager.getUserStorage().getUserStoryBean().getUserModel() != null);
    }

    /** The next screen the app starts. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** A tap after the screens' tap throttles (Rx, on the computation clock) have let go. */
    static void tap(TestScheduler clock, View view) {
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        view.performClick();
    }

    static void type(View view, String text) {
        ((EditText) view).setText(text);
    }
}
