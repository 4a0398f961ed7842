/*
 * Builds the life home screen: a vertical page with two top/bottom ad banners, two tabbed
 * ViewPager2 sections and a horizontal RecyclerView whose scroll drives a sliding shadow
 * indicator. onResume fires the view model's data requests once, and the view model answers
 * through uiEvents observers registered in initViewObservable, which build the pagers and banners
 * from the lists it holds. initData wires the scroll behaviour: a header state switch on vertical
 * scroll, and a snap to 320dp steps plus indicator translation on horizontal scroll. The scroll
 * listeners share the position, direction and canclick fields.
 */
package com.galdara.zsd.ui.lifemain.lifehome;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeBannerModel;
import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.view.StateScrollView;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeChatShareHelper;
import unnamed.AdClickHelper;
import unnamed.ViewModelFactory;
import unnamed.LifeHomeTabAdapter;
import unnamed.DensityUtils;
import unnamed.RoundedCenterCrop;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageBannerItem;
import unnamed.LifeHomeBinding;

public class LifeHomeFragment extends BaseFragment<LifeHomeBinding, LifeHomeViewModel> {
    /**
     * Guards onResume so the data requests run on the first resume only; it is never reset here,
     * so later resumes reload nothing.
     */
    private boolean isLoaded = false;
    /**
     * Set to "left" for negative dx and "right" for positive dx; it stays null until the first
     * nonzero horizontal scroll, and then neither snap branch runs.
     */
    private String direction;
    /**
     * Running sum of every horizontal dx the RecyclerView reports, in pixels; the snap logic
     * treats it as the current horizontal offset.
     */
    private int position = 0;
    /**
     * 0/1 flag: set to 1 when a drag starts and cleared after the idle snap, so scrolls that
     * settle without a drag are not snapped again.
     */
    private int canclick = 0;

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.stateScrollView.setOnScrollStateListener(new StateScrollView.OnScrollStateListener() {
            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The scroll offset is converted to dp so the 110dp threshold holds on every
                // screen density. At or past it, currentIndex becomes 2, otherwise 1.
                if (DensityUtils.px2dp(getActivity(), t) >= 110) {
                    viewModel.currentIndex.set(2);
                } else {
                    viewModel.currentIndex.set(1);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulated before the direction check, so the snap uses the total offset
                // including this step.
                position += dx;//dx为水平方向的移动距离，右向左为正值，左向右为负值
                if (dx < 0) {
                    direction = "left";
                } else if (dx > 0) {
                    direction = "right";
                }
                //水平方向最大偏移距离
                int maxMove = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                //已经偏移的水平距离
                int moveX = recyclerView.computeHorizontalScrollOffset();
                // Fraction of the horizontal scroll travelled, from 0 to 1; a list that fits
                // without scrolling has maxMove 0 and gives 0 instead of dividing by zero.
                float ratio = maxMove > 0 ? ((float) (1.0 * moveX / maxMove)) : 0f;
                //阴影背景可以移动的最大距离
                float bgMaxDistance = binding.shadowLayout.getWidth() - binding.secondShadowLayout.getWidth();
                //背景移动的距离
                float bgMoveDistance = ratio * bgMaxDistance;
                // Example: range minus extent 2000px and offset 500px give ratio 0.25. With
                // shadowLayout 200px and secondShadowLayout 50px wide the travel is 150px, so the
                // inner shadow moves 37.5px, and it reaches the right edge exactly at the end of
                // the list.
                binding.secondShadowLayout.setTranslationX(bgMoveDistance);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag arms the snap; the smoothScrollBy below makes the list settle
                // without dragging, so it does not trigger another snap.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (canclick == 0) {
                        canclick = 1;
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (canclick == 1) {
                        // Snap step of 320dp in pixels, for example 960px at density 3.
                        int control = DensityUtils.dp2px(getActivity(), 320f);
                        if (position % control != 0) {
                            if ("right".equals(direction)) {
                                // Scrolling right rounds up to the next step: with control 960 and
                                // position 1000, 1000 % 960 = 40, so it scrolls by 920 and lands
                                // on 1920.
                                binding.recyclerView.smoothScrollBy(control - position % control, 0);
                            }
                            if ("left".equals(direction)) {
                                // Java's remainder takes the sign of the dividend, so 1000 % -960
                                // is 40 and this scrolls by -40 back to 960, rounding down to the
                                // previous step.
                                binding.recyclerView.smoothScrollBy(-(position % (-control)), 0);
                            }
                        }
                        canclick = 0;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int maxMove = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                int moveX = recyclerView.computeHorizontalScrollOffset();
                float ratio = maxMove > 0 ? ((float) (1.0 * moveX / maxMove)) : 0f;
                float bgMaxDistance = binding.shadowLayout.getWidth() - binding.secondShadowLayout.getWidth();
                binding.secondShadowLayout.setTranslationX(ratio * bgMaxDistance);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_home;
    }


    @Override
    public int initVariableId() {
        //viewModel 的绑定变量 id
        return BR.viewModel;
    }

    @Override
    public LifeHomeViewModel initViewModel() {
        // The factory bound to the application builds the view model; ViewModelProviders scoped to
        // this fragment returns the same instance across configuration changes.
        LifeHomeViewModel lifeHomeViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(LifeHomeViewModel.class);
        return lifeHomeViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.chwlLoaded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Type 0 tells LifeHomeTabAdapter which section these pages belong to; the gzfu
                // observer below passes 1 for the second pager.
                initViewPager(binding.viewPager, binding.tabLayout, viewModel.chwlList, 0);
            }
        });
        viewModel.uiEvents.gzfuLoaded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                initViewPager(binding.secondViewPager, binding.secondTabLayout, viewModel.gzfuList, 1);
            }
        });
        viewModel.uiEvents.hotLoaded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Puts the sliding shadow back at its left edge when the hot data arrives.
                binding.secondShadowLayout.setTranslationX(0);
            }
        });
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.topAdLoaded
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        initBanner(binding.banner, viewModel.topAdList);
                    }
                });
        viewModel.uiEvents.bottomAdLoaded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                initBanner(binding.secondBanner, viewModel.bottomAdList);
            }
        });
        viewModel.uiEvents.integrationParams.observe(this, new Observer<LifeServiceThemeModel.ParamsBean>() {
            @Override
            public void onChanged(LifeServiceThemeModel.ParamsBean o) {
                // Only a non-empty appid opens the WeChat mini program; otherwise the event is
                // ignored.
                if (!TextUtils.isEmpty(o.getAppid())) {
                    WeChatShareHelper.openWxProgram(getActivity(), o.getAppid(), o.getAccessUrl());
                }
            }
        });
    }

    private void initViewPager(ViewPager2 viewPager, TabLayout tabLayout, List<LifeServiceThemeModel> list, int type) {
        // ViewPager2 hosts its pages in an inner RecyclerView at child 0; turning off its
        // overscroll removes the edge glow when swiping past the first or last page.
        View view = viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        viewPager.setAdapter(new LifeHomeTabAdapter(getActivity().getSupportFragmentManager(), getLifecycle(), list, type));
        // Keeps every page of the list alive off screen, so switching tabs does not rebuild page
        // fragments.
        viewPager.setOffscreenPageLimit(list.size());
        //tablayout和viewpager2联动
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabContent(tab.getPosition(), tabLayout, list);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Styles whatever tabs already exist, with the first one highlighted; setTabContent skips
        // null tabs, so tabs that are not yet there are not touched.
        setTabContent(0, tabLayout, list);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(list.get(position).getName()));
        tabLayoutMediator.attach();
    }

    private float getSpSize(int sp) {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so 14 gives 14f;
        // setTextSize(float) then reads it as 14sp.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sp, getResources().getDisplayMetrics());
        return size;
    }

    private void setTabContent(int position, TabLayout tabLayout, List<LifeServiceThemeModel> list) {
        // Loops over every entry in the list rather than the tab count, and uses getTabAt with a
        // null check so extra entries are skipped.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                // A new custom view is inflated on every call and fills in the tab's own text, so
                // each selection rebuilds all tab views from scratch.
                View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_table, null);
                TextView text = tabView.findViewById(R.id.tabTxt);
                if (i == position) {
                    // The selected tab and the other tabs share the 14sp size; they differ only in
                    // colour (blue or grey) and weight (bold or normal).
                    text.setTextSize(getSpSize(14));
                    text.setTextColor(getResources().getColor(R.color.common_blue));
                    text.setTypeface(null, Typeface.BOLD);
                } else {
                    text.setTextSize(getSpSize(14));
                    text.setTextColor(getResources().getColor(R.color.common_grey));
                    text.setTypeface(null, Typeface.NORMAL);
                }
                text.setText(tabAt.getText());
                //先删除上次的
                tabAt.setCustomView(null);
                tabAt.setCustomView(tabView);
            }
        }
    }

    private void initBanner(XBanner xBanner, List<LifeBannerModel> bannerList) {
        // A null or empty list hides the banner completely rather than showing an empty slider.
        if (bannerList == null || bannerList.size() == 0) {
            xBanner.setVisibility(View.GONE);
        } else {
            xBanner.setVisibility(View.VISIBLE);
            final List<ImageBannerItem> bannerItemList = new ArrayList<>();
            for (int j = 0; j < bannerList.size(); j++) {
                // Each banner item holds only the ad's content, which the image loader below uses
                // as the path of the picture.
                bannerItemList.add(new ImageBannerItem(bannerList.get(j).getContent()));
            }
            xBanner.setBannerData(bannerItemList);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    //通过RequestOptions扩展功能
                    RequestOptions options = new RequestOptions().transform(
                            new RoundedCenterCrop(view.getContext(), 6));
                    // The image URL is a fixed prefix joined with the item's path, and it is
                    // loaded with a center crop and corners of radius 6 into the banner's
                    // ImageView.
                    Glide.with(getActivity()).load("https://h5.lifeapp.example/preview" + ((ImageBannerItem) model).getXBannerUrl()).apply(
                            options).into(((ImageView) view));
                }
            });
            // A single ad stays still; auto-play runs only when there are at least two.
            xBanner.setAutoPlayAble(bannerList.size() > 1);
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner xBanner, Object o, View view, int position) {
                    // The bounds check keeps a click on a position past the list from throwing.
                    if (bannerList != null && bannerList.size() > position) {
                        //广告点击量统计
                        AdClickHelper.adClick(bannerList.get(position).getAdvertisingCode());
                        //跳转小程序
                        if (bannerList.get(position).getIntegrationParamsJson() != null && !TextUtils.isEmpty(
                                bannerList.get(position).getIntegrationParamsJson().getAppId())) {
                            // A non-empty mini-program appId takes priority; only without it does
                            // a non-empty accessUrl open an H5 page, and an ad with neither only
                            // records the click.
                            WeChatShareHelper.openWxProgram(getActivity(), bannerList.get(position).getIntegrationParamsJson().getAppId(), bannerList.get(position).getIntegrationParamsJson().getAccessUrl());
                        } else if (!TextUtils.isEmpty(bannerList.get(position).getAccessUrl())) {
                            // Opens the H5 page through the view model, passing the ad's
                            // authentication level with its URL.
                            viewModel.startH5(bannerList.get(position).getAuthenticationLevel(), bannerList.get(position).getAccessUrl(), "", null);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            //加载数据
            viewModel.getBaseBgList();
            // Each theme code is requested separately, and each answer comes back through its own
            // uiEvents signal, so the order of these calls does not fix the order in which the
            // sections render.
            viewModel.getLifeServiceTheme("life_home_hot");
            viewModel.getLifeServiceTheme("life_home_kjrk");
            viewModel.getLifeServiceTheme("life_home_chwl");
            viewModel.getLifeServiceTheme("life_home_jdms");
            viewModel.getLifeServiceTheme("life_home_gzfu");
            viewModel.getLifeServiceTheme("life_home_jzgz");
            viewModel.getLifeServiceTheme("life_home_qmjy");
            viewModel.getLifeServiceTheme("life_home_szxc");
            viewModel.getLifeServiceTheme("life_home_csfw");
            // The numbers 1 and 2 tell the two ad requests apart; their answers arrive as the
            // topAdLoaded and bottomAdLoaded events handled above.
            viewModel.getLifeAdList("life_home_ado", 1);
            viewModel.getLifeAdList("life_home_adt", 2);
        }
    }
}
