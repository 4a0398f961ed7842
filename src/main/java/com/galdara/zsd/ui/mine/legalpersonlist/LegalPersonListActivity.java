/*
 * Hosts the list of legal-person records and leaves all data work to its view model. The list is
 * fetched again in onResume, so it refreshes each time the screen returns to the foreground,
 * including after the authentication screen opened by the add command finishes.
 */
package com.galdara.zsd.ui.mine.legalpersonlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ViewModelFactory;
import unnamed.LegalPersonListBinding;

/**
 * Description: <法人认证><br>
 */
public class LegalPersonListActivity extends BaseActivity<LegalPersonListBinding, LegalPersonListViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData means that when a successful authentication closes
        // its screen and this one resumes, the new record is fetched.
        viewModel.getLegalPersonList();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true) //虚拟导航键图标是否为黑色
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_legalpersonlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LegalPersonListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory supplies the API service that the view model's constructor requires.
        return ViewModelProviders.of(this, factory).get(LegalPersonListViewModel.class);
    }
}
