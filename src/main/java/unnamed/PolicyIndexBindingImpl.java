/*
 * Binds the policy-index layout, which holds a TabLayout, a horizontal scroll view, an indicator
 * layout and a ViewPager2 under a LinearLayout root. No view-model data is bound: there are no
 * observed fields, setViewModel only stores the value, and executeBindings only clears the dirty
 * flag. The generated fields let code reach the layout's views through their ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.news.policyindex.PolicyIndexViewModel;
import com.umeng.cconfig.R;

public class PolicyIndexBindingImpl extends PolicyIndexBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array; slot 0 is left for the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdara.zsd.R.id.ll_path_indicator, 1);
        // This id comes from the imported R class rather than the app's R, so if the layout's
        // scroll view carries another id, bindings[2] stays null.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(com.galdara.zsd.R.id.rec_indicator, 3);
        sViewsWithIds.put(com.galdara.zsd.R.id.item_viewpager2, 4);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public PolicyIndexBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private PolicyIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots, since nothing here is observed; the indexes match the
        // sViewsWithIds table.
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[4]
                , (LinearLayout) bindings[3]
                , (HorizontalScrollView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag; it keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.galdara.zsd.ui.news.policyindex.PolicyIndexViewModel ViewModel) {
        // Sets no flag and requests no rebind, because no binding expression reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.news.policyindex.PolicyIndexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view.
            mDirtyFlags = 0;
        }
    }
}
