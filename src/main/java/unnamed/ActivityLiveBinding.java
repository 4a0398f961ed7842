/*
 * Binds a screen whose root is a LinearLayout holding an included toolbar layout, and gives that
 * toolbar the view model's selfRef. Setters and change callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes the flags out under the lock and pushes selfRef to
 * the toolbar when the view model bit (0x2) or the full-invalidate bit (0x4) is set. It finishes
 * by running the toolbar's own pending bindings, and the lifecycle owner and invalidation are also
 * forwarded to the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.live.LiveViewModel;

public class ActivityLiveBinding extends ViewDataBinding {

    /**
     * include_toolbar sits inside view index 0 and lands at binding index 1; the 3 is the total
     * count of bound views that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        // fl_content gets index 2 in the mapped array, but no field keeps it.
        viewsWithIds.put(R.id.fl_content, 2);
    }

    /**
     * Starts with every bit set, so anything before the constructor's invalidateAll treats
     * everything as dirty. Bits are 0x1 for a toolbar change, 0x2 for the view model being set and
     * 0x4 for a full invalidate.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    public final ToolbarBinding toolbarBinding;
    protected LiveViewModel viewModel;

    public ActivityLiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        includedLayouts, viewsWithIds));
    }

    private ActivityLiveBinding(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the included toolbar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 marks bit 0x1 and returns true, which lets the base class schedule a rebind;
     * any other id is ignored.
     */
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone falls inside the 0x6 mask, so the next pass
            // redoes every binding.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change arriving during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel androidxDatabindingViewCommonToolbarViewModel = null;
        LiveViewModel viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so selfRef is
        // pushed. After only a toolbar change the flags are 0x1, 0x1 & 0x6 is 0, and just the
        // toolbar's own bindings run. A null view model sends null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.selfRef
                androidxDatabindingViewCommonToolbarViewModel = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setToolbarViewModel(androidxDatabindingViewCommonToolbarViewModel);
        }
        // Runs after the setter so the toolbar's pass sees the toolbar view model just assigned.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the toolbar layout observes the same owner as this layout.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 (BR.viewModel) is accepted. Any other id returns
        // false.
        if (BR.viewModel == variableId) {

            setViewModel((LiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LiveViewModel viewModel) {
        // Null is accepted; the next pass then hands null to the toolbar.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
