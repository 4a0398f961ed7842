/*
 * Hosts the 便民服务 screen. It gives BaseActivity the layout id activity_convenience, the binding
 * variable BR.viewModel and a ConvenienceViewModel built by the shared ViewModelFactory. initData
 * sets a dark-font status bar and a white navigation bar, then places one
 * ServiceConvenienceFragment in content_frame.
 */
package com.galdara.zsd.ui.home.convenience;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.service.convenience.ServiceConvenienceFragment;
import com.tencent.qcloud.tuicore.R;

import unnamed.ActivityConvenienceBinding;
import unnamed.ViewModelFactory;

/**
 * <p>描述：便民服务</p>
 */
public class ConvenienceActivity extends BaseActivity<ActivityConvenienceBinding, ConvenienceViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        //状态栏深色字体，导航栏白色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        //便民服务
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
            return;
        }
        ServiceConvenienceFragment tFragment  = new ServiceConvenienceFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_frame, tFragment);
        fragmentTransaction.commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_convenience;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ConvenienceViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the instance to this activity, so a recreated activity gets
        // the same view model back rather than a new one.
        return ViewModelProviders.of(this, factory).get(ConvenienceViewModel.class);
    }

}
