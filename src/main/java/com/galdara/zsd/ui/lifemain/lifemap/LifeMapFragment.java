/*
 * Shows a map of categorized points around the user, groups the points visible on screen into
 * cluster markers, and pairs the map with a swipeable detail banner in a bottom sheet. On the
 * first resume it sets up the map, the location service and the marker and map-status listeners,
 * then asks the view model for the top-level categories. When those arrive, tabs are built;
 * picking a tab asks the view model for that category's points. Visible points go to the cluster
 * manager, whose finished pass redraws cluster markers and single markers using a bitmap loaded
 * off the UI thread. Tapping a single marker or swiping the banner selects a point, highlights it
 * and opens the sheet; tapping a cluster zooms in. The overlay lists, the shared marker bitmap,
 * the selected overlay and the isReset flag are shared across these paths.
 */
package com.galdara.zsd.ui.lifemain.lifemap;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.dialog.lifemap.LifeMapCategoryPopupView;
import com.galdara.zsd.model.MapCategoryModel;
import com.galdara.zsd.model.MapPlanimetricPointModel;
import com.galdara.zsd.view.HedgehogRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import unnamed.ToastUtils;
import unnamed.HtmlTextAdapter;
import unnamed.H5Launcher;
import unnamed.GeoPoint;
import unnamed.BackgroundTask;
import unnamed.LifeMapBinding;
import unnamed.ViewModelFactory;
import com.lxj.xpopup.XPopup;
import unnamed.BitmapLoader;
import unnamed.MapLandmarkMarker;
import unnamed.DensityUtils;
import unnamed.GlideRequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import unnamed.AsyncTaskExecutor;
import unnamed.NavigationParams;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.StringUtils;
import unnamed.DrawableUtils;
import unnamed.FileOpener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.BitmapUtils;
import unnamed.Cluster;
import unnamed.CoordinateConverter;
import unnamed.MapNavigator;
import unnamed.LocationService;
import unnamed.MapClusterManager;

/**
 * <p>描述：生活地图</p>
 */
public class LifeMapFragment extends BaseFragment<LifeMapBinding, LifeMapViewModel> {
    /**
     * 生活地图分类选择popupview
     */
    private LifeMapCategoryPopupView mCategoryPopupView;

    // 普通点
    private final int LANDMARK_TYPE_COMMON = 1;


    // 点击的点
    private final int LANDMARK_TYPE_SELECT = 2;

    // 聚合点
    private final int LANDMARK_TYPE_CLUSTER = 3;

    /**
     * 百度地图
     */
    private BaiduMap mBaiduMap;

    /**
     * 用户位置
     */
    private LatLng mUserLatLng;

    /**
     * marker图片
     */
    private Bitmap mMarkerBitmap;

    /**
     * 普通点覆盖物
     */
    private List<Overlay> overlayList;


    /**
     * 聚合点覆盖物
     */
    private List<Overlay> clusterOverlayList;
    /**
     * Behaviour of topLayout as a bottom sheet, set in initBottomSheet; selectedLandmark expands
     * it on every selection, and its callback clears the selection when it is dragged down.
     */
    private BottomSheetBehavior mBehavior;


    /**
     * Created in initEvent on the first resume and registered as the map's status-change listener;
     * showLandmark feeds it the visible markers, and its callbacks lead into setLandmark and
     * showLandmark.
     */
    private MapClusterManager<MapLandmarkMarker> mClusterManager;
    /**
     * One inflated cluster view reused for every cluster marker in a pass; its count text is
     * rewritten just before each marker's icon is taken from it.
     */
    private View mClusterView;
    /**
     * True when markers are redrawn after a map move or relocation, so setLandmark reuses
     * mMarkerBitmap; false after new points arrive, so the first point's icon is loaded again.
     */
    private boolean isReset;

    /**
     * Highlight marker of the current selection; removeSelectedOverlay takes it off the map but
     * leaves this field holding the removed overlay.
     */
    private Overlay selectedOverlay;  // 选点

    /**
     * Cached by getTabLayoutListener, so every category load registers the same listener instance.
     */
    private TabLayout.OnTabSelectedListener tabLayoutListener;
    /**
     * Guards onResume so that map setup and the first category request happen only on the first
     * resume.
     */
    private boolean isLoaded;


