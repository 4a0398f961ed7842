/*
 * Shows the screen for editing the user's introduction text. On start it styles the system bars
 * and copies the intent extra "introduce" into the view model, so the editor opens with the
 * current text. The layout binds that view model under BR.viewModel.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicintroduce;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LifeDynamicIntroduceBinding;
import unnamed.ViewModelFactory;

public class LifeDynamicIntroduceActivity extends BaseActivity<LifeDynamicIntroduceBinding, LifeDynamicIntroduceViewModel> {

    @Override
    public void initData() {
        // keyboardEnable(true) asks ImmersionBar to adjust the immersive layout for the soft
        // keyboard, so the text field stays reachable while typing.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        // A missing extra stores null, which the view model's empty check rejects on submit.
        viewModel.introduce.set(getIntent().getStringExtra("introduce"));
    }


    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public LifeDynamicIntroduceViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The shared factory supplies the API service that the view model's constructor needs.
        return ViewModelProviders.of(this, factory).get(LifeDynamicIntroduceViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // layout resource id
        return R.layout.activity_life_dynamic_introduce;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return BR.viewModel;
    }

}
