/*
 * Shows one wallet change record passed in by the launching screen. initData styles the system
 * bars and puts the WalletChangeLog stored under the "model" extra into the view model's changeLog
 * field. The activity_cashoutdetail layout binds to that field through BR.viewModel. The view
 * model comes from ViewModelFactory through ViewModelProviders, so it is scoped to this activity.
 */
package com.galdara.zsd.ui.wallet.cashoutdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.WalletChangeLog;

import unnamed.CashOutDetailBinding;
import unnamed.ViewModelFactory;

public class CashOutDetailActivity extends BaseActivity<CashOutDetailBinding, CashOutDetailViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // The cast needs the sender to have put a WalletChangeLog under "model"; a missing extra
        // leaves changeLog null.
        viewModel.changeLog.set((WalletChangeLog) getIntent().getSerializableExtra("model"));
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
    public CashOutDetailViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CashOutDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cashoutdetail;
    }
}
