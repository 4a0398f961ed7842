package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.search.lifesearchservice.LifeSearchServiceViewModel;

/**
 * One service row of the life search service list; a row with a link opens it.
 */
public class LifeSearchServiceItemViewModel extends ItemViewModel<LifeSearchServiceViewModel> {
    public ObservableField<ServiceItemModel> item = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ServiceItemModel model = item.get();
            if (model != null && !TextUtils.isEmpty(model.getAccessUrl())) {
                H5Launcher.startH5(viewModel, model.getAuthenticationLevel(), model.getAccessUrl(), model.getName(), null);
            }
        }
    });

    public LifeSearchServiceItemViewModel(LifeSearchServiceViewModel viewModel, ServiceItemModel model) {
        super(viewModel);
        item.set(model);
    }
}
