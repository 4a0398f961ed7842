/*
 * Base binding for the activity_webview layout: it exposes a clip image, a shadow layout, the
 * included toolbar binding, a progress bar and an X5WebView as fields, and holds a
 * WebviewViewModel. A concrete subclass implements setViewModel and the rebinding. The static
 * inflate and bind methods build it through ViewDataBinding and cast the result. The short
 * overloads use the default binding component, and inflate(inflater) uses no parent and does not
 * attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.common.webview.WebviewViewModel;
import com.galdara.zsd.view.X5WebView;


/**
 * 通用webview
 *
 */
public abstract class WebviewBinding extends ViewDataBinding {
  @NonNull
  public final ClipImageView clipImage;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final X5WebView webView;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel returns it
   * unchanged.
   */
  protected WebviewViewModel viewModel;

  protected WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipImageView clipImage, ShadowLayout shadowLayout, ToolbarBinding titleBar,
      ProgressBar progressBar, X5WebView webView) {
    // _localFieldCount is the number of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clipImage = clipImage;
    this.shadowLayout = shadowLayout;
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebviewViewModel viewModel);

  @Nullable
  public WebviewViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout's concrete binding extends this class.
    return ((WebviewBinding)ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_webview, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((WebviewBinding)ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_webview, null, false, component));
  }

  public static WebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_webview layout.
    return (WebviewBinding)ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.activity_webview);
  }
}
