/*
 * Item view model for one service entry in an organization list. It holds the entry in an
 * observable field and exposes a click command. On click the command records an event, then
 * compares the entry's required authentication level with the signed-in user's. If the user falls
 * short, it opens EnterH5Activity. Otherwise it builds a detail URL from the entry's ids and
 * service type and either opens it directly or, for type 3, stores the pieces on the parent view
 * model and shows a popup.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.ServiceItemListModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.service.organizalist.ServiceOrganizaListViewModel;

public class ServiceOrganizaItemViewModel extends ViewModelHolder<ServiceOrganizaListViewModel> {
    /**
     * Set once in the constructor; the click handler reads it on each click.
     */
    public ObservableField<ServiceItemListModel> itemModel = new ObservableField<>();

    public ServiceOrganizaItemViewModel(@NonNull ServiceOrganizaListViewModel viewModel, ServiceItemListModel entity) {
        super(viewModel);
        itemModel.set(entity);
    }

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            if (itemModel.get() != null) {
                // The event is saved before any level check, so every click is recorded even when
                // authorization redirects.
                viewModel.saveEvent(itemModel.get().getApproveName(),itemModel.get().getBizCode());
                //实名认证级别大于1的需要外部授权

                int level = 1;
                // Stays false when the entry has no level or its level is 1 or less, so the entry
                // opens directly.
                boolean authLevel = false;
                if (!TextUtils.isEmpty(itemModel.get().getAuthenticationLevel()) && AppUtils.getAuthLevel(itemModel.get().getAuthenticationLevel())> 1){
                    if(TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null || TextUtils.isEmpty(UserManager.getInstance().getInfo().getAuthenticationLevel())){
                        authLevel = true;
                        level = 1;
                    }else {
                        // Example: entry level 3, user level 2, so authLevel is true, level is 2
                        // and the bundle carries 3. With a user at level 3 or above, the branch
                        // goes to the else.
                        if (AppUtils.getAuthLevel(itemModel.get().getAuthenticationLevel()) > AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel())){
                            authLevel = true;
                            level = AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel());
                        }else {
                            authLevel = false;
                            level = 1;
                        }

                    }
                }



                if (authLevel){
                    //未登陆或者未实名认证或者认证级别小于item级别
                    Bundle bundle = new Bundle();
                    // Example: a user without a token gets level 1 here, so the activity receives
                    // 2.
                    bundle.putInt("authLevel",level+1);
                    viewModel.startActivity(EnterH5Activity.class,bundle);
                }else {
                    int type = AppUtils.getServiceType(itemModel.get().getServeObject());
                    // For type 3 the URL prefix ends with an empty applyerType value, and the
                    // popup is expected to complete it. The item name and biz code are kept for
                    // that later step.
                    if (type == 3){
                        viewModel.urlPrefix =  "https://h5.app.example/affairs/affairs/detail?id=" + itemModel.get().getSguid() + "&topicCode=" + itemModel.get().getTopicCode() + "&applyerType=";
                        viewModel.itemName = itemModel.get().getApproveName();
                        viewModel.eventExtra = itemModel.get().getBizCode();
                        viewModel.popupVisible.set(true);

                    }else {
                        // For any other type, the numeric type is appended as applyerType and the
                        // page opens immediately, with the approve name as both title arguments.
                        String url =  "https://h5.app.example/affairs/affairs/detail?id=" + itemModel.get().getSguid() + "&topicCode=" + itemModel.get().getTopicCode() + "&applyerType=" + type;

                        viewModel.startH5(url,itemModel.get().getApproveName(),itemModel.get().getApproveName(),itemModel.get().getBizCode());
                    }
                }


            }
        }
    });
}
