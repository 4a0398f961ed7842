/*
 * Binding class for the popup_lifedynamic_send layout. It holds the layout's ImageView and content
 * LinearLayout together with a LifeDynamicSendViewModel reference. The inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.popup_lifedynamic_send and
 * cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifedynamicsend.LifeDynamicSendViewModel;

abstract public class LifeDynamicSendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Only getViewModel reads this field here, and it remains null until a subclass's setViewModel
     * assigns it.
     */
    protected LifeDynamicSendViewModel mViewModel;

    /**
     * Stores the two views resolved from the layout. The other arguments go straight to
     * ViewDataBinding.
     */
    protected LifeDynamicSendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(@Nullable LifeDynamicSendViewModel viewModel);

    @Nullable
    public LifeDynamicSendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LifeDynamicSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is false, the new view is returned without
        // being added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeDynamicSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeDynamicSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifeDynamicSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal produces the binding generated for this layout.
        return (LifeDynamicSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_lifedynamic_send, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LifeDynamicSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The popup layout is inflated with no parent and no attachment, ready to be placed in a
        // window or container.
        return (LifeDynamicSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_lifedynamic_send, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LifeDynamicSendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of a popup_lifedynamic_send layout.
        return (LifeDynamicSendBinding) ViewDataBinding.bind(component, view, R.layout.popup_lifedynamic_send);
    }
}
