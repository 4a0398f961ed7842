/*
 * Runs merchant search by keyword, with paged results and a locally saved history. search() checks
 * the keyword, switches from the history view to results, saves the trimmed keyword, resets to
 * page one and requests it, and loadMoreCommand requests the next page. History is stored as a
 * JSON string list in shared preferences under one key and mirrored in an observable list that the
 * activity's tag adapter reads. View-only work, such as ending load-more or redrawing tags, is
 * sent to the activity through the events holder.
 */
package com.galdara.zsd.ui.search.mercsearch;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MercSearchModel;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MercSearchItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class MercSearchViewModel extends BaseViewModel<SmartCityApiService> {
    private Gson gson;

    /**
     * True shows the history tags and false shows search results. The back command and the
     * activity's key handler use it to choose between returning to history and finishing.
     */
    public ObservableField<Boolean> showHistory = new ObservableField<>(true);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<String> keyword = new ObservableField<>();

    /**
     * 暂存下来的搜索记录
     */
    public ObservableArrayList<String> history = new ObservableArrayList<>();

    /**
     * 搜索出来的店铺信息
     */
    public int page = 1;
    /**
     * Recomputed after each successful page from the server total. The activity reads it directly
     * when loadMoreEnabled fires.
     */
    public boolean hasMore = true;
    public ObservableList<MercSearchItemViewModel> results = new ObservableArrayList<>();
    public ItemBinding<MercSearchItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_search);

    /**
     * 界面状态
     */
    public MercSearchEvents events = new MercSearchEvents();
    /**
     * Each Boolean event is posted with the opposite of its last value, or true when it has none,
     * so every post differs from the one before. The observers treat the value only as a signal.
     */
    public static class MercSearchEvents{
        public MutableLiveEvent finishLoadMore = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> loadMoreEnabled = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> historyChanged = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> hideKeyboard = new MutableLiveEvent<>();
    }
    /**
     * The page is advanced before the request. If the request fails, the handlers step it back, so
     * a failed load-more retries the same page.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        page++;
        getSearchResult();
    });

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }


    public MercSearchViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!showHistory.get()){
                keyword.set("");
                showHistory.set(true);
            }else{
                finish();
            }
        }
    });



    public void clearHistory() {
        history.clear();
        String value = getGson().toJson(history);
        SpUtils.getInstance().put("SP_MERC_SEARCH_HISTORY", value);
        // The stored value becomes the JSON of an empty list, so a later getHistory reads back no
        // entries.
        events.historyChanged.setValue(events.historyChanged.getValue() == null || !events.historyChanged.getValue());
    }
    public BindingCommand clearHistoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearHistory();
        }
    });





    /**
     * Replaces the in-memory list with the stored one, and a missing or empty stored string leaves
     * history empty. No event is posted here, so the caller must refresh the adapter.
     */
    public void getHistory() {
        history.clear();
        String value = SpUtils.getInstance().getString("SP_MERC_SEARCH_HISTORY");
        if (!TextUtils.isEmpty(value)) {
            Type type = new TypeToken<List<String>>() {}.getType();
            List<String> list = getGson().fromJson(value, type);
             history.addAll(list);
        }
    }


    /**
     * Requests one page of 20 merchants for the current keyword and page. The loading dialog is
     * shown on subscribe and dismissed, along with finishLoadMore, on success, on error and on
     * completion alike. Page 1 replaces the results and later pages append to them.
     */
    public void getSearchResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", keyword.get());
        map.put("page", page);
        map.put("pageSize", 20);
        addSubscribe(model.getMercSearchList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MercSearchModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MercSearchModel>> listBaseResponse) throws Exception {
                        dismissDialog();
                        events.finishLoadMore.call();
                        // Only code 0 counts as success. Any other code rolls back a load-more
                        // page and goes to the shared failure handler.
                        if (listBaseResponse.getCode() == 0) {
                            if (page == 1) {
                                results.clear();
                            }

                            if (listBaseResponse.getData() != null) {
                                ArrayList<MercSearchModel> list = listBaseResponse.getData();
                                for (int i = 0; i < list.size(); i++) {
                                    MercSearchItemViewModel itemViewModel = new MercSearchItemViewModel(MercSearchViewModel.this, list.get(i));
                                    results.add(itemViewModel);
                                }
                            }
                            // showEmpty reflects the whole accumulated list, so an empty later
                            // page keeps earlier results visible.
                            if(results.size()  == 0){
                                showEmpty.set(true);
                            }else{
                                showEmpty.set(false);
                            }
                            int total = listBaseResponse.getTotal();
                            // For example, with a total of 45, after page 2 the check 45 > 40
                            // holds and more remain. After page 3 the check 45 > 60 fails and
                            // load-more is turned off.
                            if (total > page * 20) {
                                hasMore = true;
                            }else{
                                hasMore = false;
                            }
                            events.loadMoreEnabled.setValue(events.loadMoreEnabled.getValue() == null || !events.loadMoreEnabled.getValue());


                        } else {
                            // Page 1 is never decremented, so the counter stays at least 1.
                            if (page > 1) {
                                page--;
                            }
                            ErrorHandler.responseFail(listBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        dismissDialog();
                        events.finishLoadMore.call();
                        if (page > 1) {
                            page--;
                        }
                        // Only ResponseThrowable errors show a toast and reach the error handler.
                        // Other throwables just end the loading state.
                        if (t instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) t).message);
                            ErrorHandler.responseThrowable(t);
                        }
                    }

                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //隐藏dialog
                        dismissDialog();

                        events.finishLoadMore.call();
                    }
                }));
    }

    /**
     * Out-of-range positions and blank tags are ignored. Otherwise the tag becomes the keyword and
     * a full search runs, as if the user had typed it.
     */
    public void historyTagClick(int position) {
        if (position >= 0 && history.size() >  position) {
            if(!TextUtils.isEmpty(history.get(position))){
                keyword.set(history.get(position));
                search();
            }
        }
    }


    public BindingCommand clearKeywordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            keyword.set("");
            showHistory.set(true);
        }
    });

    /**
     * Needs a non-null keyword, which search() checks first. A new keyword goes to the front of
     * the list. A keyword already present leaves the list and its order untouched and posts
     * nothing. Past 30 entries the oldest one, at the end, is dropped, so adding a 31st leaves 30.
     */
    public void saveHistory() {
        if (!history.contains(keyword.get().trim())) {
            history.add(0, keyword.get().trim());
            if(history.size() > 30){
                history.remove(history.size() - 1);
            }
            String value = getGson().toJson(history);
            SpUtils.getInstance().put("SP_MERC_SEARCH_HISTORY", value);

            events.historyChanged.setValue(events.historyChanged.getValue() == null || !events.historyChanged.getValue());
        }
    }


    public void search() {
        // Posted before the blank check, so the loading dialog is hidden even when the search is
        // refused.
        events.hideKeyboard.setValue(events.hideKeyboard.getValue() == null || !events.hideKeyboard.getValue());

        // A null, empty or whitespace-only keyword goes back to the history view without a
        // request.
        if (TextUtils.isEmpty(keyword.get()) || TextUtils.isEmpty(keyword.get().trim())) {
            showHistory.set(true);
            return;
        }
        showHistory.set(false);

        saveHistory();
        // Resets paging so the result handler clears old results before adding the new first page.
        page = 1;
        getSearchResult();
    }

    public void startH5(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        startActivity(WebviewActivity.class, bundle);
    }

    public TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing or blanking the text returns to history. Typing alone never switches to
            // results, because only search() does that.
            if (TextUtils.isEmpty(keyword.get()) || TextUtils.isEmpty(keyword.get().trim())) {
                showHistory.set(true);
            }
        }
    };


    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            search();
        }
    });


}
