/*
 * Binds the department-name screen to a DepartmentViewModel in both directions. The view model's
 * deptName fills the EditText and hides the clear icon while it is empty, and text typed into the
 * EditText is written back to deptName through nameTextWatcher. setViewModel, invalidateAll and
 * the field-change callbacks record what changed as bits in mDirtyFlags. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The toolbar binding
 * held in bindingComponent gets the view model's selfRef and the lifecycle owner, and it is
 * invalidated, checked and executed together with this binding.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.userinfo.department.DepartmentViewModel;

public class ActivityUserInfoDepartmentBindingImpl extends ActivityUserInfoDepartmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total; include_toolbar sits inside the root view (slot 0) and is
        // mapped to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                        new String[]{"include_toolbar"},
                        new int[]{4},
                        new int[]{R.layout.include_toolbar});
        // No view is found by ID alone here; every bound view is reached through a binding slot or
        // the include.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Holds the department name and is bound both ways: text in from deptName, edits out through
     * nameTextWatcher.
     */
    private final EditText mboundView1;
    /**
     * Runs the view model's clearCommand when tapped, and is shown only while deptName is
     * non-empty.
     */
    private final ImageView iconImageView;
    /**
     * Runs the view model's submitCommand when tapped.
     */
    private final ShadowLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Inverse half of the two-way binding: it reads the EditText's current text and sets it on
     * viewModel.deptName. When the view model or deptName is null, the edit is dropped silently. A
     * successful set makes deptName notify, which sets dirty bit 0x1 and refreshes the clear
     * icon's visibility.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            /**
             *         Set the value of `viewModel.deptName` to
             *         the `String` value of `nameEditText`.
             */
            String nameEditTextGetTextString = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel is not null
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelDeptName = null;
            // viewModel.deptName is not null
            boolean viewModelDeptNameJavaLangObjectNull = false;
            // The field is read at change time, so the listener follows any view model set later
            // through setViewModel.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDeptName = viewModel.deptName;
            }


            viewModelDeptNameJavaLangObjectNull = (viewModelDeptName) != (null);
            if (viewModelDeptNameJavaLangObjectNull) {



                viewModelDeptName.set(nameEditTextGetTextString);
            }
        }
    };

    public ActivityUserInfoDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into five slots: 0 root, 1 EditText, 2 ImageView, 3
        // ShadowLayout, 4 toolbar include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is deptName and id 1 is the included toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ToolbarBinding) bindings[4]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags used to find each view are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.iconImageView = (ImageView) bindings[2];
        this.iconImageView.setTag(null);
        this.mboundView2 = (ShadowLayout) bindings[3];
        this.mboundView2.setTag(null);
        // Registers bindingComponent as a child binding of this one.
        setContainedBinding(this.bindingComponent);
        setRootTag(root);
        // Called last, after every view field is set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-bind bit 0x8, and it replaces any other bits. Because 8 & 0xd, 8 & 0xc
            // and 8 & 0x8 are all non-zero, the next executeBindings refreshes every view and
            // attaches the text watcher.
            mDirtyFlags = 8;
        }
        // Passes the full invalidation on to the child binding as well.
        bindingComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit is set here or while the child binding has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bindingComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to tell the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((DepartmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DepartmentViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind reads the new value. Bit 0x4
        // lies in both masks 0xc and 0xd, so commands, toolbar, text and icon all refresh.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindingComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is deptName and 1 is the toolbar binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(ObservableField<String> ViewModelDepartment, int fieldId) {
        // Only field id 0, which ObservableField uses when its value is set, marks deptName dirty;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelDeptNameJavaLangObjectNull = false;
        // TextUtils.isEmpty(viewModel.deptName.get())
        boolean androidTextTextUtilsIsEmptyViewModelDeptName = false;
        ToolbarViewModel viewModelSelfRef = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeptName = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelClearCommand = null;
        java.lang.String viewModelDeptNameGet = null;
        DepartmentViewModel viewModel = this.viewModel;
        int androidTextTextUtilsIsEmptyViewModelDeptNameViewVISIBLEViewGONE = View.VISIBLE;
        // runtime computation of values
        if ((dirtyFlags & 0xdL) != 0) {
            // viewModel != null
            viewModelDeptNameJavaLangObjectNull = (viewModel) != (null);
        }
        // Mask 0xc means the view model was replaced or a full bind is due; selfRef and the two
        // commands are re-read only then, not on every deptName edit.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel != null
            if (viewModelDeptNameJavaLangObjectNull) {
                // read viewModel.selfRef
                viewModelSelfRef = viewModel.selfRef;
                // read viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
                // read viewModel.clearCommand
                viewModelClearCommand = viewModel.clearCommand;
            }
        }
        // Mask 0xd adds deptName's own bit 0x1, so typing updates the text and the icon without
        // rebinding the commands.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel != null
            if (viewModelDeptNameJavaLangObjectNull) {
                // read viewModel.deptName
                viewModelDeptName = viewModel.deptName;
            }
            // Moves observation of local field 0 to the current deptName object and drops the old
            // one; with a null view model, null is registered.
            this.updateRegistration(0, viewModelDeptName);
            if((viewModelDeptName) != (null)) {
                // read viewModel.deptName.get()
                viewModelDeptNameGet = viewModelDeptName.get();
            }

            // isEmpty is true for both null and "". For example, a null view model leaves the text
            // null, so the icon becomes GONE.
            androidTextTextUtilsIsEmptyViewModelDeptName = TextUtils.isEmpty(viewModelDeptNameGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidTextTextUtilsIsEmptyViewModelDeptName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the clear icon is hidden while the name is empty
                androidTextTextUtilsIsEmptyViewModelDeptNameViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyViewModelDeptName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar gets the view model's selfRef, or null when no view model is set.
            this.bindingComponent.setToolbarViewModel(viewModelSelfRef);
            ClickBindingAdapter.onClickCommand(this.iconImageView, viewModelClearCommand, false);
            // read viewModel.submitCommand
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the EditText unchanged when the text already matches, so the value
            // just written back by nameTextWatcher does not reset the cursor.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDeptNameGet);
            this.iconImageView.setVisibility(androidTextTextUtilsIsEmptyViewModelDeptNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full bind (bit 0x8), so later deptName changes do
            // not add it again.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, nameTextWatcher);
        }
        // batch execution
        ViewDataBinding.executeBindingsOn(this.bindingComponent);
    }

}
