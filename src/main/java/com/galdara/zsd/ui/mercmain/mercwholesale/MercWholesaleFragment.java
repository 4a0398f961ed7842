/*
 * Builds the merchant wholesale screen: a collapsing header, a horizontally scrolling strip with
 * its own scroll indicator, and a ViewPager of tabs driven by MercWholesaleViewModel. On the first
 * resume it asks the view model for labels, order counts, the order menu, topic goods,
 * recommendations and tabs. Each tabToggle event either builds the pager, the first time, or
 * compares tabList with tabCache to choose between rebuilding the pages and refreshing only the
 * current one. Tab styling is redone for all tabs on every selection, and currentIndex records the
 * selected tab for that partial refresh. Pull-to-refresh works only while the header is fully
 * expanded, and it ends when the view model fires dismissDialog.
 */
package com.galdara.zsd.ui.mercmain.mercwholesale;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.mercwholesale.mercwholesalelist.MercWholesaleListFragment;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MercWholesaleBinding;
import unnamed.MercWholesalePagerAdapter;
import unnamed.ViewModelFactory;

public class MercWholesaleFragment extends BaseFragment<MercWholesaleBinding, MercWholesaleViewModel> {
    //ViewPager适配器
    private MercWholesalePagerAdapter wholesalePagerAdapter;
    //当前tab索引
    private int currentIndex = 0;
    //是否加载完毕
    private boolean isLoaded = false;

    //TabLayout改变监听
    private TabLayout.OnTabSelectedListener tabLayoutListener;

    /**
     * sp转textSize
     */
    private float getSpSize(int sp) {
        // COMPLEX_UNIT_PX returns the value unchanged, so 16 stays 16; TextView.setTextSize(float)
        // then reads it as sp, giving 16sp.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sp, getResources().getDisplayMetrics());
    }

