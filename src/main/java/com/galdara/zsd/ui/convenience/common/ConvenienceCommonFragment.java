/*
 * Shows the convenience-service list in a pull-to-refresh layout and loads it when the page first
 * becomes visible. The load starts in initData if the fragment is already visible, or else later
 * in setUserVisibleHint; the isFristVisible flag lets only the first of these run it. The view
 * model's finishRefresh event stops the refresh spinner, and openProgram opens a WeChat mini
 * program.
 */
package com.galdara.zsd.ui.convenience.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.ConvenienceCommonBinding;
import unnamed.EventReportHelper;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

/**
 * 便民服务页面
 */
public class ConvenienceCommonFragment extends BaseFragment<ConvenienceCommonBinding, ConvenienceCommonViewModel> {

    /**
     * Defaults to false, so a setUserVisibleHint call before initData does not touch the view
     * model; initData sets it to true, and the first visible moment clears it.
     */
    private boolean isFristVisible;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return com.galdara.zsd.R.layout.fragment_convenience_common;
    }

    @Override
    public void initData() {
        //禁止加载
        binding.refreshLayout.setEnableLoadMore(false);

        isFristVisible = true;
        // If the page is already visible when initData runs, the list loads here, since no later
        // visibility change may come.
        if (getUserVisibleHint() && isFristVisible) {
            isFristVisible = false;
            showDialog();
            viewModel.getServiceList();
        }


    }

    @Override
    public void initViewObservable() {
        //关闭刷新
        viewModel.events.finishRefresh.observe(this, integer -> binding.refreshLayout.finishRefresh());
        // The mini program opens only when it has an appid; the access URL is passed along as the
        // page to open.
        viewModel.events.openProgram.observe(this, new Observer<ServiceItemModel.ParamsBean>() {
            @Override
            public void onChanged(@Nullable ServiceItemModel.ParamsBean model) {
                if (!TextUtils.isEmpty(model.getAppid())) {
                    WeChatShareHelper.openWxProgram(getActivity(), model.getAppid(), model.getAccessUrl());
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status and navigation bars are styled again on every resume, because other pages may
        // change them.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A page view is logged each time the page becomes visible, not only the first time.
            EventReportHelper.saveEvent("便民服务", "M005");
        }
        // If initData ran while the page was hidden, the first visible moment loads the list
        // instead.
        if (isVisibleToUser && isFristVisible) {
            isFristVisible = false;
            showDialog();
            viewModel.getServiceList();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ConvenienceCommonViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ConvenienceCommonViewModel.class);
    }
}
