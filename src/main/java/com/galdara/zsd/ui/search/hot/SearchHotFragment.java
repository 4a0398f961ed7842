/*
 * Hosts the hot-search list screen and passes its inputs to a SearchHotViewModel. The view model
 * is built in initViewModel, and the tab index is then read from the arguments in initData. The
 * owner pushes the live URL and the service list in through setLiveUrl and updateData. These two
 * methods act on the view model, so they need it to exist first.
 */
package com.galdara.zsd.ui.search.hot;

import com.galdara.zsd.model.ServiceItemModel;
import unnamed.ViewModelFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.model.SearchIndexModel;

import java.util.List;

import unnamed.SearchHotBinding;

public class SearchHotFragment extends BaseFragment<SearchHotBinding,SearchHotViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return com.galdara.zsd.R.layout.fragment_hot_search;
    }

    @Override
    public int initVariableId() {
        return com.galdara.databinding.BR.viewModel;
    }

    @Override
    public void initData() {
        // Requires arguments to be set on the fragment. A missing key falls back to 0, the
        // government-affairs tab.
        viewModel.tabIndex = getArguments().getInt("BUNDLE_TAB_INDEX",0);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    public void setLiveUrl(String liveUrl) {
        viewModel.liveUrl = liveUrl;
    }

    public void updateData(List<ServiceItemModel> models){
        viewModel.updateData(models);
    }

    @Override
    public SearchHotViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(SearchHotViewModel.class);
    }


}
