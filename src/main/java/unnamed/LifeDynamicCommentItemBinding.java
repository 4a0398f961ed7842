/*
 * Keeps a comment row's views in step with a CommentListViewModel through Android data binding.
 * Setting the view model, or a change to any of seven observable fields it exposes, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, and re-registers listeners on the observables it read. It then
 * pushes text, images, colors, visibility, click commands and the reply adapter onto the views.
 * The expand and collapse labels depend jointly on reply count, preview count and the expanded
 * flag.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeDynamicCommentModel;

public class LifeDynamicCommentItemBinding extends ItemLifeDynamicCommentBinding  {

    /**
     * No included layouts are used, so mapBindings resolves every slot from tags or from
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // content_holder carries no expressions, so it is found by id and placed in slot 13 of the
        // 14-slot array. Slots 0 to 12 come from tagged views.
        sViewsWithIds.put(R.id.content_holder, 13);
    }
    @SuppressWarnings("unused")
    private final LinearLayout layoutRoot;
    @SuppressWarnings("unused")
    private final RelativeLayout replyContainer;
    @SuppressWarnings("unused")
    private final RecyclerView replyList;
    @SuppressWarnings("unused")
    private final TextView expandReplyText;
    @SuppressWarnings("unused")
    private final TextView collapseReplyText;
    @SuppressWarnings("unused")
    private final ImageView avatarImage;
    @SuppressWarnings("unused")
    private final TextView nickNameText;
    @SuppressWarnings("unused")
    private final ShadowLayout contentLayout;
    @SuppressWarnings("unused")
    private final TextView contentText;
    @SuppressWarnings("unused")
    private final TextView createdTimeText;
    @SuppressWarnings("unused")
    private final LinearLayout likeLayout;
    @SuppressWarnings("unused")
    private final ImageView likeIcon;
    @SuppressWarnings("unused")
    private final TextView likeCountText;
    // dirty flag
    private  long mDirtyFlags = -1;
    public LifeDynamicCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the 14-slot array that the private constructor
        // then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LifeDynamicCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and must match local field ids 0 to 6 in
        // onFieldChange. Slot 13 is handed to the superclass as its content holder.
        super(bindingComponent, root,
            7
            , (ShadowLayout) bindings[13]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once captured, leaving only the root tag
        // set by setRootTag below.
        this.layoutRoot.setTag(null);
        this.replyContainer = (RelativeLayout) bindings[1];
        this.replyContainer.setTag(null);
        this.replyList = (RecyclerView) bindings[10];
        this.replyList.setTag(null);
        this.expandReplyText = (TextView) bindings[11];
        this.expandReplyText.setTag(null);
        this.collapseReplyText = (TextView) bindings[12];
        this.collapseReplyText.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nickNameText = (TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.contentLayout = (ShadowLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.createdTimeText = (TextView) bindings[6];
        this.createdTimeText.setTag(null);
        this.likeLayout = (LinearLayout) bindings[7];
        this.likeLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[8];
        this.likeIcon.setTag(null);
        this.likeCountText = (TextView) bindings[9];
        this.likeCountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the full-refresh bit and lies inside every data mask tested in
            // executeBindings (0x1ff, 0x1c9, 0x188, 0x182, 0x184, 0x190, 0x180, 0x1a0), so every
            // block runs. Plain assignment is enough because a full refresh implies all other
            // bits.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the constructor's invalidateAll, because the field starts
            // at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDefaultShowCount(ObservableField<Integer> ViewModelDefaultShowCount, int fieldId) {
        // Field id 0 means the whole observable changed. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 (preview count) feeds mask 0x1c9, which recomputes hasMoreReplies and
                // the expand/collapse visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<LifeDynamicCommentModel> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 feeds only mask 0x182: avatar, nickname, content, created time and the
                // content layout's visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiked(ObservableField<Boolean> ViewModelLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 feeds mask 0x184, which sets the like icon drawable and the like count
                // color.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllReply(ObservableArrayList<LifeDynamicCommentModel> ViewModelAllReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 feeds both 0x1c9 and 0x188, so a reply list change updates the
                // visibility decision and the count inside the expand label.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<LifeDynamicCommentItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 feeds mask 0x190, which sets the reply RecyclerView's visibility and
                // adapter.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(ObservableField<String> ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 feeds mask 0x1a0, which sets only the like count text.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(ObservableField<Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x40 sits in 0x1c9 but in no narrower mask. An expanded change reaches the
                // show-more block only through the branch bits that the hasMoreReplies step sets.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so cases
        // 0 to 6 must stay aligned with those calls. Unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultShowCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<LifeDynamicCommentModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLiked((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAllReply((ObservableArrayList<LifeDynamicCommentModel>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<LifeDynamicCommentItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelLikeCount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowMore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(CommentListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is inside every data mask, so a new view model causes all of its fields and
            // commands to be re-read.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same BR.viewModel that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works against a single view model.
        CommentListViewModel viewModel = this.viewModel;
        String expandReplyTextValue = null;
        boolean hasMoreReplies = false;
        String viewModelEntityGetNickName = null;
        String viewModelEntityGetCreatedTime = null;
        String viewModelEntityGetContent = null;
        int viewModelEntityGetGenderDefaultAvatar = 0;
        String viewModelEntityGetAvatarIconUrl = null;
        // Locals start at defaults. Only blocks whose bits are set overwrite them, and only the
        // matching views are written at the end.
        int viewModelEntityIsAuthorVisibility = View.VISIBLE;
        int likeCountTextColor = 0;
        Drawable likeIconDrawable = null;
        ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int replyListVisibility = View.VISIBLE;
        BindingCommand viewModelReplyCommand = null;
        BindingCommand viewModelPlaceholderCommand = null;
        BindingCommand viewModelExpandCommand = null;
        BindingCommand viewModelLikeCommand = null;
        String viewModelLikeCountGet = null;
        int showMoreExpandVisibility = View.VISIBLE;
        int collapseReplyTextVisibility = View.VISIBLE;
        int expandReplyTextVisibility = View.VISIBLE;

        // 0x1ff covers bits 0x1 to 0x100. Higher bits are ORed into the local copy below to record
        // which branch of a condition was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x1c9L) != 0) {
                    ObservableField<Integer> viewModelDefaultShowCount = null;
                    ObservableArrayList<LifeDynamicCommentModel> viewModelAllReply = null;
                    if (viewModel != null) {
                        // read ViewModelDefaultShowCount
                        viewModelDefaultShowCount = viewModel.previewCount;
                        // read ViewModelAllReply
                        viewModelAllReply = viewModel.comments;
                    }
                    // updateRegistration attaches a listener to the observable under the given
                    // slot id, replacing the previous one. When viewModel is null it receives
                    // null, which drops the listener.
                    updateRegistration(0, viewModelDefaultShowCount);
                    updateRegistration(3, viewModelAllReply);


                    Integer viewModelDefaultShowCountGet = null;
                    if (viewModelDefaultShowCount != null) {
                        // read ViewModelDefaultShowCount.get()
                        viewModelDefaultShowCountGet = viewModelDefaultShowCount.get();
                    }
                    int viewModelAllReplySize = 0;
                    // read ViewModelAllReply.size()
                    if (viewModelAllReply != null) {
                        viewModelAllReplySize = viewModelAllReply.size();
                    }


                    // read ViewModelAllReply.size() > ViewModelDefaultShowCount.get()
                    hasMoreReplies = (viewModelAllReplySize) > (ViewDataBinding.safeUnbox(viewModelDefaultShowCountGet));
                if((dirtyFlags & 0x1c9L) != 0) {
                    if(hasMoreReplies) {
                            // 0x400 and 0x1000000 record that hasMoreReplies is true. Either one
                            // opens the show-more block (mask 0x1000400) and selects its
                            // visibility results.
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The label depends only on the reply count, so it is rebuilt only for bits 0x8,
                // 0x80 and 0x100. With 5 replies it is the first literal, then 5, then the second
                // literal.
                if ((dirtyFlags & 0x188L) != 0) {


                    // read ("展开" + ViewModelAllReply.size()) + "条回复"
                    expandReplyTextValue = ("展开" + viewModelAllReplySize) + "条回复";
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<LifeDynamicCommentModel> viewModelEntity = null;
                    LifeDynamicCommentModel viewModelEntityGet = null;
                    String viewModelEntityGetGender = null;
                    String viewModelEntityGetAvatar = null;
                    boolean viewModelEntityGetIsAuthor = false;


                    if (viewModel != null) {
                        // read entity
                        viewModelEntity = viewModel.comment;
                    }
                    // Slot 1 follows the comment observable, so replacing the model inside it
                    // triggers bit 0x2.
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null model leaves every string null and isAuthor false. The content layout
                    // is then hidden, and the avatar helpers below receive null arguments.
                    if (viewModelEntityGet != null) {
                        // read entity.get().getGender()
                        viewModelEntityGetGender = viewModelEntityGet.getGender();
                        // read entity.get().getAvatar()
                        viewModelEntityGetAvatar = viewModelEntityGet.getAvatar();
                        // read entity.get().getCreatedTime()
                        viewModelEntityGetCreatedTime = viewModelEntityGet.getCreatedTime();
                        // read entity.get().getNickName()
                        viewModelEntityGetNickName = viewModelEntityGet.getNickName();
                        // read entity.get().isAuthor()
                        viewModelEntityGetIsAuthor = viewModelEntityGet.isAuthor();
                        // read entity.get().getContent()
                        viewModelEntityGetContent = viewModelEntityGet.getContent();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelEntityGetIsAuthor) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // Both helpers are called even when there is no model, because they sit
                    // outside the null check.
                    viewModelEntityGetGenderDefaultAvatar = ImageUrlUtils.getDefaultAvatar(viewModelEntityGetGender);
                    viewModelEntityGetAvatarIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityGetAvatar);


                    // read entity.get().isAuthor() ?
                    viewModelEntityIsAuthorVisibility = ((viewModelEntityGetIsAuthor) ? (View.VISIBLE)
                        : (View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<Boolean> viewModelLiked = null;
                    Boolean viewModelLikedGet = null;


                    if (viewModel != null) {
                        // read Liked
                        viewModelLiked = viewModel.liked;
                    }
                    updateRegistration(2, viewModelLiked);


                    if (viewModelLiked != null) {
                        // read Liked.get()
                        viewModelLikedGet = viewModelLiked.get();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset liked flag shows the
                    // unliked icon and the normal color.
                    boolean liked = ViewDataBinding.safeUnbox(viewModelLikedGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(liked) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // Color and drawable are resolved from resources during this pass, using the
                    // target view's own context.
                    likeCountTextColor = ViewDataBinding.getColorFromResource(likeCountText, liked ? R.color.color_ff4d4f : R.color.account_balance_normal);
                    likeIconDrawable = AppCompatResources.getDrawable(likeIcon.getContext(), liked ? R.drawable.icon_comment_liked : R.drawable.icon_comment_like);
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read ViewModelItemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read ViewModelObservableList
                        viewModelObservableList = viewModel.itemList;
                    }
                    updateRegistration(4, viewModelObservableList);


                    int viewModelObservableListSize = 0;
                    // read ViewModelObservableList.size()
                    if (viewModelObservableList != null) {
                        viewModelObservableListSize = viewModelObservableList.size();
                    }
                    // An empty or missing item list hides the reply RecyclerView with GONE.
                    boolean hasItems = viewModelObservableListSize > 0;
                if((dirtyFlags & 0x190L) != 0) {
                    if(hasItems) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModelObservableList.size() > 0 ?
                    replyListVisibility = (hasItems) ? (View.VISIBLE)
                        : (View.GONE);
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyCommand
                        viewModelReplyCommand = viewModel.replyCommand;
                        // read viewModel.expandCommand
                        viewModelExpandCommand = viewModel.expandCommand;
                        // read viewModel.likeCommand
                        viewModelLikeCommand = viewModel.likeCommand;
                        // read viewModel.placeholderCommand
                        viewModelPlaceholderCommand = viewModel.placeholderCommand;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> viewModelLikeCount = null;


                    if (viewModel != null) {
                        // read LikeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    // Slot 5 follows likeCount, so a new count string triggers bit 0x20 and
                    // refreshes only the like count text.
                    updateRegistration(5, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read LikeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
        }
        // This block runs only when hasMoreReplies was true. Otherwise expanded is never read, and
        // slot 6 keeps whatever registration it had before.
        if ((dirtyFlags & 0x1000400L) != 0) {
                ObservableField<Boolean> viewModelShowMore = null;
                Boolean viewModelShowMoreGet = null;


                if (viewModel != null) {
                    // read ShowMore
                    viewModelShowMore = viewModel.expanded;
                }
                updateRegistration(6, viewModelShowMore);


                if (viewModelShowMore != null) {
                    // read ShowMore.get()
                    viewModelShowMoreGet = viewModelShowMore.get();
                }


                // A null expanded flag unboxes to false, meaning collapsed.
                boolean showMore = ViewDataBinding.safeUnbox(viewModelShowMoreGet);
            if((dirtyFlags & 0x1000000L) != 0) {
                if(showMore) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(showMore) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // expand text hides once the replies are shown, collapse text appears
                showMoreExpandVisibility = ((dirtyFlags & 0x1000000L) != 0 && showMore) ? (View.GONE)
                    : (View.VISIBLE);
                // Example with more replies: expanded false gives expand VISIBLE and collapse
                // GONE; expanded true gives expand GONE and collapse VISIBLE.
                collapseReplyTextVisibility = ((dirtyFlags & 0x400L) != 0 && !showMore) ? (View.GONE)
                    : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x1c9L) != 0) {
            // Without more replies, both labels end up GONE whatever the expanded flag holds.
            if (!hasMoreReplies) {
                collapseReplyTextVisibility = View.GONE;
            }
            expandReplyTextVisibility = hasMoreReplies ? showMoreExpandVisibility : View.GONE;
        } else {
            collapseReplyTextVisibility = View.VISIBLE;
            expandReplyTextVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // A tap anywhere on the row root sends the reply command, while the reply container
            // has its own placeholder command.
            ClickBindingAdapter.onClickCommand(this.layoutRoot, viewModelReplyCommand, false);
            ClickBindingAdapter.onClickCommand(this.replyContainer, viewModelPlaceholderCommand, false);
            ClickBindingAdapter.onClickCommand(this.expandReplyText, viewModelExpandCommand, false);
            // Both labels share the expand command, so the same command handles expanding and
            // collapsing.
            ClickBindingAdapter.onClickCommand(this.collapseReplyText, viewModelExpandCommand, false);
            ClickBindingAdapter.onClickCommand(this.likeLayout, viewModelLikeCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.replyList.setVisibility(replyListVisibility);
            // The adapter renders itemList rows with itemBinding. The remaining optional arguments
            // are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.replyList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The layout manager does not depend on view model data, so it is installed only on a
            // full refresh (bit 0x100).
            LayoutManagers.setLayoutManager(this.replyList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.expandReplyText, expandReplyTextValue);
        }
        if ((dirtyFlags & 0x1c9L) != 0) {
            this.expandReplyText.setVisibility(expandReplyTextVisibility);
            this.collapseReplyText.setVisibility(collapseReplyTextVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The icon URL is passed together with a gender-based default avatar resource.
            ViewBindingAdapters.setImgUrl(this.avatarImage, viewModelEntityGetAvatarIconUrl, viewModelEntityGetGenderDefaultAvatar);
            TextViewBindingAdapter.setText(this.nickNameText, viewModelEntityGetNickName);
            this.contentLayout.setVisibility(viewModelEntityIsAuthorVisibility);
            TextViewBindingAdapter.setText(this.contentText, viewModelEntityGetContent);
            // The created-time string goes through setRoomMessage rather than a plain setText.
            ViewBindingAdapters.setRoomMessage(this.createdTimeText, viewModelEntityGetCreatedTime);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            this.likeCountText.setTextColor(likeCountTextColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, viewModelLikeCountGet);
        }
    }
}
