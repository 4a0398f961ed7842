/*
 * Holds the label items for the merchant home category popup and the two button commands. Save
 * writes the names of unchecked items as a JSON list to SP_MERC_HOME_SELECT, broadcasts
 * MSG_REFRESH_MERC_HOME, and asks the popup to close through the notify listener with code 10000.
 * Cancel only sends that code.
 */
package com.galdara.zsd.ui.merchome.merchomecategory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CategoryItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.VMNotifyListener;

public class MercHomeCatetgoryViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Both commands call this listener directly, so setNotifyListener must run before either
     * command is triggered.
     */
    private VMNotifyListener notifyListener;//M层回调V层通知
    private com.google.gson.Gson gson;
    public MercHomeCatetgoryViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }
    public ObservableList<CategoryItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row binds a CategoryItemViewModel to the viewModel variable of item_merc_home_category.
     */
    public ItemBinding<CategoryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel,R.layout.item_merc_home_category);
    //取消按钮
    public BindingCommand cancelCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            notifyListener.onVMNotify(null, 10000);
        }
    });
    //保存按钮点击
    public BindingCommand saveCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The saved list holds the unchecked names, the inverse of what is shown: with A and C
            // checked and B unchecked it stores ["B"], which the popup reads back to mark B
            // unselected.
            List<String> list=new ArrayList<String>();
            for (int i = 0; i < items.size(); i++) {
                if(!items.get(i).checked.get()){
                    list.add(items.get(i).name.get());
                }
            }
            SpUtils.getInstance().put("SP_MERC_HOME_SELECT",getGson().toJson(list));
            // Sent after the preference is written, so receivers reloading the merchant home read
            // the new list.
            Messenger.getDefault().sendNoMsg("MSG_REFRESH_MERC_HOME");
            notifyListener.onVMNotify(null, 10000);
        }
    });

    /**
     * Created lazily on first use; the popup also calls this to parse the saved list, so both
     * share one instance.
     */
    public com.google.gson.Gson getGson(){
        if (gson == null) {
            gson = new com.google.gson.Gson();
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
