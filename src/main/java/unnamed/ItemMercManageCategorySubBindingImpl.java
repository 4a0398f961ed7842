/*
 * Shows one category entry's item name in two alternative card layouts and uses the view model's
 * unselected flag to pick which card is visible. Both cards share one click command. setViewModel
 * and the two observed fields set dirty bits and request a rebind. The fields are model in slot 0
 * and unselected in slot 1. executeBindings takes and clears those bits, rereads only the affected
 * view model members and applies them to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MercManageListModel;

/**
 * Binds MercManageCategorySubItemViewModel to two ShadowLayout variants that show the same item name; select
 * decides which one is visible. The dirty bits are 0x1 for entity, 0x2 for select, 0x4 for
 * viewModel replaced and 0x8 for full refresh.
 */
public class ItemMercManageCategorySubBindingImpl extends ItemMercManageCategorySubBinding  {

    /**
     * There are no included layouts and no id-only views, so the five views are found through
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShadowLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ShadowLayout mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemMercManageCategorySubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 matches indices 0 through 4, which the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMercManageCategorySubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots are reserved: slot 0 for the model field and slot 1 for the
        // unselected field.
        super(bindingComponent, root, 2
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ShadowLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ShadowLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since every mask below includes 0x8 and a full
                // refresh covers the other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, such as one from a view model swap that has not been applied yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MercManageCategorySubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MercManageCategorySubItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xc and 0xe, so a new view model refreshes the name, the
            // click command and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MercManageListModel.ItemListBean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<MercManageListModel.ItemListBean> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true, which lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(ObservableField<Boolean> ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps changes that arrive during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityItemName;
        int viewModelSelect1;
        int viewModelSelect2;
        Boolean viewModelSelectGet = null;
        BindingCommand viewModelClicksWithViewClass = null;
        MercManageCategorySubItemViewModel viewModel = mViewModel;

        // If none of the four bits is set, nothing below is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

                // The name is reread for a change in the model field, a new view model or a full
                // refresh; slot 0 is re-registered so that only the current field is observed.
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField<MercManageListModel.ItemListBean> viewModelEntity;
                        if (viewModel != null) {
                            viewModelEntity = viewModel.model;
                        } else {
                            viewModelEntity = null;
                        }
                        updateRegistration(0, viewModelEntity);

                        MercManageListModel.ItemListBean viewModelEntityGet;
                        if (viewModelEntity != null) {
                            viewModelEntityGet = viewModelEntity.get();
                        } else {
                            viewModelEntityGet = null;
                        }

                        // The name is null if the view model, its model field or that field's
                        // value is null, and both text views then receive null.
                        if (viewModelEntityGet != null) {
                            viewModelEntityItemName = viewModelEntityGet.getItemName();
                        } else {
                            viewModelEntityItemName = null;
                        }
                } else {
                    viewModelEntityItemName = null;
                }
                // The click command is tied only to the view model reference, so it is reread just
                // for bits 0x4 or 0x8.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelClicksWithViewClass = viewModel.clicksWithViewClass;
                } else {
                    viewModelClicksWithViewClass = null;
                }
                // 0xe combines an unselected change, a new view model and a full refresh.
                long dirtySelectFlags = dirtyFlags & 0xeL;
                if (dirtySelectFlags != 0) {
                        ObservableField<Boolean> viewModelSelect3;
                        if (viewModel != null) {
                            viewModelSelect3 = viewModel.unselected;
                        } else {
                            viewModelSelect3 = null;
                        }
                        // Re-registering slot 1 switches observation to the current view model's
                        // unselected field, or removes it when that is null.
                        updateRegistration(1, viewModelSelect3);

                        if (viewModelSelect3 != null) {
                            viewModelSelectGet = viewModelSelect3.get();
                        } else {
                            viewModelSelectGet = null;
                        }

                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // empty field behaves like false: mboundView1 is shown and mboundView3 is
                        // hidden.
                        boolean viewModelSelectInt0Int0 = ViewDataBinding.safeUnbox(viewModelSelectGet);
                        if (dirtySelectFlags != 0) {
                            if (viewModelSelectInt0Int0) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // Example: unselected true gives select1 VISIBLE and select2 GONE, so
                        // mboundView3 shows and mboundView1 hides, and false swaps them. Each pass
                        // through this branch leaves exactly one card visible.
                        viewModelSelect1 = viewModelSelectInt0Int0 ? View.VISIBLE : View.GONE;
                        viewModelSelect2 = viewModelSelectInt0Int0 ? View.GONE : View.VISIBLE;
                } else {
                    // These VISIBLE defaults are never applied, because the visibility block below
                    // is guarded by the same 0xe mask.
                    viewModelSelect1 = View.VISIBLE;
                    viewModelSelect2 = View.VISIBLE;
                }
        } else {
            viewModelEntityItemName = null;
            viewModelSelect1 = View.VISIBLE;
            viewModelSelect2 = View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView1 takes the inverse value and mboundView3 the direct one, so the two cards
            // always get opposite visibility.
            this.mboundView1.setVisibility(viewModelSelect2);
            this.mboundView3.setVisibility(viewModelSelect1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Both cards receive the same command and the same flag, which is true once
                // Boolean.TRUE is unboxed, so a click on either card behaves alike.
                ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelClicksWithViewClass, ViewDataBinding.safeUnbox(Boolean.TRUE));
                ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelClicksWithViewClass, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both text views get the same name, so the card that is visible shows identical text
            // either way.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityItemName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.select
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4, 6 (0x10L, 0x40L): viewModel.select is false
        flag 5, 7 (0x20L, 0x80L): viewModel.select is true
    flag mapping end*/
}
