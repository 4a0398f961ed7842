package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.AuthListModel;
import com.galdara.zsd.ui.setting.authdetail.AuthDetailActivity;
import com.galdara.zsd.ui.setting.authlist.AuthListViewModel;

/**
 * One authorised application in the list; tapping it opens its authorisation details.
 */
public class AuthAppItemViewModel extends ItemViewModel<AuthListViewModel> {
    public ObservableField<AuthListModel> entity = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("clientId", entity.get().getClientId());
            bundle.putString("eventAppName", viewModel.eventAppName);
            bundle.putString("eventAppCode", viewModel.eventAppCode);
            viewModel.startActivity(AuthDetailActivity.class, bundle);
        }
    });

    public AuthAppItemViewModel(AuthListViewModel viewModel, AuthListModel entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
