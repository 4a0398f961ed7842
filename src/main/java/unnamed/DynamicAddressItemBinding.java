/*
 * Binds one address row to an AddressItemViewModel. The row shows the entity's name in one of two
 * text views, shows its address, shows a selection icon, and routes clicks to the view model's
 * clickCommand. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later swaps the flags to zero under the lock and refreshes just the
 * views whose masks match. Registration slots 0 and 1 watch viewModel.entity and
 * viewModel.selected, so changes to those fields come back through onFieldChange.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.entity.DynamicAddressSelectEntity;
import com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress.AddressItemViewModel;

public class DynamicAddressItemBinding extends DynamicAddressItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    private final LinearLayout clickLayout;

    private final ImageView iconImage;

    private final TextView addressText;

    private final TextView firstNameText;

    private final TextView secondNameText;

    // 0x1: entity changed, 0x2: selection changed, 0x4: view model set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds the 6 tagged views and returns them in tag order, and the private
     * constructor unpacks them by index: 0 root, 1 click area, 2 and 3 the name views, 4 address,
     * 5 icon.
     */
    public DynamicAddressItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private DynamicAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 2 passed up is the number of observable slots this binding can register, matching
        // slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2);

        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the tag that mapBindings used to locate each view once the view is captured in a
        // field.
        this.rootLayout.setTag(null);

        this.clickLayout = (LinearLayout) bindings[1];

        this.clickLayout.setTag(null);

        this.firstNameText = (TextView) bindings[2];

        this.firstNameText.setTag(null);

        this.secondNameText = (TextView) bindings[3];

        this.secondNameText.setTag(null);

        this.addressText = (TextView) bindings[4];

        this.addressText.setTag(null);

        this.iconImage = (ImageView) bindings[5];

        this.iconImage.setTag(null);

        setRootTag(root);

        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // takes the full path.
        invalidateAll();

    }

    /**
     * 0x8 lies in every mask that executeBindings tests (0xf, 0xd, 0xe, 0xc), so the next pass
     * recomputes and writes every view.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x8L;

        }

        requestRebind();

    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears the bits.
     */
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
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only BR.viewModel is taken. Any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {

            setViewModel((com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress.AddressItemViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    /**
     * The new view model is stored before bit 0x4 is set, so the rebind requested afterwards reads
     * it. 0x4 lies in masks 0xd, 0xe and 0xc, so the entity, the selection and the click command
     * are all rebound.
     */
    @Override
    public void setViewModel(com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress.AddressItemViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {

            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();

    }

    /**
     * Dispatches by registration slot: 0 is the entity field and 1 is the selected field. Any
     * other slot reports no change.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                return onChangeViewModelEntity((ObservableField) object, fieldId);

            case 1:

                return onChangeViewModelSelect((ObservableField) object, fieldId);

        }

        return false;

    }

    /**
     * fieldId 0 means the field's whole value changed, and returning true tells the framework a
     * rebind is due. Other ids are ignored.
     */
    private boolean onChangeViewModelEntity(ObservableField<com.galdara.zsd.entity.DynamicAddressSelectEntity> ViewModelEntity, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    /**
     * Follows the same rule as the entity handler but records bit 0x2, so only the selection icon
     * is refreshed.
     */
    private boolean onChangeViewModelSelect(ObservableField<Boolean> ViewModelSelect, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        // Copying and clearing the flags in one synchronized step means a change that arrives
        // during binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        AddressItemViewModel viewModel = this.viewModel;

        // These defaults apply when a branch below is skipped. In that case their views are not
        // written either, because each write uses the same mask as the branch that computes its
        // value.
        int firstNameVisibility = View.VISIBLE;

        int secondNameVisibility = View.VISIBLE;

        int addressVisibility = View.VISIBLE;

        int viewModelSelectVISIBLEGONE = View.VISIBLE;

        java.lang.Boolean viewModelEntityEmpty = null;

        java.lang.String viewModelEntityAddress = null;

        java.lang.String viewModelEntityName = null;

        java.lang.Boolean viewModelSelectValue = null;

        boolean viewModelShowFirstName = false;

        boolean viewModelEntityAddressEmpty = false;

        boolean viewModelSelected = false;

        ObservableField<Boolean> viewModelSelect = null;

        ObservableField<DynamicAddressSelectEntity> viewModelEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers an entity change (0x1), a new view model (0x4) and a full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                viewModelEntity = viewModel != null ? viewModel.entity : null;

                // Moves the slot 0 listener onto the current view model's entity field, dropping
                // any listener on a previous one. A null field unregisters the slot.
                updateRegistration(0, viewModelEntity);

                DynamicAddressSelectEntity viewModelEntityGet = null;

                if (viewModelEntity != null) {

                    viewModelEntityGet = viewModelEntity.get();

                }

                if (viewModelEntityGet != null) {

                    viewModelEntityEmpty = viewModelEntityGet.getEmpty();

                    viewModelEntityAddress = viewModelEntityGet.getAddress();

                    viewModelEntityName = viewModelEntityGet.getName();

                }

                // safeUnbox turns a null empty flag, or a missing entity, into false.
                viewModelShowFirstName = ViewDataBinding.safeUnbox(viewModelEntityEmpty);

                viewModelEntityAddressEmpty = TextUtils.isEmpty(viewModelEntityAddress);

                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelShowFirstName) {

                        dirtyFlags |= 0x20L;

                        dirtyFlags |= 0x80L;

                    } else {

                        dirtyFlags |= 0x10L;

                        dirtyFlags |= 0x40L;

                    }

                }

                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelEntityAddressEmpty) {

                        dirtyFlags |= 0x800L;

                    } else {

                        dirtyFlags |= 0x400L;

                    }

                }

                // Exactly one name view is visible. When getEmpty() is true, firstNameText is
                // VISIBLE and secondNameText is GONE; when it is false or null, the reverse holds.
                // A null or empty address hides addressText.
                secondNameVisibility = viewModelShowFirstName ? View.GONE : View.VISIBLE;

                firstNameVisibility = viewModelShowFirstName ? View.VISIBLE : View.GONE;

                addressVisibility = viewModelEntityAddressEmpty ? View.GONE : View.VISIBLE;

            }

            // 0xe covers a selection change (0x2), a new view model and a full rebind, so a pure
            // entity change skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                viewModelSelect = viewModel != null ? viewModel.selected : null;

                updateRegistration(1, viewModelSelect);

                viewModelSelectValue = viewModelSelect != null ? viewModelSelect.get() : null;

                // A null selected field or null value counts as not selected, which leaves the
                // icon GONE.
                viewModelSelected = ViewDataBinding.safeUnbox(viewModelSelectValue);

                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelSelected) {

                        dirtyFlags |= 0x200L;

                    } else {

                        dirtyFlags |= 0x100L;

                    }

                }

                viewModelSelectVISIBLEGONE = viewModelSelected ? View.VISIBLE : View.GONE;

            }

        }

        // The click command is read directly off the view model and is not observed, so it is
        // rebound only for a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.clickLayout, viewModel != null ? viewModel.clickCommand : null, false);

        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Both name views receive the same text, and visibility alone decides which one shows.
            TextViewBindingAdapter.setText(this.firstNameText, viewModelEntityName);

            this.firstNameText.setVisibility(firstNameVisibility);

            TextViewBindingAdapter.setText(this.secondNameText, viewModelEntityName);

            this.secondNameText.setVisibility(secondNameVisibility);

            TextViewBindingAdapter.setText(this.addressText, viewModelEntityAddress);

            this.addressText.setVisibility(addressVisibility);

        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.iconImage.setVisibility(viewModelSelectVISIBLEGONE);

        }

    }

}
