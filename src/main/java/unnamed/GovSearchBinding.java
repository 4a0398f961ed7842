/*
 * Holds twelve view references from the activity_gov_search layout, plus the GovSearchViewModel
 * bound to it. The constructor receives every view in one fixed parameter order and stores each in
 * a final @NonNull field, so screen code can reach them without findViewById. inflate and bind
 * resolve to ViewDataBinding calls for that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. setViewModel is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.ui.search.govsearch.GovSearchViewModel;
import com.galdara.zsd.view.StateScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class GovSearchBinding extends ViewDataBinding {
  /**
   * The only EditText among the bound views.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * One of five RecyclerView fields; this class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  /**
   * Custom StateScrollView, held by its exact type so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final StateScrollView scrollContainer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * resultPager and resultTabs are stored separately; nothing here links the tabs to the pager.
   */
  @NonNull
  public final ViewPager2 resultPager;

  @NonNull
  public final TabLayout resultTabs;

  protected GovSearchViewModel viewModel;

  /**
   * Argument order must match the fields exactly, because several parameters share the
   * RecyclerView type and a swap would still compile.
   */
  protected GovSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TagFlowLayout tagLayout, RecyclerView historyList,
      RecyclerView hotList, StateScrollView scrollContainer, RecyclerView resultList,
      RecyclerView suggestList, RecyclerView relatedList, LinearLayout tabContainer,
      HorizontalScrollView horizontalScroll, ViewPager2 resultPager, TabLayout resultTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.tagLayout = tagLayout;
    this.historyList = historyList;
    this.hotList = hotList;
    this.scrollContainer = scrollContainer;
    this.resultList = resultList;
    this.suggestList = suggestList;
    this.relatedList = relatedList;
    this.tabContainer = tabContainer;
    this.horizontalScroll = horizontalScroll;
    this.resultPager = resultPager;
    this.resultTabs = resultTabs;
  }

  public abstract void setViewModel(@Nullable GovSearchViewModel viewModel);

  @Nullable
  public GovSearchViewModel getViewModel() {
    // Stays null until a subclass's setViewModel has stored a model.
    return viewModel;
  }

  @NonNull
  public static GovSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GovSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GovSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_gov_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GovSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_gov_search, null, false, bindingComponent);
  }

  public static GovSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GovSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GovSearchBinding) ViewDataBinding.bind(bindingComponent, view, com.galdara.zsd.R.layout.activity_gov_search);
  }
}
