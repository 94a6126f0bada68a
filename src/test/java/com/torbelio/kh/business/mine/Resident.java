package com.torbelio.kh.business.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.server.StandInServer;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the Mine, settings and door tests share: a signed-in resident with a verified house, the stand-in's rows. */
public final class Resident {

    private static final Random RANDOM = new Random();

    private Resident() {
    }

    public static String newPhone() {
        return "137" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    /** A resident on the stand-in with a verified house in room roomId of the seed; returns the user id. */
    public static long onServer(String phone, String name, long roomId) {
        StandInServer server = StandIn.server();
        return server.onServerThread(() -> {
            JsonObject user = server.state().table("users").insert(new JsonObject());
            long id = user.get("id").getAsLong();
            user.addProperty("userId", id);
            user.addProperty("loginPhone", phone);
            user.addProperty("userName", name);
            user.addProperty("userNickName", name);
            user.addProperty("sex", 1);
            user.addProperty("birthday", "");
            user.addProperty("signature", "");
            user.addProperty("scope", "");
            user.addProperty("photo", "");
            user.addProperty("password", "abc12345");
            JsonObject room = server.state().table("rooms").find(roomId);
            JsonObject community = server.state().table("communities").find(room.get("communityId").getAsLong());
            JsonObject house = new JsonObject();
            house.addProperty("userId", id);
            house.addProperty("userName", name);
            house.addProperty("phone", phone);
            house.add("roomId", room.get("id"));
            house.add("roomName", room.get("roomName"));
            house.add("roomCode", room.get("roomCode"));
            house.add("communityId", room.get("communityId"));
            house.add("communityName", community.get("communityName"));
            house.addProperty("residentType", 1);
            house.addProperty("verified", 1);
            house.addProperty("verifiedDate", "2026-01-01 00:00:00");
            server.state().table("houses").insert(house);
            return id;
        });
    }

    /** A resident of 海湾花园 1单元101 (community 101), signed in on the app; returns the user id. */
    public static long signedIn() {
        return signedIn(10111);
    }

    public static long signedIn(long roomId) {
        String phone = newPhone();
        long id = onServer(phone, "居民", roomId);
        AppDataManager dataManager = App.getInstance().getDataManager();
        dataManager.getmPreferencesHelper2().setAgree();
        App.getInstance().initSDK();
        AccountViewModel viewModel = new AccountViewModel();
        viewModel.doSms(phone);
        Wait.until(() -> StandIn.lastCode(phone) != null);
        viewModel.doSmsLogin(phone, StandIn.lastCode(phone));
        Wait.until(() -> !TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken())
                && dataManager.getUserStorage().getUserStoryBean().getUserModel() != null
                && dataManager.getUserStorage().getUserStoryBean().getCommunityModel() != null);
        return id;
    }

    /** Adds a points change for the user on the stand-in. */
    public static void points(long userId, int change) {
        insert("pointLogs", "userId", userId, "changePoints", change, "changeTitle", "测试", "time", "2026-01-01 00:00:00");
    }

    public static void insert(String table, Object... namesAndValues) {
        StandInServer server = StandIn.server();
        server.onServerThread(() -> server.state().table(table).insert(com.torbelio.kh.server.Call.obj(namesAndValues)));
    }

    public static List<JsonObject> rows(String table, String field, Object value) {
        StandInServer server = StandIn.server();
        return server.onServerThread(() -> server.state().table(table).where(field, value));
    }

    public static JsonObject user(long id) {
        StandInServer server = StandIn.server();
        return server.onServerThread(() -> server.state().table("users").find(id));
    }

    /** The next screen the app starts. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    public static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the app's own toast view (ToastUtil.show/showSuccess) or of a plain toast. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null && toast.getView().findViewById(R.id.tv) != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts the screen as the app would (created, started, resumed), to be closed by {@link #closeAll()}. */
    public static <A extends Activity> ActivityController<A> controller(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller;
    }

    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return controller(screen, intent).get();
    }

    public static <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Closes the screens a test opened, so that none is left for the next test. */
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

    /** Lays the view out as a screen of 1080 x 4000 px would. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Waits for a row of the list showing this text (laying the list out) and returns it. */
    public static View row(ViewGroup list, String text) {
        View[] found = new View[1];
        Wait.until(() -> {
            layout(list);
            return (found[0] = withText(list, text)) != null;
        });
        return found[0];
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

    /** The nearest ancestor of view (or view itself) with this id. */
    public static View up(View view, int id) {
        while (view != null && view.getId() != id) view = (View) view.getParent();
        return view;
    }

    public static Dialog lastDialog() {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Lets delayed posts of the main thread run. */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A small picture as the photo picker hands it over after compressing. */
    public static CompressImgBean photo() throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        CompressImgBean bean = new CompressImgBean();
        bean.setCompressFiles(Collections.singletonList(file));
        return bean;
    }
}
