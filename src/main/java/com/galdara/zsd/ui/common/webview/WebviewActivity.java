/*
 * Hosts a web page in the X5 WebView and acts as the native side of its JS bridge. initData reads
 * the url and title extras, configures the view through initWebView and loads the page.
 * initViewObservable wires view-model events to dialogs, back navigation, APK download,
 * app-to-page messages and face verification. Page requests arrive as JSON on the callFunction
 * handler and are dispatched by function name in handleReceiveJs. Each reply is a serialized
 * AppCallBackBean sent through the request's CallBackFunction, either immediately or later from a
 * callback stored on the view model or captured by a listener.
 */
package com.galdara.zsd.ui.common.webview;

import unnamed.SpUtils;
import unnamed.UserManager;
import unnamed.LogUtils;
import unnamed.ViewModelFactory;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lahm.library.EasyProtectorLib;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.CallBackFunction;
import com.smallbuer.jsbridge.core.OnBridgeCallback;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.mvvm.http.HttpManager;
import com.galdara.mvvm.http.download.DownloadObserver;
import com.galdara.zsd.BR;
import com.galdara.databinding.R;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.galdara.zsd.constant.CityConstants;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.model.H5CallFuncModel;
import com.galdara.zsd.model.H5DownCertModel;
import com.galdara.zsd.model.H5DownFileModel;
import com.galdara.zsd.model.H5FaceVerifyModel;
import com.galdara.zsd.model.H5GetTokenModel;
import com.galdara.zsd.model.H5OpenH5Model;
import com.galdara.zsd.model.H5OpenPageModel;
import com.galdara.zsd.model.H5ShareUrlModel;
import com.galdara.zsd.model.H5SignCertModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import unnamed.AsyncTaskRunner;
import unnamed.ApkInstaller;
import unnamed.AppContextUtils;
import unnamed.BitmapUtils;
import unnamed.CacheUtils;
import unnamed.CertHelper;
import unnamed.SimpleMessageDialog;
import unnamed.FileOpener;
import unnamed.GlideImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Messenger;
import unnamed.PermissionDialogHelper;
import unnamed.PermissionHelper;
import unnamed.PhoneUtils;
import unnamed.PictureUtils;
import io.reactivex.functions.Consumer;
import com.huantansheng.easyphotos.callback.SelectCallback;
import unnamed.Base64Utils;
import unnamed.ShareDialog;
import unnamed.ToastUtils;
import unnamed.WebviewBinding;

public class WebviewActivity extends BaseActivity<WebviewBinding, WebviewViewModel> {

    /**
     * Created and registered at the end of initData; shareUrl sends every share request through
     * it.
     */
    private IWXAPI api;
    /**
     * When true, both the hardware back key and the view model's back event show a toast instead
     * of navigating; only the interceptBack_mobile bridge call changes it.
     */
    private boolean interceptBack = false;
    /**
     * Created lazily by whichever bridge handler or share click needs it first, then reused for
     * parsing requests and serializing replies.
     */
    private Gson gson;
    private ShareDialog shareDialog;
    private SimpleMessageDialog loadDialog;
    /**
     * Blocks downloadApk from starting a second APK download until onCompleted or onError clears
     * it.
     */
    private boolean downloading = false;

