/*
 * Holds the data behind the services screen: a top background item fetched by region, the full
 * module list, and a loading event the fragment observes. Construction starts the background
 * request and re-runs it whenever a location-change message arrives. getModuleList, called by the
 * fragment on each resume, replaces moduleList and then flips the loading value so the observer
 * fires. Responses with a code other than 0 are reported through ErrorHandler.
 */
package com.galdara.zsd.ui.main.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.model.ServiceModuleModel;
import com.galdara.zsd.ui.search.govsearch.GovSearchActivity;
import com.galdara.zsd.ui.service.more.ServiceMoreActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

//服务
public class ServiceViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Holds the first background item, or null; the banner command reads its access URL.
     */
    public ObservableField<LifeTopBgModel> topBg = new ObservableField<>();//顶部banner
    /**
     * Filled only by getModuleList; the fragment matches saved selections against it by code.
     */
    public List<ServiceModuleModel> moduleList = new ArrayList<>();//全部模块数据
    /**
     * Wraps the event the fragment observes; only the change matters, not whether the Boolean is
     * true or false.
     */
    public LoadState loadState = new LoadState();

    /**
     * 跳转H5
     */
    public BindingCommand h5Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the banner's access URL to H5Launcher under the fixed code RC01.
            H5Launcher.startH5(ServiceViewModel.this, "RC01", topBg.get().getAccessUrl(), "", null);
        }
    });

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(GovSearchActivity.class);
        }
    });

    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ServiceMoreActivity.class);
        }
    });



    public ServiceViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("语音搜索");
            }
        });
        // Fetches the background right away, then registers for location changes so the
        // region-dependent image is fetched again.
        getBaseBgList();
        Messenger.getDefault().register(ServiceViewModel.this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                getBaseBgList();
            }
        });
    }

    //顶部背景图
    public void getBaseBgList() {

        Map<String, Object> map = new HashMap<>();
        // Uses the region code derived from the default code, falling back to a fixed code when
        // that comes back empty.
        String regionCode = AppUtils.getRegionCode(AppConstants.defaultCode);
        if (!TextUtils.isEmpty(regionCode)) {
            map.put("regionCode", regionCode);
        } else {
            map.put("regionCode", "2047");
        }
        map.put("serviceCode", "0000000005");
        addSubscribe(model.getBaseBgList(map)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeTopBgModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeTopBgModel>> listBaseResponse) throws Exception {
                        // A non-zero code is reported, and topBg keeps its previous value.
                        if (listBaseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(listBaseResponse, true);
                            return;
                        }
                        // Only the first item is used; an empty or missing list sets the banner to
                        // null.
                        if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                            topBg.set(listBaseResponse.getData().get(0));
                        } else {
                            topBg.set(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors show a toast and reach ErrorHandler; other
                        // throwables are not reported.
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

    //政务类型广告
    public void getGovADList(String serviceCode) {

        // Sends the given service code together with the default code; only a non-zero response
        // code is acted on.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceCode", serviceCode);
        map.put("code", AppConstants.defaultCode);
        addSubscribe(model.getGovADList(map)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(baseResponse, true);
                        return;
                    }
                    if (baseResponse.getData() != null) {
                        baseResponse.getData().size();
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }


    //模块列表
    public void getModuleList() {
        Map<String, Object> map = new HashMap<>();
        map.put("belong", 0);
        addSubscribe(model.getModuleList(map)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ServiceModuleModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ServiceModuleModel>> listBaseResponse) throws Exception {
                        if (listBaseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(listBaseResponse, true);
                            // Flips the value even on an error code so the fragment still
                            // refreshes its tabs: null or false becomes true, true becomes false,
                            // and each change notifies the observer.
                            loadState.loading.setValue(loadState.loading.getValue() == null || !loadState.loading.getValue() ? true : false);
                            return;
                        }

                        // Cleared before refilling, so an empty response leaves no stale modules
                        // and tabs built from saved selections drop out.
                        moduleList.clear();
                        if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                            moduleList.addAll(listBaseResponse.getData());
                        }
                        loadState.loading.setValue(loadState.loading.getValue() == null || !loadState.loading.getValue() ? true : false);
                    }
                }, throwable -> {
                    // Network failures also flip the value, so the fragment rebuilds from whatever
                    // moduleList holds, which is empty if no earlier request succeeded.
                    loadState.loading.setValue(loadState.loading.getValue() == null || !loadState.loading.getValue() ? true : false);
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * Groups the loading event that the fragment observes in initViewObservable.
     */
    public static class LoadState {
        public MutableLiveEvent<Boolean> loading = new MutableLiveEvent<>();
    }
}
