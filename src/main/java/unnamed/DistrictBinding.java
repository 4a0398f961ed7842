/*
 * Abstract data-binding class for the district screen, holding the included toolbar's binding and
 * a DistrictViewModel that a concrete subclass sets through setViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.home.district.DistrictViewModel;

public abstract class DistrictBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, fixed at construction.
     */
    public final ToolbarBinding component;

    /**
     * Stays null until a subclass stores a view model; getViewModel only reads it back.
     */
    protected DistrictViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields.
     */
    protected DistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding component) {
        super(_bindingComponent, _root, _localFieldCount);
        this.component = component;
    }

    public abstract void setViewModel(DistrictViewModel viewModel);

    public DistrictViewModel getViewModel() {
        return viewModel;
    }

    public static DistrictBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DistrictBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // R.layout.activity_district is the layout resource of this binding
    @Deprecated
    public static DistrictBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (DistrictBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_district, null, false, bindingComponent);
    }

    @Deprecated
    public static DistrictBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (DistrictBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_district, root, attachToRoot, bindingComponent);
    }

    public static DistrictBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistrictBinding bind(View view,
        Object bindingComponent) {
        // Binds a view that is already inflated; the cast holds only if the view came from this
        // layout.
        return (DistrictBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_district);
    }
}
