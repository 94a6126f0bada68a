/*
 * Checks the community notice list, its unread markers, paging and refresh, and the home banner's
 * two kinds of target. These are checked against the tables StandIn.server() holds: announcements,
 * announcementReads, news and newsReads. Every test starts signed in. Tests that add rows remove
 * them in finally blocks, so other tests still see the seeded data, such as exactly two notices
 * for community 101. The banner helper tapBanner turns the looping banner to a given news item and
 * clicks it.
 */
package com.torbelio.kh.business.homeOther;

import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.onServer;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.testing.Homes.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.Resident;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.homeOther.activity.NoticeCMMActivity;
import com.torbelio.kh.business.homeOther.activity.NoticeDetailWebActivity;
import com.torbelio.kh.business.homeOther.viewModel.NoticeViewModel;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbelio.kh.testing.Wait;
import com.youth.banner.Banner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Community notices and a banner's page, from the home of a resident of 海湾花园, and the rules they rest on. */
@RunWith(KhTestRunner.class)
public class NoticeBannerTest {

    /**
     * The resident's id; reads are stored against it, and the notice page's address ends with it.
     */
    private long userId;

    @Before
    public void setUp() {
        userId = Resident.signedIn();
    }

    @After
    public void tearDown() {
        Homes.closeAll();
    }

    /** The list's row that shows this text. */
    private static View item(RecyclerView list, String text) {
        // row finds the view showing the text, and Resident.item gives the list item around it,
        // which holds the date fields and the red point.
        return Resident.item(row(list, text));
    }

    @Test
    public void theCommunitysNoticesAreListedAndOneOpens() {
        ShellActivity shell = Homes.open(ShellActivity.class);
        RecyclerView rows = Resident.homeRows(shell);
        // the notice card and the 社区通知 cell both open the notice list
        item(rows, "停水通知：3月10日9时至12时").findViewById(R.id.root_layout).performClick();
        assertEquals(NoticeCMMActivity.class.getName(), name(Homes.nextStarted(shell)));
        ((View) row(rows, "社区通知").getParent()).performClick();
        Intent toList = Homes.nextStarted(shell);
        assertEquals(NoticeCMMActivity.class.getName(), name(toList));

        NoticeCMMActivity notices = Homes.open(NoticeCMMActivity.class, toList);
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        View first = item(list, "停水通知：3月10日9时至12时");
        // The day and the year.month of the release time are shown in two separate fields.
        assertEquals("08", ((TextView) first.findViewById(R.id.date_txt_day)).getText().toString());
        assertEquals("2026.03", ((TextView) first.findViewById(R.id.date_txt)).getText().toString());
        assertEquals("因管道检修，1号楼、2号楼停水。", ((TextView) first.findViewById(R.id.title_2)).getText().toString());
        // The red point marks a notice this resident has not read.
        assertEquals(View.VISIBLE, first.findViewById(R.id.red_point_circle).getVisibility());
        // 泉城小区's notice is not among 海湾花园's
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(withText(list, "泉城小区消防演练"));

        first.performClick();
        Intent toDetail = Homes.nextStarted(notices);
        assertEquals(NoticeDetailWebActivity.class.getName(), name(toDetail));
        // The detail receives the notice id as the int extra "id"; opening it marks the notice
        // read, so the red point is gone when the row is looked up again.
        assertEquals(1, toDetail.getIntExtra("id", 0));
        assertEquals(View.GONE, item(list, "停水通知：3月10日9时至12时").findViewById(R.id.red_point_circle).getVisibility());

        NoticeDetailWebActivity detail = Homes.open(NoticeDetailWebActivity.class, toDetail);
        // The detail page loads the notice address with the notice id and the resident's userId
        // appended.
        assertEquals("https://portal.example/rxfw/#/notice?id=1&userId=" + userId,
                shadowOf((WebView) detail.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void aNoticeReadIsReadForThatResidentOnly() {
        // a neighbour read the other notice
        onServer(() -> StandIn.server().state().table("announcementReads").insert(Homes.obj("userId", -1, "announcementId", 1)));
        NoticeViewModel viewModel = new NoticeViewModel();
        // Reads notice 2 (电梯年检通知) as the signed-in resident; the wait polls until exactly one read
        // row exists for this userId.
        viewModel.doNoticeDetail(2, "1");
        Wait.until(() -> onServer(() -> StandIn.server().state().table("announcementReads").where("userId", userId).size()) == 1);

        NoticeCMMActivity notices = Homes.open(NoticeCMMActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        assertEquals(View.GONE, item(list, "电梯年检通知").findViewById(R.id.red_point_circle).getVisibility());
        // Notice 1 still shows its red point despite the neighbour's read.
        assertEquals(View.VISIBLE, item(list, "停水通知：3月10日9时至12时").findViewById(R.id.red_point_circle).getVisibility());

    }

    @Test
    public void moreNoticesComePageByPageAndARefreshStartsAgain() {
        onServer(() -> {
            // Eleven notices are added, making thirteen in all, with release times that put 物业通知1
            // on the second page, since a page holds ten rows.
            for (int i = 1; i <= 11; i++) {
                StandIn.server().state().table("announcements").insert(Homes.obj("communityId", 101,
                        "title", "物业通知" + i, "content", "第" + i + "条", "releaseTime", String.format("2025-12-%02d 10:00:00", i)));
            }
            return null;
        });
        try {
            NoticeCMMActivity notices = Homes.open(NoticeCMMActivity.class);
            RecyclerView list = notices.findViewById(R.id.recyclerview);
            item(list, "停水通知：3月10日9时至12时");
            // The first page holds ten rows.
            assertEquals(10, list.getAdapter().getItemCount());
            List<String> added = new ArrayList<>();
            // The observer records each insertion as "start+count", proving the next page is
            // appended rather than the whole list being reset.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    added.add(positionStart + "+" + itemCount);
                }
            });
            ((SmartRefreshLayout) list.getParent()).autoLoadMore();
            item(list, "物业通知1");
            // After loading more, the three remaining notices follow the ten: 10 + 3 = 13.
            assertEquals(13, list.getAdapter().getItemCount());
            // the next page is told to the list as rows added at its end
            assertEquals(List.of("10+3"), added);
            ((SmartRefreshLayout) list.getParent()).autoRefresh();
            // A refresh goes back to the first page only, so the count drops to ten again.
            Wait.until(() -> list.getAdapter().getItemCount() == 10);
        } finally {
            // The added notices are removed by title prefix so other tests keep the seeded two.
            onServer(() -> StandIn.server().state().table("announcements").removeIf(a -> a.get("title").getAsString().startsWith("物业通知")));
        }
    }

    /** Turns the home banner to this news item (newest first) and taps it. */
    private static void tapBanner(RecyclerView rows, int index) {
        // A one-element array lets the lambda hand the page's view out.
        View[] image = new View[1];
        Wait.until(() -> {
            // The home list is laid out 8000 pixels tall so the banner row is bound; returning
            // false makes Wait.until try again until it is.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 8000);
            Banner<?, ?> banner = rows.findViewById(R.id.loop_banner);
            if (banner == null) return false;
            // the looping banner's pages are one ahead of the news list
            banner.getViewPager2().setCurrentItem(index + 1, false);
            // ViewPager2's first child is its inner RecyclerView, which is laid out 1080x400 so
            // the page at index + 1 gets a view holder; for example, index 2 is adapter position
            // 3.
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1080, 400);
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(index + 1);
            return holder != null && (image[0] = holder.itemView) != null;
        });
        image[0].performClick();
    }

