/*
 * Shows the paged elder news list held by ElderNewsViewModel and drives its refresh layout. The
 * first resume shows a loading dialog and requests page one, and two view-model events stop the
 * load-more animation and set whether more pages may load.
 */
package com.galdara.zsd.ui.elder.eldernews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.ElderNewsBinding;
import unnamed.ViewModelFactory;

public class ElderNewsFragment extends BaseFragment<ElderNewsBinding, ElderNewsViewModel> {
    /**
     * Keeps the first load to the first onResume; later resumes reuse the list already loaded.
     */
    private boolean isLoaded = false;


    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {


    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object arg) {

                binding.refreshLayout.finishLoadMore();
            }
        });
        // The event value only signals a change; the layout reads hasMore from the view model,
        // which becomes false once a page returns fewer than 20 items.
        viewModel.uiEvents.enableLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object arg) {
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            showDialog();
            viewModel.getPolicyList();
        }
    }

    /**
     * Resets paging so the next result replaces the list, without showing the loading dialog.
     */
    public void refresh() {
        viewModel.page = 1;
        viewModel.getPolicyList();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_elder_news;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElderNewsViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ElderNewsViewModel.class);

    }


}
