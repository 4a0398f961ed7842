/*
 * Abstract data binding for the activity_busstation layout. It exposes the included toolbar
 * binding and the SmartRefreshLayout as public final fields, and keeps the view model that a
 * concrete subclass stores through setViewModel. The bind and inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.bus.busstation.BusStationViewModel;

public abstract class BusStationBinding extends ViewDataBinding {
  public final ToolbarBinding titleBar;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until setViewModel runs; getViewModel returns it without a null check.
   */
  protected BusStationViewModel viewModel;

  protected BusStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding titleBar, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
  }

  public static BusStationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BusStationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public BusStationViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static BusStationBinding bind(View view, Object component) {
    return (BusStationBinding)ViewDataBinding.bind(component, view, R.layout.activity_busstation);
  }

  @Deprecated
  public static BusStationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BusStationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_busstation, root, attachToRoot, component);
  }

  public static BusStationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusStationBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the layout unattached, so the caller must add
    // the returned root view itself.
    return (BusStationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_busstation, null, false, component);
  }

  public abstract void setViewModel(BusStationViewModel viewModel);
}
