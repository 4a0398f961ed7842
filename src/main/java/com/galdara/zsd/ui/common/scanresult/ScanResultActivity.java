/*
 * Displays the text passed in the "result" intent extra on a data-bound screen. initData styles
 * the system bars, copies that text into the view model and flags whether it contains Chinese
 * characters. The other overrides supply the view model, layout and binding variable that
 * BaseActivity wires together.
 */
package com.galdara.zsd.ui.common.scanresult;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ScanResultBinding;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class ScanResultActivity extends BaseActivity <ScanResultBinding, ScanResultViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.resultText.set(getIntent().getStringExtra("result"));
        // A count of 0 sets hasChinese false, and any other count, e.g. 3, sets it true.
        if (StringUtils.countChineseChar(viewModel.resultText.get())  ==  0){
            viewModel.hasChinese.set(false);
        } else {
            viewModel.hasChinese.set(true);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public ScanResultViewModel initViewModel(){
        // A factory is needed because ScanResultViewModel has no no-argument constructor: it takes
        // an Application and an API service.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ScanResultViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState){
        return R.layout.activity_scanresult;
    }

    @Override
    public int initVariableId(){
        return BR.viewModel;
    }

}
