/*
 * Shows the introductory gesture password screen; its layout binds to PatternLockPromptViewModel,
 * whose commands open the start screen or close this one.
 */
package com.galdara.zsd.ui.setting.pattern;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.PatternLockPromptBinding;
import unnamed.ViewModelFactory;

public class PatternLockPromptActivity extends BaseActivity<PatternLockPromptBinding, PatternLockPromptViewModel> {

    @Override
    public void finish() {
        // Putting this in finish covers every path that closes the screen through finish(), and
        // the transition override has to follow super.finish() to replace the exit transition.
        super.finish();
        //去除Activity退出动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void initData() {
        // Same bar setup as the other pattern screens, except that the second argument is 0 rather
        // than 0.2.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pattern_lock_prompt;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PatternLockPromptViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PatternLockPromptViewModel.class);
    }
}
