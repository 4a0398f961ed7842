/*
 * Part of the stand-in for the app's backend (see BackendServer): the service hall, government
 * search and news — service modules, the citizen home, the livelihood/convenience service
 * lists, one-thing bundles, approval topics and matters, departments, vehicle filing, the voice
 * token and the speech service's REST call, feedback, search and news. The screens' backgrounds and
 * ads are HomeHandlers' paths; data-service.json adds the service screens' rows to them.
 * Data sections: serviceConfig, serviceModules, convenienceCategories, citizenServices, approveTopics,
 * onethingCatalogs (their otcodes), govNewsTypes, govPolicyTypes, govNews, vehicleTypes, feedbackTypes;
 * shared with HomeHandlers: organizations, approveItems, oneThings (and homeConfig's oneThingPageUrl);
 * written: vehicles, feedbacks, voiceTokens.
 */
package backend;

import static backend.BackendServer.BASE;
import static backend.BackendServer.GOV;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ServiceHandlers implements Area {
    /** ServiceItemModel fields sent for a citizen service. */
    static final List<String> SERVICE_FIELDS = List.of("id", "code", "name", "iconUrl", "accessUrl", "linkUrl",
            "authenticationLevel", "bizCode", "serviceDesc", "integrationParamsJson", "liveType");
    /** ServiceItemListModel / SearchResultModel.ApproveInfoListBean fields of a matter. */
    static final List<String> APPROVE_FIELDS = List.of("projId", "approveId", "approveName", "approveCode", "bizCode",
            "topicCode", "topicType", "orgName", "serveObject", "transType", "sguid", "minExplain", "commitmentLimit",
            "acceptanceCondition", "areaCode", "transactLevel", "isCharge", "minSeq", "authenticationLevel",
            "rightsCode", "h5Url", "supportOnline");
    static final List<String> ONETHING_FIELDS = List.of("otcode", "otname", "hylx", "bizCode", "path", "authenticationLevel");
    static final List<String> NEWS_FIELDS = List.of("id", "title", "author", "isTop", "bizCode", "praise", "view",
            "remark", "content", "publishTime", "headImage", "contentImage");

    private static final SecureRandom RANDOM = new SecureRandom();

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        // G1/G7: tabs the user can pick (their backgrounds and ads: HomeHandlers)
        server.on("GET", GOV, "modules/mobileList", this::modules);
        // G2/G8: all services; G6/G7: livelihood and convenience lists; G7 middle page
        server.on("GET", GOV, "app/affairs/getCitizenHome", this::citizenHome);
        server.on("GET", GOV, "app/affairs/getCitizenServicesList", this::citizenServices);
        server.on("GET", GOV, "app/affairs/getServicesListByPageCode", this::servicesByPage);
        // G3: one-thing bundles
        server.on("GET", GOV, "app/affairs/getOnethingCatalog", this::onethingCatalog);
        server.on("GET", GOV, "app/affairs/getOnethingPageByCatalog", this::onethingPage);
        // G4/G5: matters by topic and by department
        server.on("GET", GOV, "app/affairs/getApproveTopicList", this::topics);
        server.on("GET", GOV, "app/affairs/getApproveListByTopic", this::mattersByTopic);
        server.on("GET", BASE, "organization/list", req -> sorted(store.objects("organizations").stream()
                .filter(o -> num(o, "status") == 1 && listed(o.get("areaCodes"), req.param("areaCode"))).collect(Collectors.toList()),
                List.of("code", "name", "iconUrl", "description", "shortDescription")));
        server.on("GET", GOV, "app/affairs/getApproveListByOrg", this::mattersByOrg);
        // G9: vehicle filing
        server.on("GET", GOV, "app/vehicleFiling/findByList", this::vehicles);
        server.on("GET", GOV, "trafficCarManage/carTypeList", req -> sorted(store.objects("vehicleTypes"), List.of("code", "name")));
        server.on("POST", GOV, "app/vehicleFiling/vehFiling", this::fileVehicle);
        server.on("DELETE", GOV, "app/vehicleFiling/removeVehFiling", this::removeVehicle);
        // G10: speech token, then the speech service's REST call (reaches here through zsd.backend)
        server.on("GET", GOV, "app/voice/token", this::voiceToken);
        server.on("GET", "/", "stream/v1/tts", this::tts);
        server.on("POST", "/", "stream/v1/tts", this::tts);
        // G13: feedback
        server.on("GET", GOV, "app/feedBack/getFeedbackDictList", req -> sorted(store.objects("feedbackTypes"),
                List.of("dictKey", "dictValue", "dictType")));
        server.on("POST", GOV, "app/feedBack/insertFeedBack", this::insertFeedback);
        server.on("GET", GOV, "app/feedBack/queryFeedBackPage", this::feedbackPage);
        // Q1: search; N1: news
        server.on("GET", GOV, "app/search/index", this::searchIndex);
        server.on("GET", GOV, "app/search/doSearch", this::search);
        server.on("GET", GOV, "news/options", req -> sorted(store.objects("govPolicyTypes"), List.of("id", "name", "type", "bizCode")));
        server.on("GET", GOV, "news/newsTypeList", req -> sorted(store.objects("govNewsTypes"),
                List.of("dictKey", "dictValue", "dictType")));
        server.on("GET", GOV, "news/newsList", this::newsList);
    }

    private JsonObject cfg() {
        return store.object("serviceConfig");
    }

    // ---- modules

    private Object modules(Request req) {
        String belong = req.param("belong");
        return sorted(store.objects("serviceModules").stream().filter(m -> num(m, "status") == 1
                && (belong == null || belong.equals(Store.text(m, "belong")))).collect(Collectors.toList()),
                List.of("id", "name", "code", "bizCode", "h5Page", "integratedAddress"));
    }

    // ---- citizen services

    private List<JsonObject> services(String area) {
        List<String> categories = store.objects("convenienceCategories").stream()
                .sorted(Comparator.comparingLong(c -> num(c, "orderNumber"))).map(c -> Store.text(c, "code")).collect(Collectors.toList());
        return store.objects("citizenServices").stream().filter(s -> num(s, "status") == 1 && listed(s.get("areaCodes"), area))
                .sorted(Comparator.comparingInt((JsonObject s) -> categories.indexOf(Store.text(s, "category")))
                        .thenComparingLong(s -> num(s, "orderNumber"))).collect(Collectors.toList());
    }

    private static JsonObject serviceView(JsonObject s) {
        JsonObject v = pick(s, SERVICE_FIELDS);
        v.addProperty("topicName", Store.text(s, "name"));
        v.addProperty("topicImageurl", Store.text(s, "iconUrl"));
        if (!v.has("linkUrl")) {
            v.addProperty("linkUrl", Store.text(s, "accessUrl"));
        }
        return v;
    }

    /** ServiceAllListModel: livelihood services, one-thing catalogs, personal and enterprise topics. */
    private Object citizenHome(Request req) {
        String area = req.param("areaCode");
        JsonObject home = new JsonObject();
        JsonArray live = new JsonArray();
        services(area).stream().filter(s -> bool(s, "live")).forEach(s -> {
            JsonObject v = serviceView(s);
            v.addProperty("liveType", true);
            live.add(v);
        });
        JsonArray onething = new JsonArray();
        for (JsonElement e : sorted(store.objects("onethingCatalogs"), null)) {
            JsonObject c = e.getAsJsonObject(), v = new JsonObject();
            v.addProperty("id", Store.text(c, "bizCode"));
            v.addProperty("topicCode", Store.text(c, "bizCode"));
            v.addProperty("bizCode", Store.text(c, "bizCode"));
            v.addProperty("topicName", Store.text(c, "catalogName"));
            v.addProperty("name", Store.text(c, "catalogName"));
            v.addProperty("oneThing", true);
            onething.add(v);
        }
        for (String title : List.of("liveTitle", "onethingTitle", "personalTitle", "lawerTitle")) {
            home.addProperty(title, Store.text(cfg(), title));
        }
        home.add("liveTopicList", live);
        home.add("onethingTopicList", onething);
        home.add("personalTopicList", topicViews("P"));
        home.add("lawerTopicList", topicViews("C"));
        return home;
    }

    /**
     * The convenience categories with their services (ConvenienceModel). A request with a page (the
     * livelihood list, ServiceLiveViewModel) gets one page of the services themselves instead.
     */
    private Object citizenServices(Request req) {
        List<JsonObject> services = services(req.param("areaCode"));
        if (pageNumber(req) != null) {
            List<JsonObject> flat = new ArrayList<>();
            for (JsonObject s : services) {
                JsonObject v = serviceView(s);
                v.remove("accessUrl");
                v.addProperty("fullName", Store.text(s, "serviceDesc"));
                v.addProperty("integrationUrl", Store.text(s, "accessUrl"));
                v.addProperty("orderNumber", num(s, "orderNumber"));
                v.addProperty("liveType", bool(s, "live"));
                v.addProperty("listImageurl", Store.text(s, "iconUrl"));
                v.addProperty("topicComment", Store.text(s, "serviceDesc"));
                flat.add(v);
            }
            return page(req, flat);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(store.objects("convenienceCategories"), null)) {
            JsonObject c = e.getAsJsonObject(), v = new JsonObject();
            v.addProperty("code", Store.text(c, "code"));
            v.addProperty("name", Store.text(c, "name"));
            JsonArray list = new JsonArray();
            services.stream().filter(s -> Store.text(c, "code").equals(Store.text(s, "category")))
                    .forEach(s -> list.add(serviceView(s)));
            v.add("servicesVoList", list);
            out.add(v);
        }
        return out;
    }

    private Object servicesByPage(Request req) {
        String pageCode = req.required("pageCode", "页面编码不能为空");
        JsonArray out = new JsonArray();
        services(req.param("areaCode")).stream().filter(s -> s.has("pageCodes")
                && s.getAsJsonArray("pageCodes").toString().contains("\"" + pageCode + "\"")).forEach(s -> out.add(serviceView(s)));
        return out;
    }

    // ---- one thing, one go

    /** The live one-things of a catalog (its otcodes, in that order), or all of them. */
    private List<JsonObject> onethings(JsonObject catalog) {
        List<JsonObject> live = store.objects("oneThings").stream().filter(o -> !o.has("status") || num(o, "status") == 1)
                .sorted(Comparator.comparingLong(o -> num(o, "orderNumber"))).collect(Collectors.toList());
        if (catalog == null) {
            return live;
        }
        List<JsonObject> out = new ArrayList<>();
        catalog.getAsJsonArray("otcodes").forEach(code -> live.stream()
                .filter(o -> code.getAsString().equals(Store.text(o, "otcode"))).forEach(out::add));
        return out;
    }

    /** The row and its application page, the way HomeHandlers builds it for the home tab. */
    private JsonObject onethingView(JsonObject o, int index) {
        JsonObject v = pick(o, ONETHING_FIELDS);
        String page = Store.text(store.object("homeConfig"), "oneThingPageUrl");
        if (!v.has("path") && page != null) {
            v.addProperty("path", page + "?otcode=" + enc(o, "otcode") + "&otname=" + enc(o, "otname")
                    + "&phone=defaultphone&hylx=" + enc(o, "hylx") + "&hymc=" + enc(o, "hymc"));
        }
        v.addProperty("index", index);
        return v;
    }

    /** OnethingModel: each catalog with its first items, and the recommended one-things as services. */
    private Object onethingCatalog(Request req) {
        int preview = cfg().get("onethingPreview").getAsInt();
        JsonArray catalogs = new JsonArray();
        for (JsonElement e : sorted(store.objects("onethingCatalogs"), null)) {
            JsonObject c = e.getAsJsonObject(), v = new JsonObject();
            v.addProperty("bizCode", Store.text(c, "bizCode"));
            v.addProperty("catalogName", Store.text(c, "catalogName"));
            JsonArray items = new JsonArray();
            List<JsonObject> list = onethings(c);
            for (int i = 0; i < Math.min(preview, list.size()); i++) {
                items.add(onethingView(list.get(i), i));
            }
            v.add("onethingVOList", items);
            catalogs.add(v);
        }
        JsonArray recommended = new JsonArray();
        JsonArray picks = cfg().getAsJsonArray("recommendedOnethings");
        onethings(null).stream().filter(o -> picks.contains(o.get("otcode"))).forEach(o -> {
            JsonObject v = new JsonObject(), row = onethingView(o, 0);
            v.addProperty("id", Store.text(o, "otcode"));
            v.addProperty("code", Store.text(o, "otcode"));
            v.addProperty("bizCode", Store.text(o, "bizCode"));
            v.addProperty("name", Store.text(o, "otname"));
            v.addProperty("topicName", Store.text(o, "otname"));
            v.addProperty("linkUrl", Store.text(row, "path"));
            v.addProperty("accessUrl", Store.text(row, "path"));
            v.addProperty("authenticationLevel", Store.text(o, "authenticationLevel"));
            recommended.add(v);
        });
        JsonObject model = new JsonObject();
        model.add("catalogVOList", catalogs);
        model.add("oneThingsVOList", recommended);
        return model;
    }

    /** One page of a catalog's items; the app sends the catalog's name (its bizCode is taken too). */
    private Object onethingPage(Request req) {
        String catalog = req.required("catalog", "目录不能为空");
        JsonObject c = store.find("onethingCatalogs", "catalogName", catalog);
        c = c != null ? c : store.find("onethingCatalogs", "bizCode", catalog);
        if (c == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "目录不存在");
        }
        List<JsonObject> list = onethings(c);
        List<JsonObject> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            views.add(onethingView(list.get(i), i));
        }
        return page(req, views);
    }

    // ---- approval topics and matters

    private JsonArray topicViews(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(store.objects("approveTopics").stream().filter(t -> "1".equals(Store.text(t, "topicEnable"))
                && type.equals(Store.text(t, "topicType"))).collect(Collectors.toList()), null)) {
            JsonObject t = e.getAsJsonObject();
            JsonObject v = pick(t, List.of("id", "topicCode", "topicType", "topicName", "topicComment", "bizCode",
                    "topicImageurl", "listImageurl", "topicEnable"));
            v.addProperty("name", Store.text(t, "topicName"));
            v.addProperty("enterprise", "C".equals(type));
            out.add(v);
        }
        return out;
    }

    /** ServiceListModel; topicType P (personal) or C (enterprise) fills only its own list. */
    private Object topics(Request req) {
        String type = req.param("topicType");
        if (type != null && !type.matches("[PC]")) {
            throw new ApiException(ApiException.BAD_REQUEST, "主题类型错误");
        }
        JsonObject model = new JsonObject();
        model.add("personals", "C".equals(type) ? new JsonArray() : topicViews("P"));
        model.add("lawers", "P".equals(type) ? new JsonArray() : topicViews("C"));
        return model;
    }

    /** A matter's topic codes: "150,030^035" is in three topics. */
    private static List<String> topicCodes(JsonObject m) {
        String codes = Store.text(m, "topicCode");
        return codes == null ? List.of() : List.of(codes.split("[,^]"));
    }

    /** A matter's department: by orgId, else by the orgName it carries. */
    private JsonObject org(JsonObject m) {
        JsonObject org = store.find("organizations", "code", Store.text(m, "orgId"));
        return org != null || m.has("orgId") ? org : store.find("organizations", "name", Store.text(m, "orgName"));
    }

    /** A matter joined with its topic's type and its department's name. */
    private JsonObject matterView(JsonObject m) {
        JsonObject v = pick(m, APPROVE_FIELDS);
        JsonObject topic = topicCodes(m).stream().map(c -> store.find("approveTopics", "topicCode", c))
                .filter(t -> t != null).findFirst().orElse(null), org = org(m);
        v.addProperty("topicType", topic == null ? null : Store.text(topic, "topicType"));
        if (org != null) {
            v.addProperty("orgName", Store.text(org, "name"));
        }
        return v;
    }

    private JsonArray matters(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        store.objects("approveItems").stream().filter(filter).forEach(m -> out.add(matterView(m)));
        return out;
    }

    private Object mattersByTopic(Request req) {
        String code = req.required("topicCode", "主题编码不能为空");
        String type = req.param("topicType"), area = req.param("areaCode");
        JsonObject topic = store.find("approveTopics", "topicCode", code);
        if (topic == null || type != null && !type.isBlank() && !type.equals(Store.text(topic, "topicType"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "主题不存在");
        }
        return matters(m -> topicCodes(m).contains(code) && inArea(m, area));
    }

    private Object mattersByOrg(Request req) {
        String org = req.required("orgId", "部门编码不能为空");
        JsonObject dept = store.find("organizations", "code", org);
        if (dept == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "部门不存在");
        }
        return matters(m -> org(m) == dept);
    }

    // ---- vehicle filing

    private JsonObject vehicleView(JsonObject v, JsonObject user) {
        JsonObject out = pick(v, List.of("id", "licensePlate", "status", "expireDate"));
        String name = Store.text(user, "name");
        out.addProperty("username", blank(name) ? Store.text(user, "nickName") : name);
        return out;
    }

    private Object vehicles(Request req) {
        JsonObject user = store.user(req);
        String id = Store.text(user, "id");
        JsonArray out = new JsonArray();
        store.objects("vehicles").stream().filter(v -> id.equals(Store.text(v, "userId")))
                .sorted(Comparator.comparing((JsonObject v) -> Store.text(v, "createdTime")).reversed())
                .forEach(v -> out.add(vehicleView(v, user)));
        return out;
    }

    private Object fileVehicle(Request req) {
        JsonObject user = store.user(req);
        String type = req.required("type", "请选择车辆类型");
        String plate = req.required("licensePlate", "请输入号牌号码").toUpperCase(Locale.ROOT).replace(" ", "");
        String engine = req.required("engineNo", "请输入发动机号后6位").toUpperCase(Locale.ROOT);
        String card = req.required("drvCard", "请输入驾驶证号").toUpperCase(Locale.ROOT);
        if (store.find("vehicleTypes", "code", type) == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "请选择车辆类型");
        } else if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的号牌号码");
        } else if (!engine.matches("[A-Z0-9]{6}")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入发动机号后6位");
        } else if (!card.matches("\\d{17}[\\dX]")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的驾驶证号");
        } else if (store.find("vehicles", "licensePlate", plate) != null) {
            throw new ApiException(ApiException.BAD_REQUEST, "该车辆已备案");
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", String.valueOf(store.nextId("vehicles")));
        v.addProperty("userId", Store.text(user, "id"));
        v.addProperty("type", type);
        v.addProperty("licensePlate", plate);
        v.addProperty("engineNo", engine);
        v.addProperty("drvCard", card);
        v.addProperty("status", "已备案");
        v.addProperty("expireDate", LocalDate.parse(store.nowText().substring(0, 10))
                .plusDays(cfg().get("vehicleFilingDays").getAsLong()).toString());
        v.addProperty("createdTime", store.nowText());
        store.list("vehicles").add(v);
        return vehicleView(v, user);
    }

    private Object removeVehicle(Request req) {
        JsonObject user = store.user(req);
        String id = req.required("id", "备案记录不能为空");
        JsonObject v = store.find("vehicles", "id", id);
        if (v == null || !Store.text(user, "id").equals(Store.text(v, "userId"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "备案记录不存在");
        }
        store.list("vehicles").remove(v);
        return null;
    }

    // ---- voice

    /** A token for the speech service, good for voiceTokenTtlSeconds. */
    private Object voiceToken(Request req) {
        JsonObject user = store.user(req);
        store.list("voiceTokens").asList().removeIf(t -> t.getAsJsonObject().get("expiresAt").getAsLong() < store.now());
        JsonObject token = new JsonObject();
        token.addProperty("token", randomHex());
        token.addProperty("userId", Store.text(user, "id"));
        token.addProperty("expiresAt", store.now() + cfg().get("voiceTokenTtlSeconds").getAsLong());
        store.list("voiceTokens").add(token);
        return Store.text(token, "token");
    }

    /**
     * The speech service's answer: silent audio as long as the text would take to read
     * (ttsMillisPerChar), as MP3 (audio/mpeg), WAV or PCM; a JSON error body for a bad request.
     */
    private Object tts(Request req) {
        String token = req.param("token"), text = req.param("text");
        String format = req.param("format") == null ? "pcm" : req.param("format").toLowerCase(Locale.ROOT);
        String voice = req.param("voice") == null ? "xiaoyun" : req.param("voice");
        int rate = req.intParam("sample_rate", 16000);
        JsonObject t = token == null ? null : store.find("voiceTokens", "token", token);
        if (t == null || t.get("expiresAt").getAsLong() < store.now()) {
            return ttsError(40000001, "Gateway:ACCESS_DENIED:The token '" + token + "' is invalid!");
        } else if (blank(req.param("appkey"))) {
            return ttsError(40000002, "Gateway:APPKEY_NOT_EXIST:appkey is empty");
        } else if (blank(text)) {
            return ttsError(40000002, "Gateway:MESSAGE_INVALID:text is empty");
        } else if (!cfg().getAsJsonArray("ttsVoices").toString().contains("\"" + voice + "\"")) {
            return ttsError(41020001, "Meta:VOICE_NOT_SUPPORTED:" + voice);
        } else if (rate != 8000 && rate != 16000 && rate != 24000 || !List.of("mp3", "wav", "pcm").contains(format)) {
            return ttsError(41020001, "Meta:PARAM_INVALID:format or sample_rate not supported");
        }
        long millis = Math.max(500, text.codePointCount(0, text.length()) * cfg().get("ttsMillisPerChar").getAsLong());
        int samples = (int) (rate * millis / 1000);
        switch (format) {
            case "mp3":
                return new Reply.Raw("audio/mpeg", silentMp3(rate, samples));
            case "wav":
                return new Reply.Raw("audio/wav", silentWav(rate, samples));
            default:
                return new Reply.Raw("audio/basic", new byte[samples * 2]);
        }
    }

    private Reply.Raw ttsError(int status, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("task_id", randomHex());
        err.addProperty("result", "");
        err.addProperty("status", status);
        err.addProperty("message", message);
        return new Reply.Raw("application/json;charset=UTF-8", err.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Silent MPEG-2 (16/24 kHz) or MPEG-2.5 (8 kHz) Layer III frames, mono, 8 kbit/s, no CRC: a
     * 4-byte header, zero side information (no main data, so silence), zero padding to the frame
     * length 72 * 8000 / rate; each frame holds 576 samples.
     */
    static byte[] silentMp3(int rate, int samples) {
        int frameLength = 72 * 8000 / rate;
        byte version = (byte) (rate == 8000 ? 0xE3 : 0xF3);
        byte rateBits = (byte) (rate == 24000 ? 0x14 : 0x18);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < (samples + 575) / 576; i++) {
            byte[] frame = new byte[frameLength];
            frame[0] = (byte) 0xFF;
            frame[1] = version;
            frame[2] = rateBits;
            frame[3] = (byte) 0xC0;
            out.writeBytes(frame);
        }
        return out.toByteArray();
    }

    /** A 16-bit mono PCM WAV file of silence. */
    static byte[] silentWav(int rate, int samples) {
        int data = samples * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return b.array();
    }

    // ---- feedback

    private JsonObject feedbackView(JsonObject f) {
        JsonObject v = pick(f, List.of("id", "typeCode", "opinionContent", "imageUrl", "replyContent", "replyTime",
                "status", "createdTime"));
        JsonObject type = store.find("feedbackTypes", "dictKey", Store.text(f, "typeCode"));
        v.addProperty("type", type == null ? null : Store.text(type, "dictValue"));
        return v;
    }

    /** InsertFeedBackRequest {type: a dictKey (or its name), opinionContent, imageUrl: comma-separated}. */
    private Object insertFeedback(Request req) {
        JsonObject user = store.user(req);
        String typeValue = req.required("type", "请选择反馈类型");
        String content = req.required("opinionContent", "请输入反馈内容");
        String images = req.param("imageUrl") == null ? "" : req.param("imageUrl").trim();
        JsonObject type = store.find("feedbackTypes", "dictKey", typeValue);
        type = type != null ? type : store.find("feedbackTypes", "dictValue", typeValue);
        if (type == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "请选择反馈类型");
        } else if (content.codePointCount(0, content.length()) > cfg().get("feedbackMaxLength").getAsInt()) {
            throw new ApiException(ApiException.BAD_REQUEST, "反馈内容不能超过" + cfg().get("feedbackMaxLength").getAsInt() + "字");
        } else if (!images.isEmpty() && images.split(",").length > cfg().get("feedbackMaxImages").getAsInt()) {
            throw new ApiException(ApiException.BAD_REQUEST, "最多上传" + cfg().get("feedbackMaxImages").getAsInt() + "张图片");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(store.nextId("feedbacks")));
        f.addProperty("userId", Store.text(user, "id"));
        f.addProperty("typeCode", Store.text(type, "dictKey"));
        f.addProperty("opinionContent", content);
        f.addProperty("imageUrl", images);
        f.addProperty("replyContent", "");
        f.addProperty("replyTime", "");
        f.addProperty("status", 0);
        f.addProperty("createdTime", store.nowText());
        store.list("feedbacks").add(f);
        return null;
    }

    private Object feedbackPage(Request req) {
        String id = Store.text(store.user(req), "id");
        return page(req, store.objects("feedbacks").stream().filter(f -> id.equals(Store.text(f, "userId")))
                .sorted(Comparator.comparing((JsonObject f) -> Store.text(f, "createdTime")).reversed())
                .map(this::feedbackView).collect(Collectors.toList()));
    }

    // ---- search and news

    private String newsDetailUrl() {
        return Store.text(cfg(), "newsDetailUrl");
    }

    /** PolicyModel: the row, its policy type's name, and the H5 detail address. */
    private JsonObject newsView(JsonObject n) {
        JsonObject v = pick(n, NEWS_FIELDS);
        JsonObject type = store.find("govPolicyTypes", "id", Store.text(n, "orgTypeId"));
        v.addProperty("orgTypeName", type == null ? null : Store.text(type, "name"));
        v.addProperty("newsDetailUrl", newsDetailUrl());
        v.addProperty("detailUrl", newsDetailUrl() + Store.text(n, "id"));
        return v;
    }

    /** Top first, then newest. */
    private List<JsonObject> news(Predicate<JsonObject> filter) {
        return store.objects("govNews").stream().filter(filter)
                .sorted(Comparator.comparing((JsonObject n) -> !bool(n, "isTop"))
                        .thenComparing(Comparator.comparing((JsonObject n) -> Store.text(n, "publishTime")).reversed()))
                .collect(Collectors.toList());
    }

    /** By newsType (a news-type dictKey) or orgTypeId (a policy type id; "0" is every policy). */
    private Object newsList(Request req) {
        String newsType = req.param("newsType"), orgType = req.param("orgTypeId");
        Predicate<JsonObject> filter;
        if (!blank(newsType) && !"0".equals(newsType)) {
            filter = n -> newsType.equals(Store.text(n, "newsType"));
        } else if (!blank(newsType)) {
            filter = n -> n.has("newsType");
        } else if (!blank(orgType) && !"0".equals(orgType)) {
            filter = n -> orgType.equals(Store.text(n, "orgTypeId"));
        } else if (!blank(orgType)) {
            filter = n -> n.has("orgTypeId");
        } else {
            filter = n -> true;
        }
        return page(req, news(filter).stream().map(this::newsView).collect(Collectors.toList()));
    }

    /** SearchIndexModel: the most visited services, the newest ones, and the latest news. */
    private Object searchIndex(Request req) {
        int size = cfg().get("searchIndexSize").getAsInt();
        List<JsonObject> services = services(req.param("areaCode"));
        JsonObject index = new JsonObject();
        JsonArray hot = new JsonArray(), fresh = new JsonArray(), news = new JsonArray();
        services.stream().sorted(Comparator.comparingLong((JsonObject s) -> num(s, "visits")).reversed()).limit(size)
                .forEach(s -> hot.add(serviceView(s)));
        services.stream().sorted(Comparator.comparing((JsonObject s) -> Store.text(s, "createdTime")).reversed()).limit(size)
                .forEach(s -> fresh.add(serviceView(s)));
        store.objects("govNews").stream().filter(n -> n.has("newsType"))
                .sorted(Comparator.comparing((JsonObject n) -> Store.text(n, "publishTime")).reversed()).limit(size)
                .forEach(n -> {
                    JsonObject v = pick(n, List.of("id", "title", "author", "publishTime", "headImage", "content", "view"));
                    v.addProperty("name", Store.text(n, "title"));
                    v.addProperty("detailUrl", newsDetailUrl() + Store.text(n, "id"));
                    v.addProperty("newsDetailUrl", newsDetailUrl());
                    v.addProperty("authenticationLevel", "RC01");
                    news.add(v);
                });
        index.add("hotServices", hot);
        index.add("newServices", fresh);
        index.add("news", news);
        index.addProperty("newsDetailUrl", newsDetailUrl());
        return index;
    }

    /** SearchResultModel: the keyword (approveName) searched over services, matters, one-things, policies and news. */
    private Object search(Request req) {
        String kw = req.required("approveName", "请输入搜索内容").toLowerCase(Locale.ROOT);
        String area = req.param("areaCode");
        JsonObject result = new JsonObject();
        JsonArray services = new JsonArray(), onethings = new JsonArray(), policies = new JsonArray(), news = new JsonArray();
        services(area).stream().filter(s -> hit(s, kw, "name", "serviceDesc")).forEach(s -> services.add(serviceView(s)));
        JsonArray matters = matters(m -> inArea(m, area) && (hit(m, kw, "approveName", "acceptanceCondition")
                || hit(org(m), kw, "name")));
        onethings(null).stream().filter(o -> hit(o, kw, "otname", "hymc")).forEach(o -> {
            JsonObject v = onethingView(o, 0);
            v.remove("index");
            v.addProperty("hymc", Store.text(o, "hymc"));
            onethings.add(v);
        });
        for (JsonObject n : news(n -> hit(n, kw, "title", "content", "author"))) {
            (n.has("orgTypeId") ? policies : news).add(newsView(n));
        }
        result.add("servicesList", services);
        result.add("approveInfoList", matters);
        result.add("oneThingsList", onethings);
        result.add("policyList", policies);
        result.add("newsList", news);
        result.addProperty("newsTotal", news.size());
        return result;
    }

    // ---- helpers

    /** A row with no areaCode, or the city's, is offered everywhere; else only in its own area. */
    private boolean inArea(JsonObject row, String area) {
        String own = Store.text(row, "areaCode");
        return blank(own) || blank(area) || own.equals(area) || own.equals(Store.text(cfg(), "cityCode"));
    }

    /** Whether a row's area list holds the area; an empty or missing list (or no area asked) holds everything. */
    private boolean listed(JsonElement list, String value) {
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty() || blank(value)) {
            return true;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            String s = e.getAsString();
            if (s.equals(value) || s.equals(Store.text(cfg(), "cityCode"))) {
                return true;
            }
        }
        return false;
    }

    private static String enc(JsonObject o, String field) {
        return URLEncoder.encode(String.valueOf(Store.text(o, field)), StandardCharsets.UTF_8);
    }

    private static boolean hit(JsonObject o, String kw, String... fields) {
        if (o == null) {
            return false;
        }
        for (String f : fields) {
            String s = Store.text(o, f);
            if (s != null && s.toLowerCase(Locale.ROOT).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    /** The request's page number (page, pageNum or current), or null when it sends none. */
    private static String pageNumber(Request req) {
        for (String name : List.of("page", "pageNum", "current")) {
            if (!blank(req.param(name))) {
                return name;
            }
        }
        return null;
    }

    /** One page by page/pageNum/current (from 1) and pageSize/size (default 10). */
    private static Reply.Page page(Request req, List<JsonObject> items) {
        String pageName = pageNumber(req);
        int page = Math.max(1, pageName == null ? 1 : req.intParam(pageName, 1));
        int size = Math.max(1, req.intParam("pageSize", req.intParam("size", 10)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), (long) page * size); i++) {
            out.add(items.get(i));
        }
        return new Reply.Page(out, items.size());
    }

    private static JsonObject pick(JsonObject o, List<String> fields) {
        JsonObject v = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                v.add(f, o.get(f));
            }
        }
        return v;
    }

    private static JsonArray view(List<JsonObject> rows, List<String> fields) {
        JsonArray out = new JsonArray();
        rows.forEach(r -> out.add(fields == null ? r : pick(r, fields)));
        return out;
    }

    /** By orderNumber, each row cut to the fields (all when null). */
    private static JsonArray sorted(List<JsonObject> rows, List<String> fields) {
        return view(rows.stream().sorted(Comparator.comparingLong(o -> num(o, "orderNumber"))).collect(Collectors.toList()), fields);
    }

    private static long num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String randomHex() {
        byte[] raw = new byte[16];
        RANDOM.nextBytes(raw);
        return HexFormat.of().formatHex(raw);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
