/*
 * Shows an identity-verification prompt whose content depends on the "authLevel" intent extra. It
 * builds its view model through the shared factory and binds it to the layout variable
 * `viewModel`. For levels 3 and 4 it fills the policy text view with the tappable notice from the
 * view model.
 */
package com.galdara.zsd.ui.common.enterh5;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.EnterH5Binding;
import unnamed.ViewModelFactory;

public class EnterH5Activity extends BaseActivity<EnterH5Binding, EnterH5ViewModel> {

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without an exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enterh5;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // A missing extra gives 1, the same as the view model's initial value; this must run
        // before the level check below reads it.
        viewModel.authLevel.set(getIntent().getIntExtra("authLevel", 1));
        if (viewModel.authLevel.get() == 3 || viewModel.authLevel.get() == 4) {
            // `LinkMovementMethod` is what routes taps to the `ClickableSpan` in the text, and the
            // transparent highlight stops a coloured box from flashing over the link when it is
            // pressed.
            binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.policyText.setText(viewModel.getPolicyContent());
            binding.policyText.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public EnterH5ViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(EnterH5ViewModel.class);
    }

}
