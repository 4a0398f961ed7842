/*
 * Binds a ServiceItemViewModel to a list item layout of four views: a ShadowLayout that gets the
 * click command, an image loaded from an icon URL, and name and description text. Changes are
 * tracked in a bit mask of dirty flags: 0x1 when the observed item field changes, 0x2 when a new
 * view model is set, and 0x4 on invalidateAll. setViewModel and field-change callbacks only set
 * bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * re-registers the observer on the item field, and updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;

public class ItemMiddleListBinding extends ViewDataBinding {
    /**
     * Set through setViewModel or setVariable and read once per executeBindings pass; may be null.
     */
    private ServiceItemViewModel viewModel;


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.lihang.ShadowLayout shadowLayout;
    private final android.widget.ImageView iconView;
    private final TextView nameView;
    private final TextView descView;

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ItemMiddleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 4 views into the array in the order the private
        // constructor reads them, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMiddleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; slot 0 is the item
        // field registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        // Each view's tag is cleared after it is captured, so the layout's binding tags are not
        // left on the views.
        this.shadowLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask rather than OR-ing into it; 0x4 alone is enough because
                // every update block in executeBindings tests a mask that includes 0x4.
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
            // A value that is not a ServiceItemViewModel throws ClassCastException here.
            setViewModel((ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setViewModel(ServiceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x2, so the next pass rebinds the click command as well as the image and
            // texts.
            dirtyFlags |= 0x2L;
        }
        // Property BR.viewModel matches the view model id accepted by setVariable.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; updates from any other slot are ignored and
                // return false.
                return onChangeViewModelEntity((ObservableField<ServiceItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ServiceItemModel> ViewModelEntity, int fieldId) {
        // Only field id 0 marks the item dirty and returns true so the base class schedules a
        // rebind; any other id returns false and sets no bit.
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
            // The mask is copied and cleared under the lock, so a change flagged while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetName = null;
        ServiceItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityGetIconUrl = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityGetServiceDesc = null;
        com.galdara.zsd.model.ServiceItemModel viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.galdara.zsd.model.ServiceItemModel> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.entity
                    viewModelEntity = viewModel.item;
                }


                // Re-registers observer slot 0 on the current item field on every pass that
                // touches it; passing null when there is no view model drops the old registration.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().name
                    viewModelEntityGetName = viewModelEntityGet.getName();
                    // read viewModel.entity.get().iconUrl
                    viewModelEntityGetIconUrl = viewModelEntityGet.getIconUrl();
                    // read viewModel.entity.get().serviceDesc
                    viewModelEntityGetServiceDesc = viewModelEntityGet.getServiceDesc();
                }


                // read ImageUrlUtils.getIconUrl(viewModel.entity.get().getIconUrl())
                viewModelEntityGetIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityGetIconUrl);
        }
        // Mask 0x6 leaves out the item bit: the click command lives on the view model, not the
        // item. For example, an item-only change gives flags 0x1, and 0x1 & 0x6 is 0, so this step
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelClickCommand, false);
        }
        // Any of the three bits rebinds the image and both texts; with a null view model or item
        // they receive null values.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setImgUrl(this.iconView, viewModelEntityGetIconUrl, R.drawable.ic_service_default);
            TextViewBindingAdapter.setText(this.nameView, viewModelEntityGetName);
            TextViewBindingAdapter.setText(this.descView, viewModelEntityGetServiceDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
