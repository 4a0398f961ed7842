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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.entity.MercHomeDataEntity;

/**
 * Binding for item_merc_home_data (one of today's figures on the merchant home): value over title.
 */
public class MercHomeDataBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView valueText;
    private final android.widget.TextView titleText;
    protected MercHomeItemViewModel mViewModel;
    private boolean dirty = true;

    public MercHomeDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MercHomeDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.valueText = (android.widget.TextView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercHomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_home_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercHomeDataBinding bind(@NonNull View view) {
        return (MercHomeDataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_home_data);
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
            setViewModel((MercHomeItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercHomeItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercHomeItemViewModel getViewModel() {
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
        MercHomeItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.data : null);
        if (viewModel != null) {
            MercHomeDataEntity data = viewModel.data.get();
            TextViewBindingAdapter.setText(valueText, data != null ? data.getValue() : null);
            TextViewBindingAdapter.setText(titleText, data != null ? data.getTitle() : null);
        }
    }
}
