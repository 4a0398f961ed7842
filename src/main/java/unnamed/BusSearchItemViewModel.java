package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.SearchBusModel;
import com.galdara.zsd.ui.bus.busdetail.BusDetailActivity;
import com.galdara.zsd.ui.bus.bussearch.BusSearchViewModel;
import com.galdara.zsd.ui.bus.busstation.BusStationActivity;

/**
 * One search hit or history entry: a line or a station (station is true). A tap keeps it in the
 * history and opens the station's lines or the line.
 */
public class BusSearchItemViewModel extends ViewModelHolder<BusSearchViewModel> {
    public ObservableField<SearchBusModel> item = new ObservableField<>();
    public ObservableField<Boolean> visible = new ObservableField<>(false);
    public ObservableField<Boolean> station = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (item.get() == null) {
                return;
            }
            viewModel.saveHistory(item.get());
            Bundle bundle = new Bundle();
            if (Boolean.TRUE.equals(station.get())) {
                bundle.putString("BusStationName", item.get().getName());
                viewModel.startActivity(BusStationActivity.class, bundle);
            } else {
                bundle.putString("BusLineNo", item.get().getName());
                viewModel.startActivity(BusDetailActivity.class, bundle);
            }
        }
    });

    public BusSearchItemViewModel(BusSearchViewModel viewModel, SearchBusModel item) {
        super(viewModel);
        this.item.set(item);
    }
}
