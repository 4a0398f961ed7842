// Stand-in for Baidu Map SDK's IndoorRouteResult (not served from Maven Central): the app never issues this
// kind of search, so the result carries nothing.
package com.baidu.mapapi.search.route;

public class IndoorRouteResult {
}
