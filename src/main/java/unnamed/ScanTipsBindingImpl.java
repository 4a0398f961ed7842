/*
 * Concrete binding for a layout whose root LinearLayout includes include_toolbar. Setting the
 * ScanTipsViewModel, or invalidating, marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits. When a new view model or a full invalidation
 * is pending, it hands viewModel.selfRef to the included toolbar binding, then runs that binding's
 * own pending work. The toolbar include is the single observed local field, and its changes only
 * set a dirty bit.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.scantips.ScanTipsViewModel;

public class ScanTipsBindingImpl extends ScanTipsBinding  {

    /**
     * Slot 0, the root, includes include_toolbar, whose binding fills slot 1 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bits: 1 means the toolbar include changed, 2 means viewModel was set, 4 means full
     * invalidation. -1 holds all bits until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;

    public ScanTipsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ScanTipsBindingImpl.sIncludes,  ScanTipsBindingImpl.sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so any pending bits are replaced by 4, which the 0x6 mask in
            // executeBindings still covers.
            this.mDirtyFlags = 4L;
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

        // Pending work in the included toolbar binding also counts.
        if (this.bindingHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ScanTipsViewModel) variable);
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

    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        // Only property id 0 of the include sets bit 1; any other id returns false.
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarViewModel viewmodelSelfRef = null;
        ScanTipsViewModel viewModel = this.viewModel;

        // 0x6 is bits 2 and 4. Example: after setViewModel the flags are 2, and 2 & 6 = 2, so
        // selfRef (null when viewModel is null) reaches the toolbar. Flags of 1 alone skip this.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewmodelSelfRef = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bindingHolder.setToolbarViewModel(viewmodelSelfRef);
        }
        ViewDataBinding.executeBindingsOn(this.bindingHolder);
    }
    @Override
    public void setViewModel(@Nullable ScanTipsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private ScanTipsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
        );
        this.setContainedBinding(this.bindingHolder);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass pushes every value.
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{1},
                new int[]{ R.layout.include_toolbar});
        sViewsWithIds = null;
    }
}
