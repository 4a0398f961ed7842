package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.MercManageListModel;
import com.galdara.zsd.ui.mercmain.mercmanage.MercManageViewModel;

/**
 * One service item of a merchant manage group; a tap opens its page.
 */
public class MercManageSubItem extends ItemViewModel<MercManageViewModel> {
    public ObservableField<MercManageListModel.ItemListBean> entity = new ObservableField<>();

    public MercManageSubItem(MercManageViewModel viewModel, MercManageListModel.ItemListBean bean) {
        super(viewModel);
        entity.set(bean);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get() != null && !StringUtils.isNull(entity.get().getAccessUrl())) {
                viewModel.startH5(entity.get().getAuthenticationLevel(), entity.get().getAccessUrl(), entity.get().getItemName(), null);
            }
        }
    });
}
