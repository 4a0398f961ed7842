/*
 * Shows the services under one page code. initData reads the title, bannerUrl and pageCode extras
 * from the launching intent, shows the loading dialog and has MiddleListViewModel fetch the list.
 * initViewObservable stops the pull-to-refresh animation each time the view model fires
 * loadCompleteEvent, which it does after every request, whether it succeeds or fails.
 */
package com.galdara.zsd.ui.home.convenience;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.MiddleListBinding;
import unnamed.ViewModelFactory;

/**
 * <p>描述：三级列表</p>
 */
public class MiddleListActivity extends BaseActivity<MiddleListBinding, MiddleListViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        //状态栏深色字体，导航栏白色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        //显示加载动画
        showDialog();
        // Only pull-to-refresh is offered, because the request carries no paging parameter and
        // returns the whole list at once.
        binding.refreshLayout.setEnableLoadMore(false);

        //标题
        viewModel.setTitle(getIntent().getStringExtra("title"));

        //横幅地址
        viewModel.bannerUrl.set(getIntent().getStringExtra("bannerUrl"));

        //获取服务列表
        viewModel.getServiceList(getIntent().getStringExtra("pageCode"));
    }

    @Override
    public void initViewObservable() {
        //结束刷新动画
        viewModel.uiEvents.loadCompleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // The event fires on success, on error and on completion, so the spinner stops
                // even when a request fails.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_middle_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MiddleListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MiddleListViewModel.class);
    }
}
