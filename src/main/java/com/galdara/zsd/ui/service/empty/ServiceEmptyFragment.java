/*
 * Shows the empty-state service screen by binding fragment_service_empty to a
 * ServiceEmptyViewModel through the viewModel binding variable; it reads no parameters and loads
 * no data of its own.
 */
package com.galdara.zsd.ui.service.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.ServiceEmptyBinding;
import unnamed.ViewModelFactory;

public class ServiceEmptyFragment extends BaseFragment<ServiceEmptyBinding, ServiceEmptyViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_empty;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ServiceEmptyViewModel initViewModel() {
        // The ViewModel comes from the shared application-scoped factory, so the provider reuses
        // one instance per fragment across configuration changes. getActivity() must be non-null,
        // so this can only run while the fragment is attached.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceEmptyViewModel.class);
    }

    @Override
    public void initData() {

    }
}
