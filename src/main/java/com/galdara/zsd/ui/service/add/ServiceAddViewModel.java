/*
 * Connects a hybrid H5 page with native features. Bridge handlers store one-shot CallBackFunction
 * fields, and results from Messenger messages, EventBus events and network calls are turned into
 * JSON with Gson. That JSON goes back either through those callbacks or as a page-function call
 * posted on uc.jsCallEvent. File signing is a chain: handleSignData resets the run, downSignFile
 * fetches the file at signFileIndex, and certSign signs it in the background, then either fetches
 * the next file or uploads every signature through reportSignFile. Any download or signing failure
 * goes to signFailed, which clears the run and reports code -1 to the page. registerRxBus and
 * removeRxBus add and remove the scan and auth-code event subscriptions as a pair.
 */
package com.galdara.zsd.ui.service.add;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import com.google.gson.Gson;
import com.smallbuer.jsbridge.core.CallBackFunction;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.bean.AppAuthCodeBean;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.AppCallBackDataBean;
import com.galdara.zsd.bean.AppCallH5Bean;
import com.galdara.zsd.bean.CertSignResultBean;
import com.galdara.zsd.bean.ScanResultBean;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.CASignInfoModel;
import com.galdara.zsd.model.FaceDataModel;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.model.H5SignCertValueModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.request.AuthCodeRequest;
import com.galdara.zsd.request.H5GetFaceDataRequest;
import com.galdara.zsd.request.ReportSignRequest;
import com.galdara.zsd.ui.common.authcode.AuthCodeActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import unnamed.ToastUtils;
import unnamed.CertHelper;
import unnamed.BackgroundTask;
import unnamed.SmartCityApiService;
import unnamed.EventBus;
import unnamed.BindingAction;
import unnamed.UserManager;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import unnamed.Messenger;
import unnamed.HashUtils;
import unnamed.LogUtils;
import unnamed.AsyncTaskExecutor;
import io.reactivex.functions.Consumer;
import unnamed.RxSubscriptions;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LocationService;

/**
 * Every network call goes through the injected SmartCityApiService model and is tied to this
 * ViewModel's lifetime with addSubscribe and doOnSubscribe(this).
 */
public class ServiceAddViewModel extends BaseViewModel<SmartCityApiService> {

    /*界面状态管理者*/
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * Kept so that removeRxBus removes the same subscriptions that registerRxBus created.
     */
    private Disposable scanDisposable;
    private Disposable authCodeDisposable;
    /**
     * Reset to 0 by handleSignData and signFailed; it must stay below signFiles.size() whenever
     * downSignFile runs.
     */
    private int signFileIndex = 0;//需要下载签名的文件列表索引
    /**
     * Created lazily by whichever path first needs to serialize a result, then reused.
     */
    private Gson gson;
    /**
     * The page's sign request. Its PIN is used for every file, and its entName, itemID and
     * itemName go into the final upload.
     */
    private H5SignCertValueModel signCertValue;
    /**
     * Files to sign, in order. Set only when the request carries a non-empty list.
     */
    private List<CASignInfoModel> signFiles;
    /**
     * One entry per signed file (certificate, digest string, signature), sent as
     * signatureInfoList. Null until the first file signs.
     */
    private List<ReportSignRequest.SignInfoBean> signInfoList;
    /**
     * One entry per signed file, pairing the file ID with its signature value.
     */
    private List<CertSignResultBean> signResults;

    /*APP回调H5*/
    public CallBackFunction locationCallback;
    /**
     * Each of these is set from outside. The location, scan and auth-code handlers null their
     * callback after answering, so each request is answered at most once.
     */
    public CallBackFunction scanCallback;
    public CallBackFunction loginCallback;
    public CallBackFunction authCodeCallback;
    public CallBackFunction signFailCallback;

