/*
 * Abstract data-binding class for a layout with a RecyclerView and a SmartRefreshLayout. Its
 * static inflate and bind factories build the concrete subclass through ViewDataBinding, and the
 * subclass's setViewModel stores the model that getViewModel hands back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.ui.convenience.common.ConvenienceCommonViewModel;

public abstract class ConvenienceCommonBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled in by the subclass's setViewModel; it stays null until then, and getViewModel passes
   * that null on.
   */
  protected ConvenienceCommonViewModel mViewModel;

  /**
   * ViewDataBinding uses _localFieldCount to size the observable slots the subclass can register;
   * the two views arrive already looked up and become final fields.
   */
  protected ConvenienceCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Deprecated
  public static ConvenienceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here uses this same integer layout id, so if it ever changes, the inflate and
    // bind paths must change together.
    return ViewDataBinding.<ConvenienceCommonBinding>inflateInternal(inflater, 2131493083, root, attachToRoot, component);
  }

  @NonNull
  public static ConvenienceCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent, is not
    // attached, and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConvenienceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvenienceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConvenienceCommonBinding>inflateInternal(inflater, 2131493083, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConvenienceCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (ConvenienceCommonBinding)ViewDataBinding.bind(component, view, 2131493083);
  }

  public static ConvenienceCommonBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the process-wide default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(
      @Nullable ConvenienceCommonViewModel viewModel);

  @Nullable
  public ConvenienceCommonViewModel getViewModel() {
    return mViewModel;
  }
}
