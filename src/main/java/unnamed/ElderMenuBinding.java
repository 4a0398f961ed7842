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
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.elder.ElderItemViewModel;

/**
 * Binding for item_elder_menu (one service tile of the elder home): icon and name; a tap runs
 * onItemClick.
 */
public class ElderMenuBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView nameText;
    protected ElderItemViewModel mViewModel;
    private boolean dirty = true;

    public ElderMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ElderMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ElderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_elder_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElderMenuBinding bind(@NonNull View view) {
        return (ElderMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_elder_menu);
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
            setViewModel((ElderItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ElderItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public ElderItemViewModel getViewModel() {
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
        ElderItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.serviceItem : null);
        if (viewModel != null) {
            ServiceItemModel item = viewModel.serviceItem.get();
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.onItemClick, false);
            TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
            ViewBindingAdapters.setImgUrl(iconImage, item != null ? ImageUrlUtils.getIconUrl(item.getIconUrl()) : null, 0);
        }
    }
}
