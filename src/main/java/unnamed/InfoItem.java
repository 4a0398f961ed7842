package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.search.govsearch.GovSearchViewModel;

/**
 * One approval (政务办件) row of the gov search results (title row, item rows, end row). A tap
 * first asks for sign-in or a higher authentication when the item needs more than the user has;
 * otherwise it opens the affair detail, or offers the two applicant links for service type 3.
 */
public class InfoItem extends ItemViewModel<GovSearchViewModel> {
    public ObservableField<SearchResultModel.ApproveInfoListBean> entity = new ObservableField<>();
    public ObservableField<Boolean> isTitle = new ObservableField<>(false);
    public ObservableField<Boolean> isLast = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchResultModel.ApproveInfoListBean item = entity.get();
            if (item == null || Boolean.TRUE.equals(isTitle.get())) {
                return;
            }
            boolean needAuth = false;
            int authLevel = 1;
            if (!TextUtils.isEmpty(item.getAuthenticationLevel()) && AppUtils.getAuthLevel(item.getAuthenticationLevel()) > 1) {
                if (!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo() != null
                        && !TextUtils.isEmpty(UserManager.getInstance().getInfo().getAuthenticationLevel())) {
                    int userLevel = AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel());
                    if (AppUtils.getAuthLevel(item.getAuthenticationLevel()) > userLevel) {
                        needAuth = true;
                        authLevel = userLevel;
                    }
                } else {
                    needAuth = true;
                }
            }
            if (needAuth) {
                Bundle bundle = new Bundle();
                bundle.putInt("authLevel", authLevel + 1);
                viewModel.startActivity(EnterH5Activity.class, bundle);
                return;
            }
            int serviceType = AppUtils.getServiceType(item.getServeObject());
            String url = "https://h5.app.example/affairs/affairs/detail?id=" + item.getSguid() + "&topicCode=" + item.getTopicCode() + "&applyerType=";
            if (serviceType == 3) {
                viewModel.urlPrefix = url;
                viewModel.webTitle = item.getApproveName();
                viewModel.showH5Popup.set(true);
            } else {
                viewModel.startH5(url + serviceType, item.getApproveName());
            }
        }
    });

    public InfoItem(GovSearchViewModel viewModel, SearchResultModel.ApproveInfoListBean item) {
        super(viewModel);
        entity.set(item);
    }
}
