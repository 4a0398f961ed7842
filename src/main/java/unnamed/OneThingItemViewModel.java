package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.HomeOneThingNewModel;
import com.galdara.zsd.ui.main.home.HomeViewModel;

/**
 * One "一件事一次办" entry of the home page; a tap opens its H5 path.
 */
public class OneThingItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<HomeOneThingNewModel> oneThing = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HomeOneThingNewModel item = oneThing.get();
            if (item != null && !TextUtils.isEmpty(item.getPath())) {
                viewModel.saveEvent(item.getOtname(), item.getBizCode());
                H5Launcher.startH5(viewModel, item.getAuthenticationLevel(), item.getPath(), item.getOtname(), null);
            }
        }
    });

    public OneThingItemViewModel(HomeViewModel viewModel, HomeOneThingNewModel item) {
        super(viewModel);
        oneThing.set(item);
    }
}
