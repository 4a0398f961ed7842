/*
 * Concrete binding for a screen with phone and code EditTexts, a send-code button layout and an
 * included toolbar, wired both ways to an UpdateMobileViewModel. From view model to view, mobile
 * and smsCode are observed as local fields 0 and 2, and their changes set dirty bits that
 * executeBindings turns into setText calls. From view to view model, phoneWatcher and codeWatcher
 * copy the edits' text back into mobile and smsCode. selfRef goes to the toolbar binding and
 * sendCodeCommand to the button's click handler, both only for a new view model or a full
 * invalidation.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.login.updatemobile.UpdateMobileViewModel;
import com.galdara.zsd.view.CountDownTextView;

public class UpdateMobileBindingImpl extends UpdateMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ShadowLayout getCodeLayout;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText codeEdit;

    /**
     * Bits: 1 means mobile changed, 2 the toolbar include changed, 4 smsCode changed, 8 viewModel
     * was set, 16 full invalidation. -1 holds all bits until the constructor's invalidateAll sets
     * 16.
     */
    private long mDirtyFlags = -1L;
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the phone edit's text into viewModel.mobile; with no view model or a null
            // mobile field the text is dropped.
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            boolean textNotZsq = false;
            UpdateMobileViewModel viewModel = UpdateMobileBindingImpl.this.viewModel;
            if (viewModel != null) {
                textNotZsq = true;
            }
            if (textNotZsq) {
                ObservableField<String> zsqObservable = viewModel.mobile;
                textNotZsq = zsqObservable != null;
                if (textNotZsq) {
                    zsqObservable.set(text);
                }
            }
        }
    };

    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as phoneWatcher, for the code edit and viewModel.smsCode.
            String text = TextViewBindingAdapter.getTextString(codeEdit);
            boolean textNotZsq = false;
            UpdateMobileViewModel viewModel = UpdateMobileBindingImpl.this.viewModel;
            if (viewModel != null) {
                textNotZsq = true;
            }
            if (textNotZsq) {
                ObservableField<String> zsqObservable = viewModel.smsCode;
                textNotZsq = zsqObservable != null;
                if (textNotZsq) {
                    zsqObservable.set(text);
                }
            }
        }
    };

    public UpdateMobileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the phone edit, 2 the code edit, 3 the send-code
        // ShadowLayout, 4 the toolbar include and 5 saveTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 16, which every mask in executeBindings includes, so a
            // full pass runs.
            this.mDirtyFlags = 16L;
        }

        this.bindingHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.bindingHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is mobile and id 2 is smsCode, both registered in executeBindings; id 1 is the
        // toolbar include.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeViewModelCode((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            this.setViewModel((UpdateMobileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bindingHolder.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only property id 0 counts as a change; other ids are ignored.
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpdateMobileViewModel viewModel = this.viewModel;
        ToolbarViewModel viewmodelSelfRef = null;
        BindingCommand viewModelSendCodeCommand = null;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;

        // 0x1d is every bit except 2, so a toolbar-only change (flags 2) reads nothing from the
        // view model and only reruns the include.
        if ((dirtyFlags & 0x1dL) != 0) {
                // 0x18 means a view model was set or a full invalidation is pending; otherwise the
                // toolbar view model and the send command stay null and are not pushed.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.selfRef
                    viewmodelSelfRef = viewModel.selfRef;
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                }

            // Example: typing in the phone edit runs phoneWatcher, mobile changes and bit 1 is
            // set. Since 1 & 0x19 = 1, this block rereads mobile and the edit's text is set from
            // it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelPhone = viewModel.mobile;
                    }
                    // Moves observation of local field 0 to the current mobile field, so after a
                    // view model swap the new field's changes reach onFieldChange in place of the
                    // old one's.
                    this.updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.mobile.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelCode = viewModel.smsCode;
                    }
                    // Same for local field 2 and smsCode.
                    this.updateRegistration(2, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.bindingHolder.setToolbarViewModel(viewmodelSelfRef);
            // Binds the send-code layout's click to the view model's sendCodeCommand.
            ClickBindingAdapter.onClickCommand(this.getCodeLayout, viewModelSendCodeCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached on each full invalidation, first from the constructor; passes
            // that only change values keep them.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.codeWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        // Runs the included toolbar binding's pending work within this pass.
        ViewDataBinding.executeBindingsOn(this.bindingHolder);
    }
    @Override
    public void setViewModel(@Nullable UpdateMobileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 makes the next pass reread selfRef, sendCodeCommand, mobile and smsCode.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private UpdateMobileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 3 matches local ids 0 to 2; the saveTextView and toolbar include slots
        // go to the base class.
        super(bindingComponent, root, 3
                , (CountDownTextView) bindings[5]
                , (ToolbarBinding) bindings[4]
        );
        // Registers the toolbar binding as contained in this one before the first invalidation.
        this.setContainedBinding(this.bindingHolder);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.phoneEdit = (EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.getCodeLayout = (ShadowLayout) bindings[3];
        this.getCodeLayout.setTag(null);
        this.setRootTag(root);
        // Sets bit 16 so the first pass fills the texts, the click command, the toolbar view model
        // and the watchers.
        this.invalidateAll();
    }

    static {
        // Slot 0 includes include_toolbar into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{4},
                new int[]{ R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // saveTextView is found by its id and placed in slot 5.
        sViewsWithIds.put(R.id.saveTextView, 5);
    }
}
