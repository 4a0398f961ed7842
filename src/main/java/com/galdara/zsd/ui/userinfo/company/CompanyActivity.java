/*
 * Hosts the work-unit screen. It styles the system bars and obtains CompanyViewModel through
 * ViewModelFactory, so the model receives its Application and SmartCityApiService constructor
 * arguments. It then copies the caller's intent extras into the model before the user acts.
 */
package com.galdara.zsd.ui.userinfo.company;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.BaseCompanyBinding;
import unnamed.ViewModelFactory;

public class CompanyActivity extends BaseActivity<BaseCompanyBinding, CompanyViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // These two extras are only stored here. CompanyViewModel.saveEvent passes them into every
        // event report, so a caller that omits them gets null in each report.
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
        return R.layout.activity_company;

    }

    @Override
    public CompanyViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());

        return ViewModelProviders.of(this, factory).get(CompanyViewModel.class);

    }
}
