/*
 * Drives the older incident history screens: the history list reached from the shell's title
 * button, and the message and evaluation dialogs of ReportDetailsActivity. setUp signs in a fresh
 * resident with one house. Each test seeds an incident with a chosen status through onServer, acts
 * on the screen, then polls the stored row with Wait.until, because writes reach the server
 * asynchronously. No test scheduler is installed here, so tearDown only closes the screens.
 */
package com.torbelio.kh.business.fixThing;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.lastDialog;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbelio.kh.R;
import com.torbelio.kh.business.fixThing.activity.FixThingShellActivity;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportDetailsActivity;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportNewActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The older incident history: list by state, detail, leave a message, evaluate; and their rules. */
@RunWith(KhTestRunner.class)
public class ReportHistoryTest {

    /**
     * Owner of every seeded incident; it is replaced for each test in setUp.
     */
    private long userId;

    @Before
    public void setUp() {
        Homes.agreed();
        String phone = Homes.newPhone();
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /**
     * Seeds an incident with the given status and one log carrying the same status. The status
     * decides which action the detail offers: in these tests 1 shows the message entry and 7 the
     * evaluation entry.
     */
    private long incident(String text, int status) {
        return onServer(() -> {
            JsonObject row = Homes.obj("userId", userId, "code", "BS-T", "descript", text, "status", status,
                    "appointmentTime", "2026-12-01 09:00:00", "createTime", "2026-12-01 08:00:00");
            row.add("photos", new JsonArray());
            JsonArray logs = new JsonArray();
            logs.add(Homes.obj("status", status, "content", "物业已处理", "createTime", "2026-12-01 10:00:00"));
            row.add("logs", logs);
            return StandIn.server().state().table("incidents").insert(row).get("id").getAsLong();
        });
    }

    private JsonObject stored(long id) {
        return onServer(() -> StandIn.server().state().table("incidents").find(id));
    }

    /**
     * Opens the detail with the int extra "reportid", the same key the history list puts on its
     * intent.
     */
    private static ReportDetailsActivity detail(long id) {
        return Homes.open(ReportDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReportDetailsActivity.class).putExtra("reportid", (int) id));
    }

    @Test
    public void theHistoryListsAnOpenIncidentWhichTakesAMessage() {
        long id = incident("楼道灯不亮", 1);
        FixThingShellActivity shell = Homes.open(FixThingShellActivity.class);
        shell.findViewById(R.id.title_btn).performClick();
        Intent toHistory = nextStarted(shell);
        assertEquals(ReportNewActivity.class.getName(), name(toHistory));
        ReportNewActivity history = Homes.open(ReportNewActivity.class, toHistory);
        RecyclerView pending = history.findViewById(R.id.mRecyclerView);
        View item = row(pending, "楼道灯不亮");
        while (item.getParent() != pending) item = (View) item.getParent();
        item.performClick();
        Intent toDetail = nextStarted(history);
        assertEquals(ReportDetailsActivity.class.getName(), name(toDetail));
        // The list passes the incident id through unchanged, so the detail loads the row seeded
        // above.
        assertEquals(id, toDetail.getIntExtra("reportid", 0));

        ReportDetailsActivity detail = Homes.open(ReportDetailsActivity.class, toDetail);
        Wait.until(() -> "已受理".equals(text(detail, R.id.tv1)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_1).getVisibility());
        detail.findViewById(R.id.ll_type1).performClick();
        Dialog talk = lastDialog();
        talk.findViewById(R.id.tv_commit).performClick();
        // An empty message is refused with a toast before anything is sent.
        assertEquals("请输入留言", lastToast());
        ((EditText) talk.findViewById(R.id.et_say)).setText("师傅几点到？");
        talk.findViewById(R.id.tv_commit).performClick();

        // The message is saved as the first entry of the row's talks array.
        Wait.until(() -> stored(id).has("talks"));
        assertEquals("师傅几点到？", stored(id).getAsJsonArray("talks").get(0).getAsJsonObject().get("content").getAsString());
        // The message list becomes visible only after the send completes.
        Wait.until(() -> detail.findViewById(R.id.lv_type1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aHandledIncidentIsEvaluatedWithATagAndChangedOnce() {
        long id = incident("电梯异响", 7);
        ReportDetailsActivity detail = detail(id);
        Wait.until(() -> "已完成".equals(text(detail, R.id.tv1)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_2).getVisibility());
        assertEquals("去评价", text(detail, R.id.tv_pj_num));
        detail.findViewById(R.id.ll_type2).performClick();
        Dialog evaluate = lastDialog();
        evaluate.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择评价标签", lastToast());
        // An evaluation without a tag is refused, and the stored row still has no comment.
        assertNull(stored(id).get("comment"));
        // iv4 gives four stars and tv1 picks the tag that is stored as label; both are asserted on
        // the saved comment.
        evaluate.findViewById(R.id.iv4).performClick();
        evaluate.findViewById(R.id.tv1).performClick();
        ((EditText) evaluate.findViewById(R.id.et_say)).setText("修得很快");
        evaluate.findViewById(R.id.tv_commit).performClick();

        Wait.until(() -> stored(id).has("comment"));
        JsonObject comment = stored(id).getAsJsonObject("comment");
        assertEquals(4, comment.get("star").getAsInt());
        assertEquals("态度好", comment.get("label").getAsString());
        // After the first evaluation the entry switches to the change action and shows the chosen
        // tag wrapped in # marks.
        Wait.until(() -> "修改评价".equals(text(detail, R.id.tv_pj_num)));
        assertEquals("#态度好#", text(detail, R.id.tv_pj_type));

        // the one change closes it: the entry goes away
        detail.findViewById(R.id.ll_type2).performClick();
        // The reopened dialog is submitted without touching any field, and the stored comment then
        // gets updateFlag true.
        lastDialog().findViewById(R.id.tv_commit).performClick();
        Wait.until(() -> stored(id).getAsJsonObject("comment").get("updateFlag").getAsBoolean());
        // Once the evaluation has been changed, its entry is hidden, so a comment can be changed
        // only once.
        Wait.until(() -> detail.findViewById(R.id.ll_type2).getVisibility() == View.GONE);
    }
}
