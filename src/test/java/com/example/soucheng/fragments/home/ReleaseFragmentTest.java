package com.example.soucheng.fragments.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.idle;
import static com.example.soucheng.AppHost.launch;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.ReleaseActivity;
import com.example.soucheng.activitys.mine.ReleaseShopActivity;
import com.example.soucheng.activitys.mine.ReleaseWantedActivity;
import com.example.soucheng.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ReleaseFragmentTest {

    private Activity home;

    /** The app from its launcher, then HomeActivity's 发布 tab. */
    private View releaseTab() {
        SpUtils.getInstance().setValue("isType", true);
        Activity start = launch();
        click(start, R.id.start_btn);
        home = next(start);
        click(home, R.id.rl_publish);
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_frame).getView();
    }

    private void opens(View tab, int id, Class<?> screen) {
        tab.findViewById(id).performClick();
        idle();
        assertEquals(tab.getResources().getResourceEntryName(id), screen.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void loggedOutEachEntryOpensLogin() {
        View tab = releaseTab();
        opens(tab, R.id.rlPublishStore, LoginActivity.class);
        opens(tab, R.id.rlPublishQiuZu, LoginActivity.class);
        opens(tab, R.id.tvHistory, LoginActivity.class);
    }

    @Test
    public void loggedInEntriesOpenShopWantedAndHistory() {
        AppHost.login("139" + (10000000 + new Random().nextInt(89999999)));
        View tab = releaseTab();
        opens(tab, R.id.rlPublishStore, ReleaseShopActivity.class);
        opens(tab, R.id.rlPublishQiuZu, ReleaseWantedActivity.class);
        opens(tab, R.id.tvHistory, ReleaseActivity.class);
    }
}
