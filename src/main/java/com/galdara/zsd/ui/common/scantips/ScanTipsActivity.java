/*
 * Hosts the tips page that ScanResultViewModel opens. initData only styles the status and
 * navigation bars. The other overrides give BaseActivity the view model, the activity_scantips
 * layout and the binding variable id, so the page's content comes from that layout bound to
 * ScanTipsViewModel.
 */
package com.galdara.zsd.ui.common.scantips;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ScanTipsBinding;
import unnamed.ViewModelFactory;

public class ScanTipsActivity extends BaseActivity <ScanTipsBinding, ScanTipsViewModel> {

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
    public ScanTipsViewModel initViewModel(){
        // A factory is required because ScanTipsViewModel's constructor takes an Application and
        // an API service.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ScanTipsViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState){
        return R.layout.activity_scantips;
    }

    @Override
    public int initVariableId(){
        return BR.viewModel;
    }

}
