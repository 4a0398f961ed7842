/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout and a FrameLayout
 * container, and keeps the nested ToolbarBinding in step with this one. Pending checks, full
 * invalidation and the lifecycle owner are all passed down to the nested binding. Each
 * executeBindings pass ends by running the nested binding's own pending work. setViewModel sets
 * bit 0x2 and invalidateAll sets 0x4, and either one makes the next pass reread selfRef.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.databinding.R;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.work.WorkViewModel;

/**
 * Binds the work fragment layout, which includes include_toolbar as a nested binding. The nested
 * binding receives viewModel.selfRef.
 */
public class WorkFragmentBinding extends ActivityWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. The include sits inside the view at slot 0 and its
        // binding lands in slot 1. The view with id main_fragment_container goes in slot 2,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment_container, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;
    public WorkFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local slot 0, which onFieldChange maps to the included ToolbarBinding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The nested binding is asked outside the lock, so pending work in the toolbar also counts
        // as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well means a full refresh redraws the toolbar too,
        // not only the selfRef hand-off.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        // viewModel
        ToolbarViewModel viewModel = WorkFragmentBinding.this.mViewModel;
        // viewModel.selfRef
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x6 covers a new model and a full refresh. With a null model, null is handed to the
        // toolbar binding.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                // read viewModel.selfRef
                viewModelToolbarViewModel = viewModel.selfRef;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This runs whether or not this binding had dirty bits, so changes queued only in the
        // toolbar binding are also flushed in this pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the nested binding observe with the same lifecycle owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
