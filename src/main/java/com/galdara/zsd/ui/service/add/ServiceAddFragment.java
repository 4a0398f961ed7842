/*
 * Hosts an X5 WebView tab page and connects it to native features. On first resume it registers
 * bridge handlers and loads the tab URL. Page calls to callFunction are dispatched by function
 * name in handleReceiveJs, which answers through the page's CallBackFunction with a
 * Gson-serialized AppCallBackBean: code 0 for success, -1 for failure, -10000 for an unknown name.
 * Flows that finish later (permissions, face verification, image saving, scanning, location,
 * signing) hand the callback to helper classes or park it on the view model. View model events
 * drive the loading dialog, face verification and app-to-page messages.
 */
package com.galdara.zsd.ui.service.add;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.CallBackFunction;
import com.smallbuer.jsbridge.core.OnBridgeCallback;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.mvvm.http.HttpManager;
import com.galdara.mvvm.http.download.DownloadObserver;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.galdara.zsd.bean.AppCallBackHeightBean;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.model.H5CallFuncModel;
import com.galdara.zsd.model.H5DataModel;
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
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletActivity;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import unnamed.AppConstants;
import unnamed.AppContextUtils;
import unnamed.PhoneUtils;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import unnamed.BitmapLoader;
import unnamed.BitmapUtils;
import unnamed.Base64Utils;
import unnamed.CacheUtils;
import unnamed.CertHelper;
import com.lxj.xpopup.XPopup;
import unnamed.DensityUtils;
import unnamed.DirCreateCallback;
import unnamed.FileOpener;
import unnamed.LivePusherLauncher;
import unnamed.LogUtils;
import unnamed.Messenger;
import unnamed.MessageDialog;
import androidx.core.content.PermissionChecker;
import com.huantansheng.easyphotos.EasyPhotos;
import unnamed.PhotoSelectCallback;
import unnamed.ScreenUtils;
import unnamed.ServiceAddBinding;
import unnamed.ShareDialog;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class ServiceAddFragment extends BaseFragment<ServiceAddBinding, ServiceAddViewModel> {

    /**
     * Holds the multi-file chooser callback from onShowFileChooser until the album returns. It is
     * cleared after one delivery, so the WebView is answered only once.
     */
    private ValueCallback<Uri[]> uploadFileAboveL;
    /**
     * Holds the single-Uri chooser callback from openFileChooser. This callback only ever receives
     * the first selected photo.
     */
    private ValueCallback<Uri> uploadFile;
    private MessageDialog loadDialog;
    private ShareDialog shareDialog;

    /**
     * Created in initData and used by shareUrl to send share requests.
     */
    private IWXAPI api;
    private String url;
    /**
     * Guards onResume, so the WebView setup and the first page load happen once per fragment
     * instance rather than on every resume.
     */
    private boolean isLoaded=false;
    /**
     * Created lazily by whichever path needs it first. It is package-private because the
     * permission result classes serialize with it, and they can only run after handleReceiveJs has
     * created it.
     */
    Gson gson;



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData() {

        // Only read here; onResume loads it, and an empty value leaves the WebView blank.
        url=getArguments().getString("BUNDLE_TAB_URL");
        api = WXAPIFactory.createWXAPI(getActivity(), null);

        // For each press, a touch in the top 65dp of the WebView keeps the parent views from
        // taking the gesture, while a lower touch lets them intercept. At a density of 3, 65dp is
        // 195px, so a press at y=150 stays with the WebView.
        binding.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        float xx = event.getX();
                        int yy=(int)event.getY();
                        if(yy<DensityUtils.dp2px(getActivity(),65)){
                            binding.webView.requestDisallowInterceptTouchEvent(true);
                        }else{
                            binding.webView.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }

                // Returning false leaves the event to the WebView's own touch handling; this
                // listener only adjusts interception.
                return false;
            }
        });
    }



    @Override
    public void initViewObservable() {
        // The loading dialog is driven by view model events. Each show also starts a 6-second
        // timer that closes the dialog, in case no dismiss event arrives.
        viewModel.uc.showDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                showLoadDialog();
            }
        });

        viewModel.uc.dismissDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                dismissLoadDialog();
            }
        });

        //人脸识别
        viewModel.uc.faceVerifyEvent.observe(this, new FaceVerifyObserver(this));

        //App通知H5
        viewModel.uc.jsCallEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String args) {
                // Messages from the view model's jsCallEvent are forwarded to the page's appCallJS
                // handler through appCallJs.
                LogUtils.d("app调用H5:" + args);
                appCallJs(args);
            }
        });
    }



    //初始化WebView
    private void initWebView() {

        // A maximum of 100 matches the 0–100 range that onProgressChanged reports.
        binding.progressBar.setMax(100);
        binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_style));

        // A non-null extension means the X5 kernel is active rather than the system WebView; the
        // result is only logged.
        if (binding.webView.getX5WebViewExtension() != null) {
            LogUtils.d("X5开启成功："+binding.webView.getX5WebViewExtension());
        }
        else {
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
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar is hidden through the loading flag instead of being set to full.
                // Every lower value shows the bar and updates it.
                if (newProgress == 100) {
                    viewModel.loading.set(false);
                } else {
                    viewModel.loading.set(true);
                    binding.progressBar.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer. openPhotoAlbum later
                // answers through this stored callback with the selected Uris, or with null if the
                // user cancels.
                uploadFileAboveL = filePathCallback;
                openPhotoAlbum();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                // The single-Uri variant is stored the same way; openPhotoAlbum serves it only
                // when no multi-file callback is pending.
                uploadFile = filePathCallback;
                openPhotoAlbum();
            }

        });

        // Every general page request comes through this callFunction channel and is dispatched by
        // name in handleReceiveJs.
        binding.webView.addHandlerLocal("callFunction", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callbackFunction) {
                LogUtils.d("JS调用本地的方法：" + data);
                handleReceiveJs(data, callbackFunction);
            }
        });

        // The auth-code request is parsed and handed to the view model; this handler never calls
        // callbackFunction itself.
        binding.webView.addHandlerLocal("getAuthCode", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction callbackFunction) {
                LogUtils.d("JS调用本地的方法：" + data);
                if (gson == null) {
                    gson = new Gson();
                }
                H5AuthCodeModel authCodeModel=gson.fromJson(data,H5AuthCodeModel.class);
                viewModel.getAuthCode(authCodeModel);
            }
        });

        binding.webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtils.d(url+","+userAgent+","+mimetype+","+contentLength+","+contentDisposition);
                // Only non-empty strings matching Android's web URL pattern are opened, in an
                // external browser through ACTION_VIEW. Anything else is ignored, and a failure to
                // start an activity is logged instead of crashing.
                if (!TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url.toString()).matches()) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(url);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }

                }
            }
        });
    }



    /**
     * The three buttons pass scenes 0, 1 and 2 (chat, moments, favorites) to shareUrl. Each button
     * replies code 0 as soon as the request is sent, not when the share finishes.
     */
    private void showShareDialog(String title, String shareUrl, String content, CallBackFunction callbackFunction) {
        shareDialog = ShareDialog.create(getActivity())
                .initSessionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareUrl(0, title, shareUrl, content);
                        AppCallBackBean result = new AppCallBackBean();
                        if (gson == null) {
                            gson = new Gson();
                        }
                        result.code = 0;
                        result.msg = "";
                        callbackFunction.onCallBack(gson.toJson(result));
                    }
                })
                .initCircleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareUrl(1, title, shareUrl, content);
                        AppCallBackBean result = new AppCallBackBean();
                        if (gson == null) {
                            gson = new Gson();
                        }
                        result.code = 0;
                        result.msg = "";
                        callbackFunction.onCallBack(gson.toJson(result));
                    }
                })
                .initFavoriteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareUrl(2, title, shareUrl, content);
                        AppCallBackBean result = new AppCallBackBean();
                        if (gson == null) {
                            gson = new Gson();
                        }
                        result.code = 0;
                        result.msg = "";
                        callbackFunction.onCallBack(gson.toJson(result));
                    }
                })
                .showDialog();
    }

    //分享
    private void shareUrl(int flag, String title, String shareUrl, String content) {

        // Builds a WeChat webpage message from the page's title, link and description, with the
        // launcher icon as the thumbnail.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The icon is scaled to 150x150 before it is turned into thumbnail bytes.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // The flag from the share dialog becomes the request's scene. The transaction tag above is
        // made unique per call by adding the current time in milliseconds.
        req.scene = flag;
        api.sendReq(req);
    }

    //打开相册
    private void openPhotoAlbum() {
        // Lets the user pick up to 9 photos for the page's file input. The file provider authority
        // lets the album hand out content URIs for camera captures.
        EasyPhotos.createAlbum(this, true, false, BitmapLoader.getInstance())
                .setFileProviderAuthority("com.galdara.zsd.fileprovider")
                .setCount(9)
                .start(new PhotoSelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                        // Each selected photo path becomes a file Uri, in the order selected; with
                        // 3 photos the array has 3 entries.
                        Uri[] uris = new Uri[photos.size()];
                        for (int i = 0; i < photos.size(); i++) {
                            String path= photos.get(i).path;
                            uris[i] = Uri.fromFile(new File(path));
                        }
                        // A pending multi-file callback gets every Uri. The legacy callback gets
                        // only the first, and with zero photos it gets nothing and stays pending.
                        if (uploadFileAboveL != null) {
                            uploadFileAboveL.onReceiveValue(uris);
                            uploadFileAboveL = null;
                        } else if(uploadFile != null){
                            if (uris.length > 0) {
                                uploadFile.onReceiveValue(uris[0]);
                                uploadFile = null;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling answers with null, which lets the WebView open the chooser
                        // again next time instead of waiting on the old request.
                        if (uploadFileAboveL != null) {
                            uploadFileAboveL.onReceiveValue(null);
                            uploadFileAboveL = null;
                        } else if (uploadFile != null) {
                            uploadFile.onReceiveValue(null);
                            uploadFile = null;
                        }
                    }
                });
    }

    private void openScan() {
        // The scan result reaches the page through viewModel.scanCallback, which scanQrCode_mobile
        // sets just before calling this method.
        startActivity(ScanActivity.class);
    }

    private void callPhone(String mobile) {
        PhoneUtils.openPhoneCall(getActivity(), mobile);
    }


    //JS调用本地的方法
    private void handleReceiveJs(String data, CallBackFunction callbackFunction) {

        // Creating gson here also prepares it for the permission result classes, which read it
        // from this fragment.
        if (gson == null) {
            gson = new Gson();
        }

        // The request is first read only for its function name. Several cases then parse the same
        // JSON again into a model with typed value fields.
        H5CallFuncModel baseModel = gson.fromJson(data, H5CallFuncModel.class);
        // One result bean serves the whole request; some cases pass it to helper classes that fill
        // it in after an asynchronous step.
        AppCallBackBean result =new AppCallBackBean();
        AppCallBackDataBean data1=new AppCallBackDataBean();

        // Unparseable JSON or a missing function name returns without any callback, so the page
        // gets no reply.
        if (baseModel ==null || TextUtils.isEmpty(baseModel.getFunname())) {
            return;
        }

        switch (baseModel.getFunname()) {

            // Replies success even when there is no history to go back to.
            case "back_mobile"://返回
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                 }
                result.code = 0;
                result.msg = "";
                callbackFunction.onCallBack(gson.toJson(result));
                break;

            case "finish_mobile"://关闭H5
                break;

            case "updateUserInfo_mobile"://刷新用户信息、卡信息
                // A type of userInfo broadcasts a user-info refresh and card broadcasts a home
                // refresh. Any other non-empty type still replies 0 without sending anything.
                H5OpenPageModel openPageModel5=gson.fromJson(data, H5OpenPageModel.class);
                if(openPageModel5!=null && openPageModel5.getValue()!=null && !TextUtils.isEmpty(openPageModel5.getValue().getType())){
                    Bundle bundle5 =new Bundle();
                    switch (openPageModel5.getValue().getType()){
                        case "userInfo":
                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                            break;
                        case "card":
                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_HOME");
                            break;
                    }
                    result.code = 0;
                    result.msg = "";
                    callbackFunction.onCallBack(gson.toJson(result));
                }
                break;

            case "scanQrCode_mobile"://扫码
                // The scan flow answers later, so the callback is parked on the view model instead
                // of being called here.
                viewModel.scanCallback=callbackFunction;
                openScan();
                break;

            case "telphone_mobile"://电话
                // The value is checked for null before String.valueOf, which would otherwise turn
                // a null into the text "null" and dial it.
                if (baseModel.getValue() != null && !TextUtils.isEmpty(String.valueOf(baseModel.getValue()))) {
                    callPhone(String.valueOf(baseModel.getValue()));

                    result.code = 0;
                    result.msg = "";
                } else {
                    result.code = -1;
                    result.msg = "电话号码不能为空";

                }
                callbackFunction.onCallBack(gson.toJson(result));
                break;

            case "versionUpdate_mobile"://版本更新
                break;

            case "setting_mobile"://跳转系统设置
                // Opens the system settings screen and replies at once, without waiting for the
                // user to return.
                Intent intent= new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                result.code = 0;
                result.msg = "";
                callbackFunction.onCallBack(gson.toJson(result));
                break;

            case "location_mobile"://定位
                // Location is answered later through viewModel.locationCallback, after the
                // permission check and the explanatory prompt passed to the launcher.
                viewModel.locationCallback=callbackFunction;
                LivePusherLauncher.startLocationCheckPermission(
                        this,
                        viewModel,
                        "开启位置权限，可享受更多定位周边的便民服务！");
                break;

            case "clearCache_mobile"://清除缓存
                clearCache();
                result.code = 0;
                result.msg = "";
                callbackFunction.onCallBack(gson.toJson(result));
                break;

            case "signOut_mobile"://退出登录
                // Clearing the token to an empty string is what getToken_mobile and
                // openPage_mobile treat as logged out.
                UserManager.getInstance().setToken("");
                UserManager.getInstance().setInfo(null);

                // The broadcasts let other screens refresh their token and user info after logout.
                Messenger.getDefault().sendNoMsg("MSG_REFRESH_TOKEN");
                Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");

                result.code = 0;
                result.msg = "";
                callbackFunction.onCallBack(gson.toJson(result));

                //退出登录后同时清除缓存
                clearCache();
                result.code = 0;
                result.msg = "";
                callbackFunction.onCallBack(gson.toJson(result));
                break;

            case "batchCASign_mobile"://批量化证书签章
                // The view model drives signing and receives the callback as signFailCallback;
                // nothing replies here.
                H5SignCertModel h5SignCertModel = gson.fromJson(data, H5SignCertModel.class);
                if (h5SignCertModel != null && h5SignCertModel.getValue() != null) {
                    viewModel.signFailCallback = callbackFunction;
                    viewModel.handleSignData(h5SignCertModel.getValue());
                }
                break;

            case "downloadCACert_mobile"://下载CA证书
                H5DownCertModel h5CertModel = gson.fromJson(data, H5DownCertModel.class);
                if (h5CertModel != null && h5CertModel.getValue() != null) {

                    // An existing certificate short-circuits with code 0. Otherwise the request
                    // runs on an IO thread, and the reply is sent from the UI thread.
                    if (CertHelper.checkCertExist()) {
                        result.code = 0;
                        result.msg = "证书已存在";
                        callbackFunction.onCallBack(gson.toJson(result));
                        return;
                    }

                    // The empty-string argument is the task input, which doInIOThread ignores in
                    // favour of the captured model.
                    AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Boolean>("") {
                        @Override
                        public Boolean doInIOThread(String data) {
                            return CertHelper.requestCert(h5CertModel.getValue().getIdCardNo(),
                                    h5CertModel.getValue().getUserName(),
                                    h5CertModel.getValue().getMobileNo(),
                                    h5CertModel.getValue().getCertPin());
                        }

                        @Override
                        public void doInUIThread(Boolean isOk) {
                            // The boolean from the request call chooses between a success reply
                            // and a failure reply.
                            if (isOk) {
                                result.code = 0;
                                result.msg = "证书下载成功";
                            } else {
                                result.code = -1;
                                result.msg = "证书下载失败";
                            }
                            callbackFunction.onCallBack(gson.toJson(result));
                        }
                    });

                }
                break;

            case "deleteCACert_mobile"://删除证书
                CertHelper.delCert("alias");
                break;

            case "permission_mobile"://权限检测
                // Handles camera and storage. A popup is shown only when the permission is not yet
                // held, and its confirm button starts the request through the permission classes.
                H5OpenPageModel openPageModel=gson.fromJson(data, H5OpenPageModel.class);
                if (openPageModel != null && openPageModel.getValue() != null &&
                        !TextUtils.isEmpty(openPageModel.getValue().getType())) {
                    // Created on the fragment and handed to the confirm listener, so the request
                    // runs when the user presses the button.
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.setLogging(false);

                    switch (openPageModel.getValue().getType()) {
                        case "camera"://相机权限
                            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                                    == PermissionChecker.PERMISSION_GRANTED) {//有
                            }else{//没有
                                // The popup is 80% of the screen width and cannot be closed by
                                // back or outside taps, so the single button is the only way out.
                                new XPopup.Builder(getActivity())
                                        .maxWidth((int) (0.8 * ScreenUtils.getScreenWidth(getActivity())))
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asConfirm(null, "诸事达App需要使用相机功能进行拍摄", null,"我知道了"
                                                , new CameraPermissionConfirm(this, rxPermissions, result, callbackFunction,
                                                        openPageModel), null, true).show();
                            }
                            break;

                        case "storage"://存储权限
                            // Only write permission is checked here, while
                            // StoragePermissionConfirm then requests both write and read.
                            if (PermissionChecker.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PermissionChecker.PERMISSION_GRANTED) {//已同意
                            }else{
                                new XPopup.Builder(getActivity())
                                        .maxWidth((int) (0.8 * ScreenUtils.getScreenWidth(getActivity())))
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asConfirm(null, "诸事达App需要使用存储功能进行文件查看和下载", null,"我知道了"
                                                , new StoragePermissionConfirm(this, rxPermissions, result, callbackFunction,
                                                        openPageModel), null, true)
                                        .show();
                            }
                            break;
                    }
                }
                break;

            case "getToken_mobile"://获取Token
                H5GetTokenModel h5GetTokenModel = gson.fromJson(data, H5GetTokenModel.class);
                // isLogin "1" asks the app to open the login screen when no token is available.
                boolean isWillLogin = false;
                if (h5GetTokenModel != null && h5GetTokenModel.getValue() != null &&
                        !TextUtils.isEmpty(h5GetTokenModel.getValue().getIsLogin()) &&
                        h5GetTokenModel.getValue().getIsLogin().equals("1")) {
                    isWillLogin = true;
                }
                // The page check comes first, so a page that fails it never reaches the login
                // branch, even when it sent isLogin "1".
                if (!binding.webView.isAppPage()) {//只把Token交给应用自己的页面
                    result.code = -1;
                    result.msg = "页面无权获取Token";
                    callbackFunction.onCallBack(gson.toJson(result));
                } else if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {//用户有登录
                    result.code = 0;
                    result.msg = "";
                    data1.token=UserManager.getInstance().getToken();
                    result.data=data1;
                    callbackFunction.onCallBack(gson.toJson(result));
                } else {//未登陆
                    result.code = -1;
                    result.msg = "用户未登录";
                    callbackFunction.onCallBack(gson.toJson(result));
                    //用户状态验证失败
                    if (isWillLogin) {
                        // The login screen opens only after the failure reply has been sent.
                        startActivity(LoginActivity.class);
                    }
                }
                break;

            case "openPage_mobile"://打开页面

                // Routes native screens by type; no reply is sent for any type. Logged in means a
                // non-empty token and non-null user info.
                H5OpenPageModel openPageModel2=gson.fromJson(data, H5OpenPageModel.class);
                if(openPageModel2!=null && openPageModel2.getValue()!=null && !TextUtils.isEmpty(openPageModel2.getValue().getType())){

                    Bundle bundle2 =new Bundle();
                    switch (openPageModel2.getValue().getType()){
                        case "realName":
                            // Example: logged in and authenticated opens MyRealNameActivity;
                            // logged in but not authenticated opens EnterH5Activity with authLevel
                            // 3; not logged in uses authLevel 2.
                            if(!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo()!=null){
                                if(UserManager.getInstance().getInfo()!=null && UserManager.getInstance().getInfo().isAuthenticated()){
                                    viewModel.startActivity(MyRealNameActivity.class);
                                }else{
                                    bundle2.putInt("authLevel", 3);
                                    viewModel.startActivity(EnterH5Activity.class,bundle2);
                                }
                            }else{
                                bundle2.putInt("authLevel", 2);
                                viewModel.startActivity(EnterH5Activity.class,bundle2);
                            }
                            break;

                        case "legalPersonAuth":
                            if(!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo()!=null){
                                if(UserManager.getInstance().getInfo().isAuthenticated()){
                                    // Here an authenticated user gets authLevel 5, the
                                    // unauthenticated user 3 and the logged-out user 2, following
                                    // the same login test as realName.
                                    bundle2.putInt("authLevel", 5);
                                    viewModel.startActivity(EnterH5Activity.class,bundle2);
                                }else{
                                    bundle2.putInt("authLevel", 3);
                                    viewModel.startActivity(EnterH5Activity.class,bundle2);
                                }
                            }else{
                                bundle2.putInt("authLevel", 2);
                                viewModel.startActivity(EnterH5Activity.class,bundle2);
                            }

                            break;

                        case "wallet":
                            if(!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo()!=null){
                                if(UserManager.getInstance().getInfo().isAuthenticated()){
                                    viewModel.startActivity(MyWalletActivity.class);
                                }else{
                                    bundle2.putInt("authLevel", 3);
                                    viewModel.startActivity(EnterH5Activity.class,bundle2);
                                }
                            }else{
                                bundle2.putInt("authLevel", 2);
                                viewModel.startActivity(EnterH5Activity.class,bundle2);
                            }
                            break;

                        case "login"://登录
                            bundle2.putInt("authLevel", 2);
                            viewModel.startActivity(EnterH5Activity.class,bundle2);
                            break;
                    }
                }
                break;

            case "openH5_mobile"://跳转到H5页面
                H5OpenH5Model model4 = gson.fromJson(data, H5OpenH5Model.class);
                // A URL is required; the title is passed as given and may be null.
                if (model4 != null && model4.getValue() != null &&
                        !TextUtils.isEmpty(model4.getValue().getUrl())) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("url", model4.getValue().getUrl());
                    bundle4.putString("title", model4.getValue().getTitle());
                    startActivity(WebviewActivity.class, bundle4);
                }
                break;

            case "getData_mobile"://数据读取
                H5DataModel h5DataModel = gson.fromJson(data, H5DataModel.class);
                if (h5DataModel != null && h5DataModel.getValue() != null
                        && !TextUtils.isEmpty(h5DataModel.getValue().getKey())) {
                    // Reads from the "webview" preference store, the same one saveData_mobile
                    // writes and removeData_mobile clears.
                    String value = SpUtils.getInstance("webview").getString(h5DataModel.getValue().getKey());
                    result.code = 0;
                    result.msg = "";
                    result.data = value;
                    callbackFunction.onCallBack(gson.toJson(result));
                } else {
                    result.code = -1;
                    result.msg = "数据为空";
                    callbackFunction.onCallBack(gson.toJson(result));
                }
                break;

            case "removeData_mobile"://删除数据
                H5DataModel h5DataModel2 = gson.fromJson(data, H5DataModel.class);
                if (h5DataModel2 != null && h5DataModel2.getValue() != null
                        && !TextUtils.isEmpty(h5DataModel2.getValue().getKey())) {
                    SpUtils.getInstance("webview").remove(h5DataModel2.getValue().getKey());
                    result.code = 0;
                    result.msg = "";
                    callbackFunction.onCallBack(gson.toJson(result));
                } else {
                    result.code = -1;
                    result.msg = "数据为空";
                    callbackFunction.onCallBack(gson.toJson(result));
                }
                break;

            case "saveData_mobile"://数据保存
                H5DataModel h5DataModel3 = gson.fromJson(data, H5DataModel.class);
                // Both key and data must be non-empty. Saving an empty string is reported as
                // failure, so a page that wants to clear a key uses removeData_mobile.
                if (h5DataModel3 != null && h5DataModel3.getValue() != null
                        && !TextUtils.isEmpty(h5DataModel3.getValue().getKey())
                        && !TextUtils.isEmpty(h5DataModel3.getValue().getData())) {
                    SpUtils.getInstance("webview").put(h5DataModel3.getValue().getKey(), h5DataModel3.getValue().getData());
                    result.code = 0;
                    result.msg = "";
                    callbackFunction.onCallBack(gson.toJson(result));
                } else {
                    result.code = -1;
                    result.msg = "数据为空";
                    callbackFunction.onCallBack(gson.toJson(result));
                }
                break;

            case "getUserInfo_mobile"://获取用户信息
                // Missing user info shows a toast and replies -1, without sending the user to log
                // in.
                if (UserManager.getInstance().getInfo() == null) {
                    ToastUtils.showLong("用户信息已过期，请重新登录");
                    result.code = -1;
                    result.msg = "获取用户信息失败";
                    callbackFunction.onCallBack(gson.toJson(result));
                    return;
                }
                result.code = 0;
                result.msg = "";
                // The whole user info object is serialized as the data field.
                result.data = UserManager.getInstance().getInfo();

                callbackFunction.onCallBack(gson.toJson(result));
                break;

            case "getVersion_mobile"://获取版本信息
                result.code = 0;
                result.msg = "";
                data1.versionName=getCurAppVersionName();
                // updateAble is "1" when AppConstants.loaded is true and "0" otherwise, sent next
                // to the version name.
                if (AppConstants.loaded) {
                    data1.updateAble = "1";
                }else{
                    data1.updateAble = "0";
                }
                result.data = data1;
                callbackFunction.onCallBack(gson.toJson(result));
                break;

            case "verifyFace_mobile"://人脸识别
                // The callback is stored before parsing and is kept even when the model is empty.
                // The face listeners later answer through it.
                viewModel.loginCallback=callbackFunction;
                H5FaceVerifyModel h5FaceVerifyModel = gson.fromJson(data, H5FaceVerifyModel.class);
                if (h5FaceVerifyModel != null && h5FaceVerifyModel.getValue() != null) {
                    //人脸识别
                    viewModel.getFaceVerifyData(h5FaceVerifyModel.getValue().getBizNo(),
                            h5FaceVerifyModel.getValue().getClientId(),
                            h5FaceVerifyModel.getValue().getSign(),
                            h5FaceVerifyModel.getValue().getTime());
                }
                break;

            case "saveImage_mobile"://保存图片
                // The value is treated as a base64 image string; handleSaveImg replies once the
                // image has been saved or has failed.
                handleSaveImg(String.valueOf(baseModel.getValue()),callbackFunction);
                break;

            case "viewHeight_mobile":
                result.code = 0;
                result.msg = "";
                result.platform = "android";
                // Both heights are fixed at 0 and sent with platform "android".
                AppCallBackHeightBean dataBean =new AppCallBackHeightBean();
                dataBean.height=0;
                dataBean.dpptHeight=0;
                result.data=dataBean;
                callbackFunction.onCallBack(gson.toJson(result));
                break;

            case "shareUrl_mobile"://分享
                H5ShareUrlModel model1 = gson.fromJson(data, H5ShareUrlModel.class);
                if (model1 != null && model1.getValue() != null) {
                    // Title, link and description go to the share dialog, whose buttons reply to
                    // the page.
                    showShareDialog(model1.getValue().getTitle(),
                            model1.getValue().getUrl(),
                            model1.getValue().getDescription(), callbackFunction);
                }
                break;

            case "downloadFile_mobile"://下载文件
                H5DownFileModel h5DownFileModel = gson.fromJson(data, H5DownFileModel.class);
                if (h5DownFileModel != null && h5DownFileModel.getValue() != null) {
                    // downloadFile handles a missing name, opens the file when isOpen is "1", and
                    // reports progress in a dialog.
                    downloadFile(h5DownFileModel.getValue().getUrl(),
                            h5DownFileModel.getValue().getFileName(),
                            h5DownFileModel.getValue().getFileType(),
                            h5DownFileModel.getValue().getIsOpen(), callbackFunction);
                }
                break;

            default://未知方法
                // Any unlisted function name gets code -10000, so the page can tell an unsupported
                // call from a failed one.
                result.code = -10000;
                result.msg = "没有此方法";
                callbackFunction.onCallBack(gson.toJson(result));
                break;

        }

    }

    private void appCallJs(String data) {
        // Sends the string to the page's appCallJS handler. The page's reply is received but
        // ignored.
        binding.webView.callHandler("appCallJS", data, new OnBridgeCallback() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }


    //显示加载框
    private void showLoadDialog(){
        // Each call creates a new dialog. A 6000 ms timer then calls dismissLoadDialog on the main
        // thread, whether or not a dismiss event came first.
        loadDialog= MessageDialog.create(getActivity()).setContent("加载中，请稍候...").showDialog();

        //6秒后自动关闭loading
        viewModel.addSubscribe(Observable.timer(6000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(()-> dismissLoadDialog())
                .subscribe());
    }

    //关闭加载框
    private void dismissLoadDialog(){
        // The isShowing check makes a second dismissal, by the timer or by the event, do nothing.
        if(loadDialog!=null && loadDialog.isShowing()){
            loadDialog.dismiss();
        }
    }

    //获取当前App版本名
    private String getCurAppVersionName() {

        // Returns null when the package lookup fails, so getVersion_mobile then sends no version
        // name.
        String version=null;
        PackageManager manager = AppContextUtils.getContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(AppContextUtils.getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    //下载文件
    private void downloadFile(String url, String fileName, String fileType, String isOpen, CallBackFunction callbackFunction) {

        LogUtils.d(url+","+fileName);

        // A missing name becomes the current time in milliseconds, with no extension.
        if (TextUtils.isEmpty(fileName)) {//none
            fileName = String.valueOf(System.currentTimeMillis());
        }

        boolean showFile = false;
        if (!TextUtils.isEmpty(isOpen) && isOpen.equals("1")) {
            showFile = true;
        }

        // Tries the app's external Downloads folder first, then the external cache, and finally
        // internal cache storage.
        File externalFilesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalFilesDir == null) {
            externalFilesDir = getActivity().getExternalCacheDir();
        }

        String dir = null;
        if (externalFilesDir != null) {
            dir = externalFilesDir.getPath();
        }else{
            dir = getActivity().getCacheDir().getPath();
        }

        // A name that resolves outside the chosen folder, such as ../a.pdf, is refused before any
        // request is made.
        if (!isInsideDir(dir, fileName)) {
            ToastUtils.showShort("文件下载失败！");
            return;
        }

        String path = dir + "/" + fileName;
        boolean finalShowFile = showFile;

        // The dialog cannot be cancelled by the user; onCompleted or onError closes it.
        ProgressDialog progressBarDialog = new ProgressDialog(getActivity());
        progressBarDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // 水平进度条风格
        progressBarDialog.setTitle("正在下载...");
        progressBarDialog.setCancelable(false);
        progressBarDialog.show();

        HttpManager.getInstance().load(url, new DownloadObserver<ResponseBody>(dir, fileName) {

            @Override
            public void onCompleted() {
                progressBarDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShort("文件下载失败！");
                progressBarDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void progress(long now, long total) {
                // The maximum is reset on every update to the total size reported by the download
                // observer.
                progressBarDialog.setMax((int) total);
                progressBarDialog.setProgress((int) now);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                LogUtils.d(path);
                ToastUtils.showLong("文件下载到：" + path);
                // Opening happens only after a successful download and only when the page sent
                // isOpen "1".
                if (finalShowFile) {
                    FileOpener.openFile(getActivity(), path);
                }
            }
        });

    }

    /**
     * Compares canonical paths, which resolve .. segments. With dir /d and a.pdf the target
     * /d/a.pdf starts with /d/, so it passes. ../b becomes /b and fails, and a sibling such as /dx
     * fails because of the separator. I/O errors count as outside.
     */
    private static boolean isInsideDir(String dir, String fileName) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private String isHideMoney() {
        if (SpUtils.getInstance().getBoolean("SP_H5_HIDE_MONEY")) {
            return "1";
        }
        return "0";
    }

    private void setHideMoney(String flag) {
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        boolean isHide = false;
        if (flag.equals("1")) {
            isHide = true;
        }

         SpUtils.getInstance().put("SP_H5_HIDE_MONEY", isHide);
    }

    private void setNavigationBar(String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setNavigationBarColor(Color.parseColor(color));
        }
    }


    //保存图片
    private void handleSaveImg(String data, CallBackFunction callbackFunction) {

        // Decodes the page's base64 image. From Android Q the image goes into app-specific
        // storage, which needs no permission. Below Q it goes to DCIM/Camera and needs write
        // permission. Any failure, decoding included, replies with a failure.
        Bitmap bitmap;
        try {
             bitmap = Base64Utils.base64ToPicture(data);
            // Uses the same folder fallback as downloadFile: external Downloads, then external
            // cache, then internal cache.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                //沙盒内文件
                File externalFilesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalFilesDir == null) {
                    externalFilesDir = getActivity().getExternalCacheDir();
                }

                String dir = null;
                if (externalFilesDir != null) {
                    dir = externalFilesDir.getPath();
                }else{
                    dir = getActivity().getCacheDir().getPath();
                }


                saveBitmapToAlbum(true, bitmap, dir,  callbackFunction);

            } else {
                // With write permission the save happens directly. Without it, a popup asks first
                // and SaveImageConfirm continues the flow.
                if (PermissionChecker.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PermissionChecker.PERMISSION_GRANTED) {//有
                    try {
                        String pathName = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;
                        saveBitmapToAlbum(true, bitmap, pathName,  callbackFunction);
                    } catch (Exception e) {
                        saveBitmapToAlbum(false, null, null,  callbackFunction);

                    }

                } else {//没有

                    // Unlike the permission_mobile popups, this one can be dismissed by back or
                    // outside taps, and doing so sends no reply.
                    new XPopup.Builder(getActivity())
                            .maxWidth((int) (0.8 * ScreenUtils.getScreenWidth(getActivity())))
                            .asConfirm(null, "保存图片需要使用文件存储功能", null, "我知道了"
                                    , new SaveImageConfirm(this, bitmap, callbackFunction), null, true).show();
                }
            }
        } catch (Exception e) {
            saveBitmapToAlbum(false, null, null,  callbackFunction);
        }

    }

    /**
     * Package-private so SaveImageStorageResult can call it. Passing false replies failure at
     * once. Passing true writes the bitmap with the "zsd_" name prefix, and one of the three save
     * callbacks replies.
     */
    final void saveBitmapToAlbum(boolean succ, Bitmap bitmap, String pathDir,  CallBackFunction callbackFunction) {
        AppCallBackBean result = new AppCallBackBean();
        if (gson == null) {
            gson = new Gson();
        }
        if (succ) {
            EasyPhotos.saveBitmapToDir(getActivity(), pathDir, "zsd_", bitmap, true, new DirCreateCallback() {
                @Override
                public void onCreateDirFailed() {
                    result.code = -1;
                    result.msg = "图片保存失败";
                    callbackFunction.onCallBack(gson.toJson(result));
                }

                @Override
                public void onSuccess(File insertFile) {
                    result.code = 0;
                    result.msg = "图片保存成功";
                    callbackFunction.onCallBack(gson.toJson(result));
                }

                @Override
                public void onIOFailed(IOException e) {
                    result.code = -1;
                    result.msg = "图片保存失败";
                    callbackFunction.onCallBack(gson.toJson(result));
                }
            });
            // Returns so the code below does not send a second reply while the save callbacks are
            // still pending.
            return;
        } else {
            result.code = -1;
            result.msg = "图片保存失败";
        }

        callbackFunction.onCallBack(gson.toJson(result));
        LogUtils.d("保存图片回调："+gson.toJson(result));

    }


    //清除缓存
    private void clearCache() {

        try {
            // Glide's memory cache can only be cleared on the main thread, so the call is skipped
            // on any other thread; disk folders are still cleaned below.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(getActivity()).clearMemory();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        CacheUtils.cleanCustomCacheDir(getCacheFiles());
    }

    //需要清除的缓存目录
    private File[] getCacheFiles() {
        // Three folders are cleaned: the app's cache directory, and the Cache and Local Storage
        // folders inside the private x5webview directory.
        File[] files = new File[3];
        files[0] = new File(getActivity().getCacheDir().getPath());
        files[1] = new File(getActivity().getDir("x5webview", Context.MODE_PRIVATE).getPath() + "/Cache");
        files[2] = new File(getActivity().getDir("x5webview", Context.MODE_PRIVATE).getPath() + "/Local Storage");
        return files;
    }

    @Override
    public ServiceAddViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ServiceAddViewModel viewModel = ViewModelProviders.of(this,
                ViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ServiceAddViewModel.class);

        return viewModel;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The WebView is set up and the URL loaded on the first resume only; later resumes keep
        // the current page and its registered handlers.
        if(!isLoaded){
            isLoaded=true;

            initWebView();

            if(!TextUtils.isEmpty(url)){
                binding.webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open dialogs are closed and released, so none outlives the fragment.
        if(loadDialog!=null){
            if(loadDialog.isShowing()){
                loadDialog.dismiss();
            }
            loadDialog=null;
        }

        if(shareDialog!=null){
            if(shareDialog.isShowing()){
                shareDialog.dismiss();
            }
            shareDialog=null;
        }
    }


}
