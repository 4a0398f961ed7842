/*
 * Gives typed access to the activity_authcode layout and its AuthCodeViewModel through the data
 * binding library. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the
 * result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.common.authcode.AuthCodeViewModel;

/**
 * Binds com.galdara.zsd.R.layout.activity_authcode. getViewModel returns the viewModel field, and subclasses
 * implement setViewModel.
 */
public abstract class AuthCodeBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass stores a model, so callers of getViewModel must handle null.
     */
    protected AuthCodeViewModel viewModel;

    /**
     * All three arguments go straight to ViewDataBinding; this class adds no views of its own.
     */
    protected AuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(
            @Nullable
            AuthCodeViewModel viewModel);

    @Nullable
    public AuthCodeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AuthCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AuthCodeBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_authcode, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static AuthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root view is detached, and the
        // caller must place it in a hierarchy.
        return (AuthCodeBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_authcode, null, false, component);
    }

    @Deprecated
    public static AuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_authcode, because the cast assumes the library returns
        // this binding type for that layout id.
        return (AuthCodeBinding) ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.activity_authcode);
    }
}
