/*
 * Checks that, while logged out, each entry on HomeActivity's rl_publish tab (rlPublishStore,
 * rlPublishQiuZu and tvHistory) opens LoginActivity.
 */
package com.example.soucheng.fragments.home;

import static com.example.soucheng.AppHost.homeTab;
import static com.example.soucheng.AppHost.opens;
import static com.example.soucheng.AppHost.shownTab;

import android.app.Activity;
import android.view.View;

import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReleaseFragmentTest {

    /**
     * Set by releaseTab(); opens checks what this activity started after each click.
     */
    private Activity home;

    /** The app from its launcher, then HomeActivity's 发布 tab. */
    private View releaseTab() {
        home = homeTab(R.id.rl_publish);
        return shownTab(home);
    }

    @Test
    public void loggedOutEachEntryOpensLogin() {
        View tab = releaseTab();
        opens(home, tab, R.id.rlPublishStore, LoginActivity.class);
        opens(home, tab, R.id.rlPublishQiuZu, LoginActivity.class);
        opens(home, tab, R.id.tvHistory, LoginActivity.class);
    }
}
