/*
 * Supplies the pages of a ViewPager2 service tab bar, one fragment per URL in the list given to
 * setTabUrl. The pager asks getItemCount for the number of pages, then calls createFragment for
 * each position; each new fragment receives its position and URL as arguments. setTabUrl must run
 * before the pager reads this adapter, because the list starts as null.
 */
package com.galdara.zsd.ui.main.service;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.ui.news.policyindex.PolicyIndexFragment;
import com.galdara.zsd.ui.service.add.ServiceAddFragment;
import com.galdara.zsd.ui.service.all.ServiceAllFragment;
import com.galdara.zsd.ui.service.department.ServiceDepartmentFragment;
import com.galdara.zsd.ui.service.live.ServiceLiveFragment;
import com.galdara.zsd.ui.service.person.ServicePersonFragment;
import com.galdara.zsd.ui.service.work.ServiceWorkFragment;

import java.util.List;

public class ServiceTabAdapter extends FragmentStateAdapter {
    /**
     * Its size sets the number of pages, and each index supplies the URL for that page.
     */
    private List<String> tabUrls;

    public ServiceTabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        // The list needs at least position + 1 entries here.
        bundle.putString("BUNDLE_TAB_URL", tabUrls.get(position));
        Fragment fragment;

        if(position == 0) {
            fragment = new ServiceAllFragment();
        }
        else if(position == 1) {
            fragment = new ServiceLiveFragment();
        }
        else if(position == 2) {
            fragment = new ServiceWorkFragment();
        }
        else if(position == 3) {
            fragment = new ServicePersonFragment();
        }
        else if(position == 4) {
            // Positions 3 and 4 both build ServicePersonFragment, so only the index and URL in
            // their arguments tell them apart.
            fragment = new ServicePersonFragment();
        }
        else if(position == 5) {
            fragment = new ServiceDepartmentFragment();
        }
        else if(position == 6) { // 政策
            fragment = new PolicyIndexFragment();
        }
        else {
            // Position 7 and any later position all get ServiceAddFragment.
            fragment = new ServiceAddFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabUrls.size();
    }

    public void setTabUrl(List<String> urls) {
        // The list reference is stored as given, and this method does not tell the pager that the
        // data changed.
        tabUrls = urls;
    }
}
