/*
 * Hosts the merchant coupon screen: inflates the coupon layout, binds the view model to the
 * layout's viewModel variable, and obtains MercCouponViewModel through the shared
 * ViewModelFactory. On data setup it switches the status bar to dark text and the navigation bar
 * to white with dark icons.
 */
package com.galdara.zsd.ui.merchome.merccoupon;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.MercCouponBinding;
import unnamed.ViewModelFactory;

public class MercCouponActivity extends BaseActivity<MercCouponBinding, MercCouponViewModel> {
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout and the white color both come from the imported com.tencent.qcloud.tuicore R
        // class, not the app's own R, so renaming or moving those resources must happen there.
        return R.layout.activity_merc_coupon;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MercCouponViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the instance to this activity, so the same view model survives
        // configuration changes and its constructor-time statistics request is not repeated.
        return ViewModelProviders.of(this, factory).get(MercCouponViewModel.class);
    }
}
