/*
 * Abstract data-binding base for the activity_service_more layout, holding the included toolbar
 * binding and a view model. Its static factories either inflate the layout or attach to a view
 * already inflated. A concrete subclass must implement setViewModel. getViewModel returns whatever
 * the protected field holds, which is null until it is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.more.ServiceMoreViewModel;

public abstract class ServiceMoreBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; the constructor hands it in, and it is never
   * reassigned.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  protected ServiceMoreViewModel viewModel;

  protected ServiceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable ServiceMoreViewModel viewModel);

  @Nullable
  public ServiceMoreViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Overloads without a component forward the default component, so every inflate and bind path
   * passes the same constant R.layout.activity_service_more. Change it in one place and inflate and bind stop
   * agreeing.
   */
  @NonNull
  public static ServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not a
    // ServiceMoreBinding.
    return (ServiceMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_more, root, attachToRoot,
        component);
  }

  @NonNull
  public static ServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and the
    // caller adds it to a hierarchy.
    return (ServiceMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_more, null, false,
        component);
  }

  public static ServiceMoreBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ServiceMoreBinding)ViewDataBinding.bind(component, view, R.layout.activity_service_more);
  }
}
