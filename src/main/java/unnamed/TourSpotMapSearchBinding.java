/*
 * Gives the tour-spot map search screen its search EditText and a slot for
 * TourSpotMapSearchViewModel, which a concrete subclass fills in setViewModel. The component-free
 * inflate and bind overloads fall back to the default component and delegate to the deprecated
 * overloads that name the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.map.tourspot.search.TourSpotMapSearchViewModel;

public abstract class TourSpotMapSearchBinding extends ViewDataBinding {
  public final EditText searchEdit;

  /**
   * getViewModel returns this field, which is written only by the subclass's setViewModel.
   */
  protected TourSpotMapSearchViewModel searchViewModel;

  protected TourSpotMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
  }

  public abstract void setViewModel(TourSpotMapSearchViewModel searchViewModel);

  public TourSpotMapSearchViewModel getViewModel() {
    return searchViewModel;
  }

  public static TourSpotMapSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TourSpotMapSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TourSpotMapSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three overloads share R.layout.activity_tour_spot_map_search. Changing only one would break the agreement between
   * inflate and bind.
   */
  @Deprecated
  public static TourSpotMapSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TourSpotMapSearchBinding>inflateInternal(inflater, R.layout.activity_tour_spot_map_search, root, attachToRoot, component);
  }

  @Deprecated
  public static TourSpotMapSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<TourSpotMapSearchBinding>inflateInternal(inflater, R.layout.activity_tour_spot_map_search, null, false, component);
  }

  @Deprecated
  public static TourSpotMapSearchBinding bind(View view, Object component) {
    return (TourSpotMapSearchBinding)bind(component, view, R.layout.activity_tour_spot_map_search);
  }
}
