/*
 * Turns a list of services into row view models for the hot-search page and carries the events
 * those rows raise. tabIndex is set by the fragment before data arrives and decides whether rows
 * show titles or names. The fragment observes UiEvents to carry out the navigation the rows
 * request.
 */
package com.galdara.zsd.ui.search.govsearchhot;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.SwitchMainModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.SmartCityApiService;

public class GovSearchHotViewModel extends BaseViewModel<SmartCityApiService> {
    public int tabIndex = 0;
    public ObservableList<GovSearchHotItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<GovSearchHotItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_gov_search_hot);

    public String liveUrl;

    public GovSearchHotViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);
    }

     /* **************** 事件 ****************/
    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        public MutableLiveEvent<ServiceItemModel.ParamsBean> openProgramEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<SwitchMainModel> switchMainEvent = new MutableLiveEvent<>();
    }

    public void startNative(String url) {
        // For native:cityMap?id=5, begin is cityMap?id=5 and path is cityMap. The model therefore
        // gets index 0 and the whole begin string as its param. Other paths post nothing.
        String begin = url.split(":")[1];
        String path = begin.split("\\?")[0];
        switch (path) {
            case "cityMap":
                SwitchMainModel switchMainModel = new SwitchMainModel();
                switchMainModel.setIndex(0);
                switchMainModel.setParam(begin);
                uiEvents.switchMainEvent.setValue(switchMainModel);
                break;
        }
    }

    public void updateData(List<ServiceItemModel> list) {
        // Rows are rebuilt from scratch on each call. Position starts at 1, so the third service
        // shows rank 3.
        items.clear();
        for (int i = 0; i < list.size(); i++) {
            GovSearchHotItemViewModel item = new GovSearchHotItemViewModel(this, list.get(i));
            item.position.set(i + 1);
            // Tab 2 shows the service title; all other tabs show its name.
            if(tabIndex == 2) {
                item.title.set(list.get(i).getTitle());
            }else{
                item.title.set(list.get(i).getName());
            }
            items.add(item);
        }
    }
}
