/*
 * Binds one cash-out account row: it reads the account, selected and selectable observables plus
 * the click command from a CashOutAccountItemViewModel and pushes them into a title, two
 * alternating containers, a radio icon and the root click handler. Each input owns a dirty bit
 * (0x1 account, 0x2 selected, 0x4 selectable, 0x8 view model, 0x10 full invalidation). Setters and
 * field-change callbacks set bits under the instance lock and request a rebind. executeBindings
 * later consumes those bits and refreshes only the views whose inputs changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.WalletAccount;

public class WalletAccountItemBinding extends ItemCashoutSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout lastContainer;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final LinearLayout selectedContainer;
    /**
     * Pending-change bits guarded by this; it starts with every bit set and is replaced by 0x10
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public WalletAccountItemBinding(@NonNull DataBindingComponent cmp, @NonNull View view) {
        // Collects the five views under the root, with no included layouts or id-only views, and
        // passes them on as an array in layout order.
        this(cmp, view, ViewDataBinding.mapBindings(cmp, view, 5, sIncludes, sViewsWithIds));
    }

    private WalletAccountItemBinding(final DataBindingComponent cmp, final View view,
            final Object[] bindings) {
        // Three is the number of observable fields this binding can watch, matching registration
        // slots 0 to 2 used in executeBindings.
        super(cmp, view, 3);
        rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once each view has been taken from the array.
        rootLayout.setTag(null);
        lastContainer = (LinearLayout) bindings[1];
        lastContainer.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        statusIcon = (ImageView) bindings[3];
        statusIcon.setTag(null);
        selectedContainer = (LinearLayout) bindings[4];
        selectedContainer.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x10 alone already selects every recompute
            // branch in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, until executeBindings has taken and cleared
        // them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is recognised; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((CashOutAccountItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable CashOutAccountItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls inside every branch mask in executeBindings, so a new view model
            // refreshes the title, click command, visibilities and icon together.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings (0 account, 1
        // selected, 2 selectable); any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<WalletAccount>) object, fieldId);
            case 1:
                return onChangeViewModelLast((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<WalletAccount> ViewModelEntity,
            int fieldId) {
        // Only fieldId 0 marks the account dirty; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLast(ObservableField<Boolean> ViewModelLast,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelect(ObservableField<Boolean> ViewModelSelect,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEntityName = null;
        String viewModelEntityAccount = null;
        int lastContainerVisibility = View.VISIBLE;
        String viewModelEntityAccountRootJavaLangStringLParantheseViewModelEntityGetAccountTru = null;
        BindingCommand clickCommand = null;
        int selectedContainerVisibility = View.VISIBLE;
        boolean viewModelSelectGet = false;
        CashOutAccountItemViewModel viewModel = this.viewModel;
        Drawable statusIconAndroidDrawableViewStatusIconGetContextR1D = null;
        boolean viewModelLastGet = false;
        ObservableField<WalletAccount> viewModelEntity = null;
        WalletAccount viewModelEntityGet = null;
        ObservableField<Boolean> viewModelLast = null;
        ObservableField<Boolean> viewModelSelect = null;

        // 0x1f is the union of all five input bits, and every later mask is a subset of it, so
        // with no bits set nothing is read or written. Example: a change to selectable alone
        // leaves 0x4, which hits only the 0x1c branches and resets just the icon.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is account, view model or full invalidation; only these rebuild the title text.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.account;
                }
                // Points registration slot 0 at the current account field so later changes to it
                // come back through onFieldChange.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    viewModelEntityName = viewModelEntityGet.getName();
                    viewModelEntityAccount = viewModelEntityGet.getAccount();
                }
                // name + "(" + account + ")"
                viewModelEntityAccountRootJavaLangStringLParantheseViewModelEntityGetAccountTru
                        = viewModelEntityName + "(";
                // Example: name Main and account 1234 produce Main(1234).
                viewModelEntityAccountRootJavaLangStringLParantheseViewModelEntityGetAccountTru
                        = viewModelEntityAccountRootJavaLangStringLParantheseViewModelEntityGetAccountTru + viewModelEntityAccount;
                viewModelEntityAccountRootJavaLangStringLParantheseViewModelEntityGetAccountTru
                        = viewModelEntityAccountRootJavaLangStringLParantheseViewModelEntityGetAccountTru + ")";
            }
            // The click command is a plain field with no registration, so only a new view model or
            // full invalidation reads it again.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    clickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // Slot 1 is bound to the view model's selected field.
                    viewModelLast = viewModel.selected;
                }
                updateRegistration(1, viewModelLast);


                // safeUnbox turns a missing view model or an empty field into false, which leaves
                // the first container visible and the second hidden.
                viewModelLastGet = ViewDataBinding.safeUnbox(viewModelLast != null ? viewModelLast.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelLastGet) {
                        dirtyFlags |= 0x40L | 0x100L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L;
                    }
                }


                // the last item hides the first container and shows the second one
                lastContainerVisibility = ((viewModelLastGet) ? (View.GONE) : (View.VISIBLE));
                selectedContainerVisibility = ((viewModelLastGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // Slot 2 watches selectable, which alone decides between the radio-on and
                    // radio-off drawables.
                    viewModelSelect = viewModel.selectable;
                }
                updateRegistration(2, viewModelSelect);


                viewModelSelectGet = ViewDataBinding.safeUnbox(viewModelSelect != null ? viewModelSelect.get() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelSelectGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // selected or unselected account icon
                statusIconAndroidDrawableViewStatusIconGetContextR1D = AppCompatResources.getDrawable(
                        this.statusIcon.getContext(), (viewModelSelectGet) ? (R.drawable.account_ic_radio_on) : (R.drawable.account_ic_radio_off));
            }
        }

        // Views are written only after every value is computed, each under the same mask that
        // guarded its computation.
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, clickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both containers are set together, and the values computed above make exactly one of
            // them visible.
            this.lastContainer.setVisibility(lastContainerVisibility);
            this.selectedContainer.setVisibility(selectedContainerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEntityAccountRootJavaLangStringLParantheseViewModelEntityGetAccountTru);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The drawable was resolved with the icon's own context in the 0x1c branch above.
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconAndroidDrawableViewStatusIconGetContextR1D);
        }
    }
}
