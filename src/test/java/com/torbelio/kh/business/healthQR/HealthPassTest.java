/*
 * Drives the health pass flow under Robolectric for a signed-in resident. The resident opens the
 * pass list, starts the new-pass form from its title button, fills it through pick and fill, and
 * submits. The tests then check two things: what the app shows, and the rows that StandIn.server()
 * holds in its personpasses table. What the app shows includes the next started intent, toasts and
 * the QR bitmap. The shown QR is decoded with ZXing, so the test reads the same text a scanner
 * would. The one test that swaps RxJava's io scheduler puts it back in a finally block, and
 * tearDown closes every screen after each test.
 */
package com.torbelio.kh.business.healthQR;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.business.healthQR.activity.HInfoEditActivity;
import com.torbelio.kh.business.healthQR.activity.HQRActivity;
import com.torbelio.kh.business.healthQR.activity.HistoryQRActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.server.Table;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Registering a health/transit pass from the home card and showing its QR, and the rules it rests on. */
@RunWith(KhTestRunner.class)
public class HealthPassTest {

    /**
     * The signed-in resident's id, used by passes() so only this resident's rows in personpasses
     * are counted.
     */
    private long userId;

    @Before
    public void setUp() {
        // Every test starts signed in, and passes() depends on the id stored here.
        userId = Resident.signedIn();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /** Opens the field's picker and taps each choice in turn (a linked picker then lists the next level's). */
    private static void pick(View field, String... choices) {
        Homes.tapShown(field);
        // Linked pickers are walked in one call: after each tap the latest alert dialog is fetched
        // again, so "山东省", "青岛市", "市南区" step through three levels of the same picker.
        for (String choice : choices) {
            ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
            for (int i = 0; i < list.getCount(); i++) {
                // Scrolling to the choice makes its row become a real child view, because withText
                // can only find rows that exist as views.
                if (choice.equals(String.valueOf(list.getItemAtPosition(i)))) list.setSelection(i);   // scrolled to
            }
            View root = list.getRootView();
            // The dialog's root gets an explicit 1080x1920 measure and layout because list rows
            // are only created by layout; without it withText would find no row.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            View row = Homes.withText(list, choice);
            // A missing choice fails here, naming the choice, instead of failing later on a null
            // view.
            if (row == null) throw new AssertionError("no choice " + choice);
            Homes.tapShown(row);
            Homes.later(500);   // a list takes the click once its row has shown pressed
        }
    }

    /** Fills the whole form as a resident living here would (temperature as given). */
    private static void fill(HInfoEditActivity form, String temperature, String area) {
        pick(form.findViewById(R.id.user_type), "业主");
        ((EditText) form.findViewById(R.id.edit_4)).setText("张三");
        form.findViewById(R.id.man).performClick();
        pick(form.findViewById(R.id.home_address), "山东省", "青岛市", "市南区");
        ((EditText) form.findViewById(R.id.edit_7)).setText("13800000001");
        ((EditText) form.findViewById(R.id.edit_8)).setText("11010519491231002X");
        pick(form.findViewById(R.id.job_type), "常住本地");
        // The area is chosen by clicking the parent of the view that shows the area's text, which
        // is the row container rather than the label.
        RecyclerView areas = form.findViewById(R.id.radio_btn_rv);
        ((View) row(areas, area).getParent()).performClick();
        ((EditText) form.findViewById(R.id.edit_13)).setText(temperature);
    }

    /** The form for a new pass, opened from the pass list as the app does. */
    private static HInfoEditActivity form() {
        // The form is started from the list's own intent, so it gets whatever extras the list
        // supplies, such as the prefilled community and house the first test checks.
        HistoryQRActivity list = Homes.open(HistoryQRActivity.class);
        list.findViewById(R.id.title_btn).performClick();
        return Homes.open(HInfoEditActivity.class, Homes.nextStarted(list));
    }

    /** The pass's QR as shown: the colour of its dark modules and the text it encodes. */
    private static String[] qr(HQRActivity screen) throws Exception {
        // Callers wait until the drawable is a BitmapDrawable before calling this, since the cast
        // would fail earlier.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.qr_img)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The first non-white pixel is taken as the dark module colour; if every pixel were white,
        // dark would stay white and the string would be "#FFFFFFFF".
        int dark = Color.WHITE;
        for (int p : pixels) {
            if (p != Color.WHITE) {
                dark = p;
                break;
            }
        }
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // The colour is printed as eight hex digits including alpha, so Color.WHITE (0xFFFFFFFF)
        // gives "#FFFFFFFF"; decode throws if no QR code is found, which fails the test.
        return new String[]{String.format("#%08X", dark), new QRCodeReader().decode(binary).getText()};
    }

    private List<JsonObject> passes() {
        // Server state is always read through onServer in these tests, filtered to the signed-in
        // resident.
        return onServer(() -> StandIn.server().state().table("personpasses").where("userId", userId));
    }

    @Test
    public void aPassIsRegisteredFromTheHomeCardAndShowsItsQr() throws Exception {
        ShellActivity shell = Homes.open(ShellActivity.class);
        RecyclerView rows = Resident.homeRows(shell);
        // A one-element array lets the lambda hand the found card out of Wait.until.
        View[] card = new View[1];
        // Each try measures and lays out the home list 8000 pixels tall, so the pass card's row is
        // bound even far down; the loop repeats until content_img exists.
        Wait.until(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 8000);
            return (card[0] = rows.findViewById(R.id.content_img)) != null;
        });
        ((View) card[0].getParent()).performClick();
        Intent toList = Homes.nextStarted(shell);
        assertEquals(HistoryQRActivity.class.getName(), name(toList));

