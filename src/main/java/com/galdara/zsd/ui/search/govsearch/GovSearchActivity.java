/*
 * Drives a search screen with two views: a search home with history tags and a three-page pager,
 * and a results view split into sections by result type. initData sets up the pager, its tab
 * titles, the history tags and the search and scroll listeners. initViewObservable reacts to
 * GovSearchViewModel events by refreshing history, feeding the pager fragments, rebuilding the
 * section tabs and scrolling. The section tabs rely on five parallel lists (titles, section
 * RecyclerViews, tab views, item view models and horizontal offsets) that initScrollView rebuilds
 * together, so one index means the same section in all of them.
 */
package com.galdara.zsd.ui.search.govsearch;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.search.govsearchhot.GovSearchHotFragment;
import com.galdara.zsd.view.StateScrollView;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.GovSearchBinding;
import unnamed.GovSearchItemBinding;
import unnamed.LoadingDialogUtil;
import unnamed.SearchHistoryTagAdapter;
import unnamed.SearchPagerAdapter;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class GovSearchActivity extends BaseActivity<GovSearchBinding, GovSearchViewModel>{

    private TabLayoutMediator tabLayoutMediator;

    private SearchHistoryTagAdapter historyAdapter;

    /**
     * Titles of the three pager pages. The same list is handed to the pager adapter and also
     * serves as the offscreen page limit and the loop bound in setTabContent.
     */
    private static final List<String> tabIndex = Arrays.asList(
            "热门服务",
            "上新服务",
            "最新政策"
    );

    private SearchPagerAdapter searchPagerAdapter;

    private List<GovSearchTabItemViewModel> itemViewModelList = new ArrayList<>();

    private List<String> tabModelList = new ArrayList<>();

    private List<RecyclerView> tabModelRecycler = new ArrayList<>();

    private List<View> tabModelView = new ArrayList<>();

    /**
     * Horizontal scroll offset in dp for each section tab, converted to pixels in scrollSelect.
     */
    private List<Integer> tabModelDp = new ArrayList<>();

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the number as given, so 16 gives 16f;
     * setTextSize(float) then reads that value in sp.
     */
    private float getSpSize(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sp, getResources().getDisplayMetrics());
    }

    private TabLayout.OnTabSelectedListener tabLayoutListener;

    /**
     * Created once and cached, so the same listener instance is registered. Only a selection
     * restyles the tabs; unselect and reselect do nothing.
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    setTabContent(position);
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
     * getHistory runs first so the adapter is built over viewModel.searchHistory. The
     * historyChanged observer later asks this adapter to redraw.
     */
    private void initHistory() {
        viewModel.getHistory();
        historyAdapter = new SearchHistoryTagAdapter(viewModel.searchHistory, viewModel);
        binding.tagLayout.setAdapter(historyAdapter);
    }

    private void initScrollView() {
        // Everything is cleared first because resultLoaded fires on each search, and stale entries
        // would shift the indexes shared by the lists.
        binding.tabContainer.removeAllViews();
        itemViewModelList.clear();
        tabModelList.clear();
        tabModelRecycler.clear();
        tabModelView.clear();
        tabModelDp.clear();
        // 每个标签对应的横向滚动位置(dp)
        int dp = -89;
        // Only non-empty result types get a tab. dp starts at -89 so the first tab present lands
        // near 0. With all five types present the offsets are 0, 89, 204, 293 and 382; if only the
        // third and fourth are present they are 26 and 115.
        if (viewModel.serviceItemList.size() > 0) {
            tabModelList.add("便民服务");
            tabModelRecycler.add(binding.hotList);
            tabModelDp.add(0);
            dp = 0;
        }
        if (viewModel.approveItemList.size() > 0) {
            tabModelList.add("政务办件");
            tabModelRecycler.add(binding.historyList);
            dp += 89;
            tabModelDp.add(dp);
        }
        if (viewModel.oneThingsItemList.size() > 0) {
            tabModelList.add("一件事一次办");
            tabModelRecycler.add(binding.suggestList);
            dp += 115;
            tabModelDp.add(dp);
        }
        if (viewModel.policyItemList.size() > 0) {
            tabModelList.add("政策解读");
            tabModelRecycler.add(binding.relatedList);
            dp += 89;
            tabModelDp.add(dp);
        }
        if (viewModel.newsItemList.size() > 0) {
            tabModelList.add("株洲新闻");
            tabModelRecycler.add(binding.resultList);
            dp += 89;
            tabModelDp.add(dp);
        }
        // Builds one tab view per section in the same order, with only the first selected, and
        // records its view and view model at the same index.
        for (int i = 0; i < tabModelList.size(); i++) {
            GovSearchItemBinding infoItemBinding = GovSearchItemBinding.bind(LayoutInflater.from(this).inflate(R.layout.item_gov_search_tab, null));
            GovSearchTabItemViewModel itemViewModel = new GovSearchTabItemViewModel(viewModel,tabModelList.get(i));
            if(i==0){
                itemViewModel.selected.set(true);
            }
            else {
                itemViewModel.selected.set(false);
            }
            infoItemBinding.setViewModel(itemViewModel);
            tabModelView.add(infoItemBinding.getRoot());
            binding.tabContainer.addView(infoItemBinding.getRoot());
            itemViewModelList.add(itemViewModel);
        }
    }

    private void initTabLayoutMediator() {
        tabLayoutMediator = new TabLayoutMediator(binding.resultTabs, binding.resultPager,
                (tab, position) -> tab.setText(tabIndex.get(position)));
        tabLayoutMediator.attach();
    }

    private void initViewPager() {
        // 禁用掉 ViewPager 的过度滑动
        View childAt = binding.resultPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        searchPagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), getLifecycle());
        searchPagerAdapter.setTabIndex(tabIndex);
        binding.resultPager.setAdapter(searchPagerAdapter);
        // The offscreen limit equals the page count, so no page is dropped while switching.
        binding.resultPager.setOffscreenPageLimit(tabIndex.size());
        // getTabAt returns null for positions without a tab, and setTabContent skips those, so
        // this direct call styles only tabs that already exist.
        binding.resultTabs.addOnTabSelectedListener(getTabLayoutListener());
        setTabContent(0);
    }

    /**
     * Runs only when the tab is not already selected, so repeated scroll callbacks within one
     * section do no work. getLocalVisibleRect overwrites rect and returns false when no part of
     * the tab view is showing; only then is the strip scrolled to the tab's dp offset.
     */
    private void scrollSelect(int index) {
        if (itemViewModelList.get(index).selected.get() == false) {
            for (int k = 0; k < itemViewModelList.size(); k++) {
                itemViewModelList.get(k).selected.set(false);
            }
            itemViewModelList.get(index).selected.set(true);
            Rect rect = new Rect();
            binding.horizontalScroll.getHitRect(rect);
            if (!tabModelView.get(index).getLocalVisibleRect(rect)) {
                if (index < tabModelDp.size()) {
                    binding.horizontalScroll.scrollTo(DensityUtils.dp2px(this,tabModelDp.get(index)), 0);
                }
            }
        }
    }

    /**
     * Rebuilds every tab's custom view on each call. The selected position gets size 16 and the
     * selected color, the rest get 15 and the normal color, and the text is copied from the tab
     * the mediator created.
     */
    private void setTabContent(int position) {
        for (int i = 0; i < tabIndex.size(); i++) {
            TabLayout.Tab tableTab = binding.resultTabs.getTabAt(i);
            if (tableTab != null) {
                View view = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
                TextView textView = view.findViewById(R.id.tab_text);
                if (i == position) {
                    textView.setTextSize(getSpSize(16));
                    textView.setTextColor(getResources().getColor(R.color.account_tab_selected));
                }
                else {
                    textView.setTextSize(getSpSize(15));
                    textView.setTextColor(getResources().getColor(R.color.account_balance_normal));
                }
                textView.setText(tableTab.getText());
                tableTab.setCustomView(null);
                tableTab.setCustomView(view);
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
        // initViewPager must come before initTabLayoutMediator, because TabLayoutMediator needs an
        // adapter already set on resultPager when it attaches.
        initViewPager();
        initTabLayoutMediator();
        initHistory();
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Both the keyboard's search action and a hardware Enter key-down hide the
                // keyboard and run the search. Returning true consumes the event, while Enter
                // key-up and other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                } else if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                }
                return false;
            }
        });
        binding.scrollContainer.setOnScrollStateListener(new StateScrollView.OnScrollStateListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Only while results are shown: the section RecyclerViews are checked in tab
                // order, and the first with any visible part becomes the selected tab, so the tab
                // strip follows vertical scrolling.
                if (!viewModel.showSearchHome.get() && !viewModel.noResult.get()) {
                    Rect visibleBounds = new Rect();
                    binding.scrollContainer.getHitRect(visibleBounds);
                    for (int i = 0; i < tabModelRecycler.size(); i++) {
                        if (tabModelRecycler.get(i).getLocalVisibleRect(visibleBounds)) {
                            scrollSelect(i);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onScrollStart() {}
            @Override
            public void onScrollEnd() {}
            @Override
            public void onScrollDown() {}
            @Override
            public void onScrollUp() {}
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiState.historyChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                historyAdapter.notifyDataChanged();
            }
        });

        viewModel.uiState.indexLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each pager page is updated by position only if it exists and its list is
                // non-empty, so an empty list leaves that page's previous data. The third page
                // also receives the news detail URL.
                List<GovSearchHotFragment> list = searchPagerAdapter.getFragments();
                if (list.size() > 0 && viewModel.searchIndex.getHotServices() != null && viewModel.searchIndex.getHotServices().size() > 0) {
                    list.get(0).updateData(viewModel.searchIndex.getHotServices());
                }
                if (list.size() > 1 && viewModel.searchIndex.getNewServices() != null && viewModel.searchIndex.getNewServices().size() > 0) {
                    list.get(1).updateData(viewModel.searchIndex.getNewServices());
                }
                if (list.size() > 2 && viewModel.searchIndex.getNews() != null && viewModel.searchIndex.getNews().size() > 0) {
                    list.get(2).updateData(viewModel.searchIndex.getNews());
                    list.get(2).setLiveUrl(viewModel.searchIndex.getNewsDetailUrl());
                }
            }
        });

        viewModel.uiState.searchTriggered.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The loading dialog is hidden whatever Boolean value arrives.
                LoadingDialogUtil.hide(GovSearchActivity.this);
            }
        });

        viewModel.uiState.tabSelection.observe(this, new Observer<GovSearchTabItemViewModel>() {
            @Override
            public void onChanged(GovSearchTabItemViewModel govSearchTabItemViewModel) {
                // Tapping a section tab selects it and scrolls the results to that section's
                // RecyclerView. The scroll is posted to the container's queue, so getTop is read
                // after the current event has finished.
                int index = itemViewModelList.indexOf(govSearchTabItemViewModel);
                for(int i=0;i<itemViewModelList.size();i++){
                    itemViewModelList.get(i).selected.set(false);
                }
                govSearchTabItemViewModel.selected.set(true);
                if (index < tabModelRecycler.size()) {
                    binding.scrollContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            int top = tabModelRecycler.get(index).getTop();
                            binding.scrollContainer.scrollTo(0, top);
                        }
                    });
                }
            }
        });

        viewModel.uiState.resultLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each new result set rebuilds the section tabs from the view model's five result
                // lists.
                initScrollView();
            }
        });

        viewModel.uiState.paramsValue.observe(this, new Observer<ServiceItemModel.ParamsBean>() {
            @Override
            public void onChanged(ServiceItemModel.ParamsBean paramsBean) {
                // Only items with a non-empty appid arrive here, and they open an external program
                // with its access URL. Items without an appid are opened by GovSearchItemViewModel
                // through ServiceNavigator instead.
                if (!TextUtils.isEmpty(paramsBean.getAppid())) {
                    WeChatShareHelper.openWxProgram(GovSearchActivity.this,paramsBean.getAppid(),paramsBean.getAccessUrl());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps out one level. First it closes the popup flagged by showH5Popup, then it
        // leaves the results for the search home and clears the keyword; only on the home screen
        // does the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (viewModel.showH5Popup.get()) {
                viewModel.showH5Popup.set(false);
                return true;
            }
            else {
                if (!viewModel.showSearchHome.get()) {
                    viewModel.keyword.set("");
                    viewModel.showSearchHome.set(true);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public GovSearchViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GovSearchViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gov_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
