/*
 * Routes a tapped service item to its target screen. startPage first switches on the item's access
 * URL. A known native URL opens a local activity, posts a SwitchMainModel on EventBus to change
 * the main tab, or, for the merchant entry, runs getMerchantList. Any other URL goes to H5Launcher
 * with the item's authentication level. Many routes first check for a login, meaning a non-empty
 * token and non-null user info; without one they call H5Launcher with "RC02" instead. Items
 * without a URL are routed by their flags.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.lxj.xpopup.XPopup;

import com.galdara.mvvm.base.AppManager;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.SwitchMainModel;
import com.galdara.zsd.ui.bus.busindex.BusIndexActivity;
import com.galdara.zsd.ui.common.disabilitytts.DisabilityTtsActivity;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.common.zscode.ZsCodeActivity;
import com.galdara.zsd.ui.elder.elderorg.ElderOrgActivity;
import com.galdara.zsd.ui.home.convenience.MiddleListActivity;
import com.galdara.zsd.ui.home.department.DepartmentActivity;
import com.galdara.zsd.ui.home.service.ServiceAllActivity;
import com.galdara.zsd.ui.home.zznews.ZzNewsActivity;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.LifePublishDynamicActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicActivity;
import com.galdara.zsd.ui.lifedynamic.mercdynamiclist.MercDynamicListActivity;
import com.galdara.zsd.ui.merchome.merccoupon.MercCouponActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.galdara.zsd.ui.mine.feedback.FeedbackListActivity;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonListActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;
import com.galdara.zsd.ui.news.elderpolicy.ElderPolicyActivity;
import com.galdara.zsd.ui.service.personlist.ServicePersonListActivity;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListActivity;
import com.galdara.zsd.ui.setting.authlist.AuthListActivity;
import com.galdara.zsd.ui.setting.setting.SettingActivity;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;
import com.galdara.zsd.ui.userinfo.vehicle.VehicleListActivity;

import java.util.HashMap;

public class ServiceNavigator {
    /**
     * Without a token the method returns at once and shows nothing; otherwise it asks the API,
     * with an empty parameter map, whether the user is a merchant.
     */
    private static void getMerchantList(BaseViewModel<?> viewModel) {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        HashMap<String, Object> requestParams = new HashMap<>();
        // The call is registered through addSubscribe on the view model, and the loading dialog is
        // shown when it is subscribed.
        viewModel.addSubscribe(((SmartCityApiService) viewModel.model)
                .getMerchantList(requestParams)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(disposable -> viewModel.showDialog())
                .subscribe(response -> {
                    // The dialog is dismissed on success, on error and on completion, so it does
                    // not remain on screen whichever way the call ends.
                    viewModel.dismissDialog();
                    // A non-zero code counts as a failure and goes to ErrorHandler; when the data
                    // is null, nothing further happens.
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                        return;
                    }
                    if (null != response.getData()) {
                        if (response.getData().isMerchant()) {//是商家，切换到
                            //优先使用已保存支付ID对应的商家
                            MerchantListModel model = null;
                            // The default is the first merchant; an entry whose paymentId matches
                            // the saved one replaces it. The loop has no break, so the last match
                            // wins: for [A(p1), B(p2), C(p2)] with p2 saved, C is chosen. With an
                            // empty list, the merchant info stays unchanged but the merchant
                            // screen still opens.
                            if (null != response.getData().getMerchantList() && response.getData().getMerchantList().size() > 0) {
                                model = response.getData().getMerchantList().get(0);
                                if (!StringUtils.isNull(MerchantManager.getInstance().getPaymentId())) {
                                    for (int i = 0; i < response.getData().getMerchantList().size(); i++) {
                                        if (TextUtils.equals(MerchantManager.getInstance().getPaymentId(), response.getData().getMerchantList().get(i).getPaymentId())) {
                                            model = response.getData().getMerchantList().get(i);
                                        }
                                    }
                                }
                                MerchantManager.getInstance().setInfo(model);
                                MerchantManager.getInstance().setPaymentId(model.getPaymentId());
                            }
                            // Run module 3 is stored before MercMainActivity is opened; the map
                            // route below reads this same key and checks it for 2.
                            SpUtils.getInstance().put("SP_RUN_MODULE", 3);
                            viewModel.startActivity(MercMainActivity.class);
                        } else {//不是商家，提示
                            // For a non-merchant, a confirm popup is shown on the foreground
                            // activity, with a width of 80% of the screen (864 px on a 1080 px
                            // screen). Only its confirm text is coloured with
                            // theme_text_point_color.
                            Activity activity = AppManager.getAppManager().currentActivity();
                            SpannableString longStr = new SpannableString("我知道了");
                            longStr.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_text_point_color)), 0, longStr.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                            new XPopup.Builder(activity)
                                    .isDestroyOnDismiss(true)
                                    .maxWidth((int) (ScreenUtils.getScreenWidth(activity) * 0.8))
                                    .asConfirm(null, "您不是商家用户，请联系管理员注册，谢谢！\n",
                                            null, longStr, null, null, true)
                                    .show();
                        }
                    }
                }, throwable -> {
                    viewModel.dismissDialog();
                    // Only ResponseThrowable errors show a toast and go to ErrorHandler; any other
                    // error only dismisses the dialog.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> viewModel.dismissDialog()));
    }

    /**
     * viewName and viewId identify the tapped module; together with the item's name and biz code
     * they fill the event-report keys for the routes that send them.
     */
    public static void startPage(BaseViewModel viewModel, ServiceItemModel item, String viewName, String viewId) {
        String accessUrl = item.getAccessUrl();
        String authenticationLevel = item.getAuthenticationLevel();
        String appName = item.getName();
        String appId = item.getBizCode();
        // One bundle is shared by the cases, and each case that uses it adds only its own keys.
        Bundle bundle = new Bundle();
        // A URL that StringUtils.isNull accepts is handled by the switch only, and the method
        // returns after it; the flag-based routing at the end is for items without a URL.
        if (!StringUtils.isNull(accessUrl)) {
            switch (accessUrl) {
                case "native://lf/mine/merc":
                    // This login check repeats across many cases: with no token or no user info,
                    // H5Launcher gets "RC02" and empty URL and name, and the target is not opened.
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }

                    // Runs asynchronously; the navigation happens later, in the callback of
                    // getMerchantList.
                    getMerchantList(viewModel);

                    break;
                case "native:cityMap":
                case "native://gm/cityMap/gmCityMap":
                    SwitchMainModel swichMainModel = new SwitchMainModel();
                    // The map tab index depends on the saved run module: 2 when the module is 2,
                    // otherwise 1.
                    if (SpUtils.getInstance().getInt("SP_RUN_MODULE", 0) == 2) {
                        swichMainModel.setIndex(2);
                    } else {
                        swichMainModel.setIndex(1);
                    }
                    EventBus.getDefault().post(swichMainModel);
                    break;
                case "native://lf/mine/auth":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }

                    viewModel.startActivity(AuthListActivity.class);
                    break;
                case "native://gm/home/healthCode":
                    AppUtils.openHealthCard(viewModel);
                    break;
                case "native://gm/officeHall/department":
                    viewModel.startActivity(DepartmentActivity.class);
                    break;
                case "native://gm/home/busintime":
                    viewModel.startActivity(BusIndexActivity.class);
                    break;
                case "native://gm/home/moreServices"://更多
                    viewModel.startActivity(ServiceAllActivity.class);
                    break;
                case "native://gm/home/middlePage"://中间页
                    // The middle page gets the item's code as pageCode, its name as title, and an
                    // explicit null bannerUrl.
                    String page = item.getCode();
                    bundle.putString("title", appName);
                    bundle.putString("pageCode", page);
                    bundle.putString("bannerUrl", null);
                    viewModel.startActivity(MiddleListActivity.class, bundle);
                    break;
                case "native://gm/home/elderOrg":
                    viewModel.startActivity(ElderOrgActivity.class);
                    break;
                case "native://gm/home/cultural":
                    // A separate bundle with a fixed title is used here, so the shared bundle
                    // stays unused in this case.
                    Bundle culturalBundle = new Bundle();
                    culturalBundle.putString("title", "文化广场");
                    viewModel.startActivity(ZzNewsActivity.class, culturalBundle);
                    break;
                case "native://gm/handyService/convenient"://便民
                    SwitchMainModel swichMainModel1 = new SwitchMainModel();
                    // The convenience route always selects tab 3, whatever the run module.
                    swichMainModel1.setIndex(3);
                    EventBus.getDefault().post(swichMainModel1);
                    break;
                case "native://gm/home/elderPolicy":
                    viewModel.startActivity(ElderPolicyActivity.class);
                    break;
                case "native://lf/mine/scan":
                    viewModel.startActivity(ScanActivity.class);
                    break;
                case "native://lf/mine/dynamic":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }
                    // Opens the dynamic list in "mine" mode for the logged-in user's id.
                    bundle.putBoolean("isMine", true);
                    bundle.putString("userId", UserManager.getInstance().getId());
                    viewModel.startActivity(LifeUserDynamicActivity.class, bundle);
                    break;
                case "native://merc/manage/userdynamic":
                    viewModel.startActivity(MercDynamicListActivity.class);
                    break;
                case "native://merc/manage/publishdynamic":
                    // Publishing as a merchant has no login check, unlike the user routes.
                    bundle.putBoolean("isMerchant", true);
                    viewModel.startActivity(LifePublishDynamicActivity.class, bundle);
                    break;
                case "native://merc/manage/coupon":
                    viewModel.startActivity(MercCouponActivity.class);
                    break;
                case "native://gm/mine/qrCode":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }

                    viewModel.startActivity(ZsCodeActivity.class);
                    break;
                case "native://gm/mine/legalPersonCertificate":
                    // Legal-person access has two steps: without a login, EnterH5Activity is
                    // opened with authLevel 2; when logged in but not authenticated, with
                    // authLevel 3; only an authenticated user reaches the list.
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        bundle.putInt("authLevel", 2);
                        viewModel.startActivity(EnterH5Activity.class, bundle);
                        break;
                    }

                    if (!UserManager.getInstance().getInfo().isAuthenticated()) {
                        bundle.putInt("authLevel", 3);
                        viewModel.startActivity(EnterH5Activity.class, bundle);
                        break;
                    }

                    viewModel.startActivity(LegalPersonListActivity.class);

                    break;
                case "native://gm/mine/personalCenter":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }

                    viewModel.startActivity(UserInfoActivity.class);
                    break;
                case "native://lf/mine/otherSettings":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }

                    viewModel.startActivity(SettingActivity.class);
                    break;
                case "native://gm/mine/personalMycar":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }

                    viewModel.startActivity(VehicleListActivity.class);
                    break;
                case "native://gm/mine/feedback":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }

                    viewModel.startActivity(FeedbackListActivity.class);
                    break;
                case "native://lf/mine/realName":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        bundle.putInt("authLevel", 2);
                        viewModel.startActivity(EnterH5Activity.class, bundle);
                        break;
                    }
                    // By this point the login check has passed, so authenticated users see their
                    // real-name record and everyone else goes to the real-name flow.
                    if (null != UserManager.getInstance().getInfo() && UserManager.getInstance().getInfo().isAuthenticated()) {
                        viewModel.startActivity(MyRealNameActivity.class);
                        break;
                    }
                    viewModel.startActivity(RealNameActivity.class);
                    break;
                case "native://gm/mine/systemSettings":// 系统设置
                    // System settings are gated by the item's own authentication level, not
                    // always. A level of 2 or more needs a login ("RC02"); 3 or more also needs
                    // authentication ("RC03"). With an empty level the screen opens directly.
                    if (!TextUtils.isEmpty(authenticationLevel) && AppUtils.getAuthLevel(authenticationLevel) >= 2 &&
                            (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo())) {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        break;
                    }
                    // getInfo() cannot be null here: a level of 3 or more also meets the level-2
                    // test above, which has already returned when info is null.
                    if (!TextUtils.isEmpty(authenticationLevel) && AppUtils.getAuthLevel(authenticationLevel) >= 3 &&
                            !UserManager.getInstance().getInfo().isAuthenticated()) {
                        H5Launcher.startH5(viewModel, "RC03", "", "", null);
                        break;
                    }

                    // The event-report fields are passed in the bundle to SettingActivity.
                    bundle.putString("eventModuleName", viewName);
                    bundle.putString("eventModuleCode", viewId);
                    bundle.putString("eventAppName", appName);
                    bundle.putString("eventAppCode", appId);
                    viewModel.startActivity(SettingActivity.class, bundle);
                    break;
                //无障碍TTS
                case "native://gm/home/disabilityTts":
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || null == UserManager.getInstance().getInfo()) {
                        // Even the login redirect carries the event-report bundle, so the report
                        // is kept when the user is sent to log in.
                        H5Launcher.startH5(viewModel, "RC02", "", "", EventReportHelper.getEventReportBundel(viewName, viewId, appName, appId));
                        break;
                    }

                    bundle.putString("eventModuleName", viewName);
                    bundle.putString("eventModuleCode", viewId);
                    bundle.putString("eventAppName", appName);
                    bundle.putString("eventAppCode", appId);
                    viewModel.startActivity(DisabilityTtsActivity.class, bundle);
                    break;
                default:
                    // Any URL not listed above is opened by H5Launcher, which receives the item's
                    // raw authentication level and the event-report bundle.
                    H5Launcher.startH5(viewModel, authenticationLevel, accessUrl, appName, EventReportHelper.getEventReportBundel(viewName, viewId, appName, appId));
                    break;
            }

            return;
        }

        // A one-thing item opens the work list filtered by its topic name.
        if (item.isOneThing()) {
            bundle.putString("catalog", item.getTopicName());
            bundle.putString("eventAppName", appName);
            bundle.putString("eventAppCode", appId);
            viewModel.startActivity(ServiceWorkListActivity.class, bundle);
            return;
        }

        // Live-type items without a URL do nothing.
        if (item.isLiveType()) {
            return;
        }

        // isPerson is the inverse of isEnterprise, and the whole item is passed as a Serializable
        // for the person list to read.
        bundle.putBoolean("isPerson", !item.isEnterprise());
        bundle.putSerializable("model", item);
        bundle.putString("eventAppName", appName);
        bundle.putString("eventAppCode", appId);
        viewModel.startActivity(ServicePersonListActivity.class, bundle);
    }
}
