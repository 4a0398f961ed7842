package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.common.enterh5.EnterH5ViewModel;

/**
 * Binding base for R.layout.activity_enterh5: the auth entry page, with the agreement text shown
 * for the real-name levels.
 */
public abstract class EnterH5Binding extends ViewDataBinding {
  public final TextView policyText;

  @Bindable
  protected EnterH5ViewModel mViewModel;

  protected EnterH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView policyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyText = policyText;
  }

  public abstract void setViewModel(EnterH5ViewModel viewModel);
}
