/*
 * Hosts the screen for choosing an organization. In initData it styles the system bars and copies
 * the two event-tracking extras from the launching intent into the view model. It then parses a
 * bundled JSON asset into the view model's dictionary list and pre-fills the name from the cached
 * user info. Only when that name is empty does it build the full, unfiltered item list.
 */
package com.galdara.zsd.ui.userinfo.organization;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.bean.CommonDictDataBean;
import com.tencent.qcloud.tuicore.R;

import unnamed.AssetJsonReader;
import unnamed.OrganizationBinding;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

public class OrganizationActivity extends BaseActivity<OrganizationBinding,OrganizationViewModel> {
    private void getData(){
        String json = AssetJsonReader.getAssetJson(this,"organize.json");
        CommonDictDataBean commonDictDataBean = new Gson().fromJson(json, CommonDictDataBean.class);
        // Replaces the whole source list that handleOrganizeList filters, so this must run before
        // any call to it.
        viewModel.organizeList = commonDictDataBean.getData();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.eventAppName = getIntent().getStringExtra("eventAppName");
        viewModel.eventAppCode = getIntent().getStringExtra("eventAppCode");
        // Order matters here: the dictionary is loaded first, so the handleOrganizeList call below
        // has data to list.
        getData();
        if (UserManager.getInstance().getInfo() != null) {
            viewModel.organizeName.set(UserManager.getInstance().getInfo().getOrganize());
        }
        // If the user already has an organization, the item list is left empty until the search
        // watcher calls handleOrganizeList again.
        if (TextUtils.isEmpty(viewModel.organizeName.get())) {
            viewModel.handleOrganizeList("");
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
        return R.layout.activity_organization;
    }

    @Override
    public OrganizationViewModel initViewModel() {
        // The factory supplies the Application and repository that OrganizationViewModel's
        // constructor needs; ViewModelProviders reuses one instance per activity.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        OrganizationViewModel viewModel = ViewModelProviders.of(this, factory).get(OrganizationViewModel.class);
        return viewModel;
    }
}
