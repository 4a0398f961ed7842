package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.department.DepartmentViewModel;

/**
 * Binding for the department layout; subclasses implement setViewModel, and getViewModel returns
 * the viewModel field.
 */
public abstract class ActivityUserInfoDepartmentBinding extends ViewDataBinding {
  public final ToolbarBinding bindingComponent;

  protected DepartmentViewModel viewModel;

  protected ActivityUserInfoDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingComponent = bindingComponent;
  }

  public abstract void setViewModel(DepartmentViewModel viewModel);

  public DepartmentViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityUserInfoDepartmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Each overload without a component passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoDepartmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoDepartmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoDepartmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The same layout resource id must be used here, in the other inflate and in bind, so all
    // three produce this binding type.
    return ViewDataBinding.<ActivityUserInfoDepartmentBinding>inflateInternal(inflater, R.layout.activity_user_info_department, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityUserInfoDepartmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityUserInfoDepartmentBinding>inflateInternal(inflater, R.layout.activity_user_info_department, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityUserInfoDepartmentBinding bind(View view, Object bindingComponent) {
    // The cast holds only for views inflated from that layout.
    return (ActivityUserInfoDepartmentBinding)bind(bindingComponent, view, R.layout.activity_user_info_department);
  }
}
