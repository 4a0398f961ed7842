/*
 * Shows the landmarks of a chosen category on a map, groups nearby ones into numbered bubbles, and
 * opens a bottom detail panel when a landmark is tapped. View-model events, the locate buttons and
 * finished map moves all call showLandmark. It keeps the landmarks inside the screen's four-corner
 * polygon and hands them to the cluster manager, whose finish callback passes the clusters to
 * setLandmark, which loads the marker icon off the UI thread and redraws every marker and label.
 * The isReset flag, the cached icon bitmap and the two overlay lists are shared between these
 * passes, so one redraw can reuse the icon and remove what the previous one drew. init runs once,
 * on the first onResume, and must finish before anything touches mBaiduMap or mClusterManager.
 */
package com.galdara.zsd.ui.service.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MapLandmarkModel;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.view.scrolllayout.ScrollLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.Cluster;
import unnamed.MapClusterManager;
import unnamed.CoordinateConverter;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import unnamed.BitmapLoader;
import unnamed.DensityUtils;
import unnamed.DrawableUtils;
import unnamed.EventReportHelper;
import unnamed.FileOpener;
import unnamed.GeoPoint;
import unnamed.LandmarkItemViewModel;
import unnamed.LocationService;
import unnamed.MapLandmarkItem;
import unnamed.MapNavigator;
import unnamed.NavigationParams;
import unnamed.ServiceMapBinding;
import unnamed.ServiceMapClassifyItemViewModel;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

/**
 * Binds the fragment_service_map layout to ServiceMapViewModel through BaseFragment; all
 * map-related fields stay unset until init runs on first resume.
 */
public class ServiceMapFragment extends BaseFragment<ServiceMapBinding, ServiceMapViewModel> {
    /**
     * Taken from the map view in init; onDestroy checks it for null because init may never have
     * run.
     */
    private BaiduMap mBaiduMap;
    /**
     * Created in initEvent and also registered as the map's status-change listener, so every
     * finished pan or zoom re-runs showLandmark.
     */
    private MapClusterManager<MapLandmarkItem> mClusterManager;

    /**
     * Icon produced by the last setLandmark pass; reused when isReset is true so a pan does not
     * download the category icon again.
     */
    private Bitmap mMarkerBitmap;

    /**
     * The single highlight marker placed by selectedLandmark; it is removed before a new one is
     * added and when the panel exits.
     */
    private Overlay selectedOverlay;
    /**
     * Landmark markers and their name labels from the last draw; setLandmark and removeAllOverlays
     * remove them from the map and drop the list.
     */
    private List<Overlay> overlayList;
    /**
     * Numbered cluster bubbles from the last draw, kept apart from overlayList but removed at the
     * same points.
     */
    private List<Overlay> clusterOverlayList;

    /**
     * Initial camera target: the last location fix if one exists, otherwise a fixed fallback point
     * set in init.
     */
    private LatLng mUserLatLng;

    /**
     * True when only the camera moved (locate button, pan, zoom), so the detail stays and the
     * cached icon is reused; false after landmarkEmptyEvent, so the next setLandmark clears the
     * detail and reloads the icon.
     */
    private boolean isReset;//当前是否重置

    /**
     * Inflated again on every setLandmark pass and reused for every bubble in that pass, with only
     * its count text changed before each snapshot.
     */
    private View mClusterView;

    /**
     * The three type codes are stored under "landmarkType" in each marker's extra bundle, and the
     * marker click listener switches on them.
     */
    private final int LANDMARK_TYPE_COMMON = 1;
    private final int LANDMARK_TYPE_SELECT = 2;
    private final int LANDMARK_TYPE_CLUSTER = 3;

