/*
 * Occupation picker. It styles the system bars, copies the event-report extras and, on first
 * display, builds the option list from the bundled occupation.json asset parsed by Gson into
 * CommonDictDataBean. Each option becomes an OccupationItemViewModel in the view model's items
 * list, which the layout shows through itemBinding. The option whose dictValue equals the user's
 * current occupation starts selected. Tap handling and saving happen in
 * OccupationViewModel.selectItem.
 */
package com.galdara.zsd.ui.userinfo.occupation;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.bean.CommonDictBean;
import com.galdara.zsd.bean.CommonDictDataBean;
import com.tencent.qcloud.tuicore.R;

import unnamed.AssetJsonReader;
import unnamed.OccupationBinding;
import unnamed.OccupationItemViewModel;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

public class OccupationActivity extends BaseActivity<OccupationBinding,OccupationViewModel> {
    @Override
    public void initData() {
        //黑色字体,使用immersionbar库
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        viewModel.appName=getIntent().getStringExtra("eventAppName");
        viewModel.appCode=getIntent().getStringExtra("eventAppCode");
        // The view model outlives a recreated activity, so items already built are not added a
        // second time.
        if (viewModel.items.isEmpty()) {
            getData();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public OccupationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建OccupationViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(OccupationViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // 布局资源id
        return R.layout.activity_occupation;
    }

    @Override
    public int initVariableId() {
        // ViewModel的绑定变量id
        return BR.viewModel;
    }

    private void getData(){
        // Stays null when there is no cached user info, and then no item starts selected.
        String occupation=null;
        if(UserManager.getInstance().getInfo()!=null){
            occupation=UserManager.getInstance().getInfo().getOccupation();
        }
        String json = AssetJsonReader.getAssetJson(this, "occupation.json");
        CommonDictDataBean baseResp = new Gson()
                .fromJson(json, CommonDictDataBean.class);
        // Expects the asset to parse to a non-null data list. options and items end up one to one,
        // in the same order.
        viewModel.options = baseResp.getData();
        for (int i=0;i<viewModel.options.size();i++){
            CommonDictBean optionBean = viewModel.options.get(i);
            OccupationItemViewModel itemViewModel = new OccupationItemViewModel(viewModel, optionBean);
            // Selection is matched on dictValue. An empty occupation or an empty value never
            // matches. For example, stored "teacher" selects only the entry whose dictValue is
            // "teacher".
            if(!TextUtils.isEmpty(occupation)&&!TextUtils.isEmpty(optionBean.getDictValue())&&optionBean.getDictValue().equals(occupation)){
                itemViewModel.selected.set(true);
            }
            viewModel.items.add(itemViewModel);
        }
    }
}
