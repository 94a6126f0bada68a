/*
 * Drives the praise and suggestion screens of a signed-in resident and checks both the screens and
 * the rows the server keeps in its complaints and complaintReplies tables. setUp routes RxJava's
 * computation scheduler to a TestScheduler, then sets up a new resident with a house through Homes
 * and signs in. tearDown calls Homes.closeAll and then resets the RxJava plugins. Submissions
 * start from the menu screen and go through MenuMaster and the select screen, with photo picks fed
 * in as album results. Other tests seed rows on the server and open the list, detail or reply
 * screens directly.
 */
package com.torbelio.kh.business.OkAndSuggestion;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionAddActivity;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionAddReplyActivity;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionDetailActivity;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionListActivity;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionSelectActivity;
import com.torbelio.kh.business.common.adapter.PhotoAdapter2;
import com.torbelio.kh.business.shell.activity.MenuActivity;
import com.torbelio.kh.business.user.master.MenuMaster;
import com.torbelio.kh.building.widget.view.SuperEditText2;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;
import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Submit praise with a photo, list mine, detail with replies, reply; and the rules they rest on. */
@RunWith(KhTestRunner.class)
public class SuggestionTest {

    /**
     * Computation-scheduler work runs only when this clock is advanced; the taps below are handed
     * it.
     */
    private final TestScheduler clock = new TestScheduler();
    private long userId;

    @Before
    public void setUp() {
        // Every computation scheduler lookup gets the clock. RxJavaPlugins.reset in tearDown
        // undoes this, so later tests get real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Homes.agreed();
        String phone = Homes.newPhone();
        // The resident id is kept to find this user's rows on the server.
        userId = Homes.resident(phone);
        Homes.house(userId, phone, Homes.ROOM_101, 1);
        Homes.signIn(phone, true);
    }

    @After
    public void tearDown() {
        Homes.closeAll();
        RxJavaPlugins.reset();
    }

    /**
     * Reads only this user's rows from the complaints table, so rows seeded for userId -1 are
     * never counted.
     */
    private List<JsonObject> mine() {
        return onServer(() -> StandIn.server().state().table("complaints").where("userId", userId));
    }

    /** What the album picker hands back: one picture file. */
    public static void pickPhoto(Activity screen) throws Exception {
        // nanoTime gives each pick a new file, so picking three times gives three distinct paths.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap is enough to give a decodable PNG file.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        Intent data = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        // onActivityResult is protected, so it is called by reflection. Invoking Activity's method
        // still runs the screen's override, because Java dispatches it virtually.
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(screen, 23, Activity.RESULT_OK, data);
    }

