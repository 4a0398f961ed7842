/*
 * Shows one tab of the life home list and chooses what to load from its arguments. It copies the
 * tab type and theme into the view model and sets listType before starting a request, because the
 * view model's handlers only fill the list that matches listType.
 */
package com.galdara.zsd.ui.lifehome.lifehomelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeServiceThemeModel;

import unnamed.LifeHomeListBinding;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class LifeHomeListFragment extends BaseFragment<LifeHomeListBinding, LifeHomeListViewModel> {
    @Override
    public void initData() {
        // The arguments must be present and carry a theme under BUNDLE_TAB_MODEL, or the reads
        // below throw NullPointerException; a missing tab type defaults to 0.
        viewModel.tabType = getArguments().getInt("BUNDLE_TAB_TYPE", 0);
        viewModel.theme = (LifeServiceThemeModel) getArguments().getSerializable("BUNDLE_TAB_MODEL");
        if (viewModel.tabType == 0) {
            viewModel.listType = 0;
            viewModel.getLifeHomePlayList(viewModel.theme.getServiceId());
        } else if (!StringUtils.isNull(viewModel.theme.getServiceDesc())) {
            String serviceDesc = viewModel.theme.getServiceDesc();
            // A serviceDesc other than these two cases loads nothing and leaves listType at its
            // default 0.
            switch (serviceDesc) {
                case "lifePropertyMarket":
                    viewModel.listType = 1;
                    viewModel.getLifeServiceItem(viewModel.theme.getAccessUrl());
                    break;
                case "lifeFinanceMarket":
                    viewModel.listType = 2;
                    viewModel.getLifeHomeListItem(viewModel.theme.getAccessUrl());
                    break;
            }
        }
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_life_homelist;
    }

    @Override
    public LifeHomeListViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getActivity().getApplication())).get(LifeHomeListViewModel.class);
    }
}
