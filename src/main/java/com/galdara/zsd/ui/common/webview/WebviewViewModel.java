/*
 * Backs a screen that hosts a web page and answers the page's bridge calls: location, nearby
 * points of interest, scan, authorization code, face check, certificate signing, image upload,
 * version check and user info. Each request parks the page's CallBackFunction in a public field
 * and starts the work. The field is later answered with a Gson-serialized AppCallBackBean whose
 * code is 0 on success or -1 on failure. Results come back through Rx requests on the model,
 * through Messenger tokens registered in the constructor, and through EventBus events subscribed
 * in registerRxBus. Messages the page did not ask for (token, user info) are wrapped in an
 * AppCallH5Bean with a function name and emitted as JSON on uiEvents.jsonMessage. Signing and
 * uploading walk their lists one request at a time, with the position kept in signIndex and
 * uploadIndex.
 */
package com.galdara.zsd.ui.common.webview;

import unnamed.RxSubscriptions;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.smallbuer.jsbridge.core.CallBackFunction;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.AppAuthCodeBean;
import com.galdara.zsd.bean.AppCallBackAlbumBean;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.galdara.zsd.bean.AppCallH5Bean;
import com.galdara.zsd.bean.CertSignResultBean;
import com.galdara.zsd.bean.ScanResultBean;
import com.galdara.zsd.entity.DynamicAddressSelectEntity;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.CASignInfoModel;
import com.galdara.zsd.model.FaceDataModel;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.model.H5ShareUrlModel;
import com.galdara.zsd.model.H5SignCertValueModel;
import com.galdara.zsd.model.UpFileModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.request.AuthCodeRequest;
import com.galdara.zsd.request.H5GetFaceDataRequest;
import com.galdara.zsd.request.ReportSignRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.authcode.AuthCodeActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.functions.Action;
import unnamed.AppContextUtils;
import com.galdara.mvvm.base.AppManager;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import io.reactivex.functions.Consumer;
import unnamed.CertHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.LivePusherLauncher;
import unnamed.LocationService;
import unnamed.LogUtils;
import unnamed.HashUtils;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.MerchantManager;
import androidx.core.content.PermissionChecker;
import unnamed.RxUtils;
import unnamed.ScreenUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

/**
 * All network calls go through the inherited model and the same pipeline: schedulersTransformer,
 * then exceptionTransformer, then doOnSubscribe(this). The resulting Disposable is handed to
 * addSubscribe, so the requests share the view model's subscription handling.
 */
public class WebviewViewModel extends ToolbarViewModel<SmartCityApiService> {


    /**
     * Kept so removeRxBus can remove from RxSubscriptions the same subscription registerRxBus
     * added; authSubscription below serves the same purpose for authorization-code events.
     */
    private Disposable scanSubscription;
    private Disposable authSubscription;
    /**
     * Created lazily by getGson and reused for every JSON answer sent to the page.
     */
    private Gson gson;


