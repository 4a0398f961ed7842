/*
 * Backs the life search service screen with a toolbar whose right text, right icon and left finish
 * button are all hidden, and with a list bound to a single row layout. The constructor fills the
 * list with ten item view models built with null data, so the screen shows ten rows without any
 * request. The activity listens to events.finishRefresh to stop its refresh indicator.
 */
package com.galdara.zsd.ui.search.lifesearchservice;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeSearchServiceItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.SmartCityApiService;

public class LifeSearchServiceViewModel extends ToolbarViewModel<SmartCityApiService> {
    public ObservableField<Integer> loadState = new ObservableField<>(0);

    public ObservableList<LifeSearchServiceItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LifeSearchServiceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_lifesearch_service);

    public ServiceEvents events = new ServiceEvents();
    /**
     * For views that need a command but should do nothing when triggered.
     */
    public BindingCommand noOpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public LifeSearchServiceViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);
        // Called in the constructor, so the toolbar is set up before the activity binds the view
        // model.
        initToolbar();

        for (int i = 0; i < 10; i++) {
            LifeSearchServiceItemViewModel viewModel = new LifeSearchServiceItemViewModel(this,null);
            items.add(viewModel);
        }


    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public static class ServiceEvents {
        public MutableLiveEvent finishRefresh = new MutableLiveEvent<>();
    }



}
