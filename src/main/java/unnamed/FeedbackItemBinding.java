/*
 * Abstract data binding for item_feedback_list that holds a FeedbackListItemViewModel. Each
 * inflate or bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * the overloads lacking a component fill in DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Binding for R.layout.item_feedback_list. The view model setter is left to a generated subclass.
 */
public abstract class FeedbackItemBinding extends ViewDataBinding {
  /**
   * Backing field for getViewModel; this class never sets it, so it is null until a subclass does.
   */
  protected FeedbackListItemViewModel mViewModel;

  protected FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(FeedbackListItemViewModel viewModel);

  public FeedbackListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload with the default component; the inflated view is added to
   * root only when attachToRoot is true.
   */
  public static FeedbackItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.item_feedback_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment through the component overload.
   */
  public static FeedbackItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.item_feedback_list, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FeedbackItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding bind(View view, Object component) {
    // Casts the result of binding a view inflated from item_feedback_list.
    return (FeedbackItemBinding)bind(component, view, R.layout.item_feedback_list);
  }
}
