/*
 * Base binding for the activity_scan layout, exposing its container, image, SurfaceView and
 * ViewfinderView, plus a ScanViewModel slot that subclasses fill through setViewModel. The static
 * inflate and bind methods are the entry points: the short forms pass DataBindingUtil's default
 * component to the component-taking forms, which inflate or bind the activity_scan layout and
 * return the binding for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.scan.ScanViewModel;

/**
 * Binding for com.galdara.zsd.R.layout.activity_scan. The four view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ScanBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final ImageView imageView;

  public final SurfaceView surfaceView;

  public final ViewfinderView viewfinderView;

  /**
   * Left null by this constructor; subclasses assign it when a view model is set.
   */
  protected ScanViewModel viewModel;

  protected ScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView imageView, SurfaceView surfaceView,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setViewModel(ScanViewModel viewModel);

  public ScanViewModel getViewModel() {
    return viewModel;
  }

  public static ScanBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // Inflates into viewGroup; when attachToParent is true the new root is added to it, otherwise
    // viewGroup only supplies layout parameters.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_scan, viewGroup, attachToParent, component);
  }

  @Deprecated
  public static ScanBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_scan, null, false, component);
  }

  @Deprecated
  public static ScanBinding bind(View view, Object component) {
    // Binds a view already inflated from activity_scan instead of inflating a new one.
    return ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.activity_scan);
  }
}
