/*
 * Binds the news layout, keeping its included toolbar binding and a ZzNewsViewModel field written
 * by a concrete subclass. The static overloads without a component use the default component and
 * forward to the deprecated overloads, which inflate or bind that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.home.zznews.ZzNewsViewModel;

public abstract class ZzNewsBinding extends ViewDataBinding {
  public final ToolbarBinding toolbarBinding;

  /**
   * getViewModel returns this field, which only the subclass's setViewModel writes.
   */
  protected ZzNewsViewModel zzNewsViewModel;

  protected ZzNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(ZzNewsViewModel zzNewsViewModel);

  public ZzNewsViewModel getViewModel() {
    return zzNewsViewModel;
  }

  public static ZzNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZzNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ZzNewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keep R.layout.activity_zznews identical across these three overloads so inflate and bind stay consistent.
   */
  @Deprecated
  public static ZzNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ZzNewsBinding>inflateInternal(inflater, R.layout.activity_zznews, root, attachToRoot, component);
  }

  @Deprecated
  public static ZzNewsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ZzNewsBinding>inflateInternal(inflater, R.layout.activity_zznews, null, false, component);
  }

  @Deprecated
  public static ZzNewsBinding bind(View view, Object component) {
    return (ZzNewsBinding)bind(component, view, R.layout.activity_zznews);
  }
}
