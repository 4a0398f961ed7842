package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.personlist.ServicePersonListViewModel;

/**
 * Base binding for layout b_fragment_service_person_list; a concrete subclass implements
 * setViewModel and stores the value in viewModel.
 */
public abstract class ServicePersonListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding bindingContext;

  protected ServicePersonListViewModel viewModel;

  protected ServicePersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding bindingContext) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar binding is final and set once here for the life of this binding.
    this.bindingContext = bindingContext;
  }

  @NonNull
  public static ServicePersonListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Non-deprecated overloads pass the default component, so callers never supply one.
    return ServicePersonListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePersonListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ServicePersonListBinding>inflateInternal(inflater, R.layout.activity_service_personlist, root, attachToRoot, component);
  }

  @NonNull
  public static ServicePersonListBinding inflate(@NonNull final LayoutInflater inflater) {
    return ServicePersonListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePersonListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent the inflated root is never attached and gets no parent layout params.
    return ViewDataBinding.<ServicePersonListBinding>inflateInternal(inflater, R.layout.activity_service_personlist, null, false, component);
  }

  @NonNull
  public static ServicePersonListBinding bind(@NonNull final View view) {
    return ServicePersonListBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePersonListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id is passed so the view is bound as b_fragment_service_person_list.
    return ViewDataBinding.<ServicePersonListBinding>bind(component, view, R.layout.activity_service_personlist);
  }

  public abstract void setViewModel(@Nullable ServicePersonListViewModel viewModel);

  @Nullable
  public ServicePersonListViewModel getViewModel() {
    // Returns what the subclass last stored; null until a view model is set.
    return viewModel;
  }
}
