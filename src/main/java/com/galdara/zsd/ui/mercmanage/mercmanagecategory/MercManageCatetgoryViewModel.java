/*
 * Holds the category popup's item list and its cancel and confirm commands. Confirm walks the
 * items, collects the chosen ids, saves them as JSON under "SP_MERC_MANAGE_SELECT", broadcasts
 * "MSG_REFRESH_MERC_MANAGE" and reports code 10000 to the notify listener; cancel only reports
 * 10000. The popup reads the same key when it builds its items, so each confirm decides what the
 * next opening shows as marked.
 */
package com.galdara.zsd.ui.mercmanage.mercmanagecategory;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import java.util.ArrayList;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MercManageCategoryItemViewModel;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.VMNotifyListener;

public class MercManageCatetgoryViewModel extends BaseViewModel<SmartCityApiService> {
    private VMNotifyListener notifyListener;
    private Gson gson;

    public MercManageCatetgoryViewModel(Application application, SmartCityApiService repository) {
        super(application, repository);
    }

    public ObservableList<MercManageCategoryItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MercManageCategoryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_manage_category);
    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            notifyListener.onVMNotify(null, 10000);
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ArrayList<String> selects = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                // A top-level item adds its own id only when it is selected and has one; otherwise
                // its selected children that have ids are added instead. E.g. a selected parent
                // "1" adds just "1" whatever its children are, while an unselected parent with
                // children "5" (selected) and "6" (unselected) adds only "5".
                if (items.get(i).unselected.get() || StringUtils.isNull(items.get(i).model.get().getId())) {
                    for (int j = 0; j < items.get(i).children.size(); j++) {
                        if (!items.get(i).children.get(j).unselected.get()
                                && !StringUtils.isNull(items.get(i).children.get(j).model.get().getId())) {
                            selects.add(items.get(i).children.get(j).model.get().getId());
                        }
                    }
                } else {
                    selects.add(items.get(i).model.get().getId());
                }
            }
            // An empty selection is still saved, as "[]", which the popup reads back as an empty
            // list.
            SpUtils.getInstance().put("SP_MERC_MANAGE_SELECT", getGson().toJson(selects));
            Messenger.getDefault().sendNoMsg("MSG_REFRESH_MERC_MANAGE");
            notifyListener.onVMNotify(null, 10000);
        }
    });

    /**
     * Created on first use and also used by the popup to read the saved list.
     */
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public VMNotifyListener getNotifyListener() {
        return notifyListener;
    }

    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }
}
