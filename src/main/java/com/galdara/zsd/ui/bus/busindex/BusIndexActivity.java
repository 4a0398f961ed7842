/*
 * Shows a two-tab pager screen whose tab labels come from the static tabIndex list. initData first
 * runs initViewPager, which builds the pager adapter, registers the selection listener and styles
 * tab 0. It then runs initTabLayoutMediator, which links the TabLayout to the ViewPager2 and names
 * each tab. Each later tab selection goes through the listener to setTabContent, which rebuilds
 * every tab's custom view so that only the selected tab is large, bold and black. The view model
 * comes from ViewModelFactory and is bound under BR.viewModel.
 */
package com.galdara.zsd.ui.bus.busindex;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityBusIndexBinding;
import unnamed.BusIndexPagerAdapter;
import unnamed.ViewModelFactory;

public class BusIndexActivity extends BaseActivity<ActivityBusIndexBinding, BusIndexViewModel> {


    private TabLayout.OnTabSelectedListener tabLayoutListener;
    private TabLayoutMediator tabLayoutMediator;
    private BusIndexPagerAdapter busIndexPagerAdapter;
    /**
     * Tab labels in page order. The mediator reads them by position and the adapter gets the same
     * list, so the list's size sets both the tab count and the page count.
     */
    private final static List<String> tabIndex = Arrays.asList("周边线路","全部线路");

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the input unchanged, so 15 becomes 15.0f;
     * TextView.setTextSize(float) then reads that number as sp.
     */
    private float getSpSize(int fontSize){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,fontSize, getResources().getDisplayMetrics());
    }

    /**
     * Creates the listener on first use and caches it, so repeated calls return the same instance;
     * only selection events do any work.
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener(){
        if(tabLayoutListener==null){
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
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
        return tabLayoutListener;

    }

    /**
     * Must run after the adapter is set. attach() needs an adapter, builds one tab per adapter
     * page, and calls onConfigureTab with each position so the tab is labelled from tabIndex.
     */
    private void initTabLayoutMediator(){
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabIndex.get(position));
            }
        });
        tabLayoutMediator.attach();
    }

    private void initViewPager() {
        // ViewPager2 hosts its pages in an internal RecyclerView as child 0, and turning off that
        // view's overscroll removes the edge glow. The instanceof check skips this step if child 0
        // is anything else.
        View subView = binding.viewPager.getChildAt(0);
        if(subView instanceof RecyclerView){
            subView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        busIndexPagerAdapter = new BusIndexPagerAdapter(this.getSupportFragmentManager(),this.getLifecycle());
        busIndexPagerAdapter.setTabIndex(tabIndex);
        binding.viewPager.setAdapter(busIndexPagerAdapter);
        // A limit equal to the tab count (2) keeps both pages alive while the user switches
        // between tabs.
        binding.viewPager.setOffscreenPageLimit(tabIndex.size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        // Styles the first tab as selected. Any tab that does not exist yet returns null from
        // getTabAt and is skipped.
        setTabContent(0);
    }


    /**
     * Inflates a new tab view for every tab on each call. For example, with selected = 1, tab 0
     * gets grey normal text at 13 and tab 1 gets black bold text at 15. The label is copied from
     * the tab's own text, so it shows whatever the mediator set.
     */
    private void setTabContent(int selected){
        for (int i=0;i<tabIndex.size();i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                View view = LayoutInflater.from(this).inflate(R.layout.bus_index_tab_layout, null);
                TextView tabTextView = view.findViewById(R.id.tabText);
                if (i == selected) {
                    tabTextView.setTextSize(getSpSize(15));
                    tabTextView.setTextColor(this.getResources().getColor(R.color.black));
                    tabTextView.setTypeface(null, Typeface.BOLD);
                } else {
                    tabTextView.setTextSize(getSpSize(13));
                    tabTextView.setTextColor(this.getResources().getColor(R.color.color_grey_88));
                    tabTextView.setTypeface(null, Typeface.NORMAL);
                }
                tabTextView.setText(tabAt.getText());
                tabAt.setCustomView(null);
                tabAt.setCustomView(view);
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        initViewPager();
        initTabLayoutMediator();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_busindex;
    }

    @Override
    public BusIndexViewModel initViewModel() {
        BusIndexViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication()))
                .get(BusIndexViewModel.class);
        return viewModel;
    }

}
