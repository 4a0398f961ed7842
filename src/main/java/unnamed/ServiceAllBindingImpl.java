/*
 * Binds the all-services screen's ServiceAllViewModel to its layout, whose only bound data goes to
 * the included toolbar. mDirtyFlags uses 0x1 for a toolbar change, 0x2 for a new view model and
 * 0x4 for a full bind. executeBindings takes and clears these bits. When the view model was set or
 * a full bind is due, it hands the view model's selfRef to the toolbar binding held in
 * bindingComponent, and it then runs that binding's pending work.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.service.ServiceAllViewModel;

public class ServiceAllBindingImpl extends ServiceAllBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 root, 1 the toolbar include, and 2 content_frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                        new String[]{"include_toolbar"},
                        new int[]{1},
                        new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // content_frame has no binding expression, so it is found by its ID and placed in slot 2.
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    // views
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ServiceAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included toolbar.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers bindingComponent as a child binding of this one.
        setContainedBinding(this.bindingComponent);
        setRootTag(root);
        // Called after the views are captured, so the first pass is a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-bind bit 0x4; since 4 & 0x6 is non-zero, the toolbar is bound on the
            // next pass.
            mDirtyFlags = 4;
        }
        // Passes the full invalidation on to the child binding.
        this.bindingComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set here or while the child binding has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bindingComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ServiceAllViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so the toolbar is rebound with the new view model's
            // selfRef.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child binding shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.bindingComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        // Only field id 0 marks the toolbar dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ToolbarViewModel viewModelSelfRef = null;
        ServiceAllViewModel viewModel = this.viewModel;
        // runtime computation of values
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With a null view model, selfRef stays null and the toolbar is given null.
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {

                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bindingComponent.setToolbarViewModel(viewModelSelfRef);
        }
        // batch execution
        ViewDataBinding.executeBindingsOn(this.bindingComponent);
    }

}
