/*
 * Loads one tab's policy list in pages of 20. pageNum starts at 1. The refresh command sets it
 * back to 1 and the load-more command increases it, then both call getPolicyList, which sends
 * orgTypeId=tabId, page and pageSize. A good response on page 1 replaces the items; later pages
 * add to them. On an error, pageNum goes back one page, so the next load-more asks for the same
 * page again. uiEvents tells the fragment to finish its refresh and load-more animations and to
 * read hasMore again.
 */
package com.galdara.zsd.ui.news.elderpolicylist;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.PolicyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ElderPolicyListItemViewModel;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ElderPolicyListViewModel extends BaseViewModel<SmartCityApiService> {
    public static final int TAB_TYPE_POLICY = 0;
    public static final int TAB_TYPE_NEWS = 1;

    public ObservableField<Integer> loadState = new ObservableField<>(0);  // 0:初始;1:加载结束;2:加载失败

    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    public ObservableField<Integer> tabType = new ObservableField<>(0);
    /**
     * Sent as orgTypeId; set by the fragment from its arguments and may be null.
     */
    public String tabId;
    private int pageNum = 1;
    public boolean hasMore = true;
    /**
     * An observable list, so items added by getPolicyList appear in the list view. itemBinding
     * binds each item to BR.viewModel in the list item layout.
     */
    public ObservableList<ElderPolicyListItemViewModel> itemViewModels = new ObservableArrayList<>();
    public ItemBinding<ElderPolicyListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_elderpolicylist);

    public ElderPolicyListViewModel(Application application, SmartCityApiService model) {
        super(application, model);
    }

    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The old items stay visible until page 1 arrives, and are cleared only in the success
            // branch.
            pageNum = 1;
            getPolicyList();
        }
    });

    //上拉加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Increased before the request; an error takes it back down.
            pageNum++;
            getPolicyList();
        }
    });

    public void getPolicyList() {
        Map<String, Object> params = new HashMap<>();
        params.put("orgTypeId", tabId);
        params.put("page", pageNum);
        params.put("pageSize", 20);
        Disposable subscribe = model.getElderPolicyList(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<PolicyModel>>>() {

                    @Override
                    public void accept(BaseResponse<ArrayList<PolicyModel>> response) throws Exception {
                        // Set to "finished" for any response, even one with a non-zero code.
                        loadState.set(1);
                        dismissDialog();
                        // Both finish events fire whichever gesture started the request, so the
                        // refresh layout always leaves its loading state.
                        uiEvents.refreshFinished.call();
                        uiEvents.loadMoreFinished.call();
                        if (response.getCode() == 0) {
                            // For example, after a refresh pageNum is 1, so the list is replaced;
                            // after one load-more it is 2, so the new rows are added to the end.
                            if(pageNum == 1) {
                                itemViewModels.clear();
                            }
                            if(response.getData() != null) {
                                if(response.getData().size() > 0) {
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        ElderPolicyListItemViewModel model = new ElderPolicyListItemViewModel(ElderPolicyListViewModel.this, response.getData().get(i));
                                        itemViewModels.add(model);
                                    }
                                }

                                // A full page of 20 means more may follow; for example, 7 rows set
                                // hasMore to false. If the last page holds exactly 20 rows, the
                                // next load-more returns 0 rows and only then turns hasMore off.
                                if(response.getData().size() == 20) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                }
                                // Same flip as in ElderPolicyViewModel, so the event fires on
                                // every call. It sits inside the non-null data check, so a null
                                // list does not update the load-more switch.
                                uiEvents.loadMoreEnabled.setValue(uiEvents.loadMoreEnabled.getValue() == null || !uiEvents.loadMoreEnabled.getValue());
                            }
                        } else {
                            // Takes back the increase from load-more: a failed page 3 sets pageNum
                            // to 2, and page 1 stays at 1.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Marks the load as failed (2) and rolls the page back the same way as a
                        // non-zero response code.
                        loadState.set(2);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        dismissDialog();
                        uiEvents.refreshFinished.call();
                        uiEvents.loadMoreFinished.call();
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    // Repeats the cleanup when the stream completes, so the dialog and the refresh
                    // animations end even if no response arrived.
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        uiEvents.refreshFinished.call();
                        uiEvents.loadMoreFinished.call();
                    }
                });

        addSubscribe(subscribe);
    }

    //封装一个界面发生改变的观察者
    public static class ListUiEvents {
        //刷新完成
        public MutableLiveEvent refreshFinished = new MutableLiveEvent();
        //加载多完成
        public MutableLiveEvent loadMoreFinished = new MutableLiveEvent();
        //通知更新加载更多开关
        public MutableLiveEvent<Boolean> loadMoreEnabled = new MutableLiveEvent<>();
    }

    /**
     * Observed by the fragment in initViewObservable; each event only signals, except
     * loadMoreEnabled, whose value is a toggle.
     */
    public ListUiEvents uiEvents = new ListUiEvents();
}
