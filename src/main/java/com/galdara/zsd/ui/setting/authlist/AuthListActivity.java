/*
 * Hosts the authorization list screen. It styles the system bars, passes the event app name and
 * code to the view model, and reloads the list each time the screen resumes. It observes the view
 * model's refresh signal to stop the refreshLayout animation after each load.
 */
package com.galdara.zsd.ui.setting.authlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.AuthListBinding;
import unnamed.ViewModelFactory;

/**
 * Describe: 授权列表
 */
public class AuthListActivity extends BaseActivity<AuthListBinding, AuthListViewModel> {


    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.eventAppName = getIntent().getStringExtra("eventAppName");
        viewModel.eventAppCode = getIntent().getStringExtra("eventAppCode");
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initViewObservable() {
        // The view model calls this signal from its success, error and completion callbacks, so
        // the refresh animation stops whether the load succeeds or fails.
        viewModel.refreshEvent.signal.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading more is turned off on every resume, and the list is fetched in a single request
        // without paging.
        binding.refreshLayout.setEnableLoadMore(false);
        //获取授权列表
        viewModel.getAuthList();
    }


    @Override
    public AuthListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，这样ViewModel才能有参数
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AuthListViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_authlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
