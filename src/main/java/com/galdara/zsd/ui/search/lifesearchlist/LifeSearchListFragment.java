/*
 * Fills one tab of a life search result list from the fragment's arguments. The tab type string
 * decides which row layout the view model's binder uses, and the serialized item list becomes one
 * item view model per entry in the view model's observable list. The view model comes from the
 * application-wide factory and is scoped to this fragment, and the layout binds it under
 * BR.viewModel.
 */
package com.galdara.zsd.ui.search.lifesearchlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeSearchModel;

import java.util.ArrayList;

import unnamed.LifeSearchListBinding;
import unnamed.LifeSearchListResultItemViewModel;
import unnamed.ViewModelFactory;

public class LifeSearchListFragment extends BaseFragment<LifeSearchListBinding, LifeSearchListViewModel> {


    @Override
    public void initData() {
        // Set before any item is added, so the binder already sees the tab type when the rows are
        // first bound.
        viewModel.tabType.set(getArguments().getString("BUNDLE_TAB_TYPE"));
        // A missing or empty list leaves items empty, because nothing is fetched here.
        ArrayList<LifeSearchModel.ItemListBean> listData = (ArrayList<LifeSearchModel.ItemListBean>) getArguments().getSerializable("BUNDLE_TAB_URL");

        if (listData != null) {
            if (listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    LifeSearchListResultItemViewModel itemViewModel = new LifeSearchListResultItemViewModel(viewModel, listData.get(i));
                    viewModel.items.add(itemViewModel);
                }
            }
        }


    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public LifeSearchListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LifeSearchListViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_life_search_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
