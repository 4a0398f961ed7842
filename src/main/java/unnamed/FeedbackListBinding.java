/*
 * Gives typed access to the activity_feedback_list layout, three of its views and a
 * FeedbackListViewModel. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those overloads
 * resolve the layout through ViewDataBinding and cast the result to this type. The view fields are
 * final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.mine.feedback.FeedbackListViewModel;

/**
 * Binds R.layout.activity_feedback_list: photo view, included toolbar and refresh layout. Subclasses
 * implement setViewModel, and getViewModel returns the field.
 */
public abstract class FeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * The included toolbar has its own binding object, so its views are reached through this nested
   * binding and not as direct fields.
   */
  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until a subclass stores one through setViewModel, so getViewModel can return null.
   */
  protected FeedbackListViewModel viewModel;

  /**
   * A subclass calls this with views it has already located; this class only records them and
   * passes the first three arguments to ViewDataBinding.
   */
  protected FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, ToolbarBinding includedBinding, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.includedBinding = includedBinding;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FeedbackListViewModel viewModel);

  @Nullable
  public FeedbackListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied, and the
    // root comes back detached.
    return (FeedbackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_list, null, false, component);
  }

  @Deprecated
  public static FeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_feedback_list, or the cast and field lookups do not match.
    return (FeedbackListBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback_list);
  }
}
