/*
 * The view model behind a life search screen keeps the typed keyword, a history of past keywords
 * stored as JSON under "SP_LIFE_SEARCH_HISTORY", and the tabs built from the latest search
 * response. A search can start from the search command or from a history tag. It checks that the
 * trimmed keyword is not blank, hides history, saves the keyword, then requests results and turns
 * each non-empty result group into a tab. historyVisible switches the screen between history and
 * results, and the back and clear-input commands set it back to true. The view learns about
 * changes through three toggle events whose values only flip.
 */
package com.galdara.zsd.ui.search.lifesearch;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.entity.LifeSearchTabEntity;
import com.galdara.zsd.model.LifeSearchModel;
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
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class LifeSearchViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Created lazily by getGson and shared by the code that saves history and the code that loads
     * it.
     */
    private com.google.gson.Gson gson;//Gson实例

    //历史是否展示
    public ObservableField<Boolean> historyVisible = new ObservableField<>(true);
    //是否没有结果
    public ObservableField<Boolean> noResult = new ObservableField<>(false);
    //关键字
    public ObservableField<String> keyword = new ObservableField<>();
    //搜索结果数量
    public ObservableField<Integer> resultCount = new ObservableField<>(0);

    //搜索历史列表
    public ObservableArrayList<String> historyList = new ObservableArrayList<>();
    //搜索Tab
    public List<LifeSearchTabEntity> tabs = new ArrayList<>();
    //通知view
    public SearchToggles toggles = new SearchToggles();

    public LifeSearchViewModel(Application application, SmartCityApiService model) {
        super(application, model);
    }

    /**
     * Builds the Gson instance on the first call and returns that same instance afterwards.
     */
    private com.google.gson.Gson getGson() {
        if (gson == null) {
            gson = new com.google.gson.Gson();
        }
        return gson;
    }

    /**
     * Each event carries no meaning in its value, only in the fact that it fired. Each set flips
     * the previous value, and the first set uses true when no value exists yet.
     */
    public static class SearchToggles {
        public MutableLiveEvent<Boolean> historyToggle = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> searchToggle = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> resultToggle = new MutableLiveEvent<>();
    }

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //有结果时，点击返回退回到搜索历史页
            if (!historyVisible.get()) {
                // The keyword is emptied as the screen returns to history, so a second back press,
                // with history now visible, finishes the page.
                keyword.set("");
                historyVisible.set(true);
            } else {
                //退出该页面
                finish();
            }
        }
    });

    /**
     * 清空历史
     */
    public BindingCommand clearHistoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearHistory();
        }
    });

    /**
     * 搜索
     */
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            search();
        }
    });


    /**
     * 清空输入框
     */
    public BindingCommand clearInputCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shows history directly instead of relying on the text watcher to notice the empty
            // keyword.
            keyword.set("");
            historyVisible.set(true);
        }
    });

    /**
     * 输入框变化监听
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
            // Reacts only when the keyword becomes empty or whitespace-only, by switching back to
            // history; typing real text neither searches nor hides history.
            if (TextUtils.isEmpty(keyword.get()) || TextUtils.isEmpty(keyword.get().trim())) {
                historyVisible.set(true);
            }
        }
    };


    /**
     * 清除历史记录
     */
    public void clearHistory() {
        // Empties the list and stores the empty list as "[]". A later getHistory then parses "[]"
        // and finds nothing, and historyToggle tells the view to redraw.
        historyList.clear();
        String saveJson = getGson().toJson(historyList);
        SpUtils.getInstance().put("SP_LIFE_SEARCH_HISTORY", saveJson);
        toggles.historyToggle.setValue(toggles.historyToggle.getValue() == null ? true : !toggles.historyToggle.getValue().booleanValue());
    }

    /**
     * 获取历史记录
     */
    public void getHistory() {
        // Replaces the in-memory list with the stored one; when nothing is stored, the string is
        // empty and the list stays empty.
        historyList.clear();
        String getJson = SpUtils.getInstance().getString("SP_LIFE_SEARCH_HISTORY");
        if (!TextUtils.isEmpty(getJson)) {
            // A TypeToken keeps the full List<String> type, which erasure would otherwise lose, so
            // Gson can parse the stored array into strings.
            Type collectionType = new TypeToken<List<String>>() {
            }.getType();
            List<String> getList = getGson().fromJson(getJson, collectionType);
            historyList.addAll(getList);
        }
    }

    /**
     * 点击历史标签
     */
    public void historyTagClick(int index) {
        // Out-of-range indexes and empty entries are ignored. A valid tag runs a full search, but
        // because saveHistory skips keywords already present, the tag keeps its place in the list.
        if (index >= 0 && historyList.size() > index && !TextUtils.isEmpty(historyList.get(index))) {
            keyword.set(historyList.get(index));
            search();
        }
    }

    /**
     * 保存历史记录
     */
    public void saveHistory() {
        // Expects a non-null keyword, which search guarantees before it calls this. A keyword that
        // matches an entry after trimming is skipped: the list is not reordered, nothing is
        // written, and no event fires. A new keyword goes to the front. With 30 entries, adding
        // "tea" makes 31, and the entry at index 30, the oldest, is removed.
        if (!historyList.contains(keyword.get().trim())) {
            historyList.add(0, keyword.get().trim());
            //最大保存30条历史
            if (historyList.size() > 30) {
                historyList.remove(historyList.size() - 1);
            }
            String saveJson = getGson().toJson(historyList);
            SpUtils.getInstance().put("SP_LIFE_SEARCH_HISTORY", saveJson);
            toggles.historyToggle.setValue(toggles.historyToggle.getValue() == null ? true : !toggles.historyToggle.getValue().booleanValue());
        }
    }

    /**
     * 点击搜索
     */
    public void search() {
        // searchToggle fires before the blank check, so the view is notified even when no request
        // follows.
        toggles.searchToggle.setValue(toggles.searchToggle.getValue() == null ? true : !toggles.searchToggle.getValue().booleanValue());
        // A blank keyword only returns to history, with no request and nothing saved.
        if (TextUtils.isEmpty(keyword.get()) || TextUtils.isEmpty(keyword.get().trim())) {
            historyVisible.set(true);
            return;
        }
        historyVisible.set(false);
        // History is saved before the request, so the keyword is kept even if the request fails.
        saveHistory();
        getSearchResult();
    }

    /**
     * 跳转webview
     *
     * @param url   链接
     * @param title 标题
     */
    public void startH5(String url, String title) {
        // WebviewActivity receives the link and title under the Bundle keys "url" and "title".
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        startActivity(WebviewActivity.class, bundle);
    }

    /**
     * Sends the keyword untrimmed, and always asks for page 1 with 20 results per page; no later
     * pages are requested here.
     */
    public void getSearchResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword.get());
        map.put("page", 1);
        map.put("pageSize", 20);
        // The dialog is shown on subscribe and dismissed in the success, error and completion
        // callbacks alike.
        addSubscribe(model.getLifeSearch(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LifeSearchModel>>() {
                               @Override
                               public void accept(BaseResponse<LifeSearchModel> response) throws Exception {
                                   dismissDialog();
                                   //BaseResponse里封装了code等公共字段，判别请求数据成功，则回调数据
                                   if (response.getCode() == 0) {
                                       // Old tabs are cleared only when the code is 0; a failed
                                       // response leaves the previous tabs in place.
                                       tabs.clear();
                                       int totalCount = 0;
                                       if (response.getData() != null) {
                                           //服务结果
                                           if (response.getData().getServiceSearchVO() != null && response.getData().getServiceSearchVO().getServices() != null && response.getData().getServiceSearchVO().getServices().size() > 0) {
                                               // Groups become tabs in a fixed order: services "1",
                                               // lives "2", merchants "3", merchandise "4", and
                                               // only a non-empty group gets a tab. For example, 3
                                               // services, no lives, 2 merchants and 5 goods give
                                               // tabs "1", "3" and "4". They are named 服务(3), 店铺(2)
                                               // and 商品(5), and the total is 10.
                                               LifeSearchTabEntity tab = new LifeSearchTabEntity();
                                               tab.setType("1");
                                               tab.setName("服务(" + response.getData().getServiceSearchVO().getServices().size() + ")");
                                               tab.setData(response.getData().getServiceSearchVO().getServices());
                                               tabs.add(tab);
                                               totalCount += response.getData().getServiceSearchVO().getServices().size();
                                           }
                                           // 直播结果
                                           if (response.getData().getLiveSearchVO() != null && response.getData().getLiveSearchVO().getLives() != null && response.getData().getLiveSearchVO().getLives().size() > 0) {
                                               LifeSearchTabEntity tab = new LifeSearchTabEntity();
                                               tab.setType("2");
                                               tab.setName("直播(" + response.getData().getLiveSearchVO().getLives().size() + ")");
                                               tab.setData(response.getData().getLiveSearchVO().getLives());
                                               tabs.add(tab);
                                               totalCount += response.getData().getLiveSearchVO().getLives().size();
                                           }
                                           if (response.getData().getMerchantSearchVO() != null && response.getData().getMerchantSearchVO().getMerchants() != null && response.getData().getMerchantSearchVO().getMerchants().size() > 0) {
                                               LifeSearchTabEntity tab = new LifeSearchTabEntity();
                                               tab.setType("3");
                                               tab.setName("店铺(" + response.getData().getMerchantSearchVO().getMerchants().size() + ")");
                                               tab.setData(response.getData().getMerchantSearchVO().getMerchants());
                                               tabs.add(tab);
                                               totalCount += response.getData().getMerchantSearchVO().getMerchants().size();
                                           }
                                           if (response.getData().getSearchMerchandiseVO() != null && response.getData().getSearchMerchandiseVO().getMerchandises() != null && response.getData().getSearchMerchandiseVO().getMerchandises().size() > 0) {
                                               LifeSearchTabEntity tab = new LifeSearchTabEntity();
                                               tab.setType("4");
                                               tab.setName("商品(" + response.getData().getSearchMerchandiseVO().getMerchandises().size() + ")");
                                               tab.setData(response.getData().getSearchMerchandiseVO().getMerchandises());
                                               tabs.add(tab);
                                               totalCount += response.getData().getSearchMerchandiseVO().getMerchandises().size();
                                           }
                                           // The total is the sum of the sizes of the groups that
                                           // became tabs.
                                           resultCount.set(totalCount);
                                       }

                                       // noResult follows the result count, so the view shows the
                                       // empty state when the count is 0.
                                       if (resultCount.get() == 0) {
                                           //没有数据
                                           noResult.set(true);
                                       } else {
                                           noResult.set(false);
                                       }
                                       // Fires only after the tabs and counts are final, so the
                                       // view reads complete data when it reacts.
                                       toggles.resultToggle.setValue(toggles.resultToggle.getValue() == null ? true : !toggles.resultToggle.getValue().booleanValue());
                                   } else {
                                       // A non-zero code goes to ErrorHandler; no result event
                                       // fires, and the dialog has already been dismissed above.
                                       ErrorHandler.responseFail(response, true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   // Only a ResponseThrowable shows its message as a toast; any
                                   // other error just dismisses the dialog.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }));
    }
}
