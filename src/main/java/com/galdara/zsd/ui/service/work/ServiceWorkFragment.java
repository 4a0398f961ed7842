/*
 * Shows the one-thing tab inside a host that drives visibility through setUserVisibleHint. The
 * first load runs exactly once, guarded by isFristVisible. It starts either in initData, when the
 * fragment is already visible, or in setUserVisibleHint, when it becomes visible after initData.
 * Each time the fragment becomes visible, it reports a visit under module M007. Load more is
 * switched off, and the refresh spinner stops when the view model fires finishRefreshEvent.
 */
package com.galdara.zsd.ui.service.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.EventReportHelper;
import unnamed.BaseServiceWorkBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class ServiceWorkFragment extends BaseFragment<BaseServiceWorkBinding, ServiceWorkViewModel> {
    /**
     * A boolean defaults to false, so a visibility call that arrives before initData starts no
     * load. initData sets it to true, and the first load then clears it.
     */
    private boolean isFristVisible;

    @Override
    public void initData() {
        binding.refreshLayout.setEnableLoadMore(false);
        isFristVisible = true;
        // Covers a fragment that was already visible when its view was created, when the earlier
        // setUserVisibleHint call could not load yet.
        if (getUserVisibleHint() && isFristVisible) {
            isFristVisible = false;
            showDialog();
            viewModel.getOnethingList();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reported on every change to visible, not only the first.
            EventReportHelper.saveEvent("一件事一次办", "M007");
        }

        if (isVisibleToUser && isFristVisible) {
            isFristVisible = false;
            showDialog();
            viewModel.getOnethingList();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_work;
    }

    @Override
    public ServiceWorkViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceWorkViewModel.class);
    }
}
