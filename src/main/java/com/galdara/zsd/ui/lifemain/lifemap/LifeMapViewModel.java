/*
 * Loads map categories and nearby points for a life map screen, and tells the view about progress
 * through the one-shot events in UiEvents. getFirstMapCategory stores the top-level categories and
 * then calls getSecondMapCategoryByFirst for the first one, which rebuilds categoryItems with a
 * search entry in front. selectCategory records the tapped item and calls getPlanimetricPointList,
 * which sends the device location, or a fixed fallback, and puts the response into
 * planimetricPoints. The Messenger handlers registered in the constructor react to a location fix
 * and to a search result. The search handler shares selectedCategory and planimetricPoints with
 * the category flow and resets both.
 */
package com.galdara.zsd.ui.lifemain.lifemap;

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
import com.galdara.zsd.model.MapCategoryModel;
import com.galdara.zsd.model.MapPlanimetricPointModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LocationService;
import unnamed.MapCategoryItemViewModel;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class LifeMapViewModel extends BaseViewModel<SmartCityApiService> {
    //一级分类列表
    public List<MapCategoryModel> firstCategories = new ArrayList<>();
    //二级分类集合
    public ObservableList<MapCategoryItemViewModel> categoryItems = new ObservableArrayList<>();
    /**
     * Binds each MapCategoryItemViewModel to the BR.viewModel variable of the
     * item_life_map_category layout.
     */
    public ItemBinding<MapCategoryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_map_category);
    //标点
    public List<MapPlanimetricPointModel> planimetricPoints = new ArrayList<>();
    //选中的标点
    public ObservableField<MapPlanimetricPointModel> selectedPoint = new ObservableField<>();

    //选中的分类
    public MapCategoryItemViewModel selectedCategory;
    /**
     * The first-level id most recently passed to getSecondMapCategoryByFirst.
     */
    public String firstCategoryId;

    /**
     * 使用LiveData来实现UI与View层的通信
     */
    public static class UiEvents {
        /**
         * Toggled on each successful first-level load, so observers see a changed value every
         * time.
         */
        public MutableLiveEvent<Boolean> categoryLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> locationReady = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> loading = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> emptyPoints = new MutableLiveEvent<>();
        //选中点
        public MutableLiveEvent<MapPlanimetricPointModel> pointSelected = new MutableLiveEvent<>();
        public MutableLiveEvent<MapPlanimetricPointModel> pointCleared = new MutableLiveEvent<>();
    }

    /**
     * One instance per view model, so the fragment observes the same events for the view model's
     * whole life.
     */
    public UiEvents uiEvents = new UiEvents();

    public LifeMapViewModel(Application application, SmartCityApiService httpService) {
        super(application, httpService);
        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                uiEvents.locationReady.setValue(true);
            }
        });

        // A search result replaces the category selection, so only the found point is left on the
        // map.
        Messenger.getDefault().register(this, "MSG_LIFE_MAP_SEARCH_SUCCESS", MapPlanimetricPointModel.class, item -> {
            // Unhighlights the old item before cancelCategory drops the reference, or it would
            // stay marked as selected.
            if(selectedCategory!=null) {
                selectedCategory.selected.set(false);
            }
            cancelCategory();
            // cancelCategory has just cleared the list, so this point becomes its only entry.
            planimetricPoints.add(item);
            selectedPoint.set(item);
            uiEvents.pointSelected.setValue(item);
        });
    }

    //取消分类点选
    public void cancelCategory(){
        //取消选中的二级分类
        selectedCategory = null;
        //清空点
        if(planimetricPoints!=null && planimetricPoints.size()>0) {
            planimetricPoints.clear();
        }
        uiEvents.loading.setValue(true);
    }


    /**
     * 一级地图分类
     */
    public void getFirstMapCategory() {
        addSubscribe(model.getFirstMapCategory()
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换
                .doOnSubscribe(this)                    //請求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // Any non-zero code counts as a failure and leaves the stored categories
                    // unchanged.
                    if (response.getCode() != 0) {
                        //处理错误的事件
                        ErrorHandler.responseFail(response, true);
                        return;
                    }
                    // If the data is empty, the old categories stay and no second-level request is
                    // made.
                    if (response.getData() != null && response.getData().size()>0) { //有数据
                        //请求成功
                        firstCategories.clear();
                        firstCategories.addAll(response.getData());
                        // Sets the negation of the current value: null gives true, then false,
                        // then true again.
                        uiEvents.categoryLoaded.setValue(!(uiEvents.categoryLoaded.getValue()!=null && uiEvents.categoryLoaded.getValue()));
                        // Loads the second level for the first category as the default choice.
                        getSecondMapCategoryByFirst(firstCategories.get(0).getId());
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors are shown to the user; any other error is
                    // dropped without feedback.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * 通过一级分类ID获取二级分类
     */
    public void getSecondMapCategoryByFirst(String firstCategoryId) {
        // Clears the points and shows loading before the request, so points from the previous
        // category are not left on screen while the new one loads.
        planimetricPoints.clear();
        uiEvents.loading.setValue(true);
        this.firstCategoryId = firstCategoryId;
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("firstCategoryId", firstCategoryId);
        addSubscribe(model.getSecondMapCategoryByFirst(requestParams)
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换
                .doOnSubscribe(this)                    //請求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        //处理错误的事件
                        ErrorHandler.responseFail(response, true);
                        return;
                    }
                    //清空
                    categoryItems.clear();
                    //添加搜索
                    MapCategoryModel search = new MapCategoryModel();
                    // The search entry is added even when the response has no data, so
                    // categoryItems holds the response items plus one.
                    search.setName("搜索");
                    search.setIconId(R.drawable.icon_map_search);
                    MapCategoryItemViewModel searchVm = new MapCategoryItemViewModel(this, search);
                    categoryItems.add(searchVm);
                    if (response.getData() != null && response.getData().size()>0) { //有数据
                        for (int i = 0; i < response.getData().size(); i++) {
                            MapCategoryItemViewModel categoryItemViewModel = new MapCategoryItemViewModel(this, response.getData().get(i));
                            categoryItems.add(categoryItemViewModel);
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }


    /**
     * 二级地图分类选中
     */
    public void selectCategory(MapCategoryItemViewModel item) {
        // Choosing the same item again keeps its highlight, but its points are still requested
        // again.
        if(selectedCategory!=null && selectedCategory!=item) {
            //取消上一个选中
            selectedCategory.selected.set(false);
        }
        selectedCategory = item;
        //加载标点
        getPlanimetricPointList();
    }

    /**
     * 获取点位列表
     */
    public void getPlanimetricPointList() {
        // Requires selectedCategory to be set, as selectCategory does before it calls this method.
        uiEvents.loading.setValue(true);
        LatLng latLng;
        // Uses the last fix held by LocationService; if there is none yet, the coordinates below
        // are used instead.
        BDLocation location = LocationService.getInstance().location;
        if(location!=null){
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }else{
            //默认坐标
            latLng = new LatLng(27.827106, 113.126714);
        }
        Map<String, Object> requestParams = new HashMap<>();
        // The first-level id comes from the category's pid, not from the firstCategoryId field.
        requestParams.put("firstCategoryId", selectedCategory.category.get().getPid());
        requestParams.put("categoryId", selectedCategory.category.get().getId());
        requestParams.put("latitude", latLng.latitude);
        requestParams.put("longitude", latLng.longitude);
        addSubscribe(model.getPlanimetricPointList(requestParams)
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换
                .doOnSubscribe(this)                    //請求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // A failure here only shows the server message, if there is one, and leaves
                    // the current points in place.
                    if (response.getCode() != 0) {
                        if(!TextUtils.isEmpty(response.getMsg())) {
                            ToastUtils.showShort(response.getMsg());
                        }
                        return;
                    }
                    //清除之前的点标点
                    planimetricPoints.clear();
                    if (response.getData() != null && response.getData().size()>0) { //有数据
                        // Points the field at the response list itself instead of copying its
                        // entries into the cleared list.
                        planimetricPoints = response.getData();
                        uiEvents.emptyPoints.setValue(false);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }
}
