/*
 * Binds the enterprise screen, a root LinearLayout holding an included toolbar and a content_frame
 * FrameLayout. Only the toolbar is data-bound, and it receives the view model's selfRef. Setters
 * and toolbar change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock, updates the toolbar view model when needed and then runs the
 * toolbar binding. The lifecycle owner, invalidation and pending checks are all passed on to the
 * toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.enterprise.EnterpriseViewModel;

public class EnterpriseBinding extends ActivityEnterpriseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a toolbar change, 2 a new view model and 4 a full invalidation; the
     * constructor's invalidateAll replaces the -1 start value with 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeView((ToolbarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleProvider) {
        super.setLifecycleOwner(lifecycleProvider);
        this.toolbarBinding.setLifecycleOwner(lifecycleProvider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((EnterpriseViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(EnterpriseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside the mask 6, so the next pass pushes the new selfRef to the toolbar.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public EnterpriseBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private EnterpriseBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observer slot is reserved; mapped view 2 is content_frame and view 1 is the toolbar
        // binding.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[2], (ToolbarBinding) bindings[1]);
        setContainedBinding(this.toolbarBinding);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    private boolean onChangeIncludeView(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags together means a change made during the pass schedules
            // another pass.
            this.mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = null;
        ToolbarViewModel viewModel = this.viewModel;
        // 6 covers bits 2 and 4, so a toolbar-only change (flags 1) skips setToolbarViewModel and
        // just re-executes the child; a null view model passes null to the toolbar.
        long viewModelFlags = dirtyFlags & 6;
        if (viewModelFlags != 0 && viewModel != null) {
            toolbarViewModel = viewModel.selfRef;
        }
        if (viewModelFlags != 0) {
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    static {
        // The root includes include_toolbar as mapped view 1.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // content_frame has an id but no binding expression, so it is mapped by id at index 2.
        sViewsWithIds.put(R.id.content_frame, 2);
    }
}
