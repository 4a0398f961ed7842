/*
 * Holds one LifeLifeHotModel for a list row. When tapped, its click command reads the model and
 * passes its authentication level and access URL to the parent's startH5, with null for the other
 * two arguments.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeLifeHotModel;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;

public class LifeHotItemViewModel extends ViewModelHolder<LifeLifeViewModel> {

    public ObservableField<LifeLifeHotModel> hotModel;
    public BindingCommand clickCommand;


    public LifeHotItemViewModel(LifeLifeViewModel viewModel, LifeLifeHotModel data) {
        super(viewModel);
        hotModel = new ObservableField<>();
        clickCommand = new BindingCommand<>(() -> {
            this.viewModel.startH5(hotModel.get().getAuthenticationLevel(),hotModel.get().getAccessUrl(),null,null);
        });
        hotModel.set(data);
    }
}
