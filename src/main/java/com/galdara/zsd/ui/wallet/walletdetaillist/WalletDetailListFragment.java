/*
 * One page of the change log. initData copies the "BUNDLE_TAB_INDEX" argument into the view
 * model's tabIndex, which chooses the filter for requests. initViewObservable maps the view
 * model's UI events onto the refresh layout. The first onResume shows the loading dialog and
 * starts loading the first page.
 */
package com.galdara.zsd.ui.wallet.walletdetaillist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.ViewModelFactory;
import unnamed.WalletDetailListBinding;

public class WalletDetailListFragment extends BaseFragment<WalletDetailListBinding, WalletDetailListViewModel> {

    /**
     * Limits the automatic load to the first resume of this fragment instance; after that,
     * reloading depends on the refresh and load-more commands.
     */
    private boolean isLoaded = false;

    @Override
    public void initData() {
        // getArguments() must be non-null; a bundle without the key falls back to tab 0.
        viewModel.tabIndex.set(getArguments().getInt("BUNDLE_TAB_INDEX", 0));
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
    public WalletDetailListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WalletDetailListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_walletdetaillist;
    }

    @Override
    public void initViewObservable() {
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
        viewModel.uiEvents.enableLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The event's value is ignored; load more is enabled or disabled from hasMore,
                // which the view model sets before firing the event.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guard so the dialog and the request run once, not every time the user returns to the
        // page.
        if (!isLoaded) {
            isLoaded = true;
            showDialog();
            viewModel.getWalletChangeLog();
        }
    }
}
