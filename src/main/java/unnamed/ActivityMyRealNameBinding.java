/*
 * Binds a real-name profile screen: three text views show the name, ID number and phone held in
 * observable fields of a MyRealNameViewModel, and an included toolbar layout receives the view
 * model's selfRef as its toolbar view model. setViewModel and the observable callbacks reached
 * through onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, rereads only the fields whose bits are set,
 * moves the listeners to the current observables and writes the views. The included toolbar
 * binding is kept in step, since invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameViewModel;

public class ActivityMyRealNameBinding extends MyRealNameBinding  {

    /**
     * Declares one included layout, include_toolbar, placed at binding slot 4 under the root at
     * slot 0; mapBindings uses it to build the ToolbarBinding that reaches the base constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout rootLayout;
    // views
    private final TextView nameText;
    private final TextView certificateText;
    private final TextView phoneText;

    // dirty bits: 0x1 name, 0x2 phone, 0x4 toolbar include, 0x8 certificate, 0x10 view model, 0x20 everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts( 5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        // No view needs an id-only slot here, so every entry of the 5-slot array comes from a
        // binding tag or from the include.
        sViewsWithIds = null;
    }

    public ActivityMyRealNameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 5-slot array: 0 the root, 1 to 3 the
        // three text views, 4 the toolbar include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMyRealNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 4 is the number of observable slots, matching the four cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (ToolbarBinding) bindings[4]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.certificateText = (TextView) bindings[2];
        this.certificateText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        setRootTag(root);

        // Overwrites the starting value of -1 with the single everything bit, so the first
        // executeBindings reads every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means a bind is still owed; otherwise the
            // answer depends on the included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is inside every mask in executeBindings, so all views are rewritten; the
            // include keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x20l;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 name, 1 phone, 2 toolbar
        // include, 3 certificate. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCertificate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // fieldId 0 is the whole-object change id that an ObservableField sends from set; any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4, so this bit only leads to a rebind
                    // pass whose last step runs the include's own bindings.
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificate(ObservableField<String> ViewModelCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change that arrives while the
            // views are being written sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        ObservableField<String> viewModelName = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelCertificate = null;
        String viewModelCertificateGet = null;
        MyRealNameViewModel viewModel = this.viewModel;
        String viewModelPhoneGet = null;

        // 0x3b is every bit except the toolbar's 0x4, so a change in the include alone skips all
        // reads here.
        if ((dirtyFlags & 0x3bl) != 0) {

                if ((dirtyFlags & 0x30l) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.selfRef;
                    }
                }
                // Each mask is the field's own bit plus 0x10 and 0x20, e.g. 0x31 for the name, so
                // replacing the view model rereads every field. updateRegistration moves slot 0's
                // listener to the current field; with a null view model it receives null and the
                // name text below is set to null.
                if ((dirtyFlags & 0x31l) != 0) {
                    if (viewModel != null) {
                        viewModelName = viewModel.userName;
                    }
                    updateRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
                }
                if ((dirtyFlags & 0x32l) != 0) {
                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                }
                if ((dirtyFlags & 0x38l) != 0) {
                    if (viewModel != null) {
                        viewModelCertificate = viewModel.idNumber;
                    }
                    updateRegistration(3, viewModelCertificate);
                    if (viewModelCertificate != null) {
                        viewModelCertificateGet = viewModelCertificate.get();
                    }
                }
        }
        if ((dirtyFlags & 0x30l) != 0) {
            this.contentBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x31l) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38l) != 0) {
            TextViewBindingAdapter.setText(this.certificateText, viewModelCertificateGet);
        }
        if ((dirtyFlags & 0x32l) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
        // Runs the include's pending bindings in this same pass, after its toolbar view model may
        // have been replaced above.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same one as this binding.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // BR.viewModel is the view model's variable id. Any other id returns false, telling the caller
            // the value was not taken.
            if (BR.viewModel == variableId) {
                setViewModel((MyRealNameViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(MyRealNameViewModel ViewModel) {
        // Stores the model and marks 0x10, which every read mask contains; the property
        // notification is sent before the rebind is queued.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
