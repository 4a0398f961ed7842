/*
 * Supplies ViewPager2 with one SearchHotFragment per tab title and passes each fragment its tab
 * position under "BUNDLE_TAB_INDEX". It keeps the created fragments in a list indexed by position
 * so that callers can reach them through getFragments. setTabIndex has to be called before the
 * pager asks for getItemCount, because the page count comes from the titles list.
 */
package com.galdara.zsd.ui.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.ui.search.hot.SearchHotFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends FragmentStateAdapter {

    private List<String> tabTitles;
    private List<SearchHotFragment> fragments = new ArrayList<>();

    public SearchPagerAdapter(FragmentManager fragmentActivity, Lifecycle lifecycle) {
        super(fragmentActivity, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX",position);
        SearchHotFragment fragment = new SearchHotFragment();
        fragment.setArguments(bundle);
        // Stored by position. A position created again replaces its earlier entry.
        while (fragments.size() <= position) {
            // Pads the list with null so that set() at this position is valid. Example: creating
            // position 2 first on an empty list adds three nulls, then fills index 2.
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    /**
     * Returns the live list, not a copy. It may hold null at positions whose page has not been
     * created yet.
     */
    public List<SearchHotFragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }

    /**
     * Only stores the reference; the adapter is not told that the data changed.
     */
    public void setTabIndex(List<String> tabTitles) {
        this.tabTitles = tabTitles;
    }
}
