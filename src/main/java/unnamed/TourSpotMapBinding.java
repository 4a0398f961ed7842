/*
 * Base binding for the activity_tour_spot_map layout, exposing its ConstraintLayout, a placeholder
 * view, a TextureMapView, a RecyclerView and a ShadowLayout, plus a TourSpotMapViewModel slot
 * filled by subclasses. Static inflate and bind methods build or attach the binding; the short
 * forms route through the component-taking forms using DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.lihang.ShadowLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.map.tourspot.TourSpotMapViewModel;

/**
 * Binding for R.layout.activity_tour_spot_map. The view fields are set once in the constructor and never
 * reassigned.
 */
public abstract class TourSpotMapBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final View placeholderView;

  public final TextureMapView textureMapView;

  public final RecyclerView recyclerView;

  public final ShadowLayout shadowLayout;

  /**
   * Left null here; subclasses assign it when setViewModel is called.
   */
  protected TourSpotMapViewModel viewModel;

  /**
   * Subclasses pass the mapped views in this parameter order; each exposed field takes its
   * matching argument.
   */
  protected TourSpotMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LinearLayout linearLayout, View placeholderView,
      LinearLayout llButtonLayout, TextureMapView textureMapView, RecyclerView recyclerView,
      ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.placeholderView = placeholderView;
    this.textureMapView = textureMapView;
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
  }

  public abstract void setViewModel(TourSpotMapViewModel viewModel);

  public TourSpotMapViewModel getViewModel() {
    return viewModel;
  }

  public static TourSpotMapBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent true adds the inflated root to viewGroup; false uses viewGroup only for
    // layout parameters.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static TourSpotMapBinding inflate(LayoutInflater inflater) {
    // No parent: the caller must place the returned root in a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TourSpotMapBinding bind(View view) {
    // For a view already inflated from activity_tour_spot_map; binds it instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourSpotMapBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    // The component-taking overloads are the only path that actually inflates, so the short forms
    // depend on them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tour_spot_map, viewGroup, attachToParent, component);
  }

  @Deprecated
  public static TourSpotMapBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tour_spot_map, null, false, component);
  }

  @Deprecated
  public static TourSpotMapBinding bind(View view, Object component) {
    return ViewDataBinding.bind(component, view, R.layout.activity_tour_spot_map);
  }
}