    /**
     * All three Messenger listeners are registered with this as the subscriber, keyed by the
     * message strings.
     */
    public ServiceAddViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //收到刷新用户信息的消息后获取最新用户信息
        Messenger.getDefault().register(this, "MSG_REFRESH_USERINFO", new BindingAction() {
            @Override
            public void call() {
                getUserInfo();
            }
        });
        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                //定位成功，回调H5
                if (locationCallback != null) {
                    if (gson == null) {
                        gson = new Gson();
                    }
                    AppCallBackBean result = new AppCallBackBean();
                    AppCallBackDataBean data = new AppCallBackDataBean();
                    result.code = 0;
                    result.msg = "";
                    // Every value is wrapped in String.valueOf, so a null city or district is sent
                    // as the text "null" rather than left out of the JSON.
                    data.latitude = String.valueOf(LocationService.getInstance().getLatitude());
                    data.longitude = String.valueOf(LocationService.getInstance().getLongitude());
                    data.cityName = String.valueOf(LocationService.getInstance().location.getCity());
                    data.districtName = String.valueOf(LocationService.getInstance().location.getDistrict());
                    data.districtCode = String.valueOf(LocationService.getInstance().location.getAdCode());
                    data.selectedAd = String.valueOf(LocationService.getInstance().getAd());
                    data.selectedAdCode = String.valueOf(LocationService.getInstance().getAdCode());
                    result.data = data;
                    // The page receives code 0, an empty msg and the location fields as one JSON
                    // string.
                    locationCallback.onCallBack(gson.toJson(result));
                    LogUtils.d("APP回调定位信息:" + gson.toJson(result));
                }
                // Cleared even when no callback was set. Later location messages are ignored until
                // the page registers a new callback.
                locationCallback = null;

            }
        });
        //Token刷新后将最新的Token回调给H5
        Messenger.getDefault().register(this, "MSG_REFRESH_TOKEN", new BindingAction() {
            // This is not a reply to a pending callback. It is a call to the page function
            // token_mobile, posted for the view to run, whenever a token refresh message arrives.
            @Override
            public void call() {
                AppCallH5Bean result = new AppCallH5Bean();
                result.setFunname("token_mobile");
                AppCallBackDataBean data = new AppCallBackDataBean();
                AppCallBackBean callData = new AppCallBackBean();
                callData.code = 0;
                callData.msg = "";
                data.token = UserManager.getInstance().getToken();
                callData.data = data;
                result.setValue(callData);
                if (gson == null) {
                    gson = new Gson();
                }
                uc.jsCallEvent.setValue(gson.toJson(result));
            }
        });
    }


    /**
     * 签名
     *
     * @param data 待签名的文件内容
     * @param pin  证书PIN码
     */
    private void certSign(byte[] data, String pin) {
        // doInIOThread returns 0 when a signature was produced and -1 otherwise; doInUIThread
        // receives that value.
        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask("") {
            @Override
            public Object doInIOThread(Object input) {
                // The MD5 string of the file bytes is what gets signed, and the same string is
                // reported as the signed data.
                String signData = HashUtils.getMD5(data);
                // The first alias in the certificate store is used. If it is empty, alias stays ""
                // and is still passed to rawSign.
                String[] aliasList = new InfosecCert().getAlias();
                String alias = "";
                if (!TextUtils.isEmpty(aliasList[0])) {
                    alias = aliasList[0];
                }
                // An empty or null signature counts as failure and leads to the -1 return.
                String signResult = CertHelper.rawSign(signData.getBytes(), alias, pin);
                if (!TextUtils.isEmpty(signResult)) {
                    LogUtils.d("签名成功：" + signResult);
                    ReportSignRequest.SignInfoBean signInfo = new ReportSignRequest.SignInfoBean();
                    signInfo.cert = new InfosecCert().getBase64Cert(alias);
                    signInfo.data = signData;
                    signInfo.sign = signResult;
                    if (signInfoList == null) {
                        signInfoList = new ArrayList<>();
                    }
                    signInfoList.add(signInfo);//签名结果 最后上传给接口
                    CertSignResultBean result = new CertSignResultBean();
                    // Read before signFileIndex moves, so the result carries the ID of the file
                    // that was just signed.
                    result.setFileID(signFiles.get(signFileIndex).getFileID());
                    result.setSignatureHashValue(signResult);
                    if (signResults == null) {
                        signResults = new ArrayList<>();
                    }
                    signResults.add(result);
                    LogUtils.d("签名进度：" + signFileIndex + "," + (signFiles.size() - 1));
                    // With 3 files at indexes 0, 1 and 2: after index 0 or 1 signs, the index
                    // advances and the next download starts. At index 2 the test 2 < 2 fails, so
                    // the upload runs. Because each download starts only after the previous
                    // signature, signInfoList keeps the order of signFiles.
                    if (signFileIndex < signFiles.size() - 1) {
                        signFileIndex++;
                        downSignFile();
                    } else {
                        //签名结束
                        ReportSignRequest request = new ReportSignRequest();
                        request.entName = signCertValue.getEntName();
                        request.itemId = signCertValue.getItemID();
                        request.itemName = signCertValue.getItemName();
                        request.signatureInfoList = signInfoList;
                        //调用签名上传接口
                        reportSignFile(request);
                    }
                    return 0;
                }
                return -1;
            }

            @Override
            public void doInUIThread(Object o) {
                // Only the failure value leads to action here, because the success path already
                // continued the chain in doInIOThread.
                int result = (int) o;
                LogUtils.d("签名结果：" + result);
                //签名失败
                if (result != 0) {
                    LogUtils.d("签名失败");
                    signFailed();
                }

            }
        });
    }

    /** A file of the run could not be fetched or signed: the run ends and the page is told. */
    private void signFailed() {
        // All run state is cleared, so a later handleSignData starts from scratch. Signatures
        // already collected are dropped and nothing is uploaded.
        signFileIndex = 0;
        signCertValue = null;
        signFiles = null;
        signInfoList = null;
        signResults = null;
        // signFailCallback is not nulled, so it answers every failed run until it is replaced.
        if (signFailCallback != null) {
            if (gson == null) {
                gson = new Gson();
            }
            AppCallBackBean resultBean = new AppCallBackBean();
            resultBean.code = -1;
            resultBean.msg = "签名失败";
            signFailCallback.onCallBack(gson.toJson(resultBean));
        }
    }

    /**
     * 下载签名文件并开始使用证书进行签名
     */
    public void downSignFile() {
        // Requires signFiles to be non-null and signFileIndex to be in range; handleSignData and
        // certSign guarantee both before calling.
        Map params = new HashMap<>();
        // The current file's address is sent as the attachPath parameter.
        params.put("attachPath", signFiles.get(signFileIndex).getFileAddress());
        addSubscribe(model.downSignFile(params)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // The whole body is read into memory before signing starts.
                        byte[] result = body.bytes();
                        // The same PIN from the sign request is used for every file in the run.
                        certSign(result, signCertValue.getCertPin());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The run is reset first. Only a ResponseThrowable shows a toast; other
                        // errors end the run with just the page callback.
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
                }));
    }

    /**
     * 获取授权码
     *
     * @param h5Model H5传入的授权参数
     */
    public void getAuthCode(H5AuthCodeModel h5Model) {
        // Only client_id, scope and state from the page are forwarded.
        AuthCodeRequest request = new AuthCodeRequest();
        request.client_id = h5Model.getClient_id();
        request.scope = h5Model.getScope();
        request.state = h5Model.getState();
        addSubscribe(model.getAuthCode(request)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<AuthCodeModel>>() {
                    @Override
                    public void accept(BaseResponse<AuthCodeModel> model) throws Exception {
                        // On a non-zero code, ErrorHandler handles it and authCodeCallback stays
                        // pending.
                        if (model.getCode() != 0) {
                            ErrorHandler.responseFail(model, true);
                            return;
                        }
                        if (model.getData() != null) {
                            // Already authorized: the page gets the server's code together with
                            // the state it sent in, not a state from the server.
                            if (model.getData().isAuthorized()) {
                                //已授权，直接回调授权码
                                AppAuthCodeBean codeBean = new AppAuthCodeBean();
                                codeBean.code = model.getData().getCode();
                                codeBean.state = h5Model.getState();
                                if (authCodeCallback != null) {
                                    if (gson == null) {
                                        gson = new Gson();
                                    }
                                    authCodeCallback.onCallBack(gson.toJson(codeBean));
                                    LogUtils.d("APP回调授权码:" + gson.toJson(codeBean));
                                }
                                // Cleared after answering, so a repeat reply has no callback to
                                // reach.
                                authCodeCallback = null;
                            } else {
                                //未授权，跳转授权确认页面
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("h5Model", h5Model);
                                bundle.putSerializable("codeModel", model.getData());
                                startActivity(AuthCodeActivity.class, bundle);
                            }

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
                }));
    }

    /**
     * 获取人脸识别数据
     */
    public void getFaceVerifyData(String bizNo, String client_id, String sign, String t) {
        // All four values are passed to the server unchanged.
        H5GetFaceDataRequest request = new H5GetFaceDataRequest();
        request.bizNo = bizNo;
        request.client_id = client_id;
        request.sign = sign;
        request.t = t;
        addSubscribe(model.getFaceData(request)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<FaceDataModel>>() {
                    @Override
                    public void accept(BaseResponse<FaceDataModel> model) throws Exception {
                        if (model.getCode() != 0) {
                            ErrorHandler.responseFail(model, true);
                            return;
                        }
                        if (model.getData() != null) {
                            // The SDK input is built from the response fields in constructor
                            // order, in GRADE mode, and posted on faceVerifyEvent for the view to
                            // start verification.
                            WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(model.getData().getFaceId(),
                                    model.getData().getAgreementNo(),
                                    model.getData().getOpenApiAppId(),
                                    model.getData().getOpenApiAppVersion(),
                                    model.getData().getOpenApiNonce(),
                                    model.getData().getOpenApiUserId(),
                                    model.getData().getOpenApiSign(),
                                    FaceVerifyStatus.Mode.GRADE,
                                    model.getData().getKeyLicence());
                            uc.faceVerifyEvent.setValue(inputData);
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
                }));
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Without a token no request is made and the page receives nothing.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.getUserInfo(params)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> model) throws Exception {
                        if (model.getCode() != 0) {
                            ErrorHandler.responseFail(model, true);
                            return;
                        }
                        if (model.getData() != null) {
                            //调用H5方法userInfo_mobile返回用户信息
                            UserManager.getInstance().setInfo(model.getData());
                            AppCallH5Bean result = new AppCallH5Bean();
                            // Sent as a call to the page function userInfo_mobile, not through a
                            // stored callback.
                            result.setFunname("userInfo_mobile");
                            AppCallBackBean<UserInfoModel> data = new AppCallBackBean();
                            data.code = 0;
                            data.msg = "";
                            data.data = UserManager.getInstance().getInfo();
                            result.setValue(data);
                            if (gson == null) {
                                gson = new Gson();
                            }
                            uc.jsCallEvent.setValue(gson.toJson(result));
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
                }));
    }

    /**
     * Starts a signing run. Index and result lists are reset first. If the file list is null or
     * empty, no download starts, signFiles keeps its earlier value and no failure callback fires.
     */
    public void handleSignData(H5SignCertValueModel h5SignCertValueModel) {
        signCertValue = h5SignCertValueModel;
        signFileIndex = 0;
        signInfoList = null;
        signResults = null;
        if (h5SignCertValueModel.getFileAddress() != null && h5SignCertValueModel.getFileAddress().size() > 0) {
            signFiles = h5SignCertValueModel.getFileAddress();
            downSignFile();
        }
    }

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        // The parent's bus registration runs first; this class then adds its own two
        // subscriptions.
        super.registerRxBus();
        /*监听扫码结果并回调给H5*/
        scanDisposable = EventBus.getDefault().toObservable(ScanResultBean.class)
                .subscribe(new Consumer<ScanResultBean>() {
                    @Override
                    public void accept(ScanResultBean scanResultBean) throws Exception {
                        // Any non-null scan result clears scanCallback, whether or not a callback
                        // was there to answer.
                        if (scanResultBean != null) {
                            if (scanCallback != null) {
                                if (gson == null) {
                                    gson = new Gson();
                                }
                                AppCallBackBean result = new AppCallBackBean();
                                AppCallBackDataBean data = new AppCallBackDataBean();
                                result.code = 0;
                                result.msg = "";
                                data.result = scanResultBean.getResult();
                                result.data = data;
                                scanCallback.onCallBack(gson.toJson(result));
                                LogUtils.d("APP回调扫码信息:" + gson.toJson(result));
                            }
                            scanCallback = null;
                        }
                    }
                });
        /*监听授权码并回调给H5*/
        authCodeDisposable = EventBus.getDefault().toObservable(AppAuthCodeBean.class)
                .subscribe(new Consumer<AppAuthCodeBean>() {
                    @Override
                    public void accept(AppAuthCodeBean bean) throws Exception {
                        if (bean != null) {
                            if (authCodeCallback != null) {
                                if (gson == null) {
                                    gson = new Gson();
                                }
                                authCodeCallback.onCallBack(gson.toJson(bean));
                                LogUtils.d("APP回调授权码:" + gson.toJson(bean));
                            }
                            authCodeCallback = null;
                        }

                    }
                });
        // Registered with RxSubscriptions so removeRxBus can remove the same two subscriptions.
        RxSubscriptions.add(scanDisposable);
        RxSubscriptions.add(authCodeDisposable);
    }


    @Override
    public void removeRxBus() {
        // Both subscriptions from registerRxBus are removed along with the parent's.
        super.removeRxBus();
        RxSubscriptions.remove(scanDisposable);
        RxSubscriptions.remove(authCodeDisposable);

    }

    /**
     * 上传签名结果
     *
     * @param request 签名上传请求
     */
    public void reportSignFile(ReportSignRequest request) {
        // dismissDialog runs in the success, error and completion handlers, so the dialog closes
        // on every outcome. The page is not told whether the upload succeeded.
        addSubscribe(model.reportSignFile(request)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> model) throws Exception {
                        dismissDialog();
                        if (model.getCode() != 0) {
                            ErrorHandler.responseFail(model, true);
                            return;
                        }
                        // The returned data is read but not used.
                        model.getData();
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
                        dismissDialog();

                    }
                }));
    }


    /**
     * UI状态 管理类
     */
    public static class UIChangeObservable {
        /**
         * LiveEvent channels the view observes. The ViewModel only sets values on them.
         */
        public MutableLiveEvent<Boolean> showDialogEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> dismissDialogEvent = new MutableLiveEvent<>();
        /**
         * Carries the SDK input that getFaceVerifyData built, for the view to start face
         * verification.
         */
        public MutableLiveEvent<WbCloudFaceVerifySdk.InputData> faceVerifyEvent = new MutableLiveEvent<>();
        //回调H5的JSON数据
        public MutableLiveEvent<String> jsCallEvent = new MutableLiveEvent<>();
    }
}
