package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galdara.zsd.model.MercWholesaleTabModel;
import com.galdara.zsd.ui.mercwholesale.mercwholesalelist.MercWholesaleListFragment;

import java.util.List;

/**
 * One goods list per wholesale scene; the scene id goes to the list as BUNDLE_TAB_ID and its name is the tab title.
 */
public class MercWholesalePagerAdapter extends FragmentStatePagerAdapter {
    private final List<MercWholesaleTabModel> tabs;
    private final SparseArray<Fragment> liveFragments = new SparseArray<>();

    public MercWholesalePagerAdapter(FragmentManager fm, List<MercWholesaleTabModel> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TAB_ID", tabs.get(position).getId());
        Fragment fragment = new MercWholesaleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        liveFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        liveFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The page fragment now alive at position, or null when it has not been made or was let go.
     */
    public Fragment getFragment(int position) {
        return liveFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getName();
    }
}