    /**
     * Guards init so the map is set up only on the first onResume, when the binding's views exist.
     */
    private boolean isLoaded;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_map;
    }

    /**
     * ViewModel 的绑定变量 id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public ServiceMapViewModel initViewModel() {
        // The factory is built from the Application, and ViewModelProviders scopes the view model
        // to this fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceMapViewModel.class);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initViewObservable() {
        // Reads the last fix from the LocationService singleton and draws it as the user's
        // location with accuracy radius and heading; the event is ignored when no fix exists yet.
        viewModel.uiEvents.locationReady.observe(this, aBoolean -> {//定位服务回调
            BDLocation location = LocationService.getInstance().location;
            if (location != null && binding.mapView != null) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
            }
        }
        );

        // The landmark set changed: drop old cluster items first, because showLandmark only
        // replaces them when some landmark is on screen, then mark the pass as non-reset so the
        // detail is cleared and the icon reloaded.
        viewModel.uiEvents.landmarkEmptyEvent.observe(this, aBoolean -> {
            mClusterManager.clearItems();
            isReset = false;
            showLandmark();
        });

        viewModel.uiEvents.locationEvent.observe(this, latLng -> {
            selectedLandmark(latLng);
        });

        // Removes the landmark and bubble overlays only; selectedOverlay is left on the map.
        viewModel.uiEvents.clearClassifyEvent.observe(this, aBoolean -> {
            removeAllOverlays();
        });

        // Waits for the next layout pass so the detail content's measured height reflects the new
        // data; the listener removes itself first so it runs once per event.
        viewModel.uiEvents.landmarkDetailEvent.observe(this, detail -> {
            binding.detailContentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.detailContentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int height = binding.detailContentLayout.getMeasuredHeight();
                    // Example: 400px of content at density 2 gives a max offset of 400 + 640 =
                    // 1040px.
                    binding.scrollLayout.setMaxOffset(height + DensityUtils.dp2px(getContext(), 320));//设置最大滑动距离
                    // Latitude and longitude arrive as strings; Double.parseDouble throws
                    // NumberFormatException if either is not numeric.
                    selectedLandmark(new LatLng(Double.parseDouble(detail.getLat()), Double.parseDouble(detail.getLng())));
                }
            });
        });

        // true hides the panel through setToExit, false opens it.
        viewModel.uiEvents.refreshEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.scrollLayout.setToExit();
            } else {
                binding.scrollLayout.setToOpen();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mBaiduMap != null) {
            // Turns off the location layer before the MapView is destroyed; the MapView lifecycle
            // calls mirror the fragment's own.
            mBaiduMap.setMyLocationEnabled(false);
        }
        binding.mapView.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes the category code left in MainActivity as the pending classify id, then sets it to
        // -1 so the same code is consumed only once.
        viewModel.pendingClassifyId = ((MainActivity)getActivity()).mapCode;
        ((MainActivity)getActivity()).mapCode = -1;

        // First resume only: the binding exists by now, so the map can be configured.
        if (!isLoaded) {
            isLoaded = true;
            init();
        }
        // The MapView must receive onResume and onPause alongside the fragment.
        binding.mapView.onResume();
    }

    /**
     * Called from outside the fragment. If a category code is waiting, every loaded category whose
     * id matches is marked selected and selected in the view model; if no categories are loaded
     * yet, the code is stored as pending. It then recenters and clears the code. Example: code 5
     * with loaded ids 3 and 5 selects only the id-5 item.
     */
    public void selectMapClass() {
        int mapCode = ((MainActivity) getActivity()).mapCode;
        if (mapCode != -1) {
            if (viewModel.classifyItems.size() > 0) {
                for (ServiceMapClassifyItemViewModel classifyItemViewModel : viewModel.classifyItems) {
                    if (mapCode == classifyItemViewModel.classifyModel.get().getId()) {
                        classifyItemViewModel.selected.set(true);
                        viewModel.selectClassify(classifyItemViewModel);
                    }
                }
            } else {
                viewModel.pendingClassifyId = mapCode;
            }
        }

        goCurrentLocation();
        ((MainActivity) getActivity()).mapCode = -1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Records a page-view event each time the tab becomes visible to the user.
            EventReportHelper.saveEvent("城市地图", "M006");
        }
    }

    /**
     * 获取屏幕四角坐标
     */
    private List<LatLng> getScreenLocationList() {

        // Converts the four screen corners to coordinates, clockwise from top-left; showLandmark
        // uses this list as a polygon, so the order matters. Rotation and tilt are disabled in
        // init, so the corners bound the visible map.
        List<LatLng> latLngList = new ArrayList<>();

        //屏幕左上角 经纬度
        Point currentPoint = new Point();
        currentPoint.x = 0;
        currentPoint.y = 0;
        LatLng currentLocation = mBaiduMap.getProjection().fromScreenLocation(currentPoint);

        // Before the map view has been laid out, width and height are 0 and all four corners come
        // from the same screen point.
        int X = binding.mapView.getWidth();
        int Y = binding.mapView.getHeight();

        //屏幕右上角 经纬度
        Point currentPoint2 = new Point();
        currentPoint2.x = X;
        currentPoint2.y = 0;
        LatLng currentLocation2 = mBaiduMap.getProjection().fromScreenLocation(currentPoint2);
        //屏幕右下角 经纬度
        Point currentPoint3 = new Point();
        currentPoint3.x = X;
        currentPoint3.y = Y;
        LatLng currentLocation3 = mBaiduMap.getProjection().fromScreenLocation(currentPoint3);

        //屏幕左下角 经纬度
        Point currentPoint4 = new Point();
        currentPoint4.x = 0;
        currentPoint4.y = Y;
        LatLng currentLocation4 = mBaiduMap.getProjection().fromScreenLocation(currentPoint4);

        // Kept in the order top-left, top-right, bottom-right, bottom-left so the polygon's edges
        // do not cross.
        latLngList.add(currentLocation);
        latLngList.add(currentLocation2);
        latLngList.add(currentLocation3);
        latLngList.add(currentLocation4);
        return latLngList;
    }

    /**
     * Recenters on the last fix without changing the zoom, marks the move as a reset and redraws
     * landmarks; nothing happens without a fix.
     */
    private void goCurrentLocation() {
        BDLocation location = LocationService.getInstance().location;
        if (location != null && binding.mapView != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            isReset = true;

            showLandmark();
        }
    }

    private void init() {
        mBaiduMap = binding.mapView.getMap();

        // The style file must be set before custom styling is enabled.
        String customStyleFilePath = FileOpener.getCustomStyleFilePath(getActivity(), "custom_map_config.sty");
        binding.mapView.setMapCustomStylePath(customStyleFilePath);
        binding.mapView.setMapCustomStyleEnable(true);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        binding.mapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // With rotation and tilt disabled, the screen's four corners always map to the visible
        // area used by getScreenLocationList.
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);//禁止地图旋转
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//禁止俯视倾斜
        mBaiduMap.setMyLocationEnabled(true);


        // The service is only started here, so the location read next may still be null on first
        // launch, which is why a fallback target exists.
        LocationService.getInstance().init(this.getContext());
        LocationService.getInstance().start();

        BDLocation location = LocationService.getInstance().location;

        mUserLatLng = new LatLng(27.827106, 113.126714);
        if (location != null && binding.mapView != null) {
            mUserLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        // Starts at zoom 16; landmark name labels only show above 16, so they are hidden until the
        // user zooms in.
        MapStatus.Builder builder = new MapStatus.Builder()
                .zoom(16)
                .target(mUserLatLng);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // After the first layout, the bottom layout is made 145dp taller than its measured height;
        // the listener removes itself so this runs once.
        binding.bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int height = binding.bottomLayout.getMeasuredHeight();
                ViewGroup.LayoutParams lp = binding.bottomLayout.getLayoutParams();
                lp.height = height + DensityUtils.dp2px(getContext(), 145);
                binding.bottomLayout.setLayoutParams(lp);
            }
        });

        // Must run after mBaiduMap is set, because it registers listeners on it and builds the
        // cluster manager from it.
        initEvent();
    }

    private void initEvent() {
        // Reads the type from the marker's extra bundle; Bundle.getInt returns 0 for a missing
        // key, which matches no case. Common markers request the landmark's detail by id, the
        // highlight marker is ignored, and a bubble zooms in two levels on itself (for example 15
        // to 17) and redraws. Returning true consumes the click.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();
                int landmarkType = bundle.getInt("landmarkType");
                switch (landmarkType) {
                    case LANDMARK_TYPE_COMMON:
                        int landmarkId = bundle.getInt("landmarkId");
                        viewModel.getLandmarkDetail(landmarkId);
                        break;

                    case LANDMARK_TYPE_SELECT:

                        break;

                    case LANDMARK_TYPE_CLUSTER:
                        MapStatus.Builder builder = new MapStatus.Builder()
                                .zoom(mBaiduMap.getMapStatus().zoom + 2)
                                .target(marker.getPosition());
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                        showLandmark();
                        break;
                }
                return true;
            }
        });

        // Only the two callbacks are overridden: finished clustering feeds setLandmark, and a
        // finished camera move redraws as a reset.
        mClusterManager = new MapClusterManager<MapLandmarkItem>(getActivity(), mBaiduMap) {
            @Override
            public void onMapClustersAlgorithmFinish(Set<Cluster<MapLandmarkItem>> clusters) {
                List<Cluster<MapLandmarkItem>> clusterList = new ArrayList<>(clusters);
                setLandmark(clusterList);
            }

            @Override
            public void onMapStatusChangeFinish() {
                // Camera moves keep the open detail and the cached icon.
                isReset = true;
                showLandmark();
            }
        };

        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);

        binding.locateImageView.setOnClickListener(view -> {
            goCurrentLocation();
        });

        binding.panelLocateImageView.setOnClickListener(view -> {
            goCurrentLocation();
        });

        // Both traffic buttons toggle the same map layer and update both icons, so the map panel
        // and the bottom panel stay in step.
        binding.trafficImageView.setOnClickListener(view -> {
            mBaiduMap.setTrafficEnabled(!mBaiduMap.isTrafficEnabled());
            binding.trafficImageView.setImageResource(mBaiduMap.isTrafficEnabled() ? R.drawable.btn_locate_treffic_selected : R.drawable.btn_locate_treffic_normal);
            binding.panelTrafficImageView.setImageResource(mBaiduMap.isTrafficEnabled() ? R.drawable.btn_locate_treffic_selected : R.drawable.btn_locate_treffic_normal);
        });

        binding.panelTrafficImageView.setOnClickListener(view -> {
            mBaiduMap.setTrafficEnabled(!mBaiduMap.isTrafficEnabled());
            binding.trafficImageView.setImageResource(mBaiduMap.isTrafficEnabled() ? R.drawable.btn_locate_treffic_selected : R.drawable.btn_locate_treffic_normal);
            binding.panelTrafficImageView.setImageResource(mBaiduMap.isTrafficEnabled() ? R.drawable.btn_locate_treffic_selected : R.drawable.btn_locate_treffic_normal);
        });

        // Toggles the panel: opened goes to exit, and any other state opens it.
        binding.arrowImageView.setOnClickListener(v -> {
            if (binding.scrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED) {
                binding.scrollLayout.setToExit();
            } else {
                binding.scrollLayout.setToOpen();
            }
        });

        binding.callButton.setOnClickListener(v -> {
            // An empty or null phone number shows a toast instead; ACTION_DIAL only opens the
            // dialer with the number filled in.
            if (TextUtils.isEmpty(viewModel.landmarkDetail.get().getMobile())) {
                ToastUtils.showShort("暂无电话");
                return;
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + viewModel.landmarkDetail.get().getMobile()));
            startActivity(intent);
        });

        // Builds the route end point from the detail's lat/lng strings. The start is only named,
        // and no start coordinates are set here.
        binding.navigationButton.setOnClickListener(view -> {
            double latitude = Double.parseDouble(viewModel.landmarkDetail.get().getLat());
            double longitude = Double.parseDouble(viewModel.landmarkDetail.get().getLng());
            GeoPoint endPoint = new GeoPoint(latitude, longitude);

            NavigationParams params = new NavigationParams();
            params.setStartName("我的位置");

            params.setEndName(viewModel.landmarkDetail.get().getName());
            params.setEndLocation(endPoint);

            /**
             * 终点由百度坐标转换为国测局（GCJ-02）坐标
             * */
            double[] startPoint = CoordinateConverter.bd09_To_Gcj02(params.getEndLocation().getLatitude(),
                    params.getEndLocation().getLongitude());
            // The converted pair is read as [latitude, longitude] and overwrites the end location
            // before MapNavigator receives it.
            params.getEndLocation().setLatitude(startPoint[0]);
            params.getEndLocation().setLongitude(startPoint[1]);

            MapNavigator navigator = new MapNavigator(getActivity(), params);
            navigator.navigation();
        });

        binding.scrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Exit shows the up arrow and clears the selected landmark; opened and closed show
                // the down arrow.
                switch (currentStatus) {
                    case EXIT:
                        binding.arrowImageView.setImageResource(R.drawable.map_btn_up_arrow);
                        removeLandmarkData();
                        break;

                    case OPENED:
                    case CLOSED:
                        binding.arrowImageView.setImageResource(R.drawable.map_btn_down_arrow);
                        break;
                }
            }

            @Override
            public void onChildScroll(int top) {
            }
        });
    }

    /**
     * Removes and drops both overlay lists; an empty list is skipped and stays non-null, and
     * selectedOverlay is not touched.
     */
    private void removeAllOverlays() {
        if (null != overlayList && overlayList.size() > 0) {
            mBaiduMap.removeOverLays(overlayList);
            overlayList.clear();
            overlayList = null;
        }
        if (null != clusterOverlayList && clusterOverlayList.size() > 0) {
            mBaiduMap.removeOverLays(clusterOverlayList);
            clusterOverlayList.clear();
            clusterOverlayList = null;
        }
    }

    private void removeLandmarkData() {
        // The highlight marker is removed only when both a detail and a highlight exist; the panel
        // is then reset to list mode with a 508dp max offset.
        if (null != viewModel.landmarkDetail.get() && null != selectedOverlay) {
            removeOverlay();
            viewModel.landmarkDetail.set(null);
        }

        binding.scrollLayout.setMaxOffset(DensityUtils.dp2px(getContext(), 508));//设置最大滑动距离
        binding.landmarkListLayout.setVisibility(View.VISIBLE);
        binding.landmarkDetailLayout.setVisibility(View.INVISIBLE);
    }

    private void removeOverlay() {
        // removeOverLays takes a list, so the single overlay is wrapped in one.
        List<Overlay> list = new ArrayList<>();
        list.add(selectedOverlay);
        mBaiduMap.removeOverLays(list);
        list.clear();
    }

    /**
     * Replaces any previous highlight with a pin anchored at (0.5, 0.9), so the point near its
     * bottom centre sits on the coordinate. It centres the map there and switches the panel to the
     * detail view. Its type is SELECT, so clicking it does nothing.
     */
    private void selectedLandmark(LatLng latLng) {
        if (null != selectedOverlay) {
            removeOverlay();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("landmarkType", LANDMARK_TYPE_SELECT);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DrawableUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.ic_map_location)));
        OverlayOptions options = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
                .extraInfo(bundle)
                .anchor(0.5f, 0.9f);

        selectedOverlay = mBaiduMap.addOverlay(options);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        binding.landmarkListLayout.setVisibility(View.GONE);
        binding.landmarkDetailLayout.setVisibility(View.VISIBLE);
        binding.scrollLayout.setToOpen();
    }

    private void setLandmark(List<Cluster<MapLandmarkItem>> clusterItemList) {
        // isReset and the cached icon are copied before the async task starts, so the background
        // step uses the values from the time of the call.
        final boolean reset = isReset;
        final Bitmap cachedBitmap = mMarkerBitmap;
        if (!reset) {
            removeLandmarkData();
        }

        if (null != overlayList && overlayList.size() > 0) {
            mBaiduMap.removeOverLays(overlayList);
            overlayList.clear();
            overlayList = null;
        }
        if (null != clusterOverlayList && clusterOverlayList.size() > 0) {
            mBaiduMap.removeOverLays(clusterOverlayList);
            clusterOverlayList.clear();
            clusterOverlayList = null;
        }

        // Fresh lists are created before the task runs, so doInUIThread can append to them.
        clusterOverlayList = new ArrayList<>();
        overlayList = new ArrayList<>();

        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Bitmap>("") {
            @Override
            public Bitmap doInIOThread(String data) {
                // A non-reset pass loads the current category's icon from its URL at 25×28dp; a
                // reset pass reuses the bitmap from the previous pass.
                if (!reset) {
                    String imageUrl = viewModel.currentClassify.get().getPointIconUrl();
                    return BitmapLoader.getBitmapWithUrl(getContext(), imageUrl, DensityUtils.dp2px(getContext(), 25), DensityUtils.dp2px(getContext(), 28));
                } else {
                    return cachedBitmap;
                }
            }

            @Override
            public void doInUIThread(Bitmap bitmap) {
                mMarkerBitmap = bitmap;
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

                // The bubble's vector icon is tinted with the category's hex colour;
                // Color.parseColor throws IllegalArgumentException on an unparsable string.
                mClusterView = LayoutInflater.from(getContext()).inflate(R.layout.map_v_cluster, null);
                ImageView iconIMageview = mClusterView.findViewById(R.id.map_v_cluster_icon_imageview);
                VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), R.drawable.map_v_cluster_icon, getActivity().getTheme());
                drawable.setTint(Color.parseColor(viewModel.currentClassify.get().getColorHex()));
                iconIMageview.setImageDrawable(drawable);

                List<OverlayOptions> options = new ArrayList<OverlayOptions>();
                List<OverlayOptions> options2 = new ArrayList<OverlayOptions>();

                // A cluster of more than one item becomes one numbered bubble while zoom is below
                // 21. Otherwise each item gets its own icon marker plus a name label. Example:
                // four items at zoom 15 give one bubble reading "4", while at zoom 21 they give
                // four markers and four labels.
                for (Cluster item : clusterItemList) {
                    if (item.getSize() > 1 && mBaiduMap.getMapStatus().zoom < 21) {

                        TextView textView = mClusterView.findViewById(R.id.map_v_cluster_textview);
                        textView.setText(String.valueOf(item.getSize()));

                        Bundle bundle = new Bundle();
                        bundle.putInt("landmarkType", LANDMARK_TYPE_CLUSTER);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(item.getPosition())
                                .icon(BitmapDescriptorFactory.fromView(mClusterView))
                                .extraInfo(bundle);
                        options2.add(markerOptions);
                    } else {
                        for (Object object : item.getItems()) {
                            MapLandmarkItem mapLandmarkItem = (MapLandmarkItem) object;
                            MapLandmarkModel landmarkModel = mapLandmarkItem.getMapLandmark();

                            Bundle bundle = new Bundle();
                            bundle.putInt("landmarkId", landmarkModel.getId());
                            bundle.putInt("landmarkType", LANDMARK_TYPE_COMMON);
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(mapLandmarkItem.getPosition())
                                    .icon(bitmapDescriptor)
                                    .extraInfo(bundle);
                            options.add(markerOptions);

                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("landmarkId", landmarkModel.getId());
                            bundle2.putInt("landmarkType", LANDMARK_TYPE_COMMON);
                            bundle2.putBoolean("isText", true);
                            TextOptions textOptions = new TextOptions()
                                    .position(mapLandmarkItem.getPosition())
                                    .text(landmarkModel.getName())
                                    .fontSize(24)
                                    .fontColor(Color.BLACK)
                                    .align(TextOptions.ALIGN_CENTER_HORIZONTAL, TextOptions.ALIGN_TOP)
                                    .visible(mBaiduMap.getMapStatus().zoom > 16)
                                    .extraInfo(bundle2);
                            options.add(textOptions);
                        }
                    }
                }

                // addOverlays returns the created overlays, which are kept so the next pass can
                // remove them.
                overlayList.addAll(mBaiduMap.addOverlays(options));

                clusterOverlayList.addAll(mBaiduMap.addOverlays(options2));

                // Reads the live field rather than the captured copy, so a move made while the
                // icon loaded can stop the panel from opening.
                if (!isReset) {
                    binding.scrollLayout.setToOpen();
                }
            }
        });
    }

    private void showLandmark() {
        // Without a selected category nothing is filtered or clustered.
        if (viewModel.selectedClassify == null || !viewModel.selectedClassify.selected.get()) {
            return;
        }

        // The view model's list is rebuilt with only the on-screen landmarks, so the panel list
        // matches the map.
        viewModel.landmarkItems.clear();
        List<LatLng> screenLatLngList = getScreenLocationList();

        List<MapLandmarkItem> landmarkItemList = new ArrayList<>();

        for (int i = 0; i < viewModel.landmarks.size(); i++) {
            MapLandmarkModel landmark = viewModel.landmarks.get(i);
            // Each landmark's coordinates are parsed from strings; a non-numeric value throws
            // NumberFormatException.
            LatLng latLng = new LatLng(Double.parseDouble(landmark.getLat()), Double.parseDouble(landmark.getLng()));

            if (SpatialRelationUtil.isPolygonContainsPoint(screenLatLngList, latLng)) {
                landmark.setRetain(false);
                landmarkItemList.add(new MapLandmarkItem(latLng, landmark));

                LandmarkItemViewModel landmarkItemViewModel = new LandmarkItemViewModel(viewModel, landmark);
                viewModel.landmarkItems.add(landmarkItemViewModel);
            }
        }

        // Cluster items are replaced only when some landmark is on screen; otherwise the previous
        // items stay, and cluster() recomputes from them.
        if (landmarkItemList.size() > 0) {
            mClusterManager.clearItems();
            mClusterManager.addItems(landmarkItemList);
        }
        // Clustering finishes through onMapClustersAlgorithmFinish, which draws the result through
        // setLandmark.
        mClusterManager.cluster();
    }
}
