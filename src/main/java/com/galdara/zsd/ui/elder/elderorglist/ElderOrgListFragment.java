/*
 * Shows one page of the organization list, driven by ElderOrgListViewModel. initData copies the
 * tab index, area code and keyword from the fragment arguments into the view model. The first
 * onResume then shows a loading dialog and fetches the list. Two view-model events come back:
 * finishRefresh ends the pull-to-refresh animation, and callPhone opens the dialer.
 */
package com.galdara.zsd.ui.elder.elderorglist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.PhoneUtils;
import unnamed.ElderOrgListBinding;
import unnamed.ViewModelFactory;

public class ElderOrgListFragment extends BaseFragment<ElderOrgListBinding, ElderOrgListViewModel> {

    private boolean isLoaded = false;

    @Override
    public void initData() {
        // getArguments() must be non-null, so the fragment has to be created with a Bundle holding
        // these keys; a missing tab index falls back to 0.
        viewModel.tabIndex.set(getArguments().getInt("BUNDLE_TAB_INDEX", 0));
        viewModel.areaCode = getArguments().getString("BUNDLE_TAB_ID");
        viewModel.orgName = getArguments().getString("keyword");
        // The whole list arrives in one request, so only pull-to-refresh is enabled and load-more
        // stays off.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefresh.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Runs after every success, error or completion, so the refresh spinner stops
                // whatever the outcome.
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.callPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                PhoneUtils.openPhoneCall(getActivity(), s);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag makes the fetch happen only on the first resume; later resumes keep the current
        // items, and the user refreshes by pulling, which goes through refreshCommand.
        if (!isLoaded) {
            isLoaded = true;
            showDialog();
            viewModel.getElderOrgList();
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_elderorglist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElderOrgListViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(ElderOrgListViewModel.class);
    }
}
