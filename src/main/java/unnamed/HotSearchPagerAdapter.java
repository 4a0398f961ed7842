package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.ui.search.lifesearchhot.LifeSearchHotFragment;

import java.util.List;

/**
 * Pages of the life search home: one LifeSearchHotFragment per hot tab, told its position as
 * BUNDLE_TAB_INDEX.
 */
public class HotSearchPagerAdapter extends FragmentStateAdapter {

    private List<String> tabTitles;

    public HotSearchPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        LifeSearchHotFragment fragment = new LifeSearchHotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    public void setTabIndex(List<String> tabTitles) {
        this.tabTitles = tabTitles;
    }
}
