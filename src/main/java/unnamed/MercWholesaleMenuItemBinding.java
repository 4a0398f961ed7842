/*
 * Binds one menu item's view model to a LinearLayout row, an icon ImageView and a name TextView.
 * Setting the view model or a change in its observable entity field raises bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. Bit 0x1 is an entity change, 0x2 a new view model and 0x4 a full invalidation.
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

import com.galdara.zsd.BR;
import com.galdara.zsd.model.MercWholesaleMenuModel;

public class MercWholesaleMenuItemBinding extends ItemMercWholesaleMenuSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvName;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MercWholesaleMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned for 3 views, placed by index into the bindings array the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MercWholesaleMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 matches both masks used in executeBindings, so every view is rebound.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model. Any other id is reported as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((MercWholesaleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MercWholesaleMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MercWholesaleMenuModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<MercWholesaleMenuModel> ViewModelEntity, int fieldId) {
        // Only field id 0 marks the entity dirty; other property ids are ignored and report no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MercWholesaleMenuModel entity = null;
        ObservableField<MercWholesaleMenuModel> viewModelEntity = null;
        MercWholesaleMenuViewModel viewModel = this.viewModel;
        String viewModelEntityIcon = null;
        String viewModelEntityName = null;
        String viewModelEntityIconGetIcon = null;
        BindingCommand viewModelClickCommand1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The click command depends only on the view model itself, so an entity change alone
            // (0x1) leaves the click handler untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand1 = viewModel.clickCommand;
                }
            }

            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Listens to the current entity field so its later changes reach onFieldChange as
            // local id 0.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                entity = viewModelEntity.get();
            }


            if (entity != null) {
                // read viewModel.entity.get().name
                viewModelEntityName = entity.getName();
                // read viewModel.entity.get().icon
                viewModelEntityIcon = entity.getIcon();
            }

            // Runs even when the entity or its icon is null, passing null to getIconUrl.
            viewModelEntityIconGetIcon = ImageUrlUtils.getIconUrl(viewModelEntityIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView0,
                    viewModelClickCommand1, false);
        }
        // Example: a view model with a null entity sets the name text to null and loads whatever
        // getIconUrl returns for null.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setImgUrl(this.ivIcon,  viewModelEntityIconGetIcon, 0);
            TextViewBindingAdapter.setText(this.tvName, viewModelEntityName);
        }
    }
}
