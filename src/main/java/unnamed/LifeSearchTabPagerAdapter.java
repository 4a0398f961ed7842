/*
 * Pager adapter that builds one LifeSearchListFragment per tab entity, passing each tab's type and
 * data as fragment arguments. It keeps every fragment it creates in a list indexed by page
 * position, so getFragment can return them later. The page count and titles are read from the tabs
 * list, while getDataPosition and dataEquals let the base adapter map entities to positions.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galdara.zsd.entity.LifeSearchTabEntity;
import com.galdara.zsd.ui.search.lifesearchlist.LifeSearchListFragment;

import java.util.ArrayList;
import java.util.List;

public class LifeSearchTabPagerAdapter extends FragmentDataPagerAdapter<LifeSearchTabEntity> {

    private List<LifeSearchTabEntity> tabs;
    private List<Fragment> fragments;

    public LifeSearchTabPagerAdapter(FragmentManager fm, List<LifeSearchTabEntity> tabs) {
        super(fm);
        this.tabs = tabs;
        this.fragments = new ArrayList<>();
    }

    @Override
    public boolean dataEquals(LifeSearchTabEntity item1, LifeSearchTabEntity item2) {
        // Two null entities count as equal; otherwise the comparison uses the entity's equals.
        if (item1 == null) return item2 == null;
        return item1.equals(item2);
    }

    @Override
    public int getDataPosition(LifeSearchTabEntity item) {
        // A null tabs list gives 0, and indexOf returns -1 for an entity that is not in the list.
        return tabs != null ? tabs.indexOf(item) : 0;
    }

    @Override
    public LifeSearchTabEntity getItemData(int position) {
        return position < 0 || position >= tabs.size() ? null : tabs.get(position);
    }

    @Override
    public int getCount() {
        return tabs != null ? tabs.size() : 0;
    }

    /**
     * 与数据位置匹配的实例，有可能小于实例数
     */
    public Fragment getFragment(int position) {
        // Returns null for pages that have not been built yet. For example, position 3 gives null
        // when only pages 0 and 1 exist.
        if (fragments == null || fragments.size() <= position || position < 0) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Every call stores the new fragment at its page position, replacing any earlier instance.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TAB_TYPE", tabs.get(position).getType());
        bundle.putSerializable("BUNDLE_TAB_URL", tabs.get(position).getData());

        LifeSearchListFragment fragment = new LifeSearchListFragment();
        fragment.setArguments(bundle);
        // Pads the list with nulls so that set() can reach a position beyond the current size.
        // Building page 2 first leaves [null, null, fragment].
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < 0 || position >= tabs.size() ? null : tabs.get(position).getName();
    }

}
