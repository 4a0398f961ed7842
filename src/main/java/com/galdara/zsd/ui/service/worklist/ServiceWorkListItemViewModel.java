/*
 * Wraps one service entry as a list row and, on click, hands its path, authentication level and
 * name to H5Router when the path is non-empty.
 */
package com.galdara.zsd.ui.service.worklist;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.OnethingModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.H5Router;

public class ServiceWorkListItemViewModel extends ItemViewModel<ServiceWorkListViewModel> {
    /**
     * Set once by the constructor, but observable, so bound views follow any later replacement.
     */
    public ObservableField<OnethingModel.CatalogVOListBean.OnethingVOListBean> item = new ObservableField<>();

    public ServiceWorkListItemViewModel(ServiceWorkListViewModel viewModel, OnethingModel.CatalogVOListBean.OnethingVOListBean onethingVOList) {
        super(viewModel);
        item.set(onethingVOList);
    }


    /**
     * 进入详情页
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null entry or an empty path makes the click do nothing.
            if (item.get() != null && !TextUtils.isEmpty(item.get().getPath())) {
                // Passes the owning list view model along with the entry's fields.
                H5Router.startH5(viewModel, item.get().getAuthenticationLevel(), item.get().getPath(), item.get().getOtname());
            }
        }
    });

}
