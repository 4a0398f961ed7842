package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.ui.search.govsearch.GovSearchViewModel;

/**
 * One policy or news row of the gov search results. A title row carries only the section name; the
 * last row of a fully shown section marks its end. A tap on a news row opens its detail page
 * (detail url + id).
 */
public class NewsItem extends ItemViewModel<GovSearchViewModel> {
    public ObservableField<PolicyModel> entity = new ObservableField<>();
    public ObservableField<Boolean> isTitle = new ObservableField<>(false);
    public ObservableField<Boolean> isLast = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PolicyModel item = entity.get();
            if (item != null && !Boolean.TRUE.equals(isTitle.get()) && !TextUtils.isEmpty(item.getNewsDetailUrl())) {
                viewModel.startH5(item.getNewsDetailUrl() + item.getId(), item.getTitle());
            }
        }
    });

    public NewsItem(GovSearchViewModel viewModel, PolicyModel item) {
        super(viewModel);
        entity.set(item);
    }
}
