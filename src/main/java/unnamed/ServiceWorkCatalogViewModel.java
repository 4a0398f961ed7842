/*
 * Builds the view model for one service catalog: it stores the catalog bean, creates a child item
 * view model for each entry in it, and exposes a command that records the tap and opens the
 * catalog's work list. The children share the parent ServiceWorkViewModel.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.galdara.zsd.model.OnethingModel;
import com.galdara.zsd.ui.service.work.ServiceOnethingItemViewModel;
import com.galdara.zsd.ui.service.work.ServiceWorkViewModel;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListActivity;

import java.util.List;

public class ServiceWorkCatalogViewModel extends ViewModelHolder<ServiceWorkViewModel> {
    public ObservableField<OnethingModel.CatalogVOListBean>  catalog=new ObservableField<>();
    public ObservableList<ServiceOnethingItemViewModel> onethingItems = new ObservableArrayList<>();
    public ItemBinding<ServiceOnethingItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_work_sub);



    public ServiceWorkCatalogViewModel(@NonNull ServiceWorkViewModel viewModel, OnethingModel.CatalogVOListBean bean) {
        super(viewModel);
        catalog.set(bean);
        // The bean and its entry list must be non-null, or this throws NullPointerException.
        List<OnethingModel.CatalogVOListBean.OnethingVOListBean> onethingVOList=bean.getOnethingVOList();
        for (int i = 0; i < onethingVOList.size(); i++) {
            OnethingModel.CatalogVOListBean.OnethingVOListBean onethingVOListBean=onethingVOList.get(i);
            // Writes the position into the entry bean itself, so entry 0 gets index 0, entry 1
            // gets index 1, and so on.
            onethingVOListBean.setIndex(i);
            ServiceOnethingItemViewModel itemViewModel= new ServiceOnethingItemViewModel(viewModel,onethingVOListBean);
            // Each child is given the catalog's name and business code.
            itemViewModel.catalogName=bean.getCatalogName();
            itemViewModel.bizCode=bean.getBizCode();
            onethingItems.add(itemViewModel);
        }
    }


    /**
     * Field initializers run before the constructor body, but the action reads catalog only when
     * invoked, by which time the bean is set.
     */
    public BindingCommand command=new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        // The event is saved before the work list is opened.
        viewModel.saveEvent(catalog.get().getCatalogName(),catalog.get().getBizCode());
        Bundle bundle=new Bundle();
        // The catalog name goes under two keys, catalog and eventAppName, next to the business
        // code.
        bundle.putString("catalog",catalog.get().getCatalogName());
        bundle.putString("eventAppName",catalog.get().getCatalogName());
        bundle.putString("eventAppCode",catalog.get().getBizCode());
        viewModel.startActivity(ServiceWorkListActivity.class,bundle);

      }
    });
}
