/*
 * Lets the user register a vehicle: it shows a type picker, collects the plate, engine and licence
 * numbers in the bound view model, and hands the filed vehicle back to the screen that started it.
 * initData asks the view model for the vehicle type list. The list comes back through
 * typeListEvent and fills optionPicker. When the view model posts filingSuccessEvent, the activity
 * sets RESULT_OK with the filed vehicle and finishes.
 */
package com.galdara.zsd.ui.userinfo.vehicle;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.VehicleTypeModel;
import com.tencent.qcloud.tuicore.R;

import unnamed.LoadingDialogUtil;
import unnamed.VehicleFilingBinding;
import unnamed.ViewModelFactory;

public class VehicleFilingActivity extends BaseActivity<VehicleFilingBinding, VehicleFilingViewModel> {

    private void initEvent() {
        // Clicking titleView hides the picker and stores the wheel's current item as the selected
        // type. The cast needs every picker item to be a VehicleTypeModel, which holds because
        // typeListEvent only carries that type.
        binding.titleView.setOnClickListener(v -> {
            viewModel.pickerVisible.set(false);
            viewModel.selectedType.set((VehicleTypeModel) binding.optionPicker.getWheelView().getCurrentItem());
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        //使用沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel.getVehicleType();

        initEvent();
    }

    @Override
    public VehicleFilingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果有多个ViewModel，则可以写个工厂类统一提供
        VehicleFilingViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(VehicleFilingViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        // Despite the event name, the observer only hides the loading dialog; the view model fires
        // it just before showing the picker.
        viewModel.uiEvents.hideKeyboardEvent.observe(this, unused -> {
            LoadingDialogUtil.hide(this);
        });

        viewModel.uiEvents.typeListEvent.observe(this, vehicleModelList -> {
            binding.optionPicker.setData(vehicleModelList);
        });

        viewModel.uiEvents.filingSuccessEvent.observe(this, vehicleListModel -> {
            Intent intent = new Intent();
            // The key "filingResultData" must match the key VehicleListActivity reads in its
            // result callback.
            intent.putExtra("filingResultData", vehicleListModel);

            this.setResult(RESULT_OK, intent);
            this.finish();
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vehicle_filing;
    }
}
