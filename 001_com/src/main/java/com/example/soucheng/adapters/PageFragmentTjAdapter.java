/*
 * Feeds a ViewPager a fixed list of fragments with their tab titles, both looked up by the same
 * position.
 */
package com.example.soucheng.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 推荐分页: page i is fragments[i] under the tab title titles[i].
 */
public class PageFragmentTjAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public PageFragmentTjAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; its
        // neighbours stay started, so work in onResume runs for the shown page alone.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Page count follows fragments; titles needs at least as many entries, or getPageTitle
        // fails on the missing index.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
