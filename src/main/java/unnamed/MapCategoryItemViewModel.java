/*
 * Item view model for one map category. A click either opens the map search screen or toggles
 * selection and reports it to the parent LifeMapViewModel.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.MapCategoryModel;
import com.galdara.zsd.ui.lifemain.lifemap.LifeMapViewModel;
import com.galdara.zsd.ui.lifemap.lifemapsearch.LifeMapSearchActivity;

public class MapCategoryItemViewModel extends ViewModelHolder<LifeMapViewModel> {
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<MapCategoryModel> category = new ObservableField<>();
    public BindingCommand clickCommand;

    public MapCategoryItemViewModel(LifeMapViewModel viewModel, MapCategoryModel categoryModel) {
        super(viewModel);
        category.set(categoryModel);
        clickCommand = new BindingCommand<>(() -> {
            if (category.get() != null) {
                // The category named 搜索 acts as a search entry and never changes selected. It
                // opens LifeMapSearchActivity and passes the parent's firstCategoryId only when
                // StringUtils.isNull reports it present.
                if ("搜索".equals(category.get().getName())) {
                    Bundle bundle = new Bundle();
                    if (!StringUtils.isNull(viewModel.firstCategoryId)) {
                        bundle.putString("firstCategoryId", viewModel.firstCategoryId);
                    }
                    viewModel.startActivity(LifeMapSearchActivity.class, bundle);
                } else {
                    // Toggling from false to true calls selectCategory with this item, and from
                    // true to false calls cancelCategory, so the parent hears of both directions.
                    selected.set(!selected.get());
                    if (selected.get()) {
                        viewModel.selectCategory(this);
                    } else {
                        viewModel.cancelCategory();
                    }
                }
            }
        });
    }
}
