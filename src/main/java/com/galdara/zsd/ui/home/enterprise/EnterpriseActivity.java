/*
 * Hosts a ServicePersonFragment inside a themed screen: initData styles the system bars, then adds
 * the fragment with tab index 5 unless one is already attached, and initViewModel supplies an
 * EnterpriseViewModel whose toolbar carries the fixed screen title.
 */
package com.galdara.zsd.ui.home.enterprise;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.service.person.ServicePersonFragment;
import com.tencent.qcloud.tuicore.R;

import unnamed.ActivityEnterpriseBinding;
import unnamed.ViewModelFactory;

public class EnterpriseActivity extends BaseActivity<ActivityEnterpriseBinding, EnterpriseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enterprise;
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
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // After a configuration change the FragmentManager restores the earlier fragment into this
        // container, so returning here stops a second copy from being stacked on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) != null) {
            return;
        }
        ServicePersonFragment fragment = new ServicePersonFragment();
        Bundle bundle = new Bundle();
        // PersonActivity hands the same fragment class the value 1 under this key, so this index
        // is the argument the fragment receives differently on the two screens.
        bundle.putInt("BUNDLE_TAB_INDEX", 5);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public EnterpriseViewModel initViewModel() {
        // The shared factory supplies the constructor arguments, and the provider keeps one
        // instance for this activity across configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(EnterpriseViewModel.class);
    }
}
