/*
 * Holds the state for the map search screen: the keyword, whether the record list or the results
 * are shown, the saved search history and the point results. search() is the entry point. An empty
 * keyword shows the records; otherwise it switches to results, saves the trimmed keyword at the
 * front of the history and requests points near the user. History is stored as a JSON string array
 * in SpUtils under one key and is loaded once in the constructor. recordKeywords and recordItems
 * are kept in parallel, newest first, and each is capped at 30.
 */
package com.galdara.zsd.ui.mainmap.search;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LocationService;
import unnamed.MapSearchItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SearchRecordItemViewModel;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class MapSearchViewModel extends BaseViewModel<SmartCityApiService> {
    private com.google.gson.Gson gson;

    /**
     * 0 means a request is in flight, and it is also the start value. 1 means a response arrived,
     * whatever its code. 2 means the request failed with an error.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    //显示搜索记录弹框
    public ObservableField<Boolean> showRecords = new ObservableField<>(true);
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Plain keyword strings in the same order as recordItems, so both can be trimmed from the end
     * together. This is the list that gets serialized to storage.
     */
    public ObservableArrayList<String> recordKeywords = new ObservableArrayList<>();
    public androidx.databinding.ObservableList<SearchRecordItemViewModel> recordItems = new ObservableArrayList<>();
    public ItemBinding<SearchRecordItemViewModel> recordItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_map_search_record);
    public String categoryId;
    public androidx.databinding.ObservableList<MapSearchItemViewModel> pointItems = new ObservableArrayList<>();
    public ItemBinding<MapSearchItemViewModel> pointItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_map_search_result);
    //界面状态UI事件
    public SearchTrigger searchTrigger = new SearchTrigger();

    //单击
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!showRecords.get()) {
                keyword.set("");
                showRecords.set(true);
            } else {
                finish();
            }
        }
    });

    //清空搜索
    public BindingCommand clearRecordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            clearRecord();
        }
    });


    //搜索
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            search();
        }
    });

    //清空搜索内容
    public BindingCommand clearInputCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            keyword.set("");
            showRecords.set(true);
        }
    });

    /**
     * Only afterTextChanged acts. It checks the bound keyword field, not s, and brings the record
     * list back once that is empty. Typing text never hides the records; results appear only after
     * search().
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(keyword.get())) {
                showRecords.set(true);
            }
        }
    };

    public MapSearchViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
        // History is loaded at construction, so the records can show before any search runs.
        getRecord();
    }

    /**
     * Creates one Gson instance on first use and reuses it for both reading and writing the
     * history.
     */
    private com.google.gson.Gson getGson() {
        if (gson == null) {
            gson = new com.google.gson.Gson();
        }
        return gson;
    }

    public void clearRecord() {
        recordKeywords.clear();
        recordItems.clear();
        // Saves the now-empty list as an empty JSON array instead of removing the key, so
        // getRecord later parses it to no entries.
        String historyDataJson = getGson().toJson(recordKeywords);
        SpUtils.getInstance().put("SP_SERVICE_LIFE_MAP_SEARCH_RECORD", historyDataJson);
    }


    public void getPlanimetricPointList(final String name) {
        pointItems.clear();
        loadState.set(0);
        BDLocation loc = LocationService.getInstance().location;
        // Fixed fallback coordinate, used when LocationService has no location yet, so the request
        // always carries a latitude and longitude.
        LatLng mUserLatLng = new LatLng(27.827106, 113.126714);
        if (loc != null) {
            mUserLatLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        }
        Map<String, Object> map = new HashMap<>();
        if(!StringUtils.isNull(categoryId)){
            map.put("firstCategoryId",categoryId);
        }
        map.put("latitude", mUserLatLng.latitude);
        map.put("longitude", mUserLatLng.longitude);
        map.put("name", name);
        addSubscribe(model.getGovPlanimetricPointList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MapSearchViewModel.this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(allCityModelRequestMdoel -> {
                    // loadState becomes 1 even when the code is not 0. Code 0 means success: each
                    // returned item becomes a MapSearchItemViewModel added to pointItems, which
                    // was cleared at the start. A null or empty data list leaves the results
                    // empty. Any other code shows the server message as a toast, but only when it
                    // is not empty.
                    loadState.set(1);
                    if (allCityModelRequestMdoel.getCode() == 0) {
                        //成功
                        if (allCityModelRequestMdoel.getData() != null && allCityModelRequestMdoel.getData().size() > 0) {
                            for (int i = 0; i < allCityModelRequestMdoel.getData().size(); i++) {
                                MapSearchItemViewModel cityModel = new MapSearchItemViewModel(this, allCityModelRequestMdoel.getData().get(i));
                                pointItems.add(cityModel);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(allCityModelRequestMdoel.getMsg())) {
                            ToastUtils.showShort(allCityModelRequestMdoel.getMsg());
                        }
                    }
                }, throwable -> {
                    loadState.set(2);
                    // Only ResponseThrowable errors are toasted and passed to ErrorHandler. Any
                    // other throwable just sets loadState to 2 without a message.
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = ((ResponseThrowable) throwable);
                        ToastUtils.showShort(responseThrowable.message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    public void getRecord() {
        recordKeywords.clear();
        String historyDataJson = SpUtils.getInstance().getString("SP_SERVICE_LIFE_MAP_SEARCH_RECORD");
        if (!TextUtils.isEmpty(historyDataJson)) {
            // A TypeToken is needed because Gson cannot see List<String> at runtime through a
            // plain class literal. Each stored keyword is then wrapped in a
            // SearchRecordItemViewModel in stored order, newest first.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = getGson().fromJson(historyDataJson, type);
            recordKeywords.addAll(list);
            for (String item : recordKeywords) {
                SearchRecordItemViewModel searchRecordItemViewModel = new SearchRecordItemViewModel(this, item);
                recordItems.add(searchRecordItemViewModel);
            }
        }
    }

    public void saveRecord() {
        //只能存30条
        if (!recordKeywords.contains(keyword.get().trim())) {
            recordKeywords.add(0, keyword.get().trim());
            if (recordKeywords.size() > 30) {
                recordKeywords.remove(recordKeywords.size() - 1);
            }
            //序列化并保存
            String historyDataJson = getGson().toJson(recordKeywords);
            SpUtils.getInstance().put("SP_SERVICE_LIFE_MAP_SEARCH_RECORD", historyDataJson);
            // recordItems gets the same insertion and trim, so the list on screen matches what was
            // stored.
            recordItems.add(0, new SearchRecordItemViewModel(this, keyword.get().trim()));
            if (recordItems.size() > 30) {
                recordItems.remove(recordItems.size() - 1);
            }
        }
    }

    public void search() {
        // Flips the value on every call: null becomes true, true becomes false and false becomes
        // true. Observers therefore see a change each time, even when the keyword is empty.
        searchTrigger.searchEvent.setValue(searchTrigger.searchEvent.getValue() == null || !searchTrigger.searchEvent.getValue());
        if (keyword.get() == null || TextUtils.isEmpty(keyword.get().trim())) {//没有输入关键字，显示搜索记录
            showRecords.set(true);
        } else {//搜索
            showRecords.set(false);
            saveRecord();
            // The request gets the untrimmed keyword, while the history saves the trimmed one.
            // Example: " park " is saved as "park" but sent as " park ".
            getPlanimetricPointList(keyword.get());
        }
    }

    public static class SearchTrigger {
        public MutableLiveEvent<Boolean> searchEvent = new MutableLiveEvent<>();
    }
}
