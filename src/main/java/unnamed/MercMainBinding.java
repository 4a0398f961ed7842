package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.mercmain.MercMainViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

/**
 * Base binding for the merchant main layout. A subclass implements setViewModel and passes in the
 * five views, which stay final and non-null.
 */
public abstract class MercMainBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PageBottomTabLayout navigationView;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * Bindable so changes can be notified. It stays null until setViewModel is called.
   */
  @Bindable
  protected MercMainViewModel viewModel;

  protected MercMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDownload, ImageView ivDialog, ViewPager2 viewPager,
      PageBottomTabLayout navigationView, LinearLayout btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.ivDialog = ivDialog;
    this.viewPager = viewPager;
    this.navigationView = navigationView;
    this.btnShare = btnShare;
  }

  public abstract void setViewModel(@Nullable MercMainViewModel viewModel);

  @Nullable
  public MercMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MercMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * included project has not compiled yet.
   */
  @NonNull
  @Deprecated
  public static MercMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate and bind overloads share this layout id. They have to change together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mercmain, root, attachToRoot, component);
  }

  @NonNull
  public static MercMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * included project has not compiled yet.
   */
  @NonNull
  @Deprecated
  public static MercMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container and nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mercmain, null, false, component);
  }

  public static MercMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * included project has not compiled yet.
   */
  @Deprecated
  public static MercMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (MercMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_mercmain);
  }
}
