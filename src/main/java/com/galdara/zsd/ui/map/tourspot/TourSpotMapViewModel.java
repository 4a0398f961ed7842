/*
 * Backs a tour-spot map screen: it loads spot categories, loads the spot list for the chosen
 * category, and loads details for one spot, publishing results through observable fields and the
 * events in UiState. The constructor subscribes to two Messenger messages and starts the category
 * request. That request's success selects a synthetic "全部" entry, which triggers the first list
 * request. A spot delivered by the search message replaces the category-driven list with that
 * single spot and requests its details. A nonzero response code or a ResponseThrowable ends in a
 * toast or an ErrorHandler call and leaves state untouched.
 */
package com.galdara.zsd.ui.map.tourspot;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.TourSpotModel;
import com.galdara.zsd.model.TourSpotTypeModel;
import com.galdara.zsd.ui.map.tourspot.search.TourSpotMapSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.ClassifyItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LocationService;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class TourSpotMapViewModel extends BaseViewModel<SmartCityApiService> {

    //当前选中的类别
    public ClassifyItemViewModel selectedClassify;

    /**
     * Events the view observes. Most are flipped rather than set, so each signal carries the
     * opposite of the previous value: null or false becomes true, and true becomes false.
     */
    public static class UiState {
        //定位成功事件
        public MutableLiveEvent<Boolean> locationReady = new MutableLiveEvent<>();
        //地点信息加载事件
        public MutableLiveEvent<Boolean> spotInfoLoading = new MutableLiveEvent<>();
        //分类效果事件
        public MutableLiveEvent<Boolean> classifyExpanded = new MutableLiveEvent<>();
        //列表加载事件
        public MutableLiveEvent<Boolean> listLoading = new MutableLiveEvent<>();
    }

    //类别列表数据
    public ObservableList<ClassifyItemViewModel> classifyItems = new ObservableArrayList<>();

    /**
     * Each category row binds its ClassifyItemViewModel to the layout's viewModel variable.
     */
    public ItemBinding<ClassifyItemViewModel> classifyItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_tour_spot_map_category);

    /**
     * Spots for the map. getTourSpotList may swap in the response's list object, so readers should
     * read this field again after listLoading fires rather than keep an old reference.
     */
    public List<TourSpotModel> tourSpots = new ArrayList<>();

    // 当前打开的景点的信息
    public ObservableField<TourSpotModel> selectedTourSpot = new ObservableField<>();

    // 全局事件
    public UiState uiState = new UiState();

    public TourSpotMapViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        // A location fix only signals the view; getTourSpotInfo reads the fix itself from
        // LocationService later.
        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                uiState.locationReady.setValue(true);
            }
        });

        // A spot picked on the search screen drops the current category filter, leaving only that
        // spot in tourSpots.
        Messenger.getDefault().register(this, "MSG_MAP_SEARCH_SUCCESS", TourSpotModel.class, value -> {
            // Runs only when a category is active; the old item is deselected, and cancelClassify
            // then clears tourSpots and flips classifyExpanded.
            if (selectedClassify != null) {
                selectedClassify.selected.set(false);
                cancelClassify();
            }
            tourSpots.add(value);
            // Flips listLoading so the map redraws from tourSpots, which now holds exactly the one
            // searched spot.
            uiState.listLoading.setValue(uiState.listLoading.getValue() == null || !uiState.listLoading.getValue());

            // Details load afterwards and arrive through selectedTourSpot and spotInfoLoading.
            getTourSpotInfo(value.getId());
        });

        //获取类别数据
        getMapCategoryList();
    }

    public BindingCommand openSearchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TourSpotMapSearchActivity.class);
        }
    });

    public BindingCommand openScenicListCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the scenic list as an H5 page through H5Launcher.
            H5Launcher.startH5(TourSpotMapViewModel.this, "RC01", "https://h5.portal.example/enterpriseExhibition/scenicList?from=map", "", null);
        }
    });

    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand openDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the spot currently shown, so it relies on getTourSpotInfo having already set
            // selectedTourSpot.
            H5Launcher.startH5(TourSpotMapViewModel.this, "RC01", selectedTourSpot.get().getDetailUrl(), "", null);
        }
    });

    /**
     * Empties the spot list and flips classifyExpanded without sending any request.
     */
    public void cancelClassify() {
        tourSpots.clear();
        uiState.classifyExpanded.setValue(uiState.classifyExpanded.getValue() == null || !uiState.classifyExpanded.getValue());
    }

    public void getMapCategoryList(){
        Map<String, Object> param = new HashMap<>();

        // The category request is sent with an empty parameter map, so no filter is applied.
        addSubscribe(model.getTourSpotTypeList(param)
                .compose(RxUtils.schedulersTransformer())  // 线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // On a nonzero code the category list is left untouched and ErrorHandler
                    // reports the failure.
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                        return;
                    }

                    classifyItems.clear();

                    // A synthetic first entry that sets only a name. getTourSpotList adds
                    // spotTypeId only when the id passes StringUtils.isNull, and this entry sets
                    // no id.
                    TourSpotTypeModel firstItem = new TourSpotTypeModel();
                    firstItem.setName("全部");
                    ClassifyItemViewModel firstEvent = new ClassifyItemViewModel(this, firstItem);
                    // The flag is set here because selectClassify never marks the new item as
                    // selected.
                    firstEvent.selected.set(true);
                    classifyItems.add(firstEvent);
                    //默认直接请求列表数据
                    // 景点列表
                    selectClassify(firstEvent);

                    // selectClassify has already started the list request, while the server
                    // categories are still being appended after the first entry.
                    if (response.getData() != null && response.getData().size() > 0) {

                        for (int i = 0; i < response.getData().size(); i++) {
                            ClassifyItemViewModel classify = new ClassifyItemViewModel(this, response.getData().get(i));
                            classifyItems.add(classify);
                        }
                    }
                }, throwable -> {
                    // Only ResponseThrowable is reported; any other error type ends the stream
                    // with no message.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    public void getTourSpotInfo(String id) {
        // Falls back to a fixed coordinate pair when LocationService has no fix, so the request
        // always carries currentLat and currentLng.
        BDLocation myLocation = LocationService.getInstance().location;
        LatLng myLatLng = new LatLng(27.827106, 113.126714);

        if (myLocation != null) {
            myLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        }

        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("currentLat", myLatLng.latitude);
        param.put("currentLng", myLatLng.longitude);

        addSubscribe(model.getTourSpotInfo(param)
                .compose(RxUtils.schedulersTransformer())  // 线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(response -> {
                    // A failed code leaves selectedTourSpot unchanged and shows a toast only when
                    // the message is non-empty.
                    if (response.getCode() != 0) {
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            ToastUtils.showShort(response.getMsg());
                        }
                        return;
                    }

                    selectedTourSpot.set(response.getData());

                    // Flipped after the field is set, so observers that read selectedTourSpot see
                    // the new spot.
                    uiState.spotInfoLoading.setValue(uiState.spotInfoLoading.getValue() == null || !uiState.spotInfoLoading.getValue());
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * Needs selectedClassify to be non-null; selectClassify assigns it before calling this.
     */
    public void getTourSpotList() {
        Map<String, Object> param = new HashMap<>();

        // Without an id the request is unfiltered, as it is for the "全部" entry.
        if (!StringUtils.isNull(selectedClassify.classify.get().getId())) {
            param.put("spotTypeId", selectedClassify.classify.get().getId());
        }

        addSubscribe(model.getTourSpotList(param)
                .compose(RxUtils.schedulersTransformer())  // 线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            ToastUtils.showShort(response.getMsg());
                        }
                        return;
                    }

                    // Cleared before the data check, so a null or empty result leaves no stale
                    // spots.
                    tourSpots.clear();

                    if (response.getData() != null && response.getData().size() > 0) {
                        // Replaces the list object with the response's list rather than copying
                        // items into it.
                        tourSpots = response.getData();
                    }

                    // Set to false here, unlike the flips elsewhere; for example, two list loads
                    // in a row post false twice.
                    uiState.listLoading.setValue(false);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * 类别选择
     */
    public void selectClassify(ClassifyItemViewModel classifyItemViewModel) {
        // Only the previous item's flag is cleared, and reselecting the same item leaves its flag
        // alone.
        if (selectedClassify != null && selectedClassify != classifyItemViewModel) {
            selectedClassify.selected.set(false);
        }
        selectedClassify = classifyItemViewModel;
        // Every selection, including the item that is already selected, sends a new list request.
        getTourSpotList();
    }
}
