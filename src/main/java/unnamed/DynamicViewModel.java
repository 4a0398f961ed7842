package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamicsearch.LifeDynamicSearchViewModel;
import com.galdara.zsd.ui.lifedynamic.lifeimglist.LifeImageBrowserActivity;
import com.galdara.zsd.ui.lifedynamic.lifevideolist.LifeVideoListActivity;

/**
 * One moment in the moments search results. A tap opens it (videos in the video list, others in
 * the image browser), continuing with the same search keyword.
 */
public class DynamicViewModel extends ViewModelHolder<LifeDynamicSearchViewModel> {
    public ObservableField<DynamicModel> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", viewModel.keyword.get());
        bundle.putString("momentId", entity.get().getId());
        bundle.putSerializable("model", entity.get());
        viewModel.startActivity(entity.get().getType() == 1 ? LifeVideoListActivity.class : LifeImageBrowserActivity.class, bundle);
    });

    public DynamicViewModel(LifeDynamicSearchViewModel viewModel, DynamicModel model) {
        super(viewModel);
        entity.set(model);
    }
}
