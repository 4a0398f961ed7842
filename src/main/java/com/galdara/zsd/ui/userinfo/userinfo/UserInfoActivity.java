/*
 * Shows and edits the signed-in user's profile. initData stores the app name and code extras in
 * the view model, wires the region picker and the title click, and may open gesture-password
 * setup. Tapping the container opens an address picker built from user_area.json, and a pick
 * updates the area name, region and dynamic info. Tapping the title hides the popup and submits
 * the gender chosen on the wheel. onResume reloads user info from UserManager, derives the area
 * name and whether recommendation is enabled, then fetches the temporary configuration.
 */
package com.galdara.zsd.ui.userinfo.userinfo;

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
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.setting.pattern.PatternLockPromptActivity;
import com.tencent.qcloud.tuicore.R;

import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import unnamed.SpUtils;
import unnamed.UserInfoBinding;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

public class UserInfoActivity extends BaseActivity<UserInfoBinding, UserInfoViewModel> {

    @Override
    public void initData() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        viewModel.appName = getIntent().getStringExtra("eventAppName");
        viewModel.appCode = getIntent().getStringExtra("eventAppCode");
        initRegionSelect();
        initEvent();
        checkPattern();
    }

    private void checkPattern() {
        // With a default of false, only launches that set this extra trigger the check.
        boolean needGesturePwd = getIntent().getBooleanExtra("needGesturePwd", false);
        if (needGesturePwd) {
            // Setup opens only when no "gesture_pwd_key" entry is stored, so a user who already
            // has a pattern is never redirected.
            if (!SpUtils.getInstance().contains("gesture_pwd_key")) { //启动去设置手势密码
                startActivity(PatternLockPromptActivity.class);
            }
        }
    }

    private void initEvent() {
        binding.title.setOnClickListener(v -> {
            viewModel.popupVisible.set(false);
            UpdateUserInfoRequest request = new UpdateUserInfoRequest();
            // Gender is the wheel index plus one: the first row (0) sends "1" and the second sends
            // "2".
            request.gender = String.valueOf(binding.wheelLayout.getWheelView().getCurrentPosition() + 1);
            viewModel.updateUserInfo(request);
        });
    }

    private void initRegionSelect() {
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An event with this label and code is recorded on every tap, before the picker
                // opens.
                viewModel.saveEvent("所在地区", "FZ10025");
                AddressPicker picker = new AddressPicker(UserInfoActivity.this);
                // The parser maps JSON keys: provinces and cities use areaCode, areaName and
                // subList for their children, while counties set no child field.
                AddressJsonParser addressConfig = new AddressJsonParser.Builder()
                        .provinceCodeField("areaCode")
                        .provinceNameField("areaName")
                        .provinceChildField("subList")
                        .cityCodeField("areaCode")
                        .cityNameField("areaName")
                        .cityChildField("subList")
                        .countyCodeField("areaCode")
                        .countyNameField("areaName")
                        .build();
                picker.setAddressMode("user_area.json", 0,addressConfig);
                picker.setTitle("请选择所在地区");
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // The old area name is kept in previousAreaName before it is overwritten.
                        viewModel.previousAreaName = viewModel.areaName.get();
                        // The names are joined with no separator, for example a province, city and
                        // county give one unbroken string.
                        viewModel.areaName.set(province.getName() + city.getName() + county.getName());
                        // Only the province and county codes are sent. The city code is not
                        // passed.
                        viewModel.updateUserRegion(province.getCode(), county.getCode());
                        // Dynamic info uses the fixed prefix plus the province and city names, and
                        // leaves out the county.
                        viewModel.updateUserDynamicInfo("株洲市" + province.getName() + city.getName());
                    }
                });
                BaseWheelLayout baseWheelLayout = picker.getWheelLayout();
                // scaledDensity turns sp into pixels: 13 sp at a scaledDensity of 3 gives 39 px,
                // and the selected 15 sp gives 45 px.
                baseWheelLayout.setTextSize(13 * binding.container.getResources().getDisplayMetrics().scaledDensity);
                baseWheelLayout.setSelectedTextSize(15 * binding.container.getResources().getDisplayMetrics().scaledDensity);
                baseWheelLayout.setSelectedTextBold(true);
                baseWheelLayout.setIndicatorEnabled(false);
                baseWheelLayout.setCurtainEnabled(true);
                picker.show();
            }
        });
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
    public UserInfoViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(UserInfoViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes saved on other screens show up when the user
        // returns.
        viewModel.userInfo.set(UserManager.getInstance().getInfo());
        // A null user or an empty area name both give an empty string, never null.
        if (viewModel.userInfo.get() != null && !TextUtils.isEmpty(viewModel.userInfo.get().getAreaName())) {
            viewModel.areaName.set(viewModel.userInfo.get().getAreaName());
        } else {
            viewModel.areaName.set("");
        }
        // recommendEnabled is true only when a user exists and its organize value is empty. A null
        // user gives false.
        if (viewModel.userInfo.get() != null && TextUtils.isEmpty(viewModel.userInfo.get().getOrganize())) {
            viewModel.recommendEnabled.set(true);
        } else {
            viewModel.recommendEnabled.set(false);
        }
        // The temporary configuration is fetched again on every resume, after the user fields are
        // set.
        viewModel.getTemporaryConfiguration();
    }
}
