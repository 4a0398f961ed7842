/*
 * Binds the convenience screen, whose root LinearLayout holds an included toolbar layout and a
 * content frame. A single long of dirty bits records what changed: 0x1 for the included toolbar
 * binding, 0x2 for a new viewModel and 0x4 for a full invalidate. Setters and change callbacks set
 * bits and request a rebind. executeBindings then takes a snapshot of the bits and clears them. It
 * passes viewModel.selfRef to the toolbar binding when needed, then runs the toolbar binding's own
 * pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.convenience.ConvenienceViewModel;

public class ActivityConvenienceBindingImpl extends ActivityConvenienceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root view slot 0 includes include_toolbar, and its binding lands in slot 1 of the
        // bindings array; content_frame has no binding expressions, so it is only looked up by id
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityConvenienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 3 covers root, toolbar binding and content frame, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityConvenienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields; the included toolbar binding is watched as
        // field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        // Registers the toolbar binding as a child, so its invalidation and lifecycle follow this
        // binding.
        this.setContainedBinding(includedBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x4, so the first pass pushes the toolbar view model even
        // when none is set (it pushes null).
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included toolbar also counts, because executeBindings drives
        // that binding.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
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
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; executeBindings never tests that bit alone, so it just
            // keeps hasPendingBindings true until the next pass clears it.
            case 0:{
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel is ignored and reported as false.
        if (BR.viewModel == variableId) {
            setViewModel((ConvenienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConvenienceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelSelfRef0 = null;
        com.galdara.zsd.ui.home.convenience.ConvenienceViewModel viewModel = this.viewModel;

            // Mask 0x6 means a new viewModel or a full invalidate; a toolbar-only change (0x1)
            // skips this.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.selfRef
                    viewModelSelfRef0 = (((viewModel) != null) ? viewModel.selfRef : (null));
            }
            if ((dirtyFlags & 0x6L) != 0) {
                this.includedBinding.setToolbarViewModel(viewModelSelfRef0);
            }
        // Runs every time, whatever the bits, so the toolbar's own changes are applied in the same
        // pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

}
