/*
 * Item view model for one landmark in the map search results. Its command reads the landmark when
 * clicked, sends it through Messenger.getDefault() under the "MSG_SERVICE_MAP_SEARCH_SUCCESS"
 * token, then calls finish on viewModel.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.MapLandmarkModel;
import com.galdara.zsd.ui.service.map.search.ServiceMapSearchViewModel;

public class MapSearchResultItemViewModel extends ViewModelHolder<ServiceMapSearchViewModel> {
    public ObservableField<MapLandmarkModel> landmark = new ObservableField<>();
    public BindingCommand command = new BindingCommand<>(() -> {
        Messenger.getDefault().send(landmark.get(), "MSG_SERVICE_MAP_SEARCH_SUCCESS");
        viewModel.finish();
    });

    public MapSearchResultItemViewModel(ServiceMapSearchViewModel viewModel, MapLandmarkModel item) {
        super(viewModel);
        landmark.set(item);
    }
}
