/*
 * Shows one page of the policy pager. initData copies the tab index, tab id and tab type from the
 * fragment arguments into the view model. The first onResume starts the first-page request, and
 * the view model's events finish the refresh layout's pull and load-more states.
 */
package com.galdara.zsd.ui.news.elderpolicylist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.ElderPolicyListBinding;
import unnamed.ViewModelFactory;

/**
 * 政策列表的Fragment
 */
public class ElderPolicyListFragment extends BaseFragment<ElderPolicyListBinding, ElderPolicyListViewModel> {
    /**
     * Makes sure the first-page request runs once per fragment instance, even though onResume runs
     * each time the page comes back.
     */
    private boolean isLoaded = false;

    @Override
    public void initData() {
        // Needs non-null arguments. A missing index falls back to 0, and a missing id leaves tabId
        // null.
        viewModel.tabIndex.set(getArguments().getInt("BUNDLE_TAB_INDEX", 0));
        viewModel.tabId = getArguments().getString("BUNDLE_TAB_ID");
        String tabType = getArguments().getString("BUNDLE_TAB_TYPE");
        // Only the exact value "NEWS_TYPE" selects the news type; a null, empty or any other value
        // gives the policy type.
        if(!TextUtils.isEmpty(tabType) && tabType.equals("NEWS_TYPE")) {
            viewModel.tabType.set(ElderPolicyListViewModel.TAB_TYPE_NEWS);
        } else {
            viewModel.tabType.set(ElderPolicyListViewModel.TAB_TYPE_POLICY);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.refreshFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.loadMoreFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.loadMoreEnabled.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Reads hasMore instead of the event value, because the event carries only a
                // toggled Boolean.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isLoaded) {
            isLoaded = true;
            // Shows the loading dialog before the request; each result callback in the view model
            // closes it.
            showDialog();
            viewModel.getPolicyList();
        }
    }

    @Override
    public ElderPolicyListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ElderPolicyListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_elderpolicylist;
    }

    /**
     * BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
