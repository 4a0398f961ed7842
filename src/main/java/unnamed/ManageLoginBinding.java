/*
 * Abstract data binding for the activity_managelogin layout that holds the included toolbar's
 * binding and the current ManageLoginViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.managelogin.ManageLoginViewModel;

public abstract class ManageLoginBinding extends ViewDataBinding {
  public final ToolbarBinding toolbarBinding;

  /**
   * Read through getViewModel; the abstract setViewModel leaves storing and rebinding to the
   * subclass.
   */
  protected ManageLoginViewModel viewModel;

  protected ManageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(ManageLoginViewModel viewModel);

  public ManageLoginViewModel getViewModel() {
    return viewModel;
  }

  public static ManageLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static ManageLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ManageLoginBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.activity_managelogin, root, attachToRoot, component);
  }

  @Deprecated
  public static ManageLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ManageLoginBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.activity_managelogin, null, false, component);
  }

  public static ManageLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageLoginBinding bind(View view, Object component) {
    // The cast assumes the binding found for this view is a ManageLoginBinding; any other binding
    // type throws ClassCastException.
    return (ManageLoginBinding) ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.activity_managelogin);
  }
}
