/*
 * Gives typed access to the activity_life_publishdynamic layout, four of its views and a
 * LifePublishDynamicViewModel. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding and cast the result to this type. The view references are final and set
 * once by the constructor, and getViewModel reads back the protected model field.
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.LifePublishDynamicViewModel;

/**
 * Binds R.layout.activity_life_publishdynamic: content and footer layouts, included toolbar and
 * shadow layout. Subclasses implement setViewModel.
 */
public abstract class LifePublishDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding for the included toolbar, which reaches that layout's own views and variables.
   */
  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * A subclass's setViewModel writes this field; until then it is null.
   */
  protected LifePublishDynamicViewModel viewModel;

  /**
   * Stores the views it is given in declaration order without checks, so a null argument would end
   * up in a field marked NonNull.
   */
  protected LifePublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ToolbarBinding includedBinding, ShadowLayout shadowLayout,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.includedBinding = includedBinding;
    this.shadowLayout = shadowLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable LifePublishDynamicViewModel viewModel);

  @Nullable
  public LifePublishDynamicViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LifePublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifePublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LifePublishDynamicBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one; the view must have been inflated from
    // activity_life_publishdynamic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifePublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LifePublishDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_publishdynamic, root, attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static LifePublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LifePublishDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_publishdynamic, null, false, component);
  }

  @Deprecated
  public static LifePublishDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to this binding type.
    return (LifePublishDynamicBinding) ViewDataBinding.bind(component, view, R.layout.activity_life_publishdynamic);
  }
}
