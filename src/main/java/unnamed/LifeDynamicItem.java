package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.DynamicTopicModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccategory.LifeDynamicCategoryViewModel;

/**
 * One topic in the moments topic popup. A tap hands the topic to the popup (code 10000, key
 * "model"), which keeps it and closes.
 */
public class LifeDynamicItem extends ViewModelHolder<LifeDynamicCategoryViewModel> {
    public ObservableField<DynamicTopicModel> entity = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand onItemClick = new BindingCommand(() -> {
        if (viewModel.getNotifyListener() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", entity.get());
        viewModel.getNotifyListener().onVMNotify(bundle, 10000);
    });

    public LifeDynamicItem(LifeDynamicCategoryViewModel viewModel, DynamicTopicModel model) {
        super(viewModel);
        entity.set(model);
    }
}
