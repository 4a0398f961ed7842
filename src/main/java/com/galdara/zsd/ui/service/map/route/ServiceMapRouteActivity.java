/*
 * Shows a walking route on a Baidu map. initData centers the map on the last known location, or on
 * a fixed fallback point, and starts a walking route search from there to a fixed destination.
 * Results arrive asynchronously through listener, which draws the first returned walking line as
 * an overlay. The map view follows the activity's pause, resume and destroy callbacks, and the map
 * and search objects created in initData are released in onDestroy.
 */
package com.galdara.zsd.ui.service.map.route;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LocationService;
import unnamed.ServiceMapRouteBinding;
import unnamed.ViewModelFactory;
import unnamed.WalkingRouteOverlay;

public class ServiceMapRouteActivity extends BaseActivity<ServiceMapRouteBinding, ServiceMapRouteViewModel> {
    private BaiduMap mBaiduMap;
    private RoutePlanSearch mSearch;

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void onDestroy() {
        // Teardown runs in order: location layer off, map view destroyed, route search released,
        // then super. mBaiduMap and mSearch are assigned only in initData, so this relies on
        // initData having run.
        mBaiduMap.setMyLocationEnabled(false);
        binding.mapView.onDestroy();
        mSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView needs the activity's pause and resume forwarded to it to stop and restart
        // rendering.
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Fully qualified because the imported R is the tuicore one, used here only for the white
        // navigation bar colour.
        return com.galdara.zsd.R.layout.activity_service_map_route;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        mBaiduMap = binding.mapView.getMap();
        //关闭缩放按钮
        binding.mapView.showZoomControls(false);
        //关闭旋转手势
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        //百度定位对象
        BDLocation bdLocation = LocationService.getInstance().location;
        // Same fallback center as the service map screen, replaced by the LocationService fix when
        // one exists. It serves as both the camera target and the route start.
        LatLng center = new LatLng(27.827106, 113.126714);
        if (bdLocation != null && binding.mapView != null) {
            center = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }

        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 14 with the center as target, applied at once through setMapStatus.
        builder.zoom(14f);
        builder.target(center);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mSearch = RoutePlanSearch.newInstance();
        // The listener must be attached before walkingSearch, because results are delivered only
        // through it.
        mSearch.setOnGetRoutePlanResultListener(listener);
        PlanNode stNode = PlanNode.withLocation(center);
        // The destination is a fixed coordinate pair.
        PlanNode enNode = PlanNode.withLocation(new LatLng(27.83547, 113.122848));
        //步行路线规划
        mSearch.walkingSearch(new WalkingRoutePlanOption()
                .from(stNode)
                .to(enNode));
    }


    @Override
    public ServiceMapRouteViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceMapRouteViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Only walking results are acted on; the other callbacks exist to satisfy the interface and do
     * nothing.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            //获取步行线路规划结果
            WalkingRouteOverlay overlay = new WalkingRouteOverlay(mBaiduMap);
            // Nothing is drawn when the search returns no route lines; otherwise only the first
            // line is added to the map.
            if (walkingRouteResult.getRouteLines() != null && walkingRouteResult.getRouteLines().size() > 0) {
                overlay.setData(walkingRouteResult.getRouteLines().get(0));
                overlay.addToMap();
            }

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            //获取公交换乘路径规划结果

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
            //获取跨城综合交通方案路线规划结果
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            //获取驾车线路规划结果
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        }
    };
}
