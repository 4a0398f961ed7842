/*
 * Ties the activity_convenience_more layout to a ConvenienceMoreViewModel. Every static factory
 * ends in a ViewDataBinding call with that layout id. The shorter inflate and bind forms fetch
 * DataBindingUtil's default component and pass it to the deprecated forms that take one
 * explicitly. setViewModel is abstract, so the concrete subclass decides how a model is stored and
 * pushed into the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.convenience.more.ConvenienceMoreViewModel;

public abstract class ConvenienceMoreBinding extends ViewDataBinding {
  /**
   * The toolbar include's own binding, set once in the constructor.
   */
  public final ToolbarBinding boundComponent;

  /**
   * Read by getViewModel; nothing in this class writes it, so only a subclass's setViewModel can.
   */
  protected ConvenienceMoreViewModel viewModel;

  protected ConvenienceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding boundComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundComponent = boundComponent;
  }

  public abstract void setViewModel(@Nullable ConvenienceMoreViewModel viewModel);

  @Nullable
  public ConvenienceMoreViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ConvenienceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConvenienceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvenienceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_convenience_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ConvenienceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_convenience_more, null, false, bindingComponent);
  }

  public static ConvenienceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvenienceMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, so view should be the root of
    // activity_convenience_more.
    return (ConvenienceMoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_convenience_more);
  }
}