        HistoryQRActivity list = Homes.open(HistoryQRActivity.class, toList);
        // The empty layout being visible shows that the list finished loading with no passes,
        // before its title button is used.
        Wait.until(() -> list.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.title_btn).performClick();
        Intent toForm = Homes.nextStarted(list);
        HInfoEditActivity form = Homes.open(HInfoEditActivity.class, toForm);
        // The form arrives prefilled with the resident's community name and house.
        assertEquals("海湾花园", text(form, R.id.txt_1));
        assertEquals("1单元101", text(form, R.id.edit_2));
        fill(form, "36.5", "以上地区均未去过");
        form.findViewById(R.id.submit_layout).performClick();

        Intent toQr = Homes.nextStarted(form);
        assertEquals(HQRActivity.class.getName(), name(toQr));
        // The form finishes itself on success, so going back from the QR screen does not return to
        // it.
        assertTrue(form.isFinishing());
        // get(0) is this pass because the list was empty before; the QR screen receives the pass
        // id as the string extra idStr.
        JsonObject pass = passes().get(0);
        assertEquals(pass.get("id").getAsString(), toQr.getStringExtra("idStr"));
        assertEquals("1单元101", pass.get("addressName").getAsString());
        // The stored kind and type values for these form answers are pinned as numbers.
        assertEquals(1, pass.get("kind").getAsInt());
        assertEquals(2, pass.get("type").getAsInt());
        // Province, city and district are stored as three fields; joined, they must equal the
        // three picked levels.
        assertEquals("山东省青岛市市南区", pass.get("provinceAddress").getAsString()
                + pass.get("cityAddress").getAsString() + pass.get("areaAddress").getAsString());

        HQRActivity qr = Homes.open(HQRActivity.class, toQr);
        Wait.until(() -> "张三".equals(text(qr, R.id.name)));
        assertEquals("海湾花园", text(qr, R.id.community_title));
        // The date line is createDate and endDate joined by a tilde, exactly as stored on the
        // server.
        assertEquals(pass.get("createDate").getAsString() + "~" + pass.get("endDate").getAsString(), text(qr, R.id.date));
        Wait.until(() -> ((ImageView) qr.findViewById(R.id.qr_img)).getDrawable() instanceof BitmapDrawable);
        // The QR must encode exactly the pass id and be drawn in this colour for a resident who
        // has visited none of the listed areas.
        assertArrayEquals(new String[]{"#FF2FC95E", pass.get("id").getAsString()}, qr(qr));

