package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.mine.feedback.FeedbackViewModel;
import com.lxj.xpopup.photoview.PhotoView;

/**
 * Binding for R.layout.activity_feedback: the full-screen photo preview and the included toolbar
 * are exposed; the rest is bound by FeedbackActivityBinding.
 */
public abstract class BaseFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView piv;

  @NonNull
  public final ToolbarBinding toolbar;

  protected FeedbackViewModel viewModel;

  protected BaseFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView piv, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.piv = piv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseFeedbackBinding bind(@NonNull View view) {
    return (BaseFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
  }
}
