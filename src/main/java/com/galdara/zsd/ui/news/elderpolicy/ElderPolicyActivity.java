/*
 * Shows the policy screen: a tab strip joined to a ViewPager2, plus a horizontal row of clickable
 * items, one for each entry in viewModel.tabList. initData asks the view model for tabs. Each
 * dataLoaded event rebuilds the UI in a fixed order: the item row, then the pager and its adapter,
 * then the TabLayoutMediator, which needs the adapter already set. Selection is kept in step both
 * ways through itemViewModelList, whose index i matches tab position i. Choosing a tab marks the
 * matching item and scrolls the row to it. Clicking an item sends tabSelected, which moves the
 * pager to that page.
 */
package com.galdara.zsd.ui.news.elderpolicy;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ElderPolicyBinding;
import unnamed.ElderPolicyTabItemBinding;
import unnamed.PolicyTabPagerAdapter;
import unnamed.ViewModelFactory;
import unnamed.DensityUtils;

public class ElderPolicyActivity extends BaseActivity<ElderPolicyBinding, ElderPolicyViewModel> {

    /**
     * Created once by getTabLayoutListener and reused, so every call to initViewPager passes the
     * same instance to the TabLayout.
     */
    private TabLayout.OnTabSelectedListener tabLayoutListener;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Rebuilt by initScrollView in tabList order, so a position in this list, the tab position and
     * the tabList index all refer to the same tab.
     */
    private List<ElderPolicyItemViewModel> itemViewModelList = new ArrayList<>();

    // 以px为单位换算，数值原样返回
    private float getSpSize(int size) {
        // With the px unit, applyDimension returns size unchanged as a float.
        // TextView.setTextSize(float) reads that as sp, so getSpSize(17) gives 17sp text.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                size, getResources().getDisplayMetrics());
    }

    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if(tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Restyles every tab first, then updates item selection only when the position
                    // has a matching item view model.
                    int currentIndex = tab.getPosition();
                    setTabContent(tab.getPosition());
                    if(currentIndex >= 0 && currentIndex < itemViewModelList.size()) {
                        for (int i = 0; i < itemViewModelList.size(); i++) {
                            itemViewModelList.get(i).selected.set(false);
                        }
                        itemViewModelList.get(tab.getPosition()).selected.set(true);
                        // Scrolls the item row so the chosen item sits near the left edge. For
                        // example, position 2 scrolls to 6 + 2 * 75 = 156dp, converted to pixels.
                        binding.scrollView.scrollTo(DensityUtils.dp2px(ElderPolicyActivity.this, 6 + currentIndex * 75), 0);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
        }

        return tabLayoutListener;
    }

    private void initScrollView() {
        // Clears the old views and view models first, so a second dataLoaded event does not add a
        // duplicate row.
        binding.itemContainer.removeAllViews();
        itemViewModelList.clear();
        for (int i = 0; i < viewModel.tabList.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_elderpolicy, null);
            ElderPolicyTabItemBinding itemBinding = ElderPolicyTabItemBinding.bind(itemView);
            ElderPolicyItemViewModel itemViewModel = new ElderPolicyItemViewModel(viewModel, viewModel.tabList.get(i));
            // The first item starts selected, matching the pager's first page and the
            // setTabContent(0) call in initViewPager.
            if(i == 0) {
                itemViewModel.selected.set(true);
            } else {
                itemViewModel.selected.set(false);
            }
            itemBinding.setViewModel(itemViewModel);
            binding.itemContainer.addView(itemBinding.getRoot());
            itemViewModelList.add(itemViewModel);
        }
    }

    private void initTabLayoutMediator() {
        // One tab is created per adapter page, titled with the name at the same index in tabList.
        // This must run after initViewPager, because attach needs the ViewPager2 to have an
        // adapter.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (TabLayout.Tab tab, int position) -> tab.setText(viewModel.tabList.get(position).getName()));
        tabLayoutMediator.attach();
    }

    private void initViewPager() {
        // The first child of a ViewPager2 is its inner RecyclerView; turning off its overscroll
        // removes the edge glow when swiping past the first or last page.
        View child = binding.viewPager.getChildAt(0);
        if(child instanceof RecyclerView) {
            child.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        PolicyTabPagerAdapter adapter = new PolicyTabPagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.setTabUrl(viewModel.tabList);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive once it is created, so switching
        // tabs does not rebuild earlier pages.
        binding.viewPager.setOffscreenPageLimit(viewModel.tabList.size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        setTabContent(0);
    }

    /**
     * Builds a new custom view for every tab on each call. The selected tab gets 17sp text in the
     * selected colour; every other tab gets 15sp in the normal colour.
     */
    private void setTabContent(int selected) {
        for (int i = 0; i < viewModel.tabList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
                TextView title = customView.findViewById(R.id.tab_text);
                if (i == selected) {
                    title.setTextSize(getSpSize(17));
                    title.setTextColor(getResources().getColor(R.color.account_tab_selected));
                } else {
                    title.setTextSize(getSpSize(15));
                    title.setTextColor(getResources().getColor(R.color.account_tab_normal));
                }
                // Copies the title the mediator gave the tab, so the custom view shows the same
                // text.
                title.setText(tab.getText());
                tab.setCustomView(null);
                tab.setCustomView(customView);
            }
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // As with getSpSize, the px unit returns 24 unchanged, and setTextSize treats it as 24sp.
        binding.toolbarLayout.titleView.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        24, getResources().getDisplayMetrics())
        );
        // Only starts the request; the views are built later, when dataLoaded reaches the observer
        // in initViewObservable.
        viewModel.getPolicyTab();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // The Boolean is only a toggle used to fire the event, so the observer ignores it and
        // rebuilds everything on each change.
        viewModel.uiEvents.dataLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataLoaded) {
                initScrollView();
                initViewPager();
                initTabLayoutMediator();
            }
        });
        viewModel.uiEvents.tabSelected.observe(this, new Observer<ElderPolicyItemViewModel>() {
            @Override
            public void onChanged(ElderPolicyItemViewModel itemViewModel) {
                // Finds the page by the item's position in the list, which was built in tabList
                // order.
                int index = itemViewModelList.indexOf(itemViewModel);
                for (int i = 0; i < itemViewModelList.size(); i++) {
                    itemViewModelList.get(i).selected.set(false);
                }
                itemViewModel.selected.set(true);
                // Jumps to the page without animation. The mediator then selects the matching tab,
                // so onTabSelected also restyles the tabs and scrolls the row.
                binding.viewPager.setCurrentItem(index, false);
            }
        });
    }

    @Override
    public ElderPolicyViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ElderPolicyViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_elderpolicy;
    }

    /**
     * BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
