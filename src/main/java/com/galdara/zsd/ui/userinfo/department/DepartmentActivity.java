/*
 * Hosts the department-editing screen. It styles the system bars with keyboard handling enabled,
 * builds DepartmentViewModel through ViewModelFactory, and seeds the model from the caller's
 * intent. The configuration passed in supplies the starting department text, and it also supplies
 * the email and description that are sent again unchanged on save.
 */
package com.galdara.zsd.ui.userinfo.department;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.TemporaryConfigurationModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.ActivityUserInfoDepartmentBinding;
import unnamed.ViewModelFactory;

public class DepartmentActivity extends BaseActivity<ActivityUserInfoDepartmentBinding, DepartmentViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        // The "TemporaryConfiguration" extra is required: getDept is called on it directly, so a
        // missing extra throws here. The whole object is stored so that submitCommand can copy its
        // email and description into the update.
        viewModel.configuration.set((TemporaryConfigurationModel) getIntent().getSerializableExtra("TemporaryConfiguration"));
        viewModel.deptName.set(viewModel.configuration.get().getDept());
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_department;

    }

    @Override
    public DepartmentViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());

        return ViewModelProviders.of(this, factory).get(DepartmentViewModel.class);

    }
}
