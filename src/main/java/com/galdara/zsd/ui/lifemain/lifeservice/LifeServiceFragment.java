/*
 * Drives the life-service home screen: it binds the layout to a LifeServiceViewModel, styles the
 * status and navigation bars, and turns scroll positions into UI state. App-bar offsets set the
 * view model's toolbarState, and horizontal RecyclerView scrolling moves a thumb view along a
 * track view. The three data requests run once, on the first onResume. Pull-to-refresh is ended
 * whenever the view model fires finishRefreshEvent.
 */
package com.galdara.zsd.ui.lifemain.lifeservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LifeServiceFragmentBinding;
import unnamed.DensityUtils;
import unnamed.ViewModelFactory;

/**
 * 生活服务首页
 */
public class LifeServiceFragment extends BaseFragment<LifeServiceFragmentBinding, LifeServiceViewModel> {


    /**
     * 是否第一次加载数据
     */
    private boolean isLoaded = false;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_service;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LifeServiceViewModel initViewModel() {
        // The view model is obtained through ViewModelFactory so that it can be built with
        // constructor arguments, which the no-argument default factory cannot supply.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(LifeServiceViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        //刷新后，结束头部刷新View
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Only pull-down refresh is used; this page has no paging, so load-more is switched off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses.
                // The offset is converted to dp so the threshold does not depend on screen
                // density. An offset of -100 dp or further sets toolbarState to 2; anything
                // shallower, including 0, sets it to 1.
                float dis = DensityUtils.px2dp(getActivity(), verticalOffset);
                if (dis <= -100) {
                    viewModel.toolbarState.set(2);
                } else {
                    viewModel.toolbarState.set(1);
                }

            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //1.获取横向Range
                int hRange = recyclerView.computeHorizontalScrollRange();
                //2.获取横向铺满控件需要多少个Extent
                int hExtent = recyclerView.computeHorizontalScrollExtent();
                //3.获取当前偏移的距离  ,布局是一个一个加载的  view.getleft就一个view的offX
                int offSideX = recyclerView.computeHorizontalScrollOffset();
                //线条长度 - 指示器长度
                //offSideX / (hRange - hExstand) == transLeft / (lineWidth - vIndicatorWidth)
                float translation = hRange > hExtent ? (float) (1.0 * offSideX) / (hRange - hExtent) * (binding.trackView.getWidth() - binding.thumbView.getWidth()) : 0f;
                binding.thumbView.setTranslationX(translation);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard makes the three requests run only on the first resume, not every time the
        // fragment comes back to the foreground. Later reloads go through the view model's
        // refreshCommand. The flag lives in the fragment instance, so a newly created fragment
        // loads again.
        if (!isLoaded) {
            isLoaded = true;
            viewModel.getLifeTopBg();
            viewModel.getLifeServiceTheme();
            viewModel.getLifeServiceIndex();
        }

    }
}
