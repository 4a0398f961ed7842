/*
 * Item view model for one life-home shortcut. It keeps a service theme and offers an open command
 * that launches that theme's service.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeViewModel;

public class LifeHomeShortcutItemViewModel extends ViewModelHolder<LifeHomeViewModel> {


    public ObservableField<LifeServiceThemeModel> theme = new ObservableField<>();
    public BindingCommand openCommand;

    public LifeHomeShortcutItemViewModel(LifeHomeViewModel viewModel, LifeServiceThemeModel item) {
        super(viewModel);

        openCommand = new BindingCommand(()->{
            ServiceItemModel serviceItemModel = new ServiceItemModel();
            // The theme is read when the command fires rather than at construction, so it must be
            // set by then, and a later theme.set changes what opens.
            serviceItemModel.setAccessUrl(theme.get().getAccessUrl());
            serviceItemModel.setAuthenticationLevel(theme.get().getAuthenticationLevel());
            ServiceNavigator.startPage(this.viewModel,serviceItemModel,"","");
        });

        theme.set(item);
    }
}
