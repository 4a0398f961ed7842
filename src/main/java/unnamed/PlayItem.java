package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeHomePlayModel;
import com.galdara.zsd.ui.lifehome.lifehomelist.LifeHomeListViewModel;

/**
 * One recommended goods card of a life home list page; a tap opens its page when it has one.
 */
public class PlayItem extends ViewModelHolder<LifeHomeListViewModel> {
    public ObservableField<LifeHomePlayModel> entity = new ObservableField<>();

    public BindingCommand onItemClick = new BindingCommand(() -> {
        if (!TextUtils.isEmpty(entity.get().getAccessUrl())) {
            viewModel.startH5(entity.get().getAuthenticationLevel(), entity.get().getAccessUrl(), null, null);
        }
    });

    public PlayItem(LifeHomeListViewModel viewModel, LifeHomePlayModel model) {
        super(viewModel);
        entity.set(model);
    }
}
