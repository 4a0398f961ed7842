/*
 * Binding for a layout that holds a tab strip and a view pager, with no bound expressions. It only
 * maps the two views by id and passes them to the superclass, and executeBindings merely clears
 * the dirty bits set at construction or by invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.R;

public class TabPagerBinding extends TabsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tab layout id to slot 1 and the view pager id to slot 2; slot 0 is the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;


    /**
     * Uses 3 slots: the root plus the two id-mapped views.
     */
    public TabPagerBinding(@NonNull DataBindingComponent fVar, @NonNull View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 3, sIncludes, sViewsWithIds));
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // nothing is bound, only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    /**
     * Zero local fields are registered, which is why onFieldChange always returns false.
     */
    private TabPagerBinding(@NonNull DataBindingComponent fVar, @NonNull View view, @NonNull Object[] objArr) {
        super(fVar, view, 0, (TabLayout) objArr[1], (ViewPager) objArr[2]);
        mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is cast to BaseViewModel.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        if (3 != i) {
            return false;
        }
        setViewModel((BaseViewModel) obj);
        return true;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, since no view here
     * reads it.
     */
    @Override
    public void setViewModel(@Nullable BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }
}
