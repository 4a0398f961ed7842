/*
 * Builds a life-services screen on the MVVM base fragment. On its first resume it asks the view
 * model for the background, service themes, ads, live, shop, coupon and tab lists. Observers on
 * the view model's uiState events then fill in the UI: ad results feed an image banner, and tab
 * results either create the pager once or, on later loads, rebuild it or refresh only the current
 * page. initData wires the scroll behaviour: the app bar toggles pull-to-refresh and sets
 * selectedTabIndex, and a horizontal list snaps in 320dp steps while sliding an indicator. The
 * listeners share position, direction, canclick and currentIndex.
 */
package com.galdara.zsd.ui.lifemain.lifelife;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.lifelife.lifelifelist.LifeLifeListFragment;
import com.stx.xhb.androidx.XBanner;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdClickHelper;
import unnamed.ImageBannerItem;
import unnamed.DensityUtils;
import unnamed.LifeLifeFragmentBinding;
import unnamed.LifePagerAdapter;
import unnamed.RoundedCenterCrop;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;
import com.bumptech.glide.request.RequestOptions;

public class LifeLifeFragment extends BaseFragment<LifeLifeFragmentBinding, LifeLifeViewModel> {
    /**
     * Index of the last selected tab, written by the tab listener; when the tab set is unchanged,
     * updateViewPager uses it to choose which page to refresh.
     */
    private int currentIndex = 0;
    /**
     * Null until the first tabLoading event; whether it is set decides between initViewPager and
     * updateViewPager.
     */
    private LifePagerAdapter lifePagerAdapter;
    /**
     * Makes onResume send the seven load requests only on the first resume of this fragment
     * instance.
     */
    private boolean isLoaded = false;

