/*
 * Backs a government-service search screen: it loads search-home parameters when constructed,
 * keeps a stored list of past keywords, runs a keyword search and splits the response into five
 * sections (services, approvals, one-thing items, policies, news) that data binding renders.
 * search() is the hub. It fires the searchTriggered event, and for a non-blank keyword it hides
 * the home view, records the keyword in history and calls getSearchResult(). Each section keeps
 * the full server list privately and exposes a bound list holding a title row plus at most five
 * items; its showAll command rebuilds the bound list from the stored full list. One-off signals to
 * the view go through SearchUiState, and the H5 popup commands open a web page built from
 * urlPrefix and webTitle.
 */
package com.galdara.zsd.ui.search.govsearch;

import android.app.Application;
import android.os.Bundle;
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
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.model.SearchIndexModel;
import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.ErrorHandler;
import unnamed.InfoItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.NewsItem;
import unnamed.OneThingItem;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Action;

/**
 * The model field used for both network calls is inherited from BaseViewModel, typed here as
 * SmartCityApiService; addSubscribe, showDialog, dismissDialog, finish and startActivity also come
 * from that base class.
 */
public class GovSearchViewModel extends BaseViewModel<SmartCityApiService> {
    //UI事件
    public SearchUiState uiState;

    /**
     * True while the home view (history and index) is shown. search() sets it false only for a
     * non-blank keyword; the back command, the clear-keyword command, a blank input and a blank
     * search set it back to true.
     */
    public ObservableField<Boolean> showSearchHome = new ObservableField<>(true);      //显示搜索首页
    /**
     * Written only after a successful result with data: true when all five bound lists ended up
     * empty.
     */
    public ObservableField<Boolean> noResult = new ObservableField<>(false);    //当前无结果
    /**
     * Each of the five HasMore flags is true only when its section received more than five items;
     * the matching showAll command sets it back to false once it has expanded the section.
     */
    public ObservableField<Boolean> serviceHasMore = new ObservableField<>(false);    //是否显示便民服务更多
    public ObservableField<Boolean> approveHasMore = new ObservableField<>(false);    //是否显示政务办件更多
    public ObservableField<Boolean> oneThingsHasMore = new ObservableField<>(false);    //是否显示一件事一次办更多
    public ObservableField<Boolean> policyHasMore = new ObservableField<>(false);    //是否显示政策解读更多
    public ObservableField<Boolean> newsHasMore = new ObservableField<>(false);    //是否显示新闻更多

    /**
     * Bound to the input field and may be null, so search() and the watcher check it before
     * trimming.
     */
    public ObservableField<String> keyword = new ObservableField<>();   //当前搜索关键词
    /**
     * Newest-first keyword history, capped at 30 entries by saveHistory and stored as a JSON array
     * of strings under the key SP_SEARCH_HISTORY.
     */
    public ObservableArrayList<String> searchHistory = new ObservableArrayList<>();

    /**
     * Set from a successful index response; stays null until one arrives, and indexLoaded fires
     * only when it is non-null.
     */
    public SearchIndexModel searchIndex;    //搜索首页参数

    /**
     * Visibility of the H5 popup; each popup command sets it false, the two open commands just
     * before starting the web page.
     */
    public ObservableField<Boolean> showH5Popup = new ObservableField<>(false);
    /**
     * Read when an open command fires and passed on as the web page title.
     */
    public String webTitle;
    /**
     * Base of the popup URLs; the two open commands append "1" or "2" to it.
     */
    public String urlPrefix;

    /**
     * Created on first use by getGson() and reused for every history read and write.
     */
    private Gson gson;

