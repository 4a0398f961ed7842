/*
 * Part of the stand-in for the app's backend (see BackendServer): live rooms (the list, a room's
 * merchant, its goods and pinned goods, adding a goods to the cart from a live) and the life map
 * (categories, second categories, points).
 * Data sections: lives, liveGoods, merchants (BaseHandlers'), lifeMapCategories, mapCategories, mapPoints;
 * written: carts.
 */
package backend;

import static backend.BackendServer.BASE;
import static backend.BackendServer.LIFE;
import static backend.BackendServer.ORDER;
import static backend.BaseHandlers.num;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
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
                    out.addProperty("distanceString", metres < 1000 ? metres + "m" : String.format("%.1fkm", metres / 1000.0));
                    return out;
                })
                .sorted(Comparator.comparingLong(p -> Long.parseLong(Store.text(p, "distance"))))
                .collect(Collectors.toList());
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
