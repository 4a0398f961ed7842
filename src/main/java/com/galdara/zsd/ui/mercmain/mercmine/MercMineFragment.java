/*
 * Shows the merchant "mine" screen bound to MercMineViewModel through BR.viewModel. initData
 * styles the system bars and turns off load-more. initViewObservable connects the view model's UI
 * events to the view. onResume copies the current merchant record from MerchantManager into the
 * view model on every resume. A pull-to-refresh only ends the refresh animation through
 * refreshEvent, and a customer service list posted by the view model opens a popup.
 */
package com.galdara.zsd.ui.mercmain.mercmine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupAnimation;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.CustomerServiceModel;
import com.galdara.zsd.ui.setting.customerservice.CustomerServicePopup;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;

import com.lxj.xpopup.XPopup;
import unnamed.MerchantManager;
import unnamed.MercMineBinding;
import unnamed.ViewModelFactory;

public class MercMineFragment extends BaseFragment<MercMineBinding, MercMineViewModel> {

    //是否加载完毕
    private boolean isLoaded = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_merc_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // This refresh layout only supports pulling down; load-more is switched off.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        //下拉刷新的监听
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });

        //客服列表弹窗
        viewModel.uiEvents.customerServiceEvent.observe(this, new Observer<ArrayList<CustomerServiceModel>>() {
            @Override
            public void onChanged(ArrayList<CustomerServiceModel> data) {
                // The list reaching here is never null or empty, because the view model posts this
                // event only for a non-empty list.
                new XPopup.Builder(getActivity())
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(new CustomerServicePopup(getActivity(), data))
                        .show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //保存商户数据
        viewModel.merchantInfo.set(MerchantManager.getInstance().getInfo());
        if (!isLoaded) {
            isLoaded = true;

        }
    }

    @Override
    public MercMineViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // A factory is needed because the view model constructor takes an Application and a
        // SmartCityApiService, which the default provider cannot supply; the instance is scoped to
        // this fragment.
        return ViewModelProviders.of(this, factory).get(MercMineViewModel.class);
    }
}
