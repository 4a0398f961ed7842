package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeServiceItemModel;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceViewModel;

/**
 * One entry (goods, community or recruitment item) of a life service index column; a tap opens its
 * access URL at its authentication level.
 */
public class LifeServiceItem extends ViewModelHolder<LifeServiceViewModel> {
    public ObservableField<LifeServiceItemModel.ItemBean> item = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (item.get() != null) {
            viewModel.startH5(item.get().getAuthenticationLevel(), item.get().getAccessUrl(), null, null);
        }
    });

    public LifeServiceItem(LifeServiceViewModel viewModel, LifeServiceItemModel.ItemBean bean) {
        super(viewModel);
        item.set(bean);
    }
}
