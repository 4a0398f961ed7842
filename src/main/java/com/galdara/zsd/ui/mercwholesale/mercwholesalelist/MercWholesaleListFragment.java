/*
 * Shows one paged wholesale list whose scene id comes from the "BUNDLE_TAB_ID" argument.
 * Pull-to-refresh is switched off; loading starts in initData, continues through the view model's
 * load-more command and restarts from page 1 through refresh(). The view model's finishLoading
 * event ends the load-more animation, and its enableLoadMore event turns load-more on or off from
 * hasMore.
 */
package com.galdara.zsd.ui.mercwholesale.mercwholesalelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.MercWholesaleListBinding;
import unnamed.ViewModelFactory;

public class MercWholesaleListFragment extends BaseFragment<MercWholesaleListBinding, MercWholesaleListViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_merc_wholesalelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        binding.refreshLayout.setEnableRefresh(false);
        // The scene id has to be set before the first request because it goes into the query map.
        viewModel.sceneId = getArguments().getString("BUNDLE_TAB_ID");
        viewModel.getMercWholesaleList();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiChangeObservable.finishLoading.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.uiChangeObservable.enableLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // The event's own value is ignored; hasMore, updated just before the event fires,
                // decides.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });

    }

    public void refresh() {
        // Resetting to page 1 makes the view model drop the old items when the response arrives.
        viewModel.page = 1;
        viewModel.getMercWholesaleList();
    }

    @Override
    public MercWholesaleListViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, viewModelFactory).get(MercWholesaleListViewModel.class);

    }

}
