/*
 * Typed handle over the inflated include_toolbar layout. Its public final fields expose the
 * Toolbar, three image views and two text views, and it holds the ToolbarViewModel bound to them.
 * The concrete subclass supplies the views through the constructor and implements
 * setToolbarViewModel. The static inflate and bind helpers create or attach an instance through
 * ViewDataBinding, using the default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.databinding.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;

/**
 * Abstract binding for R.layout.include_toolbar. It exposes four icon or text views plus the Toolbar
 * itself.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final TextView actionView;

    public final ImageView backIcon;

    public final ImageView logoIcon;

    public final ImageView menuIcon;

    public final Toolbar toolbar;

    public final TextView titleView;

    /**
     * Null until the subclass's setToolbarViewModel stores a model; getToolbarViewModel returns
     * this field.
     */
    protected ToolbarViewModel mToolbarViewModel;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView backIcon, ImageView menuIcon, ImageView logoIcon, Toolbar toolbar,
                             TextView titleView, TextView actionView) {
        // Views arrive in the order back, menu, logo, toolbar, title, action, which differs from
        // the order the fields are declared in. Three are ImageView and two are TextView, so
        // swapping same-typed arguments in a subclass still compiles but wires the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.logoIcon = logoIcon;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);

    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot) {
        // The no-component overloads forward to the deprecated Object-typed versions with
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater inflater,
                                         Object component) {
        // Inflated with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ToolbarBinding bind(View view, Object component) {
        return (ToolbarBinding)ViewDataBinding.bind(component, view, R.layout.include_toolbar);
    }
}
