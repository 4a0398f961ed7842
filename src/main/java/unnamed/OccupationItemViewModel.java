package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.bean.CommonDictBean;
import com.galdara.zsd.ui.userinfo.occupation.OccupationViewModel;

/**
 * One occupation in the list; tapping it chooses it.
 */
public class OccupationItemViewModel extends ItemViewModel<OccupationViewModel> {
    public ObservableField<CommonDictBean> bean = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectItem(OccupationItemViewModel.this);
        }
    });

    public OccupationItemViewModel(OccupationViewModel viewModel, CommonDictBean bean) {
        super(viewModel);
        this.bean.set(bean);
    }
}
