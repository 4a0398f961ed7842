/*
 * Part of the stand-in for the app's backend (see BackendServer): the merchant shell (module 3) - the
 * dashboard's messages, today's figures and takeout counts, the manage tab's business figures and
 * service groups, the coupon screen's figures, a live's status, and wholesale buying (scenes, categories,
 * labels, topics, recommended and searched goods, the merchant's cart count). Every call names a merchant
 * by its payment id; it must be one of the signed-in user's merchants (BaseHandlers' "merchants"
 * section, ownerUserId).
 * Data sections (data-merchant.json): merchantStats (one row of figures per merchant), merchantMessages,
 * merchantServiceGroups (a group with no serviceId is offered to every merchant), wholesaleScenes,
 * wholesaleCategories, wholesaleLabels, wholesaleTopics (goodsIds), wholesaleGoods (sceneIds, recommend),
 * wholesaleCarts; lives (LiveMapHandlers') have their status written.
 */
package backend;

import static backend.BackendServer.COUPON;
import static backend.BackendServer.LIFE;
import static backend.BackendServer.MESSAGE;
import static backend.BackendServer.ORDER;
import static backend.BackendServer.WHOLESALE;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MerchantHandlers implements Area {
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        server.on("POST", MESSAGE, "message/message/list", this::messages);
        server.on("POST", ORDER, "merchant/order/today/stat",
                req -> pick(stats(req, "merchantId"), "todayAmount", "todayNumber"));
        server.on("POST", ORDER, "merchant/order/today/comment/stat", req -> Store.text(stats(req, "merchantId"), "todayComments"));
        server.on("POST", COUPON, "coupon/merchant/today/statistics", req -> Store.text(stats(req, "merchantId"), "todayCoupons"));
        server.on("GET", LIFE, "merchant/subscribemerchant/getNumberByMerchantId", req -> Store.text(stats(req, "id"), "followers"));
        server.on("GET", ORDER, "takeoutMerchantOrder/orderCount", req -> pick(stats(req, "merchantId"),
                "bookingCount", "deliveringCount", "pendingCount", "realTimeCount", "refundProcessingCount"));
        server.on("POST", ORDER, "merchant/order/business/stat",
                req -> pick(stats(req, "merchantId"), "todayAmount", "weekAmount", "monthAmount", "totalAmount"));
        server.on("POST", COUPON, "coupon/merchant/statistics",
                req -> pick(stats(req, "merchantId"), "couponCount", "couponUse", "couponWaitReceive", "couponWaitUse"));
        server.on("GET", LIFE, "merchantoperationservice/listByServiceId", this::serviceGroups);
        server.on("GET", LIFE, "live/changeStatus", this::liveStatus);
        server.on("GET", WHOLESALE, "merchanids/scene/listAll", req -> ordered("wholesaleScenes"));
        server.on("GET", WHOLESALE, "merchandis/category/listAll", req -> ordered("wholesaleCategories"));
        server.on("GET", WHOLESALE, "merchandis/label", req -> ordered("wholesaleLabels"));
        server.on("GET", WHOLESALE, "merchandis/merchandise/getTopicGoods", req -> topics());
        server.on("GET", WHOLESALE, "merchanids/scene/listMerchandiseBySceneId", req -> {
            String scene = req.required("sceneId", "场景不能为空");
            return req.page(goods(g -> g.getAsJsonArray("sceneIds").contains(new JsonPrimitive(scene))));
        });
        server.on("GET", WHOLESALE, "merchandis/merchandise/getRecommendMerchandise",
                req -> req.page(goods(g -> g.get("recommend").getAsBoolean())));
        server.on("GET", WHOLESALE, "merchandis/merchandise", req -> {
            String name = Objects.toString(req.param("name"), "");
            return req.page(goods(g -> Store.text(g, "name").contains(name)));
        });
        server.on("GET", WHOLESALE, "cart/getNumByMerchantId", req -> String.valueOf(store.objects("wholesaleCarts").stream()
                .filter(c -> Store.text(merchant(req, "merchantId"), "paymentId").equals(Store.text(c, "merchantId")))
                .mapToLong(c -> BaseHandlers.num(c, "quantity")).sum()));
    }

    /** Sets the status of one of the signed-in user's lives (its merchant is theirs). */
    private Object liveStatus(Request req) {
        JsonObject live = store.find("lives", "id", req.required("id", "直播编号不能为空"));
        String status = req.required("status", "直播状态不能为空");
        JsonObject merchant = live == null ? null : store.find("merchants", "paymentId", Store.text(live, "mchPaymentId"));
        if (merchant == null || !Store.text(store.user(req), "id").equals(Store.text(merchant, "ownerUserId"))) {
            throw new ApiException(ApiException.NOT_FOUND, "直播不存在");
        }
        live.addProperty("status", Integer.parseInt(status));
        return null;
    }

    /** A wholesale section in its orderNumber order. */
    private List<JsonObject> ordered(String section) {
        return store.objects(section).stream().sorted(Comparator.comparingLong(o -> BaseHandlers.num(o, "orderNumber")))
                .collect(Collectors.toList());
    }

    /** The wholesale goods that pass the test, without the store's own fields. */
    private List<JsonObject> goods(Predicate<JsonObject> test) {
        return store.objects("wholesaleGoods").stream().filter(test).map(g -> {
            JsonObject out = g.deepCopy();
            out.remove("sceneIds");
            out.remove("recommend");
            return out;
        }).collect(Collectors.toList());
    }

    /** MercWholesaleTopicGoodsModel: each topic with its goods (goodsIds) as merchandiseList. */
    private JsonArray topics() {
        JsonArray out = new JsonArray();
        for (JsonObject topic : ordered("wholesaleTopics")) {
            JsonObject t = topic.deepCopy();
            JsonArray ids = t.getAsJsonArray("goodsIds");
            t.remove("goodsIds");
            JsonArray list = new JsonArray();
            goods(g -> ids.contains(g.get("id"))).forEach(list::add);
            t.add("merchandiseList", list);
            out.add(t);
        }
        return out;
    }

    /** The signed-in user's merchant named by the request's field (its payment id). */
    private JsonObject merchant(Request req, String field) {
        String userId = Store.text(store.user(req), "id");
        JsonObject merchant = store.find("merchants", "paymentId", req.required(field, "商家编号不能为空"));
        if (merchant == null || !userId.equals(Store.text(merchant, "ownerUserId"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "商家不存在");
        }
        return merchant;
    }

    /** The figures row of the request's merchant (all zero when it has none yet). */
    private JsonObject stats(Request req, String field) {
        JsonObject row = store.find("merchantStats", "merchantId", Store.text(merchant(req, field), "paymentId"));
        return row != null ? row : new JsonObject();
    }

    /** MercMessageModel rows of the merchant under the topic, newest first. */
    private Object messages(Request req) {
        String merchantId = Store.text(merchant(req, "merchantId"), "paymentId"), topic = req.param("topicId");
        JsonArray out = new JsonArray();
        store.objects("merchantMessages").stream()
                .filter(m -> merchantId.equals(Store.text(m, "merchantId")))
                .filter(m -> topic == null || topic.equals(Store.text(m, "topicId")))
                .sorted(Comparator.comparing((JsonObject m) -> Store.text(m, "publishTime")).reversed())
                .forEach(m -> out.add(pick(m, "id", "title", "content", "publishTime")));
        return out;
    }

    /** MercManageListModel: the groups of the merchant's street (serviceId) and the common ones, in order. */
    private Object serviceGroups(Request req) {
        String serviceId = Store.text(merchant(req, "mrcPaymentId"), "serviceId");
        JsonArray out = new JsonArray();
        store.objects("merchantServiceGroups").stream()
                .filter(g -> Store.text(g, "serviceId") == null || Objects.equals(serviceId, Store.text(g, "serviceId")))
                .sorted(Comparator.comparingLong(g -> BaseHandlers.num(g, "orderNumber")))
                .forEach(out::add);
        return out;
    }

    /** The named fields of a row; a missing figure reads "0". */
    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            out.add(f, o.has(f) ? o.get(f) : new JsonPrimitive(0));
        }
        return out;
    }
}
