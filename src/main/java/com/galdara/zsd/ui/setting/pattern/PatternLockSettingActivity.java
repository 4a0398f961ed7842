/*
 * Records a new gesture pattern. Each completed drawing goes to PatternHelper.validateForSetting,
 * whose result sets the locker's error state and whose message becomes the prompt. When the
 * drawing clears and the helper reports finished, a success toast is shown and the screen closes
 * with RESULT_OK, which the start screen takes as the end of the flow.
 */
package com.galdara.zsd.ui.setting.pattern;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.github.ihsg.demo.ui.whole.ZsdLockerHitCellView;
import com.github.ihsg.demo.ui.whole.ZsdLockerNormalCellView;
import com.github.ihsg.patternlocker.DefaultLockerNormalCellView;
import com.github.ihsg.patternlocker.DefaultStyleDecorator;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.utils.pattern.PatternHelper;
import com.tencent.qcloud.tuicore.R;

import java.util.List;

import unnamed.PatternLockSettingBinding;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public class PatternLockSettingActivity extends BaseActivity<PatternLockSettingBinding, PatternLockSettingViewModel> {

    private PatternHelper patternHelper;

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Same restyling as the checking screen: custom cells replace the default one only while
        // it is still in place, and they keep its colors.
        if (binding.patternLockerView.getNormalCellView() instanceof DefaultLockerNormalCellView) {
            DefaultStyleDecorator decorator = ((DefaultLockerNormalCellView) binding.patternLockerView.getNormalCellView()).getStyleDecorator();
            binding.patternLockerView.setNormalCellView(new ZsdLockerNormalCellView().setColor(decorator.getNormalColor()));
            binding.patternLockerView.setHitCellView(new ZsdLockerHitCellView().setHitColor(decorator.getHitColor()).setErrorColor(decorator.getErrorColor()));
        }

        binding.patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> cells) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> cells) {
                patternHelper.validateForSetting(cells);
                view.updateStatus(!patternHelper.isOk());
                viewModel.prompt.set(patternHelper.getMessage());
            }

            @Override
            public void onClear(PatternLockerView view) {
                // Only a finished helper closes the screen; earlier clears leave it open for the
                // next drawing, with the prompt showing the helper's last message.
                if (patternHelper.isFinish()) {
                    ToastUtils.showShort("手势密码设置成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        // The listener above reads this only inside touch callbacks, which run after initData
        // returns, so creating the helper after registration still leaves it set for them.
        patternHelper = new PatternHelper();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pattern_lock_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Nothing to observe: this screen has no toggle and reacts only to locker callbacks.
     */
    @Override
    public void initViewObservable() {
    }

    @Override
    public PatternLockSettingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PatternLockSettingViewModel.class);
    }
}
