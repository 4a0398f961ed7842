/*
 * Shows tour spots on a map, driven by LiveData events from the view model. A loaded spot list
 * draws an icon marker and a name-label marker for each spot. A loaded spot detail draws a
 * highlighted marker, centres the map on it and expands the bottom sheet. A classify event removes
 * the list markers. Tapping a list marker asks the view model for that spot's details, which come
 * back through spotInfoLoading. Labels show only above zoom 16; isTextShow tracks this and is
 * updated when a map gesture finishes.
 */
package com.galdara.zsd.ui.map.tourspot;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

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
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.TourSpotModel;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DrawableUtils;
import unnamed.FileOpener;
import unnamed.ImageUrlUtils;
import unnamed.LocationService;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.TourSpotMapBinding;
import unnamed.ViewModelFactory;

public class TourSpotMapActivity extends BaseActivity<TourSpotMapBinding, TourSpotMapViewModel> {
    private LatLng mUserLatLng;

    private BaiduMap mBaiduMap;
    /**
     * Ensures init() runs only on the first onResume. Without it, map setup and the location start
     * would repeat every time the screen comes back.
     */
    private boolean isLoaded;

    private BottomSheetBehavior mBehavior;

    /**
     * The highlighted marker for the spot whose details were last loaded. A new one is added each
     * time selectedLandmark's image finishes loading.
     */
    private Overlay selectedOverlay;

    /**
     * Icon markers for the current spot list. It is rebuilt by setLandmark and removed by
     * removeAllOverlays.
     */
    private List<Overlay> overlayList;

    //文字覆盖物是否显示
    private boolean isTextShow;

    //文字覆盖物
    private List<Overlay> textOverlayList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.tencent.qcloud.tuicore.R.layout.activity_tour_spot_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Styles the map from a custom style file, hides the zoom and scale controls, and turns off
     * rotate and overlook gestures. It then starts location, centres at zoom 16 and registers the
     * click handlers. It must run before anything that uses mBaiduMap.
     */
    private void init() {
        mBaiduMap = binding.textureMapView.getMap();
        String thematicMapPath = FileOpener.getCustomStyleFilePath(this, "custom_map_config.sty");
        binding.textureMapView.setMapCustomStylePath(thematicMapPath);
        binding.textureMapView.setMapCustomStyleEnable(true);
        binding.textureMapView.showZoomControls(false);
        binding.textureMapView.showScaleControl(false);
        binding.textureMapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        //禁用旋转和俯视手势
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);


        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

                // Labels show only when zoom is strictly above 16 and hide at 16 or below. The
                // isTextShow check means the overlay loop runs only when the zoom crosses that
                // line. Example: going from 16.0 to 16.5 shows the labels, and then going from
                // 16.5 to 17 changes nothing. The map starts at zoom 16, so labels start hidden.
                if (mBaiduMap.getMapStatus().zoom > 16.0f) {
                    if (!isTextShow) {
                        isTextShow = true;
                        if (textOverlayList != null) {
                            for (Overlay overlay : textOverlayList) {
                                overlay.setVisible(isTextShow);
                            }
                        }
                    }
                }

