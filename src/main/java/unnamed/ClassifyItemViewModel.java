package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.TourSpotTypeModel;
import com.galdara.zsd.ui.map.tourspot.TourSpotMapViewModel;

/**
 * One category chip on the tour spot map; a tap highlights it and loads its spots.
 */
public class ClassifyItemViewModel extends ViewModelHolder<TourSpotMapViewModel> {
    public ObservableField<TourSpotTypeModel> classify = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public ClassifyItemViewModel(@NonNull TourSpotMapViewModel viewModel, TourSpotTypeModel classify) {
        super(viewModel);
        this.classify.set(classify);
    }

    public BindingCommand clickCommand = new BindingCommand(() -> {
        selected.set(true);
        viewModel.selectClassify(this);
    });
}
