/*
 * Binds a MercManageItem view model to a row layout of a LinearLayout root that gets the click
 * command, an icon set from a resource id, and a title. Like its base binding type, it records
 * changes as dirty bits: 0x1 for the observed entity field, 0x2 for a new view model, and 0x4 for
 * invalidateAll. setViewModel and field callbacks only set bits and request a rebind, and
 * executeBindings consumes the bits to decide which views to refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.entity.MercManageBaseEntity;

public class MercManageItemBinding extends ItemMercManageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout layoutRoot;
    private final ImageView iconView;
    private final TextView titleView;

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public MercManageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of views collected; the private constructor reads them back as
        // indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MercManageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields; slot 0 is viewModel.entity, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, which every update block in executeBindings
                // accepts, so one pass refreshes all views.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A value that is not a MercManageItem throws ClassCastException.
            setViewModel((MercManageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MercManageItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebind the click command as well as the icon and title.
            dirtyFlags |= 0x2L;
        }
        // Property BR.viewModel is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MercManageBaseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<MercManageBaseEntity> ViewModelEntity, int fieldId) {
        // Field id 0 marks the entity dirty and returns true so a rebind is scheduled; other ids
        // return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared as one locked step, so a change flagged during this
            // pass starts another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetName = null;
        MercManageItem viewModel = this.viewModel;
        // Stays 0 when there is no view model or entity, and that 0 is what reaches setImgResId.
        int viewModelEntityGetIcon = 0;
        BindingCommand viewModelClickCommand = null;
        com.galdara.zsd.entity.MercManageBaseEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.galdara.zsd.entity.MercManageBaseEntity> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                // The observer in slot 0 is moved to the current entity field each pass; null
                // removes the previous registration.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().name
                    viewModelEntityGetName = viewModelEntityGet.getName();
                    // read viewModel.entity.get().icon
                    viewModelEntityGetIcon = viewModelEntityGet.getIcon();
                }
        }
        // The click command depends only on the view model, so mask 0x6 skips it on entity-only
        // changes; for flags 0x1, 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.layoutRoot, viewModelClickCommand, false);
        }
        // All three bits refresh the icon and title, so an entity change alone updates both.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setImgResId(this.iconView, viewModelEntityGetIcon);
            TextViewBindingAdapter.setText(this.titleView, viewModelEntityGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
