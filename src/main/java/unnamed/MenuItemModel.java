package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeItemViewModel;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One page of the life home hot menu: up to eight entries, each opened like any other home tile.
 */
public class MenuItemModel extends ViewModelHolder<LifeHomeViewModel> {
    public ObservableList<LifeHomeItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LifeHomeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_home_menu_sub);

    public MenuItemModel(LifeHomeViewModel viewModel, List<LifeServiceThemeModel> themes) {
        super(viewModel);
        for (LifeServiceThemeModel theme : themes) {
            items.add(new LifeHomeItemViewModel(viewModel, theme));
        }
    }
}
