/*
 * Shows one tab of a news or policy list. initData copies the tab settings from the fragment
 * arguments into PolicyListViewModel, onResume starts the first page load once, and
 * initViewObservable turns the view model's one-shot events into calls on the refresh layout. The
 * arguments must be set before initData runs, because getArguments() is used without a null check.
 */
package com.galdara.zsd.ui.news.policylist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.PolicyListBinding;
import unnamed.ViewModelFactory;

public class PolicyListFragment extends BaseFragment<PolicyListBinding, PolicyListViewModel>{

    private boolean isLoaded = false;
    @Override
    public void initData() {
        viewModel.tabIndex.set(getArguments().getInt("BUNDLE_TAB_INDEX",0));
        viewModel.tabId = getArguments().getString("BUNDLE_TAB_ID");
        String tabType = getArguments().getString("BUNDLE_TAB_TYPE");
        viewModel.appName = getArguments().getString("eventAppName");
        viewModel.appCode = getArguments().getString("eventAppCode");
        // Only the exact type NEWS_TYPE gives tabType 1, which makes the view model filter by
        // newsType. A missing, empty or other type gives 0 and an orgTypeId filter.
        if (!TextUtils.isEmpty(tabType) && tabType.equals("NEWS_TYPE")) {
            viewModel.tabType.set(1);
        }
        else {
            viewModel.tabType.set(0);
        }
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.uiEvents.enableLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event's Boolean is ignored. The current hasMore from the last page decides,
                // so a short page turns load-more off.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoaded makes the first resume the only one that loads; later resumes keep the list,
        // and further pages come from the refresh and load-more commands. The dialog opened here
        // is closed by dismissDialog in the request callbacks.
        if (!isLoaded) {
            isLoaded = true;
            showDialog();
            viewModel.getPolicyList();
        }
    }

    @Override
    public PolicyListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PolicyListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_policylist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
