package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.MercSearchModel;
import com.galdara.zsd.ui.search.mercsearch.MercSearchViewModel;

/**
 * One goods result of the merchant search; a tap opens its page (the integration url, else the
 * access url).
 */
public class MercSearchItemViewModel extends ItemViewModel<MercSearchViewModel> {
    public ObservableField<MercSearchModel> item = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MercSearchModel model = item.get();
            if (model == null) {
                return;
            }
            String url = !TextUtils.isEmpty(model.getIntegrationUrl()) ? model.getIntegrationUrl() : model.getAccessUrl();
            if (!TextUtils.isEmpty(url)) {
                H5Launcher.startH5(viewModel, "", url, model.getName(), null);
            }
        }
    });

    public MercSearchItemViewModel(MercSearchViewModel viewModel, MercSearchModel model) {
        super(viewModel);
        item.set(model);
    }
}
