package com.torbelio.kh.business.serviceReport;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.business.serviceReport.activity.ServiceReportDetailActivity;
import com.torbelio.kh.business.serviceReport.activity.ServiceReportListActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/** Service briefings: the list of the community's, one opened, marked read and shared as a picture. */
@RunWith(KhTestRunner.class)
public class ServiceReportTest {

    /**
     * androidx's FileProvider keeps the folders it hands out from in a static map made on first use, while each test
     * of the host has its own data folder: start each test with the map empty, as a new process of the app does.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /** The view under root with this description, or null. */
    private static View described(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = described(((ViewGroup) root).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The briefing list reached from the home card. */
    private static ServiceReportListActivity fromHome() {
        ShellActivity shell = Homes.open(ShellActivity.class);
        RecyclerView rows = Resident.homeRows(shell);
        View[] card = new View[1];
        Wait.until(() -> {
            Resident.layout(rows);
            return (card[0] = described(rows, "业管舆情")) != null;
        });
        card[0].performClick();
        Intent toList = Homes.nextStarted(shell);
        assertEquals(ServiceReportListActivity.class.getName(), name(toList));
        return Homes.open(ServiceReportListActivity.class, toList);
    }

    /** The list row of this briefing (its title's row). */
    private static View item(RecyclerView list, String title) {
        return Resident.item(row(list, title));
    }

    /** Taps the briefing in the list: the detail screen it starts for a result. */
    private static Intent tap(ServiceReportListActivity list, String title) {
        item(list.findViewById(R.id.recyclerview), title).performClick();
        Intent started = Homes.nextStarted(list);
        assertEquals(ServiceReportDetailActivity.class.getName(), name(started));
        return started;
    }

    /** Taps share on the briefing: the name of the picture handed to the share sheet. */
    private static String share(ServiceReportDetailActivity detail) {
        Wait.until(() -> shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        detail.findViewById(R.id.tv_share).performClick();
        Intent chooser = Homes.nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.torbelio.kh.FileProvider", picture.getAuthority());
        return picture.getLastPathSegment();
    }

    private static ServiceReportDetailActivity detail(long id) {
        return Homes.open(ServiceReportDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceReportDetailActivity.class).putExtra("id", id));
    }

    private static boolean readOnServer(long userId, long briefId) {
        return onServer(() -> !StandIn.server().state().table("serviceBriefReads")
                .where(r -> r.get("userId").getAsLong() == userId && r.get("briefId").getAsLong() == briefId).isEmpty());
    }

    @Test
    public void aBriefingIsOpenedFromTheHomeMarkedReadAndSharedAsAPicture() {
        long userId = Resident.signedIn();
        ServiceReportListActivity list = fromHome();
        RecyclerView rows = list.findViewById(R.id.recyclerview);

        // the community's released briefings, newest first, unread
        View february = item(rows, "二月服务简报");
        assertEquals(february, rows.getChildAt(0));
        assertEquals("完成外墙清洗两栋。", Homes.text(list, R.id.tv_content));
        item(rows, "一月服务简报");
        assertNull(Homes.withText(rows, "三月服务简报"));
        assertEquals(View.VISIBLE, february.findViewById(R.id.iv_red_dot).getVisibility());

        Intent toDetail = tap(list, "二月服务简报");
        ServiceReportDetailActivity detail = Homes.open(ServiceReportDetailActivity.class, toDetail);
        WebView page = detail.findViewById(R.id.webview);
        Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(StandIn.server().url() + "servicebrief/1.png", shadowOf(page).getLastLoadedUrl());
        Wait.until(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertTrue(readOnServer(userId, 1));

        // shared: the picture is fetched from the server into the cache and handed to the share sheet
        assertTrue(share(detail).startsWith("1_"));

        // back on the list, the briefing no longer shows as unread
        detail.findViewById(R.id.iv_back).performClick();
        shadowOf(list).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Wait.until(() -> item(rows, "二月服务简报").findViewById(R.id.iv_red_dot).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, item(rows, "一月服务简报").findViewById(R.id.iv_red_dot).getVisibility());
    }

    @Test
    public void aPullReadsTheListAgainAndEachRowStillOpensItsBriefing() {
        Resident.signedIn();
        ServiceReportListActivity list = Homes.open(ServiceReportListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        item(rows, "一月服务简报");
        SmartRefreshLayout pull = list.findViewById(R.id.refreshLayout);
        pull.autoRefresh();
        Wait.until(() -> !pull.isRefreshing());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(2, tap(list, "一月服务简报").getLongExtra("id", 0));
    }

    @Test
    public void aBriefingWithdrawnAfterTheListCameCannotBeOpened() {
        long userId = Resident.signedIn();
        long briefId = onServer(() -> StandIn.server().state().table("serviceBriefs").insert(Homes.obj("communityId", 101,
                "briefTitle", "临时通知", "briefSubtitle", "停水", "releaseStatus", 1, "releaseTime", "2026-01-05 09:00:00",
                "updateTime", "2026-01-05 09:00:00", "wholeImage", "servicebrief/x.png")).get("id").getAsLong());
        ServiceReportListActivity list = Homes.open(ServiceReportListActivity.class);
        item(list.findViewById(R.id.recyclerview), "临时通知");
        onServer(() -> {
            StandIn.server().state().table("serviceBriefs").find(briefId).addProperty("releaseStatus", 0);
            return null;
        });

        ServiceReportDetailActivity detail = Homes.open(ServiceReportDetailActivity.class, tap(list, "临时通知"));
        Wait.until(() -> "获取服务简报详情失败".equals(lastToast()));
        assertNull(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(readOnServer(userId, briefId));
    }

    @Test
    public void aPictureThatCannotBeFetchedIsToldAndNotShared() {
        Resident.signedIn();
        // briefing 3 is not released: its detail is refused, so its picture has no address
        ServiceReportDetailActivity detail = detail(3);
        Wait.until(() -> "获取服务简报详情失败".equals(lastToast()));
        detail.findViewById(R.id.tv_share).performClick();
        Wait.until(() -> "下载图片失败".equals(lastToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void eachBriefingSharesItsOwnPicture() {
        Resident.signedIn();
        assertTrue(share(detail(1)).startsWith("1_"));
        // briefing 1's picture, cached as "1_<time>.png", is not the one shared for briefing 2; it is shared again for 1
        assertTrue(share(detail(2)).startsWith("2_"));
        assertTrue(share(detail(1)).startsWith("1_"));
    }
}
