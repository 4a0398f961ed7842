/*
 * Shows either the accounts a user follows or that user's followers. It reads the intent extras
 * "type" (1 means following, anything else means followers) and "userId". It gets its view model
 * from ViewModelFactory and forwards the view model's UI events to the refresh layout: ending the
 * refresh and load-more animations, and switching load-more on or off. On each resume it reads the
 * extras again, sets the title, clears the follow tips when the signed-in user views their own
 * followers, and then runs a refresh.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicfollowlist;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LifeDynamicFollowListBinding;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

public class LifeDynamicFollowListActivity extends BaseActivity<LifeDynamicFollowListBinding, LifeDynamicFollowListViewModel> {

    @Override
    public void initData() {
        // Sets up a light status bar with dark icons and a white navigation bar with dark icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // Each event only stops the matching animation; the list rows update through data binding.
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.loadMoreEnabledEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Reads hasMore instead of the event's value, because the view model only toggles
                // that value to make the observer fire.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no "type" extra, the screen defaults to the following list.
        viewModel.followType = getIntent().getIntExtra("type", 1);
        viewModel.userId = getIntent().getStringExtra("userId");
        if (viewModel.followType == 1)
            viewModel.setTitle("关注");
        else {
            viewModel.setTitle("粉丝");
            // Follow tips are cleared only when the follower list belongs to the signed-in user.
            if (TextUtils.equals(UserManager.getInstance().getId(), viewModel.userId))
                viewModel.cancelFollowTips(viewModel.userId);
        }
        // Every resume reloads from page 1, so coming back to this screen discards any pages
        // loaded earlier.
        viewModel.refreshCommand.execute();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lifedynamic_followlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LifeDynamicFollowListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory supplies the repository that the view model's constructor needs.
        return ViewModelProviders.of(this, factory).get(LifeDynamicFollowListViewModel.class);
    }
}
