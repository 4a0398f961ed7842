/*
 * Binding for a layout whose only mapped view is the root LinearLayout, with no expressions to
 * evaluate. It accepts a MercStatisticsViewModel through setVariable or setViewModel and only
 * stores it, so each binding pass reduces to clearing the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.mercmain.mercstatistics.MercStatisticsViewModel;

public class MercStatisticsBindingImpl extends MercStatisticsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public MercStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, MercStatisticsBindingImpl.sIncludes, MercStatisticsBindingImpl.sViewsWithIds));
    }

    private MercStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0);
        // -1 is replaced at once by invalidateAll, which sets bit 2 and schedules the first pass.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears pending flags so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // BR.viewModel is the only one accepted. Any other id returns false.
        if(BR.viewModel == variableId) {
            this.setViewModel(((MercStatisticsViewModel)variable));
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(MercStatisticsViewModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }
}
