/*
 * Abstract binding for R.layout.activity_main. It holds five of the layout's views as public
 * fields and a MainViewModel slot. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. A subclass supplies
 * setViewModel and the actual view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final PageBottomTabLayout bottomTabLayout;

  public final LinearLayout containerLayout;

  public final LinearLayout footerLayout;

  public final ImageView logoView;

  public final ViewPager2 viewPager;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  protected MainViewModel viewModel;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView logoView, ViewPager2 viewPager,
      PageBottomTabLayout bottomTabLayout, LinearLayout footerLayout) {
    // _localFieldCount tells the base class how many observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.logoView = logoView;
    this.viewPager = viewPager;
    this.bottomTabLayout = bottomTabLayout;
    this.footerLayout = footerLayout;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires that activity_main is bound to a MainActivityBinding subclass. When
    // attachToRoot is false, root only supplies layout parameters.
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, and the view is not attached.
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(View view, Object component) {
    // Creates the binding for a view that was already inflated from activity_main.
    return (MainActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return viewModel;
  }
}
