package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Base for the layout binding; getViewModel returns mViewModel, so it reflects only what a
 * subclass assigns there.
 */
public abstract class ItemTourSpotMapSearchResultBinding extends ViewDataBinding {

  protected TourSpotItemViewModel mViewModel;

  protected ItemTourSpotMapSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TourSpotItemViewModel viewModel);

  @Nullable
  public TourSpotItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTourSpotMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in the default binding component and then follow the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourSpotMapSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourSpotMapSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourSpotMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path names the same layout id; they must stay in step.
    return ViewDataBinding.<ItemTourSpotMapSearchResultBinding>inflateInternal(inflater, R.layout.item_tour_spot_map_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTourSpotMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemTourSpotMapSearchResultBinding>inflateInternal(inflater, R.layout.item_tour_spot_map_search_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTourSpotMapSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one.
    return (ItemTourSpotMapSearchResultBinding)bind(component, view, R.layout.item_tour_spot_map_search_result);
  }
}
