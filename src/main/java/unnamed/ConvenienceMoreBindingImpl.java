package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.convenience.more.ConvenienceMoreViewModel;

/**
 * Binding for activity_convenience_more: editing the convenience tabs: the chosen modules, an edit/finish toggle and the modules still to add.
 */
public class ConvenienceMoreBindingImpl extends ConvenienceMoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {4}, new int[] {com.galdara.zsd.R.layout.include_toolbar});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final ToolbarBinding mToolbar;
    private long mDirtyFlags = -1L;

    public ConvenienceMoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConvenienceMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mToolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        return mToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ConvenienceMoreViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConvenienceMoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (editMode, selectedItems, unselectedItems) marks its own bit; any change rebinds the views that read it.
        if (fieldId == 0 && localFieldId < 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConvenienceMoreViewModel vm = viewModel;
        updateRegistration(0, vm != null ? vm.editMode : null);
        updateRegistration(1, vm != null ? vm.selectedItems : null);
        updateRegistration(2, vm != null ? vm.unselectedItems : null);
        if (dirtyFlags != 0) {
            mboundView1.setText(vm != null && Boolean.TRUE.equals(vm.editMode.get()) ? "完成" : "编辑");
            ClickBindingAdapter.onClickCommand(mboundView1, (vm != null) ? vm.toggleEditCommand : null, false);
            if (mboundView2.getLayoutManager() == null) {
                LayoutManagers.setLayoutManager(mboundView2, LayoutManagers.grid(4));
            }
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView2, (vm != null) ? vm.selectedItemBinding : null, (vm != null) ? vm.selectedItems : null, null, null, null, null);
            if (mboundView3.getLayoutManager() == null) {
                LayoutManagers.setLayoutManager(mboundView3, LayoutManagers.grid(4));
            }
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView3, (vm != null) ? vm.unselectedItemBinding : null, (vm != null) ? vm.unselectedItems : null, null, null, null, null);
            mToolbar.setToolbarViewModel(vm != null ? vm.selfRef : null);
        }
        executeBindingsOn(mToolbar);
    }
}
