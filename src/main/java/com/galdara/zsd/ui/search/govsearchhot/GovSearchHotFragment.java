/*
 * Hosts one hot-search list page and wires it to GovSearchHotViewModel. The tab index from the
 * fragment arguments, and any list or live URL pushed in by the host, are stored on the view
 * model, which builds the rows. Two view-model events become actions here: opening a WeChat mini
 * program, and posting a SwitchMainModel to the EventBus before closing the search activity.
 */
package com.galdara.zsd.ui.search.govsearchhot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.SwitchMainModel;
import com.galdara.zsd.ui.search.govsearch.GovSearchActivity;

import java.util.List;

import unnamed.GovSearchHotBindingBase;
import unnamed.EventBus;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class GovSearchHotFragment extends BaseFragment<GovSearchHotBindingBase, GovSearchHotViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gov_search_hot;
    }

    @Override
    public void initData() {
        // Defaults to 0 when the argument is absent. The value 2 makes rows show titles and open
        // detail pages instead of service pages.
        viewModel.tabIndex = getArguments().getInt("BUNDLE_TAB_INDEX",0);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.openProgramEvent.observe(this, new Observer<ServiceItemModel.ParamsBean>() {
            @Override
            public void onChanged(ServiceItemModel.ParamsBean model) {
                // Events whose params carry no appid are ignored.
                if(!TextUtils.isEmpty(model.getAppid())){
                    WeChatShareHelper.openWxProgram(getActivity(), model.getAppid(), model.getAccessUrl());
                }
            }
        });

        viewModel.uiEvents.switchMainEvent.observe(this, new Observer<SwitchMainModel>() {
            @Override
            public void onChanged(SwitchMainModel model) {
                // The model is posted before finishing so subscribers receive it. The cast
                // requires the host activity to be a GovSearchActivity.
                EventBus.getDefault().post(model);
                ((GovSearchActivity)getActivity()).finish();
            }
        });
    }

    public void setLiveUrl(String url) {
        viewModel.liveUrl = url;
    }



    public void updateData(List<ServiceItemModel> history) {
        viewModel.updateData(history);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GovSearchHotViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(GovSearchHotViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

}
