/*
 * Runs the search screen, combining a three-tab pager, a history tag list and a search field, all
 * driven by SearchViewModel. initData builds the pager, then attaches the mediator that names the
 * tabs, then loads the history. The editor listener hides the keyboard and calls search. Observers
 * on uiState refresh the history, push index data into the pager's fragments by position, and hide
 * the loading dialog once a search finishes. The back key first closes the approve link, then
 * leaves the results for hot search, and only after that falls through to normal back handling.
 */
package com.galdara.zsd.ui.search;

import unnamed.ViewModelFactory;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.databinding.R;
import com.galdara.zsd.ui.search.hot.SearchHotFragment;

import java.util.Arrays;
import java.util.List;

import unnamed.HistoryAdapter;
import unnamed.LoadingDialogUtil;
import unnamed.ActivitySearchBinding;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    private HistoryAdapter historyAdapter;
    private SearchPagerAdapter pagerAdapter;
    /**
     * These titles fix the tab order and page count: position 0 gets hot services, 1 gets news and
     * 2 gets new services in the indexToggle observer.
     */
    private static final List<String> tabIndex = Arrays.asList("热门服务", "民生政策", "新增服务");
    /**
     * The listener is cached so that the same instance is handed to the TabLayout.
     */
    private TabLayout.OnTabSelectedListener tabLayoutListener;
    private TabLayoutMediator tabLayoutMediator;

    // setTextSize already takes sp, so the value is passed through unscaled
    private float getSpSize(int spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, spValue, getResources().getDisplayMetrics());
    }

    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        // It is created on first use and reused afterwards.
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Every selection restyles all tabs, not just the selected one.
                    setTabContent(tab.getPosition());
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

    private void initHistory() {
        // History is requested before the adapter wraps viewModel.searchHistory, and the adapter
        // reads that list.
        viewModel.getHistory();
        historyAdapter = new HistoryAdapter(viewModel.searchHistory, viewModel);
        binding.tagLayout.setAdapter(historyAdapter);
    }

    private void initTabLayoutMediator() {
        // The mediator builds one tab per pager page and titles it by position from tabIndex.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(tabIndex.get(position));
        });
        tabLayoutMediator.attach();
    }

    private void initViewPager() {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; turning off its
        // overscroll removes the edge glow.
        if (binding.viewPager.getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) binding.viewPager.getChildAt(0)).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), getLifecycle());
        pagerAdapter.setTabIndex(tabIndex);
        binding.viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the tab count, no page is dropped when it is off screen.
        binding.viewPager.setOffscreenPageLimit(tabIndex.size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        // initData calls this before the mediator adds any tabs. getTabAt then returns null for
        // each index, so this call styles nothing yet.
        setTabContent(0);
    }

    /**
     * Re-inflates a custom view for every tab. For curIndex 1, tab 1 gets 16 sp and the first
     * color, while tabs 0 and 2 get 15 sp and the second.
     */
    private void setTabContent(int curIndex) {

        for (int i = 0; i < tabIndex.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if(tab != null){
                // A fresh view is inflated with no parent for each tab on each call.
                View tabView = LayoutInflater.from(this).inflate(R.layout.news_tab_item, null);
                TextView tabTitle = tabView.findViewById(R.id.newsTabTitle);
                if(i == curIndex){
                    tabTitle.setTextSize(getSpSize(16));
                    tabTitle.setTextColor(getResources().getColor(R.color.color_027ef2));
                } else {
                    tabTitle.setTextSize(getSpSize(15));
                    tabTitle.setTextColor(getResources().getColor(R.color.color_757b9a));
                }
                // The text is copied from the tab so the custom view shows the title the mediator
                // set.
                tabTitle.setText(tab.getText());
                tab.setCustomView(null);
                tab.setCustomView(tabView);
            }
        }

    }

    @Override
    public void initData() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_f9f9f9)
                .navigationBarDarkIcon(true)
                .init();
        // The pager adapter must be set before the mediator attaches, because TabLayoutMediator
        // throws if the pager has no adapter.
        initViewPager();
        initTabLayoutMediator();
        initHistory();
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This handles the keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                } else {
                    // An Enter key arrives with another actionId; only its ACTION_DOWN searches,
                    // so one press runs a single search.
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        ((InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        viewModel.search();
                        return true;
                    }
                }
                // Returning false leaves any other action to the text view.
                return false;
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiState.historyToggle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@NonNull Boolean o) {
                historyAdapter.notifyDataChanged();
            }
        });

        viewModel.uiState.indexToggle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Fragments are addressed by tab position. Each update needs the fragment to exist
                // and its list to be non-null and non-empty; otherwise that fragment keeps its
                // earlier data.
                List<SearchHotFragment> fragmentList = pagerAdapter.getFragments();
                if (fragmentList.size() > 0 && viewModel.searchIndex.getHotServices() != null && viewModel.searchIndex.getHotServices().size() > 0) {
                    fragmentList.get(0).updateData(viewModel.searchIndex.getHotServices());
                }
                if (fragmentList.size() > 1 && viewModel.searchIndex.getNews() != null && viewModel.searchIndex.getNews().size() > 0) {
                    fragmentList.get(1).updateData(viewModel.searchIndex.getNews());
                    // The news page also receives the base detail URL, alongside its items.
                    fragmentList.get(1).setLiveUrl(viewModel.searchIndex.getNewsDetailUrl());
                }
                if (fragmentList.size() > 2 && viewModel.searchIndex.getNewServices() != null && viewModel.searchIndex.getNewServices().size() > 0) {
                    fragmentList.get(2).updateData(viewModel.searchIndex.getNewServices());
                }
            }
        });
        viewModel.uiState.searchToggle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Here a finished search only closes the loading dialog.
                LoadingDialogUtil.hide(SearchActivity.this);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in stages. While the approve link shows, the first press hides it. While
        // results show, the next press clears the text and restores hot search. A press after that
        // reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(viewModel.showApproveLink.get()){
                viewModel.showApproveLink.set(false);
                return true;
            } else if(!viewModel.showHotSearch.get()){
                viewModel.searchText.set("");
                viewModel.showHotSearch.set(true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return com.galdara.databinding.BR.viewModel;
    }

    @Override
    public SearchViewModel initViewModel() {
        // The shared factory supplies SearchViewModel, which ViewModelProviders keeps for this
        // activity's lifecycle.
        ViewModelFactory appViewModelFactory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, appViewModelFactory).get(SearchViewModel.class);
    }
}
