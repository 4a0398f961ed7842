/*
 * Shows a scrollable row of category items over a TabLayout and a ViewPager2 with one page per
 * category, for policy or news content depending on tabType. The first time the fragment is
 * visible it asks PolicyIndexViewModel to load viewModel.tabs, and each successful load fires
 * loadedEvent, whose observer rebuilds the row, the pager adapter and the tab mediator from that
 * list. A row click moves the pager through selectEvent, and a tab selection restyles the tabs,
 * marks the matching row item, scrolls the row and reports an event.
 */
package com.galdara.zsd.ui.news.policyindex;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.EventReportHelper;
import unnamed.PolicyIndexBinding;
import unnamed.PolicyIndexItemBinding;
import unnamed.ViewModelFactory;

public class PolicyIndexFragment
        extends BaseFragment<PolicyIndexBinding, PolicyIndexViewModel> {

    private TabLayout.OnTabSelectedListener tabLayoutListener;

    private TabLayoutMediator tabLayoutMediator;

    /**
     * Holds one item ViewModel per entry of viewModel.tabs, in the same order, so an index here
     * matches a pager page and a TabLayout tab.
     */
    private List<PolicyItemViewModel> itemViewModelList = new ArrayList<>();

    /**
     * Stays false until initData sets it true. Whichever of initData or setUserVisibleHint first
     * sees the fragment visible clears it, so the tab request is sent at most once per initData.
     */
    private boolean isFristVisible;

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // A missing bundle or key gives 0, the policy branch; 1 selects news.
        viewModel.tabType = arguments != null ? arguments.getInt("BUNDLE_TAB_TYPE",0) : 0;
        isFristVisible = true;
        // Covers a visibility hint that arrived before initData: setUserVisibleHint then found the
        // flag still false and skipped the load.
        if (getUserVisibleHint() && isFristVisible) {
            isFristVisible = false;
            if (viewModel.tabType == 1) {
                viewModel.getNewsTab();
            } else {
                viewModel.getPolicyTab();
            }
        }

        // Reads ViewPager2's inner RecyclerView and its touch slop by reflection and multiplies
        // the slop by five, so a drag must travel five times as far before it counts as a swipe; a
        // slop of 16 px, for example, becomes 80. If either field cannot be read or set, the
        // exception is printed and the default slop stays.
        try {
            //放大内部RecyclerView的触摸阈值，降低左右滑动的灵敏度
            Field fieldRecyclerView = ViewPager2.class.getDeclaredField("mRecyclerView");
            fieldRecyclerView.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) fieldRecyclerView.get(binding.viewPager);

            Field fieldScroll = RecyclerView.class.getDeclaredField("mTouchSlop");
            fieldScroll.setAccessible(true);
            int touchSlop = (int) fieldScroll.get(recyclerView);
            fieldScroll.set(recyclerView, touchSlop*5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_policyindex;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PolicyIndexViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory .getInstance( getActivity().getApplication() );
        return ViewModelProviders.of( this, factory )
                .get(PolicyIndexViewModel.class );
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.loadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasTab) {
                // The Boolean is not read; it only changes so that each load is delivered. The
                // adapter must be set before the mediator attaches, because the mediator builds
                // its tabs from the adapter.
                initScrollView();
                initViewPager();
                initTabLayoutMediator();
                Bundle arguments = getArguments();
                // A non-zero home_bundle_index opens that page directly. For example, 2 marks only
                // the third item selected and jumps the pager there without animation, while 0
                // keeps the first item as initScrollView set it.
                int index = arguments != null ? arguments.getInt("home_bundle_index", 0) : 0;
                if (index != 0) {
                    for (int i = 0; i < itemViewModelList.size(); i++) {
                        itemViewModelList.get(i).selected.set(i == index);
                    }
                    binding.viewPager.setCurrentItem(index, false);
                }
            }
        });
        viewModel.uiEvents.selectEvent.observe(this, new Observer<PolicyItemViewModel>() {
            @Override
            public void onChanged(PolicyItemViewModel viewModel) {
                // Clearing every flag before setting this one leaves exactly one item selected;
                // indexOf finds its page because the item came from itemViewModelList.
                int position = itemViewModelList.indexOf(viewModel);
                for (int i = 0; i < itemViewModelList.size(); i++) {
                    itemViewModelList.get(i).selected.set(false);
                }
                viewModel.selected.set(true);
                binding.viewPager.setCurrentItem(position, false);
            }
        });
    }

    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    final int currentPosition = tab.getPosition();
                    setTabContent(tab.getPosition());
                    viewModel.saveEvent(viewModel.tabs.get(currentPosition).getName(), viewModel.tabs.get(currentPosition).getBizCode());
                    if (currentPosition >= 0 && currentPosition < itemViewModelList.size()) {
                        for (int i = 0; i < itemViewModelList.size(); i++) {
                            itemViewModelList.get(i).selected.set(false);
                        }
                        itemViewModelList.get(tab.getPosition()).selected.set(true);
                        // The offset is 75 dp per position plus 6 dp, so position 2 scrolls the
                        // row horizontally to 156 dp, converted to pixels.
                        binding.tabScroll.scrollTo(
                                DensityUtils.dp2px(getActivity(), currentPosition * 75 + 6), 0);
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

    private void initTabLayoutMediator() {
        // Once attached, the mediator creates one tab per adapter page, titled with the matching
        // tab name, and keeps tab selection and pager position in step.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(viewModel.tabs.get(position).getName());
                    }
                }
        );
        tabLayoutMediator.attach();
    }

    private void initScrollView() {
        // Clearing both the container and the list first lets a repeated load rebuild the row
        // without duplicates. The first item starts selected and the rest do not.
        binding.tabContainer.removeAllViews();
        itemViewModelList.clear();
        for (int i = 0; i < viewModel.tabs.size(); i++) {
            PolicyIndexItemBinding itemBinding =
                    PolicyIndexItemBinding.bind(LayoutInflater.from(getActivity()).inflate(
                            R.layout.item_policyindex, null));
            PolicyItemViewModel itemViewModel = new PolicyItemViewModel(viewModel, viewModel.tabs.get(i));
            if (i == 0) {
                itemViewModel.selected.set(true);
            } else {
                itemViewModel.selected.set(false);
            }
            itemBinding.setViewModel(itemViewModel);
            binding.tabContainer.addView(itemBinding.getRoot());
            itemViewModelList.add(itemViewModel);
        }
    }

    private void initViewPager() {
        //去掉越界滚动效果
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }


        PolicyTabAdapter adapter = new PolicyTabAdapter(getChildFragmentManager(), getLifecycle());
        adapter.setTabUrl(viewModel.tabs);
        binding.viewPager.setAdapter(adapter);
        // Using the tab count as the offscreen limit keeps all pages alive together, so switching
        // tabs does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(viewModel.tabs.size());

        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        setTabContent(0);
    }

    private void setTabContent(int position) {
        // Gives each existing tab a freshly inflated item_tab_policy view that copies its title.
        // The tab at position gets size 17 and color_3199FD, and every other tab gets 15 and
        // color_666666.
        for (int i = 0; i < viewModel.tabs.size(); i++) { // 有n个标签页
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i); //获得每个标签页
            if (tab != null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_policy, null); //为了改变每个标签的现实样式
                TextView textView = view.findViewById(R.id.tv_tab);
                if (i == position) {
                    textView.setTextSize(getSpSize(17)); //设置textview中文字大小
                    textView.setTextColor(getResources().getColor(R.color.color_3199FD));
                } else {
                    textView.setTextSize(getSpSize(15)); //设置textview中文字大小
                    textView.setTextColor(getResources().getColor(R.color.color_666666));
                }
                textView.setText(tab.getText());  //设置textview中文字内容

                tab.setCustomView(null);          //将每个标签的View设置为null，即清除自定有样式
                tab.setCustomView(view);          //将每个标签的View设置为我们自定义的view
            }
        }
    }


    private float getSpSize(int size) {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so 17 yields 17f,
        // which setTextSize(float) then reads as sp.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, getResources().getDisplayMetrics());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, a page event is reported once the ViewModel
        // exists: 株洲新闻/M101 for news, 政策解读/M011 otherwise.
        if (isVisibleToUser) {
            if (viewModel != null) {
                if (viewModel.tabType == 1) {
                    EventReportHelper.saveEvent("株洲新闻", "M101");
                } else {
                    EventReportHelper.saveEvent("政策解读", "M011");
                }
            }
        }
        if (isVisibleToUser && isFristVisible) {
            isFristVisible = false;
            if (viewModel.tabType == 1) {
                viewModel.getNewsTab();
            } else {
                viewModel.getPolicyTab();
            }
        }
    }
}
