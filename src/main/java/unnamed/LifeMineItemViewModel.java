package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeMineIndexModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel;

/**
 * One entry of the life mine page (my services, convenience services, activities); a tap opens
 * its access URL at its authentication level.
 */
public class LifeMineItemViewModel extends ViewModelHolder<LifeMineViewModel> {
    public ObservableField<LifeMineIndexModel.VOListBean> item = new ObservableField<>();
    // Read by the item_life_mine binding (auth badge, last-row divider); nothing sets them yet.
    public ObservableField<Boolean> isRealName = new ObservableField<>(false);
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (item.get() == null || StringUtils.isNull(item.get().getAccessUrl())) {
            return;
        }
        ServiceItemModel serviceItem = new ServiceItemModel();
        serviceItem.setAccessUrl(item.get().getAccessUrl());
        serviceItem.setAuthenticationLevel(item.get().getAuthenticationLevel());
        ServiceNavigator.startPage(viewModel, serviceItem, "", "");
    });

    public LifeMineItemViewModel(LifeMineViewModel viewModel, LifeMineIndexModel.VOListBean bean) {
        super(viewModel);
        item.set(bean);
    }
}
