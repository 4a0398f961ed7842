/*
 * Data-binding class for the real-name screen. Its static inflate and bind methods build an
 * instance using either the default binding component or one the caller passes. The overloads
 * without a component delegate to the deprecated ones that take it, and those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The generated
 * subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

import com.galdara.zsd.ui.mine.myrealname.MyRealNameViewModel;

/**
 * Binding for R.layout.activity_myrealname. The included toolbar has its own binding, held in
 * contentBinding.
 */
public abstract class MyRealNameBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding contentBinding;

  @Bindable
  protected MyRealNameViewModel viewModel;

  protected MyRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    // Registers the toolbar binding as contained in this one, so it is driven along with this
    // binding.
    setContainedBinding(contentBinding);
  }

  @NonNull
  public static MyRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_myrealname, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent's layout params are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_myrealname, null, false, component);
  }

  public static MyRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_myrealname.
    return ViewDataBinding.bind(component, view, R.layout.activity_myrealname);
  }

  public MyRealNameViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MyRealNameViewModel viewModel);
}
