/*
 * Holds one convenience group for a list screen: it stores the group's model and wraps each of its
 * service entries in a child item view model that shares the same parent view model. The children
 * sit in an observable list that the itemBinding lays out with one sub-item layout under the
 * viewModel variable.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ConvenienceModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.service.convenience.ServiceConvenienceItemViewModel;
import com.galdara.zsd.ui.service.convenience.ServiceConvenienceViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceConvenienceGroupItemViewModel extends ViewModelHolder<ServiceConvenienceViewModel> {

    public ObservableField<ConvenienceModel> convenience = new ObservableField<>();
    public ObservableList<ServiceConvenienceItemViewModel> services = new ObservableArrayList<>();
    public ItemBinding<ServiceConvenienceItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_service_convenience_sub);

    public ServiceConvenienceGroupItemViewModel(ServiceConvenienceViewModel viewModel, ConvenienceModel convenience) {
        super(viewModel);
        this.convenience.set(convenience);
        // The convenience model and its service list must not be null here, or the constructor
        // throws; child view models are added in the list's order.
        List<ServiceItemModel> list = convenience.getServicesVoList();
        for (int i = 0; i < list.size(); i++) {
            ServiceItemModel model = list.get(i);
            ServiceConvenienceItemViewModel itemViewModel = new ServiceConvenienceItemViewModel(viewModel, model);
            services.add(itemViewModel);
        }
    }
}
