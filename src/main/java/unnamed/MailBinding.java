/*
 * Connects the activity_user_info_mail layout with a MailViewModel and keeps the binding of its
 * included toolbar. The static inflate and bind overloads all resolve to ViewDataBinding calls
 * with that one layout id. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and writes
 * the protected viewModel field that getViewModel returns.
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
import com.galdara.zsd.ui.userinfo.mail.MailViewModel;

public abstract class MailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @Bindable
  protected MailViewModel viewModel;

  /**
   * Hands the first three arguments to ViewDataBinding unchanged; toolbarBinding is final, so it
   * is stored once and never replaced.
   */
  protected MailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable MailViewModel viewModel);

  @Nullable
  public MailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MailBinding>inflateInternal(inflater, R.layout.activity_user_info_mail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not added to any container
    // here.
    return ViewDataBinding.<MailBinding>inflateInternal(inflater, R.layout.activity_user_info_mail, null, false, component);
  }

  public static MailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MailBinding)bind(component, view, R.layout.activity_user_info_mail);
  }
}
