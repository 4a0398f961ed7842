/*
 * Abstract binding for the settings layout that holds its views (a toolbar binding, a shadow
 * layout and a text view) and the SettingViewModel, leaving setViewModel to a subclass. The static
 * inflate and bind overloads all end in ViewDataBinding calls for the activity_setting layout. The
 * shorter overloads fill in the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
    public final ToolbarBinding dataBinding;
    public final ShadowLayout shadowLayout;
   public final TextView textView;
    /**
     * Set only by a subclass's setViewModel; getViewModel returns null until then.
     */
    protected SettingViewModel viewModel;

    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout shadowLayout, ToolbarBinding dataBinding,TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.dataBinding = dataBinding;
        this.textView = textView;
    }

    public abstract void setViewModel(SettingViewModel viewModel);

    public SettingViewModel getViewModel() {
        return viewModel;
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the deprecated overload that takes a component, passing DataBindingUtil's
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Every inflate and bind overload here must pass the same layout id, R.layout.activity_setting, or they
        // would bind different layouts.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent given, the inflated root is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static SettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding bind(View view, Object component) {
        // The result is cast to SettingBinding, so the view passed in must come from
        // activity_setting.
        return (SettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }
}
