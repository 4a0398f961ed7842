/*
 * Loads the live-service list page by page from the API and exposes each entry as a bound row view
 * model. Refresh, load-more and the location-success message all call getServiceList and differ
 * only in how they set page first. The reply replaces the list when it is for page 1 and appends
 * to it otherwise. The shared page and hasMore fields, together with the uiChangeObservable
 * events, tell the fragment when to stop its spinners and whether load-more stays on.
 */
package com.galdara.zsd.ui.service.live;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.CityConstants;
import com.galdara.zsd.model.ServiceSubModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.Messenger;
import io.reactivex.functions.Consumer;
import unnamed.RxUtils;
import unnamed.MutableLiveEvent;
import io.reactivex.functions.Action;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ServiceLiveViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Starts at 0. It becomes 1 after any reply, whatever its code, and 2 after a failure.
     */
    public ObservableField<Integer> loadState = new ObservableField<Integer>(0);
    private int page = 1;
    /**
     * Read by the fragment when enableLoadMoreEvent fires.
     */
    public boolean hasMore = true;//是否还有下一页
    public ObservableList<ServiceLiveItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_service_live, with its row view model bound to the layout's
     * viewModel variable.
     */
    public ItemBinding<ServiceLiveItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_live);
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding2;

    public UiChangeObservable uiChangeObservable = new UiChangeObservable();
    public class UiChangeObservable {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent();
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent();
        public MutableLiveEvent<Boolean> enableLoadMoreEvent = new MutableLiveEvent();
    }

    public ServiceLiveViewModel(Application application, SmartCityApiService httpClient) {
        super(application, httpClient);

        // Reloads from page 1 whenever MSG_LOCATION_SUCCESS arrives, so the request uses the
        // current CityConstants.cityCode.
        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                page = 1;
                getServiceList();
            }
        });
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 makes the reply clear the list before adding rows.
            page = 1;
            getServiceList();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request is sent. The reply handler uses the page
            // captured when the request was sent to decide between replace and append.
            page++;
            getServiceList();
        }
    });

    /**
     * 获取服务列表
     */
    public void getServiceList() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", CityConstants.cityCode);
        // Captured so the reply handlers know which page they answer, even if page has changed
        // since.
        final int requestPage = page;
        map.put("page", requestPage);
        // The same 20 is the threshold used further down to decide hasMore.
        map.put("pageSize", 20);

        addSubscribe(model.getLiveList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ServiceSubModel>>>() {
                               @Override
                               public void accept(final BaseResponse<ArrayList<ServiceSubModel>> baseListResponse) throws Exception {
                                   // The spinners are stopped on every reply, including ones with
                                   // a non-zero code.
                                   loadState.set(1);
                                   uiChangeObservable.finishRefreshEvent.call();
                                   uiChangeObservable.finishLoadMoreEvent.call();

                                   if (baseListResponse.getCode() == 0) {
                                       // A page-1 reply replaces the list. Later pages append to
                                       // it.
                                       if (requestPage == 1) {
                                           items.clear();
                                       }

                                       if (baseListResponse.getData() != null && baseListResponse.getData().size() > 0) {
                                           for (int i = 0; i < baseListResponse.getData().size(); i++) {
                                               ServiceLiveItemViewModel itemViewModel = new ServiceLiveItemViewModel(ServiceLiveViewModel.this, baseListResponse.getData().get(i));
                                               items.add(itemViewModel);
                                           }
                                       }

                                       // Only a full page counts as "more". For example, 20 rows
                                       // gives true, while 7 rows or null data gives false. If the
                                       // last page holds exactly 20 rows, one more request returns
                                       // nothing and turns load-more off.
                                       if (baseListResponse.getData() != null && baseListResponse.getData().size() == 20) {
                                           hasMore = true;
                                       } else {
                                           hasMore = false;
                                       }

                                       // Flips the stored Boolean so that every reply produces a
                                       // new value for observers. The flipped value itself carries
                                       // no meaning.
                                       uiChangeObservable.enableLoadMoreEvent.setValue(!(uiChangeObservable.enableLoadMoreEvent.getValue() != null && uiChangeObservable.enableLoadMoreEvent.getValue()));
                                   } else {
                                       // Undoes the page++ of a failed load-more. For example, if
                                       // page went from 2 to 3 and the reply fails, page returns
                                       // to 2, so the next load-more asks for page 3 again. If a
                                       // refresh has reset page to 1 in the meantime, page no
                                       // longer equals requestPage and is left alone.
                                       if (requestPage > 1 && page == requestPage) {
                                           page--;
                                       }
                                       if (!TextUtils.isEmpty(baseListResponse.getMsg())) {
                                           ToastUtils.showShort(baseListResponse.getMsg());
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   loadState.set(2);
                                   if (requestPage > 1 && page == requestPage) {
                                       page--;
                                   }
                                   uiChangeObservable.finishRefreshEvent.call();
                                   uiChangeObservable.finishLoadMoreEvent.call();

                                   // Only ResponseThrowable errors show a toast and reach
                                   // ErrorHandler. Other errors just stop the spinners.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Completion stops the spinners too, covering a stream that ends
                                // without a reply.
                                uiChangeObservable.finishRefreshEvent.call();
                                uiChangeObservable.finishLoadMoreEvent.call();
                            }
                        }));
    }
}
