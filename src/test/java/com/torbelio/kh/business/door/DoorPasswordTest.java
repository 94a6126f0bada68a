/*
 * Checks how door passwords are made and shown for the signed-in resident, using the server rows
 * that Resident.rows reads from the doorPasswords table. ownerPassword and visitorPassword drive
 * the two forms and return the intent each one starts, which the tests inspect or open as the
 * detail screen; the index extra is 1 for an owner's password and 2 for a visitor's. The history
 * test makes the owner's password first, so the owner's row is at position 0 and the visitor's at
 * 1. tearDown closes every screen opened through Homes.
 */
package com.torbelio.kh.business.door;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.closeAll;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.open;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.business.mine.Resident.rows;
import static com.torbelio.kh.business.mine.Resident.text;
import static com.torbelio.kh.testing.Homes.text;
import static com.torbelio.kh.business.mine.Resident.type;
import static com.torbelio.kh.business.mine.Resident.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.business.door.activity.DoorMakePwdHistoryActivity;
import com.torbelio.kh.business.door.activity.DoorOpenPwdActivity;
import com.torbelio.kh.business.door.activity.DoorPwdCustomActivity;
import com.torbelio.kh.business.door.activity.DoorPwdDetailActivity;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.server.StandInServer;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The owner's password, a visitor's password, the password history, and the rules they rest on. */
@RunWith(KhTestRunner.class)
public class DoorPasswordTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * An owner's password needs no input: one tap on owneropendoor makes it and starts the detail
     * screen, whose intent is returned without being opened.
     */
    private static Intent ownerPassword() {
        DoorOpenPwdActivity passwords = open(DoorOpenPwdActivity.class);
        passwords.findViewById(R.id.owneropendoor).performClick();
        return nextStarted();
    }

    /**
     * The name is typed before the commit, because an empty name is refused before any request is
     * sent.
     */
    private static Intent visitorPassword(String visitor, String time) {
        DoorPwdCustomActivity custom = open(DoorPwdCustomActivity.class);
        type(custom.findViewById(R.id.name_edittext), visitor);
        custom.setTextData(time);   // as the wheel dialog reports a pick
        custom.findViewById(R.id.commitdata).performClick();
        return nextStarted();
    }

    @Test
    public void theOwnersPasswordIsMadeAndShown() {
        long id = Resident.signedIn();
        Intent toDetail = ownerPassword();
        assertEquals(DoorPwdDetailActivity.class.getName(), name(toDetail));
        // Index 1 selects the owner's layout; 0 is only the default for a missing extra.
        assertEquals(1, toDetail.getIntExtra("index", 0));

        DoorPwdDetailActivity detail = open(DoorPwdDetailActivity.class, toDetail);
        // The password is read back from the server, so the digits shown are compared with what
        // was stored rather than with a fixed value.
        JsonObject made = rows("doorPasswords", "userId", id).get(0);
        assertEquals("业主开门密码", text(detail, R.id.mTilte));
        assertEquals(made.get("password").getAsString(), text(detail, R.id.owner_password));
        // The owner's validity shows as 1440 minutes; a visitor's comes from the picked duration
        // instead.
        assertEquals("1440分钟", text(detail, R.id.time));
        assertEquals("使用中", text(detail, R.id.status));
        // The share button is hidden for the owner and shown for a visitor, as the visitor test
        // checks.
        assertEquals(View.GONE, detail.findViewById(R.id.share).getVisibility());
    }

    @Test
    public void aPasswordThatIsNotMadeSaysWhy() {
        long id = Resident.signedIn();
        // Removing the resident's verification makes the request fail, so the tap ends in a toast
        // and no stored row.
        Resident.unverified(id);
        DoorOpenPwdActivity passwords = open(DoorOpenPwdActivity.class);
        Homes.tapShown(passwords.findViewById(R.id.owneropendoor));
        Wait.until(() -> "请先认证本小区的房屋".equals(lastToast()));
        assertTrue(rows("doorPasswords", "userId", id).isEmpty());
    }

    @Test
    public void aVisitorsPasswordNeedsANameAndCanBeShared() {
        long id = Resident.signedIn();
        DoorPwdCustomActivity custom = open(DoorPwdCustomActivity.class);
        custom.setTextData("1小时30分钟");
        custom.findViewById(R.id.commitdata).performClick();
        assertEquals("访客姓名不能为空", lastToast());
        // A short wait gives any request sent despite the toast time to reach the server before
        // the emptiness check.
        Homes.later(300);
        assertTrue(rows("doorPasswords", "userId", id).isEmpty());

        Intent toDetail = visitorPassword("小张", "1小时30分钟");
        assertEquals(2, toDetail.getIntExtra("index", 0));
        DoorPwdDetailActivity detail = open(DoorPwdDetailActivity.class, toDetail);
        assertEquals("访客开门密码", text(detail, R.id.mTilte));
        // Worked example: one hour thirty picked becomes 60 plus 30, shown as 90 minutes.
        assertEquals("90分钟", text(detail, R.id.time));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.share).getVisibility());
        assertEquals("小张", rows("doorPasswords", "userId", id).get(0).get("visitor").getAsString());
    }

    @Test
    public void theHistoryOpensEachPasswordAndARefreshReadsItAgain() {
        long id = Resident.signedIn();
        Intent toOwner = ownerPassword();
        visitorPassword("小赵", "30分钟");
        List<JsonObject> made = rows("doorPasswords", "userId", id);
        // Position 1 holds the visitor's row because the owner's password was made first.
        String visitorPassword = made.get(1).get("password").getAsString();

        DoorOpenPwdActivity passwords = open(DoorOpenPwdActivity.class);
        passwords.findViewById(R.id.mfix).performClick();
        DoorMakePwdHistoryActivity history = open(DoorMakePwdHistoryActivity.class, nextStarted());
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        // The history row is found by the visitor's digits and clicked through its item_click
        // ancestor.
        Homes.tapShown(up(row(list, visitorPassword), R.id.item_click));   // the row shows the password's digits
        Intent toVisitor = nextStarted();
        // The history opens a visitor's password with index 2, just as the visitor form does.
        assertEquals(2, toVisitor.getIntExtra("index", 0));   // a visitor's password, with its share button

        DoorPwdDetailActivity visitor = open(DoorPwdDetailActivity.class, toVisitor);
        Wait.until(() -> visitorPassword.equals(text(visitor, R.id.owner_password)));
        assertEquals("访客开门密码", text(visitor, R.id.mTilte));

        // the owner's password runs out; a pull on its page reads it again by its id
        StandInServer server = StandIn.server();
        server.onServerThread(() -> {
            // Moves the owner's endTime into the past on the server thread, after the owner's
            // detail intent was already taken.
            server.state().table("doorPasswords").find(made.get(0).get("id").getAsLong())
                    .addProperty("endTime", "2020-01-01 00:00:00");
            return null;
        });
        DoorPwdDetailActivity owner = open(DoorPwdDetailActivity.class, toOwner);
        // Opening still shows the status as it was when the intent was made; only a refresh reads
        // the row again.
        assertEquals("使用中", text(owner, R.id.status));
        // A null argument is enough here: the refresh reloads the password by its id, and the
        // status flips to expired.
        owner.onRefresh(null);
        Wait.until(() -> "已失效".equals(text(owner, R.id.status)));
    }
}
