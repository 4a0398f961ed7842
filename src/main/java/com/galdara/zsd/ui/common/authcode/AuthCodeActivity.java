/*
 * Hosts the authorization consent screen. It copies three intent extras into the view model: an
 * H5AuthCodeModel, an AuthCodeModel and a uuid string. It then asks the view model to build the
 * scope list from the AuthCodeModel. Pressing back posts an AppAuthCodeBean on EventBus that
 * carries the H5 state when present and no code.
 */
package com.galdara.zsd.ui.common.authcode;

import unnamed.EventBus;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.bean.AppAuthCodeBean;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.AuthCodeBinding;
import unnamed.ViewModelFactory;

/**
 * 授权码页
 */
public class AuthCodeActivity extends BaseActivity<AuthCodeBinding, AuthCodeViewModel> {

    @Override
    public void initData() {
        //使用ImmersionBar库设置状态栏和导航栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        //h5授权码model
        viewModel.h5Model = (H5AuthCodeModel) getIntent().getSerializableExtra("h5Model");
        //App授权码model
        viewModel.codeModel.set((AuthCodeModel) getIntent().getSerializableExtra("codeModel"));
        //获取uuid
        viewModel.uuid =  getIntent().getStringExtra("uuid");

        // This must come after codeModel is set. It reads codeModel and leaves the list untouched
        // when the model is null or has no scopes.
        viewModel.initDataList();
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    /***
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The bean gets no code here, and state stays unset when h5Model is null. It has the same
        // shape as the event posted by the view model's close command.
        AppAuthCodeBean appAuthCodeBean = new AppAuthCodeBean();
        if (viewModel.h5Model != null) {
            //h5的state
            appAuthCodeBean.state = viewModel.h5Model.getState();
        }

        //发送事件
        EventBus.getDefault().post(appAuthCodeBean);
    }

    @Override
    public AuthCodeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用DefaultViewModelFactory
        AuthCodeViewModel viewModel  = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(AuthCodeViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_authcode;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
