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
import com.galdara.zsd.model.MercWholesaleLabelModel;

/**
 * Binding for item_merc_wholesale_hot (one hot label of the wholesale page): icon and name; a tap
 * opens it.
 */
public class MercWholesaleHotBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView nameText;
    protected MercWholesaleLabelItemViewModel mViewModel;
    private boolean dirty = true;

    public MercWholesaleHotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MercWholesaleHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercWholesaleHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_wholesale_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercWholesaleHotBinding bind(@NonNull View view) {
        return (MercWholesaleHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_wholesale_hot);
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
            setViewModel((MercWholesaleLabelItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercWholesaleLabelItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercWholesaleLabelItemViewModel getViewModel() {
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
        MercWholesaleLabelItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        if (viewModel != null) {
            MercWholesaleLabelModel label = viewModel.entity.get();
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.clickCommand, false);
            TextViewBindingAdapter.setText(nameText, label != null ? label.getName() : null);
            ViewBindingAdapters.setImgUrl(iconImage, label != null ? ImageUrlUtils.getIconUrl(label.getIcon()) : null, 0);
        }
    }
}
