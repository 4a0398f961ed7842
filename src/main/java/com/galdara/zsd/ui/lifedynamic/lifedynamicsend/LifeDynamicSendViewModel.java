/*
 * Holds the state for posting a comment or reply on a moment and sends the request. The host fills
 * momentId, rootCommentId, replyCommentId and the reply user fields, and a text watcher enables
 * submitting once the content is non-empty. The submit command first checks login and
 * authentication, sending the user to EnterH5Activity if either fails. Otherwise dynamicComment
 * posts the request and reports progress through the notify listener with codes for show loading,
 * hide loading and close. On success the posted text is kept in submittedComment for the host to
 * read.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicsend;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.request.DynamicCommentRequest;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;

import com.galdara.mvvm.base.AppManager;
import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.VMNotifyListener;

/**
 * 生活动态的评论，回复
 */
public class LifeDynamicSendViewModel extends BaseViewModel<SmartCityApiService> {
    public String momentId;
    public String rootCommentId;
    public String replyCommentId;


    //是否可以提交动态
    public ObservableField<Boolean> canSubmit = new ObservableField<>(false);
    //被回复的用户ID，这个字段在回复用户时释放用，评论不需要填
    public ObservableField<String>  replyUserId   = new ObservableField<>();
    //被回复的用户姓名
    public ObservableField<String> replyUserName = new ObservableField<>();
    //评论的内容
    public ObservableField<String> commentContent = new ObservableField<>();

    /**
     * Set only after a response with code 0, otherwise it stays null.
     */
    public String submittedComment = null;
    /**
     * Receives the show-loading, hide-loading and close requests. It has to be set before
     * submitCommand or dynamicComment run, since each of their paths calls it.
     */
    private VMNotifyListener notifyListener;





    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    public LifeDynamicSendViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }
    //动态提交监听
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        // Order matters here, because the token and user-info check guards the isAuthenticated
        // call below. Each failing check closes the popup and opens EnterH5Activity instead of
        // posting. A missing token or user sends authLevel 2, and a logged-in user who is not
        // authenticated sends authLevel 3.
        @Override
        public void call() {
            //判断用户是否登录
            if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                //关闭弹窗
                notifyListener.onVMNotify(null, 10000);
                Activity activity = AppManager.getAppManager().currentActivity();
                Intent intent = new Intent(activity, EnterH5Activity.class);
                intent.putExtra("authLevel", 2);
                activity.startActivity(intent);
                return;
            }
            if (!UserManager.getInstance().getInfo().isAuthenticated()) {
                notifyListener.onVMNotify(null, 10000);
                Activity activity = AppManager.getAppManager().currentActivity();
                Intent intent = new Intent(activity, EnterH5Activity.class);
                intent.putExtra("authLevel", 3);
                activity.startActivity(intent);
                return;
            }


            // Only a logged-in, authenticated user reaches the request.
            dynamicComment();
        }
    });





    //评论时监听
    public TextWatcher commentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // isEmpty only tests for length zero, so text made only of spaces still enables
            // submitting. Clearing the field disables it again.
            if (TextUtils.isEmpty(s.toString())) {
                canSubmit.set(false);
            } else {
                canSubmit.set(true);
            }
        }
    };


    /**
     * 动态评论
     */
    public void dynamicComment() {
        // With no moment there is nothing to comment on, so the method returns without notifying
        // the listener or showing anything.
        if (TextUtils.isEmpty(this.momentId)) {
            return;
        }
        DynamicCommentRequest request = new DynamicCommentRequest();
        request.momentId = this.momentId;
        // The content is sent exactly as typed, without trimming.
        request.content = this.commentContent.get();

        // Each optional target is copied only when non-empty, so a plain comment leaves these
        // fields at the request's defaults.
        if (!TextUtils.isEmpty(this.rootCommentId)) {
            request.rootCommentId = this.rootCommentId;
        }
        if (!TextUtils.isEmpty(this.replyCommentId)) {
            request.replyComentId = this.replyCommentId;
        }

        if (!TextUtils.isEmpty(this.replyUserId.get()) ) {
            request.replyUserId = this.replyUserId.get();
        }

        addSubscribe(model.dynamicComment(request)

                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Loading is shown on subscribe, so the dialog is up before the request
                        // goes out.
                        notifyListener.onVMNotify(null, 10004);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   // Loading is hidden first, so every outcome below, including
                                   // the early return, leaves no dialog showing.
                                   notifyListener.onVMNotify(null, 10005);
                                   // A non-zero code is a server-side rejection. The message is
                                   // shown when there is one, and the popup stays open.
                                   if (response.getCode() != 0) {
                                       if (!TextUtils.isEmpty(response.getMsg())) {
                                           ToastUtils.showShort(response.getMsg());
                                       }
                                       return;
                                   }
                                   ToastUtils.showLong("评论成功");

                                   // The text is recorded before the close request, so getComment
                                   // returns it once the popup is dismissed.
                                   submittedComment = commentContent.get();

                                   notifyListener.onVMNotify(null, 10000);

                               }
                           }


                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the loading dialog is hidden and the popup stays open.
                        // Errors that are not a ResponseThrowable produce no toast.
                        notifyListener.onVMNotify(null, 10005);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);

                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion hides loading again after the success path already did. The
                        // repeat has no effect, because dismissDialog only cancels a dialog that
                        // is still showing.
                        notifyListener.onVMNotify(null, 10005);

                    }

                }
        ));
    }
}
