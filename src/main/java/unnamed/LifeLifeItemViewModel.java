/*
 * Item view model for one entry of the life list. The constructor stores the LifeLifeModel and
 * splits its comma-separated label text into child LifeListItemViewModels. itemBinding renders
 * each child with item_life_life_shop_label through the viewModel variable. Clicking asks the
 * parent list view model to open the entry's access URL.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.galdara.zsd.model.LifeLifeModel;
import com.galdara.zsd.ui.lifelife.lifelifelist.LifeLifeListViewModel;

public class LifeLifeItemViewModel extends ViewModelHolder<LifeLifeListViewModel> {

    public ObservableField<LifeLifeModel> lifeModel = new ObservableField<>();
    public ObservableList<LifeListItemViewModel> labels = new ObservableArrayList<>();

    /**
     * Does nothing when the access URL is null or empty. Otherwise it passes the authentication
     * level and the URL, with two null arguments, to the parent's startH5.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (!TextUtils.isEmpty(lifeModel.get().getAccessUrl())) {
            viewModel.startH5(lifeModel.get().getAuthenticationLevel(),lifeModel.get().getAccessUrl(),null,null);
        }
    });
    public ItemBinding<LifeListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_life_shop_label);

    public LifeLifeItemViewModel(@NonNull LifeLifeListViewModel viewModel,LifeLifeModel model) {
        super(viewModel);
        lifeModel.set(model);
        // A null label text leaves labels empty. Example: "a,b" gives two labels; "a,,b" gives
        // three, the middle one empty; "a," gives one, because split drops trailing empty strings.
        // An empty string still gives one empty label.
        if (model.getLabelText() != null) {
            String[] strings = model.getLabelText().split(",");
            if ( strings != null && strings.length > 0) {
                for (int i = 0; i < strings.length; i++) {
                    // Each child gets the same parent view model as this item.
                    LifeListItemViewModel viewModel1 = new LifeListItemViewModel(viewModel,strings[i]);
                    labels.add(viewModel1);
                }
            }
        }

    }

    public LifeLifeListViewModel getViewModel() {
        return viewModel;
    }
}
