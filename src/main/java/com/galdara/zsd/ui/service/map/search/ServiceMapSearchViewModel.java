/*
 * Holds the state of the map search screen: the keyword, whether history or results are shown, the
 * stored past keywords, and the landmark results from the server. search() flips searchTrigger,
 * then either goes back to history for a blank keyword, or stores the trimmed keyword and asks the
 * server for landmarks near the current location. Past keywords live in two parallel lists,
 * recordList of strings and recordItems of item view models. Both are kept in the same order and
 * written as a JSON string array under one preference key.
 */
package com.galdara.zsd.ui.service.map.search;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MapLandmarkModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LocationService;
import unnamed.MapSearchResultItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.ServiceMapSearchItemViewModel;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class ServiceMapSearchViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Created on first use by getGson and reused for every read and write of the record key.
     */
    private Gson gson;

    /**
     * True shows the history list and false shows the results. search(), the back command, the
     * clear command and an emptied keyword are what switch it.
     */
    public ObservableField<Boolean> historyVisible = new ObservableField<>(true);
    public ObservableField<String> keyword = new ObservableField<>();

    /**
     * Newest first, at most 30 entries, index for index with recordItems.
     */
    public ObservableArrayList<String> recordList = new ObservableArrayList<>();
    public ObservableList<ServiceMapSearchItemViewModel> recordItems = new ObservableArrayList<>();
    public ItemBinding<ServiceMapSearchItemViewModel> recordItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_map_search_record);

    /**
     * Replaced as a whole on each successful landmark response.
     */
    public ObservableList<MapSearchResultItemViewModel> landmarkItems = new ObservableArrayList<>();
    public ItemBinding<MapSearchResultItemViewModel> landmarkItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_map_search_result);

    //触发搜索
    public SearchTrigger searchTrigger = new SearchTrigger();

    /**
     * Same rule as the activity's back key: leave the results view first, and only finish from
     * history.
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!historyVisible.get()) {
                keyword.set("");
                historyVisible.set(true);
            } else {
                finish();
            }
        }
    });

    public BindingCommand clearRecordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //清除数据
            clearRecord();
        }
    });

    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            search();
        }
    });

    /**
     * Clears the keyword and shows history, but leaves the landmark results in the list.
     */
    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            keyword.set("");
            historyVisible.set(true);
        }
    });

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //如果内容为空
            if (TextUtils.isEmpty(keyword.get())) {
                historyVisible.set(true);
            }
        }
    };

    /**
     * Wraps the event so the activity can observe it. The Boolean only alternates, and its value
     * carries no meaning.
     */
    public static class SearchTrigger {
        public MutableLiveEvent<Boolean> liveData = new MutableLiveEvent<>();
    }

    public ServiceMapSearchViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // History is loaded at construction, so both record lists are filled before the screen
        // first binds.
        getRecord();
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public void clearRecord() {
        recordList.clear();
        recordItems.clear();
        // The emptied list is still serialised and stored, so later reads find an empty JSON array
        // instead of the old records.
        String jsonStr = getGson().toJson(recordList);
        SpUtils.getInstance().put("SP_SERVICE_MAP_SEARCH_RECORD", jsonStr);
    }

    public void getLandmarkByName(String keyword) {
        BDLocation bdLocation = LocationService.getInstance().location;
        // Uses a fixed coordinate when LocationService has no location yet, and the real latitude
        // and longitude otherwise.
        LatLng latLng = new LatLng(27.827106, 113.126714);
        if (bdLocation != null) {
            latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
        // Request parameters are the raw keyword as name, plus lat and lng of the search centre.
        Map<String, Object> map = new HashMap<>();
        map.put("name", keyword);
        map.put("lat", latLng.latitude);
        map.put("lng", latLng.longitude);
        // The subscription is registered through addSubscribe, with scheduling and exception
        // handling applied by the RxUtils transformers.
        addSubscribe(model.getLandmarkByName(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ServiceMapSearchViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MapLandmarkModel>>>() {
                           @Override
                           public void accept(BaseResponse<ArrayList<MapLandmarkModel>> response) throws Exception {
                               // A non-zero code reports failure and leaves the previous results
                               // untouched. Code 0 clears them first, so a null or empty data list
                               // leaves the results empty.
                               if (response.getCode() != 0) {
                                   ErrorHandler.responseFail(response, true);
                               } else {
                                   landmarkItems.clear();
                                   if (response.getData() != null && response.getData().size() > 0) {
                                       for (int i = 0; i < response.getData().size(); i++) {
                                           // Each result item gets this view model as its parent,
                                           // plus one landmark.
                                           MapSearchResultItemViewModel itemViewModel = new MapSearchResultItemViewModel(ServiceMapSearchViewModel.this, response.getData().get(i));
                                           landmarkItems.add(itemViewModel);
                                       }
                                   }
                               }
                           }
                       }, new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable e) throws Exception {
                               // Only ResponseThrowable errors reach the user as a toast; other
                               // throwables produce no message.
                               if (e instanceof ResponseThrowable) {
                                   ToastUtils.showShort(((ResponseThrowable) e).message);
                                   ErrorHandler.responseThrowable(e);
                               }
                           }
                       }, new Action() {
                           @Override
                           public void run() throws Exception {

                           }
                       }));
    }

    /**
     * Rebuilds recordList from the preference and appends one item view model per stored keyword.
     * recordItems itself is not cleared here.
     */
    public void getRecord() {
        recordList.clear();
        //读取SP中的检索记录
        String record = SpUtils.getInstance().getString("SP_SERVICE_MAP_SEARCH_RECORD");
        if (!TextUtils.isEmpty(record)) {
            //转化为对象
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list;
            list = getGson().fromJson(record, type);
            recordList.addAll(list);
            //数据同步
            for (String val : recordList) {
                ServiceMapSearchItemViewModel viewModel = new ServiceMapSearchItemViewModel(this, val);
                recordItems.add(viewModel);
            }
        }
    }

    public void saveRecord() {
        // A keyword already stored keeps its place, so repeating a search does not move it to the
        // front. Example: with 30 stored keywords, a new "park" goes to index 0, the size becomes
        // 31, and the last, oldest entry is removed, leaving 30.
        if (!recordList.contains(keyword.get().trim())) {
            recordList.add(0, keyword.get().trim());
            //最大存储30条
            if (recordList.size() > 30) {
                recordList.remove(recordList.size() - 1);
            }
            String jsonStr = getGson().toJson(recordList);
            SpUtils.getInstance().put("SP_SERVICE_MAP_SEARCH_RECORD", jsonStr);

            //数据同步
            ServiceMapSearchItemViewModel viewModel = new ServiceMapSearchItemViewModel(this, keyword.get().trim());
            // Mirrors the string list: insert at the front and apply the same 30-entry cap, so
            // both lists stay aligned.
            recordItems.add(0, viewModel);
            if (recordItems.size() > 30) {
                recordItems.remove(recordItems.size() - 1);
            }
        }
    }

    //搜索
    public void search() {
        // Inverts the current value, with null counting as false, so successive calls set true,
        // false, true and so on. Because the value changes each time, the observer reacts to every
        // search.
        searchTrigger.liveData.setValue(!(searchTrigger.liveData.getValue() != null && searchTrigger.liveData.getValue()));
        // A null, empty or whitespace-only keyword goes back to history without saving or
        // querying.
        if (keyword.get() == null || TextUtils.isEmpty(keyword.get().trim())) {
            historyVisible.set(true);
        } else {
            historyVisible.set(false);
            //存储记录
            saveRecord();
            // The history stores the trimmed keyword, but the server receives the keyword as
            // typed.
            getLandmarkByName(keyword.get());
        }
    }
}
