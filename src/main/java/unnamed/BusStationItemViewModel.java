package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.BusLineDetailModel;
import com.galdara.zsd.ui.bus.busdetail.BusDetailViewModel;

/**
 * One stop of a line; a tap selects it and reloads the line so the arrivals are counted for it.
 */
public class BusStationItemViewModel extends ViewModelHolder<BusDetailViewModel> {
    public ObservableField<BusLineDetailModel.BusStationModelListDTO> station = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectedStation.set(BusStationItemViewModel.this);
            viewModel.getBusLineDetailByLineNo();
        }
    });

    public BusStationItemViewModel(BusDetailViewModel viewModel, BusLineDetailModel.BusStationModelListDTO station) {
        super(viewModel);
        this.station.set(station);
    }
}
