/*
 * Loads the category tabs for the index screen and signals the fragment when they are ready.
 * getNewsTab and getPolicyTab each send one request through the RxUtils transformers. On a zero
 * response code they rebuild tabs and flip loadedEvent; on a non-zero code they pass the response
 * to ErrorHandler; a ResponseThrowable error is shown as a toast and also handed to ErrorHandler.
 * Row items post to selectEvent when clicked, and saveEvent reports tab events under the module
 * chosen by tabType.
 */
package com.galdara.zsd.ui.news.policyindex;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.NewsTabModel;
import com.galdara.zsd.model.PolicyTabModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class PolicyIndexViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * tabType    0为政策解读，1为新闻
     */
    public int tabType = 0;
    /**
     * The fragment reads this list for the row items, the pager pages and the tab titles. It is
     * cleared on every zero-code response and refilled only when the data is non-empty.
     */
    public List<PolicyTabModel> tabs = new ArrayList();
    /**
     * Both events are observed by PolicyIndexFragment; the value of loadedEvent carries no meaning
     * of its own.
     */
    public PolicyIndexViewModel.UiEvents uiEvents = new PolicyIndexViewModel.UiEvents();

    public PolicyIndexViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }

    /**
     * Converts each NewsTabModel into a PolicyTabModel, taking the name from dictValue, the id
     * from dictKey and the type from dictType, so the fragment handles news and policy tabs the
     * same way.
     */
    public void getNewsTab() {
        HashMap<String, Object> params = new HashMap<>();
        // The ViewModel itself is passed to doOnSubscribe as a Consumer of Disposable, and
        // addSubscribe receives the Disposable returned by subscribe.
        addSubscribe(this.model.getNewsTab(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    public void accept(@NonNull Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<NewsTabModel>>>() {
                               public void accept(@NonNull BaseResponse<ArrayList<NewsTabModel>> response) throws Exception {
                                   // Any non-zero code counts as a failure: tabs is left as it was
                                   // and no event fires.
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                   } else {
                                       PolicyIndexViewModel.this.tabs.clear();
                                       // A null or empty list leaves tabs cleared and fires no
                                       // event, so the fragment keeps the views from the previous
                                       // load.
                                       if (response.getData() != null && response.getData().size() > 0) {
                                           for (int i = 0; i < response.getData().size(); ++i) {
                                               PolicyTabModel tabModel = new PolicyTabModel();
                                               tabModel.setName(response.getData().get(i).getDictValue());
                                               tabModel.setId(response.getData().get(i).getDictKey());
                                               tabModel.setType(response.getData().get(i).getDictType());
                                               PolicyIndexViewModel.this.tabs.add(tabModel);
                                           }

                                           // Flips the value: null or false becomes true, and true
                                           // becomes false. Each successful load therefore posts a
                                           // value different from the previous one.
                                           PolicyIndexViewModel.this.uiEvents.loadedEvent.setValue(!(PolicyIndexViewModel.this.uiEvents.loadedEvent.getValue() != null && PolicyIndexViewModel.this.uiEvents.loadedEvent.getValue()));
                                       }

                                   }
                               }
                           }, new Consumer<Throwable>() {
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   // Other Throwable types end here with no toast.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }

                               }
                           }, new Action() {
                               public void run() throws Exception {

                               }
                           })
        );
    }

    public void getPolicyTab() {
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(this.model.getPolicyTab(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    public void accept(@NonNull Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<PolicyTabModel>>>() {
                               public void accept(@NonNull BaseResponse<ArrayList<PolicyTabModel>> response) throws Exception {
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                   } else {
                                       PolicyIndexViewModel.this.tabs.clear();
                                       if (response.getData() != null && response.getData().size() > 0) {
                                           // Prepends a 全部 tab with id "0", so when the list is
                                           // non-empty tab 0 is that entry and the server's tabs
                                           // start at index 1.
                                           PolicyTabModel tabModel = new PolicyTabModel();
                                           tabModel.setName("全部");
                                           tabModel.setId("0");
                                           PolicyIndexViewModel.this.tabs.add(tabModel);
                                           PolicyIndexViewModel.this.tabs.addAll(response.getData());
                                           PolicyIndexViewModel.this.uiEvents.loadedEvent.setValue(!(PolicyIndexViewModel.this.uiEvents.loadedEvent.getValue() != null && PolicyIndexViewModel.this.uiEvents.loadedEvent.getValue()));
                                       }

                                   }
                               }
                           }, new Consumer<Throwable>() {
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }

                               }
                           }, new Action() {
                               public void run() throws Exception {

                               }
                           })
        );
    }

    /**
     * 上报埋点事件
     *
     * @param lableName
     * @param clazzId
     */
    public void saveEvent(String lableName, String clazzId) {
        saveEvent(lableName, clazzId, null, null);
    }

    /**
     * 上报埋点事件
     *
     * @param lableName
     * @param clazzId
     * @param key       辅助字段
     * @param value     辅助字段
     */
    public void saveEvent(String lableName, String clazzId, String key, String value) {
        // tabType 1 reports under 株洲新闻/M101 and any other value under 政策解读/M011. The clicked tab's
        // name and biz code and the optional key and value are passed with it.
        if (tabType == 1) {
            EventReportHelper.saveEvent("株洲新闻", "M101", lableName, clazzId, key, value);
        } else {
            EventReportHelper.saveEvent("政策解读", "M011", lableName, clazzId, key, value);
        }
    }

    public static class UiEvents {
        public MutableLiveEvent<Boolean> loadedEvent = new MutableLiveEvent();
        public MutableLiveEvent<PolicyItemViewModel> selectEvent = new MutableLiveEvent();

        public UiEvents() {
        }
    }
}
