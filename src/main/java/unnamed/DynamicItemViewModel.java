/*
 * Item view model for one entry in a user's dynamic list: it holds the entry and, on click, opens
 * a detail screen through the parent list view model.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.lifedynamic.lifeimglist.LifeImageBrowserActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamiclist.LifeUserDynamicListViewModel;
import com.galdara.zsd.ui.lifedynamic.lifevideolist.LifeVideoListActivity;

public class DynamicItemViewModel extends ViewModelHolder<LifeUserDynamicListViewModel> {
    public ObservableField<DynamicModel> dynamicModel = new ObservableField<>();
    /**
     * Bundles the parent's userId, the entry id and the serialized entry; type 1 opens the video
     * list, any other type the image browser. dynamicModel must hold a value, which the
     * constructor sets.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("userId", viewModel.userId);
        bundle.putString("momentId", dynamicModel.get().getId());
        bundle.putSerializable("model", dynamicModel.get());
        viewModel.startActivity(dynamicModel.get().getType() == 1 ? LifeVideoListActivity.class : LifeImageBrowserActivity.class,bundle);
    });

    public DynamicItemViewModel(LifeUserDynamicListViewModel viewModel, DynamicModel dynamicModel) {
        super(viewModel);
        new ObservableField<>(Boolean.FALSE);
        this.dynamicModel.set(dynamicModel);
    }

    public LifeUserDynamicListViewModel getViewModel() {
        return viewModel;
    }
}
