package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.MapCategoryModel;
import com.galdara.zsd.ui.main.map.MapViewModel;
import com.galdara.zsd.ui.mainmap.search.MapSearchActivity;

/**
 * One category chip of the gov point map. The "搜索" chip opens the map search; any other chip toggles
 * and reports the choice to the map. visible says whether the chosen category's points are drawn.
 */
public class MainMapCategoryItemViewModel extends ViewModelHolder<MapViewModel> {
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    public ObservableField<MapCategoryModel> category = new ObservableField<>();
    public BindingCommand clickCommand;

    public MainMapCategoryItemViewModel(MapViewModel viewModel, MapCategoryModel categoryModel) {
        super(viewModel);
        category.set(categoryModel);
        clickCommand = new BindingCommand<>(() -> {
            if (category.get() == null) {
                return;
            }
            if ("搜索".equals(category.get().getName())) {
                Bundle bundle = new Bundle();
                if (!StringUtils.isNull(viewModel.firstCategoryId)) {
                    bundle.putString("firstCategoryId", viewModel.firstCategoryId);
                }
                viewModel.startActivity(MapSearchActivity.class, bundle);
            } else {
                selected.set(!selected.get());
                if (selected.get()) {
                    viewModel.selectCategory(this);
                } else {
                    viewModel.cancelCategory();
                }
            }
        });
    }
}
