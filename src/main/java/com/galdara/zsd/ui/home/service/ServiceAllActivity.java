/*
 * Hosts a ServiceAllFragment under a toolbar titled by ServiceAllViewModel: initData styles the
 * system bars and adds the fragment to content_frame once, with no arguments, and initViewModel
 * obtains the view model through the shared factory.
 */
package com.galdara.zsd.ui.home.service;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.service.all.ServiceAllFragment;
import com.tencent.qcloud.tuicore.R;

import unnamed.ServiceAllBinding;
import unnamed.ViewModelFactory;

public class ServiceAllActivity extends BaseActivity<ServiceAllBinding, ServiceAllViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_all;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        // Dark status-bar text and dark navigation icons are chosen to stay readable against the
        // white navigation bar colour set here.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // On recreation the restored fragment is already in the container, so this early return
        // keeps exactly one fragment there.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
            return;
        }
        ServiceAllFragment fragment = new ServiceAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_frame, fragment);
        transaction.commit();
    }

    @Override
    public ServiceAllViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ServiceAllViewModel.class);
    }
}
