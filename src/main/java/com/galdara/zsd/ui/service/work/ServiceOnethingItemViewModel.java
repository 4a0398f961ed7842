/*
 * Item view model for one entry inside a catalog group. A click opens the entry's own path through
 * H5Router, but only when the bean is set and the path is non-empty.
 */
package com.galdara.zsd.ui.service.work;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.OnethingModel.CatalogVOListBean.OnethingVOListBean;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Router;

public class ServiceOnethingItemViewModel extends ItemViewModel<ServiceWorkViewModel> {
    public ObservableField<OnethingVOListBean> item = new ObservableField<>();
    public String catalogName;
    public String bizCode;

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(item.get()!=null){
                // TextUtils.isEmpty is true for both null and "", so either one makes the click do
                // nothing.
                if (!TextUtils.isEmpty(item.get().getPath())){
                    // The path is used as the URL just as stored, with nothing added to it.
                    H5Router.startH5(viewModel, item.get().getAuthenticationLevel(), item.get()
                            .getPath(), item.get().getOtname());
                }
            }
        }
    });

    public ServiceOnethingItemViewModel(@NonNull ServiceWorkViewModel viewModel, OnethingVOListBean data) {
        super(viewModel);
        item.set(data);
    }
}
