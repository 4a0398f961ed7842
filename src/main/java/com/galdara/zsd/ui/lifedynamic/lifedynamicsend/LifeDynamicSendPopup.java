/*
 * Bottom popup for writing a comment or reply on a moment. The constructor copies the target
 * moment, root comment, replied-to comment and replied-to user into a new
 * LifeDynamicSendViewModel. onCreate binds that view model to the layout and registers the popup
 * as its lifecycle owner and notify listener. From then on the view model drives the popup through
 * onVMNotify, which shows or hides one shared loading dialog or closes the popup. After a
 * successful post, getComment returns the text that was sent.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicsend;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galdara.zsd.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.EventPointRepositoryProvider;
import unnamed.LifeDynamicSendBinding;
import unnamed.LoadingDialog;
import unnamed.VMNotifyListener;

/**
 * 生活动态的评论，回复popup
 */
public class LifeDynamicSendPopup extends BottomPopupView implements VMNotifyListener {
    private LifeDynamicSendViewModel viewModel;

    private LifeDynamicSendBinding binding;

    private LoadingDialog loadingDialog;

    private Activity activity;

    /**
     * Needs an Activity because its Application seeds the view model and the Activity itself hosts
     * the loading dialog. For a plain comment the reply arguments may be empty, since the view
     * model only sends the non-empty ones.
     */
    public LifeDynamicSendPopup(Activity ctx, String momentId, String rootCommentId, String replyCommentId, String replyUserId, String replyUserName) {
        super(ctx);
        activity = ctx;
        viewModel = new LifeDynamicSendViewModel(ctx.getApplication(), EventPointRepositoryProvider.provideRepository());
        viewModel.momentId = momentId;
        viewModel.rootCommentId = rootCommentId;
        viewModel.replyCommentId = replyCommentId;
        viewModel.replyUserId.set(replyUserId);
        viewModel.replyUserName.set(replyUserName);
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }
    }

    /**
     * Stays null until the view model gets a success response, so a null result means no comment
     * was accepted.
     */
    public String getComment() {
        return viewModel.submittedComment;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lifedynamic_send;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The popup's layout is bound as the first child of the bottom container.
        binding = LifeDynamicSendBinding.bind(bottomPopupContainer.getChildAt(0));

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The listener must be set before the submit command runs, because every path of that
        // command calls it.
        getLifecycle().addObserver(viewModel);
        viewModel.setNotifyListener(this);


        // Tapping the image flips contentLayout between visible and gone.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                    binding.contentLayout.setVisibility(View.GONE);

                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels a loading dialog that is still showing so it does not outlive the popup, then
        // releases the binding. The binding stays null if onCreate never ran.
        super.onDestroy();
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onVMNotify(Bundle data, int action) {
        switch (action) {
            //显示加载对话框
            case 10004:
                showDialog();
                break;
            //隐藏加载对话框
            case 10005:
                dismissDialog();
                break;
            //关闭弹窗
            case 10000:
                dismiss();
                break;
        }
    }


    /**
     * Creates the loading dialog on first use and reuses it afterwards. The show is skipped while
     * the dialog is already showing, so repeated requests do not stack. The value 6000 is passed
     * through to showLoading unchanged.
     */
    public void showDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.showLoading(activity, 6000);
            }
        } else {
            loadingDialog = new LoadingDialog();
            loadingDialog.showLoading(activity, 6000);
        }
    }

}
