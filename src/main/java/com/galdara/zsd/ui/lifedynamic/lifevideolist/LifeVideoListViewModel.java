/*
 * ViewModel for a paged list of video posts that the view fills in by setting filter fields and
 * calling getVideoList. Each call sends the filters, page number and a fixed page size through
 * DynamicModel, appends the returned posts to videoList, advances page and flips
 * uiState.listUpdated so observers redraw. While registered on the event bus, follow-state changes
 * for a user are copied onto matching entries of dynamicList, and uiState.followUpdated is
 * flipped. deleteDynamic broadcasts the removed post id and closes the screen, and
 * dynamicAddViewRecord reports a view. All requests go through addSubscribe, tying them to this
 * ViewModel's lifetime.
 */
package com.galdara.zsd.ui.lifedynamic.lifevideolist;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.bean.DeleteDynamicBean;
import com.galdara.zsd.entity.RefreshFollowEntity;
import com.galdara.zsd.model.DynamicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.ErrorHandler;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.MerchantManager;
import unnamed.RxSubscriptions;

/**
 * Filter fields must be set before getVideoList runs, because the request map is built from them
 * at call time.
 */
public class LifeVideoListViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Only list the follow-state handler walks; getVideoList fills videoList, not this one.
     */
    public List<DynamicModel> dynamicList = new ArrayList<>();
    /**
     * Cleared at the start of every getVideoList call, so it holds only the most recently fetched
     * page.
     */
    public List<DynamicModel> videoList = new ArrayList<>();
    public ObservableField<DynamicModel> currentDynamic = new ObservableField<>();


    /**
     * Set true when a fetch starts; cleared on error, on completion, or after a non-empty page.
     */
    public boolean isLoading = false;
    /**
     * One-based page sent to the server, advanced only after a non-empty page: if page 1 returns
     * 20 posts, the next call asks for page 2.
     */
    public int page = 1;
    public boolean isRefreshing = false;
    public UiState uiState = new UiState();

    public String topicId;
    public String userId;
    public String momentId;
    public String title;
    public boolean isMerchant;
    /**
     * Read only when a fetch returns an empty page.
     */
    public int totalCount;
    /**
     * Kept so removeRxBus can unregister the same subscription that registerRxBus created.
     */
    private Disposable rxBusDisposable;


    public LifeVideoListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }

    //封装一个界面发生改变的观察者
    public static class UiState {

        /**
         * Both events carry a flipped Boolean rather than a fixed value, so each update is a real
         * change: null becomes true, then false, then true.
         */
        public MutableLiveEvent<Boolean> listUpdated = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> followUpdated = new MutableLiveEvent<>();
    }

    /**
     * 视频列表
     */
    public void getVideoList() {
        isLoading = true;
        videoList.clear();
        final Map<String, Object> map = new HashMap<>();
        // Null or empty filters are left out of the map entirely, so the server sees no key for
        // them.
        if (!TextUtils.isEmpty(topicId)) {
            map.put("topicId", topicId);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        //标题
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        // Merchant mode adds the payment id from MerchantManager as merchantId.
        if (isMerchant) {
            map.put("isMerchant", true);
            map.put("merchantId", MerchantManager.getInstance().getPaymentId());
        }
        // Unlike the other filters, momentId is put unconditionally, even when null.
        map.put("momentId", momentId);
        // Type 1 and a page size of 20 are fixed for this list.
        map.put("type", 1);
        map.put("page", page);
        map.put("pageSize", 20);
        addSubscribe(model.getDynamicFlowList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<DynamicModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<DynamicModel>> listBaseResponse) throws Exception {
                        // A non-zero code shows the server message if any and returns, leaving
                        // videoList cleared and page unchanged.
                        if (listBaseResponse.getCode() != 0) {
                            if (!TextUtils.isEmpty(listBaseResponse.getMsg()))
                                ToastUtils.showShort(listBaseResponse.getMsg());
                            return;
                        }
                        // Only a non-empty page advances the page counter and notifies the view.
                        if (listBaseResponse.getData().size() > 0) {
                            videoList.addAll(listBaseResponse.getData());
                            page++;
                            isLoading = false;
                            // Flips the previous value: null gives true, otherwise the opposite of
                            // the last value.
                            uiState.listUpdated.setValue(uiState.listUpdated.getValue() == null ? true : !uiState.listUpdated.getValue());
                        } else {
                            // An empty page leaves page as it is and sends no update event.
                            int total = totalCount;
                            dynamicList.size();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isLoading = false;
                        // Only ResponseThrowable errors produce a toast and go to ErrorHandler;
                        // other throwables just reset isLoading.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion clears the flag again.
                        isLoading = false;
                    }
                }));

    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for RefreshFollowEntity posts from other screens that report a follow or
        // unfollow of a user.
        rxBusDisposable = EventBus.getDefault().toObservable(RefreshFollowEntity.class).subscribe(new Consumer<RefreshFollowEntity>() {
            @Override
            public void accept(RefreshFollowEntity entity) throws Exception {
                // Entities that are null or have no user id are ignored.
                if (entity != null && !StringUtils.isNull(entity.getUserId())) {
                    //刷新动态列表关注状态
                    boolean needChange = false;

                    // Every entry by that user is updated, not just the first, since one user can
                    // own several posts in the list.
                    for (int i = 0; i < dynamicList.size(); i++) {
                        if (dynamicList.get(i) != null && !StringUtils.isNull(dynamicList.get(i).getUserId())) {
                            if (TextUtils.equals(dynamicList.get(i).getUserId(), entity.getUserId())) {
                                dynamicList.get(i).setFollowed(entity.isFollowed());
                                needChange = true;
                            }
                        }
                    }
                    // The follow event is flipped only if at least one entry matched, so unrelated
                    // follow changes cause no redraw.
                    if (needChange)
                        uiState.followUpdated.setValue(uiState.followUpdated.getValue() == null ? true : !uiState.followUpdated.getValue());


                }
            }

        });
        // Registered with RxSubscriptions so removeRxBus can take it out by the same reference.
        RxSubscriptions.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Uses the stored disposable, so this should follow a registerRxBus call.
        RxSubscriptions.remove(rxBusDisposable);
    }

    /**
     * 删除动态
     *
     * @param momentId 动态id
     */
    public void deleteDynamic(String momentId) {

        final Map<String, Object> map = new HashMap<>();
        // The server expects the post id under the key "id".
        map.put("id", momentId);
        addSubscribe(model.deleteDynamic(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe; the success, error and completion
                        // callbacks each dismiss it, so it closes whichever way the request ends.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> listBaseResponse) throws Exception {
                        dismissDialog();
                        if (listBaseResponse.getCode() != 0) {
                            // Failure handling is passed to ErrorHandler.responseFail, and the
                            // screen stays open.
                            ErrorHandler.responseFail(listBaseResponse, true);
                            return;
                        }
                        // Broadcasts the deleted id on the event bus so other lists can drop that
                        // post, then closes this screen.
                        DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
                        deleteDynamicBean.setMomentId(momentId);
                        EventBus.getDefault().post(deleteDynamicBean);
                        ToastUtils.showLong("删除成功");
                        finish();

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
                }));

    }

    /**
     * 添加浏览记录
     */
    public void dynamicAddViewRecord(String dynamicId) {
        final Map<String, Object> map = new HashMap<>();
        // Same "id" key as deleteDynamic; success returns nothing that is used, and only failures
        // show a message.
        map.put("id", dynamicId);
        addSubscribe(model.dynamicAddViewRecord(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> listBaseResponse) throws Exception {
                        if (listBaseResponse.getCode() != 0) {
                            if (!TextUtils.isEmpty(listBaseResponse.getMsg()))
                                ToastUtils.showShort(listBaseResponse.getMsg());
                            return;
                        }


                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Non-ResponseThrowable errors are dropped without notice, since a missed
                        // view record does not affect the screen.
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

    //封装一个返回上一页面的BindingCommand
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Bound to the back control in the layout; it closes the screen through the base class
            // finish.
            finish();
        }
    });
}
