/*
 * Base binding for the fragment_life_map layout, holding a banner, a map view, a tab strip, a list
 * and image views, plus a LifeMapViewModel that subclasses set through setViewModel. Four of its
 * five button and anchor fields hold views that are also stored under layout names, so both names
 * reach the same objects. closeButton is the only field for guideImage2. The static factories
 * inflate or bind that layout, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemain.lifemap.LifeMapViewModel;
import com.stx.xhb.androidx.XBanner;

public abstract class LifeMapBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final View bottomView;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ImageView thirdImage;

    // The fragment's names for the same views (ids iv_category < iv_close < iv_location < iv_relocate
    // follow the id order of firstImage, guideImage2, secondImage, thirdImage; the anchor is the view under the tabs).
    public final ImageView categoryButton;
    /**
     * The only field that holds guideImage2; no layout-named field keeps that view.
     */
    public final ImageView closeButton;
    public final ImageView locationButton;
    public final ImageView relocateButton;
    /**
     * Same object as bottomView.
     */
    public final View categoryAnchor;

    /**
     * Not assigned in this class; getViewModel returns what a subclass stored, possibly null.
     */
    protected LifeMapViewModel viewModel;

    /**
     * tabLayoutLayout is accepted but not stored in any field.
     */
    protected LifeMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , XBanner banner, ConstraintLayout topLayout, ImageView firstImage
            , ImageView guideImage2, ImageView secondImage
            , ImageView thirdImage, View separatorView, LinearLayout tabLayoutLayout
            , TabLayout tabLayout, View bottomView, TextureMapView mapView
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.banner = banner;
        this.topLayout = topLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.separatorView = separatorView;
        this.tabLayout = tabLayout;
        this.bottomView = bottomView;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        // These are aliases, not copies: categoryButton is firstImage, locationButton is
        // secondImage, relocateButton is thirdImage and categoryAnchor is bottomView, so state set
        // through one name is seen through the other.
        this.categoryButton = firstImage;
        this.closeButton = guideImage2;
        this.locationButton = secondImage;
        this.relocateButton = thirdImage;
        this.categoryAnchor = bottomView;
    }

    public abstract void setViewModel(@Nullable LifeMapViewModel viewModel);

    @Nullable
    public LifeMapViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Inflates with no parent by way of the component overload.
     */
    public static LifeMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LifeMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent-aware inflate; attachToParent decides whether the root is added to parent.
     */
    @NonNull
    public static LifeMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifeMapBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_map, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LifeMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_map, parent, attachToParent, component);
    }

    /**
     * Binds an existing fragment_life_map view rather than inflating one.
     */
    @Deprecated
    public static LifeMapBinding bind(View view, Object component) {
        return ViewDataBinding.bind(component, view, R.layout.fragment_life_map);
    }
}
