/*
 * Wraps one DistrictSelectBean as a list item tied to a parent DistrictViewModel, keeping the bean
 * and a selection flag in observable fields; a click passes this item to the parent's selectItem.
 */
package com.galdara.zsd.ui.home.district;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.bean.DistrictSelectBean;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class DistrictItemViewModel extends ItemViewModel<DistrictViewModel> {

    //条目对应的泛型对象
    public ObservableField<DistrictSelectBean> district = new ObservableField<>();
    /**
     * Starts false, and nothing in this class changes it, so any update comes from outside.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes the wrapper rather than the bean, so the parent gets both the bean and this
            // item's selected field.
            viewModel.selectItem(DistrictItemViewModel.this);
        }
    });

    public DistrictItemViewModel(@NonNull DistrictViewModel viewModel, DistrictSelectBean district) {
        super(viewModel);
        this.district.set(district);
    }
}
