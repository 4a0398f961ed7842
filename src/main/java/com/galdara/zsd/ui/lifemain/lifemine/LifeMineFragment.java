/*
 * Shows the user's "mine" page: it binds LifeMineViewModel, styles the system bars and the refresh
 * layout, and rebuilds a row of item views each time the view model fires its refreshing event.
 * onResume loads the index and the card list only once per fragment instance, and reloads the
 * wallet, score and coupon count on every resume. An app-bar offset listener sets viewModel.count
 * to 1 or 2, and hideLoadingEvent ends the pull-to-refresh animation.
 */
package com.galdara.zsd.ui.lifemain.lifemine;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LifeMineItemViewModel;
import unnamed.DensityUtils;
import unnamed.LifeMineMineBinding;
import unnamed.LifeMineBinding;
import unnamed.ViewModelFactory;

public class LifeMineFragment extends BaseFragment<LifeMineBinding, LifeMineViewModel> {
    /**
     * Becomes true on the first onResume, so the one-time loads do not run again when the user
     * returns to the page.
     */
    private boolean isLoaded = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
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
        // 不允许加载更多
        binding.refreshLayout.setEnableLoadMore(false);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset becomes more negative as the bar collapses. For example, -45px at
                // density 3 is -15dp, which sets count to 2.
                if(DensityUtils.px2dp(getActivity(), verticalOffset)<=-15.0F){
                    viewModel.count.set(2);
                }else{
                    viewModel.count.set(1);
                }
            }
        });
    }


    @Override
    public void initViewObservable() {
        viewModel.uiEvents.hideLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                //刷新结束
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.refreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                //初始化菜单集合
                initMineView();
            }
        });
    }
    //初始化菜单集合View
    private void initMineView(){
        // Clears the old views first, so repeated refreshing events do not add the items twice.
        binding.contentLayout.removeAllViews();
        for (int i = 0; i < viewModel.activityList.size(); i ++) {
            LifeMineMineBinding itemBinding = LifeMineMineBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_life_minemine, null));
            // Each entry gets its own item view model, built with the page view model and a null
            // second argument, and then fed the entry from activityList.
            LifeMineItemViewModel viewModel1 = new LifeMineItemViewModel(viewModel, null);
            viewModel1.item.set(viewModel.activityList.get(i));
            itemBinding.setViewModel(viewModel1);
            binding.contentLayout.addView(itemBinding.getRoot());
        }
        // The shadow is shown only for more than four entries, which also keeps the divisor n-4
        // below above zero.
        if(viewModel.activityList.size()>4){
            binding.shadowLayout.setVisibility(View.VISIBLE);
            // 阴影随滚动偏移
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Scroll listeners on plain Views need API 23; on older devices the shadow stays
                // where it is.
                binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Moves the shadow by the target position minus its current left, so its
                        // left edge ends up at scrollX/84/(n-4)*12. With 6 entries and scrollX 168
                        // that is 168/84/2*12 = 12px.
                        binding.shadowLayout.offsetLeftAndRight((int)((double) scrollX / 84.0 / (viewModel.activityList.size()-4) * 12.0 - binding.shadowLayout.getLeft()));
                    }
                });
            }
        }else{
            binding.shadowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 第一次进入时加载数据，不要每次都加载
        if (!isLoaded) {
            isLoaded = true;
            // 首次加载
            // 获取我的首页
            viewModel.getLifeMineIndex();
            // 获取卡包
            viewModel.getLifeMyCardList();
        }
        // 余额，每次都刷新一次
        viewModel.getLifeMineWallet();
        // 积分，每次都刷新一次
        viewModel.getLifeMineScore();
        // 优惠券数量，每次都刷新一次
        viewModel.getLifeMineCouponNum();
    }

    @Override
    public LifeMineViewModel initViewModel() {
        // The factory supplies the view model's constructor arguments, and ViewModelProviders
        // scopes the instance to this fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LifeMineViewModel.class);
    }
}
