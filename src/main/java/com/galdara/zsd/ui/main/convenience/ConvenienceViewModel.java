/*
 * Loads the convenience-services screen: a top background entry, an ad list and the grouped
 * service list. Each is an Rx request on the injected SmartCityApiService model, registered
 * through addSubscribe. Results reach the view through observable fields (topBgModel, loadState,
 * itemList) and the one-shot events in uiEvents. Pull-to-refresh via refreshCommand and the
 * "MSG_LOCATION_CHANGE" message both re-run the service-list and ad-list requests, but never the
 * background request. Item view models in this package call back into saveEvent and uiEvents to
 * report clicks and launch apps.
 */
package com.galdara.zsd.ui.main.convenience;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ConvenienceModel;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.search.govsearch.GovSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ConvenienceViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Screen load state. It stays 0 until the first service-list reply, becomes 1 whenever a reply
     * arrives (even one with a non-zero code) and 2 when the request fails with an error.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    /**
     * First entry of the background list from getBaseBgList. It is null until that request
     * succeeds with data, which is why h5Command checks it before opening its page.
     */
    public ObservableField<LifeTopBgModel> topBgModel = new ObservableField<>();
    /**
     * Raw categories from the last code-0 service-list reply, including those left out of itemList
     * for having no services. It takes whatever getData() returned, null included.
     */
    public List<ConvenienceModel> convenienceList = new ArrayList<>();
    /**
     * Rows shown in the list, one ConvenienceItemViewModel per category with at least one service.
     * Each code-0 reply from getServiceList rebuilds it from scratch.
     */
    public ObservableList<ConvenienceItemViewModel> itemList = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<ConvenienceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_convenience);
    public ConvenienceUiEvents uiEvents = new ConvenienceUiEvents();

    public ConvenienceViewModel(@NonNull Application application, SmartCityApiService apiService) {

        super(application, apiService);
        // Registers this view model as receiver of the location-change message, so a new location
        // reloads the service list and ads; the background entry is not refetched.
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                getServiceList();
                getGovADList(AppConstants.codeFive);
            }
        });
    }

    /**
     * One-shot events the screen observes. getGovADList and getServiceList fire finishLoading on
     * reply, on error and on completion, so a request that emits one reply and then completes
     * fires it twice. appStartEvent carries the integration params of a clicked service that names
     * an appid, and refreshList fires after itemList has been rebuilt.
     */
    public static class ConvenienceUiEvents {
        public MutableLiveEvent finishLoading = new MutableLiveEvent();
        public MutableLiveEvent<ServiceItemModel.ParamsBean> appStartEvent = new MutableLiveEvent();
        public MutableLiveEvent refreshList = new MutableLiveEvent();
    }

    /**
     * Refresh action bound to the layout: repeats the same two requests as a location change and
     * leaves topBgModel as it is.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getServiceList();
            getGovADList(AppConstants.codeFive);
        }
    });

    public BindingCommand h5Command = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The background entry supplies the page address, so clicks before getBaseBgList has
            // delivered data do nothing.
            if (topBgModel.get() == null) {
                return;
            }
            H5Launcher.startH5(ConvenienceViewModel.this, "RC01",topBgModel.get().getAccessUrl(), "", null);
        }
    });

    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(GovSearchActivity.class);
        }
    });

    /**
     * 获取顶部背景图
     */
    public void getBaseBgList() {
        // Requests the background list with a fixed region code and service code; only its first
        // entry is kept.
        Map<String,Object> params = new HashMap<>();
        params.put("regionCode","2047");
        params.put("serviceCode","0000000002");
        addSubscribe(model.getBaseBgList(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeTopBgModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<LifeTopBgModel>> model) throws Exception {
                                   // A code of 0 marks success; an empty or null data list then
                                   // leaves topBgModel at its previous value. Any other code goes
                                   // to ErrorHandler.responseFail.
                                   if (model.getCode() == 0) {
                                       if (model.getData()!=null&&model.getData().size()>0) {
                                           topBgModel.set(model.getData().get(0));
                                       }
                                   } else {
                                       ErrorHandler.responseFail(model, true);
                                   }

                               }
                           }, new Consumer<Throwable>() {

                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Only a ResponseThrowable shows a toast and reaches
                                   // ErrorHandler; other throwables end here without feedback.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }
                ));
    }
    /**
     * 获取广告列表
     */
    public void getGovADList(String serviceCode) {
        // Requests the ad list for AppConstants.defaultCode and the given service code. The reply,
        // error and completion handlers all fire finishLoading, so observers learn the request
        // ended whatever the outcome.
        Map<String, Object> params = new HashMap();
        params.put("code", AppConstants.defaultCode);
        params.put("serviceCode", serviceCode);
        addSubscribe(model.getGovADList(params).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(model -> {
                    // Fired before the code is checked, so a reply with an error code also ends
                    // loading.
                    uiEvents.finishLoading.call();
                            if (model.getCode() == 0) {
                                if (model.getData() != null) {
                                    int size = model.getData().size();

                                }
                            } else {
                                ErrorHandler.responseFail(model, true);
                            }
                        }, throwable -> {
                            uiEvents.finishLoading.call();
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }

                        }
                        , () -> {
                            uiEvents.finishLoading.call();
                        }
                ));
    }

    /**
     * 获取便民服务列表
     */
    public void getServiceList() {
        // Requests the convenience categories for AppConstants.defaultCode. Both the reply and
        // error paths close the dialog and fire finishLoading before anything else.
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", AppConstants.defaultCode);
        addSubscribe(model.getConvenienceList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ConvenienceModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<ConvenienceModel>> model) throws Exception {
                                   // Set before the code check, so a reply carrying an error code
                                   // still counts as loaded (1); only a thrown error yields 2.
                                   loadState.set(1);
                                   dismissDialog();
                                   uiEvents.finishLoading.call();

                                   if (model.getCode() == 0) {

                                       // Cleared only on code 0, so a reply with another code
                                       // keeps the rows already shown. Example: three categories
                                       // where the second has an empty servicesVoList give two
                                       // rows in itemList, while convenienceList holds all three.
                                       itemList.clear();
                                       if (model.getData() != null && model.getData().size() > 0) {
                                           for (int i = 0; i < model.getData().size(); i++) {
                                                 if(model.getData().get(i).getServicesVoList()!=null&&model.getData().get(i).getServicesVoList().size()>0){
                                                     ConvenienceItemViewModel itemViewModel = new ConvenienceItemViewModel(ConvenienceViewModel.this, model.getData().get(i));
                                                     itemList.add(itemViewModel);
                                                 }
                                           }
                                       }
                                       convenienceList = model.getData();
                                       uiEvents.refreshList.call();
                                   } else {
                                       // Unlike the other two requests, a non-zero code here only
                                       // shows the server message, and shows nothing when that
                                       // message is empty; ErrorHandler is not called.
                                       if (!TextUtils.isEmpty(model.getMsg())) {
                                           ToastUtils.showShort(model.getMsg());
                                       }

                                   }

                               }
                           }, new Consumer<Throwable>() {

                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Marks the failed state; itemList keeps its previous rows.
                                   loadState.set(2);
                                   dismissDialog();
                                   uiEvents.finishLoading.call();

                                   throwable.printStackTrace();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   dismissDialog();
                                   uiEvents.finishLoading.call();
                               }
                           }
                ));

    }

    public void saveEvent(String opeName, String svcMatterCode) {
        saveEvent(opeName, svcMatterCode, null, null);
    }

    public void saveEvent(String opeName, String svcMatterCode, String opePage, String opeType) {
        // Every event from this screen is reported under the same module name and code, the pair
        // ServiceItemViewModel also passes to ServiceNavigator.
        EventReportHelper.saveEvent("便民服务", "M005", opeName, svcMatterCode, opePage, opeType);
    }
}
