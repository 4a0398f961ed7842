/*
 * Backs one comment row, holding the comment model, a like flag, a like count and a root comment
 * id. Its like and reply commands hand their state to the holder's parent view model instead of
 * acting on it here.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.AppManager;
import com.galdara.zsd.model.LifeDynamicCommentModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccomment.LifeDynamicCommentViewModel;

public class LifeDynamicCommentItemViewModel extends ViewModelHolder<LifeDynamicCommentViewModel> {

    public ObservableField<LifeDynamicCommentModel> comment = new ObservableField<>();
    public ObservableField<Boolean> liked = new ObservableField<>(false);
    public ObservableField<String> likeCount = new ObservableField<>("0");
    /**
     * Not set by the constructor; replyCommand does nothing while this is null or empty.
     */
    public String rootCommentId;

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand likeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // With no token or no user info, EnterH5Activity is started with authLevel 2 from
            // AppManager's current activity.
            if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                Activity activity = AppManager.getAppManager().currentActivity();
                Intent intent = new Intent(activity, EnterH5Activity.class);
                intent.putExtra("authLevel", 2);
                activity.startActivity(intent);
            } else {
                // A comment already marked liked is ignored. Otherwise the comment id and the
                // liked and likeCount fields themselves are passed to the parent's
                // dynamicCommentLike.
                if (!liked.get()) {

                    viewModel.dynamicCommentLike(comment.get().getId(), liked, likeCount);
                }
            }
        }
    });

    // 回复回复
    public BindingCommand replyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The reply fields are packed into a Bundle and sent to the parent's notify listener
            // with code 10001.
            if (!TextUtils.isEmpty(rootCommentId)) {
                Bundle bundle = new Bundle();
                bundle.putString("rootCommentId", rootCommentId);
                bundle.putString("replyCommentId", comment.get().getId());
                bundle.putString("replyUserId", comment.get().getUserId());
                bundle.putString("replyNickName", comment.get().getNickName());
                viewModel.getNotifyListener().onVMNotify(bundle, 10001);
            }
        }
    });


    public LifeDynamicCommentItemViewModel(LifeDynamicCommentViewModel viewModel, LifeDynamicCommentModel getData) {
        super(viewModel);
        // the "more" command is built but not kept
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showLong("更多");
            }
        });
        comment.set(getData);
        // The like count starts from the model, while liked keeps its initial false.
        likeCount.set(getData.getLikeCount());
    }
}