    // The value is passed through unchanged; setTextSize(float) already treats it as sp
    private float getSpSize(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, getResources().getDisplayMetrics());
    }

    private TabLayout.OnTabSelectedListener tabLayoutListener;

    /**
     * Created lazily and cached, so every call returns the same listener; only selection has an
     * effect, restyling all tabs and recording the index.
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (this.tabLayoutListener == null) {
            this.tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    setTabContent(tab.getPosition());
                    currentIndex = tab.getPosition();
                }
            };
        }
        return this.tabLayoutListener;
    }

    private void initBanner() {
        // A null or empty ad list hides the banner and skips all adapter and click setup.
        if (viewModel.banners == null || viewModel.banners.size() == 0) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);

        // Each ad's getContent becomes the item's url, which loadBanner appends to a fixed preview
        // prefix.
        List<ImageBannerItem> mData = new ArrayList<>();
        for (int i = 0; i < viewModel.banners.size(); i++) {
            mData.add(new ImageBannerItem(viewModel.banners.get(i).getContent()));
        }
        binding.banner.setBannerData(mData);

        binding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each image is loaded by Glide with a RoundedCenterCrop transform straight into
                // the item view, which is cast to ImageView.
                RequestOptions secondRoundCorner = new RequestOptions()
                        .transform(new RoundedCenterCrop(view.getContext(), 6));

                Glide.with(getActivity())
                        .load("https://h5.portal.example/preview" + ((ImageBannerItem) model).getXBannerUrl())
                        .apply(secondRoundCorner)
                        .into((ImageView) view);
            }
        });
        // Autoplay is enabled only for two or more banners, so a single image stays still.
        binding.banner.setAutoPlayAble(viewModel.banners.size() > 1);
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The click reads viewModel.banners at click time, not the list the items were
                // built from, so an index beyond its current size is ignored.
                if (viewModel.banners == null || viewModel.banners.size() <= position) {
                    return;
                }
                // The click is reported before navigation, for every in-range click, even when no
                // target is opened.
                AdClickHelper.adClick(viewModel.banners.get(position).getAdvertisingCode());
                // A params object with a non-empty app id takes precedence; otherwise a non-empty
                // access url goes to startH5 with the ad's authentication level, an empty string
                // and null; with neither, nothing opens.
                if (viewModel.banners.get(position).getIntegrationParamsJson() != null
                        && !TextUtils.isEmpty(viewModel.banners.get(position).getIntegrationParamsJson().getAppId())) {
                    WeChatShareHelper.openWxProgram(getActivity(),
                            viewModel.banners.get(position).getIntegrationParamsJson().getAppId(),
                            viewModel.banners.get(position).getIntegrationParamsJson().getAccessUrl());
                } else {
                    if (!TextUtils.isEmpty(viewModel.banners.get(position).getAccessUrl())) {
                        viewModel.startH5(viewModel.banners.get(position).getAuthenticationLevel(),
                                viewModel.banners.get(position).getAccessUrl(),
                                "",
                                null);
                    }
                }
            }
        });
    }

    private void initViewPager() {
        // If the pager's first child is a RecyclerView, its overscroll effect is turned off; any
        // other child is left as is.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Keeping every tab page alive avoids recreating pages on tab switches; updateViewPager
        // resets this limit when the tab count changes.
        binding.viewPager.setOffscreenPageLimit(viewModel.tabs.size());  //设置缓存数量
        lifePagerAdapter = new LifePagerAdapter(getChildFragmentManager(), viewModel.tabs);
        binding.viewPager.setAdapter(lifePagerAdapter);

        // setupWithViewPager creates the tabs from the adapter's titles, so it must follow
        // setAdapter, and the custom views set below replace those default tab views.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());

        // Styles the first tab as selected, matching currentIndex's initial 0.
        setTabContent(0);
    }

    /**
     * Rebuilds every tab's custom view on each call: the tab at index gets a visible expand icon
     * with 16 bold black text, and the others get an invisible icon that still takes space, with
     * 14 normal grey text. Tabs the layout lacks are skipped.
     */
    private void setTabContent(int index) {
        for (int i = 0; i < viewModel.tabs.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_main, null);
            TextView title = inflate.findViewById(R.id.title);
            ImageView expand = inflate.findViewById(R.id.expand);
            if (i == index) {
                expand.setVisibility(View.VISIBLE);
                title.setTextSize(getSpSize(16));
                title.setTextColor(getResources().getColor(R.color.black));
                title.setTypeface(null, Typeface.BOLD);
            } else {
                expand.setVisibility(View.INVISIBLE);
                title.setTextSize(getSpSize(14));
                title.setTextColor(getResources().getColor(R.color.color_999));
                title.setTypeface(null, Typeface.NORMAL);
            }
            // The text comes from tab.getText(), the adapter title that setupWithViewPager
            // assigned.
            title.setText(tab.getText());
            tab.setCustomView(null);
            tab.setCustomView(inflate);
        }

    }

    /**
     * Compares the new tabs with tabsBackup by getType. A size difference, or any new type missing
     * from the backup, forces a rebuild. Example: backup [a,b] against new [b,c] fails on c and
     * rebuilds; new [b,a] matches, so only the current page refreshes. This is a membership check,
     * so [a,a] against [a,b] also counts as unchanged.
     */
    private void updateViewPager() {
        // An empty list returns before tabsBackup is touched, so the previous backup stays as the
        // baseline.
        if (viewModel.tabs.size() == 0) {
            return;
        }
        boolean needChange = false;
        if (viewModel.tabs.size() != viewModel.tabsBackup.size()) {
            needChange = true;
        } else {
            List<String> tab = new ArrayList<>();
            List<String> tabBackup = new ArrayList<>();
            for (int i = 0; i < viewModel.tabs.size(); i++) {
                tab.add(viewModel.tabs.get(i).getType());
            }
            for (int i = 0; i < viewModel.tabsBackup.size(); i++) {
                tabBackup.add(viewModel.tabsBackup.get(i).getType());
            }
            for (int i = 0; i < tab.size(); i++) {
                if (!tabBackup.contains(tab.get(i))) {
                    needChange = true;
                }
            }
        }
        // The backup is replaced before acting, so the next load is compared against this one.
        viewModel.tabsBackup.clear();
        viewModel.tabsBackup.addAll(viewModel.tabs);
        if (needChange) {
            lifePagerAdapter.notifyDataSetChanged();
            binding.viewPager.setOffscreenPageLimit(viewModel.tabs.size());
        } else {
            // With no structural change, only the page at currentIndex is refreshed, and only if
            // it is a LifeLifeListFragment; the other pages keep their data.
            Fragment fragment = lifePagerAdapter.getFragment(currentIndex);
            if (fragment != null && fragment instanceof LifeLifeListFragment) {
                ((LifeLifeListFragment) fragment).refresh();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_life;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private int position = 0;
    private int canclick = 0;
    private String direction;

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Refresh is allowed only while the app bar is fully expanded (offset 0); any
                // collapse gives a negative offset and disables it.
                if (verticalOffset >= 0) {
                    binding.refreshLayout.setEnableRefresh(true);
                } else {
                    binding.refreshLayout.setEnableRefresh(false);
                }
                // The offset is converted to dp: a collapse of 110dp or more sets selectedTabIndex
                // to 2, anything less sets 1. For example, -330px at density 3 is about -110dp,
                // which gives 2.
                if (DensityUtils.px2dp(getActivity(), verticalOffset) <= -110) {
                    viewModel.selectedTabIndex.set(2);
                } else {
                    viewModel.selectedTabIndex.set(1);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is dragging and 0 is idle. canclick marks that a drag started, so
                // snapping runs only on the idle that follows a user drag. Resetting it below
                // keeps the idle that ends smoothScrollBy from snapping again.
                if (newState == 1 && canclick == 0) {
                    canclick = 1;
                }
                // After a drag ends, snap the list to the next 320dp step in the scroll direction
                if (newState == 0 && canclick == 1) {
                    // Example with width 960px (density 3) and position 1000: moving right, 1000 %
                    // 960 = 40, so it scrolls 920 to reach 1920. Moving left, Java's % takes the
                    // dividend's sign, so 1000 % -960 = 40 and it scrolls -40 back to 960.
                    int width = DensityUtils.dp2px(getActivity(), 320);
                    // A position already on a multiple of the step needs no snap.
                    if (position % width != 0) {
                        if ("right".equals(direction)) {
                            binding.recyclerView.smoothScrollBy((width - position % width), 0);
                        }
                        if ("left".equals(direction)) {
                            binding.recyclerView.smoothScrollBy(-(position % -width), 0);
                        }
                    }
                    canclick = 0;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulates every dx, including the snap scrolls themselves, as the pixel offset
                // from the start; dx of 0 keeps the previous direction.
                position += dx;
                if (dx < 0) {
                    direction = "left";
                } else if (dx > 0) {
                    direction = "right";
                }
                // Moves the indicator by the scrolled fraction of the free width. Example: range
                // 3000 and extent 1000 give max 2000; offset 500 is 0.25; with widths 200 and 50
                // that is 37.5px. When the content fits (max ≤ 0), it stays at 0.
                int maxDistance = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                float distance = maxDistance <= 0 ? 0 : recyclerView.computeHorizontalScrollOffset() * 1.0f / maxDistance
                        * (binding.topLayout.getWidth() - binding.bottomLayout.getWidth());
                binding.bottomLayout.setTranslationX(distance);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int mDistance = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                float translation = mDistance <= 0 ? 0 : recyclerView.computeHorizontalScrollOffset() * 1.0f / mDistance
                        * (binding.topLayout.getWidth() - binding.bottomLayout.getWidth());
                binding.bottomLayout.setTranslationX(translation);
            }
        });
    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // Observers are bound to this fragment's lifecycle; the first tab event builds the pager
        // and later events diff against the backup.
        viewModel.uiState.tabLoading.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (lifePagerAdapter != null) {
                    updateViewPager();
                } else {
                    initViewPager();
                }
            }
        });
        viewModel.uiState.serviceLoading.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each service load puts the indicator back at its leftmost position.
                binding.bottomLayout.setTranslationX(0);
            }
        });
        viewModel.uiState.dismissLoading.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Ends the pull-to-refresh animation.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiState.adLoading.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Rebuilds the banner data and listeners from viewModel.banners on every ad event.
                initBanner();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes skip these requests; results arrive through the observers registered in
        // initViewObservable.
        if (!isLoaded) {
            isLoaded = true;
            viewModel.getLifeTopBg();
            viewModel.getLifeServiceTheme();
            viewModel.getLifeAdList();
            viewModel.getLifeLifeLiveList();
            viewModel.getLifeLifeShopList();
            viewModel.getLifeLifeCouponList();
            viewModel.getLifeLifeTabList();
        }
    }

    @Override
    public LifeLifeViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes; the factory is built from the Application.
        return ViewModelProviders.of(this, viewModelFactory).get(LifeLifeViewModel.class);
    }
}
