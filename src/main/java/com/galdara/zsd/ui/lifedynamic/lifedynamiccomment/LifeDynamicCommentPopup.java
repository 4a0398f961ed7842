/*
 * Shows a bottom popup listing the comments on one moment, sized to 70% of the screen height. It
 * takes an Activity and a moment id and passes the id to its own LifeDynamicCommentViewModel. On
 * creation it binds the layout to that view model, registers itself as the view model's notify
 * listener and asks for the list. After that the view model drives the popup through integer codes
 * handled in onVMNotify: close, reply, show loading and hide loading. Tapping the input bar, or a
 * reply code, opens a LifeDynamicSendPopup, and dismissing that popup with a non-empty comment
 * reloads the list.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamiccomment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifedynamicsend.LifeDynamicSendPopup;

import com.lxj.xpopup.XPopup;
import unnamed.EventPointRepositoryProvider;
import unnamed.LifeDynamicCommentBinding;
import unnamed.LoadingDialog;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.VMNotifyListener;

public class LifeDynamicCommentPopup extends BottomPopupView implements VMNotifyListener {

    //当前Activity
    private Activity activity;
    //控制dialog显示与隐藏
    private LoadingDialog loadingDialog;
    private LifeDynamicCommentViewModel viewModel;
    private LifeDynamicCommentBinding binding;

    public LifeDynamicCommentPopup(Activity activity, String momentId) {
        super(activity);
        this.activity = activity;
        // The view model is built directly here, and momentId is set at once so that it is present
        // before onCreate asks for the list; getDynamicCommentList returns without a request when
        // the id is empty.
        viewModel = new LifeDynamicCommentViewModel(activity.getApplication(), EventPointRepositoryProvider.provideRepository());
        viewModel.momentId = momentId;
    }

    @Override
    protected int getImplLayoutId(){
        return R.layout.popup_lifedynamic_comment;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000-pixel-high screen gives 1400; getPopupHeight returns the same value,
        // so the popup opens at its maximum height.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected int getPopupHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = LifeDynamicCommentBinding.bind(v.getChildAt(0));
        binding.setViewModel(viewModel);
        // The popup itself is the lifecycle owner, so bound values follow the popup's lifecycle
        // rather than the Activity's.
        binding.setLifecycleOwner(this);

        // Registers the view model as an observer, so it receives the popup's lifecycle events.
        getLifecycle().addObserver(viewModel);
        // This has to come before the list request, because the request's subscribe hook calls the
        // listener with code 10004 and does not check it for null.
        viewModel.setNotifyListener(this);
        viewModel.getDynamicCommentList();

        binding.commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four arguments are null, so the send popup opens for a new top-level comment
                // rather than a reply.
                openSendPopup(null,null,null,null);
            }
        });
    }

    public int getCommentCount(){
        // Returns the top-level comments plus their replies, as computed by the last successful
        // list load.
        return viewModel.commentCount.get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        // The binding is null if onCreate never ran, so it is released only when it exists.
        if (binding != null)
            binding.unbind();
    }

    private void openSendPopup(String rootComment, String replyComment, String replyUserId, String replyNickName){
        // A new send popup is built for each open; with isDestroyOnDismiss set, each one is
        // discarded after it closes.
        LifeDynamicSendPopup sendPopup = new LifeDynamicSendPopup(activity, viewModel.momentId, rootComment,
                replyComment, replyUserId, replyNickName);
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true).autoFocusEditText(true)
                .enableDrag(false).isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    // The list is reloaded only when the user typed something; because page stays
                    // at 1, the reload clears and rebuilds the rows.
                    @Override
                    public void onDismiss(BasePopupView basePopupView) {
                        // 发送了评论则刷新列表
                        if (!StringUtils.isNull(sendPopup.getComment()))
                            viewModel.getDynamicCommentList();
                    }
                }).asCustom(sendPopup).show();
    }

    /**
     * 网络请求的dialog
     */
    public void dismissDialog() {
        // Cancels only a dialog that is visible, so repeated hide codes from the view model do
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onVMNotify(Bundle params, int notifyCode) {
        // LifeDynamicCommentViewModel sends codes 10000, 10004 and 10005; any code not listed here
        // is ignored.
        switch (notifyCode) {
            case 10000:
                //关闭弹窗
                dismiss();
                break;
            case 10001:
                //回复操作
                if (params != null){
                    openSendPopup(params.getString("rootCommentId"), params.getString("replyCommentId"),
                            params.getString("replyUserId"), params.getString("replyNickName"));
                }
                break;
            case 10004:
                //显示加载框
                showDialog();
                break;
            case 10005:
                //隐藏加载框
                dismissDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 网络请求的dialog
     */
    public void showDialog() {
        // The loading dialog is created once and then reused, and a show request while it is
        // already visible is ignored.
        if(loadingDialog != null){
            if (!loadingDialog.isShowing()) {
                loadingDialog.showLoading(activity, 6000);
            }
        }else{
            loadingDialog = new LoadingDialog();
            loadingDialog.showLoading(activity, 6000);
        }
    }

}
