package com.galdara.zsd.bus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.bus.busdetail.BusDetailActivity;
import com.galdara.zsd.ui.bus.busindex.BusIndexActivity;
import com.galdara.zsd.ui.bus.bussearch.BusSearchActivity;
import com.galdara.zsd.ui.bus.busstation.BusStationActivity;
import com.galdara.zsd.ui.home.convenience.ConvenienceActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.search.govsearch.GovSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LocationService;
import unnamed.Messenger;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1 nearby/all lines and search, B2 a line's stops and buses both ways and a station's lines (realtimebus/ on the stand-in). */
public class BusTest extends AppTestCase {

    /** The bus view models stay registered for location results (nothing unregisters them); dropped for later tests. */
    @After
    public void forgetTheBusScreens() throws Exception {
        Field entries = Messenger.class.getDeclaredField("entries");
        entries.setAccessible(true);
        for (Object entry : new ArrayList<>((List<?>) entries.get(Messenger.getDefault()))) {
            Field recipient = entry.getClass().getDeclaredField("recipient");
            recipient.setAccessible(true);
            Object owner = recipient.get(entry);
            if (owner.getClass().getName().startsWith("com.galdara.zsd.ui.bus.")) {
                Messenger.getDefault().unregister(owner);
            }
        }
    }

    /** The user near 中心广场; the location service set up as the app's start after consent sets it up (these tests give consent after the app started). */
    private static void locatedNearTheSquare() {
        deviceAt(27.8274, 113.134);
        LocationService.getInstance().init(app());
    }

    /** The life shell's 我的 → 更多 → 实时公交 (the convenience list's 交通出行 row). */
    private static BusIndexActivity busIndex() {
        ConvenienceActivity more = lifeConvenience("实时公交");
        tap(more, "实时公交");
        return next(BusIndexActivity.class);
    }

    private static BusIndexActivity nearby() {
        locatedNearTheSquare();
        BusIndexActivity bus = busIndex();
        waitFor("the nearby stations", () -> texts(bus).contains("中心广场"));
        return bus;
    }

    private static List<String> after(List<String> texts, String first, int count) {
        int i = texts.indexOf(first);
        return texts.subList(i, i + count);
    }

    /** A first start: consent, guide, then 实时公交 from the gov home's search, with no map opened before. */
    @Test
    public void aFreshStartListsTheLinesNearTheDevice() {
        deviceAt(27.8274, 113.134);
        MainActivity main = firstStart();
        waitFor("the home feed", () -> texts(main).contains("搜索服务事项"));
        tap(main, "搜索服务事项");
        GovSearchActivity search = next(GovSearchActivity.class);
        waitFor("the hot services", () -> texts(search).contains("实时公交"));
        tap(search, "实时公交");
        BusIndexActivity bus = next(BusIndexActivity.class);
        waitFor("the nearby stations", () -> texts(bus).contains("中心广场"));
    }

    @Test
    public void nearbyAndAllLinesAndASearchedStation() {
        BusIndexActivity bus = nearby();
        List<String> shown = texts(bus);
        assertEquals(Arrays.asList("中心广场", "300米", "1路", "市政府", "还有2站", "1路", "株洲火车站", "已到站",
                "2路", "新华桥", "还有1站", "2路", "株洲西站", "待发车", "新华桥", "633米"), after(shown, "中心广场", 16));
        assertFalse("over a kilometre away", shown.contains("神农城"));
        assertEquals(Arrays.asList("T16路", "株洲火车站", "市政府"), after(shown, "T16路", 3));   // 全部线路

        tap(bus, "搜索公交线路、站点");
        BusSearchActivity search = next(BusSearchActivity.class);
        type(search, "搜索公交线路、站点", "新华");
        EditText box = (EditText) find(search.getWindow().getDecorView(), "新华");
        shadowOf(search).setCurrentFocus(box);   // Robolectric reports the focus the user's typing gave the box only so
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the hits", () -> texts(search).contains("新华桥"));
        assertEquals(Arrays.asList("新华", "站点", "新华桥"), texts(search));
        tap(search, "新华桥");
        BusStationActivity station = next(BusStationActivity.class);
        waitFor("the station's lines", () -> texts(station).contains("株洲火车站"));
        assertEquals(Arrays.asList("新华桥", "新华桥", "市政府", "新华桥", "株洲火车站", "新华桥", "株洲西站"), texts(station));
        assertTrue(SpUtils.getInstance().getString("SP_BUSSEARCH_HISTORY").contains("\"name\":\"新华桥\""));
    }

