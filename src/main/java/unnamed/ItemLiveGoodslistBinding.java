package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_live_goodslist; it holds no view fields, only the bound viewModel.
 */
public abstract class ItemLiveGoodslistBinding extends ViewDataBinding {
    @Bindable
    protected LiveGoodsItemViewModel viewModel;

    protected ItemLiveGoodslistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LiveGoodsItemViewModel viewModel);

    @Nullable
    public LiveGoodsItemViewModel getViewModel() {
        return viewModel;
    }

    public static ItemLiveGoodslistBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the component overloads are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveGoodslistBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // Every inflate path ends here or in the parent-less form below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_goodslist, root, attachToRoot, component);
    }

    public static ItemLiveGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveGoodslistBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // No parent and no attach, so the root's layout_ attributes are ignored until the view is
        // added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_goodslist, null, false, component);
    }

    public static ItemLiveGoodslistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveGoodslistBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from service_home; the result is cast to this class.
        return (ItemLiveGoodslistBinding)ViewDataBinding.bind(component, view, R.layout.item_live_goodslist);
    }
}
