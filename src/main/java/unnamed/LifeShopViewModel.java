package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeLifeShopModel;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;

/**
 * One shop card in the life tab's new-shop row; a tap opens the shop's page when it has one.
 */
public class LifeShopViewModel extends ViewModelHolder<LifeLifeViewModel> {
    public ObservableField<LifeLifeShopModel> shop = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (!TextUtils.isEmpty(shop.get().getAccessUrl())) {
            viewModel.startH5(shop.get().getAuthenticationLevel(), shop.get().getAccessUrl(), null, null);
        }
    });

    public LifeShopViewModel(LifeLifeViewModel viewModel, LifeLifeShopModel model) {
        super(viewModel);
        shop.set(model);
    }
}
