/*
 * Backs the following and follower list. It loads pages of 20 from dynamicFollowList and builds a
 * DynamicFollowItemViewModel row for each entry, tagged with followType. It reports refresh,
 * load-more and more-available changes through UiEvents. refreshCommand resets page to 1 and
 * loadMoreCommand raises it before the request; a failed request lowers page again, so a retry
 * asks for the same page. dynamicFollow switches one row's follow state, and cancelFollowTips
 * clears follow tips for a user. followType and userId must be set before any list request,
 * because they are sent as request parameters.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicfollowlist;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicFollowModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.DynamicFollowItemViewModel;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class LifeDynamicFollowListViewModel extends ToolbarViewModel<SmartCityApiService> {

    public int followType; //1关注，2粉丝
    /**
     * Recomputed after each successful load and read by the activity when loadMoreEnabledEvent
     * fires.
     */
    public boolean hasMore = true;
    /**
     * The page being requested, starting at 1; error handling lowers it again so it never stays on
     * a page that failed.
     */
    private int page = 1;
    public String userId;

    public ObservableList<DynamicFollowItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DynamicFollowItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_lifedynamic_followlist);

    //UI事件
    public UiEvents uiEvents = new UiEvents();

    /**
     * One-shot events the activity observes to control its refresh layout.
     */
    public static class UiEvents{
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent();
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent();
        //是否可以加载更多
        public MutableLiveEvent<Boolean> loadMoreEnabledEvent = new MutableLiveEvent<>();
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            dynamicFollowList();
        }
    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is raised before the request, and the error paths lower it again if the request
            // fails.
            page++;
            dynamicFollowList();
        }
    });

    public LifeDynamicFollowListViewModel(Application application, SmartCityApiService eventPointRepository) {
        super(application, eventPointRepository);
        // Hides the toolbar's right-hand text and icon, so only the title is shown.
        initToolbar();
    }

    /*关注粉丝取消关注*/
    public void dynamicFollow(String creator, ObservableField<Boolean> followed){
        // The same request both follows and unfollows. On code 0 the caller's followed flag is
        // flipped; on a failure code it is left as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("id", creator);
        addSubscribe(
                model.dynamicFollow(map)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> baseResponse) throws Exception {
                                if (baseResponse.getCode() == 0) {
                                    //当前APP用户的关注列表发生变化
                                    followed.set(!followed.get());
                                } else {
                                    if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                        ToastUtils.showShort(baseResponse.getMsg());
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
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

    /*关注的粉丝列表*/
    public void dynamicFollowList(){
        Map<String, Object> map = new HashMap<>();
        // These values come from the activity's onResume and are sent with every page request.
        map.put("type",followType);
        map.put("userId",userId);
        map.put("page",page);
        map.put("pageSize",20);
        addSubscribe(
                model.dynamicFollowList(map).compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<BaseResponse<ArrayList<DynamicFollowModel>>>() {
                            @Override
                            public void accept(BaseResponse<ArrayList<DynamicFollowModel>> entity) throws Exception {
                                //结束刷新
                                uiEvents.finishRefreshEvent.call();
                                // Both animations are ended on every response, since the response
                                // does not show whether a refresh or a load-more started it.
                                uiEvents.finishLoadMoreEvent.call();
                                if (entity.getCode() == 0) {
                                    // Page 1 replaces the rows; later pages are appended.
                                    if (page == 1) {
                                        items.clear();
                                    }
                                    if (entity.getData() != null && entity.getData().size() > 0) {
                                        for (int i = 0; i < entity.getData().size(); i++) {
                                            DynamicFollowItemViewModel itemViewModel = new DynamicFollowItemViewModel(
                                                    LifeDynamicFollowListViewModel.this, entity.getData().get(i));
                                            itemViewModel.tabType.set(followType);
                                            items.add(itemViewModel);
                                        }
                                    }
                                    // The 20 here matches pageSize. With a total of 45: page 1
                                    // gives 45 > 20, so more remain; page 2 gives 45 > 40, so more
                                    // remain; page 3 gives 45 > 60 is false, so load-more is
                                    // switched off. The event value then alternates
                                    // null→true→false→true so the observer fires even when hasMore
                                    // is unchanged.
                                    if (entity.getTotal() > page * 20) {
                                        hasMore = true;
                                    } else {
                                        hasMore = false;
                                    }
                                    // 每次切换值以触发观察者
                                    uiEvents.loadMoreEnabledEvent.setValue(!(uiEvents.loadMoreEnabledEvent.getValue() != null &&
                                            uiEvents.loadMoreEnabledEvent.getValue()));
                                } else {
                                    ErrorHandler.responseFail(entity, true);
                                    // Lowers the page after a failure code, so the next load-more
                                    // asks for the same page again; page 1 is never lowered.
                                    if (page > 1) { page--; }
                                }
                            }
                        }, throwable -> {
                            // On error, both animations are ended and the page is rolled back
                            // before any toast is shown.
                            uiEvents.finishRefreshEvent.call();
                            uiEvents.finishLoadMoreEvent.call();
                            if (page > 1) { page--; }
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // Completion ends both animations again, which has no further
                                // effect if the response handler already did so.
                                uiEvents.finishRefreshEvent.call();
                                uiEvents.finishLoadMoreEvent.call();
                            }
                        })
        );
    }

    /*初始化标题栏*/
    public void initToolbar() {
        // Runs from the constructor, so the toolbar is set before the activity binds the view
        // model.
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
    }

    /*清除关注提示*/
    public void cancelFollowTips(String targetUserId){
        // Success gives no feedback; only a non-zero code with a message, or a ResponseThrowable
        // error, shows a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", targetUserId);
        addSubscribe(
                model.cancelFollowTips(map)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> baseResponse) throws Exception {
                                if (baseResponse.getCode() != 0 && !TextUtils.isEmpty(baseResponse.getMsg())) {
                                    ToastUtils.showShort(baseResponse.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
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
}