    /** The item count the list is told, kept from the adapter's count now by the inserts and removals it reports. */
    public static int[] toldCount(RecyclerView list) {
        // A one-element array, so the anonymous observer can change the count the caller holds.
        int[] told = {list.getAdapter().getItemCount()};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // Only insert and remove reports are counted. A change announced any other way
                // leaves told behind the adapter's real count.
                told[0] -= itemCount;
            }
        });
        return told;
    }

    private OkSuggestionAddActivity openAdd(boolean praise) {
        // the full menu screen hands a tapped menu code to MenuMaster, as the home grid does
        MenuActivity menu = Homes.open(MenuActivity.class);
        // Hands MenuMaster the menu code jy with argument 1; the select screen it starts is
        // checked next.
        new MenuMaster(menu).skipMenuView("jy", 1);
        Intent toSelect = nextStarted(menu);
        assertEquals(OkSuggestionSelectActivity.class.getName(), name(toSelect));
        OkSuggestionSelectActivity select = Homes.open(OkSuggestionSelectActivity.class, toSelect);
        tap(clock, select.findViewById(praise ? R.id.nice_img : R.id.suggestion_img));
        Intent toAdd = nextStarted(select);
        // The default is the opposite of praise, so a missing tag extra fails the assert in both
        // modes.
        assertEquals(praise, toAdd.getBooleanExtra("tag", !praise));
        return Homes.open(OkSuggestionAddActivity.class, toAdd);
    }

    @Test
    public void praiseWithAPhotoIsStoredAndOpensMyList() throws Exception {
        OkSuggestionAddActivity add = openAdd(true);
        // Picks the type by the text of its row in the type list.
        row(add.findViewById(R.id.type_rv), "环境卫生").performClick();
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("保洁阿姨每天很早就打扫楼道");
        pickPhoto(add);
        tap(clock, add.findViewById(R.id.submit_txt));

        Wait.until(() -> mine().size() == 1);
        JsonObject stored = mine().get(0);
        // Praise is stored as adviceType 2. The seeded suggestions below use 1, and the detail
        // test shows that 2 gives the praise title.
        assertEquals(2, stored.get("adviceType").getAsInt());
        assertEquals("环境卫生", stored.get("complaintType").getAsString());
        assertEquals("01", stored.get("demandType").getAsString());
        // The stored image path starts with upload/, so the picked file went through the upload
        // rather than being kept as a local path.
        assertTrue(stored.get("imageUrlOne").getAsString().startsWith("upload/"));
        // After storing, the screen starts the list of the user's own items and finishes itself.
        assertEquals(OkSuggestionListActivity.class.getName(), name(nextStarted(add)));
        assertTrue(add.isFinishing());
    }

    @Test
    public void aDeletedPhotoGivesItsPlaceBack() throws Exception {
        OkSuggestionAddActivity add = openAdd(false);
        RecyclerView photos = add.findViewById(R.id.photo_rv);
        pickPhoto(add);
        // The add slot counts down from a limit of three: one photo leaves 2 more, and deleting
        // that photo gives back 3.
        row(photos, "最多添加2张");
        Homes.tapShown(photos.getChildAt(0).findViewById(R.id.image_delete));
        assertTrue(((PhotoAdapter2) photos.getAdapter()).getList().isEmpty());
        assertNotNull(row(photos, "最多添加3张"));
    }

    @Test
    public void aPhotoDeletedFromAFullListGivesTheAddSlotBack() throws Exception {
        OkSuggestionAddActivity add = openAdd(false);
        RecyclerView photos = add.findViewById(R.id.photo_rv);
        pickPhoto(add);
        pickPhoto(add);
        row(photos, "最多添加1张");
        pickPhoto(add);
        int[] told = toldCount(photos);
        Homes.tapShown(photos.getChildAt(0).findViewById(R.id.image_delete));
        // Three picks fill the list and the add slot is gone. Deleting one must report its changes
        // precisely enough that told matches the adapter, and the slot offering 1 more must
        // return.
        assertEquals(photos.getAdapter().getItemCount(), told[0]);
        assertNotNull(row(photos, "最多添加1张"));
    }

    @Test
    public void aSuggestionNeedsATypeAndText() {
        OkSuggestionAddActivity add = openAdd(false);
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("电梯按钮不灵");
        tap(clock, add.findViewById(R.id.submit_txt));
        // With text but no type, the submit stops with the select-type toast.
        assertEquals("请选择类型", lastToast());

        row(add.findViewById(R.id.type_rv), "设施设备").performClick();
        ((SuperEditText2) add.findViewById(R.id.edit_content)).setBodyDes("");
        tap(clock, add.findViewById(R.id.submit_txt));
        // With a type but empty text, it stops with the enter-content toast.
        assertEquals("请选输入提交内容", lastToast());
        // Waits 500 ms so that a request sent despite the toasts would have reached the server
        // before the rows are counted.
        Homes.later(500);
        assertEquals(0, mine().size());
    }

    /**
     * Seeds a complaint row for this user straight on the server, with the given adviceType and
     * text, and returns the id the server gave it.
     */
    private long stored(int adviceType, String text) {
        return onServer(() -> StandIn.server().state().table("complaints").insert(Homes.obj("userId", userId,
                "adviceType", adviceType, "complaintType", "服务态度", "title", "服务态度", "descript", text, "demandType", "01",
                "status", 0, "statusStr", "待处理", "releaseTime", "2026-12-01 10:00:00", "imageUrlOne", "",
                "imageUrlTwo", "", "imageUrlThree", "")).get("id").getAsLong());
    }

    @Test
    public void myListShowsOnlyMine() {
        stored(1, "希望增加快递柜");
        // A row of userId -1, which the list must not show.
        onServer(() -> StandIn.server().state().table("complaints").insert(Homes.obj("userId", -1, "adviceType", 1,
                "descript", "别人的建议", "demandType", "01", "complaintType", "其他")));
        OkSuggestionListActivity list = Homes.open(OkSuggestionListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // A list row joins complaintType and descript with a middle dot.
        assertNotNull(row(rv, "服务态度·希望增加快递柜"));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void aRefreshAfterMyLastItemIsGoneShowsNoRecordsInsteadOfTheOldRow() {
        long id = stored(1, "希望增加快递柜");
        OkSuggestionListActivity list = Homes.open(OkSuggestionListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        assertNotNull(row(rv, "服务态度·希望增加快递柜"));

        onServer(() -> StandIn.server().state().table("complaints").delete(id));
        ((SmartRefreshLayout) rv.getParent()).autoRefresh();
        Wait.until(() -> rv.getAdapter().getItemCount() == 0);
        // The empty view must show instead of the row left over from before the deletion.
        assertTrue(Homes.withText(list.getWindow().getDecorView(), "暂无记录").isShown());
    }

    @Test
    public void detailOfPraiseIsTitledPraiseAndShowsReplies() {
        long id = stored(2, "门岗小哥帮忙搬东西");
        onServer(() -> StandIn.server().state().table("complaintReplies").insert(Homes.obj("complaintId", id,
                "feedbackParentId", 0, "descript", "感谢您的表扬", "personnelName", "物业客服", "releaseTime", "2026-12-02 09:00:00")));
        OkSuggestionDetailActivity detail = Homes.open(OkSuggestionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OkSuggestionDetailActivity.class).putExtra("id", (int) id));
        assertNotNull(row(detail.findViewById(R.id.recyclerview), "感谢您的表扬"));
        assertEquals("表扬详情", ((TextView) detail.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void aReplyIsStoredUnderItsSuggestion() {
        long id = stored(1, "楼道灯坏了");
        OkSuggestionAddReplyActivity reply = Homes.open(OkSuggestionAddReplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OkSuggestionAddReplyActivity.class)
                        .putExtra("suggestionId", (int) id).putExtra("replyId", 0).putExtra("name", "物业客服"));
        ((SuperEditText2) reply.findViewById(R.id.edit_content)).setBodyDes("已经修好了，谢谢");
        tap(clock, reply.findViewById(R.id.sure_submit));
        // The screen finishing is the sign that the reply was accepted; the server rows are read
        // only after that.
        Wait.until(reply::isFinishing);
        List<JsonObject> replies = onServer(() -> StandIn.server().state().table("complaintReplies").where("complaintId", id));
        assertEquals(1, replies.size());
        assertEquals("已经修好了，谢谢", replies.get(0).get("descript").getAsString());
    }

    @Test
    public void aReplyToSomeoneElsesItemIsRefused() {
        // A row owned by userId -1, which this user may not reply to.
        long other = onServer(() -> StandIn.server().state().table("complaints").insert(Homes.obj("userId", -1,
                "descript", "别人的", "demandType", "01")).get("id").getAsLong());
        OkSuggestionAddReplyActivity reply = Homes.open(OkSuggestionAddReplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OkSuggestionAddReplyActivity.class)
                        .putExtra("suggestionId", (int) other).putExtra("replyId", 0).putExtra("name", "x"));
        ((SuperEditText2) reply.findViewById(R.id.edit_content)).setBodyDes("插一句");
        tap(clock, reply.findViewById(R.id.sure_submit));
        // The server's record-not-found message is expected as a toast, and the screen must stay
        // open.
        Wait.until(() -> "记录不存在".equals(lastToast()));
        assertTrue(!reply.isFinishing());
    }
}
