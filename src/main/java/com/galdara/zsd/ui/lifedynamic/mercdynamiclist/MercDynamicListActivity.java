/*
 * Shows the merchant's dynamic list screen. It styles the system bars, tunes the list's animations
 * and span layout, and turns the view model's one-shot UI events into calls on the pull-to-refresh
 * layout. The view model holds the data and paging state; this class only mirrors its finish and
 * load-more signals onto the widget.
 */
package com.galdara.zsd.ui.lifedynamic.mercdynamiclist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ActivityMercDynamiclistBinding;
import unnamed.ViewModelFactory;

public class MercDynamicListActivity extends BaseActivity<ActivityMercDynamiclistBinding, MercDynamicListViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).init();
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Spans are reassigned and decorations redrawn only when scrolling stops and only
                // for a staggered grid, so items settle into their columns without gaps left from
                // the scroll; other layout managers are left alone.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                        layoutManager.invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // Each observer ends one phase of the refresh layout; the view model fires both finish
        // events on every response, error and completion, so whichever gesture is active gets
        // closed.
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
        // The event's Boolean payload is ignored; the handler reads hasMore, which the view model
        // sets before it fires this event.
        viewModel.uiEvents.enableLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //设置是否可以加载更多
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merc_dynamiclist;
    }

    @Override
    public MercDynamicListViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(MercDynamicListViewModel.class);
    }
}
