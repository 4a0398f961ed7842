/*
 * Starts a city payment through UPPCashierActivity using the merchant and order numbers held in
 * the view model, then reports the cashier's answer in a toast. The pay button checks that both
 * numbers are non-empty and launches the cashier with request code 101. onActivityResult matches
 * that code and reads the PAY_STATUS extra from the returned intent.
 */
package com.galdara.zsd.ui.common.citypay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.ActivityCitypayBinding;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

import uppcashier.city.sdk.UPPCashierActivity;

/**
 * 城市支付页
 */
public class CityPayActivity extends BaseActivity<ActivityCitypayBinding, CityPayViewModel> {
    /**
     * This ties the cashier launch to its result in onActivityResult; results carrying other
     * request codes are ignored there.
     */
    private final int uppCashierRequestCode = 101;


    @Override
    public void initData() {
        //使用ImmersionBar库设置状态栏和导航栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats null and "" alike, so after the clear command both
                // fields fail this check and no payment starts.
                if (TextUtils.isEmpty(viewModel.merchantNo.get()) || TextUtils.isEmpty(viewModel.orderNo.get())) {
                    ToastUtils.showLong("请输入商户号和订单号");
                    return;
                }
                // Both numbers are read at click time, so edits from the bound inputs or from the
                // fill and clear commands apply to the next click.
                UPPCashierActivity.Companion.doPay(CityPayActivity.this, uppCashierRequestCode, viewModel.merchantNo.get(), viewModel.orderNo.get());
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, a null intent and a status rejected by StringUtils.isNull
        // all show the same empty-callback toast. Only a RESULT_OK with an accepted PAY_STATUS
        // shows the status itself.
        if (requestCode == uppCashierRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String status = null;
                if (data != null) {
                    //支付状态
                    status = data.getStringExtra("PAY_STATUS");
                    if (StringUtils.isNull(status)) {
                        ToastUtils.showLong("回调值是空");
                        return;
                    } else {
                        // Appending "" leaves the status text unchanged for the toast.
                        ToastUtils.showLong(status + "");

                    }
                } else {
                    ToastUtils.showLong("回调值是空");
                    return;
                }
            } else {
                ToastUtils.showLong("回调值是空");
                return;
            }
        }
    }


    @Override
    public CityPayViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用DefaultViewModelFactory
        CityPayViewModel viewModel  = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(CityPayViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_citypay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
