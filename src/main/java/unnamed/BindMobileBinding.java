/*
 * Abstract data-binding class for a layout that holds a countdown text view, an included toolbar
 * layout and an image view, plus one bindable view model. The short inflate and bind factories
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which go
 * through ViewDataBinding with one fixed layout id. The concrete subclass receives the resolved
 * views through the constructor and implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.login.bindmobile.BindMobileViewModel;
import com.galdara.zsd.view.CountDownTextView;

public abstract class BindMobileBinding extends ViewDataBinding {
    @NonNull
    public final CountDownTextView countDownView;
    @NonNull
    public final ToolbarBinding titleBar;
    @NonNull
    public final ImageView ivImgCode;
    @Bindable
    protected BindMobileViewModel mViewModel;

    protected BindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CountDownTextView countDownView, ToolbarBinding titleBar, ImageView ivImgCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.titleBar = titleBar;
        this.ivImgCode = ivImgCode;
        // Registers the included toolbar binding as contained in this one, so it is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.titleBar);
    }

    public abstract void setViewModel(@Nullable BindMobileViewModel viewModel);

    @Nullable
    public BindMobileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller must
        // add the root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is left unattached and its XML layout
        // parameters have nothing to apply to until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindMobileBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three deprecated overloads pass the same layout id, so inflate and bind agree on
        // which layout this class covers.
        return ViewDataBinding.inflateInternal(inflater, 2131492894, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131492894, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BindMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the layout this class belongs to.
        return (BindMobileBinding) ViewDataBinding.bind(component, view, 2131492894);
    }
}
