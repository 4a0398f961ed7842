/*
 * Binds a layout whose root is a LinearLayout holding a tab strip and a pager. It has no bound
 * values: executeBindings only clears the dirty flags and onFieldChange never asks for a rebind.
 * setViewModel just stores the model, so nothing in the views follows the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.BR;

public class TabViewPagerBinding extends TabsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Gives tl_table slot 1 and vp_view slot 2 in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray SPARSE_ITEMS = new SparseIntArray();
    static {
        SPARSE_ITEMS.put(com.galdara.zsd.R.id.tl_table, 1);
        SPARSE_ITEMS.put(com.galdara.zsd.R.id.vp_view, 2);
    }

    private final LinearLayout linearLayout;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_ITEMS));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 0 observable fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without touching any view, so hasPendingBindings turns false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit used here; any nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model; any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
