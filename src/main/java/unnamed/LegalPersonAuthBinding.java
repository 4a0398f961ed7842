/*
 * Abstract data-binding class for the legal person authentication screen, carrying the included
 * toolbar's binding and a LegalPersonAuthViewModel. A concrete subclass implements setViewModel
 * and stores the model. All static factory overloads pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.mine.legalpersonauth.LegalPersonAuthViewModel;

public abstract class LegalPersonAuthBinding extends ViewDataBinding {
    /**
     * Toolbar binding from the included layout, set once in the constructor.
     */
    public final ToolbarBinding component;

    /**
     * Null until a subclass assigns it; getViewModel returns whatever is stored.
     */
    protected LegalPersonAuthViewModel viewModel;

    /**
     * The local field count is passed on to ViewDataBinding to size its list of observed fields.
     */
    protected LegalPersonAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding component) {
        super(_bindingComponent, _root, _localFieldCount);
        this.component = component;
    }

    public abstract void setViewModel(LegalPersonAuthViewModel viewModel);

    public LegalPersonAuthViewModel getViewModel() {
        return viewModel;
    }

    public static LegalPersonAuthBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Routes to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LegalPersonAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // R.layout.activity_legalpersonauth is the layout resource of this binding
    @Deprecated
    public static LegalPersonAuthBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // No parent and no attachment, so the returned root view still has to be added by the
        // caller.
        return (LegalPersonAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_legalpersonauth, null, false, bindingComponent);
    }

    @Deprecated
    public static LegalPersonAuthBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (LegalPersonAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_legalpersonauth, root, attachToRoot, bindingComponent);
    }

    public static LegalPersonAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LegalPersonAuthBinding bind(View view,
        Object bindingComponent) {
        // Wraps an existing view rather than inflating; the cast assumes the view was inflated
        // from this layout.
        return (LegalPersonAuthBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_legalpersonauth);
    }
}
