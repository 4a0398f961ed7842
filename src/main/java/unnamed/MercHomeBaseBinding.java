package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.entity.MercHomeBaseEntity;

/**
 * Binding for item_merc_home_base (one shortcut of the merchant home): icon and name; a tap runs
 * clickCommand.
 */
public class MercHomeBaseBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView nameText;
    protected MercHomeMenuItemViewModel mViewModel;
    private boolean dirty = true;

    public MercHomeBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MercHomeBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_home_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercHomeBaseBinding bind(@NonNull View view) {
        return (MercHomeBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_home_base);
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
            setViewModel((MercHomeMenuItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercHomeMenuItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercHomeMenuItemViewModel getViewModel() {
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
        MercHomeMenuItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        if (viewModel != null) {
            MercHomeBaseEntity entity = viewModel.entity.get();
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.clickCommand, false);
            TextViewBindingAdapter.setText(nameText, entity != null ? entity.getName() : null);
            if (entity != null) ViewBindingAdapters.setImgResId(iconImage, entity.getIcon());
        }
    }
}
