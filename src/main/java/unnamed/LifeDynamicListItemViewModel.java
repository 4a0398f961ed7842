/*
 * Item view model for one entry of the life dynamic list: it holds the entry's DynamicModel and,
 * when clicked, opens a detail screen through the parent list view model. The click reads moment
 * at the moment it fires, not when the command is built.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamiclist.LifeDynamicListViewModel;
import com.galdara.zsd.ui.lifedynamic.lifeimglist.LifeImageBrowserActivity;
import com.galdara.zsd.ui.lifedynamic.lifevideolist.LifeVideoListActivity;

public class LifeDynamicListItemViewModel  extends ViewModelHolder<LifeDynamicListViewModel> {
    public ObservableField<DynamicModel> moment = new ObservableField<>();

    /**
     * model must be non-null, because the click handler dereferences moment.get() without a check.
     */
    public LifeDynamicListItemViewModel(LifeDynamicListViewModel viewModel, DynamicModel model) {
        super(viewModel);
        new ObservableField<>(Boolean.FALSE);
        moment.set(model);
    }
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bundle carries the parent's topicId, the entry id and the whole model;
            // putSerializable compiles only because DynamicModel is Serializable.
            Bundle bundle = new Bundle();
            bundle.putString("topicId",viewModel.topicId);
            bundle.putString("momentId",moment.get().getId());
            bundle.putSerializable("model",moment.get());
            // Example: an entry with type 1 opens LifeVideoListActivity; any other type value,
            // such as 0 or 2, opens LifeImageBrowserActivity.
            if (moment.get().getType() == 1) {
                viewModel.startActivity(LifeVideoListActivity.class,bundle);
            } else {
                viewModel.startActivity(LifeImageBrowserActivity.class,bundle);
            }

        }
    });

    public LifeDynamicListViewModel getViewModel() {
        return viewModel;
    }
}
