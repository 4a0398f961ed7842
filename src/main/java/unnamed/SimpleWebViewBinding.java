/*
 * Base binding for the activity_simpleweb layout: it exposes the included toolbar binding, the
 * progress bar and the WebView as fields and holds a SimpleWebViewModel. A concrete subclass
 * supplies setViewModel and the rebinding. The static inflate and bind methods create that
 * subclass through ViewDataBinding and cast the result. The short overloads use the default
 * binding component, and inflate(inflater) uses no parent and does not attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.common.simpleweb.SimpleWebViewModel;

/**
 * 通用webview
 *
 */
public abstract class SimpleWebViewBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  protected SimpleWebViewModel viewModel;

  protected SimpleWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding titleBar, ProgressBar progressBar, WebView webView) {
    // _localFieldCount is the number of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable SimpleWebViewModel viewModel);

  @Nullable
  public SimpleWebViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout's concrete binding extends this class.
    return ((SimpleWebViewBinding)ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_simpleweb, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SimpleWebViewBinding)ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_simpleweb, null, false, component));
  }

  public static SimpleWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_simpleweb layout.
    return (SimpleWebViewBinding)ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.activity_simpleweb);
  }
}
