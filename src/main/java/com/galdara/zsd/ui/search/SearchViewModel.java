/*
 * Drives the search screen: the hot-search page with its index data, the saved search history, and
 * two result lists of approval items and one-thing items. The constructor loads the search index.
 * search() checks the text, saves it to history as JSON through SpUtils under "SP_SEARCH_HISTORY",
 * and requests results. The results become ApproveItemViewModel and OneThingItemViewModel rows,
 * each list led by a header row. Changes that are not plain bindings are signalled through UiState
 * events. Item rows write h5Url, h5Title and showApproveLink here to open a two-link chooser,
 * whose commands complete the address.
 */
package com.galdara.zsd.ui.search;

import unnamed.RxUtils;
import unnamed.SpUtils;
import unnamed.MutableLiveEvent;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.CityConstants;
import com.galdara.zsd.model.SearchIndexModel;
import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.ToastUtils;
import unnamed.ErrorHandler;

public class SearchViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * True shows the hot-search page and false shows results. It goes back to true whenever the
     * text is cleared or found empty.
     */
    public ObservableField<Boolean> showHotSearch = new ObservableField<>(true);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    /**
     * True when more than five approval results arrived and only the first five are listed;
     * relatedCommand then expands the list to all of them.
     */
    public ObservableField<Boolean> showMore = new ObservableField<>(false);
    public ObservableField<String> searchText = new ObservableField<>();
    public ObservableArrayList<String> searchHistory = new ObservableArrayList<>();

    /**
     * Stays null until getSearchIndex receives a success response with a non-null body.
     */
    public SearchIndexModel searchIndex;

    //跳链接相关的
    public ObservableField<Boolean> showApproveLink = new ObservableField<>(false);
    /**
     * Address that ends at the applicant-type parameter, written by ApproveItemViewModel for
     * service type 3. openFirstCommand and openSecondCommand append 1 or 2 to it.
     */
    public String h5Url;
    public String h5Title;

    /**
     * The full approval list from the last successful search. It is kept so that relatedCommand
     * can show every entry after the visible list was cut to five.
     */
    private List<SearchResultModel.ApproveInfoListBean> approveResults = new ArrayList<>();
    public ObservableList<ApproveItemViewModel> approveItems = new ObservableArrayList<>();
    public ItemBinding<ApproveItemViewModel> approveItemBinding =
            ItemBinding.of(com.galdara.databinding.BR.viewModel, R.layout.search);
    public ObservableList<OneThingItemViewModel> oneThingItems = new ObservableArrayList<>();
    public ItemBinding<OneThingItemViewModel> oneThingItemBinding =
            ItemBinding.of(com.galdara.databinding.BR.viewModel, R.layout.search2);
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;
    private Gson gson;
    //封装一个界面发生改变的观察者
    public UiState uiState = new UiState();

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Back from the results returns to hot search by clearing the text; back from hot
            // search closes the screen.
            if (!showHotSearch.get()) {
                searchText.set("");
                showHotSearch.set(true);
            } else {
                finish();
            }
        }
    });

    public BindingCommand clearHistoryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            clearHistory();
        }
    });

    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            search();
        }
    });

    public BindingCommand clearTextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            searchText.set("");
            showHotSearch.set(true);
        }
    });

    public BindingCommand relatedCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Rebuilds the approval list in full from approveResults, with a fresh header row
            // first, and hides the more button.
            showMore.set(false);
            approveItems.clear();
            SearchResultModel.ApproveInfoListBean relatedBean = new SearchResultModel.ApproveInfoListBean();
                relatedBean.setApproveName("相关办件");
            ApproveItemViewModel relatedViewModel = new ApproveItemViewModel(SearchViewModel.this, relatedBean);
            relatedViewModel.isRelated.set(true);
            approveItems.add(relatedViewModel);
            for (int i = 0; i < approveResults.size(); i++) {
                SearchResultModel.ApproveInfoListBean data = approveResults.get(i);
                ApproveItemViewModel viewModel = new ApproveItemViewModel(SearchViewModel.this, data);
                approveItems.add(viewModel);
            }
        }
    });

    //跳链接相关的
    public BindingCommand openFirstCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Hides the chooser before opening the page for applicant type 1.
            showApproveLink.set(false);
            startH5(h5Url + "1", h5Title);
        }
    });
    public BindingCommand openSecondCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same as openFirstCommand, but for applicant type 2.
            showApproveLink.set(false);
            startH5(h5Url + "2", h5Title);
        }
    });


    /**
     * 搜索输入框的监听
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
            //文字清空的时候回到热搜页面
            if (TextUtils.isEmpty(searchText.get())) {
                showHotSearch.set(true);
            }
        }
    };

    public SearchViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        // Every new instance fetches the search index once on creation.
        getSearchIndex();
    }

    /**
     * Created lazily and reused for all history serialisation.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public void clearHistory() {
        searchHistory.clear();
        String json = getGson().toJson(searchHistory);
        SpUtils.getInstance().put("SP_SEARCH_HISTORY", json);
        // Flips the stored value, with null counted as false so the first flip gives true. Each
        // call therefore emits a different value from the last.
        uiState.historyToggle.setValue(!(uiState.historyToggle.getValue() != null && uiState.historyToggle.getValue()));
    }

    /**
     * Replaces the in-memory history with the stored JSON list. Missing or empty storage leaves
     * the list empty.
     */
    public void getHistory() {
        searchHistory.clear();
        String json = SpUtils.getInstance().getString("SP_SEARCH_HISTORY");
        if (!TextUtils.isEmpty(json)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> history = getGson().fromJson(json, listType);
            searchHistory.addAll(history);
        }
    }

    public void getSearchIndex() {
        Map<String, Object> bodyMap = new HashMap<>();
        addSubscribe(model.getSearchIndex(bodyMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(SearchViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<SearchIndexModel>>() {
                    @Override
                    public void accept(BaseResponse<SearchIndexModel> response) throws Exception {
                        // Code 0 means success. Any other code shows the server message, if there
                        // is one, and keeps the previous index.
                        if (response.getCode() != 0) {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            return;
                        }
                        searchIndex = response.getData();
                        if (searchIndex != null) {
                            // Only a non-null index triggers indexToggle.
                            uiState.indexToggle.setValue(!(uiState.indexToggle.getValue() != null && uiState.indexToggle.getValue()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are shown to the user and passed to
                        // ErrorHandler; other error types produce no message.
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

    public void getSearchResult() {
        Map<String, Object> bodyMap = new HashMap<>();
        // Sends the text as entered, without trimming. search() trims it only for the empty check
        // and for history.
        bodyMap.put("approveName", searchText.get());
        bodyMap.put("areaCode", CityConstants.cityCode);
        addSubscribe(model.getSearchResult(bodyMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(SearchViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe and is dismissed on the success, error and
                        // completion paths.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<SearchResultModel>>() {
                    @Override
                    public void accept(BaseResponse<SearchResultModel> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() != 0) {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            return;
                        }
                        // A null data body leaves the previous lists and showEmpty as they were.
                        if (response.getData() != null) {
                            // All three lists are cleared before rebuilding so that rows from an
                            // earlier search do not mix with new ones.
                            approveItems.clear();
                            approveResults.clear();
                            oneThingItems.clear();
                            if (response.getData().getApproveInfoList() != null && response.getData().getApproveInfoList().size() > 0) {
                                approveResults.addAll(response.getData().getApproveInfoList());
                                SearchResultModel.ApproveInfoListBean relatedBean = new SearchResultModel.ApproveInfoListBean();
                                relatedBean.setApproveName("相关办件");
                                ApproveItemViewModel relatedViewModel = new ApproveItemViewModel(SearchViewModel.this, relatedBean);
                                relatedViewModel.isRelated.set(true);
                                approveItems.add(relatedViewModel);
                                // Example: 8 results give the header plus the first 5 rows with
                                // showMore true. 3 results give the header plus 3 rows with
                                // showMore false.
                                if (approveResults.size() > 5) {
                                    showMore.set(true);
                                    for (int i = 0; i < 5; i++) {
                                        SearchResultModel.ApproveInfoListBean data = response.getData().getApproveInfoList().get(i);
                                        ApproveItemViewModel viewModel = new ApproveItemViewModel(SearchViewModel.this, data);
                                        approveItems.add(viewModel);
                                    }
                                } else {
                                    showMore.set(false);
                                    for (int i = 0; i < response.getData().getApproveInfoList().size(); i++) {
                                        SearchResultModel.ApproveInfoListBean data = response.getData().getApproveInfoList().get(i);
                                        ApproveItemViewModel viewModel = new ApproveItemViewModel(SearchViewModel.this, data);
                                        approveItems.add(viewModel);
                                    }
                                }
                            }

                            // The one-thing list gets its own header row followed by every item,
                            // with no five-item limit.
                            if (response.getData().getOneThingsList() != null && response.getData().getOneThingsList().size() > 0) {
                                SearchResultModel.OneThingsListBean headerBean = new SearchResultModel.OneThingsListBean();
                                headerBean.setOtname("一件事一次办");
                                OneThingItemViewModel headerViewModel = new OneThingItemViewModel(SearchViewModel.this, headerBean);
                                headerViewModel.isHeader.set(true);
                                oneThingItems.add(headerViewModel);
                                for(int i = 0;i < response.getData().getOneThingsList().size();i++){
                                    SearchResultModel.OneThingsListBean data = response.getData().getOneThingsList().get(i);
                                    OneThingItemViewModel oneThingViewModel = new OneThingItemViewModel(SearchViewModel.this, data);
                                    oneThingItems.add(oneThingViewModel);
                                }
                            }
                            // Header rows are counted, so showEmpty is true only when both server
                            // lists came back null or empty.
                            if(approveItems.size() == 0 && oneThingItems.size() == 0){
                                showEmpty.set(true);
                            } else {
                                showEmpty.set(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                })
        );
    }

    public void historyTagClick(int index) {
        // Ignores negative, out-of-range or empty entries. Otherwise it fills the search field and
        // runs a full search. Because the trimmed entry is already stored, the history order stays
        // unchanged.
        if (index >= 0) {
            if (searchHistory.size() > index) {
                if (!TextUtils.isEmpty(searchHistory.get(index))) {
                    searchText.set(searchHistory.get(index));
                    search();
                }
            }
        }
    }

    public void saveHistory() {
        // Requires searchText to be non-null, which search() checks before calling. An existing
        // entry is not moved to the front. New entries go first, and the list is capped at 30, so
        // adding a 31st entry drops the oldest.
        if (!searchHistory.contains(searchText.get().trim())) {
            searchHistory.add(0, searchText.get().trim());
            if (searchHistory.size() > 30) {
                searchHistory.remove(searchHistory.size() - 1);
            }
            String json = getGson().toJson(searchHistory);
            SpUtils.getInstance().put("SP_SEARCH_HISTORY", json);
            uiState.historyToggle.setValue(!(uiState.historyToggle.getValue() != null && uiState.historyToggle.getValue()));
        }
    }

    public void search() {
        // searchToggle fires on every call, even when the text is empty.
        uiState.searchToggle.setValue(!(uiState.searchToggle.getValue() != null && uiState.searchToggle.getValue()));
        // Null or blank text returns to hot search without saving or requesting anything.
        if (searchText.get() == null || TextUtils.isEmpty(searchText.get().trim())) {
            showHotSearch.set(true);
        } else {
            showHotSearch.set(false);
            saveHistory();
            getSearchResult();
        }
    }

    /**
     * Opens WebviewActivity with the page address under "url" and its heading under "title".
     */
    public void startH5(String url,String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",title);
        startActivity(WebviewActivity.class,bundle);
    }

    //封装一个界面发生改变的观察者
    public class UiState {
        public MutableLiveEvent<Boolean> historyToggle = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> indexToggle = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> searchToggle = new MutableLiveEvent<>();
    }
}
