/*
 * Shows one bus line's detail screen. It reads the line number, station id and direction from the
 * launching Intent and hands them to BusDetailViewModel, which starts the first load. It then
 * passes the view model's refresh-finished and scroll events on to the pull-to-refresh layout and
 * the station list.
 */
package com.galdara.zsd.ui.bus.busdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ViewModelFactory;
import unnamed.BusDetailBinding;

public class BusDetailActivity extends BaseActivity<BusDetailBinding, BusDetailViewModel> {

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Only pull-to-refresh is used, because every load replaces the whole station list and
        // nothing is paged.
        binding.refreshLayout.setEnableLoadMore(false);

        String stationid = getIntent().getStringExtra("BusStationId");
        String busLineNo = getIntent().getStringExtra("BusLineNo");
        // A missing extra falls back to direction 0, which matches the view model's initial upDown
        // value.
        int upDown = getIntent().getIntExtra("BusUpDown",0);
        // This is set before the request so the first load shows the loading dialog. Nothing here
        // resets it, so later refreshes and reversals show the dialog too.
        viewModel.showLoading = true;
        viewModel.setTitle(busLineNo);
        viewModel.stationId.set(stationid);
        viewModel.busLineNo.set(busLineNo);
        viewModel.upDown.set(upDown);
        // The request reads busLineNo and upDown set above. stationId is stored but is not sent
        // with the request.
        viewModel.getBusLineDetailByLineNo();
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initViewObservable() {
        // Each event calls into a view, so these observers need binding to exist already; the
        // scroll event carries a list index.
        viewModel.uiEvents.finishRefresh.observe(this, o -> binding.refreshLayout.finishRefresh());
        viewModel.uiEvents.scrollToPosition.observe(this, s -> binding.recyclerView.scrollToPosition(s));
    }


    @Override
    public BusDetailViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BusDetailViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return  R.layout.activity_bus_detail;
    }

}
