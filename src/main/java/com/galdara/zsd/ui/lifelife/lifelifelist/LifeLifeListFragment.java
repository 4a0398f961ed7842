/*
 * Drives a paged list screen backed by LifeLifeListViewModel. initData turns off pull-to-refresh,
 * copies the tab index and tab id from the fragment arguments into the view model, and requests
 * the first page. The two observers close the load-more indicator and switch load-more on or off
 * from hasMore. refresh restarts from page 1.
 */
package com.galdara.zsd.ui.lifelife.lifelifelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.LifeLifeListBinding;
import unnamed.ViewModelFactory;

public class LifeLifeListFragment extends BaseFragment<LifeLifeListBinding, LifeLifeListViewModel> {

    @Override
    public void initData() {
        binding.refreshLayout.setEnableRefresh(false);
        viewModel.tabIndex.set(getArguments().getInt("BUNDLE_TAB_INDEX", 0));

        // Must be set before getLifeList, since the request sends tabId as its type parameter.
        viewModel.tabId = getArguments().getString("BUNDLE_TAB_ID");

        viewModel.getLifeList();
    }

    @Override
    public void initParam() {
        super.initParam();

    }


    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                //加载完成
                binding.refreshLayout.finishLoadMore();
            }
        });

        // The event's value is ignored; the switch follows viewModel.hasMore, which the response
        // handler sets before posting this event.
        viewModel.uiEvents.enableLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                //更新是否可加载更多
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });

    }


    /**
     * Resetting page to 1 makes the response handler clear the existing items before adding the
     * new page.
     */
    public void refresh() {
        viewModel.page = 1;
        viewModel.getLifeList();
    }

    @Override
    public LifeLifeListViewModel initViewModel() {

        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LifeLifeListViewModel.class);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_life_list;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
