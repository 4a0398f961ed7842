/*
 * Binds one feedback list item: from a FeedbackListItemViewModel it reads the observable feedback
 * entry and the image list, then writes type, opinion, time and reply text, the image list
 * adapter, and the visibility of the image list and reply box. setViewModel and onFieldChange for
 * the two observed fields set bits in dirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits under the lock and refreshes only the views they cover. The constructor maps
 * all seven views first and then calls invalidateAll, so the first pass binds everything.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.FeedbackModel;

public class FeedbackItemBindingImpl extends FeedbackItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_INTS = null;



    private final ShadowLayout shadowLayout;

    private final TextView typeText;

    private final TextView opinionText;

    private final TextView timeText;

    private final RecyclerView imageList;

    private final ShadowLayout replyLayout;

    private final TextView replyText;

    /**
     * Pending-change bits: 0x1 image list changed, 0x2 feedback field changed, 0x4 view model
     * replaced, 0x8 full refresh. The -1 start is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_INTS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackListItemViewModel viewModel = mViewModel;
        String opinionContent;
        int imageListVisibility;
        ObservableList<FeedbackItemViewModel> images;
        int replyVisibility;
        String createdTime;
        ItemBinding itemBinding;
        String replyContent;
        String type;

        // 0xf is any of the four bits. 0xd is 0x1|0x4|0x8 and covers the list, and 0xe is
        // 0x2|0x4|0x8 and covers the feedback entry. Example: setViewModel leaves 0x4, which
        // passes both masks, while a feedback change leaves 0x2, which skips the adapter work.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.images and viewModel.itemBinding
                    images = viewModel.images;
                    itemBinding = viewModel.itemBinding;
                } else {
                    images = null;
                    itemBinding = null;
                }
                // Slot 0 ties the list to onFieldChange case 0, so later list changes raise 0x1.
                updateRegistration(0, images);
            } else {
                images = null;
                itemBinding = null;
            }
            long entityFlags = dirtyFlags & 0xeL;
            if (entityFlags != 0) {
                ObservableField<FeedbackModel> viewModelEntity;
                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelEntity = viewModel.feedback;
                } else {
                    viewModelEntity = null;
                }
                // Slot 1 ties the feedback field to onFieldChange case 1, which raises 0x2.
                updateRegistration(1, viewModelEntity);
                FeedbackModel feedback;
                if (viewModelEntity != null) {
                    feedback = viewModelEntity.get();
                } else {
                    feedback = null;
                }
                String imageUrl;
                if (feedback != null) {
                    replyContent = feedback.getReplyContent();
                    opinionContent = feedback.getOpinionContent();
                    type = feedback.getType();
                    imageUrl = feedback.getImageUrl();
                    createdTime = feedback.getCreatedTime();
                } else {
                    opinionContent = null;
                    replyContent = null;
                    imageUrl = null;
                    type = null;
                    createdTime = null;
                }
                boolean replyEmpty = StringUtils.isNull(replyContent);
                // The image list's visibility follows imageUrl, not the images list, so the list
                // stays hidden whenever StringUtils.isNull flags imageUrl, even if images has
                // entries.
                boolean imageEmpty = StringUtils.isNull(imageUrl);
                if (entityFlags != 0) {
                    dirtyFlags |= replyEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= imageEmpty ? 0x20L : 0x10L;
                }
                // hide the reply and the image list when they have no content
                imageListVisibility = View.GONE;
                replyVisibility = replyEmpty ? View.GONE : View.VISIBLE;
                if (!imageEmpty) {
                    imageListVisibility = View.VISIBLE;
                }
            } else {
                // These placeholders never reach the views: the view block below also needs 0xe,
                // which is zero on this path.
                opinionContent = null;
                createdTime = null;
                replyContent = null;
                replyVisibility = View.VISIBLE;
                type = null;
                imageListVisibility = View.VISIBLE;
            }
        } else {
            // With no bit of 0xf set, none of the view blocks below runs.
            opinionContent = null;
            createdTime = null;
            replyContent = null;
            replyVisibility = View.VISIBLE;
            images = null;
            type = null;
            imageListVisibility = View.VISIBLE;
            itemBinding = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.typeText, type);
            TextViewBindingAdapter.setText(this.opinionText, opinionContent);
            TextViewBindingAdapter.setText(this.timeText, createdTime);
            this.imageList.setVisibility(imageListVisibility);
            this.replyLayout.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.replyText, replyContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full refresh (0x8) installs the horizontal, non-reversed linear layout
            // manager; a new view model keeps the one already set.
            LayoutManagers.setLayoutManager(this.imageList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // Runs for a list change, a new view model or a full refresh; a feedback-only change (0x2)
        // leaves the adapter untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.imageList, itemBinding, images, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside every mask checked in executeBindings,
                // so this one bit forces a full pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeedbackListItemViewModel ViewModel) {
        // The field is written outside the lock; 0x4 then makes the next pass re-read both the
        // list and the feedback entry.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the image list, 1 for the
        // feedback field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableImgList((ObservableList<FeedbackItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<FeedbackModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableImgList(ObservableList<FeedbackItemViewModel> ViewModelFields, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty; any other id returns false, reporting no
            // change.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<FeedbackModel> ViewModelFields, int fieldId) {
        switch (fieldId) {
            // Same rule for the feedback field: only fieldId 0 raises 0x2.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private FeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching registrations 0 and 1.
        super(bindingComponent, root, 2);
        // Indices follow the order mapBindings produced for the seven views; each view's tag is
        // cleared once it is taken.
        shadowLayout = (ShadowLayout) bindings[0];
        shadowLayout.setTag(null);
        typeText = (TextView) bindings[1];
        typeText.setTag(null);
        opinionText = (TextView) bindings[2];
        opinionText.setTag(null);
        timeText = (TextView) bindings[3];
        timeText.setTag(null);
        imageList = (RecyclerView) bindings[4];
        imageList.setTag(null);
        replyLayout = (ShadowLayout) bindings[5];
        replyLayout.setTag(null);
        replyText = (TextView) bindings[6];
        replyText.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first full pass is queued.
        invalidateAll();
    }
}
