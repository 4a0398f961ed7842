/*
 * Item view model for one hot search result. It holds the result bean and splits the bean's
 * comma-separated label text into label item view models shown with
 * item_life_search_hot_shop_label. Clicks are forwarded to the parent LifeSearchHotViewModel to
 * open the result's access url.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeSearchModel;
import com.galdara.zsd.ui.search.lifesearchhot.LifeSearchHotViewModel;

public class LifeSearchHotResultItemViewModel extends ViewModelHolder<LifeSearchHotViewModel> {
    public ObservableField<LifeSearchModel.ItemListBean> item = new ObservableField<>();
    public ObservableList<LifeSearchHotItemViewModel> labels = new ObservableArrayList<>();
    /**
     * Each label item is bound to that layout's viewModel variable.
     */
    public ItemBinding<LifeSearchHotItemViewModel> itemLayout = ItemBinding.of(BR.viewModel, R.layout.item_life_search_hot_shop_label);

    /**
     * 点击事件
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bean is read at click time; with no bean set, a click does nothing.
            if (item.get() != null) {
                viewModel.startH5(item.get().getAuthenticationLevel(), item.get().getAccessUrl(),null);
            }
        }
    });

    public LifeSearchHotResultItemViewModel(LifeSearchHotViewModel viewModel, LifeSearchModel.ItemListBean itemListBean) {
        super(viewModel);
        item.set(itemListBean);
        if (itemListBean!=null&&itemListBean.getLabelText()!=null){
            // Example: "a,b" gives two labels; String.split drops trailing empty strings, so "a,"
            // gives one, while an empty label text still yields one empty label.
            String[] split = itemListBean.getLabelText().split(",");
            if (split!=null&&split.length>0){
                for (int i = 0; i < split.length; i++) {
                    LifeSearchHotItemViewModel itemViewModel = new LifeSearchHotItemViewModel(viewModel,split[i]);
                    labels.add(itemViewModel);
                }
            }

        }

    }
}
