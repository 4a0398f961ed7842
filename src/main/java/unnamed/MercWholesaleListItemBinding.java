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
import com.galdara.zsd.model.MercWholesaleListModel;

/**
 * Binding for item_merc_wholesalelist (one goods row of a wholesale scene): picture, name, price and
 * unit; a tap opens the goods.
 */
public class MercWholesaleListItemBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.ImageView logoImage;
    private final android.widget.TextView nameText;
    private final android.widget.TextView priceText;
    protected MercWholesaleItemViewModel mViewModel;
    private boolean dirty = true;

    public MercWholesaleListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MercWholesaleListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.priceText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercWholesaleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_wholesalelist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercWholesaleListItemBinding bind(@NonNull View view) {
        return (MercWholesaleListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_wholesalelist);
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
            setViewModel((MercWholesaleItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercWholesaleItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercWholesaleItemViewModel getViewModel() {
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
        MercWholesaleItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        if (viewModel != null) {
            MercWholesaleListModel goods = viewModel.entity.get();
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.clickCommand, false);
            TextViewBindingAdapter.setText(nameText, goods != null ? goods.getName() : null);
            TextViewBindingAdapter.setText(priceText, goods == null || goods.getDiscountPrice() == null ? null : "¥" + goods.getDiscountPrice().toPlainString() + (goods.getUnits() != null ? "/" + goods.getUnits() : ""));
            ViewBindingAdapters.setImgUrl(logoImage, goods != null ? ImageUrlUtils.getIconUrl(goods.getLogo()) : null, 0);
        }
    }
}
