/*
 * Data-binding class for a layout holding an XBanner inside a LinearLayout root. The banner is
 * found by its view id through sViewsWithIds and handed to the superclass. No observable fields
 * are registered and executeBindings only clears the dirty flags, so setting the view model stores
 * it without updating any view.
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
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;
import com.stx.xhb.androidx.XBanner;

public class LifeServiceBannerBinding extends LifeServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public LifeServiceBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        // Runs at class load, before any constructor calls mapBindings, so the x_banner view lands
        // in slot 1 of the bindings array.
        sViewsWithIds.put(R.id.x_banner, 1);
    }

    private LifeServiceBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slot 1 is the banner mapped by id.
        super(bindingComponent, root, 0, (XBanner) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((LifeServiceIndexItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LifeServiceIndexItemViewModel ViewModel) {
        // No dirty bit or rebind is requested here, which fits the empty executeBindings.
        this.viewModel = ViewModel;
    }
}
