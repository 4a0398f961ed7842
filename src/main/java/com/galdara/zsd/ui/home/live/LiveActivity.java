/*
 * Shows a ServiceLiveFragment inside this activity's layout, with a LiveViewModel from the shared
 * ViewModelFactory bound to the layout's viewModel variable; initData styles the system bars and
 * then adds the fragment to R.id.fl_content at most once.
 */
package com.galdara.zsd.ui.home.live;

import unnamed.ViewModelFactory;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.live.ServiceLiveFragment;

import unnamed.ActivityLiveBinding;

public class LiveActivity extends BaseActivity<ActivityLiveBinding,LiveViewModel> {

    @Override
    public void initData() {
        // Bar styling runs before the early return below, so it is applied again even when the
        // fragment already exists.
        ImmersionBar.with(this).
                statusBarDarkFont(true, 0.2f).
                navigationBarColor(R.color.live_navigation_bar).
                navigationBarDarkIcon(true).init();

        // The screen's content is ServiceLiveFragment, added to container R.id.fl_content, the same
        // container DepartmentActivity uses. The activity adds nothing else.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) {
            // After recreation, such as a rotation, the fragment manager restores the earlier
            // fragment into fl_content; adding another would stack a second copy.
            return;
        }
        Fragment fragment = new ServiceLiveFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_content, fragment);
        // commit() does not run at once; the fragment attaches when the manager next executes its
        // pending transactions.
        fragmentTransaction.commit();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LiveViewModel initViewModel() {
        // The factory supplies the Application and service constructor arguments that
        // LiveViewModel needs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(LiveViewModel.class);
    }
}
