/*
 * Item view model for one dynamic post in a merchant's list; clicking it opens the video list or
 * the image browser, depending on the post type.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.lifedynamic.lifeimglist.LifeImageBrowserActivity;
import com.galdara.zsd.ui.lifedynamic.lifevideolist.LifeVideoListActivity;
import com.galdara.zsd.ui.lifedynamic.mercdynamiclist.MercDynamicListViewModel;

public class LifeDynamicItemViewModel extends ViewModelHolder<MercDynamicListViewModel> {


    public BindingCommand clickCommand;
    public androidx.databinding.ObservableField<DynamicModel> dynamicModel = new ObservableField<>();

    public LifeDynamicItemViewModel(MercDynamicListViewModel viewModel, DynamicModel dynamicModel) {
        super(viewModel);
        new ObservableField<>(Boolean.FALSE);
        this.dynamicModel.set(dynamicModel);

        clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The bundle carries the post id, the whole serializable model and
                // isMerchant=true, all read from the field at click time.
                Bundle bundle = new Bundle();
                bundle.putString("momentId", LifeDynamicItemViewModel.this.dynamicModel.get().getId());
                bundle.putSerializable("model",LifeDynamicItemViewModel.this.dynamicModel.get());
                bundle.putBoolean("isMerchant", true);
                // Type 1 opens the video list; any other value, for example 2 or 0, opens the
                // image browser.
                if (LifeDynamicItemViewModel.this.dynamicModel.get().getType() == 1) {
                    LifeDynamicItemViewModel.this.viewModel.startActivity(LifeVideoListActivity.class,bundle);
                }else {
                    LifeDynamicItemViewModel.this.viewModel.startActivity(LifeImageBrowserActivity.class,bundle);
                }
            }
        });
    }


    /**
     * Exposes the parent view model held by the base class, which this item uses for navigation.
     */
    public MercDynamicListViewModel getViewModel() {
        return viewModel;
    }
}