    /**
     * Full server lists per section, kept apart from the bound lists so the showAll commands can
     * rebuild with every item after the first pass showed only five.
     */
    private List<ServiceItemModel> serviceItems = new ArrayList<>();  //便民服务
    private List<SearchResultModel.ApproveInfoListBean> approveItems = new ArrayList<>(); //政务办件
    private List<SearchResultModel.OneThingsListBean> oneThingsItems = new ArrayList<>(); //一件事一次办
    private List<PolicyModel> policyItems = new ArrayList<>();   //政策解读
    private List<PolicyModel> newsItems = new ArrayList<>();   //新闻
    /**
     * Holds getNewsTotal() from the last successful result. It starts at -1, so no showAll command
     * adds an end row before a result has set a positive value.
     */
    private int totalCount = -1;

    //条目列表
    public ObservableList<GovSearchItemViewModel> serviceItemList = new ObservableArrayList<>();
    /**
     * Service rows use GovSearchItemViewModel, while the other sections use InfoItem, OneThingItem
     * and NewsItem; policy and news rows share one layout.
     */
    public ItemBinding<GovSearchItemViewModel> serviceItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_gov_search_live);

    public ObservableList<InfoItem> approveItemList = new ObservableArrayList<>();
    public ItemBinding<InfoItem> approveItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_gov_search_info);

    public ObservableList<OneThingItem> oneThingsItemList = new ObservableArrayList<>();
    public ItemBinding<OneThingItem> oneThingsItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_gov_search_onething);

    public ObservableList<NewsItem> policyItemList = new ObservableArrayList<>();
    public ItemBinding<NewsItem> policyItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_gov_search_policy);

    public ObservableList<NewsItem> newsItemList = new ObservableArrayList<>();
    public ItemBinding<NewsItem> newsItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_gov_search_policy);

    //UI Class
    public static class SearchUiState {
        /**
         * Boolean events here carry no meaning in their value: each sender flips the previous
         * value, so observers should react to the emission itself.
         */
        public MutableLiveEvent<Boolean> historyChanged = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> indexLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> searchTriggered = new MutableLiveEvent<>();
        public MutableLiveEvent<GovSearchTabItemViewModel> tabSelection = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> resultLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<ServiceItemModel.ParamsBean> paramsValue = new MutableLiveEvent<>();
    }

    /**
     * uiState is created before getSearchIndex() runs, because that request's success handler
     * writes to uiState.indexLoaded.
     */
    public GovSearchViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        uiState = new SearchUiState();
        getSearchIndex();
    }

    /**
     * Lazily builds one Gson instance and returns the same one on later calls.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }

        return gson;
    }

    //清空搜索历史
    public void clearHistory() {
        // Empties the in-memory list, then stores it as the JSON "[]", so a later getHistory
        // parses an empty list instead of finding nothing.
        searchHistory.clear();
        String json = getGson().toJson(searchHistory);
        SpUtils.getInstance().put("SP_SEARCH_HISTORY", json);
        // Flips the event value: a null or false value becomes true and true becomes false, so
        // each call posts a value different from the one before.
        uiState.historyChanged.setValue(!(uiState.historyChanged.getValue() != null && uiState.historyChanged.getValue()));
    }

    //搜索历史tag点击
    public void historyTagClick(int index) {
        // Ignores indexes outside the list and blank entries. A valid tap copies the entry into
        // keyword and runs the normal search path, whose saveHistory leaves an existing entry
        // where it is.
        if (index >= 0
                && searchHistory.size() > index
                && !TextUtils.isEmpty(searchHistory.get(index))) {

            keyword.set(searchHistory.get(index));
            search();
        }
    }

    //获取搜索历史
    public void getHistory() {
        // Replaces the in-memory history with the stored copy. On a fresh instance this has to run
        // before saveHistory or clearHistory, since those write the whole in-memory list and would
        // replace what was stored.
        searchHistory.clear();
        String sp = SpUtils.getInstance().getString("SP_SEARCH_HISTORY");
        if (!TextUtils.isEmpty(sp)) {
            // The anonymous TypeToken subclass keeps the generic List<String> type for Gson at
            // runtime.
            Type type = new TypeToken<List<String>>() {}.getType();
            List<String> searchList = getGson().fromJson(sp, type);
            searchHistory.addAll(searchList);
        }
    }

    //get搜索首页参数接口
    public void getSearchIndex() {
        // The index request sends an empty parameter map.
        Map<String, Object> map = new HashMap();

        // The scheduler transformer and the exception transformer are applied in that order before
        // subscribing, and addSubscribe registers the subscription with the base class.
        addSubscribe(model.getSearchIndex(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//Error统一处理
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<SearchIndexModel>>() {
                    @Override
                    public void accept(BaseResponse<SearchIndexModel> searchIndexModelBaseResponse) throws Exception {
                        // Only code 0 counts as success; any other code is passed to
                        // ErrorHandler.responseFail with true as its second argument.
                        if (searchIndexModelBaseResponse.getCode() == 0) {
                            searchIndex = searchIndexModelBaseResponse.getData();
                            if (searchIndex != null) {
                                uiState.indexLoaded.setValue(!(uiState.indexLoaded.getValue() != null && uiState.indexLoaded.getValue()));
                            }
                        } else {
                            ErrorHandler.responseFail(searchIndexModelBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable shows its message as a toast and goes to
                        // ErrorHandler; other throwables produce no feedback here.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Requires a non-null keyword because it is trimmed without a check; search() makes sure of
     * this before calling.
     */
    public void getSearchResult() {
        Map<String, Object> map = new HashMap();
        map.put("approveName", keyword.get().trim());
        // The area code is always AppConstants.defaultCode, whatever the keyword.
        map.put("areaCode", AppConstants.defaultCode);

        addSubscribe(model.getSearchResult(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//Error统一处理
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    // The progress dialog opens on subscribe and is dismissed in the success,
                    // error and completion callbacks, so every way the request ends closes it.
                    showDialog();
                })
                .subscribe(new Consumer<BaseResponse<SearchResultModel>>() {
                    @Override
                    public void accept(BaseResponse<SearchResultModel> searchResultBaseResponse) throws Exception {
                        dismissDialog();
                        // With code 0 but null data nothing is cleared, the previous results and
                        // flags stay, and resultLoaded does not fire.
                        if (searchResultBaseResponse.getCode() == 0) {
                            if (searchResultBaseResponse.getData() != null) {
                                // All ten lists are cleared before refilling, so results from one
                                // search never mix with those of the previous one.
                                serviceItemList.clear();
                                serviceItems.clear();
                                approveItemList.clear();
                                approveItems.clear();
                                oneThingsItemList.clear();
                                oneThingsItems.clear();
                                policyItemList.clear();
                                policyItems.clear();
                                newsItemList.clear();
                                newsItems.clear();
                                // The news total is the single count that every showAll command
                                // later compares with its own section's stored size.
                                totalCount = searchResultBaseResponse.getData().getNewsTotal();

                                // All five sections follow one pattern: store the full list, add a
                                // title row built from a blank model carrying only the section
                                // name, then add up to five items and set the more flag. Example:
                                // 8 services give a title plus rows for items 0 to 4 and
                                // serviceHasMore true; 3 services give a title plus 3 rows and the
                                // flag false.
                                if (searchResultBaseResponse.getData().getServicesList() != null
                                        && searchResultBaseResponse.getData().getServicesList().size() > 0) {
                                    serviceItems.addAll(searchResultBaseResponse.getData().getServicesList());

                                    ServiceItemModel serviceItemModel = new ServiceItemModel();
                                    serviceItemModel.setName("便民服务");
                                    GovSearchItemViewModel serviceTitleItem = new GovSearchItemViewModel(GovSearchViewModel.this, serviceItemModel);
                                    // The service title row is marked through selected, while the
                                    // other item types use isTitle.
                                    serviceTitleItem.selected.set(true);
                                    serviceItemList.add(serviceTitleItem);

                                    if (serviceItems.size() > 5) {
                                        serviceHasMore.set(true);
                                        for (int i = 0; i < 5; i++) {
                                            GovSearchItemViewModel item = new GovSearchItemViewModel(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getServicesList().get(i));
                                            serviceItemList.add(item);
                                        }

                                    } else {
                                        serviceHasMore.set(false);
                                        for (int i = 0; i < searchResultBaseResponse.getData().getServicesList().size(); i++) {
                                            GovSearchItemViewModel item = new GovSearchItemViewModel(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getServicesList().get(i));
                                            serviceItemList.add(item);
                                        }
                                    }
                                }else{
                                    // A null or empty list leaves this bound list empty and hides
                                    // its more button.
                                    serviceHasMore.set(false);
                                }

                                // Approval section, same pattern, titled with an approval bean
                                // whose only field set is the approve name.
                                if (searchResultBaseResponse.getData().getApproveInfoList() != null
                                        && searchResultBaseResponse.getData().getApproveInfoList().size() > 0) {
                                    approveItems.addAll(searchResultBaseResponse.getData().getApproveInfoList());

                                    SearchResultModel.ApproveInfoListBean approveItemModel = new SearchResultModel.ApproveInfoListBean();
                                    approveItemModel.setApproveName("政务办件");
                                    InfoItem approveTitleItem = new InfoItem(GovSearchViewModel.this, approveItemModel);
                                    approveTitleItem.isTitle.set(true);
                                    approveItemList.add(approveTitleItem);

                                    if (approveItems.size() > 5) {
                                        approveHasMore.set(true);
                                        for (int i = 0; i < 5; i++) {
                                            InfoItem item = new InfoItem(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getApproveInfoList().get(i));
                                            approveItemList.add(item);
                                        }

                                    } else {
                                        approveHasMore.set(false);
                                        for (int i = 0; i < searchResultBaseResponse.getData().getApproveInfoList().size(); i++) {
                                            InfoItem item = new InfoItem(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getApproveInfoList().get(i));
                                            approveItemList.add(item);
                                        }
                                    }
                                }else{
                                    approveHasMore.set(false);
                                }

                                // One-thing section, same pattern, with the title text set through
                                // setOtname.
                                if (searchResultBaseResponse.getData().getOneThingsList() != null
                                        && searchResultBaseResponse.getData().getOneThingsList().size() > 0) {
                                    oneThingsItems.addAll(searchResultBaseResponse.getData().getOneThingsList());

                                    SearchResultModel.OneThingsListBean oneThingsItemModel = new SearchResultModel.OneThingsListBean();
                                    oneThingsItemModel.setOtname("一件事一次办");
                                    OneThingItem oneThingsTitleItem = new OneThingItem(GovSearchViewModel.this, oneThingsItemModel);
                                    oneThingsTitleItem.isTitle.set(true);
                                    oneThingsItemList.add(oneThingsTitleItem);

                                    if (oneThingsItems.size() > 5) {
                                        oneThingsHasMore.set(true);
                                        for (int i = 0; i < 5; i++) {
                                            OneThingItem item = new OneThingItem(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getOneThingsList().get(i));
                                            oneThingsItemList.add(item);
                                        }

                                    } else {
                                        oneThingsHasMore.set(false);
                                        for (int i = 0; i < searchResultBaseResponse.getData().getOneThingsList().size(); i++) {
                                            OneThingItem item = new OneThingItem(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getOneThingsList().get(i));
                                            oneThingsItemList.add(item);
                                        }
                                    }
                                }else{
                                    oneThingsHasMore.set(false);
                                }

                                // Policy section, same pattern, using PolicyModel titles wrapped
                                // in NewsItem rows.
                                if (searchResultBaseResponse.getData().getPolicyList() != null
                                        && searchResultBaseResponse.getData().getPolicyList().size() > 0) {
                                    policyItems.addAll(searchResultBaseResponse.getData().getPolicyList());

                                    PolicyModel policyItemModel = new PolicyModel();
                                    policyItemModel.setTitle("政策解读");
                                    NewsItem policyTitleItem = new NewsItem(GovSearchViewModel.this, policyItemModel);
                                    policyTitleItem.isTitle.set(true);
                                    policyItemList.add(policyTitleItem);

                                    if (policyItems.size() > 5) {
                                        policyHasMore.set(true);
                                        for (int i = 0; i < 5; i++) {
                                            NewsItem item = new NewsItem(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getPolicyList().get(i));
                                            policyItemList.add(item);
                                        }

                                    } else {
                                        policyHasMore.set(false);
                                        for (int i = 0; i < searchResultBaseResponse.getData().getPolicyList().size(); i++) {
                                            NewsItem item = new NewsItem(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getPolicyList().get(i));
                                            policyItemList.add(item);
                                        }
                                    }
                                }else{
                                    policyHasMore.set(false);
                                }

                                // News section, same pattern and row type as policies, with its
                                // own title text.
                                if (searchResultBaseResponse.getData().getNewsList() != null
                                        && searchResultBaseResponse.getData().getNewsList().size() > 0) {
                                    newsItems.addAll(searchResultBaseResponse.getData().getNewsList());

                                    PolicyModel newsItemModel = new PolicyModel();
                                    newsItemModel.setTitle("株洲新闻");
                                    NewsItem newsTitleItem = new NewsItem(GovSearchViewModel.this, newsItemModel);
                                    newsTitleItem.isTitle.set(true);
                                    newsItemList.add(newsTitleItem);

                                    if (newsItems.size() > 5) {
                                        newsHasMore.set(true);
                                        for (int i = 0; i < 5; i++) {
                                            NewsItem item = new NewsItem(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getNewsList().get(i));
                                            newsItemList.add(item);
                                        }

                                    } else {
                                        newsHasMore.set(false);
                                        for (int i = 0; i < searchResultBaseResponse.getData().getNewsList().size(); i++) {
                                            NewsItem item = new NewsItem(GovSearchViewModel.this,
                                                    searchResultBaseResponse.getData().getNewsList().get(i));
                                            newsItemList.add(item);
                                        }
                                    }
                                }else{
                                    newsHasMore.set(false);
                                }


                                // Every non-empty section adds at least a title row, so this is
                                // true only when all five lists came back null or empty.
                                if(serviceItemList.size()==0
                                        && approveItemList.size()==0
                                        && oneThingsItemList.size()==0
                                        && policyItemList.size()==0
                                        && newsItemList.size()==0){
                                    noResult.set(true);
                                }else{
                                    noResult.set(false);
                                }

                                // Flipped so the view is told of each completed load, even if two
                                // loads happen in a row.
                                uiState.resultLoaded.setValue(!(uiState.resultLoaded.getValue() != null && uiState.resultLoaded.getValue()));
                            }
                        } else {
                            ErrorHandler.responseFail(searchResultBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Closes the dialog on failure before the error handling runs.
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion also closes the dialog.
                        dismissDialog();
                    }
                }));
    }

    //添加搜索历史
    public void saveHistory() {
        // Duplicates are found by trimmed text and are neither added again nor moved. Only a new
        // keyword is inserted at index 0.
        if (!searchHistory.contains(keyword.get().trim())) {
            searchHistory.add(0, keyword.get().trim());
            // Example: 30 stored entries plus a new one make 31, and removing index 30 drops the
            // oldest, back to 30.
            if (searchHistory.size() > 30) {   //最多保存30条搜索历史
                searchHistory.remove(searchHistory.size() - 1);
            }

            // Saved and signalled only when the list actually changed.
            String json = getGson().toJson(searchHistory);
            SpUtils.getInstance().put("SP_SEARCH_HISTORY", json);
            uiState.historyChanged.setValue(!(uiState.historyChanged.getValue() != null && uiState.historyChanged.getValue()));
        }
    }

    /**
     * =====================================================================
     * === 视图事件 ===
     * =====================================================================
     */

    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // From the results view, back clears the keyword and returns to the home view; from
            // the home view it closes the screen.
            if(!showSearchHome.get()) {
                keyword.set("");
                showSearchHome.set(true);
            }else{
                finish();
            }
        }
    });

    /**
     * 搜索历史清除的点击事件
     */
    public BindingCommand clearHistoryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            clearHistory();
        }
    });

    /**
     * 搜索按钮的点击事件
     */
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            search();
        }
    });

    /***执行搜索***/
    public void search() {
        // Fires before the keyword check, so the view hears of every search attempt, blank ones
        // included.
        uiState.searchTriggered.setValue(!(uiState.searchTriggered.getValue() != null && uiState.searchTriggered.getValue()));

        // Null, empty and whitespace-only keywords all lead back to the home view with no request.
        if (!TextUtils.isEmpty(keyword.get()) && !TextUtils.isEmpty(keyword.get().trim())) {
            // Order: hide the home view, record the keyword, then request results using the same
            // untrimmed keyword, which getSearchResult trims.
            showSearchHome.set(false);

            //保存搜索历史
            saveHistory();
            //搜索结果
            getSearchResult();
        } else {
            showSearchHome.set(true);
        }
    }

    /**关键词输入框监听**/
    public TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads keyword rather than the editable, and only turns the home view on when the
            // input goes blank; hiding it is left to search().
            if (TextUtils.isEmpty(keyword.get()) || TextUtils.isEmpty(keyword.get().trim())) {
                showSearchHome.set(true);
            }
        }
    };

    /**
     * 关键词输入框的清除按钮点击事件
     */
    public BindingCommand clearKeywordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Emptying keyword together with showing the home view puts the screen in the same
            // state as back from the results view.
            keyword.set("");
            showSearchHome.set(true);
        }
    });

    /**
     * 查看全部便民服务点击事件
     */
    public BindingCommand showAllServicesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Hides the more button and rebuilds the bound list from the stored full list, title
            // row first, so the rows beyond the fifth appear.
            serviceHasMore.set(false);
            serviceItemList.clear();

            ServiceItemModel serviceItemModel = new ServiceItemModel();
            serviceItemModel.setName("便民服务");
            GovSearchItemViewModel serviceTitleItem = new GovSearchItemViewModel(GovSearchViewModel.this, serviceItemModel);
            serviceTitleItem.selected.set(true);
            serviceItemList.add(serviceTitleItem);

            for (int i = 0; i < serviceItems.size(); i++) {
                GovSearchItemViewModel item = new GovSearchItemViewModel(GovSearchViewModel.this, serviceItems.get(i));
                serviceItemList.add(item);
            }

            // Adds an end row built with a null model and visible set, only when totalCount is
            // positive and equals the stored size. Example: totalCount 12 with 12 stored services
            // adds it; 12 against 8 does not.
            if (totalCount>0 && serviceItems.size() == totalCount) {
                GovSearchItemViewModel item = new GovSearchItemViewModel(GovSearchViewModel.this, null);
                item.visible.set(true);
                serviceItemList.add(item);
            }
        }
    });

    /**
     * 查看全部政务办件点击事件
     */
    public BindingCommand showAllApprovesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same expansion for approvals; its end row is marked with isLast instead of visible.
            approveHasMore.set(false);
            approveItemList.clear();

            SearchResultModel.ApproveInfoListBean approveItemModel = new SearchResultModel.ApproveInfoListBean();
            approveItemModel.setApproveName("政务办件");
            InfoItem approveTitleItem = new InfoItem(GovSearchViewModel.this, approveItemModel);
            approveTitleItem.isTitle.set(true);
            approveItemList.add(approveTitleItem);

            for (int i = 0; i < approveItems.size(); i++) {
                InfoItem item = new InfoItem(GovSearchViewModel.this, approveItems.get(i));
                approveItemList.add(item);
            }

            // End-row rule as for services: a positive totalCount equal to the stored approval
            // count.
            if (totalCount>0 && approveItems.size() == totalCount) {
                InfoItem item = new InfoItem(GovSearchViewModel.this, null);
                item.isLast.set(true);
                approveItemList.add(item);
            }
        }
    });

    /**
     * 查看一件事一次办点击事件
     */
    public BindingCommand showAllOneThingsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same expansion for one-thing items, with an isLast end row under the same count
            // rule.
            oneThingsHasMore.set(false);
            oneThingsItemList.clear();

            SearchResultModel.OneThingsListBean oneThingsItemModel = new SearchResultModel.OneThingsListBean();
            oneThingsItemModel.setOtname("一件事一次办");
            OneThingItem oneThingsTitleItem = new OneThingItem(GovSearchViewModel.this, oneThingsItemModel);
            oneThingsTitleItem.isTitle.set(true);
            oneThingsItemList.add(oneThingsTitleItem);

            for (int i = 0; i < oneThingsItems.size(); i++) {
                OneThingItem item = new OneThingItem(GovSearchViewModel.this, oneThingsItems.get(i));
                oneThingsItemList.add(item);
            }

            if (totalCount>0 && oneThingsItems.size() == totalCount) {
                OneThingItem item = new OneThingItem(GovSearchViewModel.this, null);
                item.isLast.set(true);
                oneThingsItemList.add(item);
            }
        }
    });

    /**
     * 查看政策解读点击事件
     */
    public BindingCommand showAllPoliciesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same expansion for policies; policy and news rows are both NewsItem, built from
            // PolicyModel.
            policyHasMore.set(false);
            policyItemList.clear();

            PolicyModel policyItemModel = new PolicyModel();
            policyItemModel.setTitle("政策解读");
            NewsItem policyTitleItem = new NewsItem(GovSearchViewModel.this, policyItemModel);
            policyTitleItem.isTitle.set(true);
            policyItemList.add(policyTitleItem);

            for (int i = 0; i < policyItems.size(); i++) {
                NewsItem item = new NewsItem(GovSearchViewModel.this, policyItems.get(i));
                policyItemList.add(item);
            }

            if (totalCount>0 && policyItems.size() == totalCount) {
                NewsItem item = new NewsItem(GovSearchViewModel.this, null);
                item.isLast.set(true);
                policyItemList.add(item);
            }
        }
    });

    /**
     * 株洲新闻点击事件
     */
    public BindingCommand showAllNewsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same expansion for news, the section whose total fills totalCount.
            newsHasMore.set(false);
            newsItemList.clear();

            PolicyModel newsItemModel = new PolicyModel();
            newsItemModel.setTitle("株洲新闻");
            NewsItem newsTitleItem = new NewsItem(GovSearchViewModel.this, newsItemModel);
            newsTitleItem.isTitle.set(true);
            newsItemList.add(newsTitleItem);

            for (int i = 0; i < newsItems.size(); i++) {
                NewsItem item = new NewsItem(GovSearchViewModel.this, newsItems.get(i));
                newsItemList.add(item);
            }

            if (totalCount>0 && newsItems.size() == totalCount) {
                NewsItem item = new NewsItem(GovSearchViewModel.this, null);
                item.isLast.set(true);
                newsItemList.add(item);
            }
        }
    });

    public BindingCommand openUrlPrefix1Command = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showH5Popup.set(false);
            // Appends "1" to the prefix: with urlPrefix "p" the page loaded is "p1".
            startH5(urlPrefix + "1", webTitle);
        }
    });

    public BindingCommand openUrlPrefix2Command = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showH5Popup.set(false);
            // Appends "2" to the prefix instead; the popup closes the same way.
            startH5(urlPrefix + "2", webTitle);
        }
    });

    public BindingCommand closeH5PopupCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only hides the popup; no page is opened.
            showH5Popup.set(false);
        }
    });

    /**
     * Packs the url and title under the keys "url" and "title" and starts WebviewActivity with
     * them through the base class.
     */
    public void startH5(String url, String title){
        Bundle bundle = new Bundle();
        //需要加载的url地址
        bundle.putString("url", url);
        bundle.putString("title", title);
        startActivity(WebviewActivity.class, bundle);
    }
}
