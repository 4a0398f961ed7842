package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.merchome.merchomecategory.MercHomeCatetgoryViewModel;
import com.lihang.ShadowLayout;

/**
 * Binding base for popup_merchome_category (choose which of today's data the merchant home shows).
 */
public abstract class PopupMerchomeCategoryBinding extends ViewDataBinding {
    public final ShadowLayout rootLayout;
    protected MercHomeCatetgoryViewModel mViewModel;

    protected PopupMerchomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable MercHomeCatetgoryViewModel viewModel);

    @Nullable
    public MercHomeCatetgoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopupMerchomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_merchome_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMerchomeCategoryBinding bind(@NonNull View view) {
        return (PopupMerchomeCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_merchome_category);
    }
}
