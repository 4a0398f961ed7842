/*
 * Abstract data binding base for the fragment_service_add layout. It exposes the layout's progress
 * bar and web view and holds the ServiceAddViewModel variable. Static inflate and bind helpers
 * build instances through ViewDataBinding, using the default binding component unless one is
 * given; a subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.add.ServiceAddViewModel;
import com.galdara.zsd.view.X5WebView;

public abstract class ServiceAddBinding extends ViewDataBinding {
  // bindings
  public final ProgressBar progressBar;
  public final X5WebView webView;
  // variables
  protected ServiceAddViewModel viewModel;

  protected ServiceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, X5WebView webView) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public static ServiceAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ServiceAddBinding>inflateInternal(inflater, R.layout.fragment_service_add, root, attachToRoot, component);
  }

  public static ServiceAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAddBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the returned binding's root view is detached.
    return ViewDataBinding.<ServiceAddBinding>inflateInternal(inflater, R.layout.fragment_service_add, null, false, component);
  }

  public static ServiceAddBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAddBinding bind(View view, Object component) {
    // The view must come from fragment_service_add, since the result is cast to this type.
    return (ServiceAddBinding)ViewDataBinding.bind(component, view, R.layout.fragment_service_add);
  }

  public abstract void setViewModel(ServiceAddViewModel viewModel);

  public ServiceAddViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a model.
    return viewModel;
  }
}
