/*
 * Hosts the service item list screen. initData styles the status and navigation bars. It then
 * copies the intent extras into the view model: isPerson, which defaults to true, plus
 * eventAppName and eventAppCode. When a ServiceItemModel extra named model is present, it asks the
 * view model to load items for that model's topic type and code and titles the toolbar with its
 * topic name. The view model comes from ViewModelFactory and is bound to the layout through
 * BR.viewModel.
 */
package com.galdara.zsd.ui.service.personlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.ServicePersonListBinding;
import unnamed.ViewModelFactory;

public class ServicePersonListActivity extends BaseActivity<ServicePersonListBinding, ServicePersonListViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        //传递过来的isPerson存到viewModel中
        viewModel.isPerson = getIntent().getBooleanExtra("isPerson", true);
        // getSerializableExtra returns null when the extra is absent. The null check below then
        // skips the request, and the title keeps the default from initToolbar.
        ServiceItemModel serviceItemModel = (ServiceItemModel) getIntent().getSerializableExtra("model");
        // Both values are kept only for saveEvent reporting. They stay null when the extras are
        // missing.
        viewModel.eventAppName = getIntent().getStringExtra("eventAppName");
        viewModel.eventAppCode = getIntent().getStringExtra("eventAppCode");

        if (serviceItemModel != null) {
            // The fetch is asynchronous, so the list fills in later, once the response arrives.
            viewModel.getServiceItemList(serviceItemModel.getTopicType(), serviceItemModel.getTopicCode());
            viewModel.setTitle(serviceItemModel.getTopicName());
        }

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_personlist;
    }

    @Override
    public ServicePersonListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(ServicePersonListViewModel.class);
    }
}
