/*
 * Runs the profile settings screen bound to LifeDynamicUserInfoViewModel, and lets the user change
 * their region with a three-level address wheel picker. Each onResume copies the cached user from
 * UserManager into the view model, so the region text shows the latest saved value. A pick first
 * saves the old region text in previousAreaName, then shows the new text at once. It then starts
 * two server updates. The view model puts the old text back if the region update fails.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicuserinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import unnamed.ActivityLifeDynamicUserinfoBinding;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

public class LifeDynamicUserInfoActivity extends BaseActivity<ActivityLifeDynamicUserinfoBinding, LifeDynamicUserInfoViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        //布局文件
        return R.layout.activity_life_dynamic_userinfo;
    }

    @Override
    public int initVariableId() {
        //ViewModel 的绑定变量 id
        return BR.viewModel;
    }

    /**
     * Styles the status and navigation bars with dark icons on white, then wires the region row to
     * open a picker.
     */
    @Override
    public void initData() {
        //状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        binding.regionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on every tap, so the data file, field mapping and wheel
                // styling below are applied each time it opens.
                AddressPicker picker = new AddressPicker(LifeDynamicUserInfoActivity.this);
                // Reads the areas from the "user_area.json" asset. The parser maps each level's
                // code, name and child-list keys; the county level has no child key because it is
                // the last level.
                picker.setAddressMode("user_area.json", 0, new AddressJsonParser.Builder()
                        .provinceCodeField("areaCode")
                        .provinceNameField("areaName")
                        .provinceChildField("subList")
                        .cityCodeField("areaCode")
                        .cityNameField("areaName")
                        .cityChildField("subList")
                        .countyCodeField("areaCode")
                        .countyNameField("areaName")
                        .build());
                picker.setTitle("请选择所在地区");
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // The old text must be saved before it is overwritten, because
                        // updateUserRegion restores previousAreaName when the request fails.
                        viewModel.previousAreaName = viewModel.areaName.get();
                        // The names are joined with no separator, so province "A", city "B" and
                        // county "C" display as "ABC".
                        viewModel.areaName.set(province.getName()+ city.getName()+ county.getName());
                        // The county code is what is sent to the server; the province code is only
                        // kept locally once the update succeeds.
                        viewModel.updateUserRegion(province.getCode(), county.getCode());
                        // The dynamic-profile address is a fixed prefix followed by the province
                        // and city names; the county is left out.
                        viewModel.updateUserDynamicInfo("株洲市"+ province.getName() + city.getName());
                    }
                });
                BaseWheelLayout wheelLayout = picker.getWheelLayout();
                // Multiplying by scaledDensity turns the size into pixels that follow the user's
                // font scale, so 13 at a scaledDensity of 3 gives 39.
                wheelLayout.setTextSize(13 * binding.regionLayout.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setSelectedTextSize(15 * binding.regionLayout.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setSelectedTextBold(true);
                wheelLayout.setIndicatorEnabled(false);
                wheelLayout.setCurtainEnabled(true);
                picker.show();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made in screens it opened, and saved in
        // UserManager, show up here.
        viewModel.userInfo.set(UserManager.getInstance().getInfo());

        // With no cached user or an empty area name, the text is cleared rather than left showing
        // an older value.
        if (viewModel.userInfo.get() != null && !TextUtils.isEmpty(viewModel.userInfo.get().getAreaName())) {
            viewModel.areaName.set(viewModel.userInfo.get().getAreaName());
        } else {
            viewModel.areaName.set("");
        }
    }

    @Override
    public LifeDynamicUserInfoViewModel initViewModel() {
        // The factory supplies the Application and API service the view model's constructor needs.
        // ViewModelProviders keeps one instance per activity across configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LifeDynamicUserInfoViewModel.class);
    }
}
