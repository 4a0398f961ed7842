package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.bean.DistrictSelectBean;
import com.galdara.zsd.ui.userinfo.region.RegionViewModel;

/**
 * One district in the region list; tapping it selects it.
 */
public class RegionItem extends ItemViewModel<RegionViewModel> {
    public ObservableField<DistrictSelectBean> district = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectItem(RegionItem.this);
        }
    });

    public RegionItem(RegionViewModel viewModel, DistrictSelectBean district) {
        super(viewModel);
        this.district.set(district);
    }
}
