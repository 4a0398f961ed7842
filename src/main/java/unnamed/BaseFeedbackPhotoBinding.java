package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.mine.feedback.FeedbackPhotoItemViewModel;

/**
 * Binding for R.layout.item_feedback_img, one photo slot of the feedback form. The view model
 * setter is left to ItemFeedbackPhotoBinding.
 */
public abstract class BaseFeedbackPhotoBinding extends ViewDataBinding {

  protected FeedbackPhotoItemViewModel viewModel;

  protected BaseFeedbackPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeedbackPhotoItemViewModel viewModel);

  @Nullable
  public FeedbackPhotoItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseFeedbackPhotoBinding>inflateInternal(inflater, R.layout.item_feedback_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseFeedbackPhotoBinding bind(@NonNull View view) {
    return (BaseFeedbackPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_img);
  }
}
