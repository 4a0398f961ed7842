/*
 * Item view model for one recent bus-stats entry: the parent BusDetailViewModel goes to the
 * holder, and the DTO is kept in an observable field that bindings read.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.BusLineDetailModel;
import com.galdara.zsd.ui.bus.busdetail.BusDetailViewModel;

public class BusRecentStatsItemViewModel extends ViewModelHolder<BusDetailViewModel> {
    public ObservableField<BusLineDetailModel.RecentStationBusStatsDTO> recentStats = new ObservableField<>();


    public BindingCommand clickCommand;

    public BusRecentStatsItemViewModel(BusDetailViewModel viewModelHolder, BusLineDetailModel.RecentStationBusStatsDTO busStop) {
        super(viewModelHolder);
        clickCommand = new BindingCommand<>(() -> {
            recentStats.get();
        });
        recentStats.set(busStop);
    }


}
