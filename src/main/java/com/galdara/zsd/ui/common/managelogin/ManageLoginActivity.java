/*
 * Opens the confirmation step of a scan-to-login. It stores the `uuid` intent extra in the view
 * model and immediately reports result 1 to the server. The screen then waits for the user to
 * confirm or reject through the view model's commands.
 */
package com.galdara.zsd.ui.common.managelogin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ManageLoginBinding;
import unnamed.ViewModelFactory;

public class ManageLoginActivity extends BaseActivity<ManageLoginBinding, ManageLoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_managelogin;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // This must be set before `scanLogin`, because the request sends this field; a missing
        // extra sends null.
        viewModel.uuid = getIntent().getStringExtra("uuid");
        // Result 1 reports that the code was scanned; a successful reply keeps this screen open
        // for the user's decision.
        viewModel.scanLogin(1);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public ManageLoginViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ManageLoginViewModel.class);
    }

}
