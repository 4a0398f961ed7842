/*
 * Feeds a ViewPager from two parallel lists, fragment pages and their tab titles, matched by
 * index; the adapter keeps the callers' lists rather than copying them.
 */
package com.galdara.zsd.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    /**
     * Needs an entry for each fragment position, since getPageTitle indexes it with the same
     * position.
     */
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public TabPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments,List<String> titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Page count comes from fragments alone; titles is not checked.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }
}
