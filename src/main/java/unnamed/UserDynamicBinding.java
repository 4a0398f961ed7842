/*
 * Instances come from static inflate methods, which inflate activity_life_userdynamic, or from
 * bind, which wraps an already inflated root view. The overloads without a component forward
 * DataBindingUtil's default component to deprecated overloads that call ViewDataBinding with the
 * same layout id. The LifeUserDynamicViewModel is held in a protected field that the concrete
 * subclass fills through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicViewModel;

/**
 * Binding for R.layout.activity_life_userdynamic. It exposes the app bar, the tabs with their
 * ViewPager2 pager, the container and the toolbar.
 */
public abstract class UserDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected LifeUserDynamicViewModel viewModel;

  /**
   * The views are resolved by the subclass and assigned once; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected UserDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPager2 viewPager, TabLayout tabLayout, LinearLayout container,
      Toolbar toolbar, LinearLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete subclass; getViewModel returns null until that subclass assigns
   * viewModel.
   */
  public abstract void setViewModel(@Nullable LifeUserDynamicViewModel viewModel);

  @Nullable
  public LifeUserDynamicViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true makes the inflated layout a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDynamicBinding bind(@NonNull View view) {
    // May return null, as the overload it calls is annotated nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflation ends in this call or the next, so both must change together if the layout id
    // changes.
    return ViewDataBinding.<UserDynamicBinding>inflateInternal(inflater, R.layout.activity_life_userdynamic, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserDynamicBinding>inflateInternal(inflater, R.layout.activity_life_userdynamic, null, false, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static UserDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding ViewDataBinding returns for this view is a UserDynamicBinding.
    return (UserDynamicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_life_userdynamic);
  }
}
