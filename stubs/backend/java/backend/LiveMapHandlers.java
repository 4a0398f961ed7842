/*
 * Part of the stand-in for the app's backend (see BackendServer): live rooms (the list, a room's
 * merchant, its goods and pinned goods, adding a goods to the cart from a live) and the life map
 * (categories, second categories, points), the gov point map (its first categories; the second ones and
 * points as the life map's), the city service map (categories, landmarks) and the tourist-spot map.
 * Data sections: lives, liveGoods, merchants (BaseHandlers'), lifeMapCategories, govMapCategories, mapCategories,
 * mapPoints, mapClassifies, landmarks, tourSpotTypes, tourSpots; written: carts.
 */
package backend;

import static backend.BackendServer.BASE;
import static backend.BackendServer.GOV;
import static backend.BackendServer.LIFE;
import static backend.BackendServer.ORDER;
import static backend.BaseHandlers.num;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LiveMapHandlers implements Area {
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        server.on("GET", LIFE, "live", this::lives);
        server.on("GET", LIFE, "life/merchantpayment/getMerchantPaymentById", this::merchant);
        server.on("GET", LIFE, "livemerchandisconfig", req -> goods(req).collect(Collectors.toList()));
        server.on("GET", LIFE, "livemerchandisconfig/getMainRecommendMerchandis",
                req -> goods(req).filter(g -> g.get("mainRecommend").getAsBoolean()).findFirst().map(this::merchandise).orElse(null));
        server.on("POST", ORDER, "cart/addFromVideo", this::cartAdd);
        server.on("GET", LIFE, "life/settinglifemap/getFirstMapCategory", req -> categories("lifeMapCategories", null));
        server.on("GET", BASE, "mapcategory/getSecondMapCategoryByFirst",
                req -> categories("mapCategories", req.required("firstCategoryId", "一级分类不能为空")));
        server.on("GET", BASE, "planimetricpoint/getPlanimetricPointList", this::points);
        server.on("GET", GOV, "app/citymap/getFirstMapCategory", req -> categories("govMapCategories", null));
        server.on("GET", GOV, "app/citymap/categoryList", this::classifies);
        server.on("GET", GOV, "app/citymap/landmarkByCategory", req -> {
            String category = req.required("category", "分类不能为空");
            return landmarks(req, l -> category.equals(Store.text(l, "category")));
        });
        server.on("GET", GOV, "app/citymap/landmarkByName", req -> {
            String name = req.required("name", "请输入地点名称");
            return landmarks(req, l -> Store.text(l, "name").contains(name));
        });
        server.on("GET", GOV, "app/citymap/landmarkDetail", this::landmarkDetail);
        server.on("GET", GOV, "app/brand/tourSpot/queryTypeList", req -> store.objects("tourSpotTypes"));
        server.on("GET", GOV, "app/brand/tourSpot/queryList", this::tourSpots);
        server.on("GET", GOV, "app/brand/tourSpot/queryInfo", this::tourSpot);
    }

    /** LiveListModel pages in the store's order; status filters when the request names one. */
    private Object lives(Request req) {
        String status = req.param("status");
        List<JsonObject> rows = store.objects("lives").stream()
                .filter(o -> status == null || status.equals(Store.text(o, "status"))).collect(Collectors.toList());
        return req.page(rows);
    }

    /** MerchantListModel of a payment id. */
    private Object merchant(Request req) {
        JsonObject m = store.find("merchants", "paymentId", req.required("mchPaymentId", "商户编号不能为空"));
        if (m == null) {
            throw new ApiException(ApiException.NOT_FOUND, "商户不存在");
        }
        JsonObject out = m.deepCopy();
        out.remove("ownerUserId");
        return out;
    }

    /** LiveGoodsModel rows on sale in one live, in their order. */
    private Stream<JsonObject> goods(Request req) {
        String liveId = req.required("liveId", "直播编号不能为空");
        return store.objects("liveGoods").stream()
                .filter(g -> liveId.equals(Store.text(g, "liveId")) && num(g, "status") == 1)
                .sorted(Comparator.comparingLong(g -> num(g, "orderNumber")));
    }

    /** The pinned goods as its merchandise: id is the merchandise's own (the goods list marks it by that). */
    private JsonObject merchandise(JsonObject goods) {
        JsonObject out = goods.deepCopy();
        out.add("id", goods.get("merchandisId"));
        return out;
    }

    /** LiveCartAddRequest: the user's cart line for the goods grows by the quantity. */
    private Object cartAdd(Request req) {
        String userId = Store.text(store.user(req), "id");
        String merchandisId = req.required("merchandisId", "商品不能为空");
        String merchantId = req.required("merchantId", "商户不能为空");
        int quantity = req.intParam("quantity", 0);
        if (quantity <= 0) {
            throw new ApiException(ApiException.BAD_REQUEST, "购买数量错误");
        }
        if (store.objects("liveGoods").stream().noneMatch(g -> merchandisId.equals(Store.text(g, "merchandisId"))
                && merchantId.equals(Store.text(g, "mchPaymentId")))) {
            throw new ApiException(ApiException.NOT_FOUND, "商品不存在");
        }
        JsonObject line = store.objects("carts").stream().filter(c -> userId.equals(Store.text(c, "userId"))
                && merchandisId.equals(Store.text(c, "merchandisId"))).findFirst().orElse(null);
        if (line == null) {
            line = req.body().deepCopy();
            line.addProperty("userId", userId);
            line.addProperty("quantity", 0);
            store.list("carts").add(line);
        }
        line.addProperty("quantity", num(line, "quantity") + quantity);
        return null;
    }

    /** MapCategoryModel rows (of one first category when pid is given), enabled ones in their order. */
    private List<JsonObject> categories(String section, String pid) {
        return store.objects(section).stream()
                .filter(c -> c.get("enabled").getAsBoolean() && (pid == null || pid.equals(Store.text(c, "pid"))))
                .sorted(Comparator.comparingLong(c -> num(c, "orderNumber"))).collect(Collectors.toList());
    }

    /** MapPlanimetricPointModel rows by category and/or name, nearest first, with their distance from latitude/longitude. */
    private Object points(Request req) {
        String first = req.param("firstCategoryId"), category = req.param("categoryId"), name = req.param("name");
        double lat = coordinate(req, "latitude"), lon = coordinate(req, "longitude");
        return store.objects("mapPoints").stream()
                .filter(p -> p.get("enabled").getAsBoolean())
                .filter(p -> first == null || first.equals(Store.text(p, "firstCategoryId")))
                .filter(p -> category == null || category.equals(Store.text(p, "categoryId")))
                .filter(p -> name == null || Store.text(p, "name").contains(name.trim()))
                .map(p -> {
                    JsonObject out = p.deepCopy();
                    long metres = Math.round(distance(lat, lon, Double.parseDouble(Store.text(p, "lat")),
                            Double.parseDouble(Store.text(p, "lon"))));
                    out.addProperty("distance", String.valueOf(metres));
                    out.addProperty("distanceString", distanceText(metres));
                    return out;
                })
                .sorted(Comparator.comparingLong(p -> Long.parseLong(Store.text(p, "distance"))))
                .collect(Collectors.toList());
    }

    /** MapClassifyModel rows of the classification asked for (GOV, ...), in their order. */
    private Object classifies(Request req) {
        String classify = req.required("classify", "分类类型不能为空");
        return store.objects("mapClassifies").stream().filter(c -> classify.equals(Store.text(c, "classify")))
                .sorted(Comparator.comparingLong(c -> num(c, "orderNumber"))).collect(Collectors.toList());
    }

    /** MapLandmarkModel rows that pass the filter, nearest first, with their distance from lat/lng. */
    private Object landmarks(Request req, Predicate<JsonObject> filter) {
        double lat = coordinate(req, "lat"), lng = coordinate(req, "lng");
        return store.objects("landmarks").stream().filter(filter)
                .map(l -> withDistance(l, lat, lng))
                .sorted(Comparator.comparingLong(l -> num(l, "distance"))).collect(Collectors.toList());
    }

    /** MapLandmarkDetailModel of one landmark, with its distance from lat/lng. */
    private Object landmarkDetail(Request req) {
        JsonObject landmark = store.find("landmarks", "id", req.required("id", "地点不能为空"));
        if (landmark == null) {
            throw new ApiException(ApiException.NOT_FOUND, "地点不存在");
        }
        return withDistance(landmark, coordinate(req, "lat"), coordinate(req, "lng"));
    }

    private static JsonObject withDistance(JsonObject landmark, double lat, double lng) {
        JsonObject out = landmark.deepCopy();
        long metres = Math.round(distance(lat, lng, Double.parseDouble(Store.text(landmark, "lat")),
                Double.parseDouble(Store.text(landmark, "lng"))));
        out.addProperty("distance", metres);
        out.addProperty("distanceDesc", distanceText(metres));
        return out;
    }

    /** TourSpotModel rows of one type and/or matching a name when asked, in their order. */
    private Object tourSpots(Request req) {
        String type = req.param("spotTypeId"), name = req.param("spotName");
        return store.objects("tourSpots").stream()
                .filter(t -> type == null || type.equals(Store.text(t, "spotTypeId")))
                .filter(t -> name == null || Store.text(t, "spotName").contains(name.trim()))
                .sorted(Comparator.comparingLong(t -> num(t, "sort"))).collect(Collectors.toList());
    }

    /** One TourSpotModel with its distance in km from currentLat/currentLng. */
    private Object tourSpot(Request req) {
        JsonObject spot = store.find("tourSpots", "id", req.required("id", "景点不能为空"));
        if (spot == null) {
            throw new ApiException(ApiException.NOT_FOUND, "景点不存在");
        }
        JsonObject out = spot.deepCopy();
        double metres = distance(coordinate(req, "currentLat"), coordinate(req, "currentLng"),
                Double.parseDouble(Store.text(spot, "addressLat")), Double.parseDouble(Store.text(spot, "addressLng")));
        out.addProperty("currentDistance", String.format("%.1f", metres / 1000.0));
        return out;
    }

    private static String distanceText(long metres) {
        return metres < 1000 ? metres + "m" : String.format("%.1fkm", metres / 1000.0);
    }

    private static double coordinate(Request req, String name) {
        try {
            return Double.parseDouble(req.required(name, "定位坐标不能为空"));
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "定位坐标格式错误");
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }
}
