/*
 * Shows the stored real-name details of the current user. It binds the activity_myrealname layout
 * to a MyRealNameViewModel built through the shared ViewModelFactory and exposes it to the layout
 * as BR.viewModel. On initData it styles the status and navigation bars.
 */
package com.galdara.zsd.ui.mine.myrealname;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.MyRealNameBinding;
import unnamed.ViewModelFactory;

public class MyRealNameActivity extends BaseActivity<MyRealNameBinding, MyRealNameViewModel> {
    @Override
    public void initData() {
        //使用ImmersionBar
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
    public MyRealNameViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // ViewModelProviders ties the instance to this activity, so it survives configuration
        // changes instead of being rebuilt.
        return ViewModelProviders.of(this, factory).get(MyRealNameViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_myrealname;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
