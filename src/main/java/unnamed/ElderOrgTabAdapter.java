/*
 * Supplies a ViewPager2 with one ElderOrgListFragment per area tab. Each page receives its
 * position, the tab's dict key and an optional search keyword as arguments.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.model.ElderOrgAreaModel;
import com.galdara.zsd.ui.elder.elderorglist.ElderOrgListFragment;

import java.util.List;

public class ElderOrgTabAdapter extends FragmentStateAdapter {

    private String keyword;
    /**
     * Starts null; setTabUrl must run before the pager calls getItemCount or createFragment.
     */
    private List<ElderOrgAreaModel> tabs;

    public ElderOrgTabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        bundle.putString("BUNDLE_TAB_ID", tabs.get(position).getDictKey());
        // A null or empty keyword is left out, so the fragment receives no keyword argument at
        // all.
        if (!TextUtils.isEmpty(keyword)) {
            bundle.putString("keyword", keyword);
        }
        Fragment fragment = new ElderOrgListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public void setKeyword(String keyword) {
        // Only fragments created after this call receive the new keyword.
        this.keyword = keyword;
    }

    public void setTabUrl(List<ElderOrgAreaModel> tabs) {
        this.tabs = tabs;
    }
}
