/*
 * Binds a FeedbackPhotoItemViewModel to a five-view tile for one feedback photo. The photo's path
 * decides which views show. With a path, the shadow layout, image and delete icon are visible and
 * the placeholder back image is gone; without one, the reverse. mDirtyFlags uses 0x1 for the photo
 * field, 0x2 for a new view model and 0x4 for a full rebind. Setters and field callbacks set bits,
 * and executeBindings consumes them under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.mine.feedback.FeedbackPhotoItemViewModel;

public class ItemFeedbackPhotoBinding extends BaseFeedbackPhotoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private final ImageView photoBack;

    private final ShadowLayout shadowLayout;

    private final ImageView photoImage;
    private final ImageView deleteIcon;
    // 0x1: entity field, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemFeedbackPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of views mapped; the constructor reads indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFeedbackPhotoBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot: local id 0, bound to photoField.
        super(bindingComponent, root, 1);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.photoBack = ((ImageView) bindings[1]);
        this.photoBack.setTag(null);
        this.shadowLayout = ((ShadowLayout) bindings[2]);
        this.shadowLayout.setTag(null);
        this.photoImage = ((ImageView) bindings[3]);
        this.photoImage.setTag(null);
        this.deleteIcon = ((ImageView) bindings[4]);
        this.deleteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so commands,
            // visibilities and the image all refresh.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists; any other id reports no change.
                return onChangeViewModelEntity((ObservableField<Photo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<Photo> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and asks for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout accepts. Any other id returns false without
        // touching state.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackPhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FeedbackPhotoItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside both 0x7 and 0x6, so a new view model refreshes commands and the photo
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Photo> viewModelEntity = null;
        com.huantansheng.easyphotos.models.album.entity.Photo viewModelEntityGet = null;
        java.lang.String viewModelEntityPath = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEntityPathViewGONEViewVISIBLE = View.VISIBLE;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEntityPathViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelEntityPathCompanionIsNull = false;
        FeedbackPhotoItemViewModel viewModel = this.viewModel;
        BindingCommand deleteCommand = null;
        BindingCommand clickCommand = null;

        // 0x7 matches any of the three bits, so the photo path and visibilities are recomputed on
        // every pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.photoField;
                }
            // Registers photoField as local field 0, so setting a new Photo comes back through
            // onFieldChange as bit 0x1.
            updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    viewModelEntityPath = viewModelEntityGet.path;
                }

                // One isNull result drives all three visibilities.
                viewModelEntityPathCompanionIsNull = StringUtils.isNull(viewModelEntityPath);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityPathCompanionIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityPathCompanionIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // When isNull reports true, photoBack is VISIBLE while shadowLayout and deleteIcon
                // are GONE; when it reports false, the reverse.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntityPathViewGONEViewVISIBLE = ((viewModelEntityPathCompanionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntityPathViewVISIBLEViewGONE = ((viewModelEntityPathCompanionIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Commands are plain fields, so they are re-read only for a new view model or a full
            // rebind, not when the photo changes.
            if((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                clickCommand = viewModel.clickCommand;
                deleteCommand = viewModel.deleteCommand;
            }
            }

        }
            // The click command covers the whole tile root, while deleting is bound only to the
            // delete icon.
            if ((dirtyFlags & 0x6L) != 0) {
                ClickBindingAdapter.onClickCommand(this.rootLayout, clickCommand, false);
                ClickBindingAdapter.onClickCommand(this.deleteIcon, deleteCommand, false);
            }
            if((dirtyFlags & 0x7L) != 0) {
                this.photoBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEntityPathViewVISIBLEViewGONE);
                this.shadowLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEntityPathViewGONEViewVISIBLE);
                // photoImage receives the current path, possibly null, in the same step that
                // switches the visibilities.
                ViewBindingAdapters.setImgUrl(this.photoImage, viewModelEntityPath, 0);
                this.deleteIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEntityPathViewGONEViewVISIBLE);
            }

    }

}
