package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.ui.elder.eldernews.ElderNewsFragment;
import com.galdara.zsd.ui.elder.eldervideo.ElderVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the elder home: 0 health news, 1 health videos. Both fragments are made up front so the
 * activity can refresh them and measure their views.
 */
public class ElderPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final ElderVideoFragment videoFragment = new ElderVideoFragment();

    public ElderPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments.add(new ElderNewsFragment());
        fragments.add(videoFragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public ElderVideoFragment getVideoFragment() {
        return videoFragment;
    }
}
