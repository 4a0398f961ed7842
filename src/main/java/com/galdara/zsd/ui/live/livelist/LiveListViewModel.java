/*
 * Loads the live-stream list page by page and exposes it for data binding. onRefresh, onLoadMore
 * and the activity's onResume set page and call getLifeLiveList. Its result either replaces the
 * items (page 1) or is appended to them, updates hasMore, and fires UiEvents so the activity can
 * stop its refresh and load-more animations. page is shared state: it is advanced before a
 * load-more request and stepped back when that request fails.
 */
package com.galdara.zsd.ui.live.livelist;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LiveListModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LiveListItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class LiveListViewModel extends ToolbarViewModel<SmartCityApiService> {
    public ObservableField<Integer> loadState = new ObservableField<>(0);//0-default,1-success,2-failure
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);
    /**
     * This is a 1-based page number; load-more increments it before requesting, and both failure
     * paths step it back but never below 1.
     */
    public int page = 1;
    /**
     * These rows are cleared only when a page-1 request succeeds, so a failed refresh keeps the
     * old rows on screen.
     */
    public ObservableList<LiveListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LiveListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_livelist);
    public UiEvents uiEvents = new UiEvents();

    public BindingCommand onRefresh = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            getLifeLiveList();
        }
    });

    public BindingCommand onLoadMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page++;
            getLifeLiveList();
        }
    });

    public LiveListViewModel(Application application, SmartCityApiService repository) {
        super(application, repository);
        initToolbar();
    }

    public void getLifeLiveList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // This must match the 20 in the hasMore check below; changing only one would make
        // load-more stop early or run past the end.
        map.put("pageSize", 20);
        addSubscribe(model.getLifeLiveList(map)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 异常转换
                .doOnSubscribe(LiveListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveListModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<LiveListModel>> login) throws Exception {
                                   loadState.set(1);
                                   dismissDialog();
                                   uiEvents.refreshDone.call();
                                   uiEvents.loadMoreDone.call();
                                   if (login.getCode() == 0) {
                                       if (page == 1) {
                                           items.clear();
                                       }
                                       if (login.getData() != null && login.getData().size() > 0) {
                                           for (int i = 0; i < login.getData().size(); i++) {
                                               LiveListItemViewModel itemViewModel = new LiveListItemViewModel(LiveListViewModel.this, login.getData().get(i));
                                               items.add(itemViewModel);
                                           }
                                       }
                                       // Another page exists while total exceeds what has been
                                       // loaded so far. With total 45, page 2 gives 45 > 40 and
                                       // keeps load-more on; page 3 gives 45 > 60, which is false,
                                       // so load-more stops.
                                       if (login.getTotal() > page * 20) {
                                           hasMore.set(true);
                                       } else {
                                           hasMore.set(false);
                                       }
                                       // The value flips on each success (null becomes true, then
                                       // false, then true), so the event carries a new value every
                                       // time; the observer reads hasMore rather than this value.
                                       uiEvents.loadMoreEnabled.setValue(uiEvents.loadMoreEnabled.getValue() == null || !uiEvents.loadMoreEnabled.getValue());
                                   } else {
                                       // This undoes the page++ from onLoadMore so the next
                                       // load-more asks for the same page again; a refresh stays
                                       // at 1.
                                       if (page > 1) {
                                           page--;
                                       }
                                       ErrorHandler.responseFail(login, true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   loadState.set(2);
                                   if (page > 1) {
                                       page--;
                                   }
                                   dismissDialog();
                                   uiEvents.refreshDone.call();
                                   uiEvents.loadMoreDone.call();
                                   // Only a ResponseThrowable carries a message to show; any other
                                   // error just ends the dialog and animations without a toast.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               // Completion repeats the dialog and animation cleanup already done
                               // in the result handlers.
                               @Override
                               public void run() throws Exception {
                                   dismissDialog();
                                   uiEvents.refreshDone.call();
                                   uiEvents.loadMoreDone.call();
                               }
                           }));
    }

    /**
     * Hides both right-side toolbar items and the left finish control, leaving only the title; the
     * constructor calls this once.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("直播列表");
    }

    /**
     * These are one-shot events the activity observes; refreshDone and loadMoreDone are fired
     * together after every success or error.
     */
    public static class UiEvents {
        public MutableLiveEvent refreshDone = new MutableLiveEvent();
        public MutableLiveEvent loadMoreDone = new MutableLiveEvent();
        public MutableLiveEvent<Boolean> loadMoreEnabled = new MutableLiveEvent<>();
    }
}
