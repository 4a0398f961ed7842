/*
 * Hosts the policy screen. initData sets an immersive status bar with dark status and navigation
 * icons and a white navigation bar, then places a PolicyIndexFragment, which holds the tab list
 * and its pages, in fragment_container. The layout is activity_policy, and the PolicyViewModel
 * that supplies the toolbar comes from ViewModelFactory.
 */
package com.galdara.zsd.ui.news.policy;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.news.policyindex.PolicyIndexFragment;
import com.tencent.qcloud.tuicore.R;

import unnamed.PolicyBinding;
import unnamed.ViewModelFactory;

public class PolicyActivity extends BaseActivity<PolicyBinding, PolicyViewModel> {

    @Override
    public void initData() {
        //沉浸式状态栏
        ImmersionBar.with( this )
                .statusBarDarkFont( true, 0.2f )
                .navigationBarColor( R.color.white )
                .navigationBarDarkIcon( true )
                .init();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
        PolicyIndexFragment fragment = new PolicyIndexFragment();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only when the container does not already hold a restored one.
        mFragmentTransaction.add(R.id.fragment_container, fragment );
        // commit() only schedules the transaction, so the fragment is attached on a later pass of
        // the main thread, not before initData returns.
        mFragmentTransaction.commit();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_policy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PolicyViewModel initViewModel() {
        // ViewModelProviders.of(this, ...) scopes the instance to this activity, so the same
        // PolicyViewModel is returned after a configuration change instead of a new one being
        // built.
        ViewModelFactory factory = ViewModelFactory .getInstance( getApplication() );
        return ViewModelProviders .of(this, factory )
                .get(PolicyViewModel.class );
    }
}
