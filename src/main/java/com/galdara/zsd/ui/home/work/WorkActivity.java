/*
 * Hosts a ServiceWorkFragment under a toolbar titled by WorkViewModel: initData styles the system
 * bars and adds the fragment to main_fragment_container once, and initViewModel obtains the view
 * model through the shared factory.
 */
package com.galdara.zsd.ui.home.work;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.service.work.ServiceWorkFragment;
import com.tencent.qcloud.tuicore.R;

import unnamed.ViewModelFactory;
import unnamed.ActivityWorkBinding;

public class WorkActivity extends BaseActivity<ActivityWorkBinding, WorkViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_work;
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
        // A recreated activity already holds the restored fragment in this container, so adding
        // another here would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) != null) {
            return;
        }
        // Unlike the ServicePersonFragment screens, no argument bundle is set; the fragment is
        // added exactly as constructed.
        ServiceWorkFragment fragment = new ServiceWorkFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public WorkViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(WorkViewModel.class);
    }
}
