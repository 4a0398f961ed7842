/*
 * Wraps one landmark model in an observable field for a map list item; its click command does
 * nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.MapLandmarkModel;
import com.galdara.zsd.ui.lifemain.lifemap.LifeMapViewModel;

/**
 * 地标点列表项
 */
public class MapLandmarkItemViewModel extends ViewModelHolder<LifeMapViewModel> {

    // 实体类封装的地标点数据
    public ObservableField<MapLandmarkModel> landmark = new ObservableField<>();

    // 点击时不做任何处理
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
    });


    public MapLandmarkItemViewModel(@NonNull LifeMapViewModel viewModel, MapLandmarkModel landmarkModel) {
        super(viewModel);
        // Stores the model as given, so passing null leaves the field empty.
        this.landmark.set(landmarkModel);
    }

}
