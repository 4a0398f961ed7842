/*
 * Runs the "all services" page: the first time the page is visible, it shows a progress dialog,
 * asks the recent-service store for its entries, refreshes the recent row and requests the full
 * service list. The isFirstVisible flag makes this first load happen once, whether the page is
 * already visible in initData or becomes visible later through setUserVisibleHint. Each time the
 * page becomes visible, it also reports an event and, once a list load has finished, refreshes the
 * recent row. It listens to view-model events to end the pull-to-refresh and to open a WeChat mini
 * program.
 */
package com.galdara.zsd.ui.service.all;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;

import unnamed.EventReportHelper;
import unnamed.RecentServiceStore;
import unnamed.FragmentServiceAllBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class ServiceAllFragment extends BaseFragment<FragmentServiceAllBinding, ServiceAllViewModel> {

    private boolean isFirstVisible;

    @Override
    public void initData() {
        // Only pull-to-refresh is used; the refresh command reloads the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        // The flag is false until initData runs, so setUserVisibleHint cannot start the first load
        // before the binding and view model exist.
        isFirstVisible = true;
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                isFirstVisible = false;
                showDialog();
                // The store's getRecent is called first because updateRecent reads
                // RecentServiceStore.recentServices. On this first load, updateRecent returns
                // early because recentLoaded is false, so the row is filled later by initRecent.
                RecentServiceStore.getRecent();
                viewModel.updateRecent();
                //获取服务事项列表
                viewModel.getServiceAllList();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_service_all;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.events.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The view model fires this after a list request succeeds, fails or completes.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.events.openProgramEvent.observe(this, new Observer<ServiceItemModel.ParamsBean>() {
            @Override
            public void onChanged(ServiceItemModel.ParamsBean integrationParamsJson) {
                // An empty appid opens nothing.
                if (!TextUtils.isEmpty(integrationParamsJson.getAppid())){
                    WeChatShareHelper.openWxProgram(getActivity(), integrationParamsJson.getAppid(), integrationParamsJson.getAccessUrl());
                }

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Uses the same fixed page tag pair that ServiceAllViewModel.saveEvent reports with.
            EventReportHelper.saveEvent("全部","M004");
            userVisibleUpdateRecent();
        }

        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                showDialog();
                RecentServiceStore.getRecent();
                viewModel.updateRecent();
                //获取服务事项列表
                viewModel.getServiceAllList();
            }
        }
    }

    public void userVisibleUpdateRecent(){
        // 列表加载过之后才刷新最近使用
        if(viewModel != null && viewModel.loadState.get() != 0){
            viewModel.updateRecent();
        }

    }

    @Override
    public ServiceAllViewModel initViewModel() {
        // Needs an attached activity, because getActivity() is dereferenced here.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceAllViewModel.class);
    }
}
