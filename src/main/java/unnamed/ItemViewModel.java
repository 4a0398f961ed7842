package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.CompanyModel;
import com.galdara.zsd.request.BindUserUnitRequest;
import com.galdara.zsd.ui.userinfo.company.CompanyViewModel;

/**
 * One work unit in the unit search results; tapping it binds the unit to the user.
 */
public class ItemViewModel extends com.galdara.mvvm.base.ItemViewModel<CompanyViewModel> {
    public ObservableField<CompanyModel> entity = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get() == null) {
                return;
            }
            BindUserUnitRequest request = new BindUserUnitRequest();
            request.unitId = entity.get().getId();
            viewModel.bindUserUnit(request);
        }
    });

    public ItemViewModel(CompanyViewModel viewModel, CompanyModel entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
