/*
 * Base binding for the user-info remarks screen: it holds the included toolbar's binding and the
 * bindable view model, and its static inflate and bind helpers create or attach a binding for the
 * activity_user_info_remarks layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants, so each path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id. Subclasses supply setViewModel.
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
import com.galdara.zsd.ui.userinfo.remarks.RemarksViewModel;

public abstract class RemarksBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, set once at construction.
   */
  @NonNull
  public final ToolbarBinding remarksInput;

  /**
   * Marked bindable so a change notification for the view-model property refreshes expressions
   * that read it.
   */
  @Bindable
  protected RemarksViewModel mViewModel;

  protected RemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding remarksInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarksInput = remarksInput;
  }

  public abstract void setViewModel(@Nullable RemarksViewModel viewModel);

  @Nullable
  public RemarksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout producing a RemarksBinding; a binding of another type would
    // throw ClassCastException.
    return (RemarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_remarks, root, attachToRoot, component);
  }

  @NonNull
  public static RemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (RemarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_remarks, null, false, component);
  }

  @NonNull
  public static RemarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating one; the view has to come
    // from this layout.
    return (RemarksBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info_remarks);
  }
}
