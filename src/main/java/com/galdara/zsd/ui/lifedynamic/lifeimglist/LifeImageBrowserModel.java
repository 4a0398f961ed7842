/*
 * ViewModel for an image browser over a paged feed of DynamicModel items, driven by public filter
 * fields that the caller sets before calling getImgList. Each getImgList call requests one page of
 * type-2 items (20 per page), appends them to dynamicList, advances page and toggles loadMoreEvent
 * so observers redraw. deleteDynamic and dynamicAddViewRecord send single-id requests, and a
 * successful delete is broadcast on EventBus before the screen finishes. registerRxBus subscribes
 * to follow-change events that rewrite the followed flag on matching items and toggle followEvent,
 * and removeRxBus drops that subscription.
 */
package com.galdara.zsd.ui.lifedynamic.lifeimglist;

import android.app.Application;
import android.text.TextUtils;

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
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.MutableLiveEvent;
import unnamed.MerchantManager;
import unnamed.RxSubscriptions;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import io.reactivex.functions.Action;
import unnamed.ToastUtils;

public class LifeImageBrowserModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Grows across pages and is never cleared here; the follow handler also mutates items in
     * place.
     */
    public List<DynamicModel> dynamicList = new ArrayList<>();
    /**
     * 1-based page to request next, advanced only after a non-empty page arrives.
     */
    public int page = 1;
    /**
     * Set true when getImgList starts and cleared on error or completion, so it reflects whether a
     * page request is in flight.
     */
    public boolean loading = false;
    public String topicId;
    public String userId;
    public String momentId;
    public String title;
    public boolean isMerchant;
    /**
     * Kept so removeRxBus can remove exactly the subscription that registerRxBus created.
     */
    private Disposable rxBusSubscription;
    public int count;
    /**
     * One-shot flag: when true, the first item of page 1 is dropped and the flag is reset.
     */
    public boolean removeFirst = false;


    public LifeImageBrowserModel(Application application, SmartCityApiService e) {
        super(application, e);
    }

    /**
     * Shows a dialog while the request runs and dismisses it on success, error and completion, so
     * it never stays up.
     */
    public void deleteDynamic(final String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        addSubscribe(model.deleteDynamic(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   dismissDialog();
                                   // The server rejected the delete; the response goes to
                                   // ErrorHandler and the screen stays open.
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }
                                   DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
                                   deleteDynamicBean.setMomentId(id);
                                   // Other screens listening for DeleteDynamicBean get the deleted
                                   // id before this screen finishes.
                                   EventBus.getDefault().post(deleteDynamicBean);
                                   ToastUtils.showLong("删除成功");
                                   finish();
                               }
                           },
                          new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable e) throws Exception {
                                  dismissDialog();
                                  // Only ResponseThrowable errors produce a toast; any other
                                  // throwable is dropped after the dialog is dismissed.
                                  if(e instanceof ResponseThrowable) {
                                      ToastUtils.showShort(((ResponseThrowable) e).message);
                                      ErrorHandler.responseThrowable(e);
                                  }
                              }
                          },
                          new Action() {
                              @Override
                              public void run() throws Exception {
                                  dismissDialog();
                              }
                          }
                    )
        );
    }

    /**
     * Records a view without a dialog; success is silent and only failures with a message reach
     * the user.
     */
    public void dynamicAddViewRecord(final String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        addSubscribe(model.dynamicAddViewRecord(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   if (response.getCode() != 0) {
                                       // A non-zero code with an empty message is ignored
                                       // entirely.
                                       if(TextUtils.isEmpty(response.getMsg())) return;
                                       ToastUtils.showShort(response.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if(e instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) e).message);
                                    ErrorHandler.responseThrowable(e);
                                }
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }
                )
        );
    }

    public void getImgList() {
        loading = true;
        Map<String, Object> params = new HashMap<>();
        // Optional filters are added only when non-empty, so unset fields are absent from the
        // request.
        if (!TextUtils.isEmpty(topicId)) {
            params.put("topicId", topicId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }
        if (isMerchant) {
            params.put("isMerchant", true);
            // The merchant id comes from MerchantManager at request time, not from this model.
            params.put("merchantId", MerchantManager.getInstance().getPaymentId());
        }
        // Put unconditionally, unlike the filters above, so a null momentId is still sent.
        params.put("momentId", momentId);
        params.put("type", 2);
        params.put("page", page);
        // Fixed page size; page and pageSize together select the slice, e.g. page 3 covers items
        // 41 to 60.
        params.put("pageSize", 20);
        addSubscribe(model.getDynamicFlowList(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<DynamicModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<DynamicModel>> response) throws Exception {
                                   // A rejected response leaves page and dynamicList unchanged;
                                   // loading is cleared only by the completion action.
                                   if (response.getCode() != 0) {
                                       if (TextUtils.isEmpty(response.getMsg())) return;
                                       ToastUtils.showShort(response.getMsg());
                                       return;
                                   }

                                   // An empty page appends nothing, keeps page as it is and fires
                                   // no loadMoreEvent, so observers get no signal that the end was
                                   // reached.
                                   if (response.getData().size() > 0) {
                                       dynamicList.addAll(response.getData());
                                       // on the first page, drop the leading item once if requested
                                       if (page == 1 && LifeImageBrowserModel.this.removeFirst && dynamicList.size() > 0) {
                                           // Reset before removing so only the first page-1 load
                                           // is trimmed; e.g. page 1 returns 20 items, the list
                                           // keeps 19 and page becomes 2.
                                           removeFirst = false;
                                           dynamicList.remove(0);
                                       }
                                       // Advanced only here, so a failed or empty request retries
                                       // the same page on the next call.
                                       page++;
                                       loading = false;
                                       // toggle the value so observers are notified
                                       uiEvents.loadMoreEvent.setValue(!(uiEvents.loadMoreEvent.getValue() != null && uiEvents.loadMoreEvent.getValue()));
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Cleared on error so a later call is not blocked by a stale
                                // in-flight state.
                                loading = false;
                                if(e instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) e).message);
                                    ErrorHandler.responseThrowable(e);
                                }
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                loading = false;
                            }
                        }
                )
        );
    }

    @Override
    public void registerRxBus() {
        // The base registration runs first, then this class adds its own follow listener.
        super.registerRxBus();
        //关注成功广播
        RxSubscriptions.add(rxBusSubscription = EventBus.getDefault().toObservable(RefreshFollowEntity.class)
                .subscribe(new Consumer<RefreshFollowEntity>() {
                    @Override
                    public void accept(RefreshFollowEntity refreshFollowEntity) throws Exception {
                        // Events without a user id cannot match any item and are ignored.
                        if(refreshFollowEntity == null || StringUtils.isNull(refreshFollowEntity.getUserId())) return;
                        boolean refresh = false;
                        // Every item whose author matches is updated, since one user can own
                        // several items in the list.
                        for (int i = 0; i < dynamicList.size(); i++) {
                            if(dynamicList.get(i) != null
                                    && !StringUtils.isNull(dynamicList.get(i).getUserId())
                                    && TextUtils.equals(dynamicList.get(i).getUserId(), refreshFollowEntity.getUserId())) {
                                refresh = true;
                                dynamicList.get(i).setFollowed(refreshFollowEntity.isFollowed());
                            }
                        }
                        // The event fires only if some item changed; a null value counts as false,
                        // so the first emission sets true.
                        if(refresh) {
                            uiEvents.followEvent.setValue(uiEvents.followEvent.getValue() == null || !uiEvents.followEvent.getValue());
                        }
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Must pair with registerRxBus, otherwise the follow listener keeps updating this list
        // after the screen is gone.
        RxSubscriptions.remove(rxBusSubscription);
    }

    /**
     * Observers react to each change of value; the Boolean itself carries no meaning because both
     * events are toggled.
     */
    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        public MutableLiveEvent<Boolean> loadMoreEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> followEvent = new MutableLiveEvent<>();
    }

    /**
     * Closes the screen through the base class finish, the same path used after a successful
     * delete.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
