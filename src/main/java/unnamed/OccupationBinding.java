package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.occupation.OccupationViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds activity_occupation to a OccupationViewModel.
 */
public class OccupationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    protected OccupationViewModel viewModel;
    private final LinearLayout rootView;
    private final ToolbarBinding toolbarBinding;
    private final RecyclerView list;
    private boolean dirty = true;

    public OccupationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OccupationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        this.list = (RecyclerView) bindings[2];
        this.list.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OccupationViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OccupationViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        OccupationViewModel vm = viewModel;
        this.toolbarBinding.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableList<OccupationItemViewModel> items = vm == null ? null : vm.items;
        updateRegistration(0, items);
        LayoutManagers.setLayoutManager(this.list, LayoutManagers.linear());
        if (vm != null) {
            BindingRecyclerViewAdapters.setAdapter(this.list, vm.itemBinding, items, null, null, null, null);
        }

        executeBindingsOn(this.toolbarBinding);
    }
}