                if (mBaiduMap.getMapStatus().zoom <= 16.0f) {
                    if (isTextShow) {
                        isTextShow = false;
                        if (textOverlayList != null) {
                            for (Overlay overlay : textOverlayList) {
                                overlay.setVisible(isTextShow);
                            }
                        }
                    }
                }
            }
        });

        //初始化位置服务类
        LocationService.getInstance().init(this);
        //开始定位
        LocationService.getInstance().start();
        //获取定位结果
        BDLocation loc = LocationService.getInstance().location;
        // location is read right after start(), so it holds whatever LocationService already had.
        // If it has nothing, the map centres on a fixed fallback coordinate.
        mUserLatLng = new LatLng(27.827106, 113.126714);
        if (loc != null && binding.textureMapView != null) {
            mUserLatLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        }
        MapStatus.Builder builder = new MapStatus.Builder().zoom(16).target(mUserLatLng);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        initEvent();
    }

    private void initBottomSheet() {
        mBehavior = BottomSheetBehavior.from(binding.constraintLayout);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Expanding the sheet hides the shadow. Collapsing or half-expanding shows it
                // again and removes the highlighted marker, so closing the detail sheet also drops
                // the highlight. SETTLING is ignored, so nothing changes while the sheet is still
                // moving.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        binding.shadowLayout.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        binding.shadowLayout.setVisibility(View.VISIBLE);

                        removeSelectedOverlay();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void initEvent() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();
                // Each label marker carries the same bundle as its icon, so tapping either one
                // requests that spot. The highlighted marker is tagged LANDMARK_TYPE_SELECT and
                // does nothing when tapped. Returning true consumes every marker click.
                if (bundle.getInt("landmarkType") == LANDMARK_TYPE_COMMON) {
                    //展示landmark详情
                    String landmarkId = bundle.getString("landmarkId");
                    //根据地标ID，获取地标相关信息
                    viewModel.getTourSpotInfo(landmarkId);
                }
                return true;
            }
        });

        // Removes the highlight right away and collapses the sheet. Reaching the collapsed state
        // then runs the sheet callback, which removes the selected marker again.
        binding.placeholderView.setOnClickListener(view -> {
            removeSelectedOverlay();
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

    }

    /**
     * 移除所有覆盖物数据
     */
    private void removeAllOverlays() {
        // Lists are emptied and nulled whenever they exist. setLandmark creates new
        // ones.
        if (overlayList != null) {
            mBaiduMap.removeOverLays(overlayList);
            overlayList.clear();
            overlayList = null;
        }
        if (textOverlayList != null) {
            mBaiduMap.removeOverLays(textOverlayList);
            textOverlayList.clear();
            textOverlayList = null;
        }
    }

    /**
     * Tags stored under "landmarkType" in each marker's extra bundle, so the click handler can
     * tell list markers from the highlighted one.
     */
    private final int LANDMARK_TYPE_COMMON = 1;
    private final int LANDMARK_TYPE_SELECT = 2;


    /**
     * 移除地标相关数据
     */
    private void removeLandmarkData() {
        //移除地标信息
        if (viewModel.selectedTourSpot.get() != null && selectedOverlay != null) {
            removeSelectedOverlay();
            viewModel.selectedTourSpot.set(null);
        }
    }

    private void removeSelectedOverlay() {
        // removeOverLays takes a list, so the single marker is wrapped in a temporary one.
        List<Overlay> selectedOverlayList = new ArrayList<>();
        selectedOverlayList.add(selectedOverlay);
        mBaiduMap.removeOverLays(selectedOverlayList);
        selectedOverlayList.clear();
    }

    //设置选中地标
    private void selectedLandmark() {
        //移除现有覆盖物
        if (selectedOverlay != null) {
            removeSelectedOverlay();
        }
        // Coordinates are stored as strings and parsed here. A non-numeric value throws
        // NumberFormatException before any image loads.
        LatLng position = new LatLng(Double.parseDouble(viewModel.selectedTourSpot.get().getAddressLat()), Double.parseDouble(viewModel.selectedTourSpot.get().getAddressLng()));
        String imageUrl = ImageUrlUtils.getIconUrl(viewModel.selectedTourSpot.get().getSpotTypeIcon());
        // Skips Glide's memory cache but may load from disk. The marker, the recentre and the
        // sheet expansion all wait until the image is ready, so nothing visible changes before
        // then.
        com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {


                        Bundle bundle = new Bundle();
                        bundle.putInt("landmarkType", LANDMARK_TYPE_SELECT);
                        /*用poi图层将地标进行展示*/
                        View selectedView = LayoutInflater.from(TourSpotMapActivity.this).inflate(com.tencent.qcloud.tuicore.R.layout.view_tour_spot_selected, null);
                        ImageView iv = selectedView.findViewById(com.tencent.qcloud.tuicore.R.id.tour_spot_marker_icon);
                        iv.setImageDrawable(resource);
                        // The inflated layout is drawn into a bitmap because a marker takes a
                        // BitmapDescriptor, not a live view.
                        BitmapDescriptor selectedBitmap = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(selectedView));
                        MarkerOptions markerOptions = new MarkerOptions().
                                position(position).
                                icon(selectedBitmap).
                                extraInfo(bundle);
                        selectedOverlay = mBaiduMap.addOverlay(markerOptions);
                        //设置中心
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(position));

                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });
    }

    //设置地标
    private void setLandmark() {
        //移除现有覆盖物
        removeLandmarkData();
        // removeLandmarkData runs first, so any selected spot is cleared before the list markers
        // are rebuilt.
        removeAllOverlays();

        overlayList = new ArrayList<>();

        textOverlayList = new ArrayList<>();
        // Keeps this call's lists so image callbacks can tell whether they are stale. Example: if
        // setLandmark runs twice quickly, or removeAllOverlays sets the lists to null, a late
        // image from the first run sees overlayList != iconList and returns without adding a
        // marker.
        final List<Overlay> iconList = overlayList;
        final List<Overlay> textList = textOverlayList;
        /*用poi图层将地标进行展示*/
        if (viewModel.tourSpots != null && viewModel.tourSpots.size() > 0) {
            for (TourSpotModel tourSpotModel : viewModel.tourSpots) {
                String imageUrl = ImageUrlUtils.getIconUrl(tourSpotModel.getSpotTypeIcon());
                com.bumptech.glide.Glide.with(this)
                        .load(imageUrl)
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (overlayList != iconList || textOverlayList != textList) {
                                    return;
                                }

                                /*用poi图层将地标进行展示*/
                                View normalView = LayoutInflater.from(TourSpotMapActivity.this).inflate(com.tencent.qcloud.tuicore.R.layout.view_tour_spot_icon, null);
                                ImageView iv = normalView.findViewById(com.tencent.qcloud.tuicore.R.id.tour_spot_marker_icon);
                                iv.setImageDrawable(resource);
                                BitmapDescriptor normalBitmap = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(normalView));
                                Bundle bundle = new Bundle();
                                bundle.putString("landmarkId", tourSpotModel.getId());
                                bundle.putInt("landmarkType", LANDMARK_TYPE_COMMON);
                                // Each spot gets two markers at the same point: the icon, and a
                                // label anchored at (0.5, 0.1), so most of the label sits below
                                // the point.
                                LatLng position1 = new LatLng(Double.parseDouble(tourSpotModel.getAddressLat()), Double.parseDouble(tourSpotModel.getAddressLng()));
                                MarkerOptions markerOptions = new MarkerOptions().
                                        position(position1).
                                        icon(normalBitmap).
                                        extraInfo(bundle);
                                Overlay overlay = mBaiduMap.addOverlay(markerOptions);
                                overlayList.add(overlay);


                                /*用poi图层将文字进行展示*/
                                //文字内容
                                View view = LayoutInflater.from(TourSpotMapActivity.this).inflate(com.tencent.qcloud.tuicore.R.layout.view_tour_spot_label, null);
                                TextView tv = view.findViewById(com.tencent.qcloud.tuicore.R.id.tour_spot_marker_text);
                                tv.setText(tourSpotModel.getSpotName());
                                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(view));
                                // Each label's visibility is recomputed from the current zoom, so
                                // labels added after a zoom change still follow the same threshold
                                // as the status listener.
                                isTextShow = mBaiduMap.getMapStatus().zoom > 16.0f;
                                MarkerOptions markerOptions2 = new MarkerOptions().
                                        position(position1).
                                        icon(bitmap).
                                        extraInfo(bundle).
                                        visible(isTextShow).
                                        anchor(0.5f, 0.1f);
                                Overlay textOverlay = mBaiduMap.addOverlay(markerOptions2);
                                textOverlayList.add(textOverlay);
                            }
                        });
            }
        }

    }

    private void showLandmark() {
        //设置地标
        setLandmark();
    }


    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        initBottomSheet();
        // Only updates the location dot; the map is not recentred. mBaiduMap is assigned only in
        // init(), so the null check covers events that arrive before the first onResume.
        viewModel.uiState.locationReady.observe(this, stringEntityResponse -> {
            BDLocation loc = LocationService.getInstance().location;
            if (loc != null && binding.textureMapView != null && mBaiduMap != null) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(loc.getRadius())
                        .direction(loc.getDirection()).latitude(loc.getLatitude())
                        .longitude(loc.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
            }
        });

        //地标展示的监听
        viewModel.uiState.listLoading.observe(this, stringEntityResponse -> {
            //初始化地标（图层）
            showLandmark();
        });

        //地标选中的监听
        viewModel.uiState.spotInfoLoading.observe(this, stringEntityResponse -> {
            //设置选中地标（图层）
            selectedLandmark();
        });

        // Removes every list icon and label marker and sets both lists to null. The highlighted
        // marker is not in those lists, so it stays.
        viewModel.uiState.classifyExpanded.observe(this, stringEntityResponse -> {
            //移除地标（图层）
            removeAllOverlays();
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onDestroy() {
        // Turns off the location layer before the map view is destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        binding.textureMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view's lifecycle follows the activity, so it pauses and resumes rendering along
        // with it.
        binding.textureMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, init() sets up the map before the map view itself is resumed.
        if (!isLoaded) {
            isLoaded = true;
            init();
        }
        binding.textureMapView.onResume();
    }

    @Override
    public TourSpotMapViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(TourSpotMapViewModel.class);
    }
}
