/*
 * Shows the list of all bus lines. It gets a BusAllLinesViewModel scoped to this fragment through
 * ViewModelFactory, binds it to the layout variable BR.viewModel in fragment_busalllines, and
 * starts the line request in initData.
 */
package com.galdara.zsd.ui.bus.busalllines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.BusAllLinesBinding;
import unnamed.ViewModelFactory;

public class BusAllLinesFragment extends BaseFragment<BusAllLinesBinding, BusAllLinesViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public BusAllLinesViewModel initViewModel() {
        // The fragment must be attached when this runs, because getActivity() supplies the
        // Application for the factory. Scoping to the fragment gives the same instance back while
        // the fragment's ViewModelStore lives.
        return ViewModelProviders.of(BusAllLinesFragment.this, ViewModelFactory.getInstance(getActivity().getApplication())).get(BusAllLinesViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_busalllines;
    }

    @Override
    public void initData() {
        // Each call sends a new request, and its results replace lineItems.
        viewModel.getBusAllLinesInfo();
    }
}