    /**
     * 获取顶点坐标
     */
    private List<LatLng> getScreenLocationList() {
        // Builds the map coordinates under the four corners of the map view in the order top-left,
        // top-right, bottom-right, bottom-left, so they form a closed outline for the containment
        // test in showLandmark. For a 1080 by 1920 view the screen points are (0,0), (1080,0),
        // (1080,1920) and (0,1920). It reads the view's current size, so the outline matches the
        // screen only after the map view has been measured.
        List<LatLng> list = new ArrayList<>();

        Point zxPoint = new Point();
        zxPoint.x = 0;
        zxPoint.y = 0;
        LatLng topLeft = mBaiduMap.getProjection().fromScreenLocation(zxPoint);
        int right = binding.mapView.getWidth();
        int bottom = binding.mapView.getHeight();

        Point rtPoint = new Point();
        rtPoint.x = right;
        rtPoint.y = 0;
        LatLng topRight = mBaiduMap.getProjection().fromScreenLocation(rtPoint);

        Point rbPoint = new Point();
        rbPoint.x = right;
        rbPoint.y = bottom;
        LatLng bottomRight = mBaiduMap.getProjection().fromScreenLocation(rbPoint);

        Point lbPoint = new Point();
        lbPoint.x = 0;
        lbPoint.y = bottom;
        LatLng bottomLeft = mBaiduMap.getProjection().fromScreenLocation(lbPoint);

        list.add(topLeft);
        list.add(topRight);
        list.add(bottomRight);
        list.add(bottomLeft);

        return list;
    }

    private void init() {

        // The style path is resolved by FileOpener from the style file name and set before custom
        // styling is switched on.
        mBaiduMap = binding.mapView.getMap();
        String customStyleFilePath = FileOpener.getCustomStyleFilePath(getActivity(), "custom_map_config.sty");
        binding.mapView.setMapCustomStylePath(customStyleFilePath);
        binding.mapView.setMapCustomStyleEnable(true);

        // 不显示缩放控件
        binding.mapView.showZoomControls(false);
        // 不显示比例尺
        binding.mapView.showScaleControl(false);
        // logo位置
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        // 不允许旋转地图
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        //禁止地图俯视手势
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //允许个人位置显示
        mBaiduMap.setMyLocationEnabled(true);

        /*
         * 初始化定位服务，并开启
         */
        LocationService.getInstance().init(getContext());
        // The code below checks the service's location field for null right after starting it, and
        // uses a fixed coordinate when no fix exists yet.
        LocationService.getInstance().start();

        // 定位当前位置
        BDLocation location = LocationService.getInstance().location;
        // Fallback centre used when no fix is available; it is replaced by the fix whenever one
        // exists and the map view is present.
        mUserLatLng = new LatLng(27.827106, 113.126714);

        if (location != null) {
            if (binding.mapView != null) {
                mUserLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }

        // Centres the map at zoom 16 on the chosen point; tapping a cluster in initEvent then adds
        // two levels to whatever zoom is current.
        MapStatus.Builder builder = new MapStatus.Builder();
        //地图缩放范围
        builder.zoom(16f).target(mUserLatLng);
        MapStatus mapStatus = builder.build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);

        mBaiduMap.setMapStatus(mapStatusUpdate);

        //设置监听事件
        initEvent();

    }

