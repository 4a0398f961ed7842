/*
 * Supplies a ViewPager2 with one PolicyListFragment per tab and passes each fragment its position
 * plus that tab's id and type as arguments. setTabUrl must run before the pager asks for a count
 * or a fragment, because tabs starts null and both getItemCount and createFragment read it
 * directly.
 */
package com.galdara.zsd.ui.news.policyindex;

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
 * {@link FragmentStateAdapter} 需要实现{@link FragmentStateAdapter#createFragment}和{@link FragmentStateAdapter#getItemCount}这两个抽象方法
 */
public class PolicyTabAdapter extends FragmentStateAdapter {

    private List<PolicyTabModel> tabs;

    public PolicyTabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * 用来创建viewPager对应的fragments
     *
     * @param position fragment位置
     * @return 对应位置的列表Fragment
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        // For example, position 2 stores index 2 and the id and type of the third tab.
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        bundle.putString("BUNDLE_TAB_ID", tabs.get(position).getId());
        bundle.putString("BUNDLE_TAB_TYPE", tabs.get(position).getType());
        Fragment fragment = new PolicyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 返回fragments的数量
     *
     * @return tab数量
     */
    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /**
     * 设置tab数据
     *
     * @param urls tab数据列表
     */
    public void setTabUrl(List<PolicyTabModel> urls) {
        // The caller's list is kept by reference, so later changes to it show up in getItemCount
        // and createFragment.
        this.tabs = urls;
    }
}
