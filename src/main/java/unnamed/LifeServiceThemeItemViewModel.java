/*
 * Backs one service theme tile: it stores the theme model and, on click, opens the theme's service
 * page through ServiceNavigator.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceViewModel;

public class LifeServiceThemeItemViewModel extends ViewModelHolder<LifeServiceViewModel> {

    public ObservableField<LifeServiceThemeModel> theme = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only the access URL and the authentication level are copied into a new
            // ServiceItemModel; the other two arguments to startPage are empty strings.
            ServiceItemModel item = new ServiceItemModel();
            item.setAccessUrl(theme.get().getAccessUrl());
            item.setAuthenticationLevel(theme.get().getAuthenticationLevel());
            ServiceNavigator.startPage(viewModel, item, "", "");
        }
    });


    public LifeServiceThemeItemViewModel(LifeServiceViewModel viewModel, LifeServiceThemeModel getData) {
        super(viewModel);
        theme.set(getData);
    }

}