    /**
     * 侧滑视图初始化
     */
    private void initBottomSheet() {

        // from() reads the behaviour from topLayout's layout parameters, so the layout must give
        // topLayout a BottomSheetBehavior or this call throws.
        mBehavior = BottomSheetBehavior.from(binding.topLayout);

        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Dragging the sheet down to collapsed or half-expanded removes the highlight
                // marker and hides the sheet; other states leave the selection in place.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    removeSelectedOverlay();
                    binding.topLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * marker点击事件
     */
    private void initEvent() {

        // Every marker this class adds carries its kind under the landmarkType key of its extra
        // bundle. A highlight marker's kind matches no case here, so tapping it only consumes the
        // click.
        mBaiduMap.setOnMarkerClickListener(marker -> {

            Bundle extraInfo = marker.getExtraInfo();

            // Bundle.getInt returns 0 for a missing key, and 0 also matches no case.
            int landmarkType = extraInfo.getInt("landmarkType");

            // 点击不是聚合点
            switch (landmarkType) {

                case LANDMARK_TYPE_COMMON:

                    String landmarkId = extraInfo.getString("landmarkId");

                    // Looks the tapped id up in the loaded points. The loop does not stop at a
                    // match, so duplicated ids would each be selected in turn, and the last one
                    // would stay selected.
                    for (MapPlanimetricPointModel point : viewModel.planimetricPoints) {
                        if (landmarkId.equals(point.getId())) {
                            viewModel.selectedPoint.set(point);
                            selectedLandmark(new LatLng(Double.parseDouble(point.getLat()), Double.parseDouble(point.getLon())));
                        }
                    }

                    break;
                case LANDMARK_TYPE_CLUSTER:

                    // 放大地图
                    float zoom = mBaiduMap.getMapStatus().zoom;
                    LatLng position = marker.getPosition();

                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.zoom(zoom + 2).target(position);
                    MapStatus build = builder.build();

                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(build));

                    // 重新设置聚合点
                    showLandmark();

                    break;
            }

            // Returning true marks the click as handled for every marker kind.
            return true;
        });

        // This anonymous subclass ties clustering to this fragment: a finished pass hands its
        // clusters to setLandmark, and a finished map move marks the redraw as a reset and
        // reclusters what is now visible.
        mClusterManager = new MapClusterManager<MapLandmarkMarker>(getActivity(), mBaiduMap) {
            @Override
            public void onMapClustersAlgorithmFinish(Set<Cluster<MapLandmarkMarker>> clusters) {

                List<Cluster<MapLandmarkMarker>> clusterList = new ArrayList<>(clusters);

                // The set is copied only because setLandmark takes a list; the order follows the
                // set's iteration.
                setLandmark(clusterList);

            }

            @Override
            public void onMapStatusChangeFinish() {
                // Set before showLandmark so that setLandmark, reached after the clustering pass,
                // reuses the loaded marker bitmap instead of fetching the icon again.
                isReset = true;
                showLandmark();
            }
        };

        // The cluster manager itself is the map's status listener, which is how map moves reach
        // onMapStatusChangeFinish.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);

        // 点击地图定位按钮
        binding.locationButton.setOnClickListener(v -> goCurrentLocation());

        // 关闭底部操作框
        binding.closeButton.setOnClickListener(v -> {
            // Closing hides the sheet directly; the view model's selected point stays set.
            removeSelectedOverlay();
            binding.topLayout.setVisibility(View.GONE);
        });

        // 重新定位
        binding.relocateButton.setOnClickListener(v -> goCurrentLocation());

        // 打开生活地图分类
        binding.categoryButton.setOnClickListener(v -> showCategory());
    }

    /**
     * 显示生活地图浮层
     */
    private void showCategory() {
        // The popup is built once, anchored to categoryAnchor and given the view model's
        // firstCategories, then reused on later opens.
        if (mCategoryPopupView == null) {
            mCategoryPopupView = (LifeMapCategoryPopupView) new XPopup.Builder(getContext())
                    .atView(binding.categoryAnchor)
                    .isViewMode(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView basePopupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView basePopupView) {

                        }
                    })
                    .asCustom(new LifeMapCategoryPopupView(getContext(), viewModel.firstCategories));

