/*
 * Wraps one life-service item for a list row: it holds the item in an observable field and, on
 * click, asks the parent list view model to open the item's access URL at its authentication
 * level.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeServiceItemModel;
import com.galdara.zsd.ui.lifehome.lifehomelist.LifeHomeListViewModel;

public class LifeHomeServiceItemViewModel extends ViewModelHolder<LifeHomeListViewModel> {
    public ObservableField<LifeServiceItemModel.ItemBean> item = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand<>(() -> {
        // A null or empty URL makes the click do nothing; item must already be set, because
        // item.get() is dereferenced directly.
        if (!TextUtils.isEmpty(item.get().getAccessUrl())) {
            viewModel.startH5(item.get().getAuthenticationLevel(), item.get().getAccessUrl(), null, null);
        }
    });

    public LifeHomeServiceItemViewModel(LifeHomeListViewModel viewModel, LifeServiceItemModel.ItemBean itemBean) {
        super(viewModel);
        item.set(itemBean);
    }

    public LifeHomeListViewModel getViewModel() {
        return viewModel;
    }
}
