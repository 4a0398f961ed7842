/*
 * Screen for editing the nickname. It styles the system bars and copies the event-report app name
 * and code from the "eventAppName" and "eventAppCode" extras onto NicknameViewModel, which passes
 * them to EventReportHelper. The nickname itself is loaded in the view model's constructor, not
 * here.
 */
package com.galdara.zsd.ui.userinfo.name;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.NicknameBindingBase;
import unnamed.ViewModelFactory;

public class NicknameActivity extends BaseActivity<NicknameBindingBase, NicknameViewModel> {

    @Override
    public void initData() {
        //黑色字体,使用immersionbar库
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        // If an extra is missing, the field stays null. These values are only forwarded into event
        // reports.
        viewModel.appName=getIntent().getStringExtra("eventAppName");
        viewModel.appCode=getIntent().getStringExtra("eventAppCode");
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public NicknameViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建NicknameViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NicknameViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // 布局资源id
        return R.layout.activity_nickname;
    }

    @Override
    public int initVariableId() {
        // ViewModel的绑定变量id
        return BR.viewModel;
    }
}
