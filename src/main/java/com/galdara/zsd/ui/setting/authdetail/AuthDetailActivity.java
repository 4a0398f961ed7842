/*
 * Shows the detail page for one authorization. It styles the status and navigation bars, copies
 * the event app name and code from the launching intent into the view model, and then asks the
 * view model to load the detail for the intent's clientId. The view model comes from
 * ViewModelFactory so it can be built with constructor arguments, and the layout binds it through
 * the viewModel variable.
 */
package com.galdara.zsd.ui.setting.authdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.AuthDetailBinding;
import unnamed.ViewModelFactory;

/**
 * Describe: 授权详情
 */
public class AuthDetailActivity extends BaseActivity<AuthDetailBinding, AuthDetailViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // saveEvent in the view model reads these two fields, so they are copied here before the
        // detail load starts.
        viewModel.eventAppName = getIntent().getStringExtra("eventAppName");
        viewModel.eventAppCode = getIntent().getStringExtra("eventAppCode");
        //接收授权信息
        String clientId = getIntent().getStringExtra("clientId");
        //获取授权详情
        viewModel.getAuthDetail(clientId);
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public AuthDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，这样ViewModel才能有参数
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AuthDetailViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_authdetail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
