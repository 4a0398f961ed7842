/*
 * Abstract data-binding class for the activity_service_all layout. It keeps the included toolbar
 * binding and a protected ServiceAllViewModel, and leaves setViewModel to a subclass. The inflate
 * and bind helpers without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.home.service.ServiceAllViewModel;

public abstract class ServiceAllBinding extends ViewDataBinding {
  public final ToolbarBinding bindingComponent;

  protected ServiceAllViewModel viewModel;

  protected ServiceAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout refreshLayout, ToolbarBinding bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingComponent = bindingComponent;
  }

  public abstract void setViewModel(ServiceAllViewModel viewModel);

  public ServiceAllViewModel getViewModel() {
    return viewModel;
  }

  public static ServiceAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceAllBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id is fixed, so these overloads only ever inflate activity_service_all.
    return ViewDataBinding.<ServiceAllBinding>inflateInternal(inflater, R.layout.activity_service_all, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ServiceAllBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Uses a null parent and false, so the root is returned unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ServiceAllBinding>inflateInternal(inflater, R.layout.activity_service_all, null, false, bindingComponent);
  }

  @Deprecated
  public static ServiceAllBinding bind(View view, Object bindingComponent) {
    // The base bind result is cast, since the layout id selects this binding type.
    return (ServiceAllBinding)bind(bindingComponent, view, R.layout.activity_service_all);
  }
}
