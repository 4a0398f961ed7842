/*
 * Loads the elder news list in pages of 20 and exposes it as bound item view models for the
 * fragment. getPolicyList reads the shared page field, which callers set to 1 to refresh or which
 * loadMoreCommand increments. The result handler then either replaces or extends items, sets
 * hasMore, marks the last item's footer and fires UI events. Success sets status to 1 and failure
 * to 2, and each outcome dismisses the dialog and ends the load-more animation.
 */
package com.galdara.zsd.ui.elder.eldernews;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.UpdatePagerBean;
import com.galdara.zsd.model.PolicyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.EventBus;
import unnamed.MutableLiveEvent;
import unnamed.PolicyItemViewModel;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ElderNewsViewModel extends BaseViewModel<SmartCityApiService> {

    //当前的状态
    public ObservableField<Integer> status = new ObservableField<>(0);
    /**
     * One-based page index sent with each request; it is rolled back on failure so a retry asks
     * for the same page.
     */
    public int page = 1;
    /**
     * True until a page comes back short of 20 items; the fragment reads it to enable load-more.
     */
    public boolean hasMore = true;
    public ObservableList<PolicyItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item binds to the viewModel variable of item_elder_news.
     */
    public ItemBinding<PolicyItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_elder_news);
    public ElderNewsEvents uiEvents = new ElderNewsEvents();

    public ElderNewsViewModel(Application application, SmartCityApiService bridge) {
        super(application, bridge);

    }


    public static class ElderNewsEvents {
        public MutableLiveEvent finishLoadMore = new MutableLiveEvent();
        public MutableLiveEvent<Boolean> enableLoadMore = new MutableLiveEvent<>();
    }

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Advances before the request; if it fails, the error handler steps page back, so from
            // page 3 a failure returns it to 2 and the next load-more asks for 3 again.
            page++;
            getPolicyList();
        }
    });


    /**
     * Posts an UpdatePagerBean with position 0 on the default event bus; it is sent only after
     * page 1 loads with data.
     */
    private void sendUpdatePager() {
        UpdatePagerBean updatePagerBean = new UpdatePagerBean();
        updatePagerBean.setPosition(0);

        EventBus.getDefault().post(updatePagerBean);

    }

    public void getPolicyList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        addSubscribe(model.getElderNewsList(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<PolicyModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<PolicyModel>> response) throws Exception {


                                   status.set(1);

                                   dismissDialog();
                                   uiEvents.finishLoadMore.call();


                                   // A non-zero code returns before any list change, so items,
                                   // hasMore and page stay as they were.
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);

                                       return;
                                   }


                                   // Clearing only here keeps the old list visible until a first
                                   // page actually arrives.
                                   if (page == 1) {
                                       items.clear();

                                   }


                                   // A null data body skips hasMore, the footer, the load-more
                                   // event and the pager update.
                                   if (response.getData() != null) {
                                       if (response.getData().size() > 0) {
                                           for (int i = 0; i < response.getData().size(); i++) {
                                               final PolicyItemViewModel itemViewModel = new PolicyItemViewModel(ElderNewsViewModel.this, response.getData().get(i));
                                               items.add(itemViewModel);
                                           }
                                       }

                                       // A full page of 20 means more may follow; for example, 7
                                       // items end paging and show the footer on the last item of
                                       // the whole list, which comes from an earlier page when the
                                       // short page is empty.
                                       if (response.getData().size() == 20) {
                                           hasMore = true;
                                       } else {
                                           hasMore = false;
                                           if (items.size() > 0) {
                                               items.get(items.size() - 1).showFooter.set(true);
                                           }
                                       }
                                       // Flips the stored boolean so each call sets a value
                                       // different from the last; the observer does not use the
                                       // value itself.
                                       uiEvents.enableLoadMore.setValue(!(uiEvents.enableLoadMore.getValue() != null && uiEvents.enableLoadMore.getValue()));
                                       if (page == 1) {
                                           sendUpdatePager();
                                       }
                                   }


                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                status.set(2);
                                // Page 1 is never decremented, so a failed first load or refresh
                                // stays at 1.
                                if (page > 1) {
                                    page--;
                                }


                                dismissDialog();
                                uiEvents.finishLoadMore.call();
                                // Only ResponseThrowable errors show a toast and reach
                                // ErrorHandler; other throwables only update status and the UI.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);

                                    ErrorHandler.responseThrowable(throwable);

                                }
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                                uiEvents.finishLoadMore.call();
                            }
                        }));
    }


}