        // the list shows the new pass, which opens its QR again
        HistoryQRActivity again = Homes.open(HistoryQRActivity.class, toList);
        // Reopening the list with the same intent loads it again, now with the new pass; the click
        // goes two parents up from the name text to reach the row.
        RecyclerView passes = again.findViewById(R.id.recyclerview);
        ((View) row(passes, "张三").getParent().getParent()).performClick();
        assertEquals(pass.get("id").getAsString(), Homes.nextStarted(again).getStringExtra("idStr"));
    }

    @Test
    public void aFormMissingARequiredAnswerIsNotSent() {
        HInfoEditActivity form = form();
        fill(form, "36.5", "以上地区均未去过");
        ((EditText) form.findViewById(R.id.edit_4)).setText("");
        form.findViewById(R.id.submit_layout).performClick();
        assertEquals("请输入姓名", lastToast());

        // someone going back to work must give the train and the return date
        ((EditText) form.findViewById(R.id.edit_4)).setText("张三");
        // Choosing "返回工作地" reveals back_type_sub_layout, whose train field then becomes required.
        pick(form.findViewById(R.id.job_type), "返回工作地");
        assertEquals(View.VISIBLE, form.findViewById(R.id.back_type_sub_layout).getVisibility());
        form.findViewById(R.id.submit_layout).performClick();
        assertEquals("请输入您的车次信息", lastToast());


        // Waiting first gives any request that had been sent time to land before the table is
        // checked.
        Homes.later(500);
        assertTrue(passes().isEmpty());
        // No screen was started, so a rejected form never reaches the QR screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aPassAfterARiskAreaShowsARedQr() throws Exception {
        HInfoEditActivity form = form();
        // Only the area answer changes meaning from the first test; the asserted dark colour
        // differs from that test's.
        fill(form, "36.6", "中高风险地区");
        form.findViewById(R.id.submit_layout).performClick();
        HQRActivity qr = Homes.open(HQRActivity.class, Homes.nextStarted(form));
        Wait.until(() -> ((ImageView) qr.findViewById(R.id.qr_img)).getDrawable() instanceof BitmapDrawable);
        // Index 0 of qr's result is the dark module colour.
        assertEquals("#FFFF3A31", qr(qr)[0]);
    }

    @Test
    public void anExpiredPassIsListedButDoesNotOpen() {
        // The pass is written straight to the server with an endDate the app treats as expired, so
        // it is listed without going through the form.
        onServer(() -> StandIn.server().state().table("personpasses").insert(Homes.obj("userId", userId,
                "communityId", 101, "communityName", "海湾花园", "fullName", "海湾花园", "name", "李四", "phone", "13800000002",
                "status", 1, "createDate", "2026-01-01", "endDate", "2026-01-15")));
        HistoryQRActivity list = Homes.open(HistoryQRActivity.class);
        View row = row(list.findViewById(R.id.recyclerview), "李四");
        ((View) row.getParent().getParent()).performClick();
        assertEquals("通行证已经过期", lastToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aRefusedRegistrationKeepsTheFormAndSaysWhy() {
        HInfoEditActivity form = form();
        fill(form, "36.5", "以上地区均未去过");
        // the house was given up on another phone meanwhile
        onServer(() -> StandIn.server().state().table("houses").removeIf(h -> Table.same(h.get("userId"), userId)));
        // the request runs on the main thread here, so its answer has come back once the tap returns
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            form.findViewById(R.id.submit_layout).performClick();
        } finally {
            // Setting the handler back to null restores RxJava's default io scheduler for later
            // tests; the finally block runs even if the click throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The short wait lets the main thread post the refusal's toast before it is read.
        Homes.later(100);
        assertNull(shadowOf(form).getNextStartedActivity());
        // A refused submission leaves the form open and stores nothing.
        assertTrue(!form.isFinishing() && passes().isEmpty());
        // and the user is told why
        assertEquals("请先认证房屋", lastToast());
    }
}
