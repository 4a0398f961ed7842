/*
 * Shows the bus lines that pass one station. The station name comes in as the "BusStationName"
 * intent extra and is handed to the view model both as the toolbar title and as the request
 * parameter. The view model then loads the lines. Load-more is turned off, so the layout only
 * supports pull-to-refresh, and every refreshEvent from the view model ends the refresh animation.
 */
package com.galdara.zsd.ui.bus.busstation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.BusStationBinding;
import unnamed.ViewModelFactory;
import androidx.lifecycle.Observer;

/**
 * 公交站点页
 */
public class BusStationActivity extends BaseActivity<BusStationBinding, BusStationViewModel> {

    @Override
    public void initData() {
        //使用ImmersionBar库设置状态栏和导航栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The whole list is fetched in one request with no paging, so only pull-to-refresh is
        // used.
        binding.refreshLayout.setEnableLoadMore(false);

        // This may be null if the caller sent no extra. It must be stored in stationName before
        // getLineInfoByStationName runs, because the request reads the name from that field.
        String stationName = getIntent().getStringExtra("BusStationName");
        //标题
        viewModel.setTitle(stationName);
        //站点名称
        viewModel.stationName.set(stationName);
        //获取该站点的线路信息
        viewModel.getLineInfoByStationName();

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The view model fires this after success, after failure and after completion, so
                // the spinner stops whatever the outcome.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public BusStationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用DefaultViewModelFactory
        BusStationViewModel viewModel  = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(BusStationViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_busstation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
