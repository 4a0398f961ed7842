/*
 * Holds the state for one tab of life search results: the tab type, the item view models the
 * fragment fills in, and a binder that picks a row layout from the tab. Items can open a web page
 * through startH5, which hands the call to the H5 launcher with this view model passed along.
 */
package com.galdara.zsd.ui.search.lifesearchlist;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.H5Launcher;
import unnamed.ItemBinder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeSearchListResultItemViewModel;
import unnamed.SmartCityApiService;

public class LifeSearchListViewModel extends BaseViewModel<SmartCityApiService> {

    public ObservableField<Integer> loadStatus = new ObservableField<>(0);

    public ObservableField<String> tabType = new ObservableField<>("1");

    public ObservableList<LifeSearchListResultItemViewModel> items = new ObservableArrayList<>();

    /**
     * The layout is read from tabType at bind time for each row, so every row of one list gets the
     * same layout: "1" is service, "2" live, "3" shop and "4" goods. Any other value sets no
     * layout on the binding.
     */
    public final ItemBinder<LifeSearchListResultItemViewModel> itemBinding = new ItemBinder<LifeSearchListResultItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LifeSearchListResultItemViewModel item) {
            String type = tabType.get();
            switch (type){
                case "1":
                    itemBinding.set(BR.viewModel, R.layout.item_life_search_list_service);
                    break;
                case "2":
                    itemBinding.set(BR.viewModel, R.layout.item_life_search_list_live);
                    break;
                case "3":
                    itemBinding.set(BR.viewModel, R.layout.item_life_search_list_shop);
                    break;
                case "4":
                    itemBinding.set(BR.viewModel, R.layout.item_life_search_list_goods);
                    break;
            }

        }
    };


    public LifeSearchListViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);
    }

    public void startH5(String url, String shareUrl, String title, Bundle bundle) {
        H5Launcher.startH5(this, url, shareUrl, title, bundle);
    }

}