    /**
     * Builds the toolbar first, then registers Messenger handlers keyed by string tokens. Each
     * handler runs when some other part of the app sends that token, so these reactions exist only
     * while the registration for this instance stands.
     */
    public WebviewViewModel(Application application, SmartCityApiService mModel) {
        super(application, mModel);
        initToolbar();
        // A user-info refresh request re-fetches the profile; getUserInfo then pushes it to the
        // page as a userInfo_mobile message.
        Messenger.getDefault().register(this, "MSG_REFRESH_USERINFO", () -> {
            getUserInfo();
        });

        // Pushes the current token to the page unasked, as a token_mobile message with code 0 and
        // an empty msg, instead of answering a stored callback.
        Messenger.getDefault().register(this, "MSG_REFRESH_TOKEN", () -> {
            AppCallH5Bean appCallH5Bean = new AppCallH5Bean();
            appCallH5Bean.setFunname("token_mobile");
            AppCallBackDataBean appCallBackDataBean = new AppCallBackDataBean();
            AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean<>();
            appCallBackBean.code = 0;
            appCallBackBean.msg = "";
            appCallBackDataBean.token = UserManager.getInstance().getToken();
            appCallBackBean.data = appCallBackDataBean;
            appCallH5Bean.setValue(appCallBackBean);
            uiEvents.jsonMessage.setValue(getGson().toJson(appCallH5Bean));
            // Flipping the value guarantees observers see a change even when the JSON above equals
            // the previous push: null becomes true, then true, false, true and so on.
            uiEvents.tokenRefreshToggle.setValue(uiEvents.tokenRefreshToggle.getValue() == null ? true : !uiEvents.tokenRefreshToggle.getValue());
        });

        // Answers the page's pending location request from the fix cached in LocationService.
        // locationCallback is cleared afterwards whether or not one was waiting, so a fix that
        // arrives later cannot answer an old request.
        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", () -> {
            if (locationCallback != null) {
                AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                AppCallBackDataBean appCallBackDataBean = new AppCallBackDataBean();
                appCallBackBean.code = 0;
                appCallBackBean.msg = "";
                // String.valueOf turns numbers into text, for example a latitude of 30.25 becomes
                // "30.25". A null province or city becomes the four-letter text "null" rather than
                // a JSON null.
                appCallBackDataBean.latitude = String.valueOf(LocationService.getInstance().getLatitude());
                appCallBackDataBean.longitude = String.valueOf(LocationService.getInstance().getLongitude());
                appCallBackDataBean.province = String.valueOf(LocationService.getInstance().location.getProvince()); //省级行政区划
                appCallBackDataBean.cityName = String.valueOf(LocationService.getInstance().location.getCity()); //地市州级行政区划
                // Because String.valueOf never yields null, address is at worst "null". The prefix
                // check then only trims real addresses, and substring(2) removes exactly the two
                // leading characters that were matched.
                String address = String.valueOf(LocationService.getInstance().location.getAddrStr());
                // 去掉地址开头的国家名
                if (!TextUtils.isEmpty(address) && address.startsWith("中国")) {
                    appCallBackDataBean.address = address.substring(2);
                }else{
                    appCallBackDataBean.address = address;
                }

                appCallBackDataBean.districtName = String.valueOf(LocationService.getInstance().location.getDistrict()); //区县级行政区划
                appCallBackDataBean.districtCode = String.valueOf(LocationService.getInstance().location.getAdCode());
                // selectedAd and selectedAdCode come from LocationService's own getters, not from
                // the BDLocation fix, so they can differ from districtName and districtCode just
                // above.
                appCallBackDataBean.selectedAd = String.valueOf(LocationService.getInstance().getAd());
                appCallBackDataBean.selectedAdCode = String.valueOf(LocationService.getInstance().getAdCode());
                appCallBackBean.data = appCallBackDataBean;
                locationCallback.onCallBack(getGson().toJson(appCallBackBean));
                LogUtils.d("APP回调定位信息:" + getGson().toJson(appCallBackBean));
            }
            locationCallback = null;

        });

        // A failed fix answers with code -1 and no data, and it clears the callback the same way
        // the success handler does.
        Messenger.getDefault().register(this, "MSG_LOCATION_FAIL", () -> {
            if (locationCallback != null) {
                AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                appCallBackBean.code = -1;
                appCallBackBean.msg = "定位失败";
                locationCallback.onCallBack(getGson().toJson(appCallBackBean));
                LogUtils.d("APP回调定位信息:" + getGson().toJson(appCallBackBean));
            }
            locationCallback = null;

        });

        // Unlike the two location handlers, this one clears patternCheckCallback only after it has
        // answered it.
        Messenger.getDefault().register(this, "MSG_PATTERN_CHECK", () -> {
            if (patternCheckCallback != null) {
                AppCallBackBean appCallBackBean = new AppCallBackBean();
                appCallBackBean.code = 0;
                appCallBackBean.msg = "验证成功";
                patternCheckCallback.onCallBack(getGson().toJson(appCallBackBean));
                LogUtils.d("APP回调手势密码:" + getGson().toJson(appCallBackBean));
                patternCheckCallback = null;
            }

        });

    }

    /**
     * Position in signFiles of the file being downloaded and signed. It runs from 0 to size minus
     * 1 and is advanced only by certSign after a successful signature.
     */
    private int signIndex = 0;
    /**
     * Files of the current signing run, taken from the page's request. signInfos collects one
     * entry per signed file for the server report. signResults collects the matching fileID and
     * signature pairs that are returned to the page.
     */
    private List<CASignInfoModel> signFiles;
    private H5SignCertValueModel signCertValue;
    private List<ReportSignRequest.SignInfoBean> signInfos;
    private List<CertSignResultBean> signResults;

    /**
     * Starts a signing run: it clears whatever the previous run left, then fetches the first file.
     * When the file list is null or empty, nothing is fetched and signCallback gets no answer.
     */
    public void handleSignData(H5SignCertValueModel signCertValue) {
        this.signCertValue = signCertValue;
        signIndex = 0;
        signInfos = null;
        signResults = null;
        if (signCertValue.getFileAddress() != null && signCertValue.getFileAddress().size() > 0) {
            signFiles = signCertValue.getFileAddress();
            downSignFile();
        }
    }


    /**
     * Fetches the file at signIndex by its attachPath. The bytes go to certSign, which calls back
     * into this method for the next file, so the files are handled strictly one after another. Any
     * fetch error ends the whole run through signFailed.
     */
    public void downSignFile() {
        Map<String, Object> map = new HashMap<>();
        map.put("attachPath", signFiles.get(signIndex).getFileAddress());
        Disposable disposable2 = model.downSignFile(map).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // bytes() reads the whole response body into memory, so the complete file
                        // is held at once before it is hashed.
                        byte[] data = responseBody.bytes();
                        certSign(data, signCertValue.getCertPin());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        signFailed();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

        addSubscribe(disposable2);
    }


    /**
     * Signs one downloaded file on a background thread. It builds the file's MD5 string, signs
     * that string with the first certificate alias and the page's PIN, and records the signature.
     * It then either continues with the next file or reports the whole run.
     */
    private void certSign(byte[] data, String certPin) {

        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Integer>("") {
            @Override
            public Integer doInIOThread(String input) {
                // The signature is made over the bytes of this digest string (from getBytes() with
                // the platform charset), not over the file content, and the same string is sent to
                // the server as data.
                String hashValue = HashUtils.getMD5(data);
                InfosecCert infosecCert = new InfosecCert();
                String[] aliases = infosecCert.getAlias();
                String certAlias = "";
                // Only the first alias in the store is used. If its text is empty, an empty alias
                // is passed on to rawSign and getBase64Cert.
                if (!TextUtils.isEmpty(aliases[0])) {
                    certAlias = aliases[0];
                }
                String signedData = CertHelper.rawSign(hashValue.getBytes(), certAlias, certPin);
                // An empty result from rawSign is treated as a failed signature: the method
                // returns -1, and doInUIThread then ends the run.
                if (!TextUtils.isEmpty(signedData)) {
                    LogUtils.d("签名成功：" + signedData);
                    ReportSignRequest.SignInfoBean signInfoBean = new ReportSignRequest.SignInfoBean();
                    // The certificate is read for the same alias that produced the signature, so
                    // the server can check each signature against its certificate.
                    signInfoBean.cert = new InfosecCert().getBase64Cert(certAlias);
                    signInfoBean.data = hashValue;
                    signInfoBean.sign = signedData;
                    if (signInfos == null) {
                        signInfos = new ArrayList<>();
                    }
                    signInfos.add(signInfoBean);
                    CertSignResultBean signResultBean = new CertSignResultBean();
                    // signIndex still points at the file that was just signed, so the fileID
                    // matches the hash and signature added to signInfos above.
                    signResultBean.setFileID(signFiles.get(signIndex).getFileID());
                    signResultBean.setSignatureHashValue(signedData);
                    if (signResults == null) {
                        signResults = new ArrayList<>();
                    }
                    signResults.add(signResultBean);
                    LogUtils.d("签名进度：" + signIndex + "," + (signFiles.size() - 1));
                    // With three files, indexes 0 and 1 advance and fetch the next file, while
                    // index 2 equals size minus 1 and sends the report. A single file goes
                    // straight to the report.
                    if (signIndex < signFiles.size() - 1) {
                        signIndex++;
                        downSignFile();
                    } else {
                        // The report carries the entry and item fields from the page's request
                        // together with every signature collected during this run, in file order.
                        ReportSignRequest reportSignRequest = new ReportSignRequest();
                        reportSignRequest.entName = signCertValue.getEntName();
                        reportSignRequest.itemId = signCertValue.getItemID();
                        reportSignRequest.itemName = signCertValue.getItemName();
                        reportSignRequest.signatureInfoList = signInfos;
                        reportSignFile(reportSignRequest);
                    }
                    // Returning 0 only means this file was signed; the report or the next download
                    // is still running and answers the page on its own.
                    return 0;
                } else {
                    return -1;
                }
            }

            @Override
            public void doInUIThread(Integer result) {
                LogUtils.d("签名结果：" + result);
                if (result != 0) {
                    LogUtils.d("签名失败");
                    signFailed();
                }
            }


        });
    }

    /** Ends a signing run: the next one starts from its own files, with no signature of this one. */
    private void resetSign() {
        signIndex = 0;
        signCertValue = null;
        signFiles = null;
        signInfos = null;
        signResults = null;
    }

    /** A file of the run could not be fetched or signed: the run ends and the page is told. */
    private void signFailed() {
        resetSign();
        // signCallback itself is not cleared here, so the page's reply handle stays available to a
        // later run.
        if (signCallback != null) {
            AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
            appCallBackBean.code = -1;
            appCallBackBean.msg = "签名失败";
            signCallback.onCallBack(getGson().toJson(appCallBackBean));
        }
    }

    /**
     * Sends all signatures of the run to the server. The page receives the fileID and signature
     * pairs only when the server answers with code 0 and non-null data. Code 0 with null data, a
     * non-zero code, or a request error each produce a -1 answer.
     */
    public void reportSignFile(ReportSignRequest reportSignRequest) {
        Disposable disposable2 = model.reportSignFile(reportSignRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.getCode() == 0) {
                            if (objectBaseResponse.getData() != null) {
                                if (signCallback != null) {
                                    AppCallBackBean<List<CertSignResultBean>> appCallBackBean = new AppCallBackBean();
                                    appCallBackBean.code = 0;
                                    appCallBackBean.msg = "";
                                    // signResults is serialized in the next call, before resetSign
                                    // on the following lines sets it to null; swapping that order
                                    // would send null data to the page.
                                    appCallBackBean.data = signResults;
                                    signCallback.onCallBack(getGson().toJson(appCallBackBean));
                                    LogUtils.d("APP回调签名信息：" + getGson().toJson(appCallBackBean));
                                }
                                resetSign();
                            } else {
                                if (signCallback != null) {
                                    AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                                    appCallBackBean.code = -1;
                                    appCallBackBean.msg = "签名上报失败";
                                    signCallback.onCallBack(getGson().toJson(appCallBackBean));
                                    LogUtils.d("APP回调签名信息：" + getGson().toJson(appCallBackBean));
                                }
                                resetSign();
                            }

                        } else {
                            ErrorHandler.responseFail(objectBaseResponse, false);
                            if (signCallback != null) {
                                AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                                appCallBackBean.code = -1;
                                // A non-empty message from the server is passed to the page in
                                // place of the generic report-failure text.
                                if (!TextUtils.isEmpty(objectBaseResponse.getMsg())) {
                                    appCallBackBean.msg = objectBaseResponse.getMsg();
                                } else {
                                    appCallBackBean.msg = "签名上报失败";
                                }

                                signCallback.onCallBack(getGson().toJson(appCallBackBean));
                                LogUtils.d("APP回调签名信息：" + getGson().toJson(appCallBackBean));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (signCallback != null) {
                            AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                            appCallBackBean.code = -1;
                            appCallBackBean.msg = "签名上报失败";
                            signCallback.onCallBack(getGson().toJson(appCallBackBean));
                            LogUtils.d("APP回调签名信息：" + getGson().toJson(appCallBackBean));
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

        addSubscribe(disposable2);
    }


    /**
     * Single events the view observes. For refreshToggle, finishToggle, uploadFailToggle and
     * tokenRefreshToggle only the change matters, not the Boolean value, because each is flipped
     * on every use.
     */
    public static class UiEvents {
        public MutableLiveEvent<Boolean> unusedFlagA = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> unusedFlagB = new MutableLiveEvent<>();
        /**
         * Carries the face SDK's start parameters built in getFaceVerifyData; the view observes it
         * to start the verification.
         */
        public MutableLiveEvent<WbCloudFaceVerifySdk.InputData> faceVerifyInput = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> refreshToggle = new MutableLiveEvent<>();
        public MutableLiveEvent<String> jsonMessage = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> finishToggle = new MutableLiveEvent<>();
        public MutableLiveEvent<VersionUpdateModel> versionUpdate = new MutableLiveEvent<>();
        /**
         * Receives the signature string from getOssSign when it is non-empty.
         */
        public MutableLiveEvent<String> ossSign = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> uploadFailToggle = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> tokenRefreshToggle = new MutableLiveEvent<>();
    }

    /**
     * Created on first use by initPOI, which startGetPOI calls; until then it stays null.
     */
    public LocationClient locationClient = null;

    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> progressShown = new ObservableField<>(false);
    public ObservableField<Boolean> errorShown = new ObservableField<>(false);
    //版本更新: 新版本信息, 下载进度条是否显示, 下载进度 (-1 未下载)
    public ObservableField<VersionUpdateModel> versionInfo = new ObservableField<>();
    public ObservableField<Boolean> showDownloadProgress = new ObservableField<>(false);
    public ObservableField<Integer> downloadProgress = new ObservableField<>(-1);
    /**
     * Set by the close button before finish(), so a late authorization-code response in
     * getAuthCode is dropped instead of answering the page or opening an activity.
     */
    public boolean finishing = false;

    /**
     * Each field holds the page's pending reply for one kind of bridge call. This class never
     * assigns them anything but null; the handlers below answer them and, in several cases, clear
     * them after one answer.
     */
    public CallBackFunction locationCallback;
    public CallBackFunction poiCallback;
    public CallBackFunction scanCallback;
    public CallBackFunction faceVerifyCallback;
    public CallBackFunction authCodeCallback;
    public CallBackFunction signCallback;
    public CallBackFunction pendingCallback;
    public CallBackFunction patternCheckCallback;
    public CallBackFunction uploadCallback;

    public UiEvents uiEvents = new UiEvents();

    /**
     * The back button does not close the screen here; it only flips refreshToggle, and what
     * happens next is up to the view observing it.
     */
    @Override
    protected void onLeftFinish() {
        uiEvents.refreshToggle.setValue(uiEvents.refreshToggle.getValue() == null ? true : !uiEvents.refreshToggle.getValue());
    }

    /**
     * finishing must be set before finish() so responses still in flight can see it.
     */
    @Override
    protected void onCloseFinish() {
        finishing = true;
        finish();
    }

    /**
     * The more button flips finishToggle instead of acting itself, leaving the response to the
     * view.
     */
    @Override
    protected void onMoreClick() {
        uiEvents.finishToggle.setValue(uiEvents.finishToggle.getValue() == null ? true : !uiEvents.finishToggle.getValue());
    }

    /**
     * Called from the constructor: hides both right-side items, shows the back button, and starts
     * with an empty title until the page sets one through setTitle.
     */
    public void initToolbar() {
        //初始化标题
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.VISIBLE);
        setTitleText("");
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void showLeftFinish(boolean show) {
        if (show) {
            setLeftFinishVisible(View.VISIBLE);
        } else {
            setLeftFinishVisible(View.GONE);
        }
    }

    /**
     * The share drawable is assigned only when the icon is shown; hiding it only changes
     * visibility.
     */
    public void showShareIcon(boolean show) {
        if (show) {
            setRightIconVisible(View.VISIBLE);
            setRightIcon(R.drawable.ic_webview_share);
        } else {
            setRightIconVisible(View.GONE);
        }
    }


    /**
     * Requests an authorization code for the page's client_id, scope and state. If the server says
     * access is already authorized, the page is answered at once with the code and the page's own
     * state. Otherwise AuthCodeActivity opens with both models, and the AppAuthCodeBean subscriber
     * in registerRxBus is the other path that answers authCodeCallback.
     */
    public void getAuthCode(H5AuthCodeModel authCodeModel) {
        AuthCodeRequest authCodeRequest = new AuthCodeRequest();
        authCodeRequest.client_id = authCodeModel.getClient_id();
        authCodeRequest.scope = authCodeModel.getScope();
        authCodeRequest.state = authCodeModel.getState();
        Disposable disposable2 = model.getAuthCode(authCodeRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<AuthCodeModel>>() {
                    @Override
                    public void accept(BaseResponse<AuthCodeModel> authCodeModelBaseResponse) throws Exception {
                        if (authCodeModelBaseResponse.getCode() == 0) {
                            // After the close button has been pressed, a successful response is
                            // ignored completely: no answer is sent and no activity is opened.
                            if (finishing) {
                                return;
                            }

                            if (authCodeModelBaseResponse.getData() != null) {
                                if (authCodeModelBaseResponse.getData().isAuthorized()) {
                                    AppAuthCodeBean appAuthCodeBean = new AppAuthCodeBean();
                                    appAuthCodeBean.code = authCodeModelBaseResponse.getData().getCode();
                                    // The state echoed back to the page is the one it sent, not a
                                    // value from the server response.
                                    appAuthCodeBean.state = authCodeModel.getState();
                                    if (authCodeCallback != null) {
                                        authCodeCallback.onCallBack(getGson().toJson(appAuthCodeBean));
                                        LogUtils.d("APP回调授权码:" + getGson().toJson(appAuthCodeBean));
                                    }
                                    authCodeCallback = null;
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("h5Model", authCodeModel);
                                    bundle.putSerializable("codeModel", authCodeModelBaseResponse.getData());
                                    startActivity(AuthCodeActivity.class, bundle);
                                }

                            }

                        } else {
                            // A non-zero server code is handled only by ErrorHandler;
                            // authCodeCallback is neither answered nor cleared on this path.
                            ErrorHandler.responseFail(authCodeModelBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

        addSubscribe(disposable2);
    }


    /**
     * Lazy creation: the first call builds the Gson instance and every later call returns that
     * same instance.
     */
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Checks the server's Android release against the installed versionCode. A higher server code
     * stores the model in versionInfo, emits versionUpdate and answers 0. An equal or lower code,
     * for example 12 against 12, answers -1 with the already-latest message. Missing data, a
     * non-zero code or an error also answer -1.
     */
    public void versionUpdate(CallBackFunction callBackFunction) {
        Map<String, Object> map = new HashMap<>();
        map.put("systemType", "Android");
        Disposable disposable2 = model.versionUpdate(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<VersionUpdateModel>>() {
                    @Override
                    public void accept(BaseResponse<VersionUpdateModel> versionUpdateModelBaseResponse) throws Exception {
                        if (versionUpdateModelBaseResponse.getCode() == 0) {
                            if (versionUpdateModelBaseResponse.getData() != null) {
                                // The comparison is strictly greater than, so a server versionCode
                                // equal to the installed one never offers an update.
                                if (versionUpdateModelBaseResponse.getData().getVersionCode() > getCurAppVersionCode()) {
                                    versionInfo.set(versionUpdateModelBaseResponse.getData());
                                    uiEvents.versionUpdate.setValue(versionUpdateModelBaseResponse.getData());
                                    AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                                    appCallBackBean.code = 0;
                                    appCallBackBean.msg = "";
                                    callBackFunction.onCallBack(getGson().toJson(appCallBackBean));
                                } else {
                                    AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                                    appCallBackBean.code = -1;
                                    appCallBackBean.msg = "已经是最新版本";
                                    callBackFunction.onCallBack(getGson().toJson(appCallBackBean));
                                    LogUtils.d("");
                                }
                            } else {
                                AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                                appCallBackBean.code = -1;
                                appCallBackBean.msg = "检查更新失败";
                                callBackFunction.onCallBack(getGson().toJson(appCallBackBean));
                            }
                        } else {
                            ErrorHandler.responseFail(versionUpdateModelBaseResponse, true);
                            AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                            appCallBackBean.code = -1;
                            appCallBackBean.msg = "检查更新失败";
                            callBackFunction.onCallBack(getGson().toJson(appCallBackBean));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                        appCallBackBean.code = -1;
                        appCallBackBean.msg = "检查更新失败";
                        callBackFunction.onCallBack(getGson().toJson(appCallBackBean));
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // This completion action is the only place here that clears updating, and
                        // RxJava does not run it after the error consumer has been called.
                        updating = false;
                    }
                });

        addSubscribe(disposable2);
    }

    /**
     * Reads this app's own versionCode from PackageManager. If the package lookup fails it returns
     * 0, and then any positive server versionCode counts as newer.
     */
    private int getCurAppVersionCode() {
        PackageManager manager = AppContextUtils.getContext().getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(AppContextUtils.getContext().getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
        }
        return code;
    }

    /**
     * Public flag cleared in versionUpdate's completion action; this class never sets it to true.
     */
    public boolean updating = false;

    /**
     * Fetches an upload signature with an empty parameter map. A non-empty result goes to the view
     * through ossSign. An empty result, a non-zero code or an error fails the pending upload
     * through uploadFileFail with uploadCallback.
     */
    public void getOssSign() {
        HashMap<String, Object> map = new HashMap<>();
        Disposable disposable2 = model.getOssSign(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(this)//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (!TextUtils.isEmpty(response.getData())) {
                                uiEvents.ossSign.setValue(response.getData());
                            } else {
                                uploadFileFail(uploadCallback);
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                            uploadFileFail(uploadCallback);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uploadFileFail(uploadCallback);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
        addSubscribe(disposable2);

    }

    /**
     * Shared cursor and accumulated server paths for the recursive uploadFile calls. Both go back
     * to 0 and empty only after the last image has been answered successfully.
     */
    public int uploadIndex = 0;
    public List<String> uploadedPaths = new ArrayList<>();

    /**
     * Answers the given callback with code -1. If uploadCallback is also set, it is cleared and
     * uploadFailToggle is flipped so the view learns the upload ended. A null callback does
     * nothing at all, not even the toggle.
     */
    public void uploadFileFail(CallBackFunction callback) {
        if (callback != null) {
            AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
            appCallBackBean.code = -1;
            appCallBackBean.msg = "";
            callback.onCallBack(getGson().toJson(appCallBackBean));
            if (uploadCallback != null) {
                uploadCallback = null;
                uiEvents.uploadFailToggle.setValue(uiEvents.uploadFailToggle.getValue() == null ? true : !uiEvents.uploadFailToggle.getValue());
            }
            LogUtils.d("APP回调信息：" + getGson().toJson(appCallBackBean));
        }
    }

    /**
     * Uploads the image at uploadIndex as a PNG form part, then recurses for the next one. The
     * page gets a single answer listing every returned path only after the last image. With three
     * images, calls run for index 0, 1 and 2, and the answer lists three paths.
     */
    public void uploadFile(List<byte[]> uploadImages, CallBackFunction callback) {

        // Precondition: uploadIndex must point inside uploadImages; a list whose size is below
        // uploadIndex plus 1 makes get throw before any request is sent.
        byte[] imageBytes = uploadImages.get(uploadIndex);
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("file", "file.png", RequestBody.create(MediaType.parse("image/png"), imageBytes));
        Disposable disposable2 = model.uploadFile(filePart)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<UpFileModel>>() {
                    @Override
                    public void accept(BaseResponse<UpFileModel> upFileModelBaseResponse) throws Exception {
                        if (upFileModelBaseResponse.getCode() == 0) {
                            if (upFileModelBaseResponse.getData() != null) {
                                // Null data, an empty path or a null callback stop the chain
                                // silently: no further image is uploaded and no answer is sent.
                                if (!TextUtils.isEmpty(upFileModelBaseResponse.getData().getPath())) {
                                    if (callback != null) {
                                        uploadedPaths.add(upFileModelBaseResponse.getData().getPath());
                                        // 全部上传完成后一次性回调，否则继续上传下一张
                                        if (uploadImages.size() - 1 == uploadIndex) {
                                            List<AppCallBackAlbumBean> appCallBackAlbumBeanList = new ArrayList<>();
                                            for (int i = 0; i < uploadedPaths.size(); i++) {
                                                AppCallBackAlbumBean appCallBackAlbumBean = new AppCallBackAlbumBean();
                                                appCallBackAlbumBean.setPath(uploadedPaths.get(i));
                                                appCallBackAlbumBeanList.add(appCallBackAlbumBean);
                                            }
                                            AppCallBackBean<List<AppCallBackAlbumBean>> appCallBackBean = new AppCallBackBean();
                                            appCallBackBean.code = 0;
                                            appCallBackBean.msg = "";
                                            appCallBackBean.data = appCallBackAlbumBeanList;
                                            callback.onCallBack(getGson().toJson(appCallBackBean));
                                            LogUtils.d("APP回调图片信息：" + getGson().toJson(appCallBackBean));
                                            uploadIndex = 0;
                                            uploadedPaths.clear();
                                        } else {
                                            uploadIndex++;
                                            uploadFile(uploadImages, callback);
                                        }
                                    }
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(upFileModelBaseResponse, true);
                            uploadFileFail(callback);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uploadFileFail(callback);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
        addSubscribe(disposable2);
    }

    /**
     * Public holder for the page's share settings; nothing in this class reads or writes it.
     */
    public H5ShareUrlModel.ValueBean shareUrlValue;


    /**
     * Creates the client on first use. If the client is already started it asks for a fresh fix,
     * otherwise start() produces the first one. Either way the result arrives in LocationReceiver,
     * which answers poiCallback.
     */
    public void startGetPOI(Context context) {
        if (locationClient == null) {
            initPOI(context);
        }
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }


    /**
     * Builds the client from the application context, registers LocationReceiver and sets the
     * options. The POI list option matters because LocationReceiver answers the page only from
     * getPoiList.
     */
    public void initPOI(Context context) {
        locationClient = new com.baidu.location.LocationClient(context.getApplicationContext());
        //声明LocationClient类
        locationClient.registerLocationListener(new LocationReceiver());
        //注册监听函数
        com.baidu.location.LocationClientOption option = new com.baidu.location.LocationClientOption();
        option.setLocationMode(com.baidu.location.LocationClientOption.LocationMode.Battery_Saving);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；

        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要

        option.setIgnoreKillProcess(false);
//        定位SDK是否会杀死正在运行的定位service：
//        true：会；false：不会；默认是true

        option.setIsNeedLocationPoiList(true);
        //可选，设置是否需要POI结果，可以在BDLocation.getPoiList获得

        locationClient.setLocOption(option);
    }

    /**
     * Turns each fix into the page's POI answer: every entry's name and address becomes one
     * DynamicAddressSelectEntity, in list order. A null fix or an empty list answers -1.
     * poiCallback is cleared after every fix, so only the first fix after a request reaches the
     * page.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (poiCallback != null) {
                AppCallBackBean<List<DynamicAddressSelectEntity>> appCallBackBean = new AppCallBackBean();
                if (bdLocation != null && bdLocation.getPoiList() != null && bdLocation.getPoiList().size() > 0) {
                    appCallBackBean.code = 0;
                    List<DynamicAddressSelectEntity> infos = new ArrayList<>();
                    for (int i = 0; i < bdLocation.getPoiList().size(); i++) {
                        DynamicAddressSelectEntity dynamicAddressSelectEntity = new DynamicAddressSelectEntity();
                        dynamicAddressSelectEntity.setName(bdLocation.getPoiList().get(i).getName());
                        dynamicAddressSelectEntity.setAddress(bdLocation.getPoiList().get(i).getAddr());
                        infos.add(dynamicAddressSelectEntity);
                    }
                    appCallBackBean.data = infos;
                } else {
                    appCallBackBean.code = -1;
                    appCallBackBean.msg = "获取周边POI信息失败";
                }
                poiCallback.onCallBack(getGson().toJson(appCallBackBean));
                LogUtils.d("APP回调POI信息:" + getGson().toJson(appCallBackBean));
            }
            poiCallback = null;
        }
    }

    /**
     * Asks for nearby points of interest, showing an explanation dialog first when fine location
     * is not granted. On confirm, a false SP_LOCATION_DIALOG flag still tries to locate. A true
     * flag sends MSG_LOCATION_FAIL, which answers any pending location request, and fails the POI
     * request. That failure path expects poiCallback to be set.
     */
    public void startPOICheckPermission(FragmentActivity context) {
        //校验权限
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(context)
                    .maxWidth((int) (ScreenUtils.getScreenWidth(context) * 0.8))
                    .asConfirm(null, "开启位置权限，可享受更多定位周边的服务！", null, "我知道了", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (!SpUtils.getInstance().getBoolean("SP_LOCATION_DIALOG")) {
                                startGetPOI(context);
                            } else {
                                Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                                AppCallBackBean<List<DynamicAddressSelectEntity>> appCallBackBean = new AppCallBackBean();
                                appCallBackBean.code = -1;
                                appCallBackBean.msg = "获取周边POI信息失败";
                                poiCallback.onCallBack(getGson().toJson(appCallBackBean));
                                LogUtils.d("APP回调POI信息:" + getGson().toJson(appCallBackBean));
                                poiCallback = null;
                            }
                        }
                    }, null, true)
                    .show();
        } else {
            startGetPOI(context);
        }
    }


    /**
     * Fetches the face-check parameters for the page's bizNo, client_id, sign and t. Data from the
     * server becomes an SDK InputData emitted through faceVerifyInput; any failure answers
     * faceVerifyCallback with -1. The callback is not cleared here, so the final result can still
     * be sent to it elsewhere.
     */
    public void getFaceVerifyData(String bizNo, String client_id, String sign, String t) {
        H5GetFaceDataRequest h5GetFaceDataRequest = new H5GetFaceDataRequest();
        h5GetFaceDataRequest.bizNo = bizNo;
        h5GetFaceDataRequest.client_id = client_id;
        h5GetFaceDataRequest.sign = sign;
        h5GetFaceDataRequest.t = t;
        Disposable disposable2 = model.getFaceData(h5GetFaceDataRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(this)//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<FaceDataModel>>() {
                    @Override
                    public void accept(BaseResponse<FaceDataModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // The InputData constructor takes its values by position, so the
                                // order of these getters decides which SDK parameter each value
                                // fills; GRADE fixes the verification mode.
                                WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                                        response.getData().getFaceId(),
                                        response.getData().getAgreementNo(),
                                        response.getData().getOpenApiAppId(),
                                        response.getData().getOpenApiAppVersion(),
                                        response.getData().getOpenApiNonce(),
                                        response.getData().getOpenApiUserId(),
                                        response.getData().getOpenApiSign(),
                                        FaceVerifyStatus.Mode.GRADE,
                                        response.getData().getKeyLicence());
                                uiEvents.faceVerifyInput.setValue(inputData);
                            } else {
                                if (faceVerifyCallback != null) {
                                    AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                                    appCallBackBean.code = -1;
                                    appCallBackBean.msg = "刷脸失败！";
                                    faceVerifyCallback.onCallBack(getGson().toJson(appCallBackBean));
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(response, false);
                            if (faceVerifyCallback != null) {
                                AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                                appCallBackBean.code = -1;
                                // The server's message is passed to the page when present;
                                // otherwise a generic face-check failure text is used.
                                if (TextUtils.isEmpty(response.getMsg())) {
                                    appCallBackBean.msg = "刷脸失败";
                                } else {
                                    appCallBackBean.msg = response.getMsg();
                                }
                                faceVerifyCallback.onCallBack(getGson().toJson(appCallBackBean));
                            }
                        }
                    }
                }, error -> {
                    if (faceVerifyCallback != null) {
                        AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                        appCallBackBean.code = -1;
                        appCallBackBean.msg = "刷脸失败！";
                        faceVerifyCallback.onCallBack(getGson().toJson(appCallBackBean));
                    }
                    if (error instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) error).message);
                        ErrorHandler.responseThrowable(error);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
        addSubscribe(disposable2);
    }

    /**
     * Fetches a signature string for the id from MerchantManager, with a progress dialog shown
     * from subscribe until the response or error. On success it starts the live pusher with the
     * current activity, this view model, the given bundle and the string. The current activity
     * must be a FragmentActivity, or the cast throws.
     */
    public void getUserSig(Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", MerchantManager.getInstance().getPaymentId());
        Disposable disposable2 = model.getUserSig(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.getCode() == 0) {
                            if (!StringUtils.isNull(baseResponse.getData())) {
                                LivePusherLauncher.startLivePusher((FragmentActivity) AppManager.getAppManager().currentActivity(), WebviewViewModel.this, bundle, baseResponse.getData());
                            } else {
                                ToastUtils.showLong("服务繁忙，请稍后再试(10013)");
                            }
                        } else {
                            ErrorHandler.responseFail(baseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

        addSubscribe(disposable2);
    }


    /**
     * Does nothing without a stored token. Otherwise it fetches the profile, stores it in
     * UserManager, and pushes what UserManager then returns to the page as a userInfo_mobile
     * message.
     */
    public void getUserInfo() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        Disposable disposable2 = model.getUserInfo(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(this)//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> userInfoModelBaseResponse) throws Exception {
                        if (userInfoModelBaseResponse.getCode() == 0) {
                            if (userInfoModelBaseResponse.getData() != null) {
                                UserManager.getInstance().setInfo(userInfoModelBaseResponse.getData());
                                AppCallH5Bean appCallH5Bean = new AppCallH5Bean();
                                appCallH5Bean.setFunname("userInfo_mobile");
                                AppCallBackBean<UserInfoModel> appCallBackBean = new AppCallBackBean();
                                appCallBackBean.code = 0;
                                appCallBackBean.msg = "";
                                appCallBackBean.data = UserManager.getInstance().getInfo();
                                appCallH5Bean.setValue(appCallBackBean);
                                uiEvents.jsonMessage.setValue(getGson().toJson(appCallH5Bean));
                            }
                        } else {
                            ErrorHandler.responseFail(userInfoModelBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
        addSubscribe(disposable2);
    }

    /**
     * Subscribes to scan results and authorization codes posted on EventBus. Both subscriptions
     * are added to RxSubscriptions and kept in fields, so removeRxBus must follow this call to
     * remove the same two.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        scanSubscription = EventBus.getDefault().toObservable(ScanResultBean.class).subscribe(new Consumer<ScanResultBean>() {
            @Override
            public void accept(ScanResultBean scanResultBean) throws Exception {
                // A null event is ignored and leaves scanCallback in place; a real result answers
                // the page with the scanned text and then clears the callback.
                if (scanResultBean != null) {
                    if (scanCallback != null) {
                        AppCallBackBean<AppCallBackDataBean> appCallBackBean = new AppCallBackBean();
                        AppCallBackDataBean appCallBackDataBean = new AppCallBackDataBean();
                        appCallBackBean.code = 0;
                        appCallBackBean.msg = "";
                        appCallBackDataBean.result = scanResultBean.getResult();
                        appCallBackBean.data = appCallBackDataBean;
                        scanCallback.onCallBack(getGson().toJson(appCallBackBean));
                        LogUtils.d("APP回调扫码信息:" + getGson().toJson(appCallBackBean));
                    }
                    scanCallback = null;
                }
            }
        });

        authSubscription = EventBus.getDefault().toObservable(AppAuthCodeBean.class).subscribe(new Consumer<AppAuthCodeBean>() {
            @Override
            public void accept(AppAuthCodeBean appAuthCodeBean) throws Exception {
                // This path answers authCodeCallback with the event object serialized as it is,
                // and then clears it, matching the direct path in getAuthCode.
                if (appAuthCodeBean != null) {
                    if (authCodeCallback != null) {
                        authCodeCallback.onCallBack(getGson().toJson(appAuthCodeBean));
                        LogUtils.d("APP回调授权码:" + getGson().toJson(appAuthCodeBean));
                    }
                    authCodeCallback = null;
                }
            }
        });
        RxSubscriptions.add(scanSubscription);
        RxSubscriptions.add(authSubscription);
    }


    /**
     * Removes the two subscriptions stored by registerRxBus; called before registerRxBus, it
     * passes null fields to RxSubscriptions.remove.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(scanSubscription);
        RxSubscriptions.remove(authSubscription);
    }

}
