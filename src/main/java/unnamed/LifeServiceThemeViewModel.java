/*
 * Wraps a list of theme models as observable menu item view models for a list bound through
 * itemBinding. Each item shares the parent LifeLifeViewModel.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;

import java.util.List;

public class LifeServiceThemeViewModel extends ViewModelHolder<LifeLifeViewModel> {
    public ObservableList<LifeLifeMenuItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item is bound to BR.viewModel in the item_life_life2 layout.
     */
    public ItemBinding<LifeLifeMenuItemViewModel> itemBinding= ItemBinding.of(BR.viewModel, R.layout.item_life_life_menu_sub);

    public LifeServiceThemeViewModel(@NonNull LifeLifeViewModel viewModel, List<LifeServiceThemeModel> lifeServiceThemeModels) {
        super(viewModel);
        items.clear();
        // A null or empty list leaves items empty. Otherwise one item is made per model, in list
        // order, and each gets the parent view model so that item actions can reach it.
        if (lifeServiceThemeModels != null&&lifeServiceThemeModels.size()>0) {
            for (int i = 0; i < lifeServiceThemeModels.size(); i++) {
                LifeLifeMenuItemViewModel itemViewModel = new LifeLifeMenuItemViewModel(viewModel, lifeServiceThemeModels.get(i));
                items.add(itemViewModel);
            }
        }
    }
}
