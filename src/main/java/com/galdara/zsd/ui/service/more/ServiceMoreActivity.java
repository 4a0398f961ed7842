/*
 * Shows the "more services" screen. It binds its layout to a ServiceMoreViewModel obtained from
 * the shared ViewModelFactory and sets the status and navigation bar colours. All selection logic
 * lives in the view model. The activity observes the view model's uiEvent, but its observer does
 * nothing when an event arrives.
 */
package com.galdara.zsd.ui.service.more;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ServiceMoreBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class ServiceMoreActivity extends BaseActivity<ServiceMoreBinding, ServiceMoreViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_more;
    }

    @Override
    public int initVariableId() {
        // Id of the binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }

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
    public void initViewObservable() {
        // The observer is raw-typed because uiEvent's live data is declared without a type
        // argument.
        viewModel.uiEvent.liveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });
    }

    @Override
    public ServiceMoreViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceMoreViewModel.class);
    }
}
