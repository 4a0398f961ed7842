/*
 * Drives the service map screen. On creation it loads the category list from the API, and
 * selecting a category fetches that category's landmarks around the user's position. The view
 * observes classifyItems and the ObservableFields, and receives map actions through uiEvents.
 * Messenger messages bring in location readiness and search results. A search result clears any
 * selected category, centers the map and loads that landmark's detail. pendingClassifyId lets a
 * caller pre-select a category, which is applied once the list arrives.
 */
package com.galdara.zsd.ui.service.map;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MapClassifyModel;
import com.galdara.zsd.model.MapLandmarkDetailModel;
import com.galdara.zsd.model.MapLandmarkModel;
import com.galdara.zsd.ui.service.map.route.ServiceMapRouteActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.EventReportHelper;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LandmarkItemViewModel;
import unnamed.LocationService;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.ServiceMapClassifyItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import io.reactivex.functions.Action;

public class ServiceMapViewModel extends BaseViewModel<SmartCityApiService> {

    //分类数据列表
    public ObservableList<ServiceMapClassifyItemViewModel> classifyItems = new ObservableArrayList<>();
    /**
     * Each category row is bound as viewModel into item_service_map_classify.
     */
    public ItemBinding<ServiceMapClassifyItemViewModel> classifyItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_map_classify);

    /**
     * Model of the selected category, copied from the item in selectClassify;
     * getLandmarkByCategory reads its id, so it must be set before that call.
     */
    public ObservableField<MapClassifyModel> currentClassify = new ObservableField<>();
    //当前选中分类
    public ServiceMapClassifyItemViewModel selectedClassify;
    //分类标志点列表
    public List<MapLandmarkModel> landmarks = new ArrayList<>();
    public ObservableList<LandmarkItemViewModel> landmarkItems = new ObservableArrayList<>();
    public ItemBinding<LandmarkItemViewModel> landmarkItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_map_data);
    /**
     * Last detail returned by getLandmarkDetail, which also sends the same object through
     * landmarkDetailEvent.
     */
    public ObservableField<MapLandmarkDetailModel> landmarkDetail = new ObservableField<>();
    //是否需要定位到指定的分类
    public int pendingClassifyId = -1;
    public MapUiEvents uiEvents = new MapUiEvents();

    /**
     * The view observes these fields to act on the map, such as recentring, clearing category
     * markers or showing a landmark's detail.
     */
    public static class MapUiEvents {
        public MutableLiveEvent<Boolean> locationReady = new MutableLiveEvent<>();
        public MutableLiveEvent<LatLng> locationEvent = new MutableLiveEvent<>();

        public MutableLiveEvent<Boolean> clearClassifyEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<MapLandmarkDetailModel> landmarkDetailEvent = new MutableLiveEvent<>();

        public MutableLiveEvent<Boolean> refreshEvent = new MutableLiveEvent<>();

        /**
         * True when a category lookup succeeded with no landmarks, false when it returned some.
         */
        public MutableLiveEvent<Boolean> landmarkEmptyEvent = new MutableLiveEvent<>();
    }


    /**
     * Listeners are registered before getMapClassifyList, so location and search messages are
     * handled from the start; the category request is the only network call made on creation.
     */
    public ServiceMapViewModel(Application application,SmartCityApiService apiService) {
        super(application, apiService);

        //跳转到路线详情
        new BindingCommand(() -> {
            startActivity(ServiceMapRouteActivity.class);
        });

        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                // Forwards the location-ready message to the view as true.
                uiEvents.locationReady.setValue(true);
            }
        });

        // A search hit replaces any category filter: the selected item is unhighlighted and its
        // landmarks cleared, then the map is centered on the hit and its detail is loaded. lat and
        // lng arrive as strings and go through Double.parseDouble, which throws on non-numeric
        // text.
        Messenger.getDefault().register(this, "MSG_SERVICE_MAP_SEARCH_SUCCESS", MapLandmarkModel.class, data -> {
            if (selectedClassify != null){
                selectedClassify.selected.set(false);
                cancelClassify();
            }

            uiEvents.locationEvent.setValue(new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng())));
            getLandmarkDetail(data.getId());
        });

        getMapClassifyList();
    }

    /**
     * Empties both landmark lists and tells the view to clear the category's markers;
     * selectedClassify and currentClassify keep their values.
     */
    public void cancelClassify() {
        landmarks.clear();
        landmarkItems.clear();
        uiEvents.clearClassifyEvent.setValue(true);
    }

    //按分类获取标志点列表
    public void getLandmarkByCategory() {
        //百度定位对象
        BDLocation bdLocation = LocationService.getInstance().location;
        // Fixed fallback center, used when LocationService has no fix yet; getLandmarkDetail and
        // the route screen use the same pair.
        LatLng center = new LatLng(27.827106, 113.126714);
        if (bdLocation != null) {
            center = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
        Map<String, Object> map = new HashMap<>();
        // The request sends the selected category's id with the center's latitude and longitude.
        map.put("category", currentClassify.get().getId());
        map.put("lat", center.latitude);
        map.put("lng", center.longitude);
        addSubscribe(model.getLandmarkByCategory(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ServiceMapViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<MapLandmarkModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MapLandmarkModel>> response) throws Exception {
                        //返回码
                        if (response.getCode() != 0) {
                            // A non-zero code is a failure; its message is toasted only when it is
                            // non-empty, and the lists are left untouched.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        } else {
                            // Code 0 is success. Both lists are emptied first, then landmarks is
                            // replaced by the response list itself rather than refilled, so code
                            // holding the old reference keeps the emptied list.
                            landmarkItems.clear();
                            landmarks.clear();
                            if (response.getData() != null && response.getData().size() > 0) {
                                landmarks = response.getData();
                                uiEvents.landmarkEmptyEvent.setValue(false);
                            } else {
                                uiEvents.landmarkEmptyEvent.setValue(true);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are toasted and passed to ErrorHandler;
                        // other throwables end the request without feedback.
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

    //获取标志点详情
    public void getLandmarkDetail(int id) {
        //百度定位对象
        BDLocation bdLocation = LocationService.getInstance().location;
        LatLng center = new LatLng(27.827106, 113.126714);
        if (bdLocation != null) {
            center = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
        // The detail request carries the landmark id with the same location-or-fallback center
        // used by getLandmarkByCategory.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("lat", center.latitude);
        map.put("lng", center.longitude);
        addSubscribe(model.getLandmarkDetail(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ServiceMapViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<MapLandmarkDetailModel>>() {
                    @Override
                    public void accept(BaseResponse<MapLandmarkDetailModel> response) throws Exception {
                        //返回码
                        if (response.getCode() != 0) {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        } else {
                            // On success the detail is stored for binding and also sent as an
                            // event so the view can show it.
                            landmarkDetail.set(response.getData());
                            uiEvents.landmarkDetailEvent.setValue(response.getData());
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

    //获取地图分类列表
    public void getMapClassifyList() {
        Map<String, Object> map = new HashMap<>();
        // The classify filter is the fixed value GOV.
        map.put("classify", "GOV");
        addSubscribe(model.getMapClassifyList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ServiceMapViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<MapClassifyModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MapClassifyModel>> response) throws Exception {
                        //返回码
                        if (response.getCode() != 0) {
                            // Unlike the landmark calls, non-zero codes here go to
                            // ErrorHandler.responseFail instead of a toast.
                            ErrorHandler.responseFail(response, true);
                        } else {
                            // The list is rebuilt on each load. A local 搜索 entry with the search
                            // icon always comes first, followed by one item per returned category.
                            classifyItems.clear();
                            MapClassifyModel searchModel = new MapClassifyModel();
                            searchModel.setName("搜索");
                            searchModel.setIconId(R.drawable.ic_service_map_classify_search);
                            ServiceMapClassifyItemViewModel itemViewModel = new ServiceMapClassifyItemViewModel(ServiceMapViewModel.this,searchModel);
                            classifyItems.add(itemViewModel);
                            if (response.getData() != null && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    itemViewModel = new ServiceMapClassifyItemViewModel(ServiceMapViewModel.this,response.getData().get(i));
                                    classifyItems.add(itemViewModel);
                                    // Example: pendingClassifyId 5 and returned ids 3, 5, 7 give
                                    // items 搜索, 3, 5, 7. Item 5 is highlighted, selectClassify
                                    // starts its landmark request, and the reset to -1 keeps later
                                    // loads from selecting it again.
                                    if (pendingClassifyId != -1 && pendingClassifyId == response.getData().get(i).getId()) {
                                        itemViewModel.selected.set(true);
                                        selectClassify(itemViewModel);
                                        pendingClassifyId = -1;
                                    }
                                }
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

    public void saveEvent(String name, final String interfaceName) {
        // Reports the event with no start or end time.
        saveEvent(name, interfaceName, null, null);
    }

    //选择分类
    public void selectClassify(ServiceMapClassifyItemViewModel viewModel) {
        // Only the previous item is unhighlighted here; the caller highlights the new one, as
        // getMapClassifyList does before calling this.
        if (selectedClassify != null && selectedClassify != viewModel) {
            selectedClassify.selected.set(false);
        }
        selectedClassify = viewModel;
        // currentClassify must be set before getLandmarkByCategory, because that request reads its
        // id.
        currentClassify.set(viewModel.classifyModel.get());
        getLandmarkByCategory();
    }


    public void saveEvent(String name, final String interfaceName, String startTime, String endTime) {
        // Every event from this screen is reported under the fixed pair 城市地图 and M006.
        EventReportHelper.saveEvent("城市地图", "M006", name, interfaceName, startTime, endTime);
    }
}
