/*
 * Screen for editing the user's email address. It styles the system bars, takes the
 * TemporaryConfigurationModel passed in the launching Intent under "TemporaryConfiguration",
 * stores it on MailViewModel and fills the editable email field from it. The view model comes from
 * ViewModelFactory and is bound to the layout as BR.viewModel, so the layout and the save command
 * work on the same observable fields.
 */
package com.galdara.zsd.ui.userinfo.mail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.TemporaryConfigurationModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.MailBinding;
import unnamed.ViewModelFactory;

public class MailActivity extends BaseActivity<MailBinding, MailViewModel> {

    @Override
    public void initData() {
        //黑色字体,使用immersionbar库
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        // The launcher must supply this extra, because the next line calls get().getEmail() on it
        // right away.
        viewModel.temporaryConfiguration.set((TemporaryConfigurationModel) getIntent().getSerializableExtra("TemporaryConfiguration"));
        viewModel.email.set(viewModel.temporaryConfiguration.get().getEmail());
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public MailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建MailViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // Because the provider is scoped to this activity, it hands back the same instance when
        // the activity is recreated, so the stored configuration and the typed email are kept.
        return ViewModelProviders.of(this, factory).get(MailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // 布局资源id
        return R.layout.activity_user_info_mail;
    }

    @Override
    public int initVariableId() {
        // ViewModel的绑定变量id
        return BR.viewModel;
    }

}
