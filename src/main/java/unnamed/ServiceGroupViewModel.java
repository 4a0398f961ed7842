/*
 * Wraps one service group for a list screen: it keeps the group bean and builds a
 * ServiceItemViewModel for each of its entries. All the children share the parent
 * ServiceAllViewModel.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.bean.ServiceListBean;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.service.all.ServiceAllViewModel;
import com.galdara.zsd.ui.service.all.ServiceItemViewModel;

import java.util.List;

public class ServiceGroupViewModel extends ViewModelHolder<ServiceAllViewModel> {
    public ObservableField<ServiceListBean> bean = new ObservableField<>();
    public ObservableList<ServiceItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each child is rendered with layout_service_item.
     */
    public ItemBinding<ServiceItemViewModel> itemBinding =
            ItemBinding.of(2, R.layout.layout_service_item);

    public ServiceGroupViewModel(ServiceAllViewModel viewModel, ServiceListBean itemEntity) {
        super(viewModel);

        bean.set(itemEntity);
        items.clear();
        List<ServiceItemModel> list = itemEntity.getItemList();
        // An empty item list leaves the group with no children.
        for (int i = 0; i < list.size(); i++) {
            ServiceItemModel item = list.get(i);
            // Copies the group's liveType, oneThing and enterprise flags onto each item before
            // wrapping it, so each child sees the group-level flags on its own item.
            item.setLiveType(itemEntity.isLiveType());
            item.setOneThing(itemEntity.isOneThing());
            item.setEnterprise(itemEntity.isEnterprise());
            ServiceItemViewModel serviceItemViewModel = new ServiceItemViewModel(viewModel, item);
            items.add(serviceItemViewModel);
        }
    }
}
