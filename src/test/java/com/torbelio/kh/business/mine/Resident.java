package com.torbelio.kh.business.mine;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.shell.fragment.HomeFrag;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.server.StandInServer;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What the Mine, settings and door tests add to {@link Homes}: points, the stand-in's rows, list rows, toasts. */
public final class Resident {

    private Resident() {
    }

    /** A resident of 海湾花园 1单元101 (community 101), signed in on the app; returns the user id. */
    public static long signedIn() {
        return signedIn(10111);
    }

    /** A resident with a verified house in the seed's room roomId, signed in on the app. */
    public static long signedIn(long roomId) {
        String phone = Homes.newPhone();
        long id = Homes.resident(phone);
        Homes.house(id, phone, roomId, 1);
        Homes.agreed();
        Homes.signIn(phone, true);
        return id;
    }

    /** Another resident of the room (not signed in on the app); returns the user id. */
    public static long family(String name, long roomId) {
        String phone = Homes.newPhone();
        long id = Homes.resident(phone);
        Homes.house(id, phone, roomId, 1);
        StandInServer server = StandIn.server();
        server.onServerThread(() -> {
            for (JsonObject house : server.state().table("houses").where("userId", id)) house.addProperty("userName", name);
            return null;
        });
        return id;
    }

    /** Adds a points change for the user on the stand-in. */
    public static void points(long userId, int change) {
        insert("pointLogs", "userId", userId, "changePoints", change, "changeTitle", "测试", "time", "2026-01-01 00:00:00");
    }

    public static int pointsOf(long userId) {
        int sum = 0;
        for (JsonObject row : rows("pointLogs", "userId", userId)) sum += row.get("changePoints").getAsInt();
        return sum;
    }

    public static void insert(String table, Object... namesAndValues) {
        StandInServer server = StandIn.server();
        server.onServerThread(() -> server.state().table(table).insert(Homes.obj(namesAndValues)));
    }

    /** Marks each of the user's houses unverified on the stand-in. */
    public static void unverified(long userId) {
        StandInServer server = StandIn.server();
        server.onServerThread(() -> {
            for (JsonObject house : server.state().table("houses").where("userId", userId)) house.addProperty("verified", 0);
            return null;
        });
    }

    public static List<JsonObject> rows(String table, String field, Object value) {
        return Homes.onServer(() -> StandIn.server().state().table(table).where(field, value));
    }

    public static JsonObject user(long id) {
        return Homes.onServer(() -> StandIn.server().state().table("users").find(id));
    }

    public static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog shown last, once it is showing. */
    public static Dialog shownDialog() {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    public static View content(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Lays the view out as a screen of 1080 x 4000 px would. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Waits for a row of a list (a ListView too) showing this text, laying the list out, and returns it. */
    public static View listRow(ViewGroup list, String text) {
        View[] found = new View[1];
        Wait.until(() -> {
            layout(list);
            return (found[0] = Homes.withText(list, text)) != null;
        });
        return found[0];
    }

    /** The home tab's list of sections, once all eight have come. */
    public static RecyclerView homeRows(ShellActivity shell) {
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFrag) {
                RecyclerView rows = f.getView().findViewById(R.id.recyclerview);
                Wait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 8);
                return rows;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The row of a list (the child of the RecyclerView) holding this view. */
    public static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The nearest ancestor of view (or view itself) with this id. */
    public static View up(View view, int id) {
        while (view != null && view.getId() != id) view = (View) view.getParent();
        return view;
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
