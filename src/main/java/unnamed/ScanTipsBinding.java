/*
 * Base class for the data binding of activity_scantips. It holds the nested toolbar binding and
 * the ScanTipsViewModel field that a subclass's setViewModel fills. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.common.scantips.ScanTipsViewModel;

/**
 * Binding for com.galdara.zsd.R.layout.activity_scantips. bindingHolder is the ToolbarBinding nested in that
 * layout.
 */
public abstract class ScanTipsBinding extends ViewDataBinding {
  public final ToolbarBinding bindingHolder;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel; it is null until then.
   */
  protected ScanTipsViewModel viewModel;

  protected ScanTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding bindingHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingHolder = bindingHolder;
  }

  public abstract void setViewModel(ScanTipsViewModel viewModel);

  public ScanTipsViewModel getViewModel() {
    return viewModel;
  }

  public static ScanTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ScanTipsBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.activity_scantips, root, attachToRoot, component);
  }

  public static ScanTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanTipsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view comes back detached, without layout parameters from a
    // parent.
    return ViewDataBinding.<ScanTipsBinding>inflateInternal(inflater, com.galdara.zsd.R.layout.activity_scantips, null, false, component);
  }

  /**
   * The view must be the root of an com.galdara.zsd.R.layout.activity_scantips layout.
   */
  public static ScanTipsBinding bind(View view) {
    // For a view already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanTipsBinding bind(View view, Object component) {
    return ViewDataBinding.<ScanTipsBinding>bind(component,view, com.galdara.zsd.R.layout.activity_scantips);
  }
}
