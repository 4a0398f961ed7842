package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.ui.news.policylist.PolicyListViewModel;

/**
 * One row of a policy list page. image1..image3 are the first three content images (the stored
 * list is comma-separated); a tap opens the detail page (detail url + id).
 */
public class PolicyListItemViewModel extends ItemViewModel<PolicyListViewModel> {
    public ObservableField<PolicyModel> entity = new ObservableField<>();
    public ObservableField<String> image1 = new ObservableField<>();
    public ObservableField<String> image2 = new ObservableField<>();
    public ObservableField<String> image3 = new ObservableField<>();

    public BindingCommand command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PolicyModel item = entity.get();
            if (item != null && !TextUtils.isEmpty(item.getNewsDetailUrl())) {
                H5Launcher.startH5(viewModel, "RC01", item.getNewsDetailUrl() + item.getId(), "", null);
            }
        }
    });

    public PolicyListItemViewModel(PolicyListViewModel viewModel, PolicyModel item) {
        super(viewModel);
        entity.set(item);
        if (item != null && !TextUtils.isEmpty(item.getContentImage())) {
            String[] images = item.getContentImage().split(",");
            image1.set(images.length > 0 ? ImageUrlUtils.getIconUrl(images[0].trim()) : null);
            image2.set(images.length > 1 ? ImageUrlUtils.getIconUrl(images[1].trim()) : null);
            image3.set(images.length > 2 ? ImageUrlUtils.getIconUrl(images[2].trim()) : null);
        }
    }
}