    private int outsideReads() {
        // Counts the newsReads rows stored for this resident by banner taps.
        return onServer(() -> StandIn.server().state().table("newsReads").where("userId", userId).size());
    }

    @Test
    public void aBannerOpensItsNewsPageOrItsOutsideLink() {
        // News with hasOutHref 1 and an outHref is added as the newest item, so it is banner index
        // 0.
        onServer(() -> StandIn.server().state().table("news").insert(Homes.obj("communityId", 101, "title", "外部活动",
                "banner", "", "imageUrlOne", "", "descript", "", "hasOutHref", 1, "outHref", "http://127.0.0.1:1/event",
                "releaseTime", "2026-03-09 09:00:00", "readCount", 0, "published", 1)));
        try {
            ShellActivity shell = Homes.open(ShellActivity.class);
            RecyclerView rows = Resident.homeRows(shell);
            // an outside link: its read is told to the server, and the page opens at the link
            tapBanner(rows, 0);
            Intent toPage = Homes.nextStarted(shell);
            assertEquals(BannerDetailsWebActivity.class.getName(), name(toPage));
            // The read of the outside link reaches newsReads asynchronously, hence the wait.
            Wait.until(() -> outsideReads() == 1);
            BannerDetailsWebActivity page = Homes.open(BannerDetailsWebActivity.class, toPage);
            assertEquals("详情", Homes.text(page, R.id.title));
            assertEquals("http://127.0.0.1:1/event", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());

            // the community's own news (社区春季义诊活动, the third): its page on the H5 site, by id
            // (requests run on the main thread meanwhile, so a read sent by this tap would be stored once it returns)
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            try {
                tapBanner(rows, 2);
            } finally {
                RxJavaPlugins.setIoSchedulerHandler(null);
            }
            Intent toNews = Homes.nextStarted(shell);
            // Community news goes to the portal's news page by its id, given in the "url" extra.
            assertEquals("https://portal.example/rxfw/#/news?id=1", toNews.getStringExtra("url"));
            BannerDetailsWebActivity news = Homes.open(BannerDetailsWebActivity.class, toNews);
            assertEquals("https://portal.example/rxfw/#/news?id=1", shadowOf((WebView) news.findViewById(R.id.wv)).getLastLoadedUrl());
            // Still one read: requests run synchronously here, so a read sent by the second tap
            // would already be stored, and none was.
            assertEquals(1, outsideReads());
        } finally {
            // The added news is removed by title so the banner's seeded order is kept for other
            // tests.
            onServer(() -> StandIn.server().state().table("news").removeIf(n -> "外部活动".equals(n.get("title").getAsString())));
        }
    }
}
