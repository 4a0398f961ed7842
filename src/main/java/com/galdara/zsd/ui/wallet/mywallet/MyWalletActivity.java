/*
 * Wallet overview screen. It styles the status and navigation bars and binds activity_mywallet to
 * a MyWalletViewModel created through ViewModelFactory. It asks that view model to reload the
 * balance on every resume, so the figure is current after the user returns from the cash-out or
 * detail screens.
 */
package com.galdara.zsd.ui.wallet.mywallet;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.MyWalletBinding;
import unnamed.ViewModelFactory;

public class MyWalletActivity extends BaseActivity<MyWalletBinding, MyWalletViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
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
    public MyWalletViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyWalletViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mywallet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the first one, which comes after the fetch the view model
        // constructor already started.
        viewModel.getWalletBalance();
    }
}
