/*
 * Abstract data-binding class for the pattern lock checking screen. It carries the included
 * toolbar's binding, the PatternLockerView from the layout and a PatternLockCheckingViewModel that
 * a concrete subclass stores through setViewModel. Each static inflate or bind overload resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads that
 * omit the component use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.pattern.PatternLockCheckingViewModel;

public abstract class PatternLockCheckingBinding extends ViewDataBinding {
    /**
     * Toolbar binding of the included layout, assigned once in the constructor.
     */
    public final ToolbarBinding component;

    /**
     * Null until a subclass stores a model; getViewModel just returns this field.
     */
    protected PatternLockCheckingViewModel viewModel;

    /**
     * Pattern input view from the layout, exposed so callers can work with it directly.
     */
    public final PatternLockerView patternLocker;

    /**
     * The local field count goes to ViewDataBinding and sizes its table of observed fields; the
     * two views come from the subclass's view mapping.
     */
    protected PatternLockCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding component, PatternLockerView patternLocker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.component = component;
        this.patternLocker = patternLocker;
    }

    public abstract void setViewModel(PatternLockCheckingViewModel viewModel);

    public PatternLockCheckingViewModel getViewModel() {
        return viewModel;
    }

    public static PatternLockCheckingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload, adding the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatternLockCheckingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // R.layout.activity_pattern_lock_checking is the layout resource of this binding
    @Deprecated
    public static PatternLockCheckingBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflated without a parent and not attached, so the caller places the root view.
        return (PatternLockCheckingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pattern_lock_checking, null, false, bindingComponent);
    }

    @Deprecated
    public static PatternLockCheckingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (PatternLockCheckingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pattern_lock_checking, root, attachToRoot, bindingComponent);
    }

    public static PatternLockCheckingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatternLockCheckingBinding bind(View view,
        Object bindingComponent) {
        // Binds an already inflated view; the cast is valid only for a view from this layout.
        return (PatternLockCheckingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pattern_lock_checking);
    }
}
