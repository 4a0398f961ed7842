/*
 * Wraps one service entry for a list row and exposes a click command that opens the entry's link
 * as an H5 page.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.service.work.ServiceWorkViewModel;

public class ServiceItemViewModel extends ViewModelHolder<BaseViewModel> {

    //数据
    public ObservableField<ServiceItemModel> item = new ObservableField<>();
    //事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click does nothing when there is no item or its link URL is empty. Otherwise the
            // event is recorded only when the owner is a ServiceWorkViewModel.
            if (item.get() == null || TextUtils.isEmpty(item.get().getLinkUrl())) {
                return;
            }
            //埋点
            if (viewModel instanceof ServiceWorkViewModel) {
                ((ServiceWorkViewModel) viewModel).saveEvent(item.get().getName(), item.get().getBizCode());
            }

            RecentServiceStore.getRecent();
            ServiceItemModel serviceItemModel = item.get();
            // The work-type flag is set on the same model object that item holds, before that
            // object is saved as a recent service, so the row's own model changes too.
            serviceItemModel.setWorkType(true);
            RecentServiceStore.saveRecent(serviceItemModel);
            Bundle bundle = EventReportHelper.getEventReportBundel("一件事一次办", "M007", item.get().getName(), item.get().getBizCode());
            // The page is opened through the owning view model with the item's authentication
            // level, link and name, plus a report bundle built from its name and biz code.
            H5Launcher.startH5(viewModel, item.get().getAuthenticationLevel(), item.get().getLinkUrl(), item.get().getName(), bundle);
        }
    });

    public ServiceItemViewModel(BaseViewModel viewModel, ServiceItemModel item) {
        super(viewModel);
        this.item.set(item);
    }
}
