package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.lihang.ShadowLayout;

/**
 * Subclasses implement setViewModel. getViewModel returns viewModel, which this class never
 * assigns.
 */
public abstract class ItemLifeDynamicCommentBinding extends ViewDataBinding {

  protected CommentListViewModel viewModel;

  protected ItemLifeDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowlayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      CommentListViewModel viewModel);

  public CommentListViewModel getViewModel() {
    return viewModel;
  }

  public static ItemLifeDynamicCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemLifeDynamicCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeDynamicCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate and bind overload here must use this same constant.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_dynamic_comment, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLifeDynamicCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and never attaches.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_dynamic_comment, null, false, component);
  }

  public static ItemLifeDynamicCommentBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeDynamicCommentBinding bind(View view, Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_life_dynamic_comment);
  }
}
