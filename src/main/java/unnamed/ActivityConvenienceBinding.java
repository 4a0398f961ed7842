package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.home.convenience.ConvenienceViewModel;

/**
 * Binds com.galdara.zsd.R.layout.activity_convenience with an included toolbar. getViewModel returns the field, and
 * subclasses implement setViewModel.
 */
public abstract class ActivityConvenienceBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includedBinding;

    protected ConvenienceViewModel viewModel;

    /**
     * rightLayout is accepted but not stored; only includedBinding is kept.
     */
    protected ActivityConvenienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rightLayout, ToolbarBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
    }

    public abstract void setViewModel(
            @Nullable
            ConvenienceViewModel viewModel);

    @Nullable
    public ConvenienceViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityConvenienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConvenienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConvenienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConvenienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConvenienceBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_convenience, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static ActivityConvenienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so no layout params from a parent apply.
        return (ActivityConvenienceBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_convenience, null, false, component);
    }

    @Deprecated
    public static ActivityConvenienceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from convenience_layout.
        return (ActivityConvenienceBinding) ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.activity_convenience);
    }
}
