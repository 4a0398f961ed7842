/*
 * Supplies ViewPager2 pages for a list of LifeServiceThemeModel tabs. The page count is the list
 * size. Each page is a new LifeHomeListFragment whose arguments carry the shared tab type, the
 * page position and the model at that position.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.ui.lifehome.lifehomelist.LifeHomeListFragment;

import java.util.List;

public class LifeHomeTabAdapter extends FragmentStateAdapter {
    private List<LifeServiceThemeModel> tabModels;
    private int tabType;

    public LifeHomeTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,
                              List<LifeServiceThemeModel> tabModels, int tabType) {
        super(fragmentManager, lifecycle);
        // The list is stored as passed, not copied, so its size at call time decides getItemCount.
        this.tabModels = tabModels;
        this.tabType = tabType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on each call, and the adapter keeps no reference to it.
        Fragment fragment = new LifeHomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_TYPE", tabType);
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        // The model is stored as Serializable, so LifeServiceThemeModel must implement it for this
        // call to compile.
        bundle.putSerializable("BUNDLE_TAB_MODEL", tabModels.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabModels.size();
    }
}
