/*
 * Shows convenience service categories as a TabLayout above a RecyclerView and keeps the two in
 * step. Selecting a tab scrolls the list, and scrolling the list selects the tab for its first
 * visible item, with isRvScroll stopping each side from driving the other back. Data loads once,
 * the first time the fragment is visible, from either initData or setUserVisibleHint. Each
 * refreshList event from the view model rebuilds the tabs from convenienceList and reattaches both
 * listeners, and setTabContent updates tab styling and each model's selected flag together.
 */
package com.galdara.zsd.ui.main.convenience;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ConvenienceModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.AppConstants;
import unnamed.ConvenienceFragmentBinding;
import unnamed.DensityUtils;
import unnamed.EventReportHelper;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class ConvenienceFragment extends com.galdara.mvvm.base.BaseFragment<ConvenienceFragmentBinding, ConvenienceViewModel> {
    /**
     * Armed in initData; whichever of initData or setUserVisibleHint then sees it true while the
     * fragment is visible loads the data and clears it, so the loads run only once.
     */
    private boolean isFristVisible;
    /**
     * Set by the scroll listener just before it selects a tab, telling onTabSelected that the list
     * already shows that position; it is cleared after every selection.
     */
    private boolean isRvScroll = false;
    private TabLayout.OnTabSelectedListener tabLayoutListener;
    private RecyclerView.OnScrollListener rvScrollListener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_convenience;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        // Created once and reused, so each refresh passes the same instance to
        // addOnTabSelectedListener, which TabLayout ignores when that listener is already
        // registered.
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    setTabContent(tab.getPosition());
                    //和rv联动
                    if (!isRvScroll) {
                        // The tab position is used as the list position, so tab i and list item i
                        // must refer to the same category; offset 0 puts the item at the top.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                    }
                    isRvScroll = false;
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

    /**
     * 初始化tabcontent
     */
    private void initTabContent() {
        // Tabs are cleared first so that a repeated refresh does not append a second set.
        binding.tabLayout.removeAllTabs();
        for (ConvenienceModel convenienceModel : viewModel.convenienceList) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_convenience_text, null);

            TextView textView = view.findViewById(R.id.tab_text);
            textView.setText(convenienceModel.getName());
            tab.setCustomView(view);

            binding.tabLayout.addTab(tab);
        }

        // Styles the first tab as selected explicitly, because on the first build the selection
        // listener is only added after this method returns.
        setTabContent(0);
    }

    /**
     * 设置tab文字样式
     */
    private void setTabContent(int index) {
        // Walks every category, not just the tabs; getTabAt returns null past the last tab, which
        // the check skips. An index outside the list, such as -1, leaves every tab in the
        // unselected style.
        for (int i = 0; i < viewModel.convenienceList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                // Also keeps each model's selected flag matching the highlighted tab.
                viewModel.convenienceList.get(i).setSelected(i == index);
                if (i == index) {
                    // Selected text is 16, bold and black; the others are 15 and normal weight,
                    // each size converted with DensityUtils.dp2sp.
                    textView.setTextSize(DensityUtils.dp2sp(getContext(), 16));
                    textView.setTextColor(getResources().getColor(R.color.black));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                else {
                    textView.setTextSize(DensityUtils.dp2sp(getContext(), 15));
                    textView.setTextColor(getResources().getColor(R.color.account_tab_normal));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                textView.setText(viewModel.convenienceList.get(i).getName());
            }
        }
    }

    @Override
    public void initData() {
        binding.refreshLayout.setEnableLoadMore(false);
        // Arms the one-time load; if the fragment is already visible the load runs now, otherwise
        // setUserVisibleHint runs it later.
        isFristVisible = true;
        if (getUserVisibleHint() && isFristVisible) {
            isFristVisible = false;
            showDialog();
            viewModel.getServiceList();
            viewModel.getBaseBgList();
        }

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {

        // Each finishLoading event stops the pull-to-refresh animation; load-more is turned off in
        // initData.
        viewModel.uiEvents.finishLoading.observe(this, aVoid -> binding.refreshLayout.finishRefresh());
        viewModel.uiEvents.appStartEvent.observe(this, serviceItemModel -> {
            // Items without an appid are ignored here; otherwise the appid and access URL go to
            // the share helper's openWxProgram.
            if (!TextUtils.isEmpty(serviceItemModel.getAppid())) {
                WeChatShareHelper.openWxProgram(getActivity(), serviceItemModel.getAppid(), serviceItemModel.getAccessUrl());
            }
        });

        viewModel.uiEvents.refreshList.observe(this, aVoid -> {
            initTabContent();
            binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());


            // The previous scroll listener is removed before a new one is added, so repeated
            // refreshes leave a single listener.
            binding.recyclerView.removeOnScrollListener(rvScrollListener);
            binding.recyclerView.addOnScrollListener(rvScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Sync runs when scrolling stops or a drag begins; e.g. a drag that ends with
                    // item 2 first visible selects tab 2 with isRvScroll set, so the list is not
                    // scrolled back.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            //只有layoutManager是LinearLayoutManager才管用
                            int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(firstVisibleItem);
                            // An already selected tab is not selected again, so the list scroll
                            // that follows a tab click ends without a second selection.
                            if (tab != null && !tab.isSelected()) {
                                isRvScroll = true;
                                binding.tabLayout.selectTab(tab);
                            }
                        }
                    }
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: dark status bar text, and a white navigation bar with dark icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // An event is saved on every change to visible, not only the first.
        if (isVisibleToUser) {
            //当前界面可见时
            EventReportHelper.saveEvent("\u4fbf\u6c11\u670d\u52a1", "M005");
        }

        // Unlike initData, this path also requests getGovADList with AppConstants.codeFour.
        if (isVisibleToUser && isFristVisible) {
            isFristVisible = false;
            showDialog();
            viewModel.getServiceList();
            viewModel.getBaseBgList();
            viewModel.getGovADList(AppConstants.codeFour);
        }
    }

    @Override
    public ConvenienceViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The factory builds the view model, scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(ConvenienceViewModel.class);
    }
}
