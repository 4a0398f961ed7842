/*
 * Abstract binding for the fragment_merc_wholesalelist layout, which exposes only its
 * SmartRefreshLayout. The static factories create the generated subclass through ViewDataBinding,
 * either by inflating the layout or by binding an existing view. The model stored by the
 * subclass's setViewModel is returned by getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.mercwholesale.mercwholesalelist.MercWholesaleListViewModel;

public abstract class MercWholesaleListBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  protected MercWholesaleListViewModel mViewModel;

  /**
   * The refresh layout arrives already found in the inflated view; _localFieldCount goes to
   * ViewDataBinding as the count of observable slots.
   */
  protected MercWholesaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Deprecated
  public static MercWholesaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is given, the result is added to root; otherwise root only
    // shapes the layout params or is absent.
    return ViewDataBinding.<MercWholesaleListBinding>inflateInternal(inflater, R.layout.fragment_merc_wholesalelist, root, attachToRoot, component);
  }

  @NonNull
  public static MercWholesaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MercWholesaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MercWholesaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the returned root view has no parent until the caller adds
    // it.
    return ViewDataBinding.<MercWholesaleListBinding>inflateInternal(inflater, R.layout.fragment_merc_wholesalelist, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MercWholesaleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to a different generated binding.
    return (MercWholesaleListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_merc_wholesalelist);
  }

  public static MercWholesaleListBinding bind(@NonNull View view) {
    // Fills in the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable MercWholesaleListViewModel viewModel);

  @Nullable
  public MercWholesaleListViewModel getViewModel() {
    return mViewModel;
  }
}
