/*
 * Binds the activity_authdetail layout to an AuthDetailViewModel. Every static inflate and bind
 * entry point ends in a ViewDataBinding call on that one layout id. The overloads without a
 * component fill in DataBindingUtil's default component first. A concrete subclass supplies
 * setViewModel, which writes the protected viewModel field that getViewModel reads.
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.setting.authdetail.AuthDetailViewModel;

public abstract class AuthDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar, handed in by the constructor and fixed for the binding's
   * life.
   */
  public final ToolbarBinding boundComponent;

  protected AuthDetailViewModel viewModel;

  protected AuthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding boundComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundComponent = boundComponent;
  }

  public abstract void setViewModel(@Nullable AuthDetailViewModel viewModel);

  /**
   * Returns whatever the subclass's setViewModel stored, or null before any model is set.
   */
  @Nullable
  public AuthDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_authdetail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_authdetail, null, false, bindingComponent);
  }

  public static AuthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so view is expected to be the root of an inflated
    // activity_authdetail layout.
    return (AuthDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_authdetail);
  }
}
