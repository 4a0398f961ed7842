/*
 * Holds the life-map search screen's state: the keyword, whether the hint and history panel or the
 * results are showing, the search history, and the result items. The history lives in two parallel
 * lists, newest first, and is persisted as a JSON string array under one SpUtils key. search()
 * flips the loading event, records the trimmed keyword, and requests points near the current
 * location, replacing pointItems with the reply. History is read once, when the constructor runs.
 */
package com.galdara.zsd.ui.lifemap.lifemapsearch;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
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
import com.galdara.zsd.model.MapPlanimetricPointModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.ClickViewModel;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LocationService;
import unnamed.LifeMapSearchResultItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;
import io.reactivex.disposables.Disposable;

public class LifeMapSearchViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * True shows the hint and history view, false shows results; back, clear and blank-text paths
     * all reset it to true.
     */
    public ObservableField<Boolean> searchHintVisible = new ObservableField<>(true);
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * recordList and recordItems are kept in the same order and length, newest first and capped at
     * 30, and every change also rewrites the stored JSON.
     */
    public ObservableArrayList<String> recordList = new ObservableArrayList<>();
    public ObservableList<ClickViewModel> recordItems = new ObservableArrayList<>();
    public ItemBinding<ClickViewModel> recordItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_map_search_record);
    public ObservableList<LifeMapSearchResultItemViewModel> pointItems = new ObservableArrayList<>();
    public ItemBinding<LifeMapSearchResultItemViewModel> pointItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_map_search_result);
    /**
     * The activity observes loadState.loading to hide its loading dialog.
     */
    public LoadState loadState = new LoadState();
    public String categoryId;
    private com.google.gson.Gson gson;

    public static class LoadState {
        public MutableLiveEvent<Boolean> loading = new MutableLiveEvent<>();
    }

    /**
     * From results, the first press returns to the hint view; a press while the hint shows
     * finishes the screen.
     */
    public BindingCommand onBackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!searchHintVisible.get()) {
                keyword.set("");
                searchHintVisible.set(true);
            } else {
                finish();
            }

        }
    });

    private com.google.gson.Gson getGson() {
        if (gson == null) {
            gson = new com.google.gson.Gson();
        }
        return gson;
    }

    public BindingCommand clearRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearRecord();

        }
    });

    /**
     * Writes the emptied list ("[]") back, so a later getRecord loads no history.
     */
    public void clearRecord() {
        recordList.clear();
        recordItems.clear();
        String food = getGson().toJson(recordList);
        SpUtils.getInstance().put("SP_SERVICE_LIFE_MAP_SEARCH_RECORD", food);

    }

    public void getPlanimetricPointList(String name) {
        BDLocation location = LocationService.getInstance().location;
        // Fallback coordinate, used whenever LocationService has no location yet.
        LatLng latLng = new LatLng(27.827106, 113.126714);
        if (location != null)
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        Map<String, Object> queryMap = new HashMap<>();
        // The category filter is sent only when StringUtils.isNull reports categoryId as set;
        // otherwise the query carries just position and name.
        if (!StringUtils.isNull(categoryId))
            queryMap.put("firstCategoryId", categoryId);
        queryMap.put("latitude", latLng.latitude);
        queryMap.put("longitude", latLng.longitude);
        queryMap.put("name", name);
        addSubscribe(model.getPlanimetricPointList(queryMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MapPlanimetricPointModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MapPlanimetricPointModel>> response) throws Exception {
                        // A nonzero code counts as failure: the message is toasted if present and
                        // the previous results stay on screen.
                        if (response.getCode() != 0) {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            return;
                        }
                        // Results replace rather than append; null or empty data leaves an empty
                        // list.
                        pointItems.clear();

                        if (response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                LifeMapSearchResultItemViewModel viewModel = new LifeMapSearchResultItemViewModel(LifeMapSearchViewModel.this, response.getData().get(i));
                                pointItems.add(viewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Only ResponseThrowable errors are shown and passed to ErrorHandler; any
                        // other throwable is dropped silently.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })

        );
    }

    public BindingCommand searchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            search();

        }
    });
    public BindingCommand clearKeywordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            keyword.set("");
            searchHintVisible.set(true);

        }
    });
    public BindingCommand onMapSearchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });

    /**
     * Parses the stored JSON array into recordList and builds one ClickViewModel per entry, in the
     * same order; a missing or empty string leaves the history empty.
     */
    public void getRecord() {
        recordList.clear();
        String food = SpUtils.getInstance().getString("SP_SERVICE_LIFE_MAP_SEARCH_RECORD");
        if (!TextUtils.isEmpty(food)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> playList = getGson().fromJson(food, listType);
            recordList.addAll(playList);
            for (String item : recordList) {
                ClickViewModel viewModel = new ClickViewModel(LifeMapSearchViewModel.this, item);
                recordItems.add(viewModel);
            }
        }
    }
    /**
     * A keyword already in the history is not moved or duplicated. A new one goes to index 0, and
     * at 31 entries the last (oldest) is dropped, so 30 stored plus "park" gives "park" first and
     * 30 total. The caller must ensure keyword is non-null.
     */
    public void saveRecord() {
        if (!recordList.contains(keyword.get().trim())) {
            recordList.add(0, keyword.get().trim());
            if (recordList.size() > 30) {
                recordList.remove(recordList.size() - 1);
            }
            String record = getGson().toJson(recordList);
            SpUtils.getInstance().put("SP_SERVICE_LIFE_MAP_SEARCH_RECORD", record);
            recordItems.add(0, new ClickViewModel(LifeMapSearchViewModel.this, keyword.get().trim()));
            if (recordItems.size() > 30) {
                recordItems.remove(recordItems.size() - 1);
            }
        }
    }

    public void search() {

        // Flips the event: null or false becomes true, true becomes false. The first search sends
        // true, the second false, the third true.
        loadState.loading.setValue(loadState.loading.getValue() == null || !loadState.loading.getValue());

        // Null, empty or whitespace-only keywords return to the hint. Otherwise the trimmed
        // keyword is saved first, and the untrimmed text is sent as the query name.
        if (keyword.get() == null || TextUtils.isEmpty(keyword.get().trim())) {
            searchHintVisible.set(true);
        } else {
            searchHintVisible.set(false);
            saveRecord();
            getPlanimetricPointList(keyword.get());
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only an empty keyword changes state, by showing the hint again; typing text does not
            // switch to results until search runs.
            if (TextUtils.isEmpty(keyword.get())) {
                searchHintVisible.set(true);

            }
        }
    };

    public LifeMapSearchViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // History loads here, so recordItems is populated before the layout binds.
        getRecord();

    }
}