    /**
     * Pending file-chooser callbacks from the page: uploadFile comes from openFileChooser and
     * uploadFileAboveL from onShowFileChooser. ImagePickCallback answers whichever is set and then
     * clears it.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFileAboveL;

    /**
     * Both start from the intent extras; title is replaced later by any non-empty title the page
     * reports.
     */
    private String title;
    private String url;

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_ffffff)
                .navigationBarDarkIcon(true)
                .init();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        // Software layer rendering is chosen only when the library reports an emulator; on other
        // devices the layer type is left as it is.
        if (EasyProtectorLib.checkIsRunningInEmulator(this, null)) {
            //模拟器
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // initWebView runs before loadUrl, so the chrome client, bridge handlers and download
        // listener are already in place when the page starts.
        initWebView();
        // An empty title extra leaves the title unset until onReceivedTitle supplies the page's
        // own title.
        if (!TextUtils.isEmpty(title)) {
            viewModel.setTitle(title);
        }
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }

        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initViewObservable() {
        // Show and hide events for the loading dialog; showLoadDialog also closes the dialog
        // itself after 6 seconds if no hide event arrives.
        viewModel.uiEvents.unusedFlagA.observe(this, aBoolean -> showLoadDialog());
        viewModel.uiEvents.unusedFlagB.observe(this, aBoolean -> dismissLoadDialog());
        // Each posted input starts a new SDK session through FaceVerifyObserver; the page's reply
        // callback must already be on the view model, which verifyFace_mobile stores.
        viewModel.uiEvents.faceVerifyInput.observe(this, new FaceVerifyObserver(this));
        // Back requests from the view model follow the same interception and history rules as
        // onKeyDown, but call finish() directly when no history is left.
        viewModel.uiEvents.refreshToggle.observe(this, aBoolean -> {
            if (interceptBack) {
                ToastUtils.showLong("暂时不能返回！");
            } else {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        viewModel.uiEvents.versionUpdate.observe(this, aBoolean -> downloadApk());
        // Messages the view model wants delivered to the page go out through the appCallJS bridge
        // handler.
        viewModel.uiEvents.jsonMessage.observe(this, jsonData -> {
            LogUtils.d("app调用H5:" + jsonData);
            appCallJs(jsonData);
        });
        // Opens the share dialog with the values saved by showShare_mobile; no reply callback is
        // passed, so the page is not told which target was chosen.
        viewModel.uiEvents.finishToggle.observe(this, aBoolean -> {
            showShareDialog(viewModel.shareUrlValue.getTitle(), viewModel.shareUrlValue.getUrl(), viewModel.shareUrlValue.getDescription(), null);
        });
    }

    /**
     * Dismisses any dialog still on screen and drops the references after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            loadDialog = null;
        }
        if (shareDialog != null) {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key presses are handled here: with interception on the key is consumed;
        // otherwise it steps back through web history while possible and then falls to the default
        // handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (interceptBack) {
                ToastUtils.showLong("暂时不能返回！");
                return true;
            }
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public WebviewViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The ViewModel is scoped to this activity and persists across configuration changes,
        // together with the bridge callbacks it stores.
        return ViewModelProviders.of(this, factory).get(WebviewViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /******************自定义的方法*********************/

    //初始化WebView
    private void initWebView() {
        //给进度条着色
        binding.progressBar.setMax(100);
        // The custom drawable replaces the default bar look; a max of 100 matches the 0 to 100
        // progress reported by onProgressChanged.
        binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_bg));
        //查看X5内核是否开启成功
        if (binding.webView.getX5WebViewExtension() != null) {
            LogUtils.d("X5开启成功：" + binding.webView.getX5WebViewExtension());
        } else {
            LogUtils.d("X5开启失败");
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsAlert(null, url, message, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Progress 100 hides the bar; anything lower shows it and moves it, e.g. 40 fills
                // 40 of 100.
                if (newProgress == 100) {
                    viewModel.progressShown.set(false);
                } else {
                    viewModel.progressShown.set(true);
                    binding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                // Empty titles are ignored, so the title from the intent or an earlier page stays
                // visible.
                if (!TextUtils.isEmpty(s)) {
                    title = s;
                    viewModel.setTitle(title);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Stores the multi-select callback and opens the album; returning true tells the
                // WebView the app will answer the callback.
                uploadFileAboveL = valueCallback;
                openPhotoAlbum();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFil, String acceptType, String capture) {
                // Single-file chooser path; a stored uploadFile makes openPhotoAlbum limit the
                // album to one pick.
                uploadFile = uploadFil;
                openPhotoAlbum();
            }
        });

        // Main entry for page requests: every call, whatever its function name, is passed to
        // handleReceiveJs together with the callback used for the reply.
        binding.webView.addHandlerLocal("callFunction", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                LogUtils.d("JS调用本地的方法");
                handleReceiveJs(data, function);
            }
        });

        // The auth code comes from the view model, so the reply callback is stored there before
        // the request is parsed and handed to getAuthCode.
        binding.webView.addHandlerLocal("getAuthCode", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                LogUtils.d("JS调用本地的方法：" + data);
                if (gson == null) {
                    gson = new Gson();
                }
                viewModel.authCodeCallback = function;
                H5AuthCodeModel model = gson.fromJson(data, H5AuthCodeModel.class);
                viewModel.getAuthCode(model);
            }
        });

        //下载监听
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtils.d(url + "," + userAgent + "," + mimetype + "," + contentLength + "," + contentDisposition);
                // Downloads the page starts are not saved here: a URL matching the web URL pattern
                // is opened in another app through a VIEW intent with the browsable category, and
                // empty or non-matching URLs are ignored.
                if (!TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url.toString()).matches()) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                }
            }
        });
    }


    //app调用js事件
    private void appCallJs(String params) {
        // Sends params to the page's appCallJS handler; the page's answer is only logged.
        binding.webView.callHandler("appCallJS", params, new OnBridgeCallback() {
            @Override
            public void onCallBack(String data) {
                LogUtils.d("H5回调结果：" + data);
            }
        });
    }

    //js调用本地方法的事件
    private void handleReceiveJs(String data, CallBackFunction function) {
        // The request is parsed once as H5CallFuncModel to read funname, and cases that need typed
        // values parse the same JSON again into their own model class.
        if (gson == null) {
            gson = new Gson();
        }
        H5CallFuncModel model = gson.fromJson(data, H5CallFuncModel.class);
        // Each request gets fresh reply beans; synchronous cases set code 0 for success or -1 for
        // failure plus msg and call function once, while the certificate and permission cases
        // capture the beans in their listeners and reply later.
        AppCallBackBean bean = new AppCallBackBean<>();
        AppCallBackDataBean dataBean = new AppCallBackDataBean();
        // A null model, an empty funname or a name with no matching case produces no reply at all.
        if (model != null && !TextUtils.isEmpty(model.getFunname())) {
            switch (model.getFunname()) {
                case "telphone_mobile":
                    //电话拨打
                    if (model.getValue() != null && !TextUtils.isEmpty(String.valueOf(model.getValue()))) {
                        callPhone(String.valueOf(model.getValue()));
                        bean.code = 0;
                        bean.msg = "";
                        function.onCallBack(gson.toJson(bean));
                    } else {
                        bean.code = -1;
                        bean.msg = "电话号码不能为空";
                        function.onCallBack(gson.toJson(bean));
                    }
                    break;
                case "setting_mobile":
                    //设置
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "location_mobile":
                    //定位功能
                    viewModel.locationCallback = function;
                    PermissionHelper.startLocation(this, viewModel);
                    break;
                case "openPage_mobile":
                    H5OpenPageModel pageModel = gson.fromJson(data, H5OpenPageModel.class);
                    // Parsed again as H5OpenPageModel to reach value.type; with no type, nothing
                    // opens. No case in this branch sends a reply.
                    if (pageModel != null && pageModel.getValue() != null && !TextUtils.isEmpty(pageModel.getValue().getType())) {
                        Bundle bundle = new Bundle();
                        switch (pageModel.getValue().getType()) {
                            case "login":
                                //跳转登录页面
                                bundle.putInt("authLevel", 2);
                                viewModel.startActivity(EnterH5Activity.class, bundle);
                                break;
                            case "realName":
                                //实名认证页面
                                if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                                    bundle.putInt("authLevel", 2);
                                    viewModel.startActivity(EnterH5Activity.class, bundle);
                                } else if (UserManager.getInstance().getInfo() != null && UserManager.getInstance().getInfo().isAuthenticated()) {
                                    viewModel.startActivity(MyRealNameActivity.class);
                                } else {
                                    bundle.putInt("authLevel", 3);
                                    viewModel.startActivity(EnterH5Activity.class, bundle);
                                }
                                break;
                            case "legalPersonAuth":
                                //法人实名认证页面
                                if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                                    bundle.putInt("authLevel", 2);
                                    viewModel.startActivity(EnterH5Activity.class, bundle);
                                } else if (!UserManager.getInstance().getInfo().isAuthenticated()) {
                                    bundle.putInt("authLevel", 3);
                                    viewModel.startActivity(EnterH5Activity.class, bundle);
                                } else {
                                    bundle.putInt("authLevel", 5);
                                    viewModel.startActivity(EnterH5Activity.class, bundle);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case "openH5_mobile":
                    H5OpenH5Model h5OpenH5Model = gson.fromJson(data, H5OpenH5Model.class);
                    // Opens a new instance of this activity with the given url and title; isClose
                    // "1" finishes the current one after the start call. No reply is sent.
                    if (h5OpenH5Model != null && h5OpenH5Model.getValue() != null && !TextUtils.isEmpty(h5OpenH5Model.getValue().getUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", h5OpenH5Model.getValue().getUrl());
                        bundle.putString("title", h5OpenH5Model.getValue().getTitle());
                        boolean isClose = false;
                        if (!TextUtils.isEmpty(h5OpenH5Model.getValue().getIsClose()) && h5OpenH5Model.getValue().getIsClose().equals("1")) {
                            isClose = true;
                        }
                        startActivity(WebviewActivity.class, bundle);
                        if (isClose) {
                            finish();
                        }
                    }
                    break;
                case "scanQrCode_mobile":
                    //调起扫一扫
                    viewModel.scanCallback = function;
                    openScan();
                    break;
                case "shareUrl_mobile":
                    H5ShareUrlModel shareUrlModel = gson.fromJson(data, H5ShareUrlModel.class);
                    if (shareUrlModel != null && shareUrlModel.getValue() != null) {
                        // The page's callback is passed into the dialog and answered with code 0
                        // when a share target is tapped.
                        showShareDialog(shareUrlModel.getValue().getTitle(), shareUrlModel.getValue().getUrl(), shareUrlModel.getValue().getDescription(), function);
                    }
                    break;
                case "shareApp_mobile":
                    break;
                case "saveImage_mobile":
                    //保存图片到本地
                    String base64 = String.valueOf(model.getValue());
                    // Any exception from decoding or saving becomes a -1 reply, so the page gets
                    // exactly one answer either way.
                    try {
                        PictureUtils.savePictureToAlbum(this, Base64Utils.base64ToPicture(base64));
                        bean.code = 0;
                        bean.msg = "图片保存成功";
                    } catch (Exception e) {
                        bean.code = -1;
                        bean.msg = "图片保存失败";
                    }
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "downloadFile_mobile":
                    H5DownFileModel downFileModel = gson.fromJson(data, H5DownFileModel.class);
                    // Without a value nothing downloads and no reply is sent.
                    if (downFileModel != null && downFileModel.getValue() != null) {
                        downloadFile(downFileModel.getValue().getUrl(), downFileModel.getValue().getFileName(), downFileModel.getValue().getFileType(), downFileModel.getValue().getIsOpen(), function);
                    }
                    break;
                case "verifyFace_mobile":
                    //刷脸功能
                    viewModel.faceVerifyCallback = function;
                    H5FaceVerifyModel faceVerifyModel = gson.fromJson(data, H5FaceVerifyModel.class);
                    if (faceVerifyModel != null && faceVerifyModel.getValue() != null) {
                        viewModel.getFaceVerifyData(faceVerifyModel.getValue().getBizNo(),
                                faceVerifyModel.getValue().getClientId(),
                                faceVerifyModel.getValue().getSign(),
                                faceVerifyModel.getValue().getTime());
                    }
                    break;
                case "downloadCACert_mobile":
                    final H5DownCertModel certModel = gson.fromJson(data, H5DownCertModel.class);
                    if (certModel != null && certModel.getValue() != null) {
                        // An existing certificate is reported as success without a new request;
                        // otherwise requestCert runs in doInBackground, and the reply is sent from
                        // onFinish or onError.
                        if (CertHelper.checkCertExist()) {
                            bean.code = 0;
                            bean.msg = "证书已存在";
                            function.onCallBack(gson.toJson(bean));
                        } else {
                            AsyncTaskRunner.run(new AsyncTaskRunner.Task<Boolean>() {
                                @Override
                                public Boolean doInBackground() throws Throwable {
                                    return CertHelper.requestCert(certModel.getValue().getIdCardNo(), certModel.getValue().getUserName(), certModel.getValue().getMobileNo(), certModel.getValue().getCertPin());
                                }

                                @Override
                                public void onFinish(Boolean result) {
                                    if (result) {
                                        bean.code = 0;
                                        bean.msg = "证书下载成功";
                                    } else {
                                        bean.code = -1;
                                        bean.msg = "证书下载失败";
                                    }
                                    function.onCallBack(gson.toJson(bean));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    bean.code = -1;
                                    bean.msg = "证书下载失败";
                                    function.onCallBack(gson.toJson(bean));
                                }
                            });
                        }
                    }
                    break;
                case "deleteCACert_mobile":
                    CertHelper.delCert("alias");
                    break;
                case "batchCASign_mobile":
                    H5SignCertModel certModel1 = gson.fromJson(data, H5SignCertModel.class);
                    if (certModel1 != null && certModel1.getValue() != null) {
                        // Signing is handed to the view model, which keeps the callback for its
                        // reply.
                        viewModel.signCallback = function;
                        viewModel.handleSignData(certModel1.getValue());
                    }
                    break;
                case "saveData_mobile":
                    // The storage cases use the "webview" preference file with fixed key names; of
                    // them, only save, remove, clear and contains reply to the page.
                    SpUtils.getInstance("webview").put("key", "data");
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "removeData_mobile":
                    SpUtils.getInstance("webview").remove("key");
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "clearData_mobile":
                    SpUtils.getInstance("webview").clear();
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "getData_mobile":
                    SpUtils.getInstance("webview").getAll();
                    break;
                case "containsData_mobile":
                    boolean isContains = SpUtils.getInstance("webview").contains("key");
                    bean.code = 0;
                    bean.msg = "";
                    // Presence is sent as text: "1" when the key exists, "0" otherwise.
                    dataBean.contains = isContains ? "1" : "0";
                    bean.data = dataBean;
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "getToken_mobile":
                    H5GetTokenModel tokenModel = gson.fromJson(data, H5GetTokenModel.class);
                    boolean login = false;
                    // isLogin "1" only matters when no token is available, where it also opens the
                    // login screen after the error reply.
                    if (tokenModel != null && tokenModel.getValue() != null && !TextUtils.isEmpty(tokenModel.getValue().getIsLogin()) && tokenModel.getValue().getIsLogin().equals("1")) {
                        login = true;
                    }
                    // A page that fails isAppPage gets -1 even when a token exists, and its
                    // isLogin flag is ignored.
                    if (!binding.webView.isAppPage()) {
                        //只把Token交给应用自己的页面
                        bean.code = -1;
                        bean.msg = "页面无权获取Token";
                        function.onCallBack(gson.toJson(bean));
                    } else if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                        bean.code = 0;
                        bean.msg = "";
                        dataBean.token = UserManager.getInstance().getToken();
                        bean.data = dataBean;
                        function.onCallBack(gson.toJson(bean));
                    } else {
                        bean.code = -1;
                        bean.msg = "用户未登录";
                        function.onCallBack(gson.toJson(bean));
                        if (login) {
                            startActivity(LoginActivity.class);
                        }
                    }
                    break;
                case "getUserInfo_mobile":
                    if (UserManager.getInstance().getInfo() != null) {
                        bean.code = 0;
                        bean.msg = "";
                        // The user info object itself becomes data, in place of the usual
                        // AppCallBackDataBean.
                        bean.data = UserManager.getInstance().getInfo();
                        function.onCallBack(gson.toJson(bean));
                    } else {
                        bean.code = -1;
                        bean.msg = "获取用户信息失败";
                        function.onCallBack(gson.toJson(bean));
                    }
                    break;
                case "finish_mobile":
                    // The reply is sent before finish(), while the page is still loaded.
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    finish();
                    break;
                case "signOut_mobile":
                    // Clears the stored token and user info, then sends the token, user-info and
                    // home refresh messages before replying and closing.
                    UserManager.getInstance().setToken("");
                    UserManager.getInstance().setInfo(null);
                    Messenger.getDefault().sendNoMsg("MSG_REFRESH_TOKEN");
                    Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                    Messenger.getDefault().sendNoMsg("MSG_REFRESH_HOME");
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    finish();
                    break;
                case "clearCache_mobile":
                    //清除缓存
                    clearCache();
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "getVersion_mobile":
                    bean.code = 0;
                    bean.msg = "";
                    // versionName is null if the package lookup fails; updateAble mirrors
                    // CityConstants.IS_UPDATE_ABLE as "1" or "0".
                    dataBean.versionName = getCurAppVersionName();
                    if (CityConstants.IS_UPDATE_ABLE) {
                        dataBean.updateAble = "1";
                    } else {
                        dataBean.updateAble = "0";
                    }
                    bean.data = dataBean;
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "versionUpdate_mobile":
                    //版本更新
                    viewModel.versionUpdate(function);
                    break;
                case "updateUserInfo_mobile":
                    H5OpenPageModel updateInfoModel = gson.fromJson(data, H5OpenPageModel.class);
                    // Type userInfo or card sends the matching refresh message; any other
                    // non-empty type still gets a success reply.
                    if (updateInfoModel != null && updateInfoModel.getValue() != null && !TextUtils.isEmpty(updateInfoModel.getValue().getType())) {
                        Bundle bundle = new Bundle();
                        switch (updateInfoModel.getValue().getType()) {
                            case "userInfo":
                                Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                                break;
                            case "card":
                                Messenger.getDefault().sendNoMsg("MSG_REFRESH_HOME");
                                break;
                            default:
                                break;
                        }
                        bean.code = 0;
                        bean.msg = "";
                        function.onCallBack(gson.toJson(bean));
                    }
                    break;
                case "showShare_mobile":
                    H5ShareUrlModel shareModel = gson.fromJson(data, H5ShareUrlModel.class);
                    if (shareModel != null && shareModel.getValue() != null) {
                        // isShow "1" saves the share values and shows the share icon that
                        // finishToggle later uses; any other value hides the icon and clears the
                        // values. No reply is sent.
                        if (!TextUtils.isEmpty(shareModel.getValue().getIsShow()) && shareModel.getValue().getIsShow().equals("1")) {
                            viewModel.shareUrlValue = shareModel.getValue();
                            viewModel.showShareIcon(true);
                        } else {
                            viewModel.showShareIcon(false);
                            viewModel.shareUrlValue = null;
                        }
                    }
                    break;
                case "viewHeight_mobile":
                    bean.code = 0;
                    bean.msg = "";
                    bean.platform = "android";
                    // Height is always reported as 0, with platform "android".
                    dataBean.height = 0;
                    bean.data = dataBean;
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "permission_mobile":
                    H5OpenPageModel permissionModel = gson.fromJson(data, H5OpenPageModel.class);
                    // Permission results arrive asynchronously: each subscription is registered
                    // with the view model, and the consumer replies 0 when granted or -1 when
                    // refused; showTips "1" also opens the settings prompt on refusal.
                    if (permissionModel != null && permissionModel.getValue() != null && !TextUtils.isEmpty(permissionModel.getValue().getType())) {
                        RxPermissions rxPermission = new RxPermissions(this);
                        rxPermission.setLogging(false);
                        switch (permissionModel.getValue().getType()) {
                            case "storage":
                                // For this pair, RxPermissions emits true only when both
                                // permissions are granted.
                                viewModel.addSubscribe(rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if (aBoolean) {//申请成功
                                                    bean.code = 0;
                                                    bean.msg = "";
                                                    function.onCallBack(gson.toJson(bean));
                                                } else {
                                                    bean.code = -1;
                                                    bean.msg = "已拒绝";
                                                    function.onCallBack(gson.toJson(bean));
                                                    if (!TextUtils.isEmpty(permissionModel.getValue().getShowTips()) && permissionModel.getValue().getShowTips().equals("1")) {
                                                        PermissionDialogHelper.create(WebviewActivity.this).showSetPermissionDialog("去设置");
                                                    }
                                                }
                                            }
                                        }));
                                break;
                            case "camera":
                                viewModel.addSubscribe(rxPermission.request(Manifest.permission.CAMERA)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if (aBoolean) {//申请成功
                                                    bean.code = 0;
                                                    bean.msg = "";
                                                    function.onCallBack(gson.toJson(bean));
                                                } else {
                                                    bean.code = -1;
                                                    bean.msg = "已拒绝";
                                                    function.onCallBack(gson.toJson(bean));
                                                    if (!TextUtils.isEmpty(permissionModel.getValue().getShowTips()) && permissionModel.getValue().getShowTips().equals("1")) {
                                                        PermissionDialogHelper.create(WebviewActivity.this).showSetPermissionDialog("去设置");
                                                    }
                                                }
                                            }
                                        }));
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case "hideTitleBar_mobile":
                    // Clears the view model's loading flag; the reply is always success.
                    viewModel.loading.set(false);
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    break;
                case "interceptBack_mobile":
                    // Only the exact text "1" turns interception on; any other value, including a
                    // missing one that becomes "null", turns it off.
                    if (!TextUtils.isEmpty(String.valueOf(model.getValue())) && String.valueOf(model.getValue()).equals("1")) {
                        interceptBack = true;
                    } else {
                        interceptBack = false;
                    }
                    bean.code = 0;
                    bean.msg = "";
                    function.onCallBack(gson.toJson(bean));
                    break;
            }
        }
    }

    private void callPhone(String phoneNumber) {
        PhoneUtils.openPhoneCall(this, phoneNumber);
    }

    private void openScan() {
        startActivity(ScanActivity.class);
    }

    //下载文件
    private void downloadFile(final String url, final String fileName, String fileType, String isOpen, final CallBackFunction function) {
        LogUtils.d(url + "," + fileName);
        final String name;
        // Without a file name the current time in milliseconds names the file, e.g. 1234567890123;
        // with one, only the last path segment is kept, so "a/b/report.pdf" is saved as
        // report.pdf.
        if (TextUtils.isEmpty(fileName)) {
            name = String.valueOf(System.currentTimeMillis());
        } else {
            name = new File(fileName).getName();
        }
        final boolean open = !TextUtils.isEmpty(isOpen) && isOpen.equals("1");
        // Files go to the app-specific Downloads directory; filePath must match the directory and
        // name given to DownloadObserver, because onSuccess opens the file by that path.
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        String filePath = path + "/" + name;
        // A non-cancelable horizontal dialog covers the page until onCompleted or onError
        // dismisses it.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setTitle("正在下载...");
        pd.setCancelable(false);
        pd.show();
        HttpManager.getInstance().load(url, new DownloadObserver<ResponseBody>(path, name) {

            @Override
            public void onCompleted() {
                pd.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShort("文件下载失败！");
                pd.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void progress(long progress, long total) {
                // Byte counts are cast to int for the dialog, so they are exact only up to
                // Integer.MAX_VALUE bytes.
                pd.setMax((int) total);
                pd.setProgress((int) progress);
            }

            @Override
            public void onSuccess(ResponseBody body) {
                LogUtils.d(filePath);
                ToastUtils.showLong("文件下载到：" + filePath);
                // isOpen "1" hands the saved file to FileOpener after the toast.
                if (open) {
                    FileOpener.openFile(WebviewActivity.this, filePath);
                }
            }
        });
    }

    //清除缓存
    private void clearCache() {
        try {
            // Glide's memory cache may only be cleared on the main thread, so it is skipped
            // elsewhere; the cache folders are cleaned in both cases.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(this).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CacheUtils.cleanCustomCacheDir(getCacheFiles());
    }

    private File[] getCacheFiles() {
        // Two folders: the app cache directory and the Cache folder inside the private x5webview
        // directory.
        return new File[]{new File(getCacheDir().getPath()), new File(getDir("x5webview", Context.MODE_PRIVATE).getPath() + "/Cache")};
    }

    /**
     * 版本名称
     *
     * @return 当前应用的版本名称
     */
    private String getCurAppVersionName() {
        // Returns null when the package lookup fails, and getVersion_mobile sends that value as it
        // is.
        PackageManager packageManager = AppContextUtils.getContext().getPackageManager();
        String versionName = null;
        try {
            versionName = packageManager.getPackageInfo(AppContextUtils.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    //打开相册
    private void openPhotoAlbum() {
        // Up to 9 picks for the multi-select chooser; a pending single-file callback limits the
        // album to 1.
        int count = 9;
        if (uploadFile != null) {
            count = 1;
        }
        EasyPhotos.createAlbum(this, true, false, GlideImageLoader.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
                .setFileProviderAuthority("com.galdara.zsd.fileprovider")
                .setCount(count)//参数说明：最大可选数
                .start(new ImagePickCallback());
    }

    /**
     * Answers whichever chooser callback is pending, preferring the multi-select one, and clears
     * it after one answer.
     */
    private class ImagePickCallback extends SelectCallback {

        @Override
        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
            //返回的是photos选中图片/视频的集合
            Uri[] results = new Uri[photos.size()];
            // Each picked path becomes a file Uri, e.g. three picks give a three-element array.
            for (int i = 0; i < photos.size(); i++) {
                String path = photos.get(i).path;
                results[i] = Uri.fromFile(new File(path));
            }
            if (uploadFileAboveL != null) {
                uploadFileAboveL.onReceiveValue(results);
                uploadFileAboveL = null;
            } else if (uploadFile != null) {
                // The single-file callback receives only the first pick.
                uploadFile.onReceiveValue(results[0]);
                uploadFile = null;
            }
        }

        @Override
        public void onCancel() {
            // Answering with null tells the WebView that no file was chosen.
            if (uploadFileAboveL != null) {
                uploadFileAboveL.onReceiveValue(null);
                uploadFileAboveL = null;
            } else if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
    }

    //设置是否标记了隐藏资源
    private void setHideMoney(String hide) {
        // Empty input leaves the stored flag as it is; "1" stores true and any other text stores
        // false.
        if (TextUtils.isEmpty(hide)) {
            return;
        }
        boolean isHide = false;
        if (hide.equals("1")) {
            isHide = true;
        }
        SpUtils.getInstance().put("SP_H5_HIDE_MONEY", isHide);
    }

    //获取是否标记了隐藏资源
    private String isHideMoney() {
        // Converts the stored boolean back to "1" or "0".
        if (SpUtils.getInstance().getBoolean("SP_H5_HIDE_MONEY")) {
            return "1";
        }
        return "0";
    }

    //修改底部导航栏
    private void setNavigationBar(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // other text; below Lollipop the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor(color));
        }
    }

    private void downloadApk() {
        // Update events that arrive while a download runs are dropped until onCompleted or onError
        // resets the flag.
        if (downloading) {
            return;
        }
        downloading = true;
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        // apk uses the same directory and name given to DownloadObserver, so onSuccess installs
        // the file that was just written.
        File apk = new File(path + "/zsd" + ".apk");
        HttpManager.getInstance().load(viewModel.versionInfo.get().getDownloadAddress(), new DownloadObserver<ResponseBody>(path, "zsd" + ".apk") {

            @Override
            public void onCompleted() {
                // downloadProgress is set to -1 whenever the download ends, both here and in
                // onError.
                viewModel.showDownloadProgress.set(false);
                viewModel.downloadProgress.set(-1);
                downloading = false;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShort("文件下载失败！");
                viewModel.showDownloadProgress.set(false);
                viewModel.downloadProgress.set(-1);
                downloading = false;
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void progress(long progress, long total) {
                // The percentage is computed in long before the int cast, e.g. 512 of 2048 bytes
                // gives 51200 / 2048 = 25.
                int curProgress = (int) ((progress * 100) / total);
                viewModel.downloadProgress.set(curProgress);
            }

            @Override
            public void onSuccess(ResponseBody body) {
                ToastUtils.showShort("文件下载完成！");
                ApkInstaller.installApk(WebviewActivity.this, apk);
            }
        });
    }

    /**
     * 显示加载框
     */
    private void showLoadDialog() {
        loadDialog = SimpleMessageDialog.create(this).setContent("加载中，请稍候...").showDialog();
        // A 6000 ms timer closes the dialog even if no hide event arrives; its subscription is
        // registered with the view model.
        viewModel.addSubscribe(Observable.timer(6000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    dismissLoadDialog();
                }).subscribe());
    }

    /**
     * 隐藏加载框
     */
    private void dismissLoadDialog() {
        // Does nothing when no dialog exists or it is already hidden, so both the timer and the
        // hide event can call it.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * 显示分享
     */
    private void showShareDialog(String title, String url, String description, final CallBackFunction callBackFunction) {

        // The three targets, session, timeline and favorites, each send the same page and then
        // answer the optional callback with code 0 right after sendReq, without waiting for a
        // result.
        shareDialog = ShareDialog.create(this).initSessionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl(SendMessageToWX.Req.WXSceneSession, title, url, description);
                AppCallBackBean bean = new AppCallBackBean<>();
                if (gson == null) {
                    gson = new Gson();
                }
                if (callBackFunction != null) {
                    bean.code = 0;
                    bean.msg = "";
                    callBackFunction.onCallBack(gson.toJson(bean));
                }
            }
        }).initCircleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl(SendMessageToWX.Req.WXSceneTimeline, title, url, description);
                AppCallBackBean bean = new AppCallBackBean<>();
                if (gson == null) {
                    gson = new Gson();
                }
                if (callBackFunction != null) {
                    bean.code = 0;
                    bean.msg = "";
                    callBackFunction.onCallBack(gson.toJson(bean));
                }
            }
        }).initFavoriteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl(SendMessageToWX.Req.WXSceneFavorite, title, url, description);
                AppCallBackBean bean = new AppCallBackBean<>();
                if (gson == null) {
                    gson = new Gson();
                }
                if (callBackFunction != null) {
                    bean.code = 0;
                    bean.msg = "";
                    callBackFunction.onCallBack(gson.toJson(bean));
                }
            }
        }).showDialog();
    }

    private void shareUrl(int target, String title, String url, String description) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        // The icon is scaled to 150 by 150 for the thumbnail, and the full-size source is recycled
        // right after, since only the scaled copy is used.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share);
        Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.bmpToByteArray(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes the transaction string differ between calls.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = target;
        api.sendReq(req);
    }
}
