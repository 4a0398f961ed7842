/*
 * Hosts the paged one-thing list for a single catalog. initData styles the bars and copies the
 * catalog name and event app fields from the intent into the view model. Only when catalog is
 * non-empty does it title the toolbar and start the first page load; the loading dialog opens
 * either way. initViewObservable wires three view model signals to the refresh layout: finishing a
 * refresh, finishing a load more, and re-reading hasMore to switch load more on or off.
 */
package com.galdara.zsd.ui.service.worklist;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.ServiceWorkListBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class ServiceWorkListActivity extends BaseActivity<ServiceWorkListBinding, ServiceWorkListViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // getStringExtra returns null when the extra is missing, and TextUtils.isEmpty treats that
        // the same as an empty string.
        viewModel.catalog = getIntent().getStringExtra("catalog");
        viewModel.eventAppName = getIntent().getStringExtra("eventAppName");
        viewModel.eventAppCode = getIntent().getStringExtra("eventAppCode");
        // With an empty or missing catalog, no request is sent and the title stays empty from
        // initToolbar.
        if (!TextUtils.isEmpty(viewModel.catalog)) {
            viewModel.setTitle(viewModel.catalog);
            viewModel.getOnethingMoreList();
        }

        showDialog();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_worklist;
    }

    @Override
    public ServiceWorkListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceWorkListViewModel.class);
    }


    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Stops the pull-down spinner. The view model fires this after every outcome,
                // including failures.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.loadMoreEnabledEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // The event's value is ignored. The current hasMore, assigned just before the
                // event, decides whether load more is enabled.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });
    }
}
