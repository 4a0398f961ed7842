/*
 * Loads the bus lines for one station and exposes them to data binding. getLineInfoByStationName
 * posts the current stationName and shows a dialog while the request runs. On a zero response code
 * it rebuilds lineItems with one BusStationLineItemViewModel per returned entry, rendered through
 * itemBinding. Success and error set loadState, and every outcome hides the dialog and fires
 * uiEvents.refreshEvent so the activity can end its refresh. retryCommand just repeats the
 * request.
 */
package com.galdara.zsd.ui.bus.busstation;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingCommand;
import unnamed.BusStationLineItemViewModel;
import unnamed.ErrorHandler;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BusStationViewModel extends ToolbarViewModel<SmartCityApiService> {
    //站点名称
    public ObservableField<String> stationName = new ObservableField<>();
    //加载状态 (0-正在加载首频数据 1 -成功 2 -失败)
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    //列表数据
    public ObservableList<BusStationLineItemViewModel> lineItems = new ObservableArrayList<>();
    /**
     * Each row binds its BusStationLineItemViewModel to the viewModel variable of item_busstation.
     */
    public ItemBinding<BusStationLineItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_busstation);
    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();
    //重试按钮
    public BindingCommand retryCommand;

    /**
     * The toolbar starts with an empty title, and the activity sets the real one after
     * construction.
     */
    public BusStationViewModel(Application application, SmartCityApiService model) {
        super(application, model);

        //重试按钮
        retryCommand = new BindingCommand<>(() -> getLineInfoByStationName());


        //初始化标题栏
        initToolbar();
    }

    /**
     * 根据站点名称获取公交线路信息
     */
    public void getLineInfoByStationName() {
        // The body holds the single key stationName, read at call time, so a retry sends whatever
        // name is current.
        Map<String, Object> requestMap = new HashMap<>();
        //站点名称
        requestMap.put("stationName", stationName.get());

        // doOnSubscribe(this) hands the Disposable to the view model. The second doOnSubscribe
        // shows the loading dialog when the request starts.
        addSubscribe(model.getLineInfoByStationName(requestMap)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(disposable -> {
                    showDialog();
                })
                //请求订阅
                .subscribe(listResponse -> {
                            // loadState becomes 1 for any delivered response, including one whose
                            // non-zero code is handled below.
                            loadState.set(1);
                            dismissDialog();
                            uiEvents.refreshEvent.call();
                            // A non-zero code goes to ErrorHandler.responseFail, and the current
                            // list is left as it was.
                            if (listResponse.getCode() != 0) {
                                //错误处理
                                ErrorHandler.responseFail(listResponse,true);
                                return;
                            } else {
                                // The list is cleared before the null check, so a successful
                                // response with null data leaves it empty rather than stale. With
                                // three entries, three item view models are appended in response
                                // order.
                                lineItems.clear();
                                if (listResponse.getData() == null)return;
                                if (listResponse.getData() != null && listResponse.getData().size() > 0) {
                                    int size = listResponse.getData().size();
                                    for (int i = 0; i < size; i++) {
                                        BusStationLineItemViewModel itemViewModel = new BusStationLineItemViewModel(this, listResponse.getData().get(i));
                                        lineItems.add(itemViewModel);
                                    }
                                }
                            }

                        }, throwable -> {
                            // loadState 2 marks a failed request. Only a ResponseThrowable gets a
                            // toast and ErrorHandler; any other throwable just hides the dialog
                            // and fires the refresh event.
                            loadState.set(2);
                            dismissDialog();
                            uiEvents.refreshEvent.call();
                            if (throwable instanceof ResponseThrowable) {
                                //错误提示
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                //统一进行错误处理
                                ErrorHandler.responseThrowable(throwable);
                            }
                        },
                        () -> {
                            // Completion also hides the dialog and fires refreshEvent, and it
                            // follows the success handler, which has already fired it.
                            dismissDialog();

                            uiEvents.refreshEvent.call();
                        })
        );

    }

    //初始化标题栏
    public void initToolbar() {
        //标题栏不显示右侧文字
        setRightTextVisible(View.GONE);
        //标题栏不显示右侧图标
        setRightIconVisible(View.GONE);
        //标题栏不显示返回按钮
        setLeftFinishVisible(View.GONE);
        //初始化标题
        setTitleText("");
    }

    //设置标题
    public void setTitle(String title) {
        // This delegates to setTitleText, so the activity can set the title after initToolbar has
        // blanked it.
        setTitleText(title);
    }

    //封装一个界面发生改变的观察者
    public static class UiEvents {
        //下拉刷新
        public MutableLiveEvent refreshEvent = new MutableLiveEvent<>();
    }

}
