package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.ui.search.govsearchhot.GovSearchHotFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the gov search home: one GovSearchHotFragment per tab title, each told its position as
 * BUNDLE_TAB_INDEX.
 */
public class SearchPagerAdapter extends FragmentStateAdapter {

    private List<String> tabTitles;
    private List<GovSearchHotFragment> fragments = new ArrayList<>();

    public SearchPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        GovSearchHotFragment fragment = new GovSearchHotFragment();
        fragment.setArguments(bundle);
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    public List<GovSearchHotFragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    public void setTabIndex(List<String> tabTitles) {
        this.tabTitles = tabTitles;
    }
}
