/*
 * Shows the service items of one organization passed in by intent, while its view model fetches
 * them and holds the popup state. initData reads the serialized organization model and two
 * event-report strings from the intent and hands the strings to the view model. If a model was
 * passed, it asks for that organization's items by its code and sets the toolbar title to its
 * name. The back key first closes an open popup before normal back handling applies.
 */
package com.galdara.zsd.ui.service.organizalist;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.HomeOrganizationsModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.ServiceOrganizaListBinding;
import unnamed.ViewModelFactory;

public class ServiceOrganizaListActivity extends BaseActivity<ServiceOrganizaListBinding, ServiceOrganizaListViewModel> {
    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        // A missing extra gives null, in which case no list is requested and the view model's
        // default title stays.
        HomeOrganizationsModel model = (HomeOrganizationsModel) getIntent().getSerializableExtra("model");

        // Stored before any request, so the view model's saveEvent and startH5 report against this
        // app name and code.
        viewModel.eventAppName=getIntent().getStringExtra("eventAppName");
        viewModel.eventAppCode=getIntent().getStringExtra("eventAppCode");

        if (model!=null){
            viewModel.getOrganizaItemList(model.getCode());
            viewModel.setTitle(model.getName());
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back while the popup is open only closes it and consumes the event; otherwise the
            // activity handles back as usual.
            if(viewModel.popupVisible.get()){
                viewModel.popupVisible.set(false);
                return true;
            }
        }

        return super.onKeyDown(keyCode,event);
    }

    @Override
    public ServiceOrganizaListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The factory supplies the API service the view model's constructor needs; the provider
        // returns the same instance for this activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(ServiceOrganizaListViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_organizalist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
