/*
 * Binds one home-screen service item: from a NewServiceItemViewModel it reads the observable
 * serviceItem and the click command, fills the name and description text, loads the icon through
 * ImageUrlUtils.getIconUrl, and attaches the command to the item layout. dirtyFlags collects 0x1
 * when the observed serviceItem field changes, 0x2 when setViewModel runs and 0x4 for a full
 * refresh. executeBindings takes and clears these bits under the lock and updates only the views
 * they affect.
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

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.main.home.NewServiceItemViewModel;

public class ItemHomeNewServiceBindingImpl extends ItemHomeNewServiceBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_INTS = null;



    private final ShadowLayout shadowLayout;

    private final LinearLayout itemLayout;

    private final TextView nameText;

    private final TextView descText;

    private final ImageView iconView;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemHomeNewServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_INTS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared while holding the lock, so bits raised during binding survive for the next
            // pass.
            this.dirtyFlags = 0;
        }
        NewServiceItemViewModel viewModel = this.mViewModel;
        // 0x7 covers every pending bit, so the entity is re-read on each pass that has work.
        long entityFlags = dirtyFlags & 0x7L;
        BindingCommand viewModelClickCommand = null;
        String viewModelEntityGetName;
        String viewModelEntityGetServiceDesc;
        String iconUrl;

        if (entityFlags != 0) {
                ObservableField<ServiceItemModel> viewModelEntity;
                if (viewModel != null) {
                    // read viewModel.serviceItem
                    viewModelEntity = viewModel.serviceItem;
                } else {
                    viewModelEntity = null;
                }
                // Slot 0 links the serviceItem field to onFieldChange, whose fieldId 0 case raises
                // 0x1.
                updateRegistration(0, viewModelEntity);

                ServiceItemModel viewModelEntityGet;
                if (viewModelEntity != null) {
                    // read viewModel.serviceItem.get()
                    viewModelEntityGet = viewModelEntity.get();
                } else {
                    viewModelEntityGet = null;
                }

                String viewModelEntityGetIconUrl;
                if (viewModelEntityGet != null) {
                    viewModelEntityGetName = viewModelEntityGet.getName();
                    viewModelEntityGetIconUrl = viewModelEntityGet.getIconUrl();
                    viewModelEntityGetServiceDesc = viewModelEntityGet.getServiceDesc();
                } else {
                    viewModelEntityGetServiceDesc = null;
                    viewModelEntityGetName = null;
                    viewModelEntityGetIconUrl = null;
                }

                // Called even when the model or its icon URL is null, so that null is passed to
                // getIconUrl.
                iconUrl = ImageUrlUtils.getIconUrl(viewModelEntityGetIconUrl);

                // 0x6 means view model replaced or full refresh. Example: dirtyFlags 0x1 passes
                // 0x7 but not 0x6, so only the texts and icon are redone and the click command is
                // neither read nor re-bound.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        } else {
                viewModelEntityGetServiceDesc = null;
                viewModelEntityGetName = null;
                iconUrl = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null command is passed when there is no view model.
            ClickBindingAdapter.onClickCommand(this.itemLayout, viewModelClickCommand, false);
        }
        if (entityFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelEntityGetName);
            TextViewBindingAdapter.setText(this.descText, viewModelEntityGetServiceDesc);
            // The last argument is 0, which is not a valid Android resource id, so no placeholder
            // drawable is named.
            ViewBindingAdapters.setImgUrl(this.iconView, iconUrl, 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6, so assigning it alone forces a full pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NewServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewServiceItemViewModel ViewModel) {
        // Raising 0x2 makes the next pass re-read the entity and the click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<ServiceItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ServiceItemModel> ViewModelFields, int fieldId) {
        switch (fieldId) {
            // Only the fieldId 0 notification marks the entity dirty.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private ItemHomeNewServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, matching the single updateRegistration call.
        super(bindingComponent, root, 1);
        // Views come from the five mapBindings results in order, and each tag is cleared once its
        // view is taken.
        shadowLayout = (ShadowLayout) bindings[0];
        shadowLayout.setTag(null);
        itemLayout = (LinearLayout) bindings[1];
        itemLayout.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        descText = (TextView) bindings[3];
        descText.setTag(null);
        iconView = (ImageView) bindings[4];
        iconView.setTag(null);
        setRootTag(root);
        // Invoked after all view fields are assigned, so the first queued pass can bind every
        // view.
        invalidateAll();
    }
}
