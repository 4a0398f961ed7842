/*
 * Entry point of the pattern flow; it decides whether the user must verify an existing pattern
 * before drawing a new one. Two launchers chain the screens. When a pattern is already saved, a
 * tap opens the checking screen, and a RESULT_OK from it launches the setting screen; otherwise
 * the tap opens the setting screen directly. A RESULT_OK from setting finishes this screen, and
 * any other result leaves it open.
 */
package com.galdara.zsd.ui.setting.pattern;

import androidx.activity.result.contract.ActivityResultContracts;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ActivityPatternLockStartBinding;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ViewModelFactory;

public class PatternLockStartActivity extends BaseActivity<ActivityPatternLockStartBinding, PatternLockStartViewModel> {

    private ActivityResultLauncher<Intent> mCheckingLauncher;
    private ActivityResultLauncher<Intent> mSettingLauncher;

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The setting launcher is registered first because the checking callback launches it;
        // registerForActivityResult requires both registrations to happen before the activity is
        // started.
        mSettingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                finish();
            }
        });
        mCheckingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                mSettingLauncher.launch(new Intent(this, PatternLockSettingActivity.class));
            }
        });
    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pattern_lock_start;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.toggle.state.observe(this, aBoolean -> {
            // loggedIn is true when a pattern key is stored; "isExit" false makes the checking
            // screen ask for the old pattern and lets back close only that screen.
            if (viewModel.loggedIn.get()) {
                Intent intent = new Intent(this, PatternLockCheckingActivity.class);
                intent.putExtra("isExit", false);
                mCheckingLauncher.launch(intent);
            } else {
                mSettingLauncher.launch(new Intent(this, PatternLockSettingActivity.class));
            }
        });
    }

    @Override
    public PatternLockStartViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PatternLockStartViewModel.class);
    }
}
