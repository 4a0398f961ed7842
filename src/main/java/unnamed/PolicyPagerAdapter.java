package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.model.PolicyTabModel;
import com.galdara.zsd.ui.news.policylist.PolicyListFragment;

import java.util.List;

/**
 * Pages of the policy index: one PolicyListFragment per tab, told its position and the tab's id
 * and type.
 */
public class PolicyPagerAdapter extends FragmentStateAdapter {

    private List<PolicyTabModel> tabs;

    public PolicyPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        bundle.putString("BUNDLE_TAB_ID", tabs.get(position).getId());
        bundle.putString("BUNDLE_TAB_TYPE", tabs.get(position).getType());
        Fragment fragment = new PolicyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public void setTabUrl(List<PolicyTabModel> tabUrl) {
        tabs = tabUrl;
    }
}
