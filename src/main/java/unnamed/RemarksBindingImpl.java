/*
 * Concrete data binding for a remarks screen. It binds a RemarksViewModel to an EditText, a clear
 * button, a ShadowLayout that runs the submit command and an included toolbar binding. Changes to
 * observables and calls to setViewModel set bits in dirtyFlags and request a rebind;
 * executeBindings then takes a snapshot of those bits, clears them and updates only the views
 * whose inputs changed. Text typed into the EditText goes back into viewModel.description through
 * textListener. Invalidation, the lifecycle owner, pending state and execution are all forwarded
 * to the included toolbar binding.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.userinfo.remarks.RemarksViewModel;

public class RemarksBindingImpl extends RemarksBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots match the count given to mapBindings. The root at index 0 includes
        // include_toolbar, and that binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.include_toolbar});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Two-way bound to viewModel.description: the text is set from the field, and edits flow back
     * through textListener.
     */
    private final android.widget.EditText searchInput;
    /**
     * Shown only while description is non-empty; a click runs clearCommand.
     */
    private final android.widget.ImageView clearButton;
    /**
     * A click runs submitCommand.
     */
    private final com.lihang.ShadowLayout shadowContainer;

    // writes the edited text back into viewModel.description
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is stored only when both the view model and its description field are
            // non-null; otherwise the typed text is dropped.
            String textString = TextViewBindingAdapter.getTextString(searchInput);
            RemarksViewModel viewModel = RemarksBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelDescription = viewModel.description;
                boolean viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {
                    viewModelDescription.set(textString);
                }
            }
        }
    };

    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        // fieldId 0 is the data-binding "all properties" id. Only that id marks flag 0x2 and
        // reports a change; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // id: remarks
    private boolean onChangeViewModelRemarks(ObservableField<String> ViewModelRemarks, int fieldId) {
        // A change to description sets flag 0x1, which falls in the 0xd mask and so refreshes the
        // text and the clear-button visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 is the description field
        // registered in executeBindings, and slot 1 is the toolbar binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRemarks((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public RemarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 5 tagged views of the inflated tree into an array; index 4 holds the
        // included toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[4]
            );
        // Makes the included toolbar binding treat this binding as its container.
        this.setContainedBinding(remarksInput);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.searchInput = (android.widget.EditText) bindings[1];
        this.searchInput.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.shadowContainer = (com.lihang.ShadowLayout) bindings[3];
        this.shadowContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs 0x8. Since 0x8 lies in both the 0xc and 0xd masks, every
            // block is refreshed, and the 0x8-only block installs the text watcher.
            dirtyFlags = 0x8L;
        }
        remarksInput.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        remarksInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local flag is set or the toolbar binding still has
            // bindings to run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (remarksInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.userinfo.remarks.RemarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galdara.zsd.ui.userinfo.remarks.RemarksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in both the 0xc and 0xd masks, so a new view model refreshes the
            // commands, the toolbar model and the description views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RemarksViewModel viewModel = this.mViewModel;
        BindingCommand viewModelSubmitCommand;
        ToolbarViewModel viewModelSelfRef;
        BindingCommand viewModelClearCommand;
        String viewModelRemarksGet;
        int viewModelRemarksIsEmptyVisibleViewGONEViewVISIBLE;
        // 0xd is description (0x1), viewModel (0x4) and full invalidate (0x8) combined.
        if ((dirtyFlags & 0xdL) != 0) {

                // A change to description alone (0x1) skips re-reading the commands, which stay
                // null. That is harmless because the 0xc block below is skipped in that case too.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                    // read viewModel.clearCommand
                    viewModelClearCommand = viewModel.clearCommand;
                } else {
                    viewModelClearCommand = null;
                    viewModelSubmitCommand = null;
                    viewModelSelfRef = null;
                }

            ObservableField<String> viewModelRemarks;
            if (viewModel != null) {
                // read viewModel.description
                viewModelRemarks = viewModel.description;
            } else {
                viewModelRemarks = null;
            }
            // Points slot 0 at the current description field so its changes reach
            // onChangeViewModelRemarks; passing null drops the registration.
            updateRegistration(0, viewModelRemarks);

            if (viewModelRemarks != null) {
                // read viewModel.description.get()
                viewModelRemarksGet = viewModelRemarks.get();
            } else {
                viewModelRemarksGet = null;
            }

            // read android.text.TextUtils.isEmpty(viewModel.description.get())
            boolean viewModelRemarksIsEmpty = TextUtils.isEmpty(viewModelRemarksGet);
            // Records the result as flag 0x20 for empty text or 0x10 for non-empty text, following
            // the flag mapping.
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= viewModelRemarksIsEmpty ? 0x20L : 0x10L;
            }
            // read android.text.TextUtils.isEmpty(viewModel.description.get()) ? View.GONE : View.VISIBLE
            viewModelRemarksIsEmptyVisibleViewGONEViewVISIBLE = ((viewModelRemarksIsEmpty) ? (View.GONE) : (View.VISIBLE));
        } else {
            // These placeholders are never applied, because 0xc and 0xd are both subsets of the
            // mask that failed, so both write blocks are skipped.
            viewModelRemarksGet = null;
            viewModelRemarksIsEmptyVisibleViewGONEViewVISIBLE = View.VISIBLE;
            viewModelClearCommand = null;
            viewModelSubmitCommand = null;
            viewModelSelfRef = null;
        }
        // Runs on a view model change or a full invalidate; a null view model clears the click
        // commands and the toolbar model.
        if ((0xcL & dirtyFlags) != 0) {
            this.remarksInput.setToolbarViewModel(viewModelSelfRef);
            ClickBindingAdapter.onClickCommand(this.clearButton, viewModelClearCommand, false);
            ClickBindingAdapter.onClickCommand(this.shadowContainer, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelRemarksGet);
            // For example, description "abc" makes the clear button VISIBLE, while "" or null
            // makes it GONE.
            this.clearButton.setVisibility(viewModelRemarksIsEmptyVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate (0x8), so the inverse listener is attached once
            // rather than on every change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textListener);
        }
        // Runs the toolbar binding's pending work after this binding's own updates.
        executeBindingsOn(remarksInput);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): remarksInput
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(viewModel.description.get()) is false
        flag 5 (0x20L): android.text.TextUtils.isEmpty(viewModel.description.get()) is true
    flag mapping end*/
}
