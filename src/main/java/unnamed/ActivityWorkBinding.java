package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.home.work.WorkViewModel;

/**
 * Abstract base for the com.galdara.zsd.R.layout.activity_work binding. getViewModel returns whatever a subclass stored in
 * mViewModel, and null until then.
 */
public abstract class ActivityWorkBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding includedBinding;
    protected WorkViewModel mViewModel;

    protected ActivityWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bodyLayout, ToolbarBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
    }

    public abstract void setViewModel(@Nullable WorkViewModel viewModel);

    @Nullable
    public WorkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use the data binding default component.
     */
    @NonNull
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityWorkBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.activity_work, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the layout params on the XML root are not applied
        // until the view is added to a parent.
        return ViewDataBinding.<ActivityWorkBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.activity_work, null, false, bindingComponent);
    }

    public static ActivityWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view and com.galdara.zsd.R.layout.activity_work to this type.
        return (ActivityWorkBinding) ViewDataBinding.bind(bindingComponent, view, com.galdara.zsd.R.layout.activity_work);
    }
}
