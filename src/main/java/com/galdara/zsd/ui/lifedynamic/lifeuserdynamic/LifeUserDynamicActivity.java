/*
 * Shows a user's dynamic page: a collapsing header bound to LifeUserDynamicViewModel, and a
 * ViewPager2 with one tab per entry of the loaded user info's voList. initData reads isMine and
 * userId from the intent, and onResume asks the view model to load that user. Each successful load
 * changes toggleState, and its observer rebuilds the pager adapter first and the TabLayoutMediator
 * second. Selecting a tab restyles every tab's custom title view through setTabContent. An app bar
 * offset listener swaps the compact toolbar and the expanded header container as the bar
 * collapses.
 */
package com.galdara.zsd.ui.lifedynamic.lifeuserdynamic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.DensityUtils;
import unnamed.UserDynamicBinding;
import unnamed.UserDynamicPagerAdapter;
import unnamed.ViewModelFactory;

public class LifeUserDynamicActivity extends BaseActivity<UserDynamicBinding, LifeUserDynamicViewModel> {

    /**
     * Created once by getTabLayoutListener and reused across every pager rebuild.
     */
    private TabLayout.OnTabSelectedListener tabLayoutListener;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_userdynamic;
    }


    /**
     * 按 px 单位换算字号
     */
    private float getSpSize(int sp) {
        // With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so getSpSize(14)
        // yields 14f, which TextView.setTextSize(float) reads as 14 sp.
        float px = 0;
        px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sp, getResources().getDisplayMetrics());
        return px;
    }


    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    //点击选中监听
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
        // Each load builds a new mediator, so the previous one is detached first and stops
        // populating the tab layout from the old adapter.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Each tab is labelled with the name of the voList entry at its page position.
            tab.setText(viewModel.userInfo.get().getVoList().get(position).getName());
        });
        tabLayoutMediator.attach();
    }

    private void initViewPager() {
        View child = binding.viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            //去除滑动到底部的刷新动画(5.0以上)
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        UserDynamicPagerAdapter adapter = new UserDynamicPagerAdapter(getSupportFragmentManager(), getLifecycle(), viewModel.userInfo.get(), viewModel.isMine.get());
        binding.viewPager.setAdapter(adapter);
        // One offscreen page per entry keeps every page alive once created; the only caller checks
        // that voList is non-empty, so the limit is at least 1.
        binding.viewPager.setOffscreenPageLimit(viewModel.userInfo.get().getVoList().size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        setTabContent(0);
    }

    private void setTabContent(int selectedPosition) {
        // Every call inflates a new custom view for each tab: the selected position gets dark bold
        // text and all others grey normal text, all at the same size. Example: selecting position
        // 2 of 3 leaves tabs 0 and 1 grey.
        for (int i = 0; i < viewModel.userInfo.get().getVoList().size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // Positions that have no tab yet, such as before the mediator has populated the
            // layout, are skipped.
            if (tab != null) {
                View v = LayoutInflater.from(this).inflate(R.layout.tablayout_user_dynamic, null);
                TextView title = v.findViewById(R.id.tv_title);
                if (i == selectedPosition) {
                    //选中状态
                    title.setTextSize(getSpSize(14));
                    title.setTextColor(getResources().getColor(R.color.color_262626));
                    title.setTypeface(null, Typeface.BOLD);
                } else {
                    //未选中状态
                    title.setTextSize(getSpSize(14));
                    title.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                    title.setTypeface(null, Typeface.NORMAL);
                }
                // Copies the label the mediator set, so the custom view shows the same name.
                title.setText(tab.getText());

                tab.setCustomView(null);
                tab.setCustomView(v);
            }
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        // Missing extras give isMine false, which is treated as another user's profile, and a null
        // userId.
        viewModel.isMine.set(getIntent().getBooleanExtra("isMine", false));
        viewModel.userId = getIntent().getStringExtra("userId");
        if (binding.appBar != null) {
            binding.appBar.setBackgroundColor(getResources().getColor(R.color.white));
            binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset)
                    -> {
                // verticalOffset is 0 when fully expanded and grows negative while collapsing;
                // beyond -250 after conversion, the toolbar replaces the header container.
                if (DensityUtils.px2dp(this, verticalOffset) < -250) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.container.setVisibility(View.GONE);
                } else {
                    binding.toolbar.setVisibility(View.GONE);
                    binding.container.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LifeUserDynamicViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(LifeUserDynamicViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // 请求成功
        viewModel.toggleState.liveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // The view model sets userInfo before it changes toggleState, so get() is non-null
                // here; an empty or missing voList keeps the old pager. The adapter is built
                // before the mediator so the mediator attaches to the new one.
                if (viewModel.userInfo.get().getVoList() != null && viewModel.userInfo.get().getVoList().size() > 0) {
                    initViewPager();
                    initTabLayoutMediator();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the profile on every resume, so returning from other screens reloads it and
        // rebuilds the pager.
        viewModel.getUserDynamicByUserId();
    }
}
