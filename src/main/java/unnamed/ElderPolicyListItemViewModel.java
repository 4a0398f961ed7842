package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.ui.news.elderpolicylist.ElderPolicyListViewModel;

/**
 * One row of the elder policy / news list; a tap opens the detail page (detail url + id).
 */
public class ElderPolicyListItemViewModel extends ItemViewModel<ElderPolicyListViewModel> {
    public ObservableField<PolicyModel> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PolicyModel item = entity.get();
            if (item != null && !TextUtils.isEmpty(item.getNewsDetailUrl())) {
                H5Launcher.startH5(viewModel, "RC01", item.getNewsDetailUrl() + item.getId(), "", null);
            }
        }
    });

    public ElderPolicyListItemViewModel(ElderPolicyListViewModel viewModel, PolicyModel item) {
        super(viewModel);
        entity.set(item);
    }
}
