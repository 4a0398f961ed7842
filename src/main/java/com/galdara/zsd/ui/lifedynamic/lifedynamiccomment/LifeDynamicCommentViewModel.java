/*
 * Backs the comment popup. It holds the moment id and page, the comment rows as
 * CommentListViewModel items with their item binding, and a total comment count. It reports to its
 * listener with integer codes: 10000 from closeCommand, 10004 when a list request subscribes, and
 * 10005 when that request ends. setNotifyListener must be called before closeCommand or
 * getDynamicCommentList runs, since both call the listener without a null check.
 * dynamicCommentLike sends a like for one comment and updates the observable fields the caller
 * passed in.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamiccomment;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeDynamicCommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.CommentListViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.VMNotifyListener;

public class LifeDynamicCommentViewModel extends BaseViewModel<SmartCityApiService> {

    public String momentId;
    /**
     * Nothing in this class changes page, so with its default of 1 each successful load clears
     * commentItems before adding rows.
     */
    public int page = 1;

    //回调
    private VMNotifyListener notifyListener;

    //计数
    public ObservableField<Integer> commentCount  = new ObservableField<>(0);

    //绑定Command给View使用
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The close request carries no Bundle; the popup reacts only to the code.
            notifyListener.onVMNotify(null, 10000);
        }
    });

    public ObservableList<CommentListViewModel> commentItems = new ObservableArrayList<>();

    /**
     * Each row layout gets its CommentListViewModel through the BR.viewModel variable.
     */
    public ItemBinding<CommentListViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_dynamic_comment);

    //依赖注入Application和DataRepository
    public LifeDynamicCommentViewModel(Application application, SmartCityApiService eventPointRepository) {
        super(application, eventPointRepository);
    }

    /*评论点赞*/
    public void dynamicCommentLike(String commentId, ObservableField<Boolean> liked,
                                   ObservableField<String> likeCount) {
        // On code 0, liked becomes true and the text count goes up by one, for example "12"
        // becomes "13". If the text is not a whole number, the parse error is swallowed and the
        // count stays as it was, while liked is still set. The like is never set back to false
        // here.
        Map<String, Object> map = new HashMap<>();
        map.put("id", commentId);
        addSubscribe(
                model.dynamicCommentLike(map)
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
                                    liked.set(true);
                                    String likeCountStr = likeCount.get().toString();
                                    try {
                                        int likeCountNum = Integer.valueOf(likeCountStr);
                                        likeCount.set(String.valueOf(likeCountNum + 1));
                                    } catch (Exception e) {

                                    }
                                } else {
                                    // A non-zero code with an empty message fails silently.
                                    if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                        ToastUtils.showShort(baseResponse.getMsg());
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only ResponseThrowable errors show a toast; any other error is
                                // dropped without feedback.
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

    /*获取评论列表*/
    public void getDynamicCommentList(){
        // Without a moment id nothing is sent, and no loading code is sent either.
        if (TextUtils.isEmpty(momentId)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("momentId", momentId);
        map.put("page",page);
        // A page size of 100 means one request is meant to fetch the whole list.
        map.put("pageSize",100);
        addSubscribe(
                model.getDynamicCommentList(map).compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Code 10004 makes the popup show its loading dialog.
                                notifyListener.onVMNotify(null, 10004);
                            }
                        })
                        .subscribe(new Consumer<BaseResponse<ArrayList<LifeDynamicCommentModel>>>() {
                            @Override
                            public void accept(BaseResponse<ArrayList<LifeDynamicCommentModel>> entity) throws Exception {
                                // The loading dialog is hidden before the data is handled; the
                                // error and completion handlers send 10005 too, so hiding happens
                                // on every exit path.
                                notifyListener.onVMNotify(null, 10005);
                                if (entity.getCode() == 0) {
                                    if (page == 1) {
                                        commentItems.clear();
                                    }
                                    // count collects replies only. For example, three comments
                                    // with 2, 0 and 1 replies give 3 rows and count 3, so
                                    // commentCount becomes 6.
                                    int count = 0;
                                    if (entity.getData() != null && entity.getData().size() > 0) {
                                        for (int i=0; i<entity.getData().size(); i++){
                                            if (entity.getData().get(i) != null && entity.getData().get(i).getCommentVOList() != null &&
                                                    entity.getData().get(i).getCommentVOList().size() > 0)
                                            {
                                                count = count + entity.getData().get(i).getCommentVOList().size();
                                            }
                                            // A row is added for each entry, whether or not it has
                                            // replies.
                                            CommentListViewModel commentListViewModel = new CommentListViewModel(LifeDynamicCommentViewModel.this,
                                                    entity.getData().get(i));
                                            commentItems.add(commentListViewModel);
                                        }
                                    }
                                    // Only a successful response updates the total.
                                    commentCount.set(commentItems.size() + count);
                                } else {
                                    // On a failure code the existing rows are left untouched,
                                    // because clearing happens only inside the success branch.
                                    ErrorHandler.responseFail(entity, true);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On error the dialog is hidden first; the toast appears only for
                                // ResponseThrowable errors.
                                notifyListener.onVMNotify(null, 10005);
                                if(throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                    ErrorHandler.responseThrowable(throwable);
                                }
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // Completion sends 10005 again; the popup's dismissDialog does
                                // nothing when the dialog is already hidden.
                                notifyListener.onVMNotify(null, 10005);
                            }
                        })
        );
    }

    public VMNotifyListener getNotifyListener() {
        return notifyListener;
    }

    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }
}
