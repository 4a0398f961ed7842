/*
 * Keeps one reply row's views in step with a LifeDynamicCommentItemViewModel through Android data
 * binding. The constructor pulls eleven views out of the inflated layout. setViewModel,
 * invalidateAll and changes to the three observed fields (comment, liked, likeCount) each set a
 * bit in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and
 * clears those bits, and recomputes and writes only the values whose inputs changed, registering a
 * listener on each ObservableField as it reads it. Bits used: 0x1 comment, 0x2 liked, 0x4
 * likeCount, 0x8 viewModel variable, 0x10 full invalidation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeDynamicCommentModel;

public class ItemLifeDynamicReplyBindingImpl extends ItemLifeDynamicReplyBinding {

    /**
     * No included layouts are declared, so mapBindings resolves views from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to slot in the bindings array, for views found by id rather than by
     * binding tag; filled by the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final RelativeLayout mRelativeRoot;
    @NonNull
    private final ImageView mAvatarImage;
    @NonNull
    private final TextView mNickNameText;
    @NonNull
    private final ShadowLayout mShadowLayout;
    @NonNull
    private final TextView mReplyText;
    @NonNull
    private final TextView mRoomMessageText;
    @NonNull
    private final LinearLayout mLikeLayout;
    @NonNull
    private final ImageView mLikeIcon;
    @NonNull
    private final TextView mLikeCountText;
    @NonNull
    private final LinearLayout mLinearRoot;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // shadowLayout goes to slot 10, the last of the 11 slots the public constructor asks for;
        // slots 0 to 9 hold the views this binding writes to.
        sViewsWithIds.put(R.id.shadowLayout, 10);
    }

    /**
     * mapBindings scans root once and returns the views indexed by slot; the private constructor
     * casts each slot to a fixed view type, so the layout and these indices must agree or a
     * ClassCastException follows.
     */
    public ItemLifeDynamicReplyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemLifeDynamicReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching the local ids
        // 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (ShadowLayout) bindings[10]
        );
        this.mLinearRoot = (LinearLayout) bindings[0];
        // Each view has its tag reset to null once it is held in a field.
        this.mLinearRoot.setTag(null);
        this.mRelativeRoot = (RelativeLayout) bindings[1];
        this.mRelativeRoot.setTag(null);
        this.mAvatarImage = (ImageView) bindings[2];
        this.mAvatarImage.setTag(null);
        this.mNickNameText = (TextView) bindings[3];
        this.mNickNameText.setTag(null);
        this.mShadowLayout = (ShadowLayout) bindings[4];
        this.mShadowLayout.setTag(null);
        this.mReplyText = (TextView) bindings[5];
        this.mReplyText.setTag(null);
        this.mRoomMessageText = (TextView) bindings[6];
        this.mRoomMessageText.setTag(null);
        this.mLikeLayout = (LinearLayout) bindings[7];
        this.mLikeLayout.setTag(null);
        this.mLikeIcon = (ImageView) bindings[8];
        this.mLikeIcon.setTag(null);
        this.mLikeCountText = (TextView) bindings[9];
        this.mLikeCountText.setTag(null);
        // Associates this binding object with the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set; this replaces the all-ones starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set from another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model variable is recognised; any other id returns false so the caller
        // knows this layout does not use it. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // BR.viewModel: viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicCommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeDynamicCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 makes the next pass re-read every field of the new view model and rebind all
            // three click commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every mask tested in executeBindings
            // (0x1f, 0x19, 0x1a, 0x18, 0x1c) includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 comment, 1 liked, 2 likeCount.
        // Returning true means a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<LifeDynamicCommentModel>) object, fieldId);
            case 1:
                return onChangeViewModelLiked((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLikeCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<LifeDynamicCommentModel> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other property
        // id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLiked(ObservableField<Boolean> ViewModelLiked, int fieldId) {
        // Same rule as the comment field; bit 0x2 rebuilds the like icon and count colour.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLikeCount(ObservableField<String> ViewModelLikeCount, int fieldId) {
        // Same rule again; bit 0x4 refreshes only the like count text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeDynamicCommentItemViewModel viewModel = this.mViewModel;
        // Each value below is computed under one mask and written only under that same mask, so a
        // default reaches a view only when its own branch ran, e.g. null commands when the view
        // model is null.
        int viewModelEntityIsAuthorViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelEntityGenderDefaultAvatar = 0;
        Drawable viewModelLikedDrawable = null;
        BindingCommand viewModelLikeCommand = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelLikeCount = null;
        LifeDynamicCommentModel viewModelEntity = null;
        BindingCommand viewModelReplyCommand = null;
        String viewModelEntityAvatarIconUrl = null;
        String viewModelEntityNickName = null;
        int viewModelLikedTextColor = 0;
        String viewModelEntityCreatedTime = null;

        // 0x1f is the union of all five input bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = comment field (0x1) | view model (0x8) | full invalidation (0x10). Example:
            // setting a new comment on the field gives flags 0x1, so only this branch and its
            // matching write block run.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<LifeDynamicCommentModel> viewModelEntityField = null;
                if (viewModel != null) {
                    // read ViewModel.entity
                    viewModelEntityField = viewModel.comment;
                }
                // Points listener slot 0 at the current field, dropping the listener left on any
                // previous view model's field; a null field just unregisters.
                updateRegistration(0, viewModelEntityField);
                if (viewModelEntityField != null) {
                    viewModelEntity = viewModelEntityField.get();
                }

                boolean viewModelEntityIsAuthor = false;
                String viewModelEntityGender = null;
                String viewModelEntityAvatar = null;
                // With no view model or a null comment every derived value stays at its default:
                // isAuthor false (so the shadow layout becomes GONE), null gender and avatar
                // passed to ImageUrlUtils, null nickname and time.
                if (viewModelEntity != null) {
                    // read ViewModel.entity.isAuthor()
                    viewModelEntityIsAuthor = viewModelEntity.isAuthor();
                    // read ViewModel.entity.gender
                    viewModelEntityGender = viewModelEntity.getGender();
                    // read ViewModel.entity.avatar
                    viewModelEntityAvatar = viewModelEntity.getAvatar();
                    // read ViewModel.entity.createdTime
                    viewModelEntityCreatedTime = viewModelEntity.getCreatedTime();
                    // read ViewModel.entity.nickName
                    viewModelEntityNickName = viewModelEntity.getNickName();
                }
                if (viewModelEntityIsAuthor) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }

                // read ViewModel.entity.isAuthor() ? View.VISIBLE : View.GONE
                viewModelEntityIsAuthorViewVISIBLEViewGONE = viewModelEntityIsAuthor ? View.VISIBLE : View.GONE;
                // read ImageUrlUtils.getDefaultAvatar(ViewModel.entity.gender)
                viewModelEntityGenderDefaultAvatar = ImageUrlUtils.getDefaultAvatar(viewModelEntityGender);
                // read ImageUrlUtils.getIconUrl(ViewModel.entity.avatar)
                viewModelEntityAvatarIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityAvatar);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelLikedField = null;
                if (viewModel != null) {
                    // read ViewModel.liked
                    viewModelLikedField = viewModel.liked;
                }
                updateRegistration(1, viewModelLikedField);

                // safeUnbox turns a missing field or a null value into false, so the not-liked
                // icon and colour are shown.
                boolean viewModelLiked = ViewDataBinding.safeUnbox(viewModelLikedField != null ? viewModelLikedField.get() : null);
                if (viewModelLiked) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }

                // liked and not-liked icon
                viewModelLikedDrawable = AppCompatResources.getDrawable(mLikeIcon.getContext(), viewModelLiked ? R.drawable.icon_comment_liked : R.drawable.icon_comment_like);
                // liked and not-liked text color
                viewModelLikedTextColor = ViewDataBinding.getColorFromResource(mLikeCountText, viewModelLiked ? R.color.color_ff4d4f : R.color.account_balance_normal);
            }
            // Commands are plain fields, not observables, so they are read only when the view
            // model itself changes (0x8) or on full invalidation (0x10); with a null view model
            // null is passed to the click adapters.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelReplyCommand = viewModel.replyCommand;
                viewModelLikeCommand = viewModel.likeCommand;
                viewModelClickCommand = viewModel.clickCommand;
            }
            // 0x1c = likeCount field (0x4) | view model | full invalidation; the count text is
            // kept apart from its colour so a count change does not reload the drawable.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelLikeCountField = null;
                if (viewModel != null) {
                    // read ViewModel.likeCount
                    viewModelLikeCountField = viewModel.likeCount;
                }
                updateRegistration(2, viewModelLikeCountField);
                if (viewModelLikeCountField != null) {
                    viewModelLikeCount = viewModelLikeCountField.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mLinearRoot (slot 0) runs replyCommand, mRelativeRoot (slot 1) runs clickCommand,
            // and the like layout runs likeCommand.
            ClickBindingAdapter.onClickCommand(this.mLinearRoot, viewModelReplyCommand, false);
            ClickBindingAdapter.onClickCommand(this.mRelativeRoot, viewModelClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mLikeLayout, viewModelLikeCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // All five writes in this block use values read from the one comment snapshot taken in
            // this pass.
            ViewBindingAdapters.setImgUrl(this.mAvatarImage, viewModelEntityAvatarIconUrl, viewModelEntityGenderDefaultAvatar);
            TextViewBindingAdapter.setText(this.mNickNameText, viewModelEntityNickName);
            // Shown only for the author's reply; GONE otherwise, which also removes its space from
            // the layout.
            this.mShadowLayout.setVisibility(viewModelEntityIsAuthorViewVISIBLEViewGONE);
            // The whole comment model is handed to the adapter, not a single field of it.
            ViewBindingAdapters.setDynamicReply(this.mReplyText, viewModelEntity);
            ViewBindingAdapters.setRoomMessage(this.mRoomMessageText, viewModelEntityCreatedTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Icon and count colour switch together on the liked state; the count text itself is
            // written in the next block.
            ImageViewBindings.setImageDrawable(this.mLikeIcon, viewModelLikedDrawable);
            this.mLikeCountText.setTextColor(viewModelLikedTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mLikeCountText, viewModelLikeCount);
        }
    }
}
