package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.bus.busstation.BusStationViewModel;

/**
 * Binding for activity_busstation: the toolbar, the lines passing one station in a pull-to-refresh
 * list, and an empty hint once a load has finished with no line.
 */
public class BusStationBindingImpl extends BusStationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{com.galdara.zsd.R.layout.include_toolbar});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public BusStationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BusStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[4], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]);
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BusStationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BusStationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watched: 0 the line list, 1 the load state, 2 the included toolbar.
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
        BusStationViewModel vm = viewModel;
        updateRegistration(0, vm != null ? vm.lineItems : null);
        updateRegistration(1, vm != null ? vm.loadState : null);
        if ((dirtyFlags & 0x18L) != 0) {
            titleBar.setToolbarViewModel(vm != null ? vm.selfRef : null);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(refreshLayout, vm != null ? vm.retryCommand : null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutManagers.setLayoutManager(mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView2, vm != null ? vm.itemBinding : null,
                    vm != null ? vm.lineItems : null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            boolean loaded = vm != null && safeUnbox(vm.loadState.get()) != 0;
            boolean empty = vm == null || vm.lineItems.isEmpty();
            mboundView3.setVisibility(loaded && empty ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(titleBar);
    }
}
