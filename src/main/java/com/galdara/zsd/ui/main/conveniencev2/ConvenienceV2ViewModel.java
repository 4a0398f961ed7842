/*
 * Backs a convenience-services screen: it fetches a top banner for the current region, a list of
 * service modules and a list keyed by a service type, and exposes commands that open the banner's
 * web page, the search screen and the more-services screen. The banner is requested as soon as the
 * view model is built and again whenever a MSG_LOCATION_CHANGE message arrives, so topBg follows
 * the latest successful response. Each request follows the same pipeline: build a parameter map,
 * apply the two RxUtils transformers, subscribe with success and error consumers, and register the
 * Disposable through addSubscribe. Module results land in moduleList and are announced by flipping
 * moduleState.visible.
 */
package com.galdara.zsd.ui.main.conveniencev2;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.model.ServiceModuleModel;
import com.galdara.zsd.ui.convenience.more.ConvenienceMoreActivity;
import com.galdara.zsd.ui.search.govsearch.GovSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import io.reactivex.functions.Action;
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

public class ConvenienceV2ViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Holds the first banner returned by getBaseBgList, or null when the last successful response
     * carried no banners; h5Command reads it at click time.
     */
    public ObservableField<LifeTopBgModel> topBg = new ObservableField<>();
    /**
     * The same list instance is kept for the view model's life; getModuleList clears and refills
     * it in place rather than replacing it, so anything holding this reference sees the new
     * contents.
     */
    public List<ServiceModuleModel> moduleList = new ArrayList<>();
    public ModuleListState moduleState = new ModuleListState();

    //跳转H5事件
    public BindingCommand h5Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returns early while no banner has loaded or the last response was empty, so no web
            // page is launched without a banner to take the URL from.
            LifeTopBgModel bg = topBg.get();
            if (bg == null) {
                return;
            }
            H5Launcher.startH5(ConvenienceV2ViewModel.this, "RC01", bg.getAccessUrl(), "", null);
        }
    });

    //跳转搜索命令
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(GovSearchActivity.class);
        }
    });

    //更多按钮
    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ConvenienceMoreActivity.class);
        }
    });

    public ConvenienceV2ViewModel(Application application, SmartCityApiService apiEngine) {
        super(application, apiEngine);
        //语音搜索按钮
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("语音搜索");

            }
        });
        // Loads the banner once at construction; the registration below repeats the load each time
        // MSG_LOCATION_CHANGE is posted, so a region change refreshes the banner.
        getBaseBgList();
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                getBaseBgList();
            }
        });
    }

    /**
     * 获取顶部背景图
     */
    public void getBaseBgList() {
        Map<String, Object> params = new HashMap<>();
        // The region code comes from AppUtils with AppConstants.defaultCode passed in; a null or
        // empty result falls back to the fixed regionCode below, so the request always carries a
        // regionCode.
        String code = AppUtils.getRegionCode(AppConstants.defaultCode);
        if (!TextUtils.isEmpty(code)) {
            params.put("regionCode", code);
        } else {
            params.put("regionCode", "2047");
        }
        params.put("serviceCode", "0000000002");
        Disposable disposable = model.getBaseBgList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeTopBgModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<LifeTopBgModel>> response) throws Exception {
                                   // Code 0 marks success; any other code goes to
                                   // ErrorHandler.responseFail and leaves topBg unchanged.
                                   if (response.getCode() == 0) {
                                       if (response.getData() != null && response.getData().size() > 0) {
                                           // Only the first banner is used; e.g. a response with
                                           // three banners shows element 0 and ignores the other
                                           // two.
                                           topBg.set(response.getData().get(0));
                                       } else {
                                           topBg.set(null);
                                       }
                                   } else {
                                       ErrorHandler.responseFail(response, true);
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only ResponseThrowable errors are shown as a toast and passed to
                                // ErrorHandler; any other throwable is dropped and topBg keeps its
                                // previous value.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                    ErrorHandler.responseThrowable(throwable);
                                }
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }
                );
        // Registering the Disposable ties this request to the view model's tracked subscriptions.
        addSubscribe(disposable);
    }

    /**
     * 获取广告位列表
     */
    public void getGovADList(String serviceType) {
        Map<String, Object> params = new HashMap<>();
        // Unlike getBaseBgList, this request sends AppConstants.defaultCode directly under the key
        // code, with the caller's serviceType as serviceCode.
        params.put("code", AppConstants.defaultCode);
        params.put("serviceCode", serviceType);
        Disposable disposable = model.getGovADList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable1 -> {

                })
                .subscribe(response -> {
                            if (response.getCode() == 0) {
                                if (response.getData() != null) {
                                    response.getData().size();
                                }
                            } else {
                                ErrorHandler.responseFail(response, true);
                            }

                        }
                        , throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }
                        , () -> {
                        }
                );
        addSubscribe(disposable);
    }

    /**
     * 获取服务模块列表
     */
    public void getModuleList() {
        Map<String, Object> params = new HashMap<>();
        params.put("belong", 1);
        Disposable disposable = model.getModuleList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ServiceModuleModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<ServiceModuleModel>> response) throws Exception {
                                   if (response.getCode() == 0) {
                                       // Clearing before the null check means a successful
                                       // response with null or empty data leaves moduleList empty
                                       // rather than holding the previous modules.
                                       moduleList.clear();
                                       if (response.getData() != null && response.getData().size() > 0) {
                                           moduleList.addAll(response.getData());
                                       }
                                       // Flips visible: null or false becomes true, true becomes
                                       // false. The same flip runs on success, on a failure code
                                       // and on a thrown error, so every completed request
                                       // produces a change, whatever the outcome.
                                       moduleState.visible.setValue(moduleState.visible.getValue() == null || !moduleState.visible.getValue());
                                   } else {
                                       ErrorHandler.responseFail(response, true);
                                       moduleState.visible.setValue(moduleState.visible.getValue() == null || !moduleState.visible.getValue());
                                   }
                               }
                           }
                        , throwable -> {
                            moduleState.visible.setValue(moduleState.visible.getValue() == null || !moduleState.visible.getValue());
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }
                        , () -> {

                        }
                );
        addSubscribe(disposable);
    }


    /**
     * Groups the event that is flipped each time a module list request completes.
     */
    public static class ModuleListState {

        public MutableLiveEvent<Boolean> visible = new MutableLiveEvent<>();
    }
}
