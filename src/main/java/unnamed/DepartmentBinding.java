/*
 * Abstract data binding for the activity_department layout: it holds the statusView toolbar
 * binding and a DepartmentViewModel, and its static methods either inflate that layout or attach
 * to an already inflated view. The overloads without a binding component pass DataBindingUtil's
 * default component to the deprecated overloads. Those deprecated overloads call ViewDataBinding
 * with R.layout.activity_department.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.home.department.DepartmentViewModel;

public abstract class DepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding statusView;

  protected DepartmentViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the number of observables it covers is set
   * by the concrete subclass.
   */
  protected DepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ToolbarBinding statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }

  /**
   * getViewModel reads the protected viewModel field, so it returns null until the implementing
   * subclass stores a value there.
   */
  public abstract void setViewModel(@Nullable DepartmentViewModel viewModel);

  @Nullable
  public DepartmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepartmentBinding bind(@NonNull View view) {
    // The result can be null, as the nullable overload it calls is annotated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DepartmentBinding>inflateInternal(inflater, R.layout.activity_department, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DepartmentBinding>inflateInternal(inflater, R.layout.activity_department, null, false, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static DepartmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DepartmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_department);
  }
}
