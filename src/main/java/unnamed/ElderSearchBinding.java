/*
 * Abstract data binding for the activity_eldersearch layout. It gives typed access to the included
 * toolbar binding, a ViewPager2 and a TabLayout, and keeps the view model that a concrete subclass
 * stores through setViewModel. Calls that omit the binding component forward DataBindingUtil's
 * default component to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the returned binding to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.ui.elder.eldersearch.ElderSearchViewModel;

public abstract class ElderSearchBinding extends ViewDataBinding {
  public final ToolbarBinding titleBar;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  /**
   * Null until setViewModel is called on the concrete subclass; getViewModel returns it as stored.
   */
  protected ElderSearchViewModel viewModel;

  protected ElderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding titleBar, ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public static ElderSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ElderSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public ElderSearchViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static ElderSearchBinding bind(View view, Object component) {
    return (ElderSearchBinding)ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.activity_eldersearch);
  }

  @Deprecated
  public static ElderSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ElderSearchBinding)ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_eldersearch, root, attachToRoot, component);
  }

  public static ElderSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElderSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return (ElderSearchBinding)ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_eldersearch, null, false, component);
  }

  public abstract void setViewModel(ElderSearchViewModel viewModel);
}
