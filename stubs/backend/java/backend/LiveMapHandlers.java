/*
 * Part of the stand-in for the app's backend (see BackendServer): live rooms (the list, a room's
 * merchant, its goods and pinned goods, adding a goods to the cart from a live) and the life map
 * (categories, second categories, points).
 * Data sections: lives, liveGoods, merchants (BaseHandlers'); written: carts.
 */
package backend;

import static backend.BackendServer.LIFE;
import static backend.BackendServer.ORDER;
import static backend.BaseHandlers.num;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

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
    private java.util.stream.Stream<JsonObject> goods(Request req) {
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
}
