/*
 * Binds the banner row layout R.layout.item_life_service_banner to a
 * LifeServiceIndexItemViewModel, keeping the layout's XBanner and the current view model. The
 * static inflate and bind methods all end in the data-binding helpers with this layout id; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies setViewModel.
 */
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

import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding for R.layout.item_life_service_banner. The banner is the XBanner view from that layout and is fixed
 * at construction.
 */
public abstract class LifeServiceBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;

    @Bindable
    protected LifeServiceIndexItemViewModel viewModel;

    protected LifeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 XBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the model in viewModel and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable LifeServiceIndexItemViewModel viewModel);

    @Nullable
    public LifeServiceIndexItemViewModel getViewModel() {
        return viewModel;
    }

    public static LifeServiceBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so that every inflate path passes the same
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeServiceBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // Inflates the layout into root; attachToRoot decides whether the view is added to root or
        // only uses root for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_service_banner, root, attachToRoot, component);
    }

    public static LifeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeServiceBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_service_banner, null, false, component);
    }

    public static LifeServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout; the cast assumes the view
        // really came from item_life_service_banner.
        return (LifeServiceBinding)ViewDataBinding.bind(component, view, R.layout.item_life_service_banner);
    }
}
