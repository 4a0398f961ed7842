package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.BusStationModel;
import com.galdara.zsd.ui.bus.busdetail.BusDetailActivity;
import com.galdara.zsd.ui.bus.busstation.BusStationViewModel;

/**
 * One line passing the station; a tap opens that line from this station.
 */
public class BusStationLineItemViewModel extends ViewModelHolder<BusStationViewModel> {
    public ObservableField<BusStationModel> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BusStationModel model = entity.get();
            if (model == null || model.getLineBusRealTimeInfos() == null || model.getLineBusRealTimeInfos().isEmpty()) {
                return;
            }
            BusStationModel.LineBusRealTimeInfo info = model.getLineBusRealTimeInfos().get(0);
            Bundle bundle = new Bundle();
            bundle.putString("BusStationId", model.getStationId());
            bundle.putString("BusLineNo", info.getLineNo());
            bundle.putInt("BusUpDown", info.getIsUpDown());
            viewModel.startActivity(BusDetailActivity.class, bundle);
        }
    });

    public BusStationLineItemViewModel(BusStationViewModel viewModel, BusStationModel entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
