/*
 * Hosts the department services list page. It binds ServiceDepartmentViewModel to
 * fragment_service_department and requests the organization list once, the first time the page is
 * both set up and visible. Unlike the convenience page, it shows no dialog itself; the view model
 * opens one when the request subscribes. The view model's finishRefreshEvent ends the
 * pull-to-refresh animation.
 */
package com.galdara.zsd.ui.service.department;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.EventReportHelper;
import unnamed.ServiceDepartmentBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

/**
 * @Description: 部门服务
 */
public class ServiceDepartmentFragment extends BaseFragment<ServiceDepartmentBinding, ServiceDepartmentViewModel> {
    /**
     * False until initData runs, so an early visibility hint is ignored. It is cleared by
     * whichever of initData and setUserVisibleHint first sees the page visible.
     */
    private boolean isFristVisible;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_department;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setEnableLoadMore(false);
        isFristVisible=true;
        // Loads at once if the page is already visible during setup. Setting the view up again
        // resets the flag and allows one more load.
        if(getUserVisibleHint()&&isFristVisible){
            isFristVisible=false;
            viewModel.getServiceList();
        }
    }

    @Override
    public void initViewObservable() {
        //界面状态管理
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Logged every time the page becomes visible, including after the first load.
            EventReportHelper.saveEvent("部门服务", "M010");
        }
        // Handles setup that happened while the page was hidden. The first switch to visible
        // triggers the only load from this path.
        if(isVisibleToUser&&isFristVisible){
            isFristVisible=false;
            viewModel.getServiceList();
        }
    }

    @Override
    public ServiceDepartmentViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        ServiceDepartmentViewModel viewModel = ViewModelProviders.of(this, factory).get(ServiceDepartmentViewModel.class);
        return viewModel;
    }
}
