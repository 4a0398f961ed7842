package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galdara.zsd.model.LifeLifeTabModel;
import com.galdara.zsd.ui.lifelife.lifelifelist.LifeLifeListFragment;

import java.util.List;

/**
 * One goods-list page per life tab. The tab list is kept, not copied: after it changes,
 * notifyDataSetChanged rebuilds every page.
 */
public class LifePagerAdapter extends FragmentStatePagerAdapter {
    private final List<LifeLifeTabModel> tabs;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public LifePagerAdapter(FragmentManager fragmentManager, List<LifeLifeTabModel> tabs) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new LifeLifeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        bundle.putString("BUNDLE_TAB_ID", tabs.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page currently shown at this position, or null when it is not alive. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getName();
    }
}
