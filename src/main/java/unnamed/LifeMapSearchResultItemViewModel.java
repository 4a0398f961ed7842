/*
 * Wraps one map search result point for a list item, and splits its rating label text into child
 * label view models shown through labelItemBinding. Clicking the item sends the point out as a
 * message, then finishes the owning search view model.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MapPlanimetricPointModel;
import com.galdara.zsd.ui.lifemap.lifemapsearch.LifeMapSearchViewModel;

/**
 * 地图搜索结果列表项
 */
public class LifeMapSearchResultItemViewModel extends ViewModelHolder<LifeMapSearchViewModel> {

    /**
     * Holds the point passed to the constructor; clickCommand reads it at click time.
     */
    public ObservableField<MapPlanimetricPointModel> planimetricPoint = new ObservableField<>();

    public ObservableList<LifeMapSearchItemViewModel> ratingLabels = new ObservableArrayList<>();

    /**
     * Each rating label item is bound through BR.viewModel into its own item layout.
     */
    public ItemBinding<LifeMapSearchItemViewModel> labelItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_life_map_search_label);

    // 点击后把选中的点发送出去，并关闭搜索页
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        // Sends whatever the field holds when clicked, then asks the owning search view model to
        // finish.
        Messenger.getDefault().send(planimetricPoint.get(), "MSG_LIFE_MAP_SEARCH_SUCCESS");
        viewModel.finish();
    });

    public LifeMapSearchResultItemViewModel(@NonNull LifeMapSearchViewModel viewModel, MapPlanimetricPointModel planimetricPoint) {
        super(viewModel);
        this.planimetricPoint.set(planimetricPoint);
        // With no rating label text, ratingLabels stays empty.
        if (!StringUtils.isNull(planimetricPoint.getRatingLabel())) {
            // Splits only on the full-width comma, so "A，B" gives two label items while "A,B"
            // stays one label.
            String[] labels = planimetricPoint.getRatingLabel().split("，");
            for (String label : labels) {
                LifeMapSearchItemViewModel itemViewModel = new LifeMapSearchItemViewModel(viewModel, label);
                ratingLabels.add(itemViewModel);
            }
        }
    }

}
