/*
 * Item view model for one catalog group on the service work screen. The constructor turns each
 * entry of the catalog's onething list into a child ServiceOnethingItemViewModel. The children
 * feed a nested list that is bound to the item_service_work_sub layout. Clicking the catalog
 * itself opens ServiceWorkListActivity with the catalog name in a bundle.
 */
package com.galdara.zsd.ui.service.work;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.databinding.R;
import com.galdara.zsd.model.OnethingModel.CatalogVOListBean;
import com.galdara.zsd.model.OnethingModel.CatalogVOListBean.OnethingVOListBean;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListActivity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ServiceCatalogItemViewModel extends ItemViewModel<ServiceWorkViewModel> {
    public ObservableField<CatalogVOListBean> catalog = new ObservableField<>();

    /**
     * This list is filled only in the constructor, in the same order as the source list.
     */
    public ObservableList<ServiceOnethingItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each child is bound to the layout through binding variable id 3.
     */
    public ItemBinding<ServiceOnethingItemViewModel> onItemBind = ItemBinding.of(3, R.layout.item_service_work_sub);

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding;

    public BindingCommand onCatalogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转目录下的事项列表
            Bundle bundle = new Bundle();
            // Only the catalog name goes in the bundle, under the key "catalog".
            bundle.putString("catalog", catalog.get().getCatalogName());
            viewModel.startActivity(ServiceWorkListActivity.class, bundle);
        }
    });

    public ServiceCatalogItemViewModel(@NonNull ServiceWorkViewModel viewModel, CatalogVOListBean data) {
        super(viewModel);
        catalog.set(data);

        // Both data and its onething list must be non-null here. An empty list produces a catalog
        // with no children.
        List<OnethingVOListBean> oneList = data.getOnethingVOList();
        for (int i = 0; i < oneList.size(); i++) {
            OnethingVOListBean tempItem = oneList.get(i);

            // The zero-based position is written onto the bean itself, so the third entry gets
            // index 2.
            tempItem.setIndex(i);

            // Children get the screen's ServiceWorkViewModel, not this catalog item, so their
            // clicks go through the same screen view model.
            ServiceOnethingItemViewModel item = new ServiceOnethingItemViewModel(viewModel, tempItem);
            items.add(item);
        }
    }
}
