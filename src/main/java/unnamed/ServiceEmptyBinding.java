/*
 * Concrete binding for a layout whose root is a LinearLayout with no included layouts and no
 * id-mapped views. It tracks one dirty flag, bit 0x2 meaning "invalidate all". executeBindings
 * only clears the flags, because no expressions read the view model. The constructor maps the
 * views, tags the root and invalidates everything, which schedules one initial rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.service.empty.ServiceEmptyViewModel;

public class ServiceEmptyBinding extends AbstractServiceEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so that every bit reads as pending until the constructor's invalidateAll sets
     * it to 2.
     */
    private long mDirtyFlags = -1L;

    public ServiceEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the slot count because only the root view, at index 0, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ServiceEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so the binding's own root tag, set on the next line, is the
        // only one on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceEmptyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceEmptyViewModel ViewModel) {
        // Only stores the view model. It neither marks mDirtyFlags nor requests a rebind, since no
        // binding expression uses it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with hasPendingBindings, so a finished rebind reports
            // no pending work.
            mDirtyFlags = 0;
        }
    }
}
