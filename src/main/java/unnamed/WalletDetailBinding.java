/*
 * Abstract binding for the wallet-detail layout that holds its toolbar binding, tab layout and
 * ViewPager2 plus the WalletDetailViewModel, with setViewModel left to a subclass. Every static
 * inflate and bind overload ends in a ViewDataBinding call for activity_walletdetail. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.wallet.walletdetail.WalletDetailViewModel;

public abstract class WalletDetailBinding extends ViewDataBinding {
  public final ToolbarBinding dataBinding;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  /**
   * Filled by a subclass's setViewModel; getViewModel returns null before that.
   */
  protected WalletDetailViewModel viewModel;

  /**
   * The parameter order differs from the field order: the pager comes first, then the toolbar
   * binding, then the tabs, so callers must pass views in this order.
   */
  protected WalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, ToolbarBinding dataBinding, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.dataBinding = dataBinding;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(WalletDetailViewModel viewModel);

  public WalletDetailViewModel getViewModel() {
    return viewModel;
  }

  public static WalletDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WalletDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate and bind overload here must pass the same layout id, R.layout.activity_walletdetail.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_walletdetail, root, attachToRoot, component);
  }

  @Deprecated
  public static WalletDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root is not attached to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_walletdetail, null, false, component);
  }

  public static WalletDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletDetailBinding bind(View view, Object component) {
    // The result is cast to WalletDetailBinding, so the view must be the root of
    // activity_walletdetail.
    return (WalletDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_walletdetail);
  }
}
