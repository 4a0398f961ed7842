/*
 * Holds typed references to the views of the fragment_map layout and to the MapViewModel bound to
 * it, with static inflate and bind factories whose overloads lacking a component forward to the
 * deprecated ones using DataBindingUtil.getDefaultComponent(). The constructor stores most views
 * twice, under a layout-style name and under a second name, and both fields then hold the same
 * object. bannerView, ivMore, llTop, recyclerView and tabLayout have only the first name, while
 * the llBottom and ivLocate views are kept only under bottomLayout and locateIcon.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.map.MapViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * Base binding for com.galdara.zsd.R.layout.fragment_map. The generated subclass supplies setViewModel and the
 * views.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {

    public final XBanner bannerView;
    public final ConstraintLayout clRoot;
    public final ImageView ivAdd;
    public final ImageView ivMore;
    public final ImageView ivSearch;
    public final ImageView ivZoomIn;
    public final ImageView ivZoomOut;
    public final View line1;
    public final LinearLayout llTop;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TextureMapView textureMapView;
    public final View viewMapCover;

    // The fragment's names for the same views.
    public final TextureMapView mapView;
    public final ConstraintLayout rootLayout;
    public final View overlayView;
    public final LinearLayout bottomLayout;
    public final ImageView addIcon;
    public final ImageView locateIcon;
    public final ImageView searchIcon;
    public final ImageView zoomInIcon;
    public final ImageView zoomOutIcon;
    public final View dividerView;

    /**
     * Never assigned in this class; getViewModel returns null until a subclass's setViewModel
     * stores a model.
     */
    protected MapViewModel viewModel;

    /**
     * Views arrive by position, so swapping two parameters of the same type here would still
     * compile and silently attach the wrong views.
     */
    protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 XBanner bannerView, ConstraintLayout clRoot, ImageView ivAdd,
                                 ImageView ivLocate, ImageView ivMore, ImageView ivSearch, ImageView ivZoomIn,
                                 ImageView ivZoomOut, View line1, LinearLayout llBottom, TabLayout tabLayout,
                                 LinearLayout llTop, View viewMapCover, TextureMapView textureMapView,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.clRoot = clRoot;
        this.ivAdd = ivAdd;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.line1 = line1;
        this.tabLayout = tabLayout;
        this.llTop = llTop;
        this.viewMapCover = viewMapCover;
        this.textureMapView = textureMapView;
        this.recyclerView = recyclerView;
        // Each alias is the same view object as its layout-style field, so visibility, listeners
        // or other state set through one is seen through the other.
        this.mapView = textureMapView;
        this.rootLayout = clRoot;
        this.overlayView = viewMapCover;
        // No layout-style field exists for llBottom or ivLocate, so bottomLayout and locateIcon
        // are the only way to reach those two views.
        this.bottomLayout = llBottom;
        this.addIcon = ivAdd;
        this.locateIcon = ivLocate;
        this.searchIcon = ivSearch;
        this.zoomInIcon = ivZoomIn;
        this.zoomOutIcon = ivZoomOut;
        this.dividerView = line1;
    }

    public abstract void setViewModel(MapViewModel viewModel);

    public MapViewModel getViewModel() {
        return viewModel;
    }

    public static MapFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MapFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_map, root, attachToRoot, component);
    }

    public static MapFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Null root and attachToRoot false: the inflated map layout has no parent and the caller
        // must add the root view itself.
        return (MapFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_map, null, false, component);
    }


    public static MapFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapFragmentBinding bind(View view, Object component) {
        // Returns the existing binding if the view already has one, otherwise builds one for
        // fragment_map.
        return (MapFragmentBinding)bind(component, view, com.galdara.zsd.R.layout.fragment_map);
    }
}
