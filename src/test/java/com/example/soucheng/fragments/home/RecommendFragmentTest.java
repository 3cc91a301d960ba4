/*
 * Robolectric tests of HomeActivity's rl_tt tab, a RecommendFragment with four column tabs over a
 * ViewPager; each page holds a banner, a news list and a refresh layout. page() selects a tab and
 * waits for its list, title() lays a list out to read one row, and pullDown() drags the refresh
 * layout. The field home, set by recommendTab(), is what next and started read. The tests check
 * each column's first article and banner, opening an article by its id, loading a second page and
 * refreshing back to the first.
 */
package com.example.soucheng.fragments.home;

import static com.example.soucheng.AppHost.homeTab;
import static com.example.soucheng.AppHost.idle;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.soucheng.R;
import com.example.soucheng.activitys.recommend.RecommendDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    private FragmentActivity home;

    /** The app from its launcher (skip on a later start), then HomeActivity's rl_tt tab. */
    private RecommendFragment recommendTab() {
        home = (FragmentActivity) homeTab(R.id.rl_tt);
        return (RecommendFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_frame);
    }

    /** Selects tab i and returns its page once its news list has arrived. */
    private static View page(RecommendFragment f, int i) {
        TabLayout tabs = f.getView().findViewById(R.id.recommend_fag_tab);
        tabs.getTabAt(i).select();
        idle();
        ViewPager pager = f.getView().findViewById(R.id.page_tj);
        assertEquals(i, pager.getCurrentItem());
        // The page view comes from the adapter's fragment at position i, and its list is polled
        // until the list's adapter holds rows.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        waitFor("news of tab " + i, () -> list(page).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recomment_fag_rec);
    }

    private static String title(View page, int row) {
        RecyclerView rv = list(page);
        // An exact 6000 px height lays out as many rows as fit, so higher positions such as 11 get
        // a view holder. A position that was not laid out has none, and the lookup then fails with
        // a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recommend_item_two_tv)).getText().toString();
    }

    /** A finger pulling the list down from its top on the refresh layout. */
    private static void pullDown(View page) {
        View layout = page.findViewById(R.id.recommend_fag_fresh);
        long t = SystemClock.uptimeMillis();
        // Starts 10 px from the top and moves 40 px down every 10 ms, ten times, ending at y 410:
        // a 400 px pull released after 110 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 10 + 40 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 410, 0));
        idle();
    }

    @Test
    public void eachTabListsItsColumnUnderItsBannerAndAnItemOpensTheArticle() {
        RecommendFragment f = recommendTab();
        TabLayout tabs = f.getView().findViewById(R.id.recommend_fag_tab);
        String[] names = {"经营方法", "转店技巧", "开店指南", "行业资讯"};
        String[] first = {"小店如何提高回头客", "转让店铺前要准备什么", "第一次开店如何选址", "社区商业持续升温"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            View page = page(f, i);
            assertEquals(first[i], title(page, 0));
            ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.recommend_banner)).getChildAt(0);
            waitFor("banner of tab " + i, () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        }
        View page = page(f, 2);
        // Row 1 of the 开店指南 tab must open the article with id "6" and show its title once it has
        // loaded.
        list(page).findViewHolderForAdapterPosition(1).itemView.performClick();
        RecommendDetailActivity detail = next(home);
        assertEquals("6", detail.getIntent().getStringExtra("id"));
        waitFor("article", () -> text(detail, R.id.recommenddetail_act_title).equals("开店证照办理流程"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgainFromPageOne() {
        View page = page(recommendTab(), 3);
        RecyclerView rv = list(page);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, after which the list must grow from 10
        // to 12 rows: the second page adds two.
        rv.scrollBy(0, 20000);
        idle();
        waitFor("second page", () -> rv.getAdapter().getItemCount() == 12);
        assertEquals("商铺转让周期缩短", title(page, 11));
        rv.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertEquals("18", started(home).getStringExtra("id"));
        // The refresh must drop the second page, going back to 10 rows with the first page's first
        // title.
        pullDown(page);
        waitFor("first page again", () -> rv.getAdapter().getItemCount() == 10);
        assertEquals("社区商业持续升温", title(page, 0));
    }
}
