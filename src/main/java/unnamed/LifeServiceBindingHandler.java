/*
 * RecyclerView adapter for the life-service index. Binding a banner row subscribes a
 * BannerDataBinder to banner-update messages through Messenger. Binding a web row installs the JS
 * bridge on its X5WebView, loads the item's URL and sets the view height from the item. The
 * bridge's single "callFunction" handler parses the page's JSON, dispatches on funname, and
 * usually answers through the callback with a JSON AppCallBackBean of code, msg and optional data.
 * Token and user info come from UserManager, and screens are opened through the view model.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.CallBackFunction;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.galdara.zsd.model.H5CallFuncModel;
import com.galdara.zsd.model.H5GetTokenModel;
import com.galdara.zsd.model.H5OpenH5Model;
import com.galdara.zsd.model.H5OpenNativeModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.view.X5WebView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class LifeServiceBindingHandler extends BindingRecyclerViewAdapter<LifeServiceIndexItemViewModel> {
  @Override
  public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position,
      LifeServiceIndexItemViewModel item) {
    super.onBindBinding(binding, variableId, layoutRes, position, item);
    if (binding instanceof LifeServiceBinding) {
      //轮播图数据订阅
      Messenger.getDefault().register(this, "MSG_UPDATE_LIFE_SERVICE_BANNER",
          new BannerDataBinder(this,binding, item));
    } else if (binding instanceof ServiceWebBinding) {
      ServiceWebBinding bs = (ServiceWebBinding) binding;
      // Web rows are only set up when indexModel is present with a non-empty URL; otherwise the
      // row's web view is left untouched.
      if (item.indexModel.get() != null && !TextUtils.isEmpty(item.indexModel.get().getAccessUrl())) {
        // The bridge handler is registered before loadUrl so it exists once the page starts
        // running.
        initWebView(bs.webView, item.getViewModel());
        bs.webView.loadUrl(item.indexModel.get().getAccessUrl());
        // Assumes the web view sits in a LinearLayout; the model's height is applied as-is to the
        // layout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bs.webView.getLayoutParams();
        layoutParams.height = item.indexModel.get().getHeight();
        bs.webView.setLayoutParams(layoutParams);
      }
    }
  }

  /**
   * 初始化X5webView
   */
  private void initWebView(final X5WebView webView, final BaseViewModel viewModel) {
    // Only logs whether the X5 core is active; behaviour is the same either way.
    if (webView.getX5WebViewExtension() != null) {
      LogUtils.d("X5开启成功：" + webView.getX5WebViewExtension());
    } else {
      LogUtils.d("X5开启失败");
    }

    //App调用JS方法接收,一一对应
    webView.addHandlerLocal("callFunction", new BridgeHandler() {
      @Override
      public void handler(Context context, String data, CallBackFunction function) {
        LogUtils.d("JS调用本地的方法：" + data);
        //解析处理数据等
        handleReceiveJs(data, function, viewModel, webView);
      }
    });
  }

  /**
   * 获取数据回调处理
   */
  private void handleReceiveJs(String data, CallBackFunction function, BaseViewModel
      viewModel, X5WebView webView) {
    Gson gson = new Gson();
    // The payload is parsed twice: here only to read funname, then again per case into that case's
    // own model to read its value.
    H5CallFuncModel h5CallFuncModel = gson.fromJson(data,
        H5CallFuncModel.class);
    AppCallBackBean callBackBean = new AppCallBackBean();
    AppCallBackDataBean dataBean = new AppCallBackDataBean();
    //解析实体，通过键值判断方法名，再通过值类型判断
    if (h5CallFuncModel != null && !TextUtils.isEmpty(h5CallFuncModel.getFunname())) {
      switch (h5CallFuncModel.getFunname()) {
        //读取token
        case "getToken_mobile":
          H5GetTokenModel token = gson.fromJson(data, H5GetTokenModel.class);
          boolean isLogin = false;
          // isLogin is true only for the exact string "1"; it decides only whether a failed token
          // read also opens the login screen.
          if (token != null && token.getValue() != null &&
              !TextUtils.isEmpty(token.getValue().getIsLogin()) && token.getValue().getIsLogin().equals("1")) {
            isLogin = true;
          }
          // Pages that are not app pages get code -1 and no token, whatever the login state.
          if (!webView.isAppPage()) {
            //只把Token交给应用自己的页面
            callBackBean.code = -1;
            callBackBean.msg = "页面无权获取Token";
            function.onCallBack(gson.toJson(callBackBean));
          } else if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            callBackBean.code = 0;
            callBackBean.msg = "";
            dataBean.token = UserManager.getInstance().getToken();
            callBackBean.data = dataBean;
            function.onCallBack(gson.toJson(callBackBean));
          } else {
            callBackBean.code = -1;
            callBackBean.msg = "用户未登录";
            function.onCallBack(gson.toJson(callBackBean));
            // The failure reply is sent first; the login screen opens only when the page asked for
            // it with isLogin.
            if (isLogin) {
              viewModel.startActivity(LoginActivity.class);
            }
          }
          break;
        //读取用户信息
        case "getUserInfo_mobile":
          if (UserManager.getInstance().getInfo() != null) {
            callBackBean.code = 0;
            callBackBean.msg = "";
            // On success the whole user-info object is serialized as data.
            callBackBean.data = UserManager.getInstance().getInfo();
            function.onCallBack(gson.toJson(callBackBean));
            LogUtils.d("APP回调用户信息：" + gson.toJson(callBackBean));
          } else {
            callBackBean.code = -1;
            callBackBean.msg = "获取用户信息失败";
            function.onCallBack(gson.toJson(callBackBean));
          }
          break;
        //打开Native页面
        case "openNative_mobile":
          H5OpenNativeModel h5OpenNativeModel = gson.fromJson(data,
              H5OpenNativeModel.class);
          // With no page name in value, no callback is sent.
          if (h5OpenNativeModel != null && h5OpenNativeModel.getValue() != null &&
              !TextUtils.isEmpty(h5OpenNativeModel.getValue().getaPage())) {
            String pageName = h5OpenNativeModel.getValue().getaPage();
            boolean flag = false;
            // Gates on authLevel. RC02 needs both a token and user info; RC03 or RC04 needs
            // authenticated user info. A failed gate opens EnterH5Activity with authLevel 2 or 3,
            // replies -1 and sets flag so the page is not launched. An empty or other level
            // launches directly.
            if (!TextUtils.isEmpty(h5OpenNativeModel.getValue().getAuthLevel())) {
              String authLevel = h5OpenNativeModel.getValue().getAuthLevel();
              Bundle bundle = new Bundle();
              //登录
              if (authLevel.equals("RC02") && (TextUtils
                  .isEmpty(UserManager.getInstance().getToken()) ||
                  UserManager.getInstance().getInfo() == null)) {
                flag = true;
                bundle.putInt("authLevel", 2);
                viewModel.startActivity(EnterH5Activity.class,bundle);
                callBackBean.code = -1;
                callBackBean.msg = "用户未登录";
                function.onCallBack(gson.toJson(callBackBean));
                //实名
              } else if ((authLevel.equals("RC03") || authLevel.equals("RC04")) && (UserManager
                  .getInstance().getInfo() == null || !(UserManager
                  .getInstance().getInfo().isAuthenticated()))) {
                flag = true;
                bundle.putInt("authLevel", 3);
                viewModel.startActivity(EnterH5Activity.class,bundle);
                callBackBean.code = -1;
                callBackBean.msg = "用户未实名";
                function.onCallBack(gson.toJson(callBackBean));
              }
            }
            if (!flag) {
              try {
                //只打开应用自己的页面
                if (!pageName.startsWith(AppContextUtils.getContext().getPackageName() + ".")) {
                  throw new ClassNotFoundException(pageName);
                }
                // asSubclass throws ClassCastException for a class that is not an Activity, which
                // the same catch answers.
                Class<?> aclass = Class.forName(pageName).asSubclass(Activity.class);
                viewModel.startActivity(aclass);
                callBackBean.code = 0;
                callBackBean.msg = "";
                function.onCallBack(gson.toJson(callBackBean));
              } catch (Exception e) {
                LogUtils.d(e.toString());
                callBackBean.code = -1;
                callBackBean.msg = "找不到这个页面";
                function.onCallBack(gson.toJson(callBackBean));
              }
            }
          }
          break;
        //打开H5页面
        case "openH5_mobile":
          // This case never sends a callback, whether or not a URL was given.
          H5OpenH5Model h5OpenH5Model = gson.fromJson(data, H5OpenH5Model.class);
          if (h5OpenH5Model != null && h5OpenH5Model.getValue() != null &&
              !TextUtils.isEmpty(h5OpenH5Model.getValue().getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", h5OpenH5Model.getValue().getUrl());
            bundle.putString("title", h5OpenH5Model.getValue().getTitle());
            viewModel.startActivity(WebviewActivity.class, bundle);
          }
          break;
        default:
          // Unknown function names reply with code -10000.
          callBackBean.code = -10000;
          callBackBean.msg = "没有此方法";
          function.onCallBack(gson.toJson(callBackBean));

      }
    }
  }
}
