package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.main.mine.MineViewModel;

/**
 * One entry row of the "我的" page (top, middle and bottom groups); showDivider marks the last row
 * of a group. A tap opens the entry like the other personal entries (module 个人/M002).
 */
public class SettingItemViewModel extends ItemViewModel<MineViewModel> {
    public ObservableField<ServiceItemModel> item = new ObservableField<>();
    public ObservableField<Boolean> showDivider = new ObservableField<>(false);
    /** Marks the real-name entry, whose row also shows the user's authentication status. */
    public ObservableField<Boolean> realNameAuth = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ServiceItemModel model = item.get();
            if (model == null) {
                return;
            }
            if (model.getIntegrationParamsJson() != null && !TextUtils.isEmpty(model.getIntegrationParamsJson().getAppid())) {
                viewModel.ui.paramsEvent.setValue(model.getIntegrationParamsJson());
            } else {
                ServiceNavigator.startPage(viewModel, model, "个人", "M002");
            }
        }
    });

    public MineViewModel getViewModel() {
        return viewModel;
    }

    public SettingItemViewModel(MineViewModel viewModel, ServiceItemModel model) {
        super(viewModel);
        item.set(model);
    }
}
