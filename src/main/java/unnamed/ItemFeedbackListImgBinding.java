package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Binding for R.layout.item_feedback_list_img, one image of a feedback row. The view model setter
 * is left to ItemFeedbackListImgBindingImpl.
 */
public abstract class ItemFeedbackListImgBinding extends ViewDataBinding {

  protected FeedbackItemViewModel viewModel;

  protected ItemFeedbackListImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeedbackItemViewModel viewModel);

  @Nullable
  public FeedbackItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemFeedbackListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFeedbackListImgBinding>inflateInternal(inflater, R.layout.item_feedback_list_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedbackListImgBinding bind(@NonNull View view) {
    return (ItemFeedbackListImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_list_img);
  }
}
