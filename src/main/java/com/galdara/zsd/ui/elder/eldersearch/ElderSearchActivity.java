/*
 * Search-results screen that shows organizations in one tab per area. initData reads the keyword
 * and asks the view model for the area list. When areaLoaded fires, initViewPager builds the pager
 * adapter from areaList and the keyword, and initTabLayoutMediator then links the tabs to the
 * pages, labelling each from the area's dictValue. setTabContent redraws every tab's custom view
 * so that the selected tab looks different, and it runs both at setup and on each selection.
 */
package com.galdara.zsd.ui.elder.eldersearch;

import android.graphics.Typeface;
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
import com.galdara.zsd.R;

import unnamed.ElderOrgTabAdapter;
import unnamed.ElderSearchBinding;
import unnamed.ViewModelFactory;

public class ElderSearchActivity extends BaseActivity<ElderSearchBinding, ElderSearchViewModel> {
    private TabLayout.OnTabSelectedListener tabLayoutListener;
    private String keyword;
    private TabLayoutMediator tabLayoutMediator;


    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so 23 gives 23f;
     * TextView.setTextSize(float) then reads that number as sp.
     */
    private float getSpSize(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sp, this.getResources().getDisplayMetrics());
    }

    /**
     * Created once and cached, so each call returns the same listener instance.
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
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

    private void initTabLayoutMediator() {
        // Tab labels are read from areaList by position, so areaList must not change while the
        // mediator is attached. Position 0 is the view model's synthetic entry.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(viewModel.areaList.get(position).getDictValue());
        });
        tabLayoutMediator.attach();
    }

    private void initViewPager() {

        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, and turning off its
        // overscroll removes the edge glow.
        View child = binding.viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        ElderOrgTabAdapter fragment = new ElderOrgTabAdapter(getSupportFragmentManager(), this.getLifecycle());
        fragment.setTabUrl(viewModel.areaList);
        fragment.setKeyword(keyword);
        binding.viewPager.setAdapter(fragment);
        // The limit equals the number of areas, so the fragments for all tabs stay alive rather
        // than being recreated as the user swipes.
        binding.viewPager.setOffscreenPageLimit(viewModel.areaList.size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        // getTabAt returns null for positions that have no tab yet, and the null check below skips
        // them.
        setTabContent(0);
    }

    /**
     * Inflates a fresh custom view for every tab. The tab at position gets size 23, the main color
     * and bold text; the others get size 21, grey and normal text. For example, with 4 areas and
     * position 1, tab 1 is highlighted and tabs 0, 2 and 3 are grey.
     */
    private void setTabContent(int position) {
        for (int i = 0; i < viewModel.areaList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(this)
                        .inflate(R.layout.school_custom_tablayout_item, null);
                TextView tabTv = (TextView) customView.findViewById(R.id.tab_tv);
                if (i == position) {
                    tabTv.setTextSize(getSpSize(23));
                    tabTv.setTextColor(getResources().getColor(R.color.color_main));
                    tabTv.setTypeface(null, Typeface.BOLD);
                } else {
                    tabTv.setTextSize(getSpSize(21));
                    tabTv.setTextColor(getResources().getColor(R.color.textGrey));
                    tabTv.setTypeface(null, Typeface.NORMAL);
                }
                // Copies the tab's own text, set by the mediator, into the custom view so the
                // label survives the swap.
                tabTv.setText(tab.getText());
                tab.setCustomView(null);
                tab.setCustomView(customView);
            }

        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // Same pixel-unit call as getSpSize, so the title size is 24 in setTextSize's default sp
        // unit.
        binding.titleBar.titleView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24, this.getResources().getDisplayMetrics()));
        // Passed to every page's fragment through the adapter, where it becomes that page's
        // orgName filter.
        keyword = getIntent().getStringExtra("keyword");
        viewModel.getElderOrgArea();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // Runs on each areaLoaded notification and builds the pager and then attaches the
        // mediator, in that order, so the adapter exists before the mediator needs it.
        viewModel.uiEvents.areaLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                initViewPager();
                initTabLayoutMediator();
            }
        });
    }

    @Override
    public ElderSearchViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ElderSearchViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_eldersearch;
    }
}
