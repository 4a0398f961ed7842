/*
 * Hosts the personal information query screen: BaseActivity shows the layout from initContentView,
 * binds the InfoQueryViewModel built through ViewModelFactory under the viewModel variable id, and
 * initData styles the system bars.
 */
package com.galdara.zsd.ui.setting.infoquery;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ActivityInfoqueryBinding;
import unnamed.ViewModelFactory;

public class InfoQueryActivity extends BaseActivity<ActivityInfoqueryBinding, InfoQueryViewModel> {

    @Override
    public void initData() {
        // Dark status bar text and dark navigation icons on a white navigation bar keep the system
        // icons readable over the light screen.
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
    public InfoQueryViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建InfoQueryViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory supplies the Application and API service constructor arguments, and
        // ViewModelProviders keeps the same instance across configuration changes.
        return ViewModelProviders.of(this, factory).get(InfoQueryViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_infoquery;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
