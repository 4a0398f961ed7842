package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.home.noticelist.NoticeListViewModel;

/**
 * One announcement of the announcement list; a tap opens it.
 */
public class NoticeItemViewModel extends ItemViewModel<NoticeListViewModel> {
    public ObservableField<HomeIndexModel.NewsBean> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HomeIndexModel.NewsBean item = entity.get();
            if (item != null) {
                viewModel.startH5(item.getUrl(), item.getTitle(), item.getId(), null, AppConstants.defaultCode);
            }
        }
    });

    public NoticeItemViewModel(NoticeListViewModel viewModel, HomeIndexModel.NewsBean item) {
        super(viewModel);
        entity.set(item);
    }
}
