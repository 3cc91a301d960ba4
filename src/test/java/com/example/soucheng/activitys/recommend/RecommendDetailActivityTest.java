/*
 * Checks the recommended-article screen with and without a login. open starts it with the id as a
 * String extra and waits until the title has loaded from the server. icon reads which drawable
 * resource the toolbar's collect image was made from, so the tests can tell collected (icon_sc)
 * from not collected (icon_sc_no). A guest tapping collect is sent to login. For a logged-in user,
 * collect and uncollect are checked again by reopening the article, so the state shown comes from
 * the server and not from the open screen.
 */
package com.example.soucheng.activitys.recommend;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.OrderKit.freshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendDetailActivityTest {

    /** The article screen as TjFragment and MyCollectActivity start it: the id as a String. */
    private static RecommendDetailActivity open(String id) {
        AppHost.server();
        RecommendDetailActivity a = AppHost.start(new Intent(AppHost.app(), RecommendDetailActivity.class).putExtra("id", id));
        waitFor("article", () -> !text(a, R.id.recommenddetail_act_title).isEmpty());
        return a;
    }

    private static int icon(RecommendDetailActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_toolbar_right)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void articleShowsAndCollectSendsAGuestToLogin() {
        RecommendDetailActivity a = open("5");
        assertEquals("推荐详情", text(a, R.id.tv_toolbar_center_title));
        assertEquals("第一次开店如何选址", text(a, R.id.recommenddetail_act_title));
        assertEquals("搜城编辑部", text(a, R.id.recommenddetail_act_name));
        // The view count varies, so only its form is checked: digits, then 人浏览.
        assertTrue(text(a, R.id.recommenddetail_act_person).matches("\\d+人浏览"));
        // The body is compared after trim, so whitespace around it does not count.
        assertEquals("看客流、看配套、看租期。", text(a, R.id.recommenddetail_act_center).trim());
        assertEquals(R.mipmap.icon_sc_no, icon(a));
        click(a, R.id.iv_toolbar_right);
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
        click(a, R.id.img_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void collectAndUncollectAreKeptByTheServer() {
        freshUser();
        RecommendDetailActivity a = open("2");
        assertEquals(R.mipmap.icon_sc_no, icon(a));
        click(a, R.id.iv_toolbar_right);
        waitFor("collected", () -> "收藏成功".equals(toast()));
        assertEquals(R.mipmap.icon_sc, icon(a));

        // A second screen for the same article opens already collected, so the state was kept by
        // the server.
        RecommendDetailActivity again = open("2");
        assertEquals(R.mipmap.icon_sc, icon(again));
        click(again, R.id.iv_toolbar_right);
        waitFor("uncollected", () -> "取消收藏成功".equals(toast()));
        assertEquals(R.mipmap.icon_sc_no, icon(again));
        // A third open shows that the uncollect was saved as well.
        assertEquals(R.mipmap.icon_sc_no, icon(open("2")));
    }
}
