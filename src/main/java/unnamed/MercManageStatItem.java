package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MercManageListModel;
import com.galdara.zsd.ui.mercmain.mercmanage.MercManageViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One service group of the merchant manage page: its name and a grid of its service items.
 */
public class MercManageStatItem extends ItemViewModel<MercManageViewModel> {
    public ObservableField<MercManageListModel> listModel = new ObservableField<>();
    public ObservableList<MercManageSubItem> items = new ObservableArrayList<>();
    public ItemBinding<MercManageSubItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_manage_sub);

    public MercManageStatItem(MercManageViewModel viewModel, MercManageListModel model) {
        super(viewModel);
        listModel.set(model);
        if (model != null && model.getItemList() != null) {
            for (MercManageListModel.ItemListBean bean : model.getItemList()) {
                items.add(new MercManageSubItem(viewModel, bean));
            }
        }
    }
}
