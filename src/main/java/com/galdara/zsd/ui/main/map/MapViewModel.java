/*
 * Drives a map screen of categorized points: it loads first-level categories, then the
 * second-level categories of the first one, and turns them into item view models headed by a
 * synthetic search entry. Picking an item through selectCategory fetches that category's points
 * near the current location, while a MSG_MAP_SEARCH_SUCCESS message instead clears the category
 * and shows one searched point. The methods share selectedCategory, planimetricPoints and
 * selectedPoint, and signal changes through the MutableLiveEvent fields of uiState.
 * getPlanimetricPointList dereferences selectedCategory, so it must run after a category is
 * chosen, as selectCategory ensures.
 */
package com.galdara.zsd.ui.main.map;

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
import unnamed.MainMapCategoryItemViewModel;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtils;

/**
 * 地图viewModel
 */
public class MapViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * The category item currently chosen, or null before any choice and after cancelCategory;
     * selectCategory replaces it and getPlanimetricPointList reads it.
     */
    public MainMapCategoryItemViewModel selectedCategory;
    public List<MapCategoryModel> firstCategories = new ArrayList<>();
    /**
     * Bound to the category row; rebuilt on each successful second-level load, with the search
     * entry always at index 0.
     */
    public ObservableList<MainMapCategoryItemViewModel> categoryItems = new ObservableArrayList<>();
    public ItemBinding<MainMapCategoryItemViewModel> categoryItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_map_category);
    /**
     * Reassigned, not only cleared, when points arrive, so code holding an old reference will not
     * see later results.
     */
    public List<MapPlanimetricPointModel> planimetricPoints = new ArrayList<>();
    public ObservableField<MapPlanimetricPointModel> selectedPoint = new ObservableField<>();
    public String firstCategoryId;
    public MapUiState uiState = new MapUiState();


    public MapViewModel(Application application, SmartCityApiService apiEngine) {
        super(application, apiEngine);
        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                // Each location-success message shows the search button; the value posted is
                // always true.
                uiState.searchVisible.setValue(true);
            }
        });

        //注册搜索成功后的定点事件
        Messenger.getDefault().register(this, "MSG_MAP_SEARCH_SUCCESS", MapPlanimetricPointModel.class, pointModel -> {
            //先将选中的清除
            if (selectedCategory != null) {
                // Deselecting the old item before cancelCategory nulls the reference keeps its row
                // from staying marked as selected.
                selectedCategory.selected.set(false);
            }
            cancelCategory();

            // The searched point is added after cancelCategory has emptied the list, so it ends up
            // as the only point; it is also set as selectedPoint and published through
            // pointSelected.
            planimetricPoints.add(pointModel);
            selectedPoint.set(pointModel);
            uiState.pointSelected.setValue(pointModel);
        });
    }

    //取消选中
    public void cancelCategory() {
        selectedCategory = null;
        if (planimetricPoints != null && planimetricPoints.size() > 0) {
            planimetricPoints.clear();
        }

        uiState.loadingVisible.setValue(true);
    }

    /**
     * 获取一级目录
     */
    public void getFirstMapCategory() {
        Disposable disposable = model.getGovFirstMapCategory()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable1 -> {

                })
                .subscribe(response -> {
                            if (response.getCode() == 0) {
                                // A successful but null or empty response changes nothing: the old
                                // categories stay and no second-level request is made.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    firstCategories.clear();
                                    firstCategories.addAll(response.getData());
                                    //取消无数据页面
                                    uiState.emptyVisible.setValue(!(uiState.emptyVisible.getValue() != null && uiState.emptyVisible.getValue()));

                                    // Chains into the second-level request for the first category,
                                    // so one call here fills both levels; e.g. categories [a, b]
                                    // load the children of a.
                                    getSecondMapCategoryByFirst(firstCategories.get(0).getId());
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
                        }, () -> {
                        }
                );
        addSubscribe(disposable);
    }

    /**
     * 获取定点地标列表
     */
    public void getPlanimetricPointList() {

        uiState.loadingVisible.setValue(true);

        BDLocation location = LocationService.getInstance().location;
        // Fixed fallback coordinate, used only when LocationService has no location yet; otherwise
        // the last known latitude and longitude replace it.
        LatLng latLng = new LatLng(27.827106, 113.126714);
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        Map<String, Object> params = new HashMap<>();
        // The selected item's category model supplies both ids: its pid as firstCategoryId and its
        // id as categoryId.
        params.put("firstCategoryId", selectedCategory.category.get().getPid());
        params.put("categoryId", selectedCategory.category.get().getId());
        params.put("latitude", latLng.latitude);
        params.put("longitude", latLng.longitude);
        Disposable disposable = model.getGovPlanimetricPointList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable1 -> {

                })
                .subscribe(response -> {
                            if (response.getCode() == 0) {
                                // Points are cleared on any successful response, so an empty
                                // result leaves the map with no points; pointsEmpty is set to
                                // false only when data arrives.
                                planimetricPoints.clear();
                                if (response.getData() != null && response.getData().size() > 0) {
                                    planimetricPoints = response.getData();
                                    uiState.pointsEmpty.setValue(false);
                                }
                            } else {
                                // Failure codes show the server message as a toast when it is
                                // non-empty, without going through ErrorHandler as the other
                                // requests do.
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    ToastUtils.showShort(response.getMsg());
                                }
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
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
     * 获取二级目录
     */
    public void getSecondMapCategoryByFirst(String categoryId) {
        // Old points are dropped and firstCategoryId is updated before the request is sent, so
        // both change even if the request later fails.
        planimetricPoints.clear();
        uiState.loadingVisible.setValue(true);

        firstCategoryId = categoryId;
        Map<String, Object> params = new HashMap<>();
        params.put("firstCategoryId", categoryId);
        Disposable disposable = model.getGovSecondMapCategoryByFirst(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable1 -> {

                })
                .subscribe(response -> {
                            if (response.getCode() == 0) {
                                categoryItems.clear();
                                // A synthetic search category with only a name and icon is
                                // inserted first, so the list has one more item than the response;
                                // e.g. three returned categories give four items.
                                MapCategoryModel category = new MapCategoryModel();
                                category.setName("搜索");
                                category.setIconId(R.mipmap.ic_map_search);
                                MainMapCategoryItemViewModel itemViewModel = new MainMapCategoryItemViewModel(MapViewModel.this, category);
                                categoryItems.add(itemViewModel);

                                if (response.getData() != null && response.getData().size() > 0) {
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        MainMapCategoryItemViewModel item = new MainMapCategoryItemViewModel(MapViewModel.this, response.getData().get(i));
                                        categoryItems.add(item);
                                    }
                                }
                            } else {
                                // On a failure code categoryItems keeps its previous entries.
                                ErrorHandler.responseFail(response, true);
                            }
                        }
                        , throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }, () -> {

                        }
                );
        addSubscribe(disposable);
    }

    /**
     * 选中地点分类
     */
    public void selectCategory(MainMapCategoryItemViewModel itemViewModel) {
        // Unselects the previous item only when it differs from the new one; picking the same item
        // again keeps its flag and simply reloads the points.
        if (this.selectedCategory != null) { //选择了新的分类后,将原先的改为未选
            if (this.selectedCategory != itemViewModel) {
                this.selectedCategory.selected.set(false);
            }
        }
        this.selectedCategory = itemViewModel;

        // Every call, including a repeat of the current item, issues a fresh point request for the
        // chosen category.
        getPlanimetricPointList();
    }

    /**
     * Holds the events this view model posts about map state.
     */
    public static class MapUiState {

        //地图上的无数据页面
        public MutableLiveEvent<Boolean> emptyVisible = new MutableLiveEvent<>();
        //地图上的搜索按钮
        public MutableLiveEvent<Boolean> searchVisible = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> loadingVisible = new MutableLiveEvent<>();
        //定点无数据页面
        public MutableLiveEvent<Boolean> pointsEmpty = new MutableLiveEvent<>();
        //定点选中
        public MutableLiveEvent<MapPlanimetricPointModel> pointSelected = new MutableLiveEvent<>();
        public MutableLiveEvent<MapPlanimetricPointModel> pointEvent = new MutableLiveEvent<>();

    }
}
