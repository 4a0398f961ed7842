/*
 * Abstract data-binding class for the activity_legalpersonlist layout. It exposes the included
 * toolbar's binding and a LegalPersonListViewModel variable that subclasses apply in setViewModel.
 * The non-deprecated bind and inflate factories pass DataBindingUtil's default component to the
 * deprecated overloads, which do the real work through ViewDataBinding with the layout id.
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
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonListViewModel;

public abstract class LegalPersonListBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarBinding bindingComponent;

  protected LegalPersonListViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observables the concrete binding tracks. The
   * toolbar binding arrives already created from the inflated views.
   */
  protected LegalPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingComponent = bindingComponent;
  }

  public static LegalPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LegalPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable LegalPersonListViewModel viewModel);

  @Nullable
  public LegalPersonListViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static LegalPersonListBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_legalpersonlist; a view from another
    // layout would not yield this binding type.
    return (LegalPersonListBinding)bind(component, view, R.layout.activity_legalpersonlist);
  }

  @Deprecated
  @NonNull
  public static LegalPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (LegalPersonListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_legalpersonlist, root, attachToRoot, component);
  }

  @NonNull
  public static LegalPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegalPersonListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return (LegalPersonListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_legalpersonlist, null, false, component);
  }
}
