/*
 * Builds one service category row for a nested list: it keeps the category bean and wraps each of
 * the category's service models in a child item view model, which is shown with the sub-item
 * layout. Before wrapping, each model gets the category's live-type and one-thing flags, so every
 * child row can read them from its own model.
 */
package com.galdara.zsd.ui.service.all;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.bean.ServiceListBean;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ServiceCategoryViewModel extends ItemViewModel<ServiceAllViewModel> {
    
    public ObservableField<ServiceListBean> serviceBean = new ObservableField<>();
    
    public BindingRecyclerViewAdapter adapter;
    
    public ObservableList<ServiceItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each child row is inflated from item_service_all_sub, with its ServiceItemViewModel set as
     * the viewModel binding variable.
     */
    public ItemBinding<ServiceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_all_sub);
    
    
    
    
    
    public ServiceCategoryViewModel(ServiceAllViewModel viewModel, ServiceListBean bean) {
        super(viewModel);
        
        
        serviceBean.set(bean);
        
        items.clear();
        List<ServiceItemModel> list = bean.getItemList();
        // The flags are written onto the bean's own model objects, which changes them in place; an
        // empty item list leaves items empty.
        for(int i=0; i< list.size();i++){
            ServiceItemModel model = list.get(i);
            model.setLiveType(bean.isLiveType());
            model.setOneThing(bean.isOneThing());
            ServiceItemViewModel item =new ServiceItemViewModel(viewModel,model);
            items.add(item);
        }
        
    }
}
