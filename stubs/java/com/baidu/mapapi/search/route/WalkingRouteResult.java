// Stand-in for Baidu Map SDK's WalkingRouteResult (not served from Maven Central): the route lines a walking
// search found (none from the stand-in search).
package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult {
    private final List<WalkingRouteLine> routeLines = new ArrayList<>();

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
