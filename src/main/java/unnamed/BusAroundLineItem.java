package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.BusAroundLinesModel;
import com.galdara.zsd.ui.bus.busaroundlines.BusAroundLinesViewModel;
import com.galdara.zsd.ui.bus.busstation.BusStationActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One nearby station with the lines that stop there; a tap on the station opens all its lines,
 * a tap on a line opens that line.
 */
public class BusAroundLineItem extends ViewModelHolder<BusAroundLinesViewModel> {
    public ObservableField<BusAroundLinesModel> station = new ObservableField<>();
    public ObservableList<BusAroundLinesItemViewModel> lines = new ObservableArrayList<>();
    public ItemBinding<BusAroundLinesItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_busaroundlines_sub);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (station.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("BusStationName", station.get().getStationName());
            viewModel.startActivity(BusStationActivity.class, bundle);
        }
    });

    public BusAroundLineItem(BusAroundLinesViewModel viewModel, BusAroundLinesModel station) {
        super(viewModel);
        this.station.set(station);
        if (station.getLineBusRealTimeInfos() != null) {
            for (BusAroundLinesModel.LineBusRealTimeInfosBean info : station.getLineBusRealTimeInfos()) {
                lines.add(new BusAroundLinesItemViewModel(viewModel, info));
            }
        }
    }
}
