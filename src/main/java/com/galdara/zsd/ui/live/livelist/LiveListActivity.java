/*
 * Shows the paged live-stream list. The activity styles the system bars, gets its
 * LiveListViewModel through the shared factory, and turns the view model's UiEvents into calls on
 * refreshLayout. Data flows one way, from getLifeLiveList into the bound items list. The activity
 * itself only ends the refresh and load-more animations and switches load-more on or off. Each
 * return to the foreground resets the page and fetches again.
 */
package com.galdara.zsd.ui.live.livelist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LiveListBinding;
import unnamed.ViewModelFactory;

public class LiveListActivity extends BaseActivity<LiveListBinding, LiveListViewModel> {
    @Override
    public void initData() {
        ImmersionBar.with(this)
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
    public void initViewObservable() {
        // The view model fires both done events on every outcome, so both animations are ended
        // here whichever gesture started the request.
        viewModel.uiEvents.refreshDone.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.loadMoreDone.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.loadMoreEnabled.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // The emitted value is ignored; the enable flag comes from hasMore, which the view
                // model sets before this event fires.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore.get());
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Load-more stays off until a response arrives. This runs on every return to the
        // foreground and requests page 1 again, as onRefresh does.
        binding.refreshLayout.setEnableLoadMore(false);
        viewModel.page = 1;
        viewModel.getLifeLiveList();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_livelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LiveListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LiveListViewModel.class);
    }
}
