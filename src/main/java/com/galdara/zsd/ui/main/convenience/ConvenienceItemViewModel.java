package com.galdara.zsd.ui.main.convenience;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ConvenienceModel;
import com.galdara.zsd.model.ServiceItemModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ViewModelHolder;

/**
 * One group of the convenience page: its name and one service tile per service of the group.
 */
public class ConvenienceItemViewModel extends ViewModelHolder<ConvenienceViewModel> {
    public ObservableField<ConvenienceModel> convenienceModel = new ObservableField<>();
    public ObservableList<ServiceItemViewModel> itemViewModels = new ObservableArrayList<>();
    public ItemBinding<ServiceItemViewModel> itemLayout = ItemBinding.of(BR.viewModel, R.layout.item_convenience_sub);

    public ConvenienceItemViewModel(ConvenienceViewModel viewModel, ConvenienceModel convenience) {
        super(viewModel);
        convenienceModel.set(convenience);
        List<ServiceItemModel> services = convenience.getServicesVoList();
        for (int i = 0; i < services.size(); i++) {
            itemViewModels.add(new ServiceItemViewModel(viewModel, services.get(i)));
        }
    }
}
