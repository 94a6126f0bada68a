/*
 * Exercises the door screens of a signed-in resident: the launch list of ways in, the QR screen
 * with its four tab fragments (own code, visitor form, share history, entry log), one-key opening
 * and face enrolment. qrScreen opens the QR activity on a chosen index, and drawn tells whether
 * the vp image holds a drawable. Results are checked through started intents, dialogs and toasts,
 * and server rows read by Resident.rows from doorShares, doorOpenLog and doorFaces. Values the
 * code screen saves in SpUtil under keys such as RID and RXK show what it stored. tearDown closes
 * every opened screen.
 */
package com.torbelio.kh.business.door;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.closeAll;
import static com.torbelio.kh.business.mine.Resident.shownDialog;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.open;
import static com.torbelio.kh.business.mine.Resident.listRow;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.business.mine.Resident.rows;
import static com.torbelio.kh.business.mine.Resident.text;
import static com.torbelio.kh.testing.Homes.text;
import static com.torbelio.kh.business.mine.Resident.type;
import static com.torbelio.kh.business.mine.Resident.up;
import static com.torbelio.kh.testing.Homes.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.business.door.activity.DoorFaceInputActivity;
import com.torbelio.kh.business.door.activity.DoorLaunchActivity;
import com.torbelio.kh.business.door.activity.DoorOpenKeyActivity;
import com.torbelio.kh.business.door.activity.DoorOpenQRActivity;
import com.torbelio.kh.business.door.activity.DoorShareActivity;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.old.util.SpUtil;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.Wait;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The ways in, my QR code, visitor QR and share, share history, entry log, one-key open, face. */
@RunWith(KhTestRunner.class)
public class DoorTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * The index extra picks the source behind the code screen; the tests use 0 and 1, and each
     * source saves different keys.
     */
    private static DoorOpenQRActivity qrScreen(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoorOpenQRActivity.class).putExtra("index", index);
        return open(DoorOpenQRActivity.class, intent);
    }

    private static boolean drawn(View root) {
        // A code counts as shown only once the vp ImageView has a drawable.
        return ((ImageView) root.findViewById(R.id.vp)).getDrawable() != null;
    }

    @Test
    public void theWaysInOfferedFollowTheCommunity() {
        Resident.signedIn();   // 海湾花园: password, face and one-key open
        DoorLaunchActivity launch = open(DoorLaunchActivity.class);
        RecyclerView ways = launch.findViewById(R.id.RecyclerView);
        // The one-key row is kept so it can be clicked; its click target is the item_click
        // ancestor that up finds.
        View oneKey = row(ways, "一键开门");
        assertNotNull(withText(ways, "二维码开门"));
        assertNotNull(withText(ways, "密码开门"));
        assertNotNull(withText(ways, "人脸识别照片"));
        up(oneKey, R.id.item_click).performClick();
        assertEquals(DoorOpenKeyActivity.class.getName(), name(nextStarted()));
    }

    @Test
    public void aCommunityWithoutFaceOrRemoteOffersOnlyQrAndPassword() {
        Resident.signedIn(10211);   // 山景苑
        DoorLaunchActivity launch = open(DoorLaunchActivity.class);
        RecyclerView ways = launch.findViewById(R.id.RecyclerView);
        row(ways, "密码开门");
        // Only two ways in are offered for this community, and the one-key row is also checked as
        // absent by name.
        assertEquals(2, ways.getAdapter().getItemCount());
        assertNull(withText(ways, "一键开门"));
    }

    @Test
    public void myQrCodeIsDrawnFromBothSources() {
        Resident.signedIn();
        DoorOpenQRActivity lingLing = qrScreen(0);
        View mine = lingLing.door1Frg.getView();
        Wait.until(() -> drawn(mine));
        assertEquals("海湾花园", text(mine, R.id.tv));
        // Source 0 saves its JSON under QR_LL_Master_JSON; the test only checks that it contains
        // the fixed key string.
        assertTrue(SpUtil.outputString("QR_LL_Master_JSON").contains("a1f0c2e4b6d8"));

        DoorOpenQRActivity dnk = qrScreen(1);
        View code = dnk.door1Frg.getView();
        // Source 1 saves an id under RID and a code under RXK; the stored id and the drawn image
        // are polled for together.
        Wait.until(() -> "10111".equals(SpUtil.outputString("RID")) && drawn(code));
        // Only the length of RXK is checked, not its content.
        assertTrue(SpUtil.outputString("RXK").length() > 18);
    }

    @Test
    public void withoutAVerifiedHouseNoCodeIsShown() {
        long id = Resident.signedIn();
        Resident.unverified(id);
        DoorOpenQRActivity qr = qrScreen(1);
        View mine = qr.door1Frg.getView();
        Wait.until(() -> mine.findViewById(R.id.empty_img).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.data_layout).getVisibility());
        // No code is made without a verified house, so nothing is saved under RXK and it reads as
        // empty.
        assertEquals("", SpUtil.outputString("RXK"));
    }

    @Test
    public void aVisitorQrCodeIsMadeForTheChosenDoorsSharedAndListed() {
        long id = Resident.signedIn();
        DoorOpenQRActivity qr = qrScreen(0);
        qr.findViewById(R.id.tv2).performClick();
        View form = qr.door2Frg.getView();
        type(form.findViewById(R.id.et_name), "小王");
        form.findViewById(R.id.tv_num).performClick();
        shownDialog().findViewById(R.id.tv_xiangce).performClick();   // 三十分钟

        // the doors: all chosen at first; none chosen is refused; then only the first
        form.findViewById(R.id.lltv).performClick();
        Dialog doors = shownDialog();
        ListView list = doors.findViewById(R.id.lv);
        // Three doors are offered and all start chosen, so tapping ll_all clears them; confirming
        // with none chosen is refused and the dialog stays open.
        assertEquals(3, list.getAdapter().getCount());
        doors.findViewById(R.id.ll_all).performClick();
        doors.findViewById(R.id.tv).performClick();
        assertEquals("请选择大门", lastToast());
        assertTrue(doors.isShowing());
        // Clicking position 0 with a null view chooses only the first door, which the stored
        // keyIds confirm later.
        list.performItemClick(null, 0, 0);
        doors.findViewById(R.id.tv).performClick();
        assertTrue(!doors.isShowing());

        form.findViewById(R.id.tv_get_door_qrcode).performClick();
        Intent toShare = nextStarted();
        assertEquals(DoorShareActivity.class.getName(), name(toShare));
        assertEquals("小王", toShare.getStringExtra("name"));
        List<JsonObject> shares = rows("doorShares", "userId", id);
        assertEquals(1, shares.size());
        // keyIds holds only the chosen door, and allowTimes records the thirty minutes picked.
        assertEquals("9001", shares.get(0).get("keyIds").getAsString());
        assertEquals(30, shares.get(0).get("allowTimes").getAsInt());
        // The QR text handed to the share screen embeds the shareCode the server stored.
        assertTrue(toShare.getStringExtra("qrcode").contains(shares.get(0).get("shareCode").getAsString()));

        DoorShareActivity share = open(DoorShareActivity.class, toShare);
        assertEquals("访客:小王", text(share, R.id.tv_name));
        share.findViewById(R.id.iv_share).performClick();
        // Sharing records its channel on the share row, so the test polls until sharedType is set.
        Wait.until(() -> "WEIXIN".equals(rows("doorShares", "userId", id).get(0).get("sharedType").getAsString()));

        // 分享记录
        DoorOpenQRActivity again = qrScreen(0);
        ListView history = again.door3Frg.getView().findViewById(R.id.lv);
        listRow(history, "小王");
        // The share history row shows the share as in use.
        assertEquals("使用中", text(history, R.id.tv_status));
    }

    @Test
    public void aVisitorQrCodeNeedsANameAndATime() {
        long id = Resident.signedIn();
        // This screen uses source 1, so the code made at the end carries RXK in its text.
        DoorOpenQRActivity qr = qrScreen(1);
        qr.findViewById(R.id.tv2).performClick();
        View form = qr.door2Frg.getView();
        form.findViewById(R.id.tv_get_door_qrcode).performClick();
        // The checks run in order, name first and then time, and each has its own toast.
        assertEquals("请输入访客姓名", lastToast());
        type(form.findViewById(R.id.et_name), "小李");
        form.findViewById(R.id.tv_get_door_qrcode).performClick();
        assertEquals("请选择开门时效", lastToast());
        // A short wait gives any request sent despite the toasts time to land before the table is
        // checked.
        Homes.later(300);
        assertTrue(rows("doorShares", "userId", id).isEmpty());

        // next_page opens the same duration dialog; this button picks fifteen minutes, stored as
        // allowTimes 15.
        form.findViewById(R.id.next_page).performClick();
        shownDialog().findViewById(R.id.tv_paizhao).performClick();   // 十五分钟
        form.findViewById(R.id.tv_get_door_qrcode).performClick();
        Intent toShare = nextStarted();
        assertTrue(toShare.getStringExtra("qrcode").contains("RXK"));
        assertEquals(15, rows("doorShares", "userId", id).get(0).get("allowTimes").getAsInt());
    }

    @Test
    public void oneKeyOpensOnlineDoorsAndLogsTheEntry() throws InterruptedException {
        long id = Resident.signedIn();
        DoorOpenKeyActivity oneKey = open(DoorOpenKeyActivity.class);
        RecyclerView doors = oneKey.findViewById(R.id.RecyclerView);
        View east = row(doors, "东门");
        assertNotNull(withText(doors, "海湾花园"));
        ((View) east.getParent()).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开门成功") != null);
        // A successful open writes one doorOpenLog row for this operator.
        assertEquals(1, rows("doorOpenLog", "operatorId", id).size());

        Thread.sleep(1100);   // the list drops a second tap within a second
        ((View) row(doors, "西门").getParent()).performClick();
        // The offline door is refused in a dialog and writes no log row, so the count stays at
        // one.
        Wait.until(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设备不在线，无法正常开门") != null);
        assertEquals(1, rows("doorOpenLog", "operatorId", id).size());

        // 开门记录
        DoorOpenQRActivity qr = qrScreen(0);
        // The entry log tab lists the opened door under its community and door names joined
        // together.
        listRow(qr.door4Frg.getView().findViewById(R.id.lv), "海湾花园东门");
    }

    @Test
    public void aDoorTappedWhileTheListReloadsWaitsForTheNewList() {
        long id = Resident.signedIn();
        DoorOpenKeyActivity oneKey = open(DoorOpenKeyActivity.class);
        RecyclerView doors = oneKey.findViewById(R.id.RecyclerView);
        // The parent view is kept from before the reload, so the first click below lands on a row
        // that is out of date.
        View east = (View) row(doors, "东门").getParent();
        // the door list comes back (a pull to refresh) and the row is tapped before the list is laid out again
        oneKey.notifyDataSetChanged();
        east.performClick();
        ((View) row(doors, "东门").getParent()).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开门成功") != null);
        assertEquals(1, rows("doorOpenLog", "operatorId", id).size());
    }

    @Test
    public void theCodeScreenTurnsWithItsFourTabs() {
        Resident.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoorOpenQRActivity.class).putExtra("index", 0);
        // Built through ActivityController rather than open, so the test can call recreate and
        // must end the lifecycle itself.
        ActivityController<DoorOpenQRActivity> qr = Robolectric.buildActivity(DoorOpenQRActivity.class, intent).setup();
        try {
            // the phone turns: the tabs come back as they were, and a tab shows only its own page
            qr.recreate();
            // After recreate, qr.get() returns the new activity, so every lookup goes through it;
            // tv4 selects the entry log tab.
            Homes.tapShown(qr.get().findViewById(R.id.tv4));
            Wait.until(() -> qr.get().door4Frg.isVisible());
            int shown = 0;
            for (Fragment tab : qr.get().getSupportFragmentManager().getFragments()) {
                if (tab.isVisible()) shown++;
            }
            assertEquals(1, shown);
        } finally {
            // Runs even when an assertion fails, ending the lifecycle this controller began.
            qr.pause().stop().destroy();
        }
    }

    @Test
    public void aFacePhotoIsUploadedAndEnrolled() throws IOException {
        long id = Resident.signedIn();
        DoorFaceInputActivity face = open(DoorFaceInputActivity.class);
        // The tip first reports no face on file, showing the screen read the empty state before
        // the upload.
        Wait.until(() -> "未录入人脸照片".equals(text(face, R.id.tv_face_tip)));
        // compressSuccess is called directly with a photo file, as if compression had finished, so
        // no camera or picker is involved.
        face.compressSuccess(Resident.photo());
        Wait.until(() -> "已录入人脸照片".equals(text(face, R.id.tv_face_tip)));
        List<JsonObject> faces = rows("doorFaces", "userId", id);
        // The stored URL sits under upload/, showing the photo was uploaded before it was
        // enrolled.
        assertTrue(faces.get(0).get("faceUrl").getAsString().startsWith("upload/"));
    }

    @Test
    public void aCommunityWithoutFaceAccessRefusesThePhoto() throws IOException {
        long id = Resident.signedIn(10211);
        DoorFaceInputActivity face = open(DoorFaceInputActivity.class);
        face.compressSuccess(Resident.photo());
        // This community refuses the photo, so the toast appears and no doorFaces row is written.
        Wait.until(() -> "本小区未开通人脸识别".equals(lastToast()));
        assertTrue(rows("doorFaces", "userId", id).isEmpty());
    }
}
