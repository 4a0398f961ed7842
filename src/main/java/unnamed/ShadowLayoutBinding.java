/*
 * Binds a label layout that has no variables and no observable fields. Construction captures the
 * root ShadowLayout and the text_tag view, and each binding pass only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.galdara.zsd.R;

public class ShadowLayoutBinding extends ItemLifeMapLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // text_tag has no expressions, so it is located by id into slot 1 of the 2 slots; slot 0
        // is the tagged root.
        sViewsWithIds.put(R.id.text_tag, 1);
    }
    @SuppressWarnings("unused")
    private final ShadowLayout shadowLayout;
    // dirty flag
    private  long mDirtyFlags = -1;
    public ShadowLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShadowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (TextView) bindings[1]
            );
        this.shadowLayout = (ShadowLayout) bindings[0];
        // The root's binding tag is cleared once captured; setRootTag then sets the root tag.
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single full-refresh bit, which the next pass clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id reports true, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
