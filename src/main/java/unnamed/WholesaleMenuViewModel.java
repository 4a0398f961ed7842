/*
 * Item view model for one wholesale menu group; it wraps each menu model in a child view model
 * that the item binding renders with the sub-item layout.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.MercWholesaleMenuModel;
import com.galdara.zsd.ui.mercmain.mercwholesale.MercWholesaleViewModel;

import java.util.List;

public class WholesaleMenuViewModel extends ItemViewModel<MercWholesaleViewModel> {

    public ObservableList<MercWholesaleMenuViewModel> items = new ObservableArrayList<>();

    /**
     * Binds each child to the layout's viewModel variable.
     */
    public ItemBinding<MercWholesaleMenuViewModel> itemBinding = ItemBinding.of(BR.viewModel, com.galdara.zsd.R.layout.item_merc_wholesale_menu_sub);

    public WholesaleMenuViewModel(MercWholesaleViewModel menuViewModel, List<MercWholesaleMenuModel> mercWholesaleMenuModels) {
        super(menuViewModel);

        items.clear();
        // A null or empty list leaves items empty; otherwise one child per model is added in list
        // order, all sharing the parent view model.
        if (mercWholesaleMenuModels != null && mercWholesaleMenuModels.size() > 0) {
            for (int i = 0; i < mercWholesaleMenuModels.size(); i++) {
                MercWholesaleMenuViewModel mercWholesaleMenuViewModel = new MercWholesaleMenuViewModel(menuViewModel, mercWholesaleMenuModels.get(i));
                items.add(mercWholesaleMenuViewModel);
            }
        }

    }
}
