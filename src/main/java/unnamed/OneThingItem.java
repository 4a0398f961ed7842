package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.ui.search.govsearch.GovSearchViewModel;

/**
 * One "一件事一次办" row of the gov search results (title row, item rows, end row). A tap on an
 * item with a path opens it.
 */
public class OneThingItem extends ItemViewModel<GovSearchViewModel> {
    public ObservableField<SearchResultModel.OneThingsListBean> entity = new ObservableField<>();
    public ObservableField<Boolean> isTitle = new ObservableField<>(false);
    public ObservableField<Boolean> isLast = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchResultModel.OneThingsListBean item = entity.get();
            if (item != null && !Boolean.TRUE.equals(isTitle.get()) && !TextUtils.isEmpty(item.getPath())) {
                H5Launcher.startH5(viewModel, item.getAuthenticationLevel(), item.getPath(), item.getOtname(), null);
            }
        }
    });

    public OneThingItem(GovSearchViewModel viewModel, SearchResultModel.OneThingsListBean item) {
        super(viewModel);
        entity.set(item);
    }
}
