package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.ui.main.home.HomeViewModel;

/**
 * One news row of the home page; a tap opens the news detail page (detail url + id), as the policy
 * list rows do.
 */
public class PolicyViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<PolicyModel> policy = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PolicyModel item = policy.get();
            if (item != null && !TextUtils.isEmpty(item.getNewsDetailUrl())) {
                viewModel.startH5("RC01", item.getNewsDetailUrl() + item.getId(), "");
            }
        }
    });

    public PolicyViewModel(HomeViewModel viewModel, PolicyModel item) {
        super(viewModel);
        policy.set(item);
    }
}
