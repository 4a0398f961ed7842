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
import com.galdara.zsd.ui.search.OneThingItemViewModel;

/**
 * Binding for R.layout.search2. It holds no view fields; only the view model is bound.
 */
public abstract class Search2Binding extends ViewDataBinding {
  @Bindable
  protected OneThingItemViewModel viewModel;

  protected Search2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Search2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Search2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Search2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root is decided by attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Search2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is never attached, and the layout root's parent layout params are
    // not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search2, null, false, component);
  }

  public static Search2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Search2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.search2.
    return ViewDataBinding.bind(component, view, R.layout.search2);
  }

  public OneThingItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by a subclass. A null value is accepted.
   */
  public abstract void setViewModel(@Nullable OneThingItemViewModel viewModel);
}
