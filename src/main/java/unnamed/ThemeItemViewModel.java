/*
 * Item model for a LifeServiceThemeModel tile. A click copies the theme's access URL and
 * authentication level into a fresh ServiceItemModel, then hands it to ServiceNavigator with the
 * parent view model and two empty strings.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeViewModel;

//主题
public class ThemeItemViewModel extends ViewModelHolder<LifeHomeViewModel> {

    public ObservableField<LifeServiceThemeModel> themeModel = new ObservableField<>();
    public BindingCommand clickCommand;

    public ThemeItemViewModel(LifeHomeViewModel viewModel, LifeServiceThemeModel model) {
        super(viewModel);
        clickCommand = new BindingCommand<>(() -> {
            ServiceItemModel itemModel = new ServiceItemModel();
            // themeModel is read at click time, so a later set changes where the click leads.
            itemModel.setAccessUrl(themeModel.get().getAccessUrl());
            itemModel.setAuthenticationLevel(themeModel.get().getAuthenticationLevel());
            ServiceNavigator.startPage(viewModel, itemModel, "", "");
        });
        themeModel.set(model);
    }
}
