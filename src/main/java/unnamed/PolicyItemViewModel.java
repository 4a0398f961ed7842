/*
 * Holds one news item for a list row and, on tap, hands the item's detail url with its id appended
 * to H5Launcher.startH5, together with the owning view model.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.ui.elder.eldernews.ElderNewsViewModel;

/**
 * One health-news row of the elder home; showFooter marks the last row once no page is left.
 */
public class PolicyItemViewModel extends ItemViewModel<ElderNewsViewModel> {
    public ObservableField<PolicyModel> policy = new ObservableField<>();
    /**
     * Starts false, so a row shows no footer until something else sets it.
     */
    public ObservableField<Boolean> showFooter = new ObservableField<>(false);

    public PolicyItemViewModel(ElderNewsViewModel viewModel, PolicyModel policyModel) {
        super(viewModel);
        policy.set(policyModel);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A tap does nothing when no item is set or its detail url is null or empty.
            if (policy.get() != null && !TextUtils.isEmpty(policy.get().getNewsDetailUrl())) {
                // The id is joined straight onto the url with no separator, so a url ending in
                // "?id=" and id 42 give "...?id=42".
                H5Launcher.startH5(viewModel, "RC01", policy.get().getNewsDetailUrl() + policy.get().getId(), "", null);
            }
        }
    });
}
