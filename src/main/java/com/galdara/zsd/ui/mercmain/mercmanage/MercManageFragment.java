/*
 * Hosts the merchant management screen: it binds a layout to a MercManageViewModel created through
 * ViewModelFactory and connects view events to it. On the first onResume it asks the view model
 * for order statistics and the management list. The view model's finishRefreshEvent then stops the
 * refresh layout. Tapping the category control opens a draggable popup built from the view model's
 * mercManageList, but only once that list has entries.
 */
package com.galdara.zsd.ui.mercmain.mercmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.mercmanage.mercmanagecategory.MercManageCatetgoryPopup;
import com.tencent.qcloud.tuicore.R;

import com.lxj.xpopup.XPopup;
import unnamed.FragmentMercManageBinding;
import unnamed.ViewModelFactory;

public class MercManageFragment extends BaseFragment<FragmentMercManageBinding, MercManageViewModel> {
    /**
     * Set on the first onResume so the initial statistics and list requests run once per fragment
     * instance, not every time the screen returns to the foreground; later reloads come from the
     * refresh command or from the view model's messenger tokens.
     */
    private boolean isLoaded = false;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //布局资源id
        return R.layout.fragment_merc_manage;
    }

    @Override
    public int initVariableId() {
        //ViewModel的BR id
        return BR.viewModel;
    }
    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void initViewObservable() {
        // Fires after each statistics or list response, error or completion, so the refresh
        // animation stops whichever request ends.
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)//导航栏颜色
                .navigationBarDarkIcon(true)//导航栏icon颜色，true深色，false白色
                .init();
        binding.manageCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is filled only by a non-empty list response, so taps before that or
                // after an empty load do nothing.
                if (viewModel.mercManageList == null || viewModel.mercManageList.size()==0) {
                    return;
                }
                new XPopup.Builder(getActivity())
                        .moveUpToKeyboard(false)
                        .enableDrag(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new MercManageCatetgoryPopup(getActivity(),viewModel.mercManageList)).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            viewModel.mercOrderStatistics();
            viewModel.getMercManageList();
        }
    }

    @Override
    public MercManageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MercManageViewModel.class);
    }
}
