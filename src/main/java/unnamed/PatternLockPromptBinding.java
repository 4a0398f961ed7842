/*
 * Abstract data-binding class for the activity_pattern_lock_prompt layout. It exposes the content
 * TextView and a PatternLockPromptViewModel variable that subclasses apply in setViewModel. The
 * non-deprecated bind and inflate factories pass DataBindingUtil's default component to the
 * deprecated overloads, which resolve the layout through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.pattern.PatternLockPromptViewModel;

public abstract class PatternLockPromptBinding extends ViewDataBinding {

  public final TextView content;

  protected PatternLockPromptViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observables the concrete binding tracks.
   * content is the TextView found during inflation.
   */
  protected PatternLockPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public static PatternLockPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatternLockPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable PatternLockPromptViewModel viewModel);

  @Nullable
  public PatternLockPromptViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static PatternLockPromptBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from activity_pattern_lock_prompt.
    return (PatternLockPromptBinding)bind(component, view, R.layout.activity_pattern_lock_prompt);
  }

  @Deprecated
  @NonNull
  public static PatternLockPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (PatternLockPromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pattern_lock_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static PatternLockPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatternLockPromptBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent and no attach, so the returned root is not yet in any view hierarchy.
    return (PatternLockPromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pattern_lock_prompt, null, false, component);
  }
}
