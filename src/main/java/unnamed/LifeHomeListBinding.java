/*
 * Abstract data-binding class for the fragment_life_homelist layout, exposing a bindable
 * LifeHomeListViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The non-deprecated overloads fill in DataBindingUtil's default component, and the
 * deprecated ones accept an explicit component. bind attaches to a view that was already inflated
 * and casts the result to this type.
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
import com.galdara.zsd.ui.lifehome.lifehomelist.LifeHomeListViewModel;

public abstract class LifeHomeListBinding extends ViewDataBinding {
  @Bindable
  protected LifeHomeListViewModel viewModel;

  protected LifeHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because the concrete binding class decides how a new view model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable LifeHomeListViewModel viewModel);

  @Nullable
  public LifeHomeListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LifeHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_homelist, root, attachToRoot, component);
  }

  @NonNull
  public static LifeHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_homelist, null, false, component);
  }

  public static LifeHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_life_homelist.
    return (LifeHomeListBinding)bind(component, view, R.layout.fragment_life_homelist);
  }
}
