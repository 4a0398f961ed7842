/*
 * Supplies ViewPager2 with three pages. Each page is a new WalletDetailListFragment whose
 * arguments hold its position under BUNDLE_TAB_INDEX, so the fragment knows which tab it shows.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.ui.wallet.walletdetaillist.WalletDetailListFragment;

public class WalletPagerAdapter extends FragmentStateAdapter {

    public WalletPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle data = new Bundle();
        data.putInt("BUNDLE_TAB_INDEX", position);
        WalletDetailListFragment fragment = new WalletDetailListFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed count; createFragment receives only positions 0 to 2.
        return 3;
    }

}
