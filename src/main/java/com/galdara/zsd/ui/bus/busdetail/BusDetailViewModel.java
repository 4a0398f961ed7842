/*
 * Loads and holds one bus line's detail. The line number, direction, device location and an
 * optional selected station are sent to SmartCityApiService. A successful response replaces the
 * recent-stats list and the station list, which the layout binds through ItemBinding. Loads are
 * started by the Activity, by refreshCommand and by each MSG_LOCATION_SUCCESS message.
 * reverseCommand flips the direction and calls the reverse endpoint instead. loadState, the
 * optional loading dialog and UiEvents report each request's outcome back to the view.
 */
package com.galdara.zsd.ui.bus.busdetail;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.BusLineDetailModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BusStationItemViewModel;
import unnamed.BusRecentStatsItemViewModel;
import unnamed.CoordinateConverter;
import unnamed.ErrorHandler;
import unnamed.LocationService;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public class BusDetailViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * It is 0 before any reply arrives. It becomes 1 once a response is received, even one with a
     * non-zero code, and 2 after an error.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);

    /**
     * When true, each request shows a dialog on subscribe and dismisses it on a response, an error
     * or completion.
     */
    public boolean showLoading = false;
    /**
     * When it holds a station, its labelNo goes into the normal request and its stationName goes
     * into the reverse request.
     */
    public ObservableField<BusStationItemViewModel> selectedStation = new ObservableField<>();
    public ObservableField<Boolean> favorite = new ObservableField<>(false);
    public ObservableField<String> busLineNo = new ObservableField<>();
    public ObservableField<String> stationId = new ObservableField<>();
    /**
     * This is the direction flag, which reverseCommand toggles between 0 and 1; both requests send
     * it as "upDown".
     */
    public ObservableField<Integer> upDown = new ObservableField<>(0);

    /**
     * It is replaced only on a code-0 response, and its stationId decides which station row the
     * list scrolls to.
     */
    public ObservableField<BusLineDetailModel> lineDetail = new ObservableField<>();
    public ObservableList<BusRecentStatsItemViewModel> recentStats = new ObservableArrayList<>();
    /**
     * Each stats item is bound as BR.viewModel into the item_bus_detail_lately row layout.
     */
    public ItemBinding<BusRecentStatsItemViewModel> recentStatsItems = ItemBinding.of(BR.viewModel, R.layout.item_bus_detail_lately);

    public ObservableList<BusStationItemViewModel> stations = new ObservableArrayList<>();
    public ItemBinding<BusStationItemViewModel> stationItems = ItemBinding.of(BR.viewModel, R.layout.item_bus_detail);

    public UiEvents uiEvents = new UiEvents();
    public BusDetailViewModel(@NonNull Application application, SmartCityApiService httpClient) {
        super(application,httpClient);
        initToolbar();
        // The request reads LocationService each time it runs, so reloading on this message sends
        // the newly obtained coordinates.
        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", () -> {
             getBusLineDetailByLineNo();
        });
    }

    /**
     * Reloads with the current direction and selected station and keeps the normal endpoint.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getBusLineDetailByLineNo();
        }
    });
    public BindingCommand reverseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles the flag: 0 becomes 1, while 1 or any other value becomes 0.
            BusDetailViewModel.this.upDown.set( BusDetailViewModel.this.upDown.get() == 0 ? 1:0);
            // The reverse request runs after the flip, so it sends the new direction.
            getReverseLineDetailByLineNo();
        }
    });

    /**
     * Builds the request parameters and replaces the lists with the result. With an empty or null
     * line number it returns before any request is made.
     */
    public void getBusLineDetailByLineNo() {
        Map<String,Object> map = new HashMap<>();
        if (TextUtils.isEmpty(busLineNo.get()))
            return;
        map.put("lineNo",busLineNo.get());
        // labelNo is added only when both the selected item and its station model exist; otherwise
        // the request has no station key.
        if (selectedStation.get() != null){
            if (selectedStation.get().station.get() != null)
                map.put("labelNo",selectedStation.get().station.get().getLabelNo());
        }

        LocationService locationService = LocationService.getInstance();
        // The device latitude and longitude pass through CoordinateConverter.bd09_To_gps84.
        // Element 0 of the result is sent as lat and element 1 as lng.
        double[] gps84_ToBd09 = CoordinateConverter.bd09_To_gps84(locationService.getLatitude(),locationService.getLongitude());
        map.put("lat", gps84_ToBd09[0]);
        map.put("lng", gps84_ToBd09[1]);
        map.put("upDown", upDown.get());
        addSubscribe(model.getBusLineDetailByLineNo(map)
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())          // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe((disposable -> {
                    // The dialog appears only when the request is subscribed and showLoading is
                    // set.
                    if (showLoading)
                        showDialog();
                }))
                .subscribe(new Consumer<BaseResponse<BusLineDetailModel>>() {
                    @Override
                    public void accept(BaseResponse<BusLineDetailModel> response) throws Exception {
                        // The state is marked loaded before the code is checked, so an error code
                        // still counts as a completed reply.
                        loadState.set(1);
                        if (showLoading)
                            dismissDialog();
                        // Tells the Activity to stop the refresh spinner, whatever the response
                        // code.
                        uiEvents.finishRefresh.call();
                        // Code 0 is success; any other code goes to ErrorHandler and leaves the
                        // previous data on screen.
                        if (response.getCode() == 0){
                            lineDetail.set(response.getData());
                            // Both lists are cleared before they are refilled. A code-0 reply with
                            // null data therefore leaves them empty rather than showing the
                            // previous line.
                            recentStats.clear();
                            stations.clear();
                            if (response.getData()!=null) {
                                if (response.getData().getRecentStationBusStats()!= null && response.getData().getRecentStationBusStats().size() > 0) {
                                    for (int i = 0; i < response.getData().getRecentStationBusStats().size(); i++) {
                                        BusRecentStatsItemViewModel station = new BusRecentStatsItemViewModel(BusDetailViewModel.this, response.getData().getRecentStationBusStats().get(i));
                                        recentStats.add(station);
                                    }
                                }
                                if (response.getData().getBusStationModelList()!= null && response.getData().getBusStationModelList().size() > 0) {
                                    for (int i = 0; i < response.getData().getBusStationModelList().size(); i++) {
                                        BusLineDetailModel.BusStationModelListDTO item = response.getData().getBusStationModelList().get(i);
                                        BusStationItemViewModel station = new BusStationItemViewModel(BusDetailViewModel.this, item);
                                        stations.add(station);
                                        // A station whose id equals the line's stationId posts its
                                        // index; a match in the fourth row, for example, posts 3.
                                        if (item.getStationId().equals(lineDetail.get().getStationId())) {
                                            uiEvents.scrollToPosition.setValue(i);
                                        }
                                    }

                                }
                            }
                        }
                        else {
                            // The response and true are passed to ErrorHandler; lineDetail and
                            // both lists are left unchanged.
                            ErrorHandler.responseFail(response,true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Marks the error state and closes the spinner for any failure. Only a
                        // ResponseThrowable also shows its message as a toast and is passed to
                        // ErrorHandler.
                        loadState.set(2);
                        if (showLoading)
                            dismissDialog();
                        uiEvents.finishRefresh.call();
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On normal completion the dialog and spinner are closed again, in case no
                        // response handler ran.
                        if (showLoading)
                            dismissDialog();
                        uiEvents.finishRefresh.call();
                    }
                })
        );


    }
    /**
     * Works like getBusLineDetailByLineNo but calls the reverse endpoint. It sends the selected
     * station's stationName rather than its labelNo, and upDown holds the direction reverseCommand
     * has just flipped.
     */
    public void getReverseLineDetailByLineNo() {
        Map<String,Object> map = new HashMap<>();
        if (TextUtils.isEmpty(busLineNo.get()))
            return;
        map.put("lineNo",busLineNo.get());
        if (selectedStation.get() != null){
            if (selectedStation.get().station.get() != null)
                map.put("stationName",selectedStation.get().station.get().getStationName());
        }

        LocationService locationService = LocationService.getInstance();
        double[] gps84_ToBd09 = CoordinateConverter.bd09_To_gps84(locationService.getLatitude(),locationService.getLongitude());
        map.put("lat", gps84_ToBd09[0]);
        map.put("lng", gps84_ToBd09[1]);

        map.put("upDown", upDown.get());
        addSubscribe(model.getReverseLineDetailByLineNo(map)
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())          // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe((disposable -> {
                    if (showLoading)
                        showDialog();
                }))
                .subscribe(new Consumer<BaseResponse<BusLineDetailModel>>() {
                    @Override
                    public void accept(BaseResponse<BusLineDetailModel> response) throws Exception {
                        // Handles the reply the same way as the normal request, so a reversed line
                        // also replaces both lists and can post a scroll index.
                        loadState.set(1);
                        if (showLoading)
                            dismissDialog();
                        uiEvents.finishRefresh.call();
                        if (response.getCode() == 0){
                            lineDetail.set(response.getData());
                            recentStats.clear();
                            stations.clear();
                            if (response.getData()!=null) {
                                if (response.getData().getRecentStationBusStats()!= null && response.getData().getRecentStationBusStats().size() > 0) {
                                    for (int i = 0; i < response.getData().getRecentStationBusStats().size(); i++) {
                                        BusRecentStatsItemViewModel station = new BusRecentStatsItemViewModel(BusDetailViewModel.this, response.getData().getRecentStationBusStats().get(i));
                                        recentStats.add(station);
                                    }
                                }
                                if (response.getData().getBusStationModelList()!= null && response.getData().getBusStationModelList().size() > 0) {
                                    for (int i = 0; i < response.getData().getBusStationModelList().size(); i++) {
                                        BusLineDetailModel.BusStationModelListDTO item = response.getData().getBusStationModelList().get(i);
                                        BusStationItemViewModel station = new BusStationItemViewModel(BusDetailViewModel.this, item);
                                        stations.add(station);
                                        if (item.getStationId().equals(lineDetail.get().getStationId())) {
                                            uiEvents.scrollToPosition.setValue(i);
                                        }
                                    }

                                }
                            }
                        }
                        else {
                            ErrorHandler.responseFail(response,true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Error handling matches the normal request: state 2, the spinner closed,
                        // and a toast only for a ResponseThrowable.
                        loadState.set(2);
                        if (showLoading)
                            dismissDialog();
                        uiEvents.finishRefresh.call();
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (showLoading)
                            dismissDialog();
                        uiEvents.finishRefresh.call();
                    }
                })
        );


    }

    /**
     * Hides the right text, the right icon and the left finish control. The title stays empty
     * until the Activity calls setTitle with the line number.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("");
    }

    public void setTitle(String title) {
        setTitleText(title);

    }

    /**
     * Events the Activity observes: finishRefresh has no payload, and scrollToPosition carries the
     * index of the matching station row.
     */
    public static class UiEvents{
        public MutableLiveEvent finishRefresh  =  new MutableLiveEvent();
        public MutableLiveEvent<Integer> scrollToPosition  =  new MutableLiveEvent<>();

    }

}
