package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.galdara.zsd.BR;

/**
 * Binding for item_merc_wholesale_menu (one screen of the wholesale category menu): a 4-column grid of
 * up to eight categories.
 */
public class MercWholesaleMenuBinding extends ViewDataBinding {
    private final android.widget.LinearLayout pageLayout;
    private final androidx.recyclerview.widget.RecyclerView gridList;
    protected WholesaleMenuViewModel mViewModel;
    private boolean dirty = true;

    public MercWholesaleMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MercWholesaleMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.pageLayout = (android.widget.LinearLayout) bindings[0];
        this.gridList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercWholesaleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_wholesale_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercWholesaleMenuBinding bind(@NonNull View view) {
        return (MercWholesaleMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_wholesale_menu);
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
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WholesaleMenuViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WholesaleMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public WholesaleMenuViewModel getViewModel() {
        return mViewModel;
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
        WholesaleMenuViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.items : null);
        if (viewModel != null) {
            if (gridList.getLayoutManager() == null) LayoutManagers.setLayoutManager(gridList, LayoutManagers.grid(4));
            BindingRecyclerViewAdapters.setAdapter(gridList, viewModel.itemBinding, viewModel.items, null, null, null, null);
        }
    }
}
