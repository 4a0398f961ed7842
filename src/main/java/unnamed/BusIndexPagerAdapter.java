package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.ui.bus.busalllines.BusAllLinesFragment;
import com.galdara.zsd.ui.bus.busaroundlines.BusAroundLinesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the bus screen, one per tab title: nearby lines first, then all lines.
 */
public class BusIndexPagerAdapter extends FragmentStateAdapter {
    private List<String> tabIndex = new ArrayList<>();

    public BusIndexPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setTabIndex(List<String> tabIndex) {
        this.tabIndex = tabIndex;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new BusAroundLinesFragment();
        }
        return new BusAllLinesFragment();
    }

    @Override
    public int getItemCount() {
        return tabIndex.size();
    }
}
