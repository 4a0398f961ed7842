package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.region.RegionViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds activity_region to a RegionViewModel.
 */
public class RegionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    protected RegionViewModel viewModel;
    private final LinearLayout rootView;
    private final ToolbarBinding toolbarBinding;
    private final TextView locationText;
    private final RecyclerView list;
    private final TextView confirmButton;
    private boolean dirty = true;

    public RegionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        this.locationText = (TextView) bindings[2];
        this.locationText.setTag(null);
        this.list = (RecyclerView) bindings[3];
        this.list.setTag(null);
        this.confirmButton = (TextView) bindings[4];
        this.confirmButton.setTag(null);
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
            setViewModel((RegionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RegionViewModel viewModel) {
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
        RegionViewModel vm = viewModel;
        this.toolbarBinding.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableField<String> areaName = vm == null ? null : vm.areaName;
        updateRegistration(0, areaName);
        TextViewBindingAdapter.setText(this.locationText, "当前定位：" + (areaName == null || areaName.get() == null ? "" : areaName.get()));
        ObservableList<RegionItem> items = vm == null ? null : vm.items;
        updateRegistration(1, items);
        LayoutManagers.setLayoutManager(this.list, LayoutManagers.linear());
        if (vm != null) {
            BindingRecyclerViewAdapters.setAdapter(this.list, vm.itemBinding, items, null, null, null, null);
        }
        ClickBindingAdapter.onClickCommand(this.confirmButton, vm == null ? null : vm.confirmCommand, false);

        executeBindingsOn(this.toolbarBinding);
    }
}