    /** The keyboard's done action (it comes with no key event) leaves the search screen up with the typed keyword. */
    @Test
    public void theKeyboardsDoneKeepsTheSearchScreen() {
        BusIndexActivity bus = busIndex();
        tap(bus, "搜索公交线路、站点");
        BusSearchActivity search = next(BusSearchActivity.class);
        type(search, "搜索公交线路、站点", "新华");
        EditText box = (EditText) find(search.getWindow().getDecorView(), "新华");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(search.isFinishing());
        assertTrue(texts(search).contains("新华"));
    }

    @Test
    public void aLinesStopsAndComingBusesBothWaysAndAStationsLines() {
        BusIndexActivity bus = nearby();
        tap(bus, "2路");   // 2路 at 中心广场 towards 新华桥
        BusDetailActivity line = next(BusDetailActivity.class);
        waitFor("the line", () -> texts(line).contains("约12分钟"));
        assertEquals(Arrays.asList("2路", "株洲西站", "→", "新华桥", "换向", "首06:30  末21:30 ｜ 票价：2元", "中心广场",
                "最近1辆车：", "1站", "3.6公里", "约12分钟"), texts(line).subList(0, 11));
        RecyclerView stops = line.binding.recyclerView;
        assertEquals(4, stops.getAdapter().getItemCount());

        tap(line, "换向");
        waitFor("the other way", () -> texts(line).contains("首班预计06:30发车"));
        assertEquals(Arrays.asList("2路", "新华桥", "→", "株洲西站"), texts(line).subList(0, 4));

        tap(bus, "中心广场");
        BusStationActivity station = next(BusStationActivity.class);
        waitFor("the station's lines", () -> texts(station).contains("株洲西站"));
        tap(station, "株洲西站");   // 2路 towards 株洲西站
        BusDetailActivity other = next(BusDetailActivity.class);
        assertEquals("ST03", other.getIntent().getStringExtra("BusStationId"));
        waitFor("the line", () -> texts(other).contains("首班预计06:30发车"));
        assertEquals(Arrays.asList("2路", "新华桥", "→", "株洲西站"), texts(other).subList(0, 4));
    }

    @Test
    public void withoutTheLocationPermissionNoNearbyLinesAreAsked() {
        BusIndexActivity bus = busIndex();
        waitFor("the permission notice", () -> texts(bus).contains("开启位置权限，可享受更多定位周边的线路服务！"));
        tap(bus, "我知道了");
        waitFor("the system's question", () -> shadowOf(bus).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(bus).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        bus.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        waitFor("the refusal kept", () -> SpUtils.getInstance().getBoolean("SP_LOCATION_DIALOG"));
        waitFor("the empty page", () -> texts(bus).contains("暂无数据"));
        assertFalse(texts(bus).contains("中心广场"));
    }

    @Test
    public void aLineNoLongerRunFromTheHistoryIsReported() {
        SpUtils.getInstance().put("SP_BUSSEARCH_HISTORY", "[{\"infoId\":9,\"infoType\":\"lineInfo\",\"name\":\"9路\"}]");
        BusIndexActivity bus = busIndex();
        tap(bus, "搜索公交线路、站点");
        BusSearchActivity search = next(BusSearchActivity.class);
        tap(search, "9路");
        BusDetailActivity line = next(BusDetailActivity.class);
        waitFor("the refusal", () -> "线路不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, line.binding.recyclerView.getAdapter().getItemCount());
    }
}
