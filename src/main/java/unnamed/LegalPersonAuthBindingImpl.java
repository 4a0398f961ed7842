/*
 * Binds the legal-person authentication layout to a LegalPersonAuthViewModel and an included
 * toolbar binding. Changes to the observed sources set bits in dirtyFlags: 1 enterpriseName, 2
 * creditCode, 4 the toolbar include, 8 idNumber, 16 name and 32 editMode; 64 marks a new view
 * model and 128 a full invalidation. executeBindings takes and clears those bits, then refreshes
 * only the views whose masks they hit. Each mask also carries 64 and 128, so a new view model or
 * invalidateAll refreshes everything. The two EditText watchers carry typed text back into
 * enterpriseName and creditCode, and every pass ends by executing the toolbar binding.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.mine.legalpersonauth.LegalPersonAuthViewModel;

/**
 * <p>
 * 法人认证页面
 */
public class LegalPersonAuthBindingImpl extends LegalPersonAuthBinding {

    /**
     * Describes the one include, the toolbar layout, stored at binding slot 10 inside the root
     * view; it is built in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Null here, so every bound view is found by its binding tag and none by id alone.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Each view below is taken from a fixed slot of the mapBindings array in the constructor, so
     * those slot numbers must match the layout's binding tags.
     */
    private final LinearLayout rootLayout;
    private final ShadowLayout shadowLayout;
    private final TextView titleText;
    private final TextView certificateText;
    private final TextView editModeText;
    private final TextView nameLabel;
    private final EditText entNameEdit;
    private final TextView nameText;
    private final EditText uniscIdEdit;
    private final TextView certificateLabel;
    /**
     * Two-way path for the enterprise name: each time the watcher fires, the EditText's current
     * text is copied into viewModel.enterpriseName, and with no view model or a null field the
     * edit is dropped.
     */
    private InverseBindingListener entNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enterpriseName.get()
            String viewModelSetEnterpriseNameGet = TextViewBindingAdapter.getTextString(entNameEdit);
            // viewModel != null
            boolean viewModelSetEnterpriseNameJavaLangObjectNull = (viewModel) != null;
            // viewModel.enterpriseName
            androidx.databinding.ObservableField<String> viewModelSetEnterpriseName = null;
            if (viewModelSetEnterpriseNameJavaLangObjectNull) {
                viewModelSetEnterpriseName = viewModel.enterpriseName;

                boolean viewModelSetEnterpriseNameJavaLangObjectNull1 = (viewModelSetEnterpriseName) != null;
                if (viewModelSetEnterpriseNameJavaLangObjectNull1) {
                    viewModelSetEnterpriseName.set(viewModelSetEnterpriseNameGet);
                }
            }
        }
    };
    /**
     * Same as entNameWatcher, but copies uniscIdEdit's text into viewModel.creditCode.
     */
    private InverseBindingListener uniscIdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.creditCode.get()
            String viewModelSetUniscIdGet = TextViewBindingAdapter.getTextString(uniscIdEdit);
            // viewModel != null
            boolean viewModelSetUniscIdJavaLangObjectNull = (viewModel) != null;
            // viewModel.creditCode
            androidx.databinding.ObservableField<String> viewModelSetUniscId = null;
            if (viewModelSetUniscIdJavaLangObjectNull) {
                viewModelSetUniscId = viewModel.creditCode;

                boolean viewModelSetUniscIdJavaLangObjectNull1 = (viewModelSetUniscId) != null;
                if (viewModelSetUniscIdJavaLangObjectNull1) {
                    viewModelSetUniscId.set(viewModelSetUniscIdGet);
                }
            }
        }
    };
    /**
     * Pending-refresh bits, always read and written under synchronized(this); it starts with every
     * bit set, and the constructor's invalidateAll then replaces it with 128.
     */
    private long dirtyFlags = -1;

    static {
        // Eleven binding slots: 0 to 9 hold the views of the layout and 10 holds the included
        // toolbar, which sits inside the root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{10}, new int[]{R.layout.include_toolbar});
        VIEWS_WITH_IDS = null;
    }

    public LegalPersonAuthBindingImpl(DataBindingComponent span, View view) {
        // mapBindings walks the inflated view tree and fills an 11-element array by binding tag,
        // and the private constructor then picks the views out of it.
        this(span, view, ViewDataBinding.mapBindings(span, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private LegalPersonAuthBindingImpl(DataBindingComponent span, View view, Object[] bindings) {
        // Six local slots for observed fields, numbered 0 to 5 in updateRegistration and
        // onFieldChange; array slot 10 becomes the toolbar binding that the superclass exposes as
        // component.
        super(span, view, 6, (ToolbarBinding)bindings[10]);
        // Marks the toolbar binding as contained in this one, so rebind requests from it are
        // routed through this binding.
        this.setContainedBinding(this.component);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing each tag once its view is read removes the binding marker that mapBindings
        // matched on.
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);
        this.certificateText = (TextView)bindings[2];
        this.certificateText.setTag(null);
        this.editModeText = (TextView)bindings[3];
        this.editModeText.setTag(null);
        this.entNameEdit = (EditText)bindings[4];
        this.entNameEdit.setTag(null);
        this.nameText = (TextView)bindings[5];
        this.nameText.setTag(null);
        this.uniscIdEdit = (EditText)bindings[6];
        this.uniscIdEdit.setTag(null);
        this.shadowLayout = (ShadowLayout)bindings[7];
        this.shadowLayout.setTag(null);
        this.nameLabel = (TextView)bindings[8];
        this.nameLabel.setTag(null);
        this.certificateLabel = (TextView)bindings[9];
        this.certificateLabel.setTag(null);
        // Tags the root view with this binding so the binding can later be fetched from the view.
        this.setRootTag(view);
        // Schedules the first full pass; without it no view would receive its initial values.
        this.invalidateAll();
    }

    /**
     * fieldId 0 (BR._all, the whole object changed) sets bit 4 and reports the change as handled,
     * and any other id returns false.
     */
    private boolean onChangeIncludeView(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 3, which executeBindings registers with viewModel.idNumber; bit 8 refreshes
     * certificateText.
     */
    private boolean onChangeViewModelCertificate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, viewModel.editMode: bit 32 refreshes the visibility and enabled states.
     */
    private boolean onChangeViewModelEditMode(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, viewModel.enterpriseName: bit 1 refreshes entNameEdit's text.
     */
    private boolean onChangeViewModelEntName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, viewModel.name: bit 16 refreshes titleText.
     */
    private boolean onChangeViewModelName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, viewModel.creditCode: bit 2 refreshes uniscIdEdit's text.
     */
    private boolean onChangeViewModelUniscId(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelNameGet = null;
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being set marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once into a local, and every lookup below tolerates it being
        // null.
        LegalPersonAuthViewModel viewModel = this.viewModel;
        String viewModelEntNameGet = null;
        BindingCommand viewModelSubmitCommand = null;
        String viewModelIdNumberGet = null;
        boolean viewModelEditModeGet = false;
        ToolbarViewModel viewModelSelfRef = null;
        int viewModelEditModeViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelEditModeViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelEditModeField = null;
        ObservableField<String> viewModelNameJavaLangObjectField = null;
        ObservableField<String> viewModelIdNumberJavaLangObjectField = null;
        ObservableField<String> viewModelEntNameJavaLangObjectField = null;

        String viewModelCreditCodeJavaLangObjectFieldGet = null;
        ObservableField<String> viewModelCreditCodeJavaLangObjectField = null;
        // 0xc1 is bit 1 plus 64 and 128. Example: typing a new name into the model sets only bit
        // 1, so dirtyFlags is 0x1, this block runs, and the creditCode block does not because 0xc2
        // & 0x1 is 0.
        if ((dirtyFlags & 0xc1L) != 0) {

            if (viewModel != null) {
                // read viewModel.enterpriseName
                viewModelEntNameJavaLangObjectField = viewModel.enterpriseName;
            }
            // Registers slot 0 on the current field even when it is null, so the field of a
            // replaced view model stops reporting and the new one is watched.
            this.updateRegistration(0, viewModelEntNameJavaLangObjectField);


            if (viewModelEntNameJavaLangObjectField != null) {
                // read viewModel.enterpriseName.get()
                viewModelEntNameGet = viewModelEntNameJavaLangObjectField.get();
            }
        }
        // Bit 2, 64 or 128: reload creditCode and re-register slot 1 on it.
        if ((dirtyFlags & 0xc2L) != 0) {

            if (viewModel != null) {
                // read viewModel.creditCode
                viewModelCreditCodeJavaLangObjectField = viewModel.creditCode;
            }
            this.updateRegistration(1, viewModelCreditCodeJavaLangObjectField);


            if (viewModelCreditCodeJavaLangObjectField != null) {
                // read viewModel.creditCode.get()
                viewModelCreditCodeJavaLangObjectFieldGet = viewModelCreditCodeJavaLangObjectField.get();
            }
        }
        // Bit 8, 64 or 128: reload idNumber and re-register slot 3 on it.
        if ((dirtyFlags & 0xc8L) != 0) {

            if (viewModel != null) {
                // read viewModel.idNumber
                viewModelIdNumberJavaLangObjectField = viewModel.idNumber;
            }
            this.updateRegistration(3, viewModelIdNumberJavaLangObjectField);


            if (viewModelIdNumberJavaLangObjectField != null) {
                // read viewModel.idNumber.get()
                viewModelIdNumberGet = viewModelIdNumberJavaLangObjectField.get();
            }
        }
        // selfRef and submitCommand are plain fields, not observed, so they are reread only when
        // the view model is set (64) or everything is invalidated (128).
        if ((dirtyFlags & 0xc0L) != 0) {


            if (viewModel != null) {
                // read viewModel.selfRef
                viewModelSelfRef = viewModel.selfRef;
                // read viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
            }
        }
        // Bit 16, 64 or 128: reload name and re-register slot 4 on it.
        if ((dirtyFlags & 0xd0L) != 0) {

            if (viewModel != null) {
                // read viewModel.name
                viewModelNameJavaLangObjectField = viewModel.name;
            }
            this.updateRegistration(4, viewModelNameJavaLangObjectField);


            if (viewModelNameJavaLangObjectField != null) {
                // read viewModel.name.get()
                viewModelNameGet = viewModelNameJavaLangObjectField.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            if (viewModel != null) {
                // read viewModel.editMode
                viewModelEditModeField = viewModel.editMode;
            }
            // Slot 5 watches editMode; a null field or a null value unboxes to false, so the
            // screen falls back to the read-only state.
            this.updateRegistration(5, viewModelEditModeField);


            // read viewModel.editMode.get()
            viewModelEditModeGet = ViewDataBinding.safeUnbox(viewModelEditModeField != null ? viewModelEditModeField.get() : null);

            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModelEditModeGet) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // read viewModel.editMode.get() ? View.GONE : View.VISIBLE
            viewModelEditModeViewGONEViewVISIBLE = viewModelEditModeGet ? View.GONE : View.VISIBLE;
            // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
            viewModelEditModeViewVISIBLEViewGONE = viewModelEditModeGet ? View.VISIBLE : View.GONE;
        }
        // Passes selfRef to the toolbar binding and wires the ShadowLayout click to submitCommand;
        // with no view model both receive null.
        if ((dirtyFlags & 0xc0L) != 0) {
            component.setToolbarViewModel(viewModelSelfRef);
            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.certificateText, viewModelIdNumberGet);
        }
        // Edit mode true shows editModeText, nameText and nameLabel and enables both EditTexts;
        // false hides those three, disables the fields and shows certificateLabel instead.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.editModeText.setVisibility(viewModelEditModeViewVISIBLEViewGONE);
            this.entNameEdit.setEnabled(viewModelEditModeGet);
            this.nameText.setVisibility(viewModelEditModeViewVISIBLEViewGONE);
            this.uniscIdEdit.setEnabled(viewModelEditModeGet);
            this.nameLabel.setVisibility(viewModelEditModeViewVISIBLEViewGONE);
            this.certificateLabel.setVisibility(viewModelEditModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.entNameEdit, viewModelEntNameGet);
        }
        // Only a full invalidation (bit 128) installs the two watchers, so they are attached on
        // the first pass and not re-added each time a field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.entNameEdit, null, null, null,  entNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.uniscIdEdit, null, null, null,  uniscIdWatcher);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.uniscIdEdit, viewModelCreditCodeJavaLangObjectFieldGet);
        }
        // Runs the included toolbar binding's pending updates after this layout's own updates.
        ViewDataBinding.executeBindingsOn(component);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has bits set or the toolbar include still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (component.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of OR-ing is enough, because every mask in executeBindings
            // contains 0x80 and so all views refresh; the include is invalidated as well and a
            // rebind is requested.
            this.dirtyFlags = 128L;
        }
        this.component.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot 2 is the toolbar include.
        switch (localFieldId) {
            default:
                return false;
            case 5:
                return this.onChangeViewModelEditMode((ObservableField<Boolean>) object, fieldId);
            case 4:
                return this.onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelCertificate((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelUniscId((ObservableField<String>) object, fieldId);
            case 0:
                return this.onChangeViewModelEntName((ObservableField<String>) object, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecyleOwner) {
        // Forwards the lifecycle owner to the toolbar include so that it observes with the same
        // owner.
        super.setLifecycleOwner(lifecyleOwner);
        this.component.setLifecycleOwner(lifecyleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // BR.viewModel is the view model. Returning false tells the caller this layout has no such
        // variable.
        switch (variableId) {
            default:
                return false;
            case BR.viewModel:
                this.setViewModel((LegalPersonAuthViewModel) object);
                break;
        }
        return true;
    }

    @Override
    public void setViewModel(LegalPersonAuthViewModel legalPersonAuthViewModel) {
        // Stores the model, sets bit 64 so every mask containing 0x40 refreshes on the next pass,
        // notifies BR.viewModel listeners, then schedules a rebind.
        this.viewModel = legalPersonAuthViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
