/*
 * Wraps one chosen service as a chip in the selected list, holding its model and display flags;
 * its clicks call back into the owning ExclusiveSettingViewModel. A click either removes the chip,
 * when selected, or records and opens the service.
 */
package com.galdara.zsd.ui.mine.exclusive;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingCommand;
import unnamed.RecentServiceStore;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

public class SelectedItemViewModel extends ViewModelHolder<ExclusiveSettingViewModel> {

    public ObservableField<ServiceItemModel> item = new ObservableField<>();
    public ObservableField<Boolean> inEditMode = new ObservableField<>(false);
    /**
     * Set to true by startEditMode and by selectedItem while edit mode is on.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);  //进入编辑模式后为 true

    //已展示服务按钮点击事件
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        // In edit mode the chip is selected: with inEditMode false the click cancels the choice
        // and also clears the matching tile, and with inEditMode true it does nothing.
        if (selected.get()) {
            if (inEditMode.get()) {
                return;
            }
            viewModel.cancelItem(item.get(), true);
        } else {
            //记录最近使用，有小程序参数时交由页面处理跳转
            RecentServiceStore.saveRecent(item.get());
            // Recent use is saved first. A non-null params object with a non-empty appid goes to
            // the page through paramsEvent, and anything else opens through ServiceNavigator with
            // the fixed "全部" and "M004" arguments.
            if(item.get().getIntegrationParamsJson() != null && !TextUtils.isEmpty(item.get().getIntegrationParamsJson().getAppid()) ){   //appid 非空判断
                this.viewModel.uiEvents.paramsEvent.setValue(item.get().getIntegrationParamsJson());
            }else {
                ServiceNavigator.startPage(this.viewModel, item.get(), "全部", "M004");
            }
        }
    });

    //编辑按钮
    public BindingCommand editCommand = new BindingCommand<>(() -> {
        this.viewModel.startEditMode();
    });

    public SelectedItemViewModel(ExclusiveSettingViewModel viewModel, ServiceItemModel model) {
        super(viewModel);
        item.set(model);
    }
}
