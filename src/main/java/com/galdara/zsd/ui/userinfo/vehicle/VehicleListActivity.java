/*
 * Shows the user's filed vehicles. It loads them through VehicleListViewModel, opens
 * VehicleFilingActivity for a new filing, and puts the returned vehicle at the top of the list. A
 * row's remove command raises removeDialogEvent. This screen then shows a confirm popup, and
 * removal goes ahead only when the user confirms.
 */
package com.galdara.zsd.ui.userinfo.vehicle;

import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.VehicleListModel;
import com.tencent.qcloud.tuicore.R;

import com.lxj.xpopup.XPopup;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ScreenUtils;
import unnamed.VehicleListBinding;
import unnamed.ViewModelFactory;

public class VehicleListActivity extends BaseActivity<VehicleListBinding, VehicleListViewModel> {
    /**
     * Set once in initEvent. The click listener uses it, so the launcher must exist before the
     * first click.
     */
    private ActivityResultLauncher<Intent> mFilingLauncher;

    private void initEvent() {
        // AndroidX needs registerForActivityResult to be called before the activity reaches
        // STARTED; initData runs during creation, which meets that rule.
        mFilingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // A RESULT_OK result from VehicleFilingActivity always carries this extra under
                // the same key.
                VehicleListModel filingModel = (VehicleListModel) result.getData().getSerializableExtra("filingResultData");

                // Builds a new list with the filed vehicle first and the old rows after it, then
                // refills vehicleItems. For example, with rows [A, B] the list becomes [new, A,
                // B].
                ObservableList<VehicleItemViewModel> newItems = new ObservableArrayList<>();
                newItems.add(new VehicleItemViewModel(viewModel, filingModel));
                newItems.addAll(viewModel.vehicleItems);

                viewModel.vehicleItems.clear();
                viewModel.vehicleItems.addAll(newItems);
            }
        });

        //跳转备案车辆界面
        binding.shadowLayout.setOnClickListener(v -> {
            mFilingLauncher.launch(new Intent(this, VehicleFilingActivity.class));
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

        viewModel.getVehicleList();

        initEvent();
    }

    @Override
    public VehicleListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果有多个ViewModel，则可以写个工厂类统一提供
        VehicleListViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(VehicleListViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.removeDialogEvent.observe(this, item -> {
            // setPrimaryColor is a static XPopup setting, so it also affects popups on other
            // screens; onDestroy restores it.
            XPopup.setPrimaryColor(getResources().getColor(R.color.account_popup_primary));
            // The dialog is at most 80% of the screen width, so a 1080-pixel screen gives 864
            // pixels. The list only changes if the user taps confirm; cancel does nothing.
            new XPopup.Builder(this)
                    .maxWidth((int) (ScreenUtils.getScreenWidth(this) * 0.8))
                    .asConfirm(null, "是否解除备案机动车？",
                            "取消", "确认",
                            () -> {
                                //确认解除备案车辆
                                viewModel.removeVehicleFiling(item);
                            }, null, false).show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resets the shared popup colour that initViewObservable changed, so other screens get
        // this fixed colour back.
        XPopup.setPrimaryColor(Color.parseColor("#121212"));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vehicle_list;
    }
}
