/*
 * Backs the search screen with the keyword, a paged list of result item view models and a search
 * history stored as JSON through SpUtils. search validates the keyword, saves it to history,
 * resets page to 1 and calls getDynamicList. getDynamicList requests 20 items per page and
 * replaces the results for page 1 or appends them for later pages. Results reach the activity
 * through data-bound observable fields and through the UiEvents LiveEvents, several of which carry
 * a Boolean that is flipped on each send only so that every send is a new value.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicsearch;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ToastUtils;
import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import com.google.gson.reflect.TypeToken;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.DynamicViewModel;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import unnamed.SpUtils;
import io.reactivex.disposables.Disposable;

public class LifeDynamicSearchViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Set to 1 whenever a response arrives and to 2 after a request error; nothing else here sets
     * it.
     */
    public ObservableField<Integer> loadState = new ObservableField(1);
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);

    /**
     * Kept newest first and capped at 30 by saveHistory; the activity's tag adapter wraps this
     * same list instance.
     */
    public ObservableArrayList<String> historyList = new ObservableArrayList<>();
    private Gson gson;

    /**
     * One-based number of the last requested result page.
     */
    public int page = 1;
    public ObservableList<DynamicViewModel> dynamicItems = new ObservableArrayList<>();
    /**
     * Each result row binds its DynamicViewModel to BR.viewModel in item_lifedynamic_search.
     */
    public ItemBinding<DynamicViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_lifedynamic_search);

    public LifeDynamicSearchViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);


    }



    public BindingCommand loadMoreCommand = new BindingCommand<>(() -> {
        // Incremented before the request; it is rolled back if the request fails.
        page++;
        getDynamicList();
    });

    public BindingCommand backCommand2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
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

    public BindingCommand clearKeywordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            keyword.set("");
        }
    });


    //获取动态列表
    public void getDynamicList() {
        // Captured so the callbacks test the page this request was for, even if page has changed
        // since, for example when a new search reset it to 1.
        final int requestPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("title", keyword.get());
        map.put("page", requestPage);
        // The page size 20 also appears in the hasMore check below, and both must change together.
        map.put("pageSize", 20);
        addSubscribe(model.getDynamicList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LifeDynamicSearchViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<DynamicModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<DynamicModel>> response) throws Exception {
                        uiEvents.finishLoadMoreEvent.call();
                        loadState.set(1);
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            // Rolls back only a load-more page that is still current: if page was
                            // 3 and a search reset it to 1 in the meantime, page != requestPage
                            // and page is left alone.
                            if (requestPage > 1 && page == requestPage) {
                                page--;
                            }
                            return;
                        }

                        // Page 1 replaces the results; later pages append.
                        if(requestPage == 1) {
                            dynamicItems.clear();
                        }

                        if (response.getData() != null && response.getData().size() > 0) {
                            for(int i = 0; i < response.getData().size(); i++) {
                                DynamicViewModel dynamicViewModel = new DynamicViewModel(LifeDynamicSearchViewModel.this, response.getData().get(i));
                                dynamicItems.add(dynamicViewModel);
                            }
                        }

                        int count = response.getTotal();

                        // With a total of 45, page 2 covers 40 items and 45 > 40, so more remain;
                        // page 3 covers 60, and 45 > 60 is false.
                        if (count > requestPage * 20) {
                            hasMore.set(true);
                        } else {
                            hasMore.set(false);
                        }

                        // Flips the stored Boolean, with null counting as false, so the value
                        // always changes; the observer ignores it and reads hasMore.
                        uiEvents.loadMoreEnabledEvent.setValue(!(uiEvents.loadMoreEnabledEvent.getValue()!=null&&uiEvents.loadMoreEnabledEvent.getValue()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishLoadMoreEvent.call();
                        loadState.set(2);
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // Only ResponseThrowable errors show a toast and reach ErrorHandler; other
                        // errors only end loading and set the error state.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishLoadMoreEvent.call();
                    }
                }));
    }

    public void search(){

        // Fires before validation, so even an empty search makes the activity hide its loading
        // dialog.
        uiEvents.hideKeyboardEvent.setValue(uiEvents.hideKeyboardEvent.getValue()==null||!uiEvents.hideKeyboardEvent.getValue());

        // Null, empty and whitespace-only keywords stop here, and saveHistory relies on this check
        // for a non-null keyword.
        if (TextUtils.isEmpty(keyword.get())||TextUtils.isEmpty(keyword.get().trim())){
            return;
        }

        saveHistory();

        // Resetting to 1 makes getDynamicList clear the old results instead of appending.
        page = 1;

        getDynamicList();
    }

    public void historyTagClick(int position){
        // Ignores out-of-range positions and empty entries.
        if (position<0||historyList.size()<=position||TextUtils.isEmpty(historyList.get(position))){
            return;
        }
        keyword.set(historyList.get(position));

        search();
    }
    public void clearHistory(){
        historyList.clear();

        // Persists the empty list as "[]", so getHistory later restores nothing.
        String historyStr = getGson().toJson(historyList);
        SpUtils.getInstance().put("SP_LIFE_DYNAMIC_SEARCH_HISTORY",historyStr);

        uiEvents.historyChangedEvent.setValue(!(uiEvents.historyChangedEvent.getValue()!=null&&uiEvents.historyChangedEvent.getValue()));
    }
    public void getHistory(){
        // Replaces the contents rather than appending, so calling it again does not duplicate
        // entries.
        historyList.clear();

        String history = SpUtils.getInstance().getString("SP_LIFE_DYNAMIC_SEARCH_HISTORY");
        if (!TextUtils.isEmpty(history)){
            Type type = new TypeToken<List<String>>() {}.getType();
            List<String> list = getGson().fromJson(history, type );
            historyList.addAll(list);
        }
    }
    public void saveHistory(){
        // A keyword already present keeps its old position and is not moved to the front.
        if (historyList.contains(keyword.get().trim())){
            return;
        }
        historyList.add(0,keyword.get().trim());

        // Inserting at the front and then dropping the last entry keeps the newest 30: with 30
        // stored, the 31st new keyword evicts the oldest.
        if (historyList.size()>30){
            historyList.remove(historyList.size()-1);
        }

        String historyStr = getGson().toJson(historyList);

        SpUtils.getInstance().put("SP_LIFE_DYNAMIC_SEARCH_HISTORY",historyStr);

        uiEvents.historyChangedEvent.setValue(uiEvents.historyChangedEvent.getValue()==null||!uiEvents.historyChangedEvent.getValue());
    }
    /**
     * Created lazily and reused for all history serialisation.
     */
    private Gson getGson(){
        if (gson==null){
            gson = new Gson();
        }
        return gson;
    }

    /**
     * LiveEvents the activity observes; finishLoadMoreEvent is fired with call(), and the others
     * carry toggled Booleans.
     */
    public static class UiEvents {
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent();
        public MutableLiveEvent<Boolean> loadMoreEnabledEvent = new MutableLiveEvent();

        public MutableLiveEvent<Boolean> historyChangedEvent = new MutableLiveEvent();

        public MutableLiveEvent<Boolean> hideKeyboardEvent = new MutableLiveEvent();
    }

    public UiEvents uiEvents = new UiEvents();


    public void startH5(String url, String name) {
        // Opens WebviewActivity with the page title and url as extras.
        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        bundle.putString("url", url);
        startActivity(WebviewActivity.class, bundle);
    }
}
