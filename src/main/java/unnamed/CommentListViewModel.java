/*
 * Holds one top-level life-dynamic comment for a list row, along with its replies and its like
 * state. The parent LifeDynamicCommentViewModel does the network and navigation work. Replies are
 * copied into comments. itemList holds the visible replies as LifeDynamicCommentItemViewModel
 * rows, bound through item_life_dynamic_reply. expandCommand switches itemList between all replies
 * and the first previewCount of them. likeCommand sends a like through the parent, which updates
 * the liked and likeCount fields passed to it. replyCommand sends reply details to the parent's
 * notify listener.
 */
package unnamed;

import com.galdara.mvvm.base.AppManager;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeDynamicCommentModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccomment.LifeDynamicCommentViewModel;

public class CommentListViewModel  extends ViewModelHolder<LifeDynamicCommentViewModel> {

    public ObservableField<LifeDynamicCommentModel> comment = new ObservableField<>();
    public ObservableField<Boolean> expanded = new ObservableField<>(false);
    public ObservableField<Boolean> liked = new ObservableField<>(false);
    public ObservableField<String> likeCount = new ObservableField<>("0");
    /**
     * Starts at 0, so with, say, 3 replies the constructor adds no rows and replies appear only
     * after expanding.
     */
    public ObservableField<Integer> previewCount = new ObservableField<>(0);
    public ObservableArrayList<LifeDynamicCommentModel> comments = new ObservableArrayList<>();

    public ObservableList<LifeDynamicCommentItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<LifeDynamicCommentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_dynamic_reply);

    public BindingCommand placeholderCommand = new BindingCommand<>(() -> {
        //占位用
    });

    public BindingCommand likeCommand = new BindingCommand<>(() -> {
        // Without a token or user info, opens EnterH5Activity with authLevel 2 and stops before
        // any like is sent.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            Intent intent = new Intent(currentActivity, EnterH5Activity.class);
            intent.putExtra("authLevel", 2);
            currentActivity.startActivity(intent);
            return;
        }
        // Only an unliked comment sends a like; tapping again once liked does nothing.
        if (!(liked.get())){
            viewModel.dynamicCommentLike(comment.get().getId(), liked, likeCount);
        }
    });

    public BindingCommand replyCommand =new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The root comment and the reply target are both this comment, so the reply goes to its
        // author at the top level; 10001 is the notify code the parent listens for.
        bundle.putString("rootCommentId", comment.get().getId());
        bundle.putString("replyCommentId", comment.get().getId());
        bundle.putString("replyUserId", comment.get().getUserId());
        bundle.putString("replyNickName", comment.get().getNickName());
        viewModel.getNotifyListener().onVMNotify(bundle, 10001);
    });

    public BindingCommand expandCommand = new BindingCommand(() -> {
        // The flag flips first and the list is cleared, so the branch below rebuilds rows for the
        // new state.
        expanded.set(!(expanded.get()));
        itemList.clear();
        if (expanded.get()) {
            for (int i = 0; i < comments.size(); i++) {
                LifeDynamicCommentModel comment = comments.get(i);
                LifeDynamicCommentItemViewModel item = new LifeDynamicCommentItemViewModel(viewModel, comment);
                // Each row keeps the top comment's id, so a reply from a row threads under this
                // root.
                item.rootCommentId = this.comment.get().getId();
                itemList.add(item);
            }
        } else {
            for (int i = 0; i < previewCount.get(); i++) {
                LifeDynamicCommentModel comment = comments.get(i);
                LifeDynamicCommentItemViewModel item = new LifeDynamicCommentItemViewModel(viewModel, comment);
                item.rootCommentId = this.comment.get().getId();
                itemList.add(item);
            }
        }
    });

    public CommentListViewModel(LifeDynamicCommentViewModel viewModel, LifeDynamicCommentModel lifeDynamicCommentModel) {
        super( viewModel);
        this.comment.set(lifeDynamicCommentModel);
        this.likeCount.set(lifeDynamicCommentModel.getLikeCount());
        itemList.clear();
        // With a null or empty reply list, comments and itemList stay empty.
        if (lifeDynamicCommentModel.getCommentVOList() != null && lifeDynamicCommentModel.getCommentVOList().size() > 0) {
            comments.addAll(lifeDynamicCommentModel.getCommentVOList());
            // min is the smaller of the reply count and previewCount; for example, 5 replies with
            // previewCount 2 give 2 rows.
            int min = previewCount.get();
            if (comments.size() <= previewCount.get()) {
                min = comments.size();
            }
            for (int i = 0; i < min; i++) {
                LifeDynamicCommentModel comment = comments.get(i);
                LifeDynamicCommentItemViewModel item = new LifeDynamicCommentItemViewModel(viewModel, comment);
                item.rootCommentId = lifeDynamicCommentModel.getId();
                itemList.add(item);
            }
        }
    }
}
