/*
 * Hosts a PolicyIndexFragment under a toolbar whose title may come from the intent: initData
 * styles the system bars, passes the extra "title" to the view model, then adds the fragment once
 * with two arguments built from the intent. The title step runs before the fragment guard, so a
 * recreated screen reapplies the caller's title even though its fragment is restored rather than
 * added again.
 */
package com.galdara.zsd.ui.home.zznews;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.news.policyindex.PolicyIndexFragment;
import com.tencent.qcloud.tuicore.R;

import unnamed.ViewModelFactory;
import unnamed.ZzNewsBinding;

public class ZzNewsActivity extends BaseActivity<ZzNewsBinding, ZzNewsViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zznews;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // The title is set first. A missing extra gives null, and setTitle skips any value
        // StringUtils.isNull flags, keeping the default title.
        String title = getIntent().getStringExtra("title");
        viewModel.setTitle(title);

        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
            return;
        }
        PolicyIndexFragment fragment = new PolicyIndexFragment();
        Bundle bundle = new Bundle();
        // The caller's "BUNDLE_TAB_INDEX" reaches the fragment under the key "home_bundle_index",
        // and a missing extra falls back to 0.
        bundle.putInt("home_bundle_index", getIntent().getIntExtra("BUNDLE_TAB_INDEX", 0));
        // The type is fixed at 1 for every launch from this screen, whatever the intent carries.
        bundle.putInt("BUNDLE_TAB_TYPE", 1);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_frame, fragment);
        transaction.commit();
    }

    @Override
    public ZzNewsViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ZzNewsViewModel.class);
    }
}
