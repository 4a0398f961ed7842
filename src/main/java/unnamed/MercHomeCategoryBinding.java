package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;

/**
 * Binding for item_merc_home_category (one label in the choose-shown-data sheet): the label with its
 * check mark; a tap toggles it.
 */
public class MercHomeCategoryBinding extends ItemMercHomeCategoryBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView nameText;
    private final android.widget.CheckBox checkBox;
    private boolean dirty = true;

    public MercHomeCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MercHomeCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.nameText = (android.widget.TextView) bindings[1];
        this.checkBox = (android.widget.CheckBox) bindings[2];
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
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CategoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CategoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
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
        CategoryItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.name : null);
        updateRegistration(1, viewModel != null ? viewModel.checked : null);
        if (viewModel != null) {
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.clickCommand, false);
            TextViewBindingAdapter.setText(nameText, viewModel.name.get());
            checkBox.setChecked(safeUnbox(viewModel.checked.get()));
        }
    }
}
