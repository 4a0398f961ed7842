package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.BusAllLinesModel;
import com.galdara.zsd.ui.bus.busalllines.BusAllLinesViewModel;
import com.galdara.zsd.ui.bus.busdetail.BusDetailActivity;

/**
 * One bus line of the all-lines list; a tap opens the line's stops and live buses.
 */
public class BusLineItem extends ViewModelHolder<BusAllLinesViewModel> {
    public ObservableField<BusAllLinesModel> line = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (line.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("BusLineNo", line.get().getLineNo());
            bundle.putInt("BusUpDown", line.get().getUpDown());
            viewModel.startActivity(BusDetailActivity.class, bundle);
        }
    });

    public BusLineItem(BusAllLinesViewModel viewModel, BusAllLinesModel line) {
        super(viewModel);
        this.line.set(line);
    }
}