    /**
     * 获取TabLayout的改变事件
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        // Built lazily and kept, so every call returns the same listener instance.
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    //设置tab的值
                    setTabContent(tab.getPosition());
                    // Styling uses the new position before currentIndex is updated;
                    // updateViewPager reads currentIndex to pick the page to refresh.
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

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        //去除ViewPager的滑动阴影
        View rvChild = binding.viewPager.getChildAt(0);
        // The overscroll effect is removed only when the pager's first child is a RecyclerView;
        // otherwise this step is skipped.
        if (rvChild instanceof RecyclerView) {
            rvChild.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // A limit equal to the tab count keeps every page alive once it is created, so switching
        // tabs does not recreate pages.
        binding.viewPager.setOffscreenPageLimit(viewModel.tabList.size());
        wholesalePagerAdapter = new MercWholesalePagerAdapter(getChildFragmentManager(), viewModel.tabList);
        binding.viewPager.setAdapter(wholesalePagerAdapter);
        // The tabs are created from the adapter's pages here, so setTabContent must run after this
        // call to find them.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        //默认第一个
        setTabContent(0);
    }

    /**
     * 设置TabLayout的tab内容
     */
    private void setTabContent(int position) {
        // Every tab gets a freshly inflated view on each call, not only the two whose state
        // changed; with 5 tabs one selection inflates 5 views.
        for (int i = 0; i < viewModel.tabList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View view;
                view = LayoutInflater.from(getActivity()).inflate(R.layout.merc_wholesale_nav_item, null);
                TextView textView = view.findViewById(R.id.tv_tab);
                // The selected tab gets size 16, color_FF5825 and bold; every other tab gets size
                // 14, color_666666 and normal weight.
                if (i == position) {
                    textView.setTextSize(getSpSize(16));
                    textView.setTextColor(getResources().getColor(R.color.color_FF5825));
                    textView.setTypeface(null, Typeface.BOLD);
                } else {
                    textView.setTextSize(getSpSize(14));
                    textView.setTextColor(getResources().getColor(R.color.color_666666));
                    textView.setTypeface(null, Typeface.NORMAL);
                }
                textView.setText(tab.getText());
                //添加前先将原来的清空
                tab.setCustomView(null);
                tab.setCustomView(view);
            }
        }

    }

    /**
     * 对ViewPager的tab进行更新
     */
    private void updateViewPager() {
        // An empty tab list returns early and leaves tabCache and the pages as they were.
        if (viewModel.tabList.size() == 0) {
            return;
        }
        boolean reset = true;
        // Lists of different sizes always rebuild. With equal sizes the check only asks whether
        // each new id appears among the cached ids, so order is ignored: new [a, b] against cache
        // [b, a] gives no rebuild, while [a, b] against [a, c] rebuilds because b is missing.
        if (viewModel.tabList.size() == viewModel.tabCache.size()) {
            List<String> listOne = new ArrayList<>();
            List<String> listSo = new ArrayList<>();
            for (int i = 0; i < viewModel.tabList.size(); i++) {
                listOne.add(viewModel.tabList.get(i).getId());
            }
            for (int i = 0; i < viewModel.tabCache.size(); i++) {
                listSo.add(viewModel.tabCache.get(i).getId());
            }
            //判定一下两个列表的值是否一毛一样
            reset = false;
            for (int i = 0; i < listOne.size(); i++) {
                if (!listSo.contains(listOne.get(i))) {
                    reset = true;
                }
            }
        }

        // The cache is replaced on every non-empty update, so the next comparison is made against
        // this list.
        viewModel.tabCache.clear();
        viewModel.tabCache.addAll(viewModel.tabList);
        //如果ID列表变化了，就更新ViewPager
        if (reset) {
            // After the adapter is told the pages changed, the offscreen limit is set again to the
            // new tab count.
            wholesalePagerAdapter.notifyDataSetChanged();
            binding.viewPager.setOffscreenPageLimit(viewModel.tabList.size());
        } else {
            //如果没变化，则刷新某个Fragment
            Fragment fragment = wholesalePagerAdapter.getFragment(currentIndex);
            if (fragment != null && fragment instanceof MercWholesaleListFragment) {
                ((MercWholesaleListFragment) fragment).refresh();
            }
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_merc_wholesale;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        binding.refreshLayout.setEnableLoadMore(false);
        // The vertical offset is 0 when the header is fully expanded and negative as it collapses,
        // so pull-to-refresh can start only from the top.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //AppBarLayout偏移量不小于0时，下拉刷新可用
                if (verticalOffset >= 0) {
                    binding.refreshLayout.setEnableRefresh(true);
                } else {
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }
        });

        //处理联动区域的滑动
        binding.scrollRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //根据RecyclerView的滚动距离设置高亮的位移
                int range = recyclerView.computeHorizontalScrollRange();
                int extent = recyclerView.computeHorizontalScrollExtent();
                int offset = recyclerView.computeHorizontalScrollOffset();
                // This is the fraction of the scrollable distance covered, from 0 to 1. When the
                // content fits (range not above extent) it stays 0, which also avoids dividing by
                // zero. For example, range 1000, extent 400 and offset 300 give 0.5.
                float percent = range > extent ? (float) (offset * 1.0) / (range - extent) : 0f;
                // The thumb moves within the track width minus its own width; with a track of 100,
                // a thumb of 40 and a fraction of 0.5, it moves 30 pixels.
                float move = percent * (binding.scrollTrack.getWidth() - binding.scrollThumb.getWidth());
                binding.scrollThumb.setTranslationX(move);
            }
        });
    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        //列表数量更新事件
        viewModel.uiChangeEvents.tabToggle.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //第一次创建，后续更新
                if (wholesalePagerAdapter != null) {
                    updateViewPager();
                } else {
                    initViewPager();
                }
            }
        });

        //滚动位移重置事件
        viewModel.uiChangeEvents.menuToggle.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Puts the indicator thumb back at the start of the track.
                binding.scrollThumb.setTranslationX(0);
            }
        });

        //刷新完成
        viewModel.uiChangeEvents.dismissDialog.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //结束刷新
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The six requests run once per fragment instance, on its first resume; later resumes
        // reload nothing.
        if (!isLoaded) {
            isLoaded = true;
            //商户标签
            viewModel.getMercWholesaleLabel();
            //订单数量
            viewModel.getMercWholesaleOrder();
            //订单导航
            viewModel.getMercWholesaleMenu();
            //项目专区
            viewModel.getMercWholesaleTopicGoods();
            //为你推荐
            viewModel.getRecommendMerchandise();
            //栏目导航
            viewModel.getMercWholesaleTab();
        }
    }

    @Override
    public MercWholesaleViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment; the factory supplies the Application and SmartCityApiService
        // that the view model constructor needs.
        return ViewModelProviders.of(this, factory).get(MercWholesaleViewModel.class);
    }
}
