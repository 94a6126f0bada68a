package com.torbelio.kh.business.houseKeeper;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.old.customview.FlowLayout;
import com.torbelio.kh.old.customview.RatingBar;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** My butler: service area, contact (dial, copy the WeChat id), ratings and rating him. */
@RunWith(KhTestRunner.class)
public class KeeperTest {

    /**
     * Set by butlerTab and read by pager() and tab(), so those helpers work only after butlerTab
     * has run in the same test.
     */
    private ShellActivity shell;

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so no screen from one test is left for the
        // next.
        Homes.closeAll();
    }

    /** A signed-in resident of this room, on the butler tab (tab 1) of the home shell. */
    private View butlerTab(long roomId) {
        Homes.agreed();
        // A new phone number for each call keeps the resident made by one test apart from those of
        // the others.
        String phone = Homes.newPhone();
        long userId = Homes.resident(phone);
        // The resident gets a house in the room passed in, so the room alone decides which
        // building's butler the tab shows.
        Homes.house(userId, phone, roomId, 1);
        Homes.signIn(phone, true);
        shell = Homes.open(ShellActivity.class);
        ((BottomNavigationView) shell.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.tab_houseKeeper);
        // Lets the main-thread work queued by the tab switch run before the content view is read.
        Homes.later(0);
        // The returned root is used only by the first test, as a Context for reaching the
        // clipboard.
        return shell.findViewById(R.id.shell_content);
    }

    private ViewPager pager() {
        return shell.findViewById(R.id.content_view_pager);
    }

    /** The list of the sub-tab now shown. */
    private RecyclerView tab(int index) {
        // Passing false skips the smooth-scroll animation, so the pager's current item changes at
        // once.
        pager().setCurrentItem(index, false);
        // A one-element array, because the lambda below may only capture effectively final locals
        // but must hand the found list back.
        View[] list = new View[1];
        Wait.until(() -> {
            // The pager's pages are child fragments of the top-level fragments, so both fragment
            // managers are walked.
            for (androidx.fragment.app.Fragment host : shell.getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                // The pager keeps neighbouring pages alive, and those also have an rv. Only a
                // resumed page whose view sits directly in the pager, with the pager still on
                // index, is taken. The loop never breaks, so if several pages matched, the last
                // one would win.
                if (f.isResumed() && f.getView() != null && f.getView().findViewById(R.id.rv) != null && f.getView().getParent() == pager()
                        && pager().getCurrentItem() == index) {
                    list[0] = f.getView().findViewById(R.id.rv);
                }
            }
            // The poll ends once a matching list has been stored.
            return list[0] != null;
        });
        return (RecyclerView) list[0];
    }

    /** A tap on the dialog's submit button (its click guard lets go once the main thread has run). */
    private static void ok(Dialog dialog) {
        dialog.findViewById(R.id.btn_ok).performClick();
        Homes.later(0);
    }

    private static List<JsonObject> ratings() {
        // The stored evaluations whose evaluateId is "7001", read through onServer; both rating
        // tests compare against this list.
        return onServer(() -> StandIn.server().state().table("evaluations").where("evaluateId", "7001"));
    }

    @Test
    public void theButlerOfMyBuildingShowsHisAreaAndContacts() {
        View root = butlerTab(Homes.ROOM_101);
        // The keeper layout turns visible only after the butler's data has loaded, so the name is
        // read after this wait.
        Wait.until(() -> shell.findViewById(R.id.keeper_layout).getVisibility() == View.VISIBLE);
        assertEquals("王管家", ((TextView) shell.findViewById(R.id.nike_name)).getText().toString());
        // Sub-tab 0 lists the buildings the butler serves.
        RecyclerView floors = tab(0);
        assertNotNull(row(floors, "1号楼"));
        assertNotNull(row(floors, "2号楼"));

        RecyclerView contacts = tab(1);
        // The click listener sits on the row that holds the number, not on the text view itself,
        // hence getParent.
        View phoneRow = (View) row(contacts, "13900000011").getParent();
        phoneRow.performClick();
        // Robolectric records activities started from the app on the application's shadow, so the
        // dial intent is taken from there.
        Intent dial = shadowOf(shell.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());

        ((View) row(contacts, "hw_wangguanjia").getParent()).performClick();
        ClipboardManager clipboard = (ClipboardManager) root.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hw_wangguanjia", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", lastToast());
    }

    @Test
    public void aResidentRatesHisButlerOnce() {
        // This test uses ROOM_102 and the others ROOM_101, so its rating list starts out empty, as
        // asserted below.
        butlerTab(Homes.ROOM_102);
        RecyclerView ratingsList = tab(2);
        View page = (View) ratingsList.getParent();
        View discuss = page.findViewById(R.id.discuss_btn);
        Wait.until(() -> discuss.getVisibility() == View.VISIBLE);
        // The empty layout shows while the butler has no ratings.
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout).getVisibility());
        discuss.performClick();
        Dialog dialog = Homes.dialogWith(R.id.dealwith_star);
        RatingBar stars = dialog.findViewById(R.id.dealwith_star);
        FlowLayout labels = dialog.findViewById(R.id.fly);

        // no stars and no text; under three stars a text is needed; a label is always needed
        ok(dialog);
        // The first rule checked is a missing star rating.
        assertEquals("请给该员工评分星星!", lastToast());
        // Two stars is under three, so a text is now required, and none was typed.
        stars.setSelectedNumber(2);
        ok(dialog);
        assertEquals("评论内容不能为空！", lastToast());
        // Four stars needs no text, but no label has been picked yet.
        stars.setSelectedNumber(4);
        ok(dialog);
        assertEquals("请选择评论信息！", lastToast());
        // None of the three refused taps stored anything on the server.
        assertTrue(ratings().isEmpty());

        // Picks the first and the third label of the flow layout.
        labels.getChildAt(0).performClick();
        labels.getChildAt(2).performClick();
        ok(dialog);
        Wait.until(() -> ratings().size() == 1);
        JsonObject rating = ratings().get(0);
        assertEquals(4, rating.get("score").getAsInt());
        // The label field joins the picked labels with a comma after each one, including the last.
        assertEquals("态度好,效率高,", rating.get("label").getAsString());
        // Once a rating exists, the rate button is hidden, so a resident can rate only once.
        Wait.until(() -> discuss.getVisibility() == View.GONE);
        assertFalse(dialog.isShowing());
        assertEquals("评价成功", lastToast());
        // The new row shows the same label text followed by a space.
        assertNotNull(row(ratingsList, "态度好,效率高, "));
        assertEquals(View.GONE, page.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void aPullOnTheContactTabShowsTheButlersNewNumber() {
        butlerTab(Homes.ROOM_101);
        RecyclerView contacts = tab(1);
        assertNotNull(row(contacts, "13900000011"));
        // The stewards row with userId S101 is the one this test expects to supply the number
        // shown for ROOM_101.
        JsonObject steward = onServer(() -> StandIn.server().state().table("stewards").first("userId", "S101"));
        // The row is shared server state, so the finally block puts the old number back even if an
        // assertion fails, for the tests that expect 13900000011.
        try {
            // onServer takes a callable that returns a value, hence the return of null.
            onServer(() -> { steward.addProperty("mobilePhone", "13900000012"); return null; });
            ((SmartRefreshLayout) shell.findViewById(R.id.keeper_layout).getParent().getParent()).autoRefresh();
            // The new number can appear only if the refresh reloaded the contacts from the server.
            assertNotNull(row(contacts, "13900000012"));
        } finally {
            onServer(() -> { steward.addProperty("mobilePhone", "13900000011"); return null; });
        }
    }

    @Test
    public void theRatingTextStopsAtTwentyCharacters() {
        butlerTab(Homes.ROOM_101);
        View page = (View) tab(2).getParent();
        View discuss = page.findViewById(R.id.discuss_btn);
        Wait.until(() -> discuss.getVisibility() == View.VISIBLE);
        Homes.tapShown(discuss);
        EditText text = Homes.dialogWith(R.id.result_upload).findViewById(R.id.result_upload);
        // Twenty characters, exactly the limit.
        text.setText("一二三四五六七八九十一二三四五六七八九十");
        // Puts the cursor at the end, so the append below lands at position 20.
        text.setSelection(20);
        // One character over the limit. The field drops it, keeps the cursor at 20 and shows a
        // toast, as the next three assertions check.
        text.getText().append("多");
        assertEquals("一二三四五六七八九十一二三四五六七八九十", text.getText().toString());
        assertEquals(20, text.getSelectionStart());
        assertEquals("你输入的字数已经超过了限制", lastToast());
    }

    @Test
    public void aBuildingWithoutButlerSaysSo() {
        // This room is one the test expects to have no butler configured for its building.
        butlerTab(10211);
        Wait.until(() -> shell.findViewById(R.id.none_keeper_layout).getVisibility() == View.VISIBLE);
        // Both layouts are checked, so the test fails if the keeper layout stays up beside the "no
        // butler" one.
        assertEquals(View.GONE, shell.findViewById(R.id.keeper_layout).getVisibility());
        assertEquals("该楼栋暂未配置专属管家", lastToast());
    }
}
