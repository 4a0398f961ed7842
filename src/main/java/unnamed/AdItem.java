package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ElderVideoModel;
import com.galdara.zsd.ui.elder.eldervideo.ElderVideoViewModel;

/**
 * One row of the elder video list; isLastItem shows the list footer under the last row.
 */
public class AdItem extends ItemViewModel<ElderVideoViewModel> {
    public ObservableField<ElderVideoModel> entity = new ObservableField<>();
    public ObservableField<Boolean> isLastItem = new ObservableField<>(false);

    public AdItem(ElderVideoViewModel viewModel, ElderVideoModel model) {
        super(viewModel);
        entity.set(model);
    }

    public ElderVideoViewModel getViewModel() {
        return viewModel;
    }
}
