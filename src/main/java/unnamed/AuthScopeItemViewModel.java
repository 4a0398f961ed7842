/*
 * Item view model for one ScopesBean, held in an observable field for data binding and linked to
 * its parent AuthDetailViewModel through ViewModelHolder.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.AuthListModel;
import com.galdara.zsd.ui.setting.authdetail.AuthDetailViewModel;

public class AuthScopeItemViewModel extends ViewModelHolder<AuthDetailViewModel> {

    public ObservableField<AuthListModel.ScopesBean> scope = new ObservableField<>();

    public AuthScopeItemViewModel(AuthDetailViewModel parentViewModel, AuthListModel.ScopesBean scope) {
        super(parentViewModel);
        this.scope.set(scope);
    }

}
