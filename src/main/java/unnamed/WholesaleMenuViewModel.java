package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.zsd.model.MercWholesaleMenuModel;
import com.galdara.zsd.ui.mercmain.mercwholesale.MercWholesaleViewModel;

import java.util.List;

public class WholesaleMenuViewModel extends BaseViewModel2<MercWholesaleViewModel> {

    public ObservableList<MercWholesaleMenuViewModel> items = new ObservableArrayList<>();

    public ItemBinding2<MercWholesaleMenuViewModel> itemBinding = ItemBinding2.of(2, R.layout.items_merc_wholesale_menu);

    public WholesaleMenuViewModel(MercWholesaleViewModel menuViewModel, List<MercWholesaleMenuModel> mercWholesaleMenuModels) {
        super(menuViewModel);

        // A null or empty list leaves items empty.
        items.clear();
        if (mercWholesaleMenuModels != null && mercWholesaleMenuModels.size() > 0) {
            for (int i = 0; i < mercWholesaleMenuModels.size(); i++) {
                // Each menu item gets the parent view model, not this one, so its actions go to
                // the parent.
                MercWholesaleMenuViewModel mercWholesaleMenuViewModel = new MercWholesaleMenuViewModel(menuViewModel, mercWholesaleMenuModels.get(i));
                items.add(mercWholesaleMenuViewModel);
            }
        }

    }
}
