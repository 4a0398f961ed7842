/*
 * Binds an elder-policy screen to an ElderPolicyViewModel, where the root includes a toolbar
 * layout with its own binding. That toolbar binding receives the model's selfRef as its toolbar
 * view model. Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar
 * binding. executeBindings runs the toolbar's bindings right after setting its model, so both
 * update in one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.news.elderpolicy.ElderPolicyViewModel;
import com.umeng.cconfig.R;

public class ElderPolicyBinding extends ElderPolicyBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound views. The root at index 0 holds include_toolbar at index 1, and the tab
        // layout, scroll view, tab container and view pager are found by id at indexes 2 to 5,
        // matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tab_container, 4);
        sViewsWithIds.put(R.id.elder_view_pager, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Each bit marks a variable or observable field whose new value
    // still has to be written to the views by executeBindings().
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ElderPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ElderPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which is the included toolbar binding handled by
        // onChangeIncludeView.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a toolbar change, 0x2 for a viewModel set and 0x4 for a
                // full bind. The toolbar is invalidated too, so both rebuild together.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar update counts as pending here, because executeBindings also runs the
        // toolbar's bindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.news.elderpolicy.ElderPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ElderPolicyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdara.zsd.ui.base.ToolbarViewModel includeViewViewModelField = null;
        com.galdara.zsd.ui.news.elderpolicy.ElderPolicyViewModel viewModel = this.viewModel;

        // 0x6 means the view model was set or a full bind is pending. A toolbar-only change (0x1)
        // skips this and only flushes the toolbar below. A null view model hands null to the
        // toolbar.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selfRef
                    includeViewViewModelField = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarLayout.setToolbarViewModel(includeViewViewModelField);
        }
        // Runs on every pass, so the toolbar's own pending changes are flushed together with this
        // binding's.
        executeBindingsOn(toolbarLayout);
    }
}
