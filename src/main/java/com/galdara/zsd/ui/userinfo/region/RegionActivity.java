/*
 * Hosts the region picker. It sets dark status bar icons and a white navigation bar, then hands
 * the event-tracking name and code from the launching intent to the view model. The region list is
 * built in the view model's constructor, so nothing else is loaded here.
 */
package com.galdara.zsd.ui.userinfo.region;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.RegionBinding;
import unnamed.ViewModelFactory;

public class RegionActivity extends BaseActivity<RegionBinding, RegionViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // getStringExtra yields null for a missing extra; those nulls are passed on to saveEvent.
        viewModel.eventAppName = getIntent().getStringExtra("eventAppName");
        viewModel.eventAppCode = getIntent().getStringExtra("eventAppCode");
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_region;
    }

    @Override
    public RegionViewModel initViewModel() {
        // The factory provides the constructor arguments, and ViewModelProviders keeps one
        // instance per activity.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        RegionViewModel viewModel = ViewModelProviders.of(this, factory).get(RegionViewModel.class);
        return viewModel;
    }
}
