/*
 * Shows a life search service screen whose title comes from the launching intent's "title" extra,
 * with dark status and navigation bar icons over a white navigation bar. The view model supplies
 * the list and the toolbar. This activity only binds them and stops the pull-to-refresh animation
 * when the view model posts finishRefresh.
 */
package com.galdara.zsd.ui.search.lifesearchservice;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LifeSearchServiceBinding;
import unnamed.ViewModelFactory;

public class LifeSearchServiceActivity extends BaseActivity<LifeSearchServiceBinding, LifeSearchServiceViewModel> {

    @Override
    public void initData() {


        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // The view model already exists here, so the toolbar title can be set from the extra; a
        // missing extra passes null.
        viewModel.setTitle(getIntent().getStringExtra("title"));

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public LifeSearchServiceViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LifeSearchServiceViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lifesearch_service;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The posted value is ignored, and any post stops the refresh indicator.
        viewModel.events.finishRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
