/*
 * Shows the paged live-service list inside a refresh layout whose views are bound to a
 * ServiceLiveViewModel built through the shared ViewModelFactory. The view model drives the layout
 * through three events: two stop the refresh and load-more spinners, and the third switches
 * load-more on or off from the view model's hasMore flag. The first onResume starts the initial
 * page request.
 */
package com.galdara.zsd.ui.service.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import unnamed.ViewModelFactory;

import unnamed.LiveBindingBase;

public class ServiceLiveFragment extends BaseFragment<LiveBindingBase, ServiceLiveViewModel> {

    /**
     * Set on the first onResume, so returning to this fragment later does not fetch page 1 again.
     * Refresh and load-more fetch through the view model's commands instead.
     */
    private boolean isLoaded = false;

    @Override
    public void initData() {
        // Load-more stays off until the first reply fires enableLoadMoreEvent and the observer
        // below copies hasMore into the layout.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiChangeObservable.finishRefreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiChangeObservable.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.uiChangeObservable.enableLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Reads hasMore rather than the event's Boolean, because the view model only flips
                // that value to make the event fire.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            viewModel.getServiceList();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_live;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ServiceLiveViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceLiveViewModel.class);
    }

}
