/*
 * Opens an in-app web page for a view model, but only after checking that the signed-in user meets
 * the level the page requires. If a level check fails, it starts EnterH5Activity with the level
 * the user still has to reach. Otherwise it fills the placeholders defaultphone, defaultusername
 * and defaultcard in the URL with the user's phone, name and ID number, then opens WebviewActivity
 * with the url and title. If a needed value is missing, it sends the user to the login or
 * real-name screen instead.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;

public class H5Router {

    /**
     * 通用的跳转H5
     */
    public static void startH5(BaseViewModel mViewModel, String authLevel, String url, String title) {
        // needAuth marks a failed gate. authLeve holds the last level the user has passed, and the
        // extra sent later is one above it.
        boolean needAuth = false;
        int authLeve = 1;
        //H5跳转统一处理认证问题
        if (!TextUtils.isEmpty(authLevel) && AppUtils.getAuthLevel(authLevel) > 1) {
            if (AppUtils.getAuthLevel(authLevel) >= 2 && (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null)) {
                //未登录
                needAuth = true;
                authLeve = 1;
            } else if (AppUtils.getAuthLevel(authLevel) >= 3 && !UserManager.getInstance().getInfo().isAuthenticated()) {
                //未实名认证
                needAuth = true;
                authLeve = 2;
            } else if (AppUtils.getAuthLevel(authLevel) >= 5 && !UserManager.getInstance().getInfo().isEnterpriseAuthenticated()) {
                //未企业认证
                needAuth = true;
                authLeve = 4;
            }
        }
        if (!needAuth) {
            // String.replace fills every occurrence of the placeholder. A missing phone aborts the
            // whole launch and opens login instead.
            if (url.contains("defaultphone")) {
                if (UserManager.getInstance().getInfo() == null || TextUtils.isEmpty(UserManager.getInstance().getInfo().getCellphone())) {
                    mViewModel.startActivity(LoginActivity.class);
                    return;
                }
                url = url.replace("defaultphone", UserManager.getInstance().getInfo().getCellphone());
            }
            if (url.contains("defaultusername")) {
                if (UserManager.getInstance().getInfo() == null || TextUtils.isEmpty(UserManager.getInstance().getInfo().getName())) {
                    mViewModel.startActivity(RealNameActivity.class);
                    return;
                }
                url = url.replace("defaultusername", UserManager.getInstance().getInfo().getName());
            }
            if (url.contains("defaultcard")) {
                if (UserManager.getInstance().getInfo() == null || TextUtils.isEmpty(UserManager.getInstance().getInfo().getIdentificationNumber())) {
                    mViewModel.startActivity(RealNameActivity.class);
                    return;
                }
                url = url.replace("defaultcard", UserManager.getInstance().getInfo().getIdentificationNumber());
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            mViewModel.startActivity(WebviewActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            // For example, if level 3 is required and the user is logged in but not real-name
            // verified, authLeve is 2 and the extra is 3. A user who is not logged in gets 2. A
            // user at level 5 without enterprise verification gets 5.
            bundle.putInt("authLevel", authLeve + 1);
            mViewModel.startActivity(EnterH5Activity.class, bundle);
        }
    }

}
