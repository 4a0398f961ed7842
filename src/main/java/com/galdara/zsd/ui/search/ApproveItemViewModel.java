/*
 * Backs one row of the approval search list and decides, on tap, whether the user must first log
 * in or raise their authentication level, or may open the item's detail page. It compares the
 * item's required level with the logged-in user's level, both mapped through
 * AppUtils.getAuthLevel. It then does one of three things: it starts EnterH5Activity with a target
 * level; it fills h5Url, h5Title and showApproveLink on the parent SearchViewModel so that a
 * two-link chooser appears; or it opens the detail page directly through SearchViewModel.startH5.
 */
package com.galdara.zsd.ui.search;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;

import com.galdara.zsd.constant.AppUtils;
import unnamed.UserManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ApproveItemViewModel extends ItemViewModel<SearchViewModel> {

    /**
     * Holds the result item shown by this row. It is set once in the constructor, and for the
     * header row it carries only a name.
     */
    public ObservableField<SearchResultModel.ApproveInfoListBean> approveInfo = new ObservableField<>();
    /**
     * Set to true only on the header row that SearchViewModel puts before the approval rows; it
     * stays null on ordinary rows.
     */
    public ObservableField<Boolean> isRelated = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (approveInfo.get() != null) {
                boolean isLogin = false;//是否要登录授权
                int authLevel = 1;//授权等级
                // A check is needed only when the item's level is present and maps above 1. An
                // empty or level-1 requirement goes straight to the detail-page branch.
                if (!TextUtils.isEmpty(approveInfo.get().getAuthenticationLevel()) && AppUtils.getAuthLevel(approveInfo.get().getAuthenticationLevel()) > 1) {
                    // The user must log in or authenticate when there is no token, no user info,
                    // or an empty user level. In all of these cases authLevel stays 1.
                    if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                        //已登录,判断授权等级
                        if (UserManager.getInstance().getInfo() != null) {
                            if (!TextUtils.isEmpty(UserManager.getInstance().getInfo().getAuthenticationLevel())) {
                                // Example: if the item maps to 3 and the user maps to 2, isLogin
                                // becomes true and authLevel becomes 2, so the login page receives
                                // 3. If the user's level is equal or higher, nothing changes and
                                // the detail page opens.
                                if (AppUtils.getAuthLevel(approveInfo.get().getAuthenticationLevel()) > AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel())) {
                                    isLogin = true;
                                    authLevel = AppUtils.getAuthLevel(UserManager.getInstance().getInfo().getAuthenticationLevel());
                                }
                            } else {
                                isLogin = true;
                            }
                        } else {
                            isLogin = true;
                        }
                    } else {
                        isLogin = true;
                    }
                }
                if (isLogin) {
                    Bundle bundle = new Bundle();
                    // The page is asked for one level above the user's current level. When no
                    // usable user level exists, this is 2.
                    bundle.putInt("authLevel", authLevel + 1);
                    viewModel.startActivity(EnterH5Activity.class, bundle);//跳转登录/认证页面
                } else {
                    int serviceType = AppUtils.getServiceType(approveInfo.get().getServeObject());
                    // For service type 3 the applicant type is left off the address. The chooser's
                    // openFirstCommand or openSecondCommand later appends 1 or 2.
                    if (serviceType == 3) {
                        //服务类型为3时显示链接选择
                        viewModel.h5Url = "http://h5.portal.example/affairs/affairs/detail?id=" + approveInfo.get().getSguid() + "&topicCode=" + approveInfo.get().getTopicCode() + "&applyerType=";
                        viewModel.h5Title = approveInfo.get().getApproveName();
                        viewModel.showApproveLink.set(true);
                    } else {
                        // For every other service type, the mapped value is appended directly as
                        // the applicant type.
                        String h5Url = "http://h5.portal.example/affairs/affairs/detail?id=" + approveInfo.get().getSguid() + "&topicCode=" + approveInfo.get().getTopicCode() + "&applyerType=" + serviceType;
                        viewModel.startH5(h5Url, approveInfo.get().getApproveName());//跳转详情H5
                    }
                }
            }
        }
    });


    public ApproveItemViewModel(SearchViewModel viewModel, SearchResultModel.ApproveInfoListBean data) {
        super(viewModel);
        approveInfo.set(data);
    }
}
