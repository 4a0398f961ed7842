/*
 * Declares the binding type for the activity_merc_search layout. It exposes the search EditText,
 * the TagFlowLayout of tags, the SmartRefreshLayout and the bindable MercSearchViewModel held in
 * mViewModel. A subclass implements setViewModel and the binding work. The overloads that take no
 * component forward DataBindingUtil.getDefaultComponent() to the ones that take one, which inflate
 * or bind through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.search.mercsearch.MercSearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class MercSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel. It is written only through the subclass's setViewModel.
   */
  @Bindable
  protected MercSearchViewModel mViewModel;

  /**
   * The three views come already mapped from the layout and are fixed for the life of the binding.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
   */
  protected MercSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TagFlowLayout tagLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.tagLayout = tagLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MercSearchViewModel viewModel);

  @Nullable
  public MercSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MercSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MercSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MercSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_merc_search under root. Whether the view is attached depends on
    // attachToRoot.
    return ViewDataBinding.<MercSearchBinding>inflateInternal(inflater, R.layout.activity_merc_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MercSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<MercSearchBinding>inflateInternal(inflater, R.layout.activity_merc_search, null, false, component);
  }

  public static MercSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MercSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, passing the activity_merc_search layout id.
    return (MercSearchBinding)bind(component, view, R.layout.activity_merc_search);
  }
}
