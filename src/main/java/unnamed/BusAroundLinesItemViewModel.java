/*
 * Item view model for one real-time bus line entry; its click command opens the line's detail
 * screen through the parent view model, which handles navigation.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.BusAroundLinesModel;
import com.galdara.zsd.ui.bus.busaroundlines.BusAroundLinesViewModel;
import com.galdara.zsd.ui.bus.busdetail.BusDetailActivity;

public class BusAroundLinesItemViewModel extends ViewModelHolder<BusAroundLinesViewModel> {
    public BindingCommand clickCommand;
    //实体类
    public androidx.databinding.ObservableField<BusAroundLinesModel.LineBusRealTimeInfosBean> lineBusInfo = new ObservableField<>();
    /**
     * Starts unselected; nothing in this class changes it.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BusAroundLinesItemViewModel(BusAroundLinesViewModel viewModel, BusAroundLinesModel.LineBusRealTimeInfosBean lineBusInfo) {
        super(viewModel);
        this.lineBusInfo.set(lineBusInfo);
        clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Reads lineBusInfo at click time, so the detail screen gets whatever bean the
                // field holds then, passed as its line number and up/down flag.
                Bundle bundle = new Bundle();
                bundle.putString("BusLineNo", BusAroundLinesItemViewModel.this.lineBusInfo.get().getLineNo());
                bundle.putInt("BusUpDown", BusAroundLinesItemViewModel.this.lineBusInfo.get().getIsUpDown());
                BusAroundLinesItemViewModel.this.viewModel.startActivity(BusDetailActivity.class, bundle);
            }
        });
    }

}
