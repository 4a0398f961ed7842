/*
 * Abstract data-binding base for the activity_userinfo layout. It exposes the title text, the
 * included toolbar binding, a container and an option wheel as final fields set once by the
 * constructor. The view model sits in a protected field that getViewModel returns as is, null
 * until set, and subclasses must supply setViewModel. Static factories either inflate the layout,
 * optionally into a parent, or bind one already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoViewModel;

public abstract class UserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OptionWheelLayout wheelLayout;

  protected UserInfoViewModel viewModel;

  /**
   * Child views arrive already resolved from the layout, and this constructor only stores them,
   * without checks.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ToolbarBinding toolbarBinding, LinearLayout container,
      OptionWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toolbarBinding = toolbarBinding;
    this.container = container;
    this.wheelLayout = wheelLayout;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads forward the default component here, so all inflate and bind paths
   * use the same constant R.layout.activity_userinfo. Keep the three uses identical.
   */
  @NonNull
  @Deprecated
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. The cast throws
    // ClassCastException if the binding for this layout is not a UserInfoBinding.
    return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot,
        component);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller places the returned root.
    return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, null, false,
        component);
  }

  public static UserInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating a new one.
    return (UserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_userinfo);
  }
}
