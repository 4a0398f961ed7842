/*
 * Row model for a map search result: it holds one MapPlanimetricPointModel and, on click,
 * broadcasts that point and closes the parent screen.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.MapPlanimetricPointModel;
import com.galdara.zsd.ui.mainmap.search.MapSearchViewModel;

public class MapSearchItemViewModel extends ViewModelHolder<MapSearchViewModel> {

    public ObservableField<MapPlanimetricPointModel> selectedPoint = new ObservableField<>();

    public MapSearchItemViewModel(MapSearchViewModel viewModel, MapPlanimetricPointModel point) {
        super(viewModel);
        selectedPoint.set(point);
    }

    /**
     * 点击条目命令
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        // Reads the point at click time, so a later selectedPoint.set changes what is sent; finish
        // runs only after the message.
        Messenger.getDefault().send(selectedPoint.get(), "MSG_MAP_SEARCH_SUCCESS");
        viewModel.finish();
    });
}
