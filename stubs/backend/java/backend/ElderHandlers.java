/*
 * Part of the stand-in for the app's backend (see BackendServer): the elder mode (module 1) — its home
 * (notice titles, e-licence cards, the daily and service tiles, the shared service), health news and
 * videos, elder-care institutions by district and name with their update time, and elder-care
 * policy tabs and lists.
 * Data sections (data-elder.json): elderConfig, elderTitles, healthNews, elderVideos, elderOrgAreas,
 * elderOrgs, concernTabs, concernNews; the tiles are homeServices rows with an elderDailys,
 * elderServices or elderShare slot; the cards read elicenceTypes and elicences (data-home.json).
 */
package backend;

import static backend.BackendServer.GOV;
import static backend.BaseHandlers.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ElderHandlers implements Area {
    private static final String[] NEWS_FIELDS = {"id", "orgTypeName", "title", "author", "isTop", "bizCode", "praise",
        "view", "remark", "content", "publishTime", "headImage", "contentImage"};
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        server.on("GET", GOV, "app/concern/main", this::index);
        server.on("GET", GOV, "news/queryNewsListHealth", req -> req.page(news("healthNews", n -> true)));
        server.on("GET", GOV, "m/video/videoListPage", this::videos);
        server.on("GET", GOV, "app/concern/area", req -> sorted(store.objects("elderOrgAreas"), "dictKey", "dictValue"));
        server.on("GET", GOV, "app/concern/organization", this::organizations);
        server.on("GET", GOV, "app/concern/updateTime", req -> store.objects("elderOrgs").stream()
                .map(o -> Store.text(o, "updatedTime")).max(Comparator.naturalOrder()).orElse(null));
        server.on("GET", GOV, "news/concern", req -> sorted(store.objects("concernTabs"), "id", "name", "type", "bizCode"));
        server.on("GET", GOV, "news/queryNewsListConcern", req -> {
            String tab = req.param("orgTypeId");
            return req.page(news("concernNews", n -> tab == null || tab.isBlank() || "0".equals(tab)
                    || tab.equals(Store.text(n, "orgTypeId"))));
        });
    }

    /** HomeIndexModel of the elder home. */
    private Object index(Request req) {
        Store.Token token = store.token(req);
        JsonObject index = new JsonObject();
        index.add("titles", store.list("elderTitles"));
        index.add("elicences", licences(token == null ? null : token.userId()));
        index.add("dailys", tiles("elderDailys"));
        index.add("services", tiles("elderServices"));
        JsonArray share = tiles("elderShare");
        index.add("shareService", share.isEmpty() ? null : share.get(0));
        return index;
    }

    /** The live services placed in an elder slot, in the slot's order (ServiceItemModel). */
    private JsonArray tiles(String slot) {
        JsonArray out = new JsonArray();
        store.objects("homeServices").stream().filter(s -> num(s, "status") == 1 && s.getAsJsonObject("homeSlots").has(slot))
                .sorted(Comparator.comparingLong(s -> num(s.getAsJsonObject("homeSlots"), slot))).forEach(s -> {
                    JsonObject copy = s.deepCopy();
                    Stream.of("homeSlots", "areaCodes", "status").forEach(copy::remove);
                    out.add(copy);
                });
        return out;
    }

    /** ElicencesBean per licence type; bindStatus 1 where the signed-in user holds one. */
    private JsonArray licences(String userId) {
        JsonArray out = new JsonArray();
        store.objects("elicenceTypes").stream().sorted(Comparator.comparingLong(t -> num(t, "orderNumber"))).forEach(t -> {
            JsonObject card = pick(t, "etype", "name", "orgName", "imgUrl");
            card.addProperty("bindStatus", store.objects("elicences").stream().anyMatch(l -> userId != null
                    && userId.equals(Store.text(l, "userId")) && Store.text(t, "etype").equals(Store.text(l, "etype"))) ? 1 : 0);
            out.add(card);
        });
        return out;
    }

    /** PolicyModel rows of a section, top first then newest, with the H5 detail address. */
    private List<JsonObject> news(String section, Predicate<JsonObject> filter) {
        String detail = Store.text(store.object("elderConfig"), "newsDetailUrl");
        return store.objects(section).stream().filter(filter)
                .sorted(Comparator.comparing((JsonObject n) -> !n.has("isTop") || !n.get("isTop").getAsBoolean())
                        .thenComparing(Comparator.comparing((JsonObject n) -> Store.text(n, "publishTime")).reversed()))
                .map(n -> {
                    JsonObject v = pick(n, NEWS_FIELDS);
                    JsonObject tab = store.find("concernTabs", "id", Objects.toString(Store.text(n, "orgTypeId"), ""));
                    if (tab != null) {
                        v.add("orgTypeName", tab.get("name"));
                    }
                    v.addProperty("newsDetailUrl", detail);
                    v.addProperty("detailUrl", detail + Store.text(n, "id"));
                    return v;
                }).collect(Collectors.toList());
    }

    /** ElderVideoModel rows published by the list's query time, newest first. */
    private Object videos(Request req) {
        String at = req.required("queryDate", "查询时间不能为空");
        try {
            LocalDateTime.parse(at, Store.TIME);
        } catch (DateTimeParseException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "查询时间格式错误");
        }
        return req.page(store.objects("elderVideos").stream().filter(v -> Store.text(v, "publishTime").compareTo(at) <= 0)
                .sorted(Comparator.comparing((JsonObject v) -> Store.text(v, "publishTime")).reversed())
                .map(v -> pick(v, "id", "title", "advertiseImage", "playUrl")).collect(Collectors.toList()));
    }

    /** ElderOrgModel rows of a district (all when none is named) whose name holds orgName. */
    private Object organizations(Request req) {
        String area = req.param("areaCode"), name = req.param("orgName");
        if (area != null && !area.isBlank() && store.find("elderOrgAreas", "dictKey", area.trim()) == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "区域编码错误");
        }
        return store.objects("elderOrgs").stream()
                .filter(o -> area == null || area.isBlank() || area.trim().equals(Store.text(o, "areaCode")))
                .filter(o -> name == null || Store.text(o, "name").contains(name.trim()))
                .map(o -> pick(o, "id", "name", "address", "mobile", "bedNumber")).collect(Collectors.toList());
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String... fields) {
        return rows.stream().sorted(Comparator.comparingLong(r -> num(r, "orderNumber"))).map(r -> pick(r, fields))
                .collect(Collectors.toList());
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }
}
