/*
 * Hosts a ServicePersonFragment with tab index 1 in a themed screen: initData styles the status
 * and navigation bars, then adds the fragment to content_frame unless one is already there, and
 * initViewModel supplies a PersonViewModel whose toolbar carries the screen title.
 */
package com.galdara.zsd.ui.home.person;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.service.person.ServicePersonFragment;
import com.tencent.qcloud.tuicore.R;

import unnamed.ActivityPersonBinding;
import unnamed.ViewModelFactory;

public class PersonActivity extends BaseActivity<ActivityPersonBinding, PersonViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person;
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
        // A recreated activity gets its fragment back from the FragmentManager, so adding again
        // here would layer a duplicate over the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
            return;
        }
        ServicePersonFragment fragment = new ServicePersonFragment();
        Bundle bundle = new Bundle();
        // EnterpriseActivity passes 5 under the same key to the same fragment class; this index is
        // the argument that tells the two screens apart.
        bundle.putInt("BUNDLE_TAB_INDEX", 1);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_frame, fragment);
        transaction.commit();
    }

    @Override
    public PersonViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(PersonViewModel.class);
    }

}
