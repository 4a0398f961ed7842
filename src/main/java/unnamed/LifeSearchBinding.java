/*
 * Binding for the activity_life_search layout: it keeps six of its views in final @NonNull fields,
 * along with the attached LifeSearchViewModel. The views arrive through the constructor in one
 * fixed order. The static inflate and bind methods reach the layout only through ViewDataBinding,
 * using DataBindingUtil's default component unless one is passed. Storing the view model is up to
 * the subclass that implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.ui.search.lifesearch.LifeSearchViewModel;
import com.galdara.zsd.view.ScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class LifeSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * An AndroidX ViewPager2, distinct from the custom scrollPager further down.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * One of two TabLayouts; this class attaches neither to a pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout secondTabLayout;

  /**
   * App-specific pager type, kept as ScrollViewPager so its own methods stay reachable without a
   * cast.
   */
  @NonNull
  public final ScrollViewPager scrollPager;

  protected LifeSearchViewModel viewModel;

  /**
   * tabLayout and secondTabLayout are adjacent TabLayout parameters, so swapping them compiles but
   * binds the wrong views.
   */
  protected LifeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TagFlowLayout tagLayout, ViewPager2 pager, TabLayout tabLayout,
      TabLayout secondTabLayout, ScrollViewPager scrollPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.tagLayout = tagLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.secondTabLayout = secondTabLayout;
    this.scrollPager = scrollPager;
  }

  public abstract void setViewModel(@Nullable LifeSearchViewModel viewModel);

  @Nullable
  public LifeSearchViewModel getViewModel() {
    // Stays null until a subclass's setViewModel stores a model.
    return viewModel;
  }

  @NonNull
  public static LifeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_life_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LifeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is inflated unattached.
    return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_life_search, null, false, bindingComponent);
  }

  public static LifeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Cast to this type; view is expected to be the root of activity_life_search.
    return (LifeSearchBinding) ViewDataBinding.bind(bindingComponent, view, com.galdara.zsd.R.layout.activity_life_search);
  }
}
