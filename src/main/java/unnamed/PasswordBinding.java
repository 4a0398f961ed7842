/*
 * Holds the views of the password layout and the view model used by a concrete binding subclass.
 * The overloads that take no component fill in the default one and route to the deprecated
 * overloads, which pass the layout id to inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.password.PasswordViewModel;
import com.galdara.zsd.view.CountDownTextView;

public abstract class PasswordBinding extends ViewDataBinding {
  public final CountDownTextView countDownText;

  public final ImageView imageView;

  public final ToolbarBinding toolbarBinding;

  public final EditText passwordEdit;

  /**
   * The concrete subclass writes this field in setViewModel, and getViewModel returns whatever it
   * last stored.
   */
  protected PasswordViewModel viewModel;

  protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTextView countDownText, ImageView imageView, ToolbarBinding toolbarBinding,
      EditText passwordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownText = countDownText;
    this.imageView = imageView;
    this.toolbarBinding = toolbarBinding;
    this.passwordEdit = passwordEdit;
  }

  public abstract void setViewModel(PasswordViewModel viewModel);

  public PasswordViewModel getViewModel() {
    return viewModel;
  }

  public static PasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three component-taking overloads must pass the same id R.layout.activity_password, or inflate and bind
   * would stop agreeing.
   */
  @Deprecated
  public static PasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @Deprecated
  public static PasswordBinding inflate(LayoutInflater inflater, Object component) {
    // This call passes a null parent and false, so the root view is returned without being
    // attached to any container.
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  @Deprecated
  public static PasswordBinding bind(View view, Object component) {
    return (PasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
