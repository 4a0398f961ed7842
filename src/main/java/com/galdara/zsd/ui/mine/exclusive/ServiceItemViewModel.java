/*
 * Wraps one service as a tile in the browse list. The owning ExclusiveSettingViewModel sets its
 * edit flags, and its click either toggles the service in or out of the chosen list or, outside
 * edit mode, opens the service the same way a chip does.
 */
package com.galdara.zsd.ui.mine.exclusive;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceItemModel;

import unnamed.BindingCommand;
import unnamed.RecentServiceStore;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

public class ServiceItemViewModel extends ViewModelHolder<ExclusiveSettingViewModel> {

    public ObservableField<ServiceItemModel> item = new ObservableField<>();
    public ObservableField<Boolean> inEditMode = new ObservableField<>(false);  //是否处于编辑状态
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * Set in edit mode for services found in the parent's recentItems; a disabled tile ignores
     * clicks.
     */
    public ObservableField<Boolean> disabled = new ObservableField<>(false);

    //已展示服务按钮点击事件
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        if (inEditMode.get()) {
            if (disabled.get()) {
                return;
            }
            if (selected.get()) {
                // Passes false because this tile flips its own flag below; with true, cancelItem
                // would clear this same tile's flag first, and the flip would then set it back to
                // true.
                viewModel.cancelItem(item.get(), false);
            } else {
                viewModel.selectedItem(item.get());
            }
            // The flip comes after the parent call, so selected matches whether the service is now
            // in selectedItemList.
            selected.set(!selected.get());
        } else {
            //记录最近使用，有小程序参数时交由页面处理跳转
            RecentServiceStore.saveRecent(item.get());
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

    public ServiceItemViewModel(ExclusiveSettingViewModel viewModel, ServiceItemModel model) {
        super(viewModel);
        item.set(model);
    }
}
