/*
 * Wraps one ConvenienceModel for a list row and builds a child ServiceItemViewModel for each of
 * its service items. Each child shares the parent ConvenienceCommonViewModel. itemLayout binds
 * each child to the sub-item layout through the BR.viewModel variable.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ConvenienceModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.convenience.common.ConvenienceCommonViewModel;
import com.galdara.zsd.ui.convenience.common.ServiceItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ConvenienceItemViewModel extends ViewModelHolder<ConvenienceCommonViewModel> {
    /**
     * Observable, so bound views refresh when the model is set.
     */
    public ObservableField<ConvenienceModel> convenienceModel = new ObservableField<>();
    public androidx.databinding.ObservableList<ServiceItemViewModel> itemViewModels = new ObservableArrayList<>();
    /**
     * Each child row is inflated from item_convenience_common_sub with the child set as its
     * viewModel variable.
     */
    public ItemBinding<ServiceItemViewModel> itemLayout = ItemBinding.of(BR.viewModel, R.layout.item_convenience_common_sub);

    public ConvenienceItemViewModel(ConvenienceCommonViewModel viewModel, ConvenienceModel convenience) {
        super(viewModel);

        convenienceModel.set(convenience);
        // A null list would throw at size() below.
        List<ServiceItemModel> servicesVoList = convenience.getServicesVoList();

        // Children are added in the list's order, so rows appear in the same sequence.
        for (int i=0; i<servicesVoList.size(); i++) {
            ServiceItemModel s = servicesVoList.get(i);
            ServiceItemViewModel svm = new ServiceItemViewModel(viewModel, s);
            itemViewModels.add(svm);
        }

    }

}
