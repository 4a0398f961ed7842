/*
 * Exposes the scan-result layout's toolbar binding and the ScanResultViewModel that a concrete
 * subclass stores in setViewModel. The static inflate and bind overloads without a component pass
 * the default component to the deprecated overloads, which inflate or bind the scan-result layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.scanresult.ScanResultViewModel;

public abstract class ScanResultBinding extends ViewDataBinding {
  public final ToolbarBinding toolbarBinding;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns the last stored value.
   */
  protected ScanResultViewModel scanViewModel;

  protected ScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(ScanResultViewModel scanViewModel);

  public ScanResultViewModel getViewModel() {
    return scanViewModel;
  }

  public static ScanResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScanResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScanResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keep R.layout.activity_scanresult identical across these three overloads so views from inflate and bind match.
   */
  @Deprecated
  public static ScanResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScanResultBinding>inflateInternal(inflater, R.layout.activity_scanresult, root, attachToRoot, component);
  }

  @Deprecated
  public static ScanResultBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToRoot is false, so the inflated root stays detached.
    return ViewDataBinding.<ScanResultBinding>inflateInternal(inflater, R.layout.activity_scanresult, null, false, component);
  }

  @Deprecated
  public static ScanResultBinding bind(View view, Object component) {
    return (ScanResultBinding)bind(component, view, R.layout.activity_scanresult);
  }
}
