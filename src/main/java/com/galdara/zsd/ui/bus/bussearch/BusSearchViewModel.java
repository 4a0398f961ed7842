/*
 * Drives bus search. It holds the keyword, a history/results toggle, and three item lists for
 * history, route results and station results, each bound to the item_bussearch layout. History is
 * stored as a JSON array of SearchBusModel under the SP_BUSSEARCH_HISTORY preference key: the
 * constructor loads it through getHistory, saveHistory prepends new entries and clearHistory
 * empties it. search checks the keyword and calls searchBusInfo, which queries the API and sorts
 * the response into station or route items by infoType. historyList and historyItems are kept in
 * the same order so their indices match.
 */
package com.galdara.zsd.ui.bus.bussearch;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.SearchBusModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.BusSearchItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class BusSearchViewModel extends BaseViewModel<SmartCityApiService> {
    //是否显示 历史搜索标志
    public ObservableField<Boolean> historyVisible = new ObservableField<>(true);
    //搜索框关键字
    public ObservableField<String> keyword = new ObservableField<>();
    //获取历史
    public ObservableArrayList<SearchBusModel> historyList = new ObservableArrayList<>();//线路搜索历史
    /**
     * One view model per historyList entry, in the same order; built in getHistory and
     * saveHistory.
     */
    public ObservableList<BusSearchItemViewModel> historyItems = new ObservableArrayList<>();
    public ItemBinding<BusSearchItemViewModel> historyItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_bussearch);
    //搜索线路模块
    public ObservableList<BusSearchItemViewModel> busItems = new ObservableArrayList<>();
    public ItemBinding<BusSearchItemViewModel> busItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_bussearch);
    //搜索站点
    public ObservableList<BusSearchItemViewModel> stationItems = new ObservableArrayList<>();
    public ItemBinding<BusSearchItemViewModel> stationItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_bussearch);
    private Gson gson;
    /**
     * Same behaviour as the activity's back key: from results it returns to history, and from
     * history it finishes.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //未搜索的状态
            if(historyVisible.get()){//直接返回
                //直接返回
                finish();
            }else{
                keyword.set("");
                historyVisible.set(true);
            }

        }
    });
    public BindingCommand clearHistoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearHistory();
        }
    });
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            search();
        }
    });
    //清除搜索框
    public BindingCommand clearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            keyword.set("");
            historyVisible.set(true);
        }
    });
    /**
     * Observed by BusSearchActivity to hide the loading dialog.
     */
    public LoadingState loadingState = new LoadingState();
    public BusSearchViewModel(Application application, SmartCityApiService smartCityApiService) {
        super(application, smartCityApiService);
        // Loads saved history at construction, so the history list is already filled when the
        // screen first binds.
        getHistory();
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the bound keyword rather than s. Empty or whitespace-only text, such as "  ",
            // switches back to the history view, while non-blank text leaves the view unchanged
            // until search runs.
            if(TextUtils.isEmpty(keyword.get()) || TextUtils.isEmpty(keyword.get().trim())){
                historyVisible.set(true);
            }
        }
    };


    /**
     * Creates one Gson on first use and reuses it for every history read and write.
     */
    private Gson getGson(){
        if(gson==null){
            gson = new Gson();
        }
        return gson;
    }


    //清空搜索记录
    public void clearHistory(){
        historyList.clear();
        // Serializes the now-empty list, so the stored value becomes "[]", which getHistory later
        // parses into an empty list.
        String history = getGson().toJson(historyList);
        SpUtils.getInstance().put("SP_BUSSEARCH_HISTORY",history);
        historyItems.clear();
    }

    public void getHistory() {
        //获取用户搜索的历史记录
        historyList.clear();
        String history = SpUtils.getInstance()
                .getString("SP_BUSSEARCH_HISTORY");
        // A missing or empty stored value skips parsing and leaves the history empty.
        if(!TextUtils.isEmpty(history)){
            // TypeToken keeps the generic element type, so Gson builds SearchBusModel objects
            // instead of generic maps.
            Type type = new TypeToken<List<SearchBusModel>>(){}.getType();
            List<SearchBusModel> historyData = getGson().fromJson(history, type);
            historyList.addAll(historyData);
        }
        //生成对应的列表
        for (int i = 0; i < historyList.size(); i++) {
            //生成对应的view
            BusSearchItemViewModel itemViewModel = new BusSearchItemViewModel(this, historyList.get(i));
            // History items are marked visible true, whereas search results are marked false.
            itemViewModel.visible.set(true);
            // Entries whose infoType is "stationInfo" are flagged as stations; any other value,
            // including null, is treated as a route.
            if(TextUtils.equals(historyList.get(i).getInfoType(),"stationInfo")){
                itemViewModel.station.set(true);
            }else{
                itemViewModel.station.set(false);
            }
            historyItems.add(itemViewModel);
        }
    }

    /**
     * Duplicates are detected by name only, so an item whose name matches a stored entry is not
     * saved again, even if its other fields differ. New items go to the front. For example, with
     * 30 entries saved, adding one gives 31 and the last entry is removed, so the list never holds
     * more than 30.
     */
    public void saveHistory(SearchBusModel item) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < historyList.size(); i++) {
            names.add(historyList.get(i).getName());
        }

        if(!names.contains(item.getName())){
            //本地没有，进行本地保存
            historyList.add(0,item);//在数组的首位插入一个值
            //删除最后一个
            if(historyList.size()>30){
                historyList.remove(historyList.size()-1);
            }
            // The whole list is rewritten to preferences on every save.
            String history = getGson().toJson(historyList);
            SpUtils.getInstance().put("SP_BUSSEARCH_HISTORY",history);

            BusSearchItemViewModel itemViewModel = new BusSearchItemViewModel(this, item);
            itemViewModel.visible.set(true);
            if(TextUtils.equals(item.getInfoType(),"stationInfo")){
                itemViewModel.station.set(true);
            }else{
                itemViewModel.station.set(false);
            }
            historyItems.add(0,itemViewModel);
            // Trims historyItems to the same length as historyList after the cap, so both lists
            // drop their last element together.
            if(historyItems.size()>historyList.size()){
                historyItems.remove(historyItems.size()-1);
            }
        }
    }


    public void search() {
        // Flips the loading value: null or false becomes true, and true becomes false. Every call
        // therefore emits a change for the activity's observer, whether or not a request is sent.
        loadingState.loading.setValue(loadingState.loading.getValue()==null || !loadingState.loading.getValue());
        // A keyword that is null, empty or whitespace-only shows history and sends no request.
        if (!TextUtils.isEmpty(keyword.get()) && !TextUtils.isEmpty(keyword.get().trim())) {
            historyVisible.set(false);
            searchBusInfo();
        } else {
            //输入值为空,显示历史记录
            historyVisible.set(true);
        }
    }

    public void searchBusInfo(){
        // Old results are cleared before the request, so a failed request leaves both result lists
        // empty.
        stationItems.clear();
        busItems.clear();
        Map<String,Object> map = new HashMap<>();
        // The keyword is sent as conditionInfo without trimming.
        map.put("conditionInfo",keyword.get());
        // The request goes through the shared scheduler and exception transformers. addSubscribe
        // registers the subscription with the view model, and doOnSubscribe(this) passes the
        // Disposable to the view model itself.
        addSubscribe(model.searchBusInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<SearchBusModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<SearchBusModel>> response) throws Exception {
                        dismissDialog();
                        // A code of 0 is treated as success, and a null or empty data list then
                        // adds nothing. Any other code goes to ErrorHandler.responseFail.
                        if(response.getCode()==0){
                            if(response.getData()!=null && response.getData().size()>0){
                                for (int i = 0; i < response.getData().size(); i++) {
                                    //生成对应的view
                                    BusSearchItemViewModel itemViewModel = new BusSearchItemViewModel(BusSearchViewModel.this, response.getData().get(i));
                                    itemViewModel.visible.set(false);
                                    // Results are split by infoType: "stationInfo" entries go to
                                    // stationItems and all others go to busItems.
                                    if(TextUtils.equals(response.getData().get(i).getInfoType(),"stationInfo")){
                                        itemViewModel.station.set(true);
                                        stationItems.add(itemViewModel);
                                    }else{
                                        itemViewModel.station.set(false);
                                        busItems.add(itemViewModel);
                                    }
                                }
                            }
                        }else{
                            ErrorHandler.responseFail(response,true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable shows a toast and reaches ErrorHandler; any
                        // other throwable just dismisses the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showShort(responseThrowable.message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // dismissDialog runs on success, on error and on completion alike.
                        dismissDialog();
                    }
                }));
    }

    /**
     * Wraps the loading event so the activity can observe it as viewModel.loadingState.loading.
     */
    public static class LoadingState{
        public MutableLiveEvent<Boolean> loading = new MutableLiveEvent<>();
    }

}
