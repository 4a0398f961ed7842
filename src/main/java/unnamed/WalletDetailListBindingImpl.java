package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.wallet.walletdetaillist.WalletDetailListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds fragment_walletdetaillist to a WalletDetailListViewModel.
 */
public class WalletDetailListBindingImpl extends WalletDetailListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    private final FrameLayout rootView;
    private final RecyclerView list;
    private final TextView emptyText;
    private boolean dirty = true;

    public WalletDetailListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WalletDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (SmartRefreshLayout) bindings[1]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.refreshLayout.setTag(null);
        this.list = (RecyclerView) bindings[2];
        this.list.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WalletDetailListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WalletDetailListViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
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
        WalletDetailListViewModel vm = viewModel;
        ObservableList<WalletDetailItemViewModel> items = vm == null ? null : vm.items;
        updateRegistration(0, items);
        ObservableField<Integer> loadState = vm == null ? null : vm.loadState;
        updateRegistration(1, loadState);
        boolean loaded = loadState != null && loadState.get() != null && loadState.get() != 0;
        this.emptyText.setVisibility(loaded && (items == null || items.isEmpty()) ? View.VISIBLE : View.GONE);
        if (this.list.getLayoutManager() == null) {
            LayoutManagers.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if (vm != null) {
            BindingRecyclerViewAdapters.setAdapter(this.list, vm.itemBinding, items, null, null, null, null);
        }
        ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, vm == null ? null : vm.refreshCommand, vm == null ? null : vm.loadMoreCommand);

    }
}