            // Choosing an entry selects the tab at the same position. That goes through the tab
            // listener, which restyles the tabs and loads the category's points; then the popup
            // closes.
            mCategoryPopupView.setOnItemClickListener((view1, position) -> {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
                mCategoryPopupView.dismiss();
            });
        }
        mCategoryPopupView.show();
    }

    /**
     * 初始化 底部Tab
     */
    private void initTabContent() {

        // Clears earlier tabs and adds one custom-view tab per top-level category in list order,
        // so tab positions equal indexes into firstCategories; setTabContent and the tab listener
        // rely on this.
        binding.tabLayout.removeAllTabs();

        for (MapCategoryModel category : viewModel.firstCategories) {

            TabLayout.Tab tabAt = binding.tabLayout.newTab();

            // Inflated without a parent; the tab uses it as its custom view.
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_label, null);

            TextView labelTv = tabView.findViewById(R.id.tab_title);

            labelTv.setText(category.getName());

            tabAt.setCustomView(tabView);

            binding.tabLayout.addTab(tabAt);
        }
        // Styles the first tab as selected and marks the first category selected; with no
        // categories the loop in setTabContent does nothing.
        setTabContent(0);
    }

    /**
     * 打点
     */
    private void showLandmark() {

        // Returns without clustering until the view model holds a selected category whose selected
        // flag is true.
        if (viewModel.selectedCategory == null) {
            return;
        }

        if (!viewModel.selectedCategory.selected.get()) {
            return;
        }

        // Only points inside the current screen outline are clustered. Coordinates are parsed from
        // strings, so a point with a non-numeric latitude or longitude throws
        // NumberFormatException here.
        List<LatLng> screenLocationList = getScreenLocationList();

        List<MapLandmarkMarker> list = new ArrayList<>();

        for (int i = 0; i < viewModel.planimetricPoints.size(); i++) {

            MapPlanimetricPointModel planimetricPointModel = viewModel.planimetricPoints.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(planimetricPointModel.getLat()), Double.parseDouble(planimetricPointModel.getLon()));
            if (SpatialRelationUtil.isPolygonContainsPoint(screenLocationList, latLng)) {
                MapLandmarkMarker mapLandmarkMarker = new MapLandmarkMarker(latLng, planimetricPointModel);
                list.add(mapLandmarkMarker);
            }
        }
        // When no loaded point is on screen, the manager keeps its previous items and cluster()
        // runs again on those.
        if (list.size() > 0) {
            mClusterManager.clearItems();
            mClusterManager.addItems(list);
        }


        mClusterManager.cluster();
    }

    /**
     * banner 设置
     */
    private void setBannerInfo() {

        // onPageSelected and selectedLandmark treat page positions as indexes into
        // planimetricPoints, so the banner is rebuilt whenever that list changes;
        // setSearchLandmark and the emptyPoints observer both call this method.
        binding.banner.setBannerData(R.layout.line_lifemap_banner, viewModel.planimetricPoints);

        binding.banner.loadImage((banner, model, view, position) -> {

            MapPlanimetricPointModel item = ((MapPlanimetricPointModel) model);

            ImageView ivAvatar = view.findViewById(R.id.iv_avatar);

            // The placeholder is shown until the photo loads, and it stays if there is no photo.
            Glide.with(getContext())
                    .load(item.getImageUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_no_image))
                    .into(ivAvatar);

            TextView tvTitle = view.findViewById(R.id.tv_title);

            tvTitle.setText(item.getName());

            HedgehogRatingBar ratingBar = view.findViewById(R.id.ratingbar);

            // A missing score shows five stars; otherwise the score string is parsed, so a
            // non-numeric score throws NumberFormatException.
            if (StringUtils.isNull(item.getScore())) {
                ratingBar.setStar(5.0f);

            } else {
                ratingBar.setStar(Float.parseFloat(item.getScore()));
            }

            TextView tvConsume = view.findViewById(R.id.tv_consume);

            // Example: a per-capita value of 58 is shown as ¥58/人; with no value the text view is
            // left untouched.
            if (!StringUtils.isNull(item.getPerCapita())) {
                tvConsume.setText("¥" + item.getPerCapita() + "/人");

            }

            TextView tvSlogan = view.findViewById(R.id.tv_slogan);

            // The slogan is wrapped in straight double quotes.
            tvSlogan.setText("\"" + item.getAdvertisingSlogan() + "\"");

            if (!StringUtils.isNull(item.getRatingLabel())) {

                RecyclerView tvExcellent = view.findViewById(R.id.tv_excellent);

                // Labels are split only on the full-width comma, so an ASCII comma stays inside a
                // label. Example: A，B，C gives three items A, B and C in a horizontal list.
                String[] split = item.getRatingLabel().split("，"); // 中文的，

                tvExcellent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                BaseQuickAdapter htmlTextAdapter = new HtmlTextAdapter();

                tvExcellent.setAdapter(htmlTextAdapter);

                htmlTextAdapter.addData(Arrays.asList(split));
            }


            TextView mTvAddress = view.findViewById(R.id.tv_address);

            mTvAddress.setText(item.getAddress());

            TextView tvRemarks = view.findViewById(R.id.tv_remarks);

            // The description is rendered as HTML with no image getter or tag handler.
            tvRemarks.setText(Html.fromHtml(item.getPointDesc(), null, null));

            // 电话
            view.findViewById(R.id.ll_call).setOnClickListener(v -> {

                // Without a number a short toast is shown; otherwise the dialer opens with the
                // number filled in, and the user still places the call.
                if (StringUtils.isNull(item.getCellphone())) {
                    ToastUtils.showShort("暂无电话");
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + item.getCellphone()));
                    startActivity(intent);
                }
            });
            // 导航
            view.findViewById(R.id.ll_navigation).setOnClickListener(v -> {

                // The point's coordinates are converted with bd09_To_Gcj02, and the results
                // overwrite the end location in place before MapNavigator is launched.
                double latitude = Double.parseDouble(item.getLat());
                double longitude = Double.parseDouble(item.getLon());

                GeoPoint point = new GeoPoint(latitude, longitude);

                NavigationParams params = new NavigationParams();
                params.setStartName("我的位置");

                params.setEndName(item.getName());
                params.setEndLocation(point);

                double[] bd09_latLon = CoordinateConverter.bd09_To_Gcj02(params.getEndLocation().getLatitude(), params.getEndLocation().getLongitude());

                params.getEndLocation().setLatitude(bd09_latLon[0]);
                params.getEndLocation().setLongitude(bd09_latLon[1]);

                new MapNavigator(getActivity(), params)
                        .navigation();
            });

            // 导航
            view.findViewById(R.id.ll_route).setOnClickListener(v -> {

                // Same steps as the navigation button above, bound to the route button.
                double latitude = Double.parseDouble(item.getLat());
                double longitude = Double.parseDouble(item.getLon());

                GeoPoint point = new GeoPoint(latitude, longitude);

                NavigationParams params = new NavigationParams();
                params.setStartName("我的位置");

                params.setEndName(item.getName());
                params.setEndLocation(point);

                double[] bd09_latLon = CoordinateConverter.bd09_To_Gcj02(params.getEndLocation().getLatitude(), params.getEndLocation().getLongitude());

                params.getEndLocation().setLatitude(bd09_latLon[0]);
                params.getEndLocation().setLongitude(bd09_latLon[1]);

                new MapNavigator(getActivity(), params)
                        .navigation();
            });

        });

        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page selects the point at the same index and highlights it.
                // selectedLandmark moves the banner only when the sheet is hidden, so a swipe made
                // while the sheet is shown does not move the banner again.
                MapPlanimetricPointModel model = viewModel.planimetricPoints.get(position);
                viewModel.selectedPoint.set(model);
                selectedLandmark(new LatLng(Double.parseDouble(model.getLat()), Double.parseDouble(model.getLon())));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.banner.setOnItemClickListener((banner, model, view, position) -> {
            MapPlanimetricPointModel item = ((MapPlanimetricPointModel) model);

            // Pages without an access URL ignore taps; otherwise H5Launcher.startH5 is called with
            // the view model, RC01 and the URL.
            if (!TextUtils.isEmpty(item.getAccessUrl())) {
                H5Launcher.startH5(viewModel, "RC01", item.getAccessUrl(), null, null);
            }

        });
    }

    /**
     * 用于底部Tab bar 样式设置
     *
     * @param pos 选中的下标
     */
    private void setTabContent(int pos) {

        // Marks only index pos as selected in the models and gives its label a bold, larger font.
        // Example: with three categories and pos 1, category 1 gets dp2sp of 16 in bold, and
        // categories 0 and 2 get dp2sp of 14 in normal weight. If a tab is missing, that
        // category's flag is not updated.
        for (int i = 0; i < viewModel.firstCategories.size(); i++) {
            TabLayout.Tab tabFirst = binding.tabLayout.getTabAt(i);
            if (tabFirst == null) {
                continue;
            }

            View selectedView = tabFirst.getCustomView();

            TextView textView = selectedView.findViewById(R.id.tab_title);
            viewModel.firstCategories.get(i).setSelected(i == pos);
            //选中
            if (i == pos) {
                textView.setTextSize(DensityUtils.dp2sp(getContext(), 16));
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // 更新生活二级分类
                if (mCategoryPopupView != null) {
                    // Refreshes the popup so it shows the new selection; the popup is null until
                    // showCategory first builds it.
                    mCategoryPopupView.notifyDataSetChanged();
                }

            } else {
                textView.setTextSize(DensityUtils.dp2sp(getContext(), 14));
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }
            // Label text is rewritten from the model on every call.
            textView.setText(viewModel.firstCategories.get(i).getName());
        }
    }

    /**
     * 选点
     *
     * @param item 点位
     */
    private void setSearchLandmark(MapPlanimetricPointModel item) {

        // 设置banner
        setBannerInfo();

        // 点位集合
        List<OverlayOptions> list = new ArrayList<>();

        // Draws one searched point: the banner is rebuilt first, then the point's photo loads
        // through Glide and, once ready, becomes a single common marker and the current selection.
        // If the load fails, nothing is drawn.
        LatLng point = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon()));

        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.line_map_simple_marker, null);
        ImageView imgvHead = (ImageView) markerView.findViewById(R.id.img_head);

        // The memory cache is skipped, but the disk cache keeps both the source and the
        // transformed result.
        Glide.with(getActivity())
                .load(item.getImageUrl()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new GlideRequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Returning false lets Glide carry on with its normal failure handling; no
                        // marker is added.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // The loaded image becomes the shared marker bitmap, so a later reset
                        // redraw in setLandmark uses it for every single marker.
                        mMarkerBitmap = BitmapUtils.drawableToBitmap(resource);

                        imgvHead.setImageDrawable(resource);

                        TextView tvName = markerView.findViewById(R.id.tv_name);

                        tvName.setText(item.getName());

                        TextView tvDistance = markerView.findViewById(R.id.tv_distance);

                        tvDistance.setText("距离" + item.getDistanceString());

                        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(markerView));

                        Bundle bundle = new Bundle();
                        bundle.putString("landmarkId", item.getId());
                        bundle.putInt("landmarkType", LANDMARK_TYPE_COMMON);

                        // 设置点
                        OverlayOptions option = new MarkerOptions()
                                .position(point)
                                .icon(descriptor)
                                .extraInfo(bundle);

                        list.add(option);

                        // overlayList must already exist here; removeAllOverlays creates it and
                        // runs from the loading observer and from setLandmark.
                        overlayList.addAll(mBaiduMap.addOverlays(list));
                        selectedLandmark(point);

                        // Returning false lets Glide still set the drawable into imgvHead.
                        return false;
                    }
                }).into(imgvHead);

    }

    /**
     * 选中的点
     */
    private void selectedLandmark(LatLng latLng) {

        // Only one highlight marker exists at a time; the previous one is removed before the new
        // one is added.
        if (selectedOverlay != null) {
            removeSelectedOverlay();
        }

        Bundle bundle = new Bundle();
        // Tagged with the select kind, which the marker click listener has no case for.
        bundle.putInt("landmarkType", LANDMARK_TYPE_SELECT);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(LayoutInflater.from(getContext()).inflate(R.layout.line_map_selected_marker, null)));

        // An anchor of 0.5, 0.9 places the location near the bottom centre of the icon, so the
        // icon sits just above the point.
        MarkerOptions option = new MarkerOptions().position(latLng)
                .icon(descriptor)
                .extraInfo(bundle)
                .anchor(0.5f, 0.9f);

        selectedOverlay = mBaiduMap.addOverlay(option);

        // Re-centres the map on the point and keeps the current zoom.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

        // The banner index is looked up only when the sheet is hidden; while the sheet is shown
        // the banner is left where it is. selectedPoint must be set before this call, and if no id
        // matches, the banner goes to index 0.
        if (binding.topLayout.getVisibility() != View.VISIBLE) {
            // 寻找图片下标
            int pos = 0;

            for (int i = 0; i < viewModel.planimetricPoints.size(); i++) {
                if (viewModel.planimetricPoints.get(i).getId().equals(viewModel.selectedPoint.get().getId())) {
                    pos = i;
                    break;
                }
            }
            binding.banner.setBannerCurrentItem(pos);
        }


        binding.topLayout.setVisibility(View.VISIBLE);

        // Every selection expands the sheet fully; collapsing it clears the highlight through the
        // callback in initBottomSheet.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * 定位当前位置
     */
    private void goCurrentLocation() {
        // 定位当前位置
        BDLocation location = LocationService.getInstance().location;

        // Does nothing until the location service has a fix; otherwise it re-centres on the fix
        // and reclusters with isReset set, so the cached marker bitmap is reused.
        if (location != null) {
            if (binding.mapView != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                isReset = true;
                showLandmark();
            }
        }
    }

    /**
     * 清除选中点
     */
    private void removeSelectedOverlay() {
        // The map's removal call takes a list, so the single overlay is wrapped in a temporary
        // one.
        List<Overlay> list = new ArrayList<>();
        list.add(selectedOverlay);
        mBaiduMap.removeOverLays(list);
        list.clear();
    }

    /**
     * 清除选中点的数据
     */
    private void removeSelectedLandmarkData() {

        // The highlight marker is removed only when a point is selected and an overlay exists; the
        // sheet is hidden in every case.
        if (viewModel.selectedPoint.get() != null) {
            if (selectedOverlay != null) {
                removeSelectedOverlay();
            }
        }

        binding.topLayout.setVisibility(View.GONE);

    }

    /**
     * 移除所有覆盖物
     */
    private void removeAllOverlays() {

        // Removes drawn markers from the map, then replaces both lists with new empty ones. After
        // this call both lists are non-null and empty, which the addAll calls in setLandmark and
        // setSearchLandmark need.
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

        // The cluster manager stays null until initEvent runs, hence the check.
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }

        clusterOverlayList = new ArrayList<>();
        overlayList = new ArrayList<>();
    }

    /**
     * 设置点位
     *
     * @param clusters
     */
    private void setLandmark(List<Cluster<MapLandmarkMarker>> clusters) {

        // Each redraw first drops the selection, hides the sheet and removes every marker, so a
        // selection does not outlive a redraw.
        removeSelectedLandmarkData();

        // 移除所有覆盖物
        removeAllOverlays();

        // isReset is copied into a final local before the task starts, because the background
        // method reads it later on another thread, when the field may have changed.
        final boolean reset = isReset;
        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Bitmap>("") {

            // io线程
            @Override
            public Bitmap doInIOThread(String o) {

                if (reset) {

                    // On a reset, the previously loaded bitmap is returned without loading
                    // anything.
                    return mMarkerBitmap;

                }

                // A fresh load uses the first point's icon for all single markers, sized 33 by 36
                // dp converted to pixels; this requires planimetricPoints to be non-empty.
                String icon = viewModel.planimetricPoints.get(0).getIcon();

                Bitmap markerBitmap = BitmapLoader.getBitmapWithUrl(getContext(), icon, DensityUtils.dp2px(getContext(), 33), DensityUtils.dp2px(getContext(), 36));

                return markerBitmap;
            }

            // ui线程
            @Override
            public void doInUIThread(Bitmap bitmap) {

                // The result becomes the shared bitmap that later reset redraws return.
                mMarkerBitmap = bitmap;

                mClusterView = LayoutInflater.from(getContext()).inflate(R.layout.cluster_marker_map, null);

                // 设置聚合点的视图
                ((ImageView) mClusterView.findViewById(R.id.img)).setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.bg_map_cluster, getActivity().getTheme()));

                // 普通点覆盖物
                List<OverlayOptions> optionsList = new ArrayList<>();

                // 聚合点覆盖物
                List<OverlayOptions> clusterOverlayOptionList = new ArrayList<>();

                for (Cluster<MapLandmarkMarker> cluster : clusters) {

                    // A group of more than one point becomes one numbered cluster marker while
                    // zoom is below 21; at zoom 21 or above, or for a lone point, each point gets
                    // its own marker. Example: a cluster of 4 shows one marker reading 4 at zoom
                    // 18, and four markers at zoom 21.
                    if (cluster.getSize() > 1 && mBaiduMap.getMapStatus().zoom < 21) {
                        ((TextView) mClusterView.findViewById(R.id.tv_text)).setText("" + cluster.getSize());

                        Bundle bundle = new Bundle();
                        bundle.putInt("landmarkType", LANDMARK_TYPE_CLUSTER);

                        // Cluster markers carry only the cluster kind and no landmark id, so
                        // tapping one zooms in rather than selecting a point.
                        OverlayOptions clusterOption = new MarkerOptions()
                                .position(cluster.getPosition())
                                .icon(BitmapDescriptorFactory.fromView(mClusterView))
                                .extraInfo(bundle);
                        clusterOverlayOptionList.add(clusterOption);

                    } else {

                        // 设置普通点的覆盖物
                        for (MapLandmarkMarker marker : cluster.getItems()) {

                            MapPlanimetricPointModel item = marker.getMapLandmark();

                            // Each single marker is the simple-marker layout rendered to a bitmap
                            // with the shared icon, the name and the distance text. It carries the
                            // point's id so a tap can find the point again.
                            View markerView = LayoutInflater.from(getContext()).inflate(R.layout.line_map_simple_marker, null);
                            ((ImageView) markerView.findViewById(R.id.img_head)).setImageBitmap(mMarkerBitmap);

                            TextView tvName = markerView.findViewById(R.id.tv_name);

                            tvName.setText(item.getName());

                            TextView tvDistance = markerView.findViewById(R.id.tv_distance);

                            tvDistance.setText("距离" + item.getDistanceString());

                            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(DrawableUtils.view2Bitmap2(markerView));

                            Bundle bundle = new Bundle();
                            bundle.putString("landmarkId", item.getId());
                            bundle.putInt("landmarkType", LANDMARK_TYPE_COMMON);

                            // 设置点
                            OverlayOptions option = new MarkerOptions()
                                    .position(marker.getPosition())
                                    .icon(descriptor)
                                    .extraInfo(bundle);

                            optionsList.add(option);
                        }
                    }

                }
                // 绘制普通点
                overlayList.addAll(mBaiduMap.addOverlays(optionsList));
                // 绘制聚合点
                clusterOverlayList.addAll(mBaiduMap.addOverlays(clusterOverlayOptionList));
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_map;
    }

    @Override
    public int initVariableId() {
        // Id of the binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public LifeMapViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the shared factory from the
        // application.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LifeMapViewModel.class);
    }

    @Override
    public void initData() {

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

        // 侧滑视图初始化
        initBottomSheet();

    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {

        // 切换生活地图 分类
        viewModel.uiEvents.categoryLoaded.observe(this, aVoid -> {

            // Tabs are cleared here and again inside initTabContent; the listener is attached
            // after the tabs are built.
            binding.tabLayout.removeAllTabs();

            initTabContent();

            // Always the same cached listener instance, see getTabLayoutListener.
            binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());

        });

        // 更新用户定位信息
        viewModel.uiEvents.locationReady.observe(this, aVoid -> {
            // Feeds the latest fix into the map's my-location layer, with the radius as accuracy
            // plus direction, latitude and longitude. Nothing happens without a fix or before init
            // has created the map.
            BDLocation location = LocationService.getInstance().location;
            if (location != null) {
                if (binding.mapView != null) {
                    if (mBaiduMap != null) {
                        MyLocationData locData = new MyLocationData.Builder()
                                .accuracy(location.getRadius())
                                .direction(location.getDirection())
                                .latitude(location.getLatitude())
                                .longitude(location.getLongitude()).build();
                        mBaiduMap.setMyLocationData(locData);
                    }
                }
            }
        });

        // 点击分类
        viewModel.uiEvents.emptyPoints.observe(this, aVoid -> {

            // 移除所有的标注
            mClusterManager.clearItems();

            // 设置isReset为false
            isReset = false;

            // 打点
            showLandmark();

            // 设置底部视图
            setBannerInfo();

        });

        // 清除当前覆盖物
        viewModel.uiEvents.loading.observe(this, aVoid -> {
            // Clears the selection and every marker before new points load, and recreates the
            // overlay lists that later drawing appends to.
            removeSelectedLandmarkData();
            removeAllOverlays();
        });


        // 选点
        viewModel.uiEvents.pointSelected.observe(this, item -> {
            // 移动到选中点
            setSearchLandmark(item);
        });

        // 选点
        viewModel.uiEvents.pointCleared.observe(this, item -> {
            // Highlights the given point and opens the sheet; if the sheet is hidden,
            // selectedLandmark reads the view model's selectedPoint, so it must be set.
            selectedLandmark(new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon())));
        });


    }

    /**
     * 底部Tab bar监听事件
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        // Built on first call and kept in a field, so later calls return the same instance.
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // The tab position indexes firstCategories directly, which relies on
                    // initTabContent adding tabs in list order.
                    setTabContent(tab.getPosition());

                    // 切换生活地图 二级分类
                    viewModel.getSecondMapCategoryByFirst(viewModel.firstCategories.get(tab.getPosition()).getId());

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
        }
        return tabLayoutListener;
    }


    @Override
    public void onDestroy() {
        //在onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        // The location layer is turned off before the map view is destroyed.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        // The map view's own lifecycle calls follow the fragment's: destroy, pause and resume are
        // forwarded from the matching callbacks.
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
        // The first resume runs init, which creates the map and cluster manager that the category
        // flow needs, before requesting categories; later resumes only resume the map view.
        if (!isLoaded) {

            isLoaded = true;

            // 地图相关设置
            init();

            // 获取生活地图一级分类
            viewModel.getFirstMapCategory();
        }
        binding.mapView.onResume();
    }
}
