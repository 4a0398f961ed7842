/*
 * Runs the life-service search screen: a search box, a tag list of past searches, a two-page
 * hot-search pager with its own tabs, and a results pager built when the first results arrive. The
 * view model drives the screen through three observed toggles. These refresh the history tags,
 * hide the loading dialog, and create or refresh the results pager. Tab styling is redone by
 * setTabContent with fresh custom views whenever a hot tab is selected. Back first returns from
 * results to history before leaving the screen.
 */
package com.galdara.zsd.ui.search.lifesearch;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import java.util.Arrays;
import java.util.List;

import unnamed.HistoryTagAdapter;
import unnamed.HotSearchPagerAdapter;
import unnamed.LifeSearchBinding;
import unnamed.LifeSearchTabPagerAdapter;
import unnamed.LoadingDialogUtil;
import unnamed.ViewModelFactory;

public class LifeSearchActivity extends BaseActivity<LifeSearchBinding, LifeSearchViewModel> {

    /**
     * Position of the last selected results tab, written by the results tab listener.
     */
    private int currentIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_search;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The hot pager gets its adapter and selection listener first, because TabLayoutMediator
        // requires the ViewPager2 to already have an adapter when it attaches.
        initHotViewPager();
        initHotTabLayoutMediator();

        initHistory();

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard's search action and a hardware Enter key-down hide the
                // keyboard and run the search. Returning true consumes the event so nothing else
                // handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                }
                return false;
            }
        });
    }

    private HistoryTagAdapter historyAdapter;

    private void initHistory() {
        // History is loaded before the adapter wraps viewModel.historyList. Later changes reach
        // the tags through historyToggle.
        viewModel.getHistory();
        historyAdapter = new HistoryTagAdapter(viewModel.historyList, viewModel);
        binding.tagLayout.setAdapter(historyAdapter);
    }

    private void initViewPager() {
        View mRecyclerView = binding.scrollPager.getChildAt(0);
        if (mRecyclerView instanceof RecyclerView) {
            mRecyclerView.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        }
        // The offscreen limit equals the tab count, so every results tab stays loaded.
        binding.scrollPager.setOffscreenPageLimit(viewModel.tabs.size());
        lifePagerAdapter = new LifeSearchTabPagerAdapter(getSupportFragmentManager(), viewModel.tabs);
        binding.scrollPager.setAdapter(lifePagerAdapter);
        binding.secondTabLayout.setupWithViewPager(binding.scrollPager);

        binding.secondTabLayout.addOnTabSelectedListener(getTabLayoutListener());
        // Restyles the hot tabs for the hot pager's current page, not the results pager's.
        setTabContent(binding.pager.getCurrentItem());
    }

    private void initHotViewPager() {
        View mRecyclerView = binding.pager.getChildAt(0);
        if (mRecyclerView instanceof RecyclerView) {
            mRecyclerView.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        }
        hotSearchPagerAdapter = new HotSearchPagerAdapter(getSupportFragmentManager(), getLifecycle());
        hotSearchPagerAdapter.setTabIndex(hotTabIndex);
        binding.pager.setAdapter(hotSearchPagerAdapter);
        // The limit equals the number of hot labels, keeping both hot pages alive.
        binding.pager.setOffscreenPageLimit(hotTabIndex.size());

        binding.tabLayout.addOnTabSelectedListener(getHotTabLayoutListener());
        // Styles only tabs that already exist; setTabContent skips positions that have no tab.
        setTabContent(0);
    }

    private void updateViewPager() {
        // With no result tabs the adapter is not notified, so the pager keeps its previous pages.
        if (viewModel.tabs.size() == 0) {
            return;
        }
        lifePagerAdapter.notifyDataSetChanged();
        binding.scrollPager.setOffscreenPageLimit(viewModel.tabs.size());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LifeSearchViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LifeSearchViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.toggles.historyToggle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Redraws the history tags after the view model changes historyList.
                historyAdapter.notifyDataChanged();
            }
        });
        viewModel.toggles.searchToggle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any search completion signal closes this activity's loading dialog.
                LoadingDialogUtil.hide(LifeSearchActivity.this);
            }
        });
        viewModel.toggles.resultToggle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The results pager is built once, on the first result signal, and only refreshed
                // after that.
                if (lifePagerAdapter != null) {
                    updateViewPager();
                } else {
                    initViewPager();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While results are shown, Back clears the keyword and shows history again instead of
        // closing. Only when history is already visible does Back reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !viewModel.historyVisible.get()) {
            viewModel.keyword.set("");
            viewModel.historyVisible.set(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /* *******热门******** */

    private LifeSearchTabPagerAdapter lifePagerAdapter;

    private TabLayoutMediator hotTabLayoutMediator;

    private TabLayout.OnTabSelectedListener tabLayoutListener;

    private TabLayout.OnTabSelectedListener hotTabLayoutListener;

    private HotSearchPagerAdapter hotSearchPagerAdapter;

    /**
     * Fixed labels of the two hot pages. The list's size sets the hot pager's offscreen limit and
     * the range setTabContent styles, and the mediator takes its tab texts from it.
     */
    private static final List<String> hotTabIndex = Arrays.asList("热门商品", "发现好店");

    private void initHotTabLayoutMediator() {
        // Labels each tab the mediator creates with the hot label at the same position.
        TabLayoutMediator.TabConfigurationStrategy configurationStrategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(hotTabIndex.get(position));
            }
        };
        hotTabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.pager, configurationStrategy);
        hotTabLayoutMediator.attach();
    }

    /**
     * Created once and cached, so repeated calls return the same listener instance.
     */
    private TabLayout.OnTabSelectedListener getHotTabLayoutListener() {
        if (hotTabLayoutListener == null) {
            hotTabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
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
        return hotTabLayoutListener;
    }

    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a results tab re-applies the hot tab styling for the hot pager's
                    // current page and records the results tab position.
                    setTabContent(binding.pager.getCurrentItem());
                    currentIndex = tab.getPosition();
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

    private void setTabContent(int position) {
        // Each call inflates a new tab_item_view for every existing hot tab. With position 1, tab
        // 0 gets 14 normal text and tab 1 gets 16 bold text, both black.
        for (int i = 0; i < hotTabIndex.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
                TextView tabTextView = tabView.findViewById(R.id.tab_text);
                if (i == position) {
                    tabTextView.setTextSize(getSpSize(16));
                    tabTextView.setTextColor(getResources().getColor(R.color.black));
                    tabTextView.setTypeface(null, Typeface.BOLD);
                } else {
                    tabTextView.setTextSize(getSpSize(14));
                    tabTextView.setTextColor(getResources().getColor(R.color.black));
                    tabTextView.setTypeface(null, Typeface.NORMAL);
                }

                // The custom view copies the tab's text, so the mediator must have labelled the
                // tab first.
                tabTextView.setText(tab.getText());
                tab.setCustomView(null);
                tab.setCustomView(tabView);
            }
        }
    }

    private float getSpSize(int spSize) {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so 16 stays 16, which
        // setTextSize then reads as sp.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, spSize, getResources().getDisplayMetrics());
    }
}
