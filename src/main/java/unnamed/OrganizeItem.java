package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.bean.CommonDictBean;
import com.galdara.zsd.ui.userinfo.organization.OrganizationViewModel;

/**
 * One unit in the recommending-unit list; tapping it asks the user to confirm it.
 */
public class OrganizeItem extends ItemViewModel<OrganizationViewModel> {
    public ObservableField<CommonDictBean> entity = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectedOrganize.set(entity.get());
            viewModel.selecting.set(true);
        }
    });

    public OrganizeItem(OrganizationViewModel viewModel, CommonDictBean entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
