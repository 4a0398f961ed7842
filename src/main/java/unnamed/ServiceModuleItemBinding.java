/*
 * Binds one service-module row. The entity name goes to two TextViews, and isMine chooses which of
 * two ShadowLayout buttons shows. The owning view model's editMode, together with the entity's
 * editable flag, sets the icon's visibility and the title colour. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and recomputes only the views whose inputs changed. The three observables are registered as
 * local fields 0 to 2, and their changes come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.model.ServiceModuleModel;
import com.galdara.zsd.ui.service.more.ServiceMoreViewModel;

public class ServiceModuleItemBinding extends GeneratedBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 entity changed, 0x2 isMine changed, 0x4 editMode changed, 0x8 view model replaced,
     * 0x10 full rebind. Higher bits are set only on a local copy inside executeBindings. The value
     * -1 counts as dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout llRoot;

    @NonNull
    private final ShadowLayout shadowEdit;

    @NonNull
    private final TextView tvTitle;

    @NonNull
    private final ImageView ivIcon;

    @NonNull
    private final ShadowLayout shadowDelete;

    @NonNull
    private final TextView tvName;

    public ServiceModuleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views from the root, with no included layouts and no extra view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServiceModuleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the registration slots used in executeBindings: 0 for
        // entity, 1 for isMine, 2 for editMode.
        super(bindingComponent, root, 3);

        llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        shadowEdit = (ShadowLayout) bindings[1];
        this.shadowEdit.setTag(null);
        tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        ivIcon = (ImageView) bindings[3];
        this.ivIcon.setTag(null);
        shadowDelete = (ShadowLayout) bindings[4];
        this.shadowDelete.setTag(null);
        tvName = (TextView) bindings[5];
        this.tvName.setTag(null);


        setRootTag(root);
        // Marks everything dirty, so the first pass sets all six views even before a view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask executeBindings tests
                // (0x1f, 0x1d, 0x1a, 0x19, 0x18), so it forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including one set by an observable callback, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and setViewModel casts the object to ServiceMoreItemState. A
     * false return tells the caller the id matches no variable here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {

            setViewModel((ServiceMoreItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ServiceMoreItemState ViewModel) {
                this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests, so replacing the model
                // refreshes names, click commands, visibilities, colour and icon.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case's cast must match the
        // observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<ServiceModuleModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMine((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewModelEditMode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ServiceModuleModel> ViewModelEntity, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, dirties the row. Any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMine(ObservableField<Boolean> ViewModelIsMine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelEditMode(ObservableField<Boolean> ViewModelViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityName = null;
        com.galdara.zsd.model.ServiceModuleModel viewModelEntity = null;
        ServiceMoreItemState viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelEditMode = false;
        boolean viewModelEntityIsEditAble = false;
        androidx.databinding.ObservableField<com.galdara.zsd.model.ServiceModuleModel> viewModelEntity1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMine = false;
        int viewModelViewModelEditModeViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelViewModelEditModeViewVISIBLEGONEViewVISIBLE = 0;
        int viewModelViewModelEditModeIvIconVISIBLEGONEViewGONE = View.GONE;
        java.lang.Boolean viewModelIsMineGetValue = null;
        java.lang.Boolean viewModelViewModelEditModeGetValue = null;
        BindingCommand viewModelEdit = null;
        ServiceMoreViewModel viewModelViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelViewModelEditMode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMine = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers entity, editMode, model and full changes, because the icon and
            // title colour depend on both editMode and the entity.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                        viewModelViewModel = viewModel.getViewModel();
                }


                if (viewModelViewModel != null) {
                        viewModelViewModelEditMode = viewModelViewModel.editMode;
                }
                // Re-registering slot 2 each pass moves the listener to the current editMode
                // observable. With no model it registers null and drops the old listener.
                updateRegistration(2, viewModelViewModelEditMode);


                if (viewModelViewModelEditMode != null) {
                    viewModelViewModelEditModeGetValue = viewModelViewModelEditMode.get();
                }


                // safeUnbox turns a null Boolean into false, so a missing model or value reads as
                // not in edit mode.
                androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelEditMode = ViewDataBinding.safeUnbox(viewModelViewModelEditModeGetValue);
                if((dirtyFlags & 0x1dL) != 0) {
                    // These bits exist only in the local copy. 0x400 and 0x4000 record editMode
                    // true, and 0x200 and 0x2000 record false. Later blocks test 0x400 and 0x4000
                    // to decide whether the entity's editable flag matters.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelEditMode) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The entity name feeds both TextViews. Mask 0x19 leaves out isMine and editMode
            // changes, since the name depends on neither.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                        viewModelEntity1 = viewModel.entity;
                }
                updateRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                            viewModelEntity = viewModelEntity1.get();
                }


                if (viewModelEntity != null) {
                        viewModelEntityName = viewModelEntity.getName();
                }
            }
            // clickCommand is a plain field read only on a model change or full pass, so later
            // changes to it are not observed.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                        viewModelEdit = viewModel.clickCommand;
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                        viewModelIsMine = viewModel.isMine;
                }
                updateRegistration(1, viewModelIsMine);


                if (viewModelIsMine != null) {
                    viewModelIsMineGetValue = viewModelIsMine.get();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMine = ViewDataBinding.safeUnbox(viewModelIsMineGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMine) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                        // isMine true shows shadowEdit and hides shadowDelete, and false does the
                        // reverse.
                        viewModelViewModelEditModeViewVISIBLEGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMine) ? (View.VISIBLE) : (View.GONE));
                        viewModelViewModelEditModeViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMine) ? (View.GONE) : (View.VISIBLE));
            }
        }

        int ivIconVISIBLEGONE = 0;

        // Runs only when editMode is true. If only editMode changed (0x4), the 0x19 block was
        // skipped, so the entity is read and registered again here.
        if ((dirtyFlags & 0x4400L) != 0) {

            if (viewModel != null) {
                    viewModelEntity1 = viewModel.entity;
            }
            updateRegistration(0, viewModelEntity1);


            if (viewModelEntity1 != null) {
                        viewModelEntity = viewModelEntity1.get();
            }


            if (viewModelEntity != null) {
                    viewModelEntityIsEditAble = viewModelEntity.isEditAble();
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelEntityIsEditAble) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelEntityIsEditAble) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        int tvTitleAndroidColorColorPrimaryViewGONETvTitleAndroidColorColorTextSpecialColorPrimary = 0;
        if ((dirtyFlags & 0x4400L) != 0) {

            if ((dirtyFlags & 0x4000L) != 0) {
                    // In edit mode the title is colorPrimary when the entity is editable and
                    // colorTextSpecial when it is not.
                    tvTitleAndroidColorColorPrimaryViewGONETvTitleAndroidColorColorTextSpecialColorPrimary = ((viewModelEntityIsEditAble) ? (ViewDataBinding.getColorFromResource(tvTitle, com.galdara.zsd.R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(tvTitle, com.galdara.zsd.R.color.colorTextSpecial)));
            }

                    // Example: editMode true and the entity not editable gives 0x400 set, so the
                    // icon is GONE. An editable entity gives VISIBLE.
                    ivIconVISIBLEGONE = (((dirtyFlags & 0x400L) != 0 && !viewModelEntityIsEditAble) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                        // Outside edit mode the icon is GONE and the title is colorPrimary
                        // whatever the entity says. In edit mode a null entity leaves isEditAble
                        // false, giving GONE and colorTextSpecial.
                        viewModelViewModelEditModeIvIconVISIBLEGONEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelEditMode) ? (ivIconVISIBLEGONE) : (View.GONE));
                        tvTitleAndroidColorColorPrimaryViewGONETvTitleAndroidColorColorTextSpecialColorPrimary = ((androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelEditMode) ? (tvTitleAndroidColorColorPrimaryViewGONETvTitleAndroidColorColorTextSpecialColorPrimary) : (ViewDataBinding.getColorFromResource(tvTitle, com.galdara.zsd.R.color.colorPrimary)));
        }


        if ((dirtyFlags & 0x1aL) != 0) {
                    this.shadowEdit.setVisibility(viewModelViewModelEditModeViewVISIBLEGONEViewVISIBLE);
                    this.shadowDelete.setVisibility(viewModelViewModelEditModeViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both buttons get the same command, and isMine decides which of them is visible.
            ClickBindingAdapter.onClickCommand(this.shadowEdit, viewModelEdit, false);
            ClickBindingAdapter.onClickCommand(this.shadowDelete, viewModelEdit, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                    this.tvTitle.setTextColor(tvTitleAndroidColorColorPrimaryViewGONETvTitleAndroidColorColorTextSpecialColorPrimary);
                    this.ivIcon.setVisibility(viewModelViewModelEditModeIvIconVISIBLEGONEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or entity leaves the name null, and that null is passed to both
            // TextViews.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityName);
            TextViewBindingAdapter.setText(this.tvName, viewModelEntityName);
        }
    }

}
