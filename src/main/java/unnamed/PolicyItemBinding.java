/*
 * Binds a policy list item view model to a ShadowLayout root showing title, author, publish time,
 * summary, a head-image container and three image slots. Four observable fields (image2, image3,
 * image1 and entity, local ids 0 to 3) plus the view model itself feed mDirtyFlags. Changes
 * request a rebind, and executeBindings takes the flags, recomputes only the values whose masks
 * are hit and pushes them to the views. Bits 0x1, 0x2, 0x4 and 0x8 mark those four fields, 0x10 a
 * new view model and 0x20 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.PolicyModel;

public class PolicyItemBinding extends ViewDataBinding {
    /**
     * Read only in executeBindings; replace it through setViewModel so the dirty bit and rebind
     * follow.
     */
    private PolicyListItemViewModel viewModel;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Root view; only the click command is bound to it.
     */
    private final ShadowLayout mboundView0;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvAuthor;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final TextView tvSummary;
    @NonNull
    private final LinearLayout llHeadImageContainer;
    @NonNull
    private final ShadowLayout slImage3;
    @NonNull
    private final ImageView ivImage3;
    @NonNull
    private final ShadowLayout slImage2;
    @NonNull
    private final ImageView ivImage2;
    @NonNull
    private final ShadowLayout slImage1;
    @NonNull
    private final ImageView ivImage1;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public PolicyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned for 12 views; the private constructor takes them by index, so
        // author is at 10 and create time at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private PolicyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are tracked, matching the local ids used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4);

        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvAuthor = (TextView) bindings[10];
        this.tvAuthor.setTag(null);
        this.tvCreateTime = (TextView) bindings[11];
        this.tvCreateTime.setTag(null);
        this.tvSummary = (TextView) bindings[2];
        this.tvSummary.setTag(null);
        this.llHeadImageContainer = (LinearLayout) bindings[3];
        this.llHeadImageContainer.setTag(null);
        this.slImage3 = (ShadowLayout) bindings[4];
        this.slImage3.setTag(null);
        this.ivImage3 = (ImageView) bindings[5];
        this.ivImage3.setTag(null);
        this.slImage2 = (ShadowLayout) bindings[6];
        this.slImage2.setTag(null);
        this.ivImage2 = (ImageView) bindings[7];
        this.ivImage2.setTag(null);
        this.slImage1 = (ShadowLayout) bindings[8];
        this.slImage1.setTag(null);
        this.ivImage1 = (ImageView) bindings[9];
        this.ivImage1.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38,
            // 0x30), so a full pass rebinds every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including ones raised after the last pass, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PolicyListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        /**
         * Bit 0x10 is in every per-field mask, so a new view model re-reads all four fields and
         * the click command.
         */
        public void setViewModel(@Nullable PolicyListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the id passed to updateRegistration: 0 image2, 1 image3, 2 image1,
        // 3 entity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage2((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage3((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelImage1((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEntity((ObservableField<PolicyModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImage2(ObservableField<String> ViewModelImage2, int fieldId)
    {
        // Only field id 0 counts as a change; other property ids return false and set no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelImage3(ObservableField<String> ViewModelImage3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelImage1(ObservableField<String> ViewModelImage1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Entity replacement sets 0x8, which drives all the text and the two GONE visibilities.
     */
    private boolean onChangeViewModelEntity(ObservableField<PolicyModel> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so bits raised during binding stay for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolicyListItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelImage2 = null;
        ObservableField<String> viewModelImage3 = null;
        ObservableField<String> viewModelImage1 = null;
        ObservableField<PolicyModel> viewModelEntity = null;
        String viewModelImage2Get = null;
        String viewModelImage3Get = null;
        String viewModelImage1Get = null;
        int viewModelImage2Visibility = View.VISIBLE;
        int viewModelImage3Visibility = View.VISIBLE;
        int viewModelImage1Visibility = View.VISIBLE;
        PolicyModel viewModelEntityGet = null;
        String entityHeadImage = null;
        String entityAuthor = null;
        String entityContent = null;
        String entityTitle = null;
        String entityPublishTime = null;
        String entityStripContentHtml = null;
        boolean headImageIsEmpty = false;
        boolean entityAuthorIsEmpty = false;
        boolean contentIsEmpty = false;
        int llHeadImageContainerVisibility = View.VISIBLE;
        int tvSummaryVisibility = View.VISIBLE;
        BindingCommand viewModelCommand = null;
        String authorText = null;

        // 0x3f covers all six input bits; each nested mask combines one field bit with 0x30, so a
        // change to one image re-reads only that image.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image2
                        viewModelImage2 = viewModel.image2;
                    }
                    // Registers a listener on the current image2 field so its changes arrive as
                    // local id 0; with a null field the value stays null.
                    updateRegistration(0, viewModelImage2);


                    if (viewModelImage2 != null) {
                        // read viewModel.image2.get()
                        viewModelImage2Get = viewModelImage2.get();
                    }


                // The extra bits 0x1000 and 0x2000 only record the branch taken in this local
                // copy; nothing below reads them.
                boolean viewModelImage2IsNull = StringUtils.isNull(viewModelImage2Get);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelImage2IsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // INVISIBLE keeps the slot's space, so a missing image leaves a gap rather than
                // shifting the others.
                viewModelImage2Visibility = viewModelImage2IsNull ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image3
                        viewModelImage3 = viewModel.image3;
                    }
                    // Same pattern as image2, under local id 1 and mask 0x32.
                    updateRegistration(1, viewModelImage3);


                    if (viewModelImage3 != null) {
                        // read viewModel.image3.get()
                        viewModelImage3Get = viewModelImage3.get();
                    }


                boolean viewModelImage3IsNull = StringUtils.isNull(viewModelImage3Get);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelImage3IsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                viewModelImage3Visibility = viewModelImage3IsNull ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image1
                        viewModelImage1 = viewModel.image1;
                    }
                    // Same pattern under local id 2 and mask 0x34.
                    updateRegistration(2, viewModelImage1);


                    if (viewModelImage1 != null) {
                        // read viewModel.image1.get()
                        viewModelImage1Get = viewModelImage1.get();
                    }


                boolean viewModelImage1IsNull = StringUtils.isNull(viewModelImage1Get);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelImage1IsNull) {
                            // A null image1 sets 0x8000, a present one 0x4000; neither is read
                            // again.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                viewModelImage1Visibility = viewModelImage1IsNull ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Registering the entity field makes any replacement of the model set 0x8
                    // through onFieldChange.
                    updateRegistration(3, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With no entity every string stays null, and the isNull checks below then
                    // decide visibility and author text.
                    if (viewModelEntityGet != null) {
                        entityHeadImage = viewModelEntityGet.getHeadImage();
                        entityAuthor = viewModelEntityGet.getAuthor();
                        entityContent = viewModelEntityGet.getContent();
                        entityTitle = viewModelEntityGet.getTitle();
                        entityPublishTime = viewModelEntityGet.getPublishTime();
                        entityStripContentHtml = viewModelEntityGet.stripContentHtml();
                    }


                headImageIsEmpty = StringUtils.isNull(entityHeadImage);
                entityAuthorIsEmpty = StringUtils.isNull(entityAuthor);
                // The summary shows stripContentHtml, but its visibility is decided from the raw
                // content.
                contentIsEmpty = StringUtils.isNull(entityContent);
                if((dirtyFlags & 0x38L) != 0) {
                    if(headImageIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(entityAuthorIsEmpty) {
                            // 0x800 is the only branch bit read later: it selects the organisation
                            // type name as author text.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(contentIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // GONE removes the container and summary from layout entirely, unlike the
                // INVISIBLE image slots.
                llHeadImageContainerVisibility = headImageIsEmpty ? View.GONE : View.VISIBLE;
                tvSummaryVisibility = contentIsEmpty ? View.GONE : View.VISIBLE;
            }
            // The click command depends only on the view model, so it is read on 0x10 or 0x20
            // alone.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.command
                viewModelCommand = viewModel.command;
            }
        }

        // without an author the organisation type name is shown instead
        if ((dirtyFlags & 0x800L) != 0 && viewModelEntityGet != null) {
            authorText = viewModelEntityGet.getOrgTypeName();
        }
        // Author text is the author when isNull does not report it absent; otherwise it stays the
        // organisation type name read above. Example: a non-null entity whose author isNull
        // reports absent shows getOrgTypeName(). Outside an entity pass it is cleared, and
        // tvAuthor is then not updated.
        if ((dirtyFlags & 0x38L) != 0) {
            if (!entityAuthorIsEmpty) {
                authorText = entityAuthor;
            }
        } else {
            authorText = null;
        }

        // Rebinds the click handler on the root only when the command could have changed.
        if((dirtyFlags & 0x30L) != 0) {
                ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelCommand, false);
        }
        // Text and visibility for the entity views are pushed together, only on an entity, view
        // model or full pass.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            TextViewBindingAdapter.setText(this.tvAuthor, authorText);
            // Publish time goes through setRoomMessage rather than plain setText.
            ViewBindingAdapters.setRoomMessage(this.tvCreateTime, entityPublishTime);
            TextViewBindingAdapter.setText(this.tvSummary, entityStripContentHtml);
            this.tvSummary.setVisibility(tvSummaryVisibility);
            this.llHeadImageContainer.setVisibility(llHeadImageContainerVisibility);
        }
        // Runs under image1's mask 0x34 and uses the image1 value and visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            this.slImage3.setVisibility(viewModelImage1Visibility);
            ViewBindingAdapters.setImgUrl(this.ivImage3, viewModelImage1Get, 0);
        }
        // Runs under image2's mask 0x31.
        if ((dirtyFlags & 0x31L) != 0) {
            this.slImage2.setVisibility(viewModelImage2Visibility);
            ViewBindingAdapters.setImgUrl(this.ivImage2, viewModelImage2Get, 0);
        }
        // Runs under image3's mask 0x32 with the image3 value and visibility.
        if ((dirtyFlags & 0x32L) != 0) {
            this.slImage1.setVisibility(viewModelImage3Visibility);
            ViewBindingAdapters.setImgUrl(this.ivImage1, viewModelImage3Get, 0);
        }
    }


}
