/*
 * Hosts the district picker. It gives BaseActivity the layout id activity_district, the binding
 * variable BR.viewModel and a DistrictViewModel from the shared factory. The activity itself only
 * styles the system bars, because the rows are built by the view model's constructor and the view
 * model's selectItem calls finish.
 */
package com.galdara.zsd.ui.home.district;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.DistrictBinding;
import unnamed.ViewModelFactory;

/**
 * <p>描述：选择地区</p>
 */
public class DistrictActivity extends BaseActivity<DistrictBinding, DistrictViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * There is no intent data to read and no fragment to add, because DistrictViewModel builds its
     * list in its constructor.
     */
    @Override
    public void initData() {
        //状态栏深色字体，导航栏白色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_district;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the view model, the same BR.viewModel as the other screens.
        return BR.viewModel;
    }

    @Override
    public DistrictViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DistrictViewModel.class);
    }




}
