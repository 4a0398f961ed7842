/*
 * Hosts the convenience-more screen: the base activity takes the layout, the binding variable id
 * and the ViewModel from the init hooks below, and initData styles the system bars. The ViewModel
 * comes from an application-scoped factory, and the one observer attached to its event stream does
 * nothing with the values it receives.
 */
package com.galdara.zsd.ui.convenience.more;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ConvenienceMoreBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class ConvenienceMoreActivity extends BaseActivity<ConvenienceMoreBinding, ConvenienceMoreViewModel> {

    @Override
    public void initData() {
        // Dark status-bar text is requested with a 0.2 value alongside it, and the navigation bar
        // is set to white with dark icons.
        ImmersionBar.with(ConvenienceMoreActivity.this)
                .statusBarDarkFont(true, 0.2f)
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
        return R.layout.activity_convenience_more;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ConvenienceMoreViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(ConvenienceMoreViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.event.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {

            }
        });
    }
}
