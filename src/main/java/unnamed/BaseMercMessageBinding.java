package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_merc_home_dynamic (one message row of the merchant home).
 */
public abstract class BaseMercMessageBinding extends ViewDataBinding {
    protected MercMessageViewModel viewModel;

    protected BaseMercMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MercMessageViewModel viewModel);

    @Nullable
    public MercMessageViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseMercMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_merc_home_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMercMessageBinding bind(@NonNull View view) {
        return (BaseMercMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_merc_home_dynamic);
    }
}
