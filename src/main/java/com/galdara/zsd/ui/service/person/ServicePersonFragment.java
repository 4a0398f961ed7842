/*
 * Tab page listing either personal or enterprise services, chosen by the BUNDLE_TAB_INDEX
 * argument, where 1 means personal. The list loads once, the first time the page is both set up
 * and visible: initData handles a page already visible, setUserVisibleHint handles one shown
 * later, and isFristVisible keeps both from loading. Each time the page becomes visible an event
 * is reported for the current tab. The refresh spinner stops whenever the view model signals that
 * a load has ended.
 */
package com.galdara.zsd.ui.service.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.ServicePersonBinding;
import unnamed.ViewModelFactory;
import androidx.lifecycle.Observer;
import unnamed.EventReportHelper;

public class ServicePersonFragment extends BaseFragment<ServicePersonBinding, ServicePersonViewModel> {
    private boolean isFristVisible;

    @Override
    public void initData() {
        // getArguments() must be non-null, so the fragment has to be created with an argument
        // bundle; any index other than 1 selects enterprise services.
        if (getArguments().getInt("BUNDLE_TAB_INDEX", 0) == 1) {
            viewModel.isPersonal.set(true);
        } else {
            viewModel.isPersonal.set(false);
        }

        // Only pull-to-refresh is used, since the list is not paged.
        binding.refreshLayout.setEnableLoadMore(false);
        // Reset on each initData, so a recreated view loads again on its first visibility.
        isFristVisible = true;
        // Covers a page that is already visible when its view is built.
        if (getUserVisibleHint() && isFristVisible) {
            isFristVisible = false;
            showDialog();
            viewModel.getServiceList();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initViewObservable() {
        viewModel.refreshEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewModel is null if the hint arrives before the fragment is set up, so no event is
        // reported then.
        if (isVisibleToUser && viewModel != null) {
            if (viewModel.isPersonal.get()) {
                EventReportHelper.saveEvent("个人服务", "M008");
            } else {
                EventReportHelper.saveEvent("企业服务", "M009");
            }
        }
        // Loads on first visibility after initData has run; before initData the flag is still
        // false, so an early hint loads nothing.
        if (isVisibleToUser && isFristVisible) {
            isFristVisible = false;
            showDialog();
            viewModel.getServiceList();
        }
    }

    @Override
    public ServicePersonViewModel initViewModel() {
        // 使用自定义的ViewModelFactory来创建ServicePersonViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ServicePersonViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_person;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
