/*
 * Abstract data binding for the activity_organization layout: it exposes a statusView toolbar
 * binding, nameView and codeView text views, and holds an OrganizationViewModel. The static
 * inflate methods inflate that layout; bind attaches to a root view that is already inflated. The
 * overloads without a binding component pass DataBindingUtil's default component to deprecated
 * overloads that call ViewDataBinding with R.layout.activity_organization.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.organization.OrganizationViewModel;

public abstract class OrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding statusView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  protected OrganizationViewModel viewModel;

  /**
   * The view references are fixed at construction, so code using them can keep them for the
   * binding's lifetime.
   */
  protected OrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding statusView, LinearLayout content, TextView nameView, TextView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.nameView = nameView;
    this.codeView = codeView;
  }

  /**
   * The concrete subclass implements this; until it assigns the protected viewModel field,
   * getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable OrganizationViewModel viewModel);

  @Nullable
  public OrganizationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated layout to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root with attachToRoot false, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganizationBinding bind(@NonNull View view) {
    // Can return null, per the nullable annotation on the overload it forwards to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The other inflate overloads all reach this call or the next one, both fixed to
    // R.layout.activity_organization.
    return ViewDataBinding.<OrganizationBinding>inflateInternal(inflater, R.layout.activity_organization, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OrganizationBinding>inflateInternal(inflater, R.layout.activity_organization, null, false, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static OrganizationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for view is an OrganizationBinding.
    return (OrganizationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_organization);
  }
}
