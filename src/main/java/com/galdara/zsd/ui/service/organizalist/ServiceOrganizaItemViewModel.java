/*
 * Row view model for one service item in an organisation list: its click command checks whether
 * the user's authentication level reaches the item's required level and either opens the
 * authentication page or moves on to the service. To move on, it builds a detail page URL from the
 * item's ids and either opens it directly or hands it to the parent view model. The handoff writes
 * the parent's urlPrefix and itemName and then sets popupVisible.
 */
package com.galdara.zsd.ui.service.organizalist;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.ServiceItemListModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;

import unnamed.UserManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ServiceOrganizaItemViewModel extends ItemViewModel<ServiceOrganizaListViewModel> {
    public ObservableField<ServiceItemListModel> item = new ObservableField<>();

    public ServiceOrganizaItemViewModel(ServiceOrganizaListViewModel viewModel,ServiceItemListModel itemModel) {
        super(viewModel);
        item.set(itemModel);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click on a row whose item has not been set does nothing.
            if (item.get() != null) {
                //判断认证等级
                boolean toAuth = false;
                // Stays 1 when the user is not logged in, so the authentication page then receives
                // level 2.
                int authLevelOne = 1;
                // Items with an empty level, or a level that maps to 1 or below, skip the check
                // entirely.
                if (!TextUtils.isEmpty(item.get().getAuthenticationLevel()) && AppUtils.getAuthLevel(item.get().getAuthenticationLevel()) > 1) {
                    //未登录状态，去认证页
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken())
                            || UserManager.getInstance().getInfo() == null
                            || TextUtils.isEmpty(UserManager.getInstance().getInfo().getAuthenticationLevel())) {
                        toAuth = true;
                    } else {
                        //登录状态，登录级别小于下级菜单级别，去认证页
                        authLevelOne = AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel());
                        if (AppUtils.getAuthLevel(item.get().getAuthenticationLevel()) > AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel())) {
                            toAuth = true;
                        }
                    }
                }
                if (toAuth) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("authLevel", authLevelOne+1);
                    viewModel.startActivity(EnterH5Activity.class, bundle);
                } else {
                    int serviceType = AppUtils.getServiceType(item.get().getServeObject());
                    // Type 3 leaves applyerType without a value; the parent stores this prefix and
                    // the name and shows its popup instead of navigating.
                    if(serviceType == 3){
                        viewModel.urlPrefix = "http://h5.service.example/affairs/affairs/detail?id=" + item.get().getSguid() + "&topicCode=" + item.get().getTopicCode() + "&applyerType=";
                        viewModel.itemName = item.get().getApproveName();
                        viewModel.popupVisible.set(true);
                    }else {
                        // For other types, the mapped service type itself becomes the applyerType
                        // value.
                        String h5Url = "http://h5.service.example/affairs/affairs/detail?id=" + item.get().getSguid() + "&topicCode=" + item.get().getTopicCode() + "&applyerType=" + serviceType;
                        viewModel.startH5(h5Url,item.get().getApproveName(),item.get().getApproveName(),viewModel.eventExtra);
                    }
                }
            }
        }
    });
}
