/*
 * Supplies ViewPager2 with one ElderPolicyListFragment per PolicyTabModel. Each fragment receives
 * its tab position, id and type in an argument bundle. setTabUrl must have supplied a list before
 * the pager asks for the item count or for fragments, because both read tabs directly.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.model.PolicyTabModel;
import com.galdara.zsd.ui.news.elderpolicylist.ElderPolicyListFragment;

import java.util.List;

public class PolicyTabPagerAdapter extends FragmentStateAdapter {

    private List<PolicyTabModel> tabs;

    public PolicyTabPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        // Reads the tab at the same position twice, so position must be below tabs.size().
        bundle.putString("BUNDLE_TAB_ID", tabs.get(position).getId());
        bundle.putString("BUNDLE_TAB_TYPE", tabs.get(position).getType());
        Fragment fragment = new ElderPolicyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public void setTabUrl(List<PolicyTabModel> tabUrl) {
        // Keeps the given list as is, without copying it and without notifying the adapter.
        tabs = tabUrl;
    }
}
