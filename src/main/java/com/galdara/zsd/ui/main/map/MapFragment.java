/*
 * Shows categorised points of interest on a Baidu map, with category tabs, clustered markers, a
 * bottom-sheet banner of point details and call or navigation actions. The view model supplies the
 * categories and points. Its LiveData events rebuild the tabs, refresh the markers, clear the
 * overlays or select a point. A cluster manager regroups the points inside the visible screen area
 * whenever the map stops moving, and setLandmark turns each regrouped set into overlays. Selecting
 * a point adds one enlarged marker, centres the map on it and expands the bottom sheet. The banner
 * page and the map selection are kept in step with each other.
 */
package com.galdara.zsd.ui.main.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.dialog.map.MapCategoryPopupView;
import com.galdara.zsd.model.MapCategoryModel;
import com.galdara.zsd.model.MapPlanimetricPointModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.BitmapLoader;
import unnamed.GlideRequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.Cluster;
import unnamed.MapClusterManager;
import unnamed.CoordinateConverter;
import com.lxj.xpopup.XPopup;
import unnamed.DensityUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DrawableUtils;
import unnamed.FileOpener;
import unnamed.GeoPoint;
import unnamed.BackgroundTask;
import unnamed.AsyncTaskExecutor;
import unnamed.LocationService;
import unnamed.MapFragmentBinding;
import unnamed.MapLandmarkMarker;
import unnamed.MapNavigator;
import unnamed.NavigationParams;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.bumptech.glide.request.RequestOptions;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public class MapFragment extends BaseFragment<MapFragmentBinding, MapViewModel> {
    /**
     * Built lazily by getTabLayoutListener, so the same listener instance is registered each time
     * the tabs are rebuilt.
     */
    private TabLayout.OnTabSelectedListener tabLayoutListener;
    /**
     * Category picker popup, created on the first search tap and then reused; setTabContent
     * refreshes it when the tab selection changes.
     */
    private MapCategoryPopupView mCategoryPopupView;
    /**
     * Controls the bottom sheet that holds the banner; set up in initBottomSheet from rootLayout.
     */
    private BottomSheetBehavior mBehavior;
    private BaiduMap mBaiduMap;
    /**
     * Set on the first onResume, so map setup and the first category request run once per fragment
     * instance.
     */
    private boolean isLoaded;
    /**
     * One inflated cluster bubble reused for every cluster marker; its count text is rewritten
     * before each marker's icon is built.
     */
    private View mClusterView;
    /**
     * Starting centre of the map: the last location fix if there is one, otherwise a fixed
     * fallback coordinate.
     */
    private LatLng mUserLatLng;
    /**
     * The single enlarged "selected" marker, kept apart from the other overlay lists so it can be
     * removed on its own.
     */
    private Overlay selectedOverlay;
    /**
     * Overlays for multi-point cluster bubbles, so they can be removed from the map as a group
     * before the next redraw.
     */
    private List<Overlay> clusterOverlayList;
    /**
     * Overlays for individual point markers, including the marker added for a searched point.
     */
    private List<Overlay> overlayList;

    /** 聚合管理器 */
    private MapClusterManager<MapLandmarkMarker> mClusterManager;

    // 地标类型
    private final int LANDMARK_TYPE_COMMON = 1, LANDMARK_TYPE_SELECT = 2, LANDMARK_TYPE_CLUSTER = 3;

    /**
     * Restyles every tab for the chosen index: the chosen tab gets 16sp bold text and the others
     * 14sp normal text. It also writes the matching selected flag into each first-level category,
     * which the popup list shows after notifyDataSetChanged. With three categories and index 1,
     * tab 1 is bold and flagged, and tabs 0 and 2 are plain.
     */
    private void setTabContent(int index) {
        for (int i = 0; i < viewModel.firstCategories.size(); i++) {
            TabLayout.Tab tabItem = binding.tabLayout.getTabAt(i);
            // getTabAt can return null when there are fewer tabs than categories, so such entries
            // are skipped.
            if (tabItem != null) {
                TextView tabText = (TextView) tabItem.getCustomView().findViewById(R.id.tabText);
                viewModel.firstCategories.get(i).setSelected(i == index);

                if (i == index) {
                    tabText.setTextSize(DensityUtils.dp2sp(getContext(), 16));
                    tabText.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    if (mCategoryPopupView != null) {
                        mCategoryPopupView.notifyDataSetChanged();
                    }
                } else {
                    tabText.setTextSize(DensityUtils.dp2sp(getContext(), 14));
                    tabText.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                tabText.setText(viewModel.firstCategories.get(i).getName());
            }
        }
    }

    /**
     * Drops all existing tabs and adds one custom-view tab per first-level category, in list
     * order, so tab index i always matches firstCategories index i. It then styles tab 0 as
     * selected.
     */
    private void initTabContent() {
        binding.tabLayout.removeAllTabs();
        for (int i = 0, len = viewModel.firstCategories.size(); i < len; i++) {
            MapCategoryModel categoryModel = viewModel.firstCategories.get(i);
            TabLayout.Tab tabOne = binding.tabLayout.newTab();
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item_layout, null);
            TextView tabText = tabView.findViewById(R.id.tabText);
            tabText.setText(categoryModel.getName());
            tabOne.setCustomView(tabView);
            binding.tabLayout.addTab(tabOne);
        }

        setTabContent(0);
    }

    /**
     * Returns the cached listener, creating it on the first call.
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            return tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Restyles the tabs and then asks the view model for the second-level
                    // categories under the tapped first-level category, found by the tab position.
                    setTabContent(tab.getPosition());
                    viewModel.getSecondMapCategoryByFirst(viewModel.firstCategories.get(tab.getPosition()).getId()) ;
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
        } else {
            return tabLayoutListener;
        }
    }

    /**
     * Builds the popup only once, anchored at overlayView in view mode, and shows it on every
     * call.
     */
    private void showCategory() {
        if (mCategoryPopupView == null) {
            XPopup.Builder builder = new XPopup.Builder(getContext());

            mCategoryPopupView = (MapCategoryPopupView) builder
                    .atView(binding.overlayView)
                    .isViewMode(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    })
                    .asCustom(new MapCategoryPopupView(getContext(), viewModel.firstCategories));

            // Popup positions come from the same firstCategories list as the tabs, so selecting
            // the tab at that position fires the tab listener, which restyles the tabs and loads
            // that category's children.
            mCategoryPopupView.setOnItemClickListener((view, position) -> {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
                mCategoryPopupView.dismiss();
            });
        }
        mCategoryPopupView.show();
    }

    /**
     * Binds the bottom-sheet banner to planimetricPoints with one page per point, and wires each
     * page's call and navigation buttons. Swiping to a page selects that point on the map.
     */
    private void setBannerInfo() {
        // 采用 List 作为数据源
        binding.bannerView.setBannerData(R.layout.item_map_banner, viewModel.planimetricPoints);
        binding.bannerView.loadImage((banner, item, view, position) -> {
            MapPlanimetricPointModel data = (MapPlanimetricPointModel) item;

            TextView title = view.findViewById(R.id.bannerTitleText);
            title.setText(data.getName());

            TextView address = view.findViewById(R.id.addressText);
            address.setText(data.getAddress());

            TextView desc = view.findViewById(R.id.descText);
            // Point descriptions are HTML, rendered here into styled text.
            desc.setText(Html.fromHtml(data.getPointDesc(), null, null));

            View callIcon = view.findViewById(R.id.callIcon);
            callIcon.setOnClickListener(navigationView -> {
                // With no phone number, a short toast is shown instead of opening the dialer.
                if (StringUtils.isNull(data.getCellphone())) {
                    ToastUtils.showShort("暂无电话");
                } else {
                    // 跳转到拨号界面，同时传递电话号码
                    Intent dialIntent = new Intent();
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    dialIntent.setAction(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + data.getCellphone()));
                    startActivity(dialIntent);

                }
            });

            View navigationIcon = view.findViewById(R.id.navigationIcon);
            // Starts external navigation from the current position to this point, using the
            // point's name as the destination label.
            navigationIcon.setOnClickListener(navigationView -> {

                double lat = Double.parseDouble(data.getLat());
                double lng = Double.parseDouble(data.getLon());
                GeoPoint gcjPoint = new GeoPoint(lat, lng);

                NavigationParams params = new NavigationParams();
                // 地图参数
                params.setStartName("我的位置");
                params.setEndName(data.getName());
                params.setEndLocation(gcjPoint);

                // Converts the stored coordinates from BD-09 to GCJ-02 before they reach the
                // navigator; index 0 of the result is latitude and index 1 is longitude.
                double[] endPoint =  CoordinateConverter.bd09_To_Gcj02(params.getEndLocation().getLatitude(), params.getEndLocation().getLongitude());
                params.getEndLocation().setLatitude(endPoint[0]);
                params.getEndLocation().setLongitude(endPoint[1]);
                MapNavigator navigator = new MapNavigator(getActivity(), params);
                navigator.navigation();
            });
        });
        binding.bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index maps directly into planimetricPoints, because the banner was
                // bound to that same list.
                MapPlanimetricPointModel data = viewModel.planimetricPoints.get(position);

                viewModel.selectedPoint.set(data);

                // Marking the point as selected before calling selectedLandmark lets
                // selectedLandmark find it by id if the sheet was hidden.
                selectedLandmark(new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLon())));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Removes the enlarged marker only when a point is selected and its overlay exists; the bottom
     * sheet is always hidden.
     */
    private void removeSelectedLandmarkData() {
        if (viewModel.selectedPoint.get() != null) {
            if (selectedOverlay != null) {
                removeSelectedOverlay();
            }
        }
        binding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Removes both marker groups from the map and empties the cluster manager. It then leaves two
     * fresh empty lists, so later addAll calls on overlayList and clusterOverlayList have a list
     * to fill.
     */
    private void removeAllOverlays() {
        if (overlayList != null && overlayList.size() > 0) {
            mBaiduMap.removeOverLays(overlayList);

            overlayList.clear();

            overlayList = null;
        }
        if (clusterOverlayList != null && clusterOverlayList.size() > 0) {
            mBaiduMap.removeOverLays(clusterOverlayList);

            clusterOverlayList.clear();

            clusterOverlayList = null;
        }

        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }

        clusterOverlayList = new ArrayList<>();

        overlayList = new ArrayList<>();
    }

    /**
     * Marker icon fetched from the network, kept so that redraws after map moves can reuse it
     * without another download.
     */
    private Bitmap mMarkerBitmap;
    /**
     * False after a new point set arrives, which forces a fresh icon download. True after the map
     * moves or recentres, so the cached mMarkerBitmap is reused.
     */
    private boolean isReset;
    /**
     * Redraws the map from one clustering result: it clears the selection and the old overlays,
     * gets the icon in the background, then builds the markers on the UI thread. A cluster with
     * more than one point, at zoom below 21, becomes one tinted bubble showing the count. Every
     * other cluster is expanded into one labelled marker per point. For example, a 5-point cluster
     * at zoom 18 gives a single "5" bubble, while at zoom 21 it gives five markers.
     */
    private void setLandmark(List<Cluster<MapLandmarkMarker>> clusters) {
        removeSelectedLandmarkData();

        removeAllOverlays();

        // isReset is copied into a final local before the task starts, so the background step uses
        // the value from the moment of the call.
        final boolean reset = isReset;
        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Bitmap>("") {
            @Override
            public Bitmap doInIOThread(String param) {
                if (reset) {
                    return mMarkerBitmap;
                } else {
                    // 加载网络图标
                    String iconUrl = viewModel.planimetricPoints.get(0).getIcon();
                    // The icon URL comes from the first point in the list and is decoded at 33×36
                    // dp, so every plain marker in the set uses the same icon.
                    Bitmap markerBitmap = BitmapLoader.getBitmapWithUrl(getContext(), iconUrl, DensityUtils.dp2px(getContext(), 33), DensityUtils.dp2px(getContext(), 36));
                    return markerBitmap;
                }
            }

            @Override
            public void doInUIThread(Bitmap bitmap) {
                mMarkerBitmap = bitmap;

                mClusterView = LayoutInflater.from(getContext()).inflate(R.layout.view_cluster2, null);

                // 获取简单地图标注聚合中的 ImageView 控件
                ImageView imageView = (ImageView) mClusterView.findViewById(R.id.clusterIcon);

                // The bubble background is a circle vector tinted with the selected category's
                // colour; with no colour value set, it keeps its default tint.
                VectorDrawableCompat clusterDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_circle, getActivity().getTheme());

                if (!StringUtils.isNull(viewModel.selectedCategory.category.get().getColorValue())) {

                    clusterDrawable.setTint(Color.parseColor(viewModel.selectedCategory.category.get().getColorValue()));
                }

                imageView.setImageDrawable(clusterDrawable);

                List<OverlayOptions> markerOptions = new ArrayList<>();

                List<OverlayOptions> clusterMarkerOptions = new ArrayList<>();

                for (Cluster<MapLandmarkMarker> clusterItem : clusters) {
                    // 聚合中的大于1
                    if (clusterItem.getSize() > 1 && mBaiduMap.getMapStatus().zoom < 21) {
                        TextView numText = (TextView) mClusterView.findViewById(R.id.numText);

                        // Written just before fromView so that this cluster's descriptor carries
                        // its own count, since the same view is reused for every bubble.
                        numText.setText("" + clusterItem.getSize());

                        Bundle bundle = new Bundle();
                        // Cluster bubbles carry only the type, because tapping one zooms in rather
                        // than selecting a point.
                        bundle.putInt("landmarkType", LANDMARK_TYPE_CLUSTER);

                        OverlayOptions overlayOptions = new MarkerOptions()
                                .position(clusterItem.getPosition())
                                .icon(BitmapDescriptorFactory.fromView(mClusterView))
                                .extraInfo(bundle);

                        clusterMarkerOptions.add(overlayOptions);
                    } else {
                        for (MapLandmarkMarker item : clusterItem.getItems()) {
                            // 逐个添加标注
                            MapPlanimetricPointModel mapLandmark = item.getMapLandmark();

                            // 获取自定义的marker 试图
                            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.view_maker, null);
                            ImageView markerIconView = markerView.findViewById(R.id.markerIcon);
                            markerIconView.setImageBitmap(mMarkerBitmap);

                            TextView titleText = markerView.findViewById(R.id.titleText);
                            titleText.setText(mapLandmark.getName());

                            TextView distanceText = markerView.findViewById(R.id.distanceText);
                            distanceText.setText("距离" + mapLandmark.getDistanceString());

                            // The marker layout is rendered to a bitmap because each marker needs
                            // its own name and distance text baked into its icon.
                            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(markerView));

                            Bundle bundle = new Bundle();
                            // The id lets the marker click handler find the matching entry in
                            // planimetricPoints.
                            bundle.putString("landmarkId", mapLandmark.getId());
                            bundle.putInt("landmarkType", LANDMARK_TYPE_COMMON);

                            OverlayOptions overlayOptions = new MarkerOptions()
                                    .position(item.getPosition())
                                    .icon(descriptor)
                                    .extraInfo(bundle);

                            markerOptions.add(overlayOptions);
                        }
                    }
                }

                // Both groups are added in one batch each, and the returned overlays are kept so
                // removeAllOverlays can take them off the map later.
                overlayList.addAll(mBaiduMap.addOverlays(markerOptions));

                clusterOverlayList.addAll(mBaiduMap.addOverlays(clusterMarkerOptions));
            }
        });
    }

    /**
     * Shows one searched point: it rebinds the banner, then downloads the point's own icon in the
     * background. On the UI thread it adds a plain marker and selects it, which centres the map
     * and opens the sheet.
     */
    private void setSearchLandmark(MapPlanimetricPointModel model) {
        setBannerInfo();

        List<OverlayOptions> markers = new ArrayList<>();

        LatLng position = new LatLng(Double.parseDouble(model.getLat()), Double.parseDouble(model.getLon()));

        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.view_maker, null);
        ImageView markerIconView = markerView.findViewById(R.id.markerIcon);

        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Bitmap>("") {
            @Override
            public Bitmap doInIOThread(String param) {
                //加载网络图标
                String iconUrl = model.getIcon();
                // Unlike setLandmark, the icon here comes from the searched point itself rather
                // than from the first point in the list.
                Bitmap markerBitmap = BitmapLoader.getBitmapWithUrl(getContext(), iconUrl, DensityUtils.dp2px(getContext(), 33), DensityUtils.dp2px(getContext(), 36));
                return markerBitmap;
            }

            @Override
            public void doInUIThread(Bitmap bitmap) {
                mMarkerBitmap = bitmap;

                markerIconView.setImageBitmap(mMarkerBitmap);

                TextView titleText = markerView.findViewById(R.id.titleText);
                titleText.setText(model.getName());

                TextView distanceText = markerView.findViewById(R.id.distanceText);
                distanceText.setText("距离" + model.getDistanceString());

                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(markerView));

                Bundle bundle = new Bundle();
                bundle.putString("landmarkId", model.getId());
                bundle.putInt("landmarkType", LANDMARK_TYPE_COMMON);

                OverlayOptions options = new MarkerOptions()
                        .position(position)
                        .icon(descriptor)
                        .extraInfo(bundle);

                markers.add(options);

                overlayList.addAll(mBaiduMap.addOverlays(markers));

                // Selection runs only after the plain marker is on the map, so the enlarged marker
                // is drawn over it.
                selectedLandmark(position);
            }
        });

        // Glide loads the same icon into the marker view without using the memory cache, keeping
        // all variants in the disk cache. The listener returns false in both callbacks, which
        // leaves Glide's default handling in place.
        Glide.with(getActivity())
                .load(model.getIcon())
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new GlideRequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(markerIconView);
    }

    /**
     * Wraps the single selected overlay in a list because the map's removal call takes a list.
     */
    private void removeSelectedOverlay() {
        List<Overlay> overlays = new ArrayList<>();
        overlays.add(selectedOverlay);
        mBaiduMap.removeOverLays(overlays);
        overlays.clear();
    }

    /**
     * Replaces the enlarged marker at the given point and centres the map on it. If the sheet is
     * hidden, it also moves the banner to the selected point's page. It then shows the sheet fully
     * expanded. The icon is taken from the cache after a map move; otherwise it is downloaded at
     * the larger 40×43 dp size.
     */
    private void selectedLandmark(LatLng point) {
        if (selectedOverlay != null) {
            removeSelectedOverlay();
        }

        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Bitmap>("") {
            @Override
            public Bitmap doInIOThread(String param) {
                if (isReset) {
                    return mMarkerBitmap;
                } else {
                    //加载网络图标
                    String iconUrl = viewModel.planimetricPoints.get(0).getIcon();
                    Bitmap markerBitmap = BitmapLoader.getBitmapWithUrl(getContext(), iconUrl, DensityUtils.dp2px(getContext(), 40), DensityUtils.dp2px(getContext(), 43));
                    return markerBitmap;
                }

            }

            @Override
            public void doInUIThread(Bitmap bitmap) {
                Bundle bundle = new Bundle();
                bundle.putInt("landmarkType", LANDMARK_TYPE_SELECT);

                View markerView = LayoutInflater.from(getContext()).inflate(R.layout.view_selected_maker, null);
                ImageView markerIconView = markerView.findViewById(R.id.markerIcon);
                markerIconView.setImageBitmap(bitmap);

                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(markerView));

                OverlayOptions options = new MarkerOptions()
                        .position(point)
                        .icon(descriptor)
                        .extraInfo(bundle)
                        .anchor(0.5f, 0.98f);

                selectedOverlay = mBaiduMap.addOverlay(options);

                // 设置地图中心点坐标
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));

                // When the sheet is already visible, the selection came from a banner swipe and
                // the banner is already on the right page, so it is not moved again.
                if (binding.rootLayout.getVisibility() != View.VISIBLE) {
                    // If no point in the list matches the selected id, the banner falls back to
                    // page 0.
                    int position = 0;

                    for (int i = 0, len = viewModel.planimetricPoints.size(); i < len; i++) {
                        MapPlanimetricPointModel data = viewModel.planimetricPoints.get(i);

                        if (data.getId().equals(viewModel.selectedPoint.get().getId())) {
                            position = i;
                            break;
                        }
                    }
                    // 跳转到相应的页面上
                    binding.bannerView.setBannerCurrentItem(position);
                }

                // 显示BottomSheet
                binding.rootLayout.setVisibility(View.VISIBLE);
                // Combined with the bottom-sheet callback, the sheet is only ever left visible in
                // the expanded state.
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /**
     * 获取地图可视区域四个角的经纬度
     */
    private List<LatLng> getScreenLocationList() {
        // Converts the four map-view corners from pixels to coordinates, in the order top-left,
        // top-right, bottom-right, bottom-left, so the list forms a closed polygon for the
        // containment test.
        List<LatLng> resList = new ArrayList<>();
        Point topLeft = new Point();
        topLeft.x = 0;
        topLeft.y = 0;
        LatLng latLngTopLeft = mBaiduMap.getProjection().fromScreenLocation(topLeft);

        int screenWidth = binding.mapView.getWidth();
        int screenHeight = binding.mapView.getHeight();

        Point topRight = new Point();
        topRight.x = screenWidth;
        topRight.y = 0;
        LatLng latLngTopRight = mBaiduMap.getProjection().fromScreenLocation(topRight);

        Point bottomRight = new Point();
        bottomRight.x = screenWidth;
        bottomRight.y = screenHeight;
        LatLng latLngBottomRight = mBaiduMap.getProjection().fromScreenLocation(bottomRight);

        Point bottomLeft = new Point();
        bottomLeft.x = 0;
        bottomLeft.y = screenHeight;
        LatLng latLngBottomLeft = mBaiduMap.getProjection().fromScreenLocation(bottomLeft);

        resList.add(latLngTopLeft);
        resList.add(latLngTopRight);
        resList.add(latLngBottomRight);
        resList.add(latLngBottomLeft);
        return resList;
    }

    /**
     * Only when a category is selected and visible: it wraps every point that lies inside the
     * current screen polygon as a cluster item, then reclusters. If no point is on screen, the
     * previous items are kept and clustering simply runs again on them. The clustering result
     * comes back through onMapClustersAlgorithmFinish.
     */
    private void showLandmark() {
        if (viewModel.selectedCategory != null && viewModel.selectedCategory.visible.get()) {
            List<LatLng> screenLocationList = getScreenLocationList();

            List<MapLandmarkMarker> clusterItems = new ArrayList<>();

            for (int i = 0; i < viewModel.planimetricPoints.size(); i++) {
                MapPlanimetricPointModel data = viewModel.planimetricPoints.get(i);

                LatLng latLng = new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLon()));

                boolean isPointInPolygon = SpatialRelationUtil.isPolygonContainsPoint(screenLocationList, latLng);

                if (isPointInPolygon) {
                    MapLandmarkMarker clusterItem = new MapLandmarkMarker(latLng, data);
                    clusterItems.add(clusterItem);
                }
            }

            if (clusterItems.size() > 0) {
                mClusterManager.clearItems();
                mClusterManager.addItems(clusterItems);
            }

            mClusterManager.cluster();
        }
    }

    @Override
    public void initData() {
        // Sets dark status-bar text and a white navigation bar with dark icons, and keeps
        // bottomLayout clear of the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .titleBar(binding.bottomLayout)
                .init();

        // The bottom sheet is set up here, before any selection can try to expand it.
        initBottomSheet();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MapViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        MapViewModel viewModel = ViewModelProviders.of(this, factory).get(MapViewModel.class);
        return viewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        // Rebuilds the category tabs and attaches the cached tab listener.
        viewModel.uiState.emptyVisible.observe(MapFragment.this, aBoolean -> {
            binding.tabLayout.removeAllTabs();

            initTabContent();

            binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        });

        // Pushes the latest location fix into the map's location layer. It does nothing when there
        // is no fix yet or the map is not set up.
        viewModel.uiState.searchVisible.observe(MapFragment.this, value -> {
            BDLocation bdLocation = LocationService.getInstance().location;
            if (bdLocation == null || binding.mapView == null || mBaiduMap == null) {
                return;
            } else {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                // 将位置数据设置到地图中，可绘制定位图层
                mBaiduMap.setMyLocationData(locData);
            }
        });

        viewModel.uiState.pointsEmpty.observe(MapFragment.this, value -> {
            mClusterManager.clearItems();

            // A new point set means the cached icon may be stale, so the next marker render
            // downloads it again.
            isReset = false;

            showLandmark();

            setBannerInfo();
        });

        // Clears the selection and every marker, so no stale overlays stay on the map while new
        // data loads.
        viewModel.uiState.loadingVisible.observe(MapFragment.this, value -> {
            removeSelectedLandmarkData();
            removeAllOverlays();
        });

        viewModel.uiState.pointSelected.observe(MapFragment.this, v -> {
            setSearchLandmark(v);
        });

        viewModel.uiState.pointEvent.observe(MapFragment.this, v -> {
            double lat = Double.parseDouble(v.getLat());
            double lng = Double.parseDouble(v.getLon());
            selectedLandmark(new LatLng(lat, lng));
        });
    }

    private void initEvent() {
        // Marker taps branch on the landmarkType stored in the marker's extras. Returning true
        // marks each tap as handled by this listener.
        mBaiduMap.setOnMarkerClickListener(marker -> {

            Bundle extraInfo = marker.getExtraInfo();
            int type = extraInfo.getInt("landmarkType");
            switch (type) {
                case LANDMARK_TYPE_COMMON: {
                    String landmarkId = extraInfo.getString("landmarkId");
                    // Every point whose id equals the tapped marker's landmarkId is selected and
                    // centred on the map.
                    for (int i = 0, len = viewModel.planimetricPoints.size(); i < len; i++) {
                        MapPlanimetricPointModel data = viewModel.planimetricPoints.get(i);

                        if (landmarkId.equals(data.getId())) {

                            viewModel.selectedPoint.set(data);

                            double lat = Double.parseDouble(data.getLat());

                            double lng = Double.parseDouble(data.getLon());

                            selectedLandmark(new LatLng(lat, lng));
                        }
                    }
                }
                break;
                case LANDMARK_TYPE_SELECT: {
                    // 选点类型
                }
                break;

                case LANDMARK_TYPE_CLUSTER: {
                    // 点击了聚合
                    MapStatus mapStatus = mBaiduMap.getMapStatus();

                    MapStatus.Builder builder = new MapStatus.Builder();
                    // Zooms two levels in on the tapped cluster, for example from 16 to 18, and
                    // then refilters and reclusters for the new view.
                    builder.zoom(mapStatus.zoom + 2).target(marker.getPosition());

                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    showLandmark();
                }
                break;
            }

            return true;
        });

        // The manager reports each clustering result back to setLandmark. When the map stops
        // moving it sets isReset, so the redraw reuses the cached icon, and refilters to the new
        // viewport.
        mClusterManager = new MapClusterManager<MapLandmarkMarker>(getActivity(), mBaiduMap) {

            @Override
            public void onMapClustersAlgorithmFinish(Set<Cluster<MapLandmarkMarker>> clusters) {
                // The result set is copied into a list because setLandmark takes a list.
                List<Cluster<MapLandmarkMarker>> clusterItems = new ArrayList<>(clusters);

                setLandmark(clusterItems);
            }

            @Override
            public void onMapStatusChangeFinish() {
                isReset = true;
                showLandmark();
            }
        };

        // The cluster manager itself receives the map's status-change events, which is what drives
        // onMapStatusChangeFinish.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);

        binding.zoomInIcon.setOnClickListener(view -> {
            goCurrentLocation();
        });

        binding.zoomOutIcon.setOnClickListener(view -> {
            // Flips the traffic layer and swaps the images of locateIcon and zoomOutIcon to match
            // the new state.
            mBaiduMap.setTrafficEnabled(!mBaiduMap.isTrafficEnabled());
            binding.locateIcon.setImageResource(mBaiduMap.isTrafficEnabled() ? R.drawable.ic_divider : R.drawable.ic_traffic_off);
            binding.zoomOutIcon.setImageResource(!mBaiduMap.isTrafficEnabled() ? R.drawable.ic_traffic_off : R.drawable.ic_divider);
        });

        binding.dividerView.setOnClickListener(view -> {
            removeSelectedOverlay();
            binding.rootLayout.setVisibility(View.GONE);
        });

        binding.addIcon.setOnClickListener(view -> {
            goCurrentLocation();
        });

        // Performs the same traffic toggle as zoomOutIcon, so both buttons keep their icons in
        // step.
        binding.locateIcon.setOnClickListener(view -> {
            mBaiduMap.setTrafficEnabled(!mBaiduMap.isTrafficEnabled());
            binding.locateIcon.setImageResource(mBaiduMap.isTrafficEnabled() ? R.drawable.ic_divider : R.drawable.ic_traffic_off);
            binding.zoomOutIcon.setImageResource(!mBaiduMap.isTrafficEnabled() ? R.drawable.ic_traffic_off : R.drawable.ic_divider);
        });

        binding.searchIcon.setOnClickListener(view -> {
            showCategory();
        });
    }

    /**
     * Any drag of the sheet down to the collapsed or half-expanded state hides it and removes the
     * enlarged marker.
     */
    private void initBottomSheet() {
        mBehavior = BottomSheetBehavior.from(binding.rootLayout);

        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    removeSelectedOverlay();
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Gets the map from the view and applies the custom style and UI limits. It starts location
     * updates and centres the map at zoom 16 on the last fix, or on the fallback coordinate if
     * there is none. initEvent has to come last because it registers listeners on mBaiduMap.
     */
    private void init() {
        mBaiduMap = binding.mapView.getMap();

        // The custom style comes from a file whose path FileOpener resolves from the given name.
        String customStyleFilePath = FileOpener.getCustomStyleFilePath(getActivity(), "custom_map_config.sty");
        //设置个性化地图的路径
        binding.mapView.setMapCustomStylePath(customStyleFilePath);
        //设置自定义样式是否可用
        binding.mapView.setMapCustomStyleEnable(true);
        //默认无缩放图标
        binding.mapView.showZoomControls(false);
        // 不显示比例尺
        binding.mapView.showScaleControl(false);
        // 百度logo位置
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        //禁止旋转
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        //禁止俯仰
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //初始化
        LocationService.getInstance().init(getContext());
        LocationService.getInstance().start();

        BDLocation bdLocation = LocationService.getInstance().location;
        // 默认中心点坐标
        mUserLatLng = new LatLng(27.827106, 113.126714);

        if (bdLocation != null && binding.mapView != null) {
            mUserLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(16.0f).target(mUserLatLng);
        // 设置地图中心点坐标
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        initEvent();
    }

    /**
     * Recentres the map on the last location fix and refreshes the markers with the cached icon.
     * It does nothing when there is no fix yet.
     */
    private void goCurrentLocation() {
        BDLocation bdLocation = LocationService.getInstance().location;
        if (bdLocation == null || binding.mapView == null) {
            return;
        } else {
            // 设置地图中心点坐标
            LatLng point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // 移动到我的位置
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));

            isReset = true;

            showLandmark();
        }
    }

    /**
     * Turns off the location layer and destroys the map view before the fragment itself is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (mBaiduMap != null) {
            //关闭定位图层
            mBaiduMap.setMyLocationEnabled(false);
        }
        // 销毁地图
        binding.mapView.onDestroy();

        super.onDestroy();
    }

    /**
     * The map view gets the fragment's pause and resume calls, as the Baidu MapView lifecycle
     * requires.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Map setup and the first category request run only on the first resume, because the
        // binding's views are ready by then.
        if (!isLoaded) {
            isLoaded = true;
            init();
            viewModel.getFirstMapCategory();
        }
        binding.mapView.onResume();
    }
}
