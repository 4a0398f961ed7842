/*
 * Data binding for one dynamic list item: it maps six views from the item layout, watches two
 * observable fields, and on each pass writes a preview image, a type icon, a like count, a click
 * command and the visibility of two shadow layouts. setViewModel, invalidateAll and the two field
 * callbacks each OR a bit into dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and uses masks to update only the affected views. The item's
 * dynamicModel supplies content and status, while the isMine field of the owning list view model
 * decides whether either layout can show.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamiclist.LifeUserDynamicListViewModel;

public class DynamicItemBinding extends ListItemBinding  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    private final FrameLayout frameLayout;
    private final ImageView previewImageView;
    private final ImageView typeIcon;
    private final ShadowLayout deleteLayout;
    private final ShadowLayout reportLayout;
    private final TextView likeCountText;
    /**
     * Pending work as bits: 0x1 means the dynamicModel field changed, 0x2 the isMine field
     * changed, 0x4 the view model was replaced, and 0x8 a full invalidation. During a pass,
     * executeBindings adds higher bits to pick branches: 0x200|0x800 when isMine is true,
     * otherwise 0x100|0x400. It starts at -1 so every bit is set before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    
    public DynamicItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings returns the six tagged views in the order the private constructor reads
        // them, from the frame layout at index 0 to the like count text at index 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, DynamicItemBinding.INCLUDES, DynamicItemBinding.VIEWS_WITH_IDS));
    }
    
    private DynamicItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Two observable slots: slot 0 watches the item's dynamicModel field and slot 1 the list
        // view model's isMine field.
        super(bindingComponent, view, 2);
        this.frameLayout = (FrameLayout)objects[0];
        this.frameLayout.setTag(null);
        this.previewImageView = (ImageView)objects[1];
        this.previewImageView.setTag(null);
        this.typeIcon = (ImageView)objects[2];
        this.typeIcon.setTag(null);
        this.deleteLayout = (ShadowLayout)objects[3];
        this.deleteLayout.setTag(null);
        this.reportLayout = (ShadowLayout)objects[4];
        this.reportLayout.setTag(null);
        this.likeCountText = (TextView)objects[5];
        this.likeCountText.setTag(null);
        this.setRootTag(view);
        // Sets bit 0x8 and requests the first rebind, so every view is filled once after
        // construction.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because 0x8 alone falls in the 0xF, 0xD and 0xC
            // masks and so selects every branch of executeBindings.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a true return makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModelViewModelIsMine((ObservableField<Boolean>)object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelEntity((ObservableField<DynamicModel>)object, fieldId);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Only the view model variable is accepted; any other id returns false so the caller knows
        // nothing was stored.
        if (BR.viewModel == variableId) {
            this.setViewModel((DynamicItemViewModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DynamicItemViewModel mViewModel = this.mViewModel;
        // 0xF covers all four source bits, so isMine is re-read and re-registered on any change,
        // since both layout visibilities depend on it.
        final long anyFlags = dirtyFlags & 0xFL;
        DynamicModel model;
        String likeCount;
        BindingCommand clickCommand;
        boolean isMine;
        ObservableField<DynamicModel> dynamicModelField;
        int typeIconVisibility;
        String previewImage;
        if (anyFlags != 0L) {
            LifeUserDynamicListViewModel listViewModel;
            if (mViewModel != null) {
                listViewModel = mViewModel.getViewModel();
            }
            else {
                listViewModel = null;
            }
            ObservableField<Boolean> isMineField;
            if (listViewModel != null) {
                isMineField = listViewModel.isMine;
            }
            else {
                isMineField = null;
            }
            this.updateRegistration(1, isMineField);
            // safeUnbox turns a missing view model, list view model or value into false.
            isMine = ViewDataBinding.safeUnbox(isMineField != null ? isMineField.get() : null);
            if (anyFlags != 0L) {
                // When the item is mine, both status bits 0x200 and 0x800 are set so the status is
                // read below; otherwise only 0x100|0x400 are set, which the 0xA00 check ignores.
                if (isMine) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
            // 0xD leaves out 0x2, so a change to isMine alone does not re-read the model or redraw
            // the image, type icon and like count.
            final long modelDirty = dirtyFlags & 0xDL;
            if (modelDirty != 0L) {
                if (mViewModel != null) {
                    dynamicModelField = mViewModel.dynamicModel;
                }
                else {
                    dynamicModelField = null;
                }
                this.updateRegistration(0, dynamicModelField);
                if (dynamicModelField != null) {
                    model = dynamicModelField.get();
                }
                else {
                    model = null;
                }
                int likeCountValue;
                int type;
                if (model != null) {
                    previewImage = model.getPreviewImage();
                    likeCountValue = model.getLikeCount();
                    type = model.getType();
                }
                else {
                    // With no model, type 0 hides the type icon, the like count shows "0" and the
                    // image gets a null url.
                    type = 0;
                    previewImage = null;
                    likeCountValue = 0;
                }
                likeCount = String.valueOf(likeCountValue);
                final boolean isTypeOne = type == 1;
                if (modelDirty != 0L) {
                    dirtyFlags |= (isTypeOne ? 32L : 16L);
                }
                // The type icon shows only for type 1; type 0 or 2, for example, gives GONE.
                typeIconVisibility = isTypeOne ? View.VISIBLE : View.GONE;
            }
            else {
                typeIconVisibility = View.VISIBLE;
                likeCount = null;
                dynamicModelField = null;
                model = null;
                previewImage = null;
            }
            // The click command is read only when the view model was set or everything was
            // invalidated, because it is not registered for changes.
            if ((dirtyFlags & 0xCL) != 0L && mViewModel != null) {
                clickCommand = mViewModel.clickCommand;
            }
            else {
                clickCommand = null;
            }
        }
        else {
            dynamicModelField = null;
            previewImage = null;
            isMine = false;
            clickCommand = null;
            likeCount = null;
            typeIconVisibility = View.VISIBLE;
            model = null;
        }
        // visibility for status 0 (report layout) and status 4 (delete layout)
        int statusZeroVisibility;
        int deleteLayoutVisibility;
        // Runs only when isMine is true. The model field is fetched and registered again because,
        // when only isMine changed, the block above skipped the model and left it null.
        if ((dirtyFlags & 0xA00L) != 0L) {
            if (mViewModel != null) {
                dynamicModelField = mViewModel.dynamicModel;
            }
            this.updateRegistration(0, dynamicModelField);
            if (dynamicModelField != null) {
                model = dynamicModelField.get();
            }
            int status;
            if (model != null) {
                status = model.getStatus();
            }
            else {
                // A null model counts as status 0, which for the owner makes the report layout
                // visible.
                status = 0;
            }
            final long statusZeroDirty = 0x800L & dirtyFlags;
            if (statusZeroDirty != 0L) {
                final boolean isStatusZero = status == 0;
                if (statusZeroDirty != 0L) {
                    dirtyFlags |= (isStatusZero ? 128L : 64L);
                }
                statusZeroVisibility = isStatusZero ? View.VISIBLE : View.GONE;
            }
            else {
                statusZeroVisibility = View.VISIBLE;
            }
            final long statusFourDirty = 0x200L & dirtyFlags;
            if (statusFourDirty != 0L) {
                final boolean isStatusFour = status == 4;
                if (statusFourDirty != 0L) {
                    dirtyFlags |= (isStatusFour ? 8192L : 4096L);
                }
                deleteLayoutVisibility = isStatusFour ? View.VISIBLE : View.GONE;
            }
            else {
                deleteLayoutVisibility = View.VISIBLE;
            }
        }
        else {
            statusZeroVisibility = View.VISIBLE;
            deleteLayoutVisibility = View.VISIBLE;
        }
        final long layoutsDirty = 0xFL & dirtyFlags;
        int reportLayoutVisibility;
        if (layoutsDirty != 0L) {
            // Combined rule: the delete layout shows only when mine and status 4, the report
            // layout only when mine and status 0. For example, mine with status 4 gives delete
            // VISIBLE and report GONE, while not mine gives both GONE whatever the status.
            if (!isMine) {
                deleteLayoutVisibility = View.GONE;
            }
            reportLayoutVisibility = isMine ? statusZeroVisibility : View.GONE;
        }
        else {
            reportLayoutVisibility = View.VISIBLE;
            deleteLayoutVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            ClickBindingAdapter.onClickCommand(this.frameLayout, clickCommand, false);
        }
        // Image, type icon and like text are written together whenever the model, the view model
        // or the whole binding changed.
        if ((dirtyFlags & 0xDL) != 0L) {
            ViewBindingAdapters.setImgUrl(this.previewImageView, previewImage, R.drawable.icon_dynamic_preview_default);
            this.typeIcon.setVisibility(typeIconVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
        if (layoutsDirty != 0L) {
            this.deleteLayout.setVisibility(deleteLayoutVisibility);
            this.reportLayout.setVisibility(reportLayoutVisibility);
        }
    }
    
    @Override
    public void setViewModel(final DynamicItemViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 falls in all three masks, so a new view model re-reads isMine, the model and
            // the click command.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    private boolean onChangeViewModelEntity(final ObservableField<DynamicModel> observableField, final int fieldId) {
        boolean b;
        // Field id 0 is what a set on the ObservableField reports; only that marks the model
        // dirty, and other ids return false.
        if (fieldId == 0) {
            b = true;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        else {
            b = false;
        }
        return b;
    }
    
    private boolean onChangeViewModelViewModelIsMine(final ObservableField<Boolean> observableField, final int fieldId) {
        boolean b;
        // Bit 0x2 re-reads isMine and recomputes the two layouts, but leaves the model-driven
        // views alone.
        if (fieldId == 0) {
            b = true;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
        }
        else {
            b = false;
        }
        return b;
    }
    
    static {
        // There are no included layouts and no views bound only by id, so mapBindings finds just
        // the six tagged views.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
}
