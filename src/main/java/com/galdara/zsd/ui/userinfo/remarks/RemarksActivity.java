/*
 * Lets the user edit a remark. It reads the TemporaryConfigurationModel passed in the launching
 * intent under "TemporaryConfiguration", stores it in the view model, and seeds the editable
 * description with that model's current desc. The base activity builds the screen from the layout,
 * binding variable id and factory-made view model that the init methods return.
 */
package com.galdara.zsd.ui.userinfo.remarks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.TemporaryConfigurationModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.RemarksBinding;
import unnamed.ViewModelFactory;

public class RemarksActivity extends BaseActivity<RemarksBinding, RemarksViewModel> {

    @Override
    public void initData() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();

        TemporaryConfigurationModel temporaryConfigurationModel = (TemporaryConfigurationModel) getIntent().getSerializableExtra("TemporaryConfiguration");
        viewModel.temporaryConfig.set(temporaryConfigurationModel);
        // This reads back through the field set on the line above, so the model must be stored
        // before the description is seeded.
        viewModel.description.set(viewModel.temporaryConfig.get().getDesc());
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
    public RemarksViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // Scoping the provider to this activity returns the same view model instance across
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(RemarksViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_remarks;
    }

}
