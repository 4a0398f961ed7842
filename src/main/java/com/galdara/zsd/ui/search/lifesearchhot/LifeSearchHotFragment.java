/*
 * A fragment shows one list of hot recommendations. It reads "BUNDLE_TAB_INDEX" from its arguments
 * (default 0) into the view model, then loads hot goods for 0 and hot shops for any other value.
 * The layout binds the view model as the variable viewModel.
 */
package com.galdara.zsd.ui.search.lifesearchhot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.LifeSearchHotBinding;
import unnamed.ViewModelFactory;

public class LifeSearchHotFragment extends BaseFragment<LifeSearchHotBinding, LifeSearchHotViewModel> {
    @Override
    public void initData() {
        // The arguments must not be null. tabIndex is set before the load because the row binder
        // reads it to choose each row's layout.
        viewModel.tabIndex = getArguments().getInt("BUNDLE_TAB_INDEX", 0);
        if (viewModel.tabIndex == 0) {
            viewModel.searchHotGoods();
        } else {
            viewModel.searchHotShop();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public LifeSearchHotViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建LifeSearchHotViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LifeSearchHotViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_search_hot;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
