/*
 * Shows the merchant statistics screen from fragment_merc_statistics, bound to
 * MercStatisticsViewModel through BR.viewModel; initData does no setup and no observers are
 * registered.
 */
package com.galdara.zsd.ui.mercmain.mercstatistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.MercStatisticsBinding;
import unnamed.ViewModelFactory;

public class MercStatisticsFragment extends BaseFragment<MercStatisticsBinding, MercStatisticsViewModel> {

    //是否加载完毕
    private boolean isLoaded = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_merc_statistics;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public MercStatisticsViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // A factory is needed because the view model constructor takes an Application and a
        // SmartCityApiService; the provider is scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(MercStatisticsViewModel.class);
    }
}
