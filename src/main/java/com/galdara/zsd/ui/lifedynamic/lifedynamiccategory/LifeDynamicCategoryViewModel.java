/*
 * Holds the topic items and item layout binding that the category popup's list shows, plus the
 * listener through which item events reach the popup.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamiccategory;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeDynamicItem;
import unnamed.SmartCityApiService;
import unnamed.VMNotifyListener;

public class LifeDynamicCategoryViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Set by the popup in its onCreate; null before that.
     */
    private VMNotifyListener notifyListener;

    public VMNotifyListener getNotifyListener() {
        return notifyListener;
    }

    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    /**
     * Binds each LifeDynamicItem to the given item layout through BR.viewModel.
     */
    public ItemBinding<LifeDynamicItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_dynamic_category);
    /**
     * Filled once in the popup constructor, in the order of the topic list passed to it.
     */
    public ObservableList<LifeDynamicItem> items = new ObservableArrayList<>();

    public LifeDynamicCategoryViewModel(Application application, SmartCityApiService model) {
        super(application, model);
    }

}
