/*
 * Hosts a pull-to-refresh list of one user's dynamics. It copies the user id, tab index, type and
 * ownership flag from its arguments into the view model, and fetches the first page the first time
 * it resumes. The view model drives the refresh layout through its UI events, and the fragment
 * turns each event into a finishRefresh, finishLoadMore or setEnableLoadMore call.
 */
package com.galdara.zsd.ui.lifedynamic.lifeuserdynamiclist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.FragmentLifeUserdynamiclistBinding;
import unnamed.ViewModelFactory;

public class LifeUserDynamicListFragment extends BaseFragment<FragmentLifeUserdynamiclistBinding, LifeUserDynamicListViewModel> {

    /**
     * Guards onResume so the first fetch runs once per fragment instance; later pages come from
     * the refresh and load-more commands.
     */
    private boolean isLoaded = false;

    @Override
    public void initData() {
        viewModel.userId = getArguments().getString("userId");
        viewModel.tabIndex.set(getArguments().getInt("BUNDLE_TAB_INDEX", 0));
        viewModel.type = getArguments().getString("BUNDLE_TAB_TYPE");
        viewModel.isMine.set(getArguments().getBoolean("isMine", false));
        // Load-more stays off until a response with data fires enableLoadMoreEvent.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefreshEvent.observe(this, o -> binding.refreshLayout.finishRefresh());
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, o -> binding.refreshLayout.finishLoadMore());
        // The event's value only toggles to force delivery; the enabled state comes from hasMore.
        viewModel.uiEvents.enableLoadMoreEvent.observe(this, o -> binding.refreshLayout.setEnableLoadMore(viewModel.hasMore));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_userdynamiclist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LifeUserDynamicListViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(LifeUserDynamicListViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load the list only the first time the page becomes visible
        if (!isLoaded) {
            isLoaded = true;
            viewModel.getUserDynamicByTypeAndUserId();
        }
    }
}
