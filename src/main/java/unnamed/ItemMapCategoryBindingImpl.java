/*
 * Binds one map-category list item: a shadow layout, an icon image and a name text are filled from
 * a MainMapCategoryItemViewModel. Bits in dirtyFlags record what changed: 0x1 is the category
 * field, 0x2 the selected field, 0x4 a new view model and 0x8 a full refresh. The change callbacks
 * and setters only set bits and request a rebind. executeBindings later reads and clears the bits,
 * then pushes to the views only the values whose inputs changed.
 */
package unnamed;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MapCategoryModel;
import com.tencent.qcloud.tuicore.R;

/**
 * 地图分类item
 */
public class ItemMapCategoryBindingImpl extends ItemMapCategoryBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-mapped views; the
     * three views are bound by index instead.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ImageView iconView;
    private final TextView nameView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public ItemMapCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three tagged views into an array indexed 0 to 2, which the
        // private constructor casts to the shadow layout, icon and name views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * fieldId 0 means the observable's whole value was replaced. Returning true tells the base
     * class the change matters to this binding.
     */
    private boolean onChangeViewModelEntity(ObservableField<MapCategoryModel> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the category handler, but marks bit 0x2 so only the selection-dependent views are
     * refreshed.
     */
    private boolean onChangeViewModelIsSelected(ObservableField<Boolean> ViewModelIsSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MainMapCategoryItemViewModel viewModel = this.viewModel;
        int colorStsle3 = 0;
        java.lang.String ViewModelEntityGetName = null;
        MapCategoryModel viewModelEntityGet = null;
        java.lang.String icon = null;
        BindingCommand viewModelEItemClick = null;
        boolean viewModelIsSelectedGet = false;
        int viewModelEntityGetIconId = 0;
        androidx.databinding.ObservableField<com.galdara.zsd.model.MapCategoryModel> viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelEntity = viewModel.category;
                viewModelIsSelected = viewModel.selected;
            }
            // Local ids 0 and 1 match the cases in onFieldChange. Registering null when there is
            // no view model drops the listener on the previous fields.
            updateRegistration(0, viewModelEntity);
            updateRegistration(1, viewModelIsSelected);
            if (viewModelEntity != null) {
                viewModelEntityGet = viewModelEntity.get();
            }
            // A missing selected field stays null here, and safeUnbox below turns it into false,
            // so the item renders as unselected.
            java.lang.Boolean viewModelIsSelectedBoxed = viewModelIsSelected != null ? viewModelIsSelected.get() : null;
            if ((dirtyFlags & 0xdL) != 0 && viewModelEntityGet != null) {
                ViewModelEntityGetName = viewModelEntityGet.getName();
            }
            if (viewModelEntityGet != null) {
                viewModelEntityGetIconId = viewModelEntityGet.getIconId();
            }
            viewModelIsSelectedGet = ViewDataBinding.safeUnbox(viewModelIsSelectedBoxed);
            // Bits 0x10 and above are derived in this pass and never come from callers. They
            // record which branch the selection chose.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsSelectedGet) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: after setViewModel with selected true, the flags are 0x4, so this adds 0x80
            // and 0x200. The focus icon is read and the colour string is parsed; the plain icon is
            // skipped.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelIsSelectedGet) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsSelectedGet) {
                    colorStsle3 = R.color.white;
                }
                else {
                    colorStsle3 = R.color.bg_greena9;
                }
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelEItemClick = viewModel.clickCommand;
            }
        }

        java.lang.String viewModelEntityGetFocusIcon = (dirtyFlags & 0x80L) != 0 && viewModelEntityGet != null ? viewModelEntityGet.getFocusIcon() : null;
        icon = (dirtyFlags & 0x40L) != 0 && viewModelEntityGet != null ? viewModelEntityGet.getIcon() : null;
        // Parses the category's colour string only when bit 0x200 marks the selected branch;
        // otherwise the colour stays 0.
        int shadowBgColor = (dirtyFlags & 0x200L) != 0 ? Color.parseColor(viewModelEntityGet != null ? viewModelEntityGet.getColorValue() : null) : 0;
        final long entityOrSelectionFlags = dirtyFlags & 0xfL;
        if (entityOrSelectionFlags != 0) {
            // a selected item shows its focus icon and category colour, otherwise a white shadow
            if (viewModelIsSelectedGet) {
                icon = viewModelEntityGetFocusIcon;
            }
            if (!viewModelIsSelectedGet) {
                shadowBgColor = -1;
            }
        }
        else {
            shadowBgColor = 0;
            icon = null;
        }

        if (entityOrSelectionFlags != 0) {
            ViewBindingAdapters.setShadowBgColor(this.shadowLayout, shadowBgColor);
            // The icon id is passed alongside the icon string.
            ViewBindingAdapters.setImgUrl(this.iconView, icon, viewModelEntityGetIconId);
        }
        // The click command depends only on the view model object, so it is rebound only on a new
        // view model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelEItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, ViewModelEntityGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Selected items get white text and unselected ones get the bg_greena9 colour
            // resource.
            ViewBindingAdapters.setTextColorId(this.nameView, colorStsle3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x8 rather than OR-ing it, and every mask used in executeBindings
                // includes 0x8, so each view is rewritten on the next pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so 0 is the category field and 1
        // the selected field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.MapCategoryModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
            if (BR.viewModel == variableId) {
                setViewModel((MainMapCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainMapCategoryItemViewModel ViewModel) {
            // The field is assigned before bit 0x4 is set. The next executeBindings then reads the
            // new model's category and selected fields and re-registers listeners on them.
            this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ItemMapCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding registers, matching ids 0
        // and 1.
        super(bindingComponent, root, 2
            ,(com.lihang.ShadowLayout) bindings[0]
            );
        this.shadowLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings, once all views are assigned, fills every
        // view.
        invalidateAll();
    }

}
