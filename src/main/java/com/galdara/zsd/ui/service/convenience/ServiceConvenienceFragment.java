/*
 * Hosts the convenience services list page. It binds ServiceConvenienceViewModel to
 * fragment_service_convenience and loads the list once, the first time the page is both set up and
 * visible to the user. Whichever of initData and setUserVisibleHint first finds both conditions
 * true shows the dialog and starts the request, and isFristVisible keeps the other from repeating
 * it. The view model's finishRefreshEvent stops the pull-to-refresh spinner, and its
 * openMiniProgramEvent opens a WeChat mini program chosen by an item tap.
 */
package com.galdara.zsd.ui.service.convenience;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.EventReportHelper;
import unnamed.ServiceConvenienceBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

/**
 * @Description: 便民服务
 */
public class ServiceConvenienceFragment extends BaseFragment<ServiceConvenienceBinding, ServiceConvenienceViewModel> {
    /**
     * Defaults to false, so a visibility hint that arrives before initData cannot start a load;
     * initData sets it to true, and the next path that sees the page visible clears it again.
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
        return R.layout.fragment_service_convenience;
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is used, because getServiceList sends no paging parameter.
        binding.refreshLayout.setEnableLoadMore(false);
        isFristVisible=true;
        // Covers the case where the page is already visible when it is set up. If the view is set
        // up again later, the flag is reset to true and the list loads once more.
        if(getUserVisibleHint()&&isFristVisible){
            isFristVisible=false;
            showDialog();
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
        viewModel.uiEvents.openMiniProgramEvent.observe(this, bean ->{
            // The event's value holds the tapped service's parameters. Its appid and accessUrl are
            // passed on, and an empty appid opens nothing.
            if(!TextUtils.isEmpty(bean.getAppid())){
                WeChatShareHelper.openWxProgram(getActivity(),bean.getAppid(),bean.getAccessUrl());
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // This event is reported every time the page becomes visible, not only on the first
            // load.
            EventReportHelper.saveEvent("便民服务", "M005");
        }
        // Covers the case where setup ran while the page was hidden. The load happens here on the
        // first switch to visible.
        if(isVisibleToUser&&isFristVisible){
            isFristVisible=false;
            showDialog();
            viewModel.getServiceList();
        }
    }

    @Override
    public ServiceConvenienceViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        ServiceConvenienceViewModel viewModel = ViewModelProviders.of(this, factory).get(ServiceConvenienceViewModel.class);
        return viewModel;
    }
}
