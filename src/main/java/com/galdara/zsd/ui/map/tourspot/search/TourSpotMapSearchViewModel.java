/*
 * Runs the tour-spot search screen: it keeps a search history in memory and in SpUtils as a JSON
 * list of strings, queries spots by name, and switches between the history panel and the results
 * through showRecordPanel. The constructor restores the history. search() saves a non-blank
 * keyword to the front of the history and starts the query. recordList holds the raw strings that
 * get serialized, and recordItems holds the matching row view models in the same order, so the two
 * are edited together.
 */
package com.galdara.zsd.ui.map.tourspot.search;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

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
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.TourSpotItemViewModel;
import unnamed.TourSpotSearchItemViewModel;
import com.google.gson.reflect.TypeToken;

public class TourSpotMapSearchViewModel extends BaseViewModel<SmartCityApiService> {

    //记录显示
    public ObservableField<Boolean> showRecordPanel = new ObservableField<>(Boolean.TRUE);

    //搜索关键字
    public ObservableField<String> keyword = new ObservableField<>();

    //记录的序列化工具
    private com.google.gson.Gson gson;

    /**
     * Strings persisted under the "SP_MAP_SEARCH_RECORD" key, newest first; saveRecord keeps them
     * at no more than 30.
     */
    public ObservableArrayList<String> recordList = new ObservableArrayList<>();

    //记录列表数据的绑定
    public ObservableList<TourSpotSearchItemViewModel> recordItems = new ObservableArrayList<>();

    public ItemBinding<TourSpotSearchItemViewModel> recordItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_tour_spot_map_search_record);

    //搜索结果列表绑定
    public ObservableList<TourSpotItemViewModel> resultItems = new ObservableArrayList<>();
    /**
     * Result rows wrap each item returned by getTourSpotList.
     */
    public ItemBinding<TourSpotItemViewModel> resultItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_tour_spot_map_search_result);

    // 搜索搜索的状态
    public SearchState searchState = new SearchState();

    public static class SearchState {
        /**
         * search() flips this value, so observers should react to the change rather than to true
         * or false.
         */
        public MutableLiveEvent<Boolean> searchTrigger = new MutableLiveEvent<>();
    }

    public TourSpotMapSearchViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        getRecord();
    }

    /**
     * Created lazily on first use and reused for every history read and write.
     */
    private com.google.gson.Gson getGson() {
        if (gson == null) {
            gson = new com.google.gson.Gson();
        }
        return gson;
    }

    public void clearRecord() {
        recordList.clear();

        recordItems.clear();

        // An emptied list serializes to an empty JSON array, which getRecord later restores as no
        // records.
        String history = getGson().toJson(recordList);

        SpUtils.getInstance().put("SP_MAP_SEARCH_RECORD", history);
    }

    public void getRecord() {
        recordList.clear();

        String history = SpUtils.getInstance().getString("SP_MAP_SEARCH_RECORD");

        // When nothing is stored, the history stays empty.
        if (!TextUtils.isEmpty(history)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();

            List<String> list2 = getGson().fromJson(history, type);

            // recordItems is not cleared here, so rows are appended to whatever it already holds.
            recordList.addAll(list2);

            for (String item : recordList) {
                TourSpotSearchItemViewModel record = new TourSpotSearchItemViewModel(this, item);
                recordItems.add(record);
            }
        }
    }

    public void getTourSpotList(String spotName) {
        Map<String, Object> param = new HashMap<>();
        param.put("spotName", spotName);

        // Uses the same list endpoint as the map screen, filtered by spotName instead of
        // spotTypeId.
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
                    // A nonzero code keeps the previous results and reports the failure through
                    // ErrorHandler.
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                        return;
                    }

                    // Cleared before filling, so an empty result shows an empty list.
                    resultItems.clear();

                    if (response.getData() != null && response.getData().size() > 0) {

                        for (int i = 0; i < response.getData().size(); i++) {
                            TourSpotItemViewModel classify = new TourSpotItemViewModel(this, response.getData().get(i));
                            resultItems.add(classify);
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
     * 点击返回按钮事件
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With results visible, back returns to the history; with the history visible, it
            // closes the screen.
            if (!showRecordPanel.get()) {
                keyword.set("");
                showRecordPanel.set(true);
            } else {
                finish();
            }
        }
    });

    /**
     * 清除记录按钮事件
     */
    public BindingCommand clearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearRecord();
        }
    });

    /**
     * 点击搜索时间
     */
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            search();
        }
    });

    /**
     * 重置
     */
    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        // Same reset as a back press from the results, but it does not close the screen.
        @Override
        public void call() {
            keyword.set("");
            showRecordPanel.set(true);
        }
    });

    public void saveRecord(){
        // Duplicates are skipped by trimmed text, so an existing keyword keeps its position; for
        // example, history ["a","b"] with keyword " b " stays ["a","b"].
        if (!recordList.contains(keyword.get().trim())) {
            recordList.add(0, keyword.get().trim());

            // With 30 entries, a new keyword makes 31, and the last and oldest entry is removed to
            // return to 30.
            if (recordList.size() > 30) {
                recordList.remove(recordList.size() - 1);
            }

            String history = getGson().toJson(recordList);

            // The list is written back on each new keyword, so the stored copy matches recordList.
            SpUtils.getInstance().put("SP_MAP_SEARCH_RECORD", history);

            // The row list gets the same insert and cap, so its order keeps matching recordList.
            recordItems.add(0, new TourSpotSearchItemViewModel(this, keyword.get().trim()));

            if (recordItems.size() > 30) {
                recordItems.remove(recordItems.size() - 1);
            }
        }
    }

    /**
     * 搜索事件
     */
    public void search() {
        // Flipped before the keyword check, so the activity hides its loading dialog even when
        // nothing is searched.
        searchState.searchTrigger.setValue(searchState.searchTrigger.getValue() == null || !searchState.searchTrigger.getValue());
        // A null, empty or whitespace-only keyword just shows the history and sends no request.
        if (keyword.get() == null || TextUtils.isEmpty(keyword.get().trim())) {
            showRecordPanel.set(true);
        } else {
            showRecordPanel.set(false);

            saveRecord();

            // The query sends the untrimmed keyword, while the history stores it trimmed.
            getTourSpotList(keyword.get());
        }
    }

    public TextWatcher queryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying the field brings back the history; typing text does not hide it, since only
            // search() hides it.
            if (TextUtils.isEmpty(keyword.get())) {
                showRecordPanel.set(true);
            }
        }
    };
}
