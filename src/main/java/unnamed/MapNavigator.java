/*
 * Starts navigation in whichever of a fixed set of map apps are installed. The constructor scans
 * the static candidate packages and keeps the installed ones in two index-aligned lists, display
 * names and package names. When at least one is found it also builds a bottom-list popup.
 * navigation() then routes straight to a single installed app, shows the popup when there are
 * several, or shows a toast when there are none. The chosen package is mapped to a target class
 * and routed with the stored activity and callback.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapNavigator {

    /**
     * Static and shared: the candidate packages; each instance collects the installed ones
     * into its own list.
     */
    private static List<String> mapPackages = new ArrayList<>();

    private List<String> installedPackages;

    private FragmentActivity activity;

    private List<String> mapNames;

    /**
     * Starts true and is cleared only in init when nothing is installed; in that case popup stays
     * null, so navigation must check this flag before calling show.
     */
    private boolean hasMaps = true;
    private BottomListPopupView popup;

    private NavigationParams callback;

    static {
        mapPackages.add("com.baidu.BaiduMap");
        mapPackages.add("com.autonavi.minimap");
        mapPackages.add("com.google.android.apps.maps");
        mapPackages.add("com.tencent.map");
    }

    public MapNavigator(FragmentActivity activity, NavigationParams callback) {
        this.activity = activity;
        this.callback = callback;
        init();
    }

    private void init() {
        mapNames = new ArrayList<>();
        installedPackages = new ArrayList<>();
        Iterator<String> iterator = mapPackages.iterator();
        while (iterator.hasNext()) {
            String mapPackage = iterator.next();
            // Adding to installedPackages keeps it index-aligned with mapNames, so a
            // popup position selects the matching package.
            if (MapAppUtils.checkInstalled(activity, mapPackage)) {
                mapNames.add(MapAppUtils.getMapName(mapPackage));
                installedPackages.add(mapPackage);
            }
        }
        // With no installed app, no popup is built and the labels array is skipped.
        if (mapNames.size() == 0) {
            hasMaps = false;
        } else {
            String[] strings = new String[mapNames.size()];
            for (int i = 0; i < mapNames.size(); i++) {
                // Each label wraps the map name in the same fixed prefix and suffix text, so
                // position i in the popup matches mapNames and installedPackages at i.
                strings[i] = "使用" + mapNames.get(i) + "导航";
            }
            popup = new XPopup.Builder(activity)
                    .isDarkTheme(false)
                    .hasShadowBg(Boolean.TRUE)
                    .isViewMode(true)
                    .asBottomList("", strings, (position, text) ->
                            Router.create(MapAppUtils.getMapClass(installedPackages.get(position))).navigation(activity, callback)
                    );
        }
    }

    public void navigation() {
        // With exactly one app the popup was still built but is bypassed, and the only package
        // (index 0) is routed directly.
        if (mapNames.size() == 1)
            Router.create(MapAppUtils.getMapClass(installedPackages.get(0))).navigation(activity, callback);
        else if (hasMaps) popup.show();
        else ToastUtils.showShort("您尚未安装任何地图应用");
    }
}
