package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.mercmanage.mercmanagecategory.MercManageCatetgoryViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for popup_mercmanage_category (sheet to pick the shown service groups): the group list with
 * 取消 and 确定.
 */
public class MercManageCatetgoryPopupBinding extends ViewDataBinding {
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView cancelText;
    private final android.widget.TextView confirmText;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected MercManageCatetgoryViewModel mViewModel;
    private boolean dirty = true;

    public MercManageCatetgoryPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MercManageCatetgoryPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.cancelText = (android.widget.TextView) bindings[1];
        this.confirmText = (android.widget.TextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercManageCatetgoryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_mercmanage_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercManageCatetgoryPopupBinding bind(@NonNull View view) {
        return (MercManageCatetgoryPopupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_mercmanage_category);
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
            setViewModel((MercManageCatetgoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercManageCatetgoryViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercManageCatetgoryViewModel getViewModel() {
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
        MercManageCatetgoryViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.items : null);
        if (viewModel != null) {
            ClickBindingAdapter.onClickCommand(cancelText, viewModel.cancelCommand, false);
            ClickBindingAdapter.onClickCommand(confirmText, viewModel.confirmCommand, false);
            if (recyclerView.getLayoutManager() == null) LayoutManagers.setLayoutManager(recyclerView, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.itemBinding, viewModel.items, null, null, null, null);
        }
    }
}
