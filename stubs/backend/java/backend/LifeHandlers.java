/*
 * Part of the stand-in for the app's backend (see BackendServer): the life module (module 2) — the
 * life user record, page-section services (life home, shopping tab menu) and the life mine index,
 * slideshow ads, the points page address, the shopping tab's menu, new shops, goods and coupons,
 * the recommended goods of a home theme, the life search and its hot lists, and the life mine's
 * figures (wallet balance, points, coupon count, licence cards), the life service index (its columns,
 * each column's data and the top background).
 * Data sections (data-life.json): pageServices, mineServices, lifeAds, serviceInfos, lifeMenus,
 * lifeShops, merchandises, lifeCoupons, userCoupons, memberPoints, lifeServiceColumns,
 * lifeServiceData, lifeBackgrounds; written: lifeUsers. Read from
 * other areas: wallets (mine), elicenceTypes and elicences (home), lives (live rooms).
 */
package backend;

import static backend.BackendServer.AD;
import static backend.BackendServer.BASE;
import static backend.BackendServer.COUPON;
import static backend.BackendServer.GOV;
import static backend.BackendServer.LIFE;
import static backend.BackendServer.PAY;
import static backend.BackendServer.SCORE;
import static backend.BaseHandlers.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LifeHandlers implements Area {
    /** The life mine index's lists by the page code of their rows. */
    private static final Map<String, String> MINE_LISTS = Map.of("life_mine_hot", "hotVOList",
            "life_mine_activity", "activityVOList", "life_mine_convenient", "convenientVOList", "life_mine_my", "myVOList");
    /** Stored fields that are the stand-in's own bookkeeping, not part of the app's models. */
    private static final String[] INTERNAL = {"serviceCode", "pageSectorCode", "menuType"};

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        server.on("POST", BASE, "user/addLifeUser", this::addLifeUser);
        server.on("GET", BASE, "relationpagesectorservice/queryServiceByPageCode", req -> view(live("pageServices")
                .filter(s -> req.required("pageCode", "页面编码不能为空").equals(Store.text(s, "pageCode")))));
        server.on("GET", BASE, "relationpagesectorservice/getAllService", req -> mineIndex());
        server.on("GET", BASE, "v3/services/servicesInfoByCode/*", this::serviceInfo);
        server.on("GET", AD, "advertising/listForSlideshow", this::slideshow);
        server.on("GET", LIFE, "label/getMenuList", req -> view(live("lifeMenus")));
        server.on("GET", LIFE, "label/getNewShop", req -> view(live("lifeShops")
                .sorted(Comparator.comparing((JsonObject s) -> Store.text(s, "beginDate")).reversed())));
        server.on("GET", LIFE, "relationpagesectormerchandis/getMerchandiseList", req -> req.page(view(live("merchandises")
                .filter(m -> blank(req.param("type")) || req.param("type").equals(Store.text(m, "menuType")))).asList()));
        server.on("GET", LIFE, "relationpagesectormerchandis/getAllRecommendMerchandise", req -> req.page(view(live("merchandises")
                .filter(m -> req.required("serviceId", "服务ID不能为空").equals(Store.text(m, "serviceId")))).asList()));
        server.on("POST", COUPON, "coupon/list", this::coupons);
        server.on("GET", LIFE, "life/search/commsearch", this::search);
        server.on("GET", LIFE, "merchandise/listHotMerchandise", req -> limit(goods(live("merchandises")), 6));
        server.on("GET", LIFE, "relationpagesectormerchandis/listHotShop", req -> limit(shops(live("lifeShops")
                .sorted(Comparator.comparing((JsonObject s) -> Double.parseDouble(Store.text(s, "score"))).reversed())), 6));
        server.on("POST", PAY, "wallet/remain", req -> {
            JsonObject wallet = store.find("wallets", "userId", Store.text(store.user(req), "id"));
            JsonObject out = new JsonObject();
            out.addProperty("accountBalance", wallet == null ? "0.00" : Store.text(wallet, "balance"));
            return out;
        });
        server.on("GET", SCORE, "points/memberpoints", req -> {
            JsonObject points = store.find("memberPoints", "userId", Store.text(store.user(req), "id"));
            JsonObject out = new JsonObject();
            out.addProperty("balance", points == null ? "0" : Store.text(points, "balance"));
            out.addProperty("availableAmount", points == null ? "0" : Store.text(points, "availableAmount"));
            return out;
        });
        server.on("GET", COUPON, "coupon/countNumber", req -> {
            String userId = Store.text(store.user(req), "id");
            return String.valueOf(store.objects("userCoupons").stream()
                    .filter(c -> userId.equals(Store.text(c, "userId")) && num(c, "status") == 0).count());
        });
        server.on("GET", GOV, "app/elicence/getLicenceList", this::licences);
        server.on("GET", LIFE, "servicetemplatedatasetting/queryLifeService", req -> view(live("lifeServiceColumns")));
        server.on("GET", LIFE, "servicetemplatedatasetting/queryData", req -> one("lifeServiceData", "serviceId",
                req.required("serviceId", "服务ID不能为空"), "栏目不存在"));
        server.on("GET", LIFE, "backgroundsetting/getByCode", req -> one("lifeBackgrounds", "code",
                req.required("code", "编码不能为空"), "背景不存在"));
    }

    /** Records the signed-in user as a life user once. */
    private Object addLifeUser(Request req) {
        String userId = Store.text(store.user(req), "id");
        if (store.find("lifeUsers", "userId", userId) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("createdTime", store.nowText());
            store.list("lifeUsers").add(row);
        }
        return null;
    }

    /** LifeMineIndexModel: the enabled mine services, one list per page code. */
    private JsonObject mineIndex() {
        JsonObject out = new JsonObject();
        MINE_LISTS.values().forEach(list -> out.add(list, new JsonArray()));
        live("mineServices").forEach(s -> out.getAsJsonArray(MINE_LISTS.get(Store.text(s, "pageCode"))).add(s));
        return out;
    }

    /** IntegralUrlModel of the service code that ends the path. */
    private Object serviceInfo(Request req) {
        JsonObject info = store.find("serviceInfos", "serviceCode", req.path.substring(req.path.lastIndexOf('/') + 1));
        if (info == null) {
            throw new ApiException(ApiException.NOT_FOUND, "服务不存在");
        }
        return strip(info);
    }

    /** LifeBannerModel list of a service, of one page section when it is sent. */
    private Object slideshow(Request req) {
        String service = req.required("serviceCode", "服务编码不能为空");
        String sector = req.param("pageSectorCode");
        return view(live("lifeAds").filter(a -> service.equals(Store.text(a, "serviceCode"))
                && (blank(sector) || sector.equals(Store.text(a, "pageSectorCode")))));
    }

    /** LifeLifeCouponModel list of the coupons now on offer; the shopping tab (isIndex) gets the first three, total = all. */
    private Object coupons(Request req) {
        String today = store.nowText().substring(0, 10);
        List<JsonObject> offered = live("lifeCoupons").filter(c -> Store.text(c, "endDate").compareTo(today) >= 0)
                .collect(Collectors.toList());
        JsonArray out = view(offered.stream().limit("true".equals(req.param("isIndex")) ? 3 : offered.size()));
        return new Reply.Page(out, offered.size());
    }

    /** LifeSearchModel: services, live rooms, shops and goods whose names hold the keyword. */
    private Object search(Request req) {
        String word = req.required("keyword", "请输入搜索关键字").trim();
        JsonObject out = new JsonObject();
        out.add("serviceSearchVO", found("services", view(live("pageServices").filter(s -> Store.text(s, "name").contains(word))
                .map(s -> rename(s, "name", "serviceName")))));
        out.add("liveSearchVO", found("lives", view(store.objects("lives").stream()
                .filter(l -> num(l, "status") == 5 && Store.text(l, "title").contains(word))
                .map(l -> rename(l, "id", "liveId")))));
        out.add("merchantSearchVO", found("merchants", shops(live("lifeShops")
                .filter(s -> Store.text(s, "simpleName").contains(word) || Store.text(s, "fullName").contains(word)))));
        out.add("searchMerchandiseVO", found("merchandises", goods(live("merchandises")
                .filter(m -> Store.text(m, "merchandisName").contains(word)))));
        return out;
    }

    /** Licence cards (ElicencesBean): every licence type, bound (bindStatus 1) where the signed-in user holds it. */
    private Object licences(Request req) {
        String userId = req.token() == null ? null : Store.text(store.user(req), "id");
        return store.objects("elicenceTypes").stream().sorted(Comparator.comparingLong(t -> num(t, "orderNumber")))
                .map(t -> HomeHandlers.licence(t, store.objects("elicences").stream()
                        .filter(e -> Store.text(e, "etype").equals(Store.text(t, "etype")) && Store.text(e, "userId").equals(userId))
                        .findFirst().orElse(null), false))
                .collect(Collectors.toList());
    }

    // ---- helpers

    /** The row of a section whose field holds the value (LifeServiceItemModel, LifeTopBgModel). */
    private JsonObject one(String section, String field, String value, String missing) {
        JsonObject row = store.find(section, field, value);
        if (row == null) {
            throw new ApiException(ApiException.NOT_FOUND, missing);
        }
        return strip(row);
    }

    /** Rows of a section that are on (status 1 / enabled, not deleted), in their order. */
    private Stream<JsonObject> live(String section) {
        return store.objects(section).stream()
                .filter(o -> (!o.has("status") || "1".equals(Store.text(o, "status")))
                        && (!o.has("enabled") || o.get("enabled").getAsBoolean()) && !(o.has("deleted") && o.get("deleted").getAsBoolean()))
                .sorted(Comparator.comparingLong(o -> o.has("orderNumber") ? num(o, "orderNumber") : 0));
    }

    private static JsonArray shops(Stream<JsonObject> rows) {
        return view(rows.map(s -> rename(s, "simpleName", "shopName")));
    }

    private static JsonArray goods(Stream<JsonObject> rows) {
        return view(rows.map(m -> rename(rename(m, "merchandisName", "merchandiseName"), "merchandisName", "name")));
    }

    /** A copy with one more field holding another's value (the search models name some fields otherwise). */
    private static JsonObject rename(JsonObject o, String from, String to) {
        JsonObject out = o.deepCopy();
        out.add(to, o.get(from));
        return out;
    }

    private static JsonObject found(String list, JsonArray items) {
        JsonObject out = new JsonObject();
        out.add(list, items);
        out.addProperty("total", items.size());
        return out;
    }

    private static JsonArray limit(JsonArray items, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(n, items.size()); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static JsonArray view(Stream<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.map(LifeHandlers::strip).forEach(out::add);
        return out;
    }

    private static JsonObject strip(JsonObject o) {
        JsonObject out = o.deepCopy();
        for (String f : INTERNAL) {
            out.remove(f);
        }
        return out;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
