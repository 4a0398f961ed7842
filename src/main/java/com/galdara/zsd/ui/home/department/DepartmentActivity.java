/*
 * Hosts the 部门办事 screen. It gives BaseActivity the layout id activity_department, the binding
 * variable BR.viewModel and a DepartmentViewModel built by the shared ViewModelFactory. initData
 * sets a dark-font status bar and a white navigation bar, then adds one ServiceDepartmentFragment
 * to content_frame. The view model only sets the toolbar, so the fragment supplies the screen's
 * content.
 */
package com.galdara.zsd.ui.home.department;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.service.department.ServiceDepartmentFragment;
import com.tencent.qcloud.tuicore.R;

import unnamed.DepartmentBinding;
import unnamed.ViewModelFactory;

/**
 * <p>描述：部门办事</p>
 */
public class DepartmentActivity extends BaseActivity<DepartmentBinding, DepartmentViewModel> {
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

        //部门办事
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
            return;
        }
        ServiceDepartmentFragment tFragment  = new ServiceDepartmentFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_frame, tFragment);
        fragmentTransaction.commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_department;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the view model, the same BR.viewModel used by the other screens.
        return BR.viewModel;
    }

    @Override
    public DepartmentViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory supplies the Application and SmartCityApiService that DepartmentViewModel's
        // constructor requires.
        return ViewModelProviders.of(this, factory).get(DepartmentViewModel.class);
    }

}
