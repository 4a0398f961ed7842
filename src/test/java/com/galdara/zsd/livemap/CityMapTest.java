package com.galdara.zsd.livemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.galdara.zsd.dialog.map.MapCategoryPopupView;
import com.galdara.zsd.ui.main.map.MapFragment;
import com.galdara.zsd.ui.map.tourspot.TourSpotMapActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.service.map.ServiceMapFragment;
import com.galdara.zsd.ui.service.map.search.ServiceMapSearchActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;

/** M1 the city service map and its search, M2 the gov point map (fragments no activity hosts) and M4 the tourist-spot map (no opener). */
public class CityMapTest extends LiveMapTestCase {

    /** The service map added to its one host, the gov shell, whose map code it reads. */
    private static View serviceMap() {
        ServiceMapFragment page = new ServiceMapFragment();
        startIn(0, MainActivity.class).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.requireView();
    }

    @Test
    public void theGovMapShowsTheCategoriesAndThePointsOfOne() {
        deviceAt(27.8290, 113.1278);
        FragmentActivity host = host(new MapFragment());
        waitFor("the second categories", () -> texts(host).contains("社区服务站"));
        assertTrue(texts(host).containsAll(List.of("政务服务", "医疗卫生", "搜索", "政务大厅")));
        assertFalse(texts(host).contains("医院"));
        tap(host, "政务大厅");
        waitFor("the points", () -> texts(host).contains("株洲市政务服务中心"));
        List<String> shown = texts(host);
        assertTrue(shown.indexOf("芦淞区政务服务中心") < shown.indexOf("株洲市政务服务中心"));
        assertTrue(shown.containsAll(List.of("株洲市芦淞区建设中路126号", "周六上午开放")));
        assertFalse(shown.contains("建设街道社区服务站"));
    }

    @Test
    public void theGovMapsCategoryPopupPicksAnotherFirstCategory() {
        MapFragment map = new MapFragment();
        FragmentActivity host = host(map);
        waitFor("the second categories", () -> texts(host).contains("社区服务站"));
        map.binding.searchIcon.performClick();
        View popup = find(host.getWindow().getDecorView(), MapCategoryPopupView.class::isInstance);
        waitFor("the popup's categories", () -> texts(popup).containsAll(List.of("政务服务", "医疗卫生")));
        tap(popup, "医疗卫生");
        waitFor("its second categories", () -> texts(host).contains("医院"));
        assertFalse(texts(host).contains("社区服务站"));
        assertEquals(1, map.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void theServiceMapListsTheLandmarksOfACategoryOnScreen() {
        deviceAt(27.8290, 113.1278);
        View host = serviceMap();
        waitFor("the categories", () -> texts(host).contains("公共厕所"));
        assertTrue(texts(host).containsAll(List.of("搜索", "政务大厅")));
        assertFalse(texts(host).contains("菜市场"));
        tap(host, "政务大厅");
        waitFor("the landmarks", () -> texts(host).contains("建设街道便民服务中心"));
        List<String> listed = texts(host);
        assertTrue(listed.indexOf("距查询位置78m") < listed.indexOf("距查询位置391m"));
        assertTrue(listed.containsAll(List.of("芦淞区政务服务中心", "株洲市芦淞区建设中路126号", "社保 公积金 不动产")));
        assertFalse(listed.contains("株洲市政务服务中心")); // 3 km away: off the screen
    }

    @Test
    public void theServiceMapShowsTheLandmarkPickedInItsSearch() {
        deviceAt(27.8290, 113.1278);
        View host = serviceMap();
        waitFor("the categories", () -> texts(host).contains("搜索"));
        tap(host, "搜索");
        ServiceMapSearchActivity search = next(ServiceMapSearchActivity.class);
        type(search, "搜索地点", "政务服务中心");
        waitFor("the search button", () -> texts(search).contains("搜索")); // it shows once there is a keyword
        tap(search, "搜索");
        waitFor("the hits", () -> texts(search).contains("株洲市政务服务中心"));
        tap(search, "株洲市政务服务中心");
        assertTrue(search.isFinishing());
        waitFor("its detail", () -> texts(host).contains("株洲市天元区黄河北路"));
        assertTrue(texts(host).containsAll(List.of("株洲市政务服务中心", "3.5km")));
    }

    @Test
    public void theTourSpotMapMarksTheSpotsOfATypeAndShowsOne() {
        TourSpotMapActivity map = Robolectric.buildActivity(TourSpotMapActivity.class).setup().get();
        waitFor("the types", () -> texts(map).contains("人文古迹"));
        assertTrue(texts(map).containsAll(List.of("全部", "自然风光")));
        BaiduMap baidu = ((TextureMapView) find(map.getWindow().getDecorView(), TextureMapView.class::isInstance)).getMap();
        waitFor("every spot's marker and label", () -> spotsMarked(baidu).size() == 6);
        tap(map, "自然风光");
        waitFor("the spots of the type", () -> spotsMarked(baidu).size() == 4);
        assertEquals(List.of("S001", "S001", "S002", "S002"), spotsMarked(baidu).stream().sorted().collect(Collectors.toList()));
        Marker spot = (Marker) overlays(baidu).stream().filter(o -> "S002".equals(o.getExtraInfo().getString("landmarkId")))
                .findFirst().get();
        baidu.performMarkerClick(spot);
        waitFor("its card", () -> texts(map).contains("湘江风光带"));
        assertTrue(texts(map).contains("沿江步道与观景台"));
    }

    private static List<String> spotsMarked(BaiduMap map) {
        return overlays(map).stream().map(o -> o.getExtraInfo().getString("landmarkId"))
                .filter(id -> id != null).collect(Collectors.toList());
    }

    /** What the screen has put on the map (the stand-in draws nothing). */
    @SuppressWarnings("unchecked")
    private static List<Overlay> overlays(BaiduMap map) {
        try {
            Field field = BaiduMap.class.getDeclaredField("overlays");
            field.setAccessible(true);
            return new ArrayList<>((List<Overlay>) field.get(map));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
