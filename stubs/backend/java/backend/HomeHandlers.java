/*
 * Part of the stand-in for the app's backend (see BackendServer): the gov home tab (hot, common, new
 * and featured services, one-thing bundles, departments, top notices, ads, backgrounds, the older
 * app/home/index, licence detail, approval-item ids), the scene tiles' H5 page and the H5 web view's
 * calls (auth/code, face-verify data, upload signature, file upload and download, signature report,
 * live user signature), and the upload path of the VOD upload kit's stand-in (unnamed.VideoPublisher), which
 * takes the upload signature instead of a token.
 * Data sections: homeConfig, homeServices, oneThings, organizations, notices, govAds, backgrounds,
 * districtRegions, approveItems, elicenceTypes, elicences, authClients, authGrants, faceConfig,
 * ossConfig, timConfig, files, homeTitles; written: authCodes, faceSessions, files, signReports,
 * oneThingApplications. Other areas' data files add rows to oneThings, organizations, approveItems,
 * govAds and backgrounds; AccountHandlers shares the auth and face sections.
 */
package backend;

import static backend.BackendServer.AD;
import static backend.BackendServer.BASE;
import static backend.BackendServer.GOV;
import static backend.BackendServer.LIFE;
import static backend.BackendServer.UPFILE;
import static backend.BaseHandlers.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HomeHandlers implements Area {
    /** Stored fields that are the stand-in's own bookkeeping, not part of the app's models. */
    private static final String[] INTERNAL = {"homeSlots", "areaCodes"};
    /** The service codes HomeViewModel sends for its notices and its background. */
    private static final String NOTICE_SERVICE = "1213000084", BACKGROUND_SERVICE = "0000000001";
    /** A VOD upload without a live signature of ossSignature. */
    private static final int SIGNATURE_REFUSED = 403;

    private Store store;
    private String url;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        url = server.url();
        for (String slot : List.of("tops", "services", "newServices", "features")) {
            server.on("GET", GOV, "app/home/" + slot, req -> view(slot(area(req.param("areaCode")), slot), "status"));
        }
        server.on("GET", GOV, "app/home/oneThingNew",
                req -> view(live("oneThings", area(req.param("areaCode"))).map(this::oneThing)));
        server.on("GET", GOV, "app/home/organizations", req -> view(live("organizations", area(req.param("areaCode"))),
                "status", "orderNumber"));
        server.on("GET", GOV, "app/home/index", this::homeIndex);
        server.on("GET", GOV, "app/elicence/getLicenceDetail", this::licenceDetail);
        server.on("GET", GOV, "app/affairs/tianyuanApproveInfo", this::approveSguid);
        server.on("GET", BASE, "app/background/list", this::backgroundList);
        server.on("GET", BASE, "notice/getTopList",
                req -> view(notices(req.param("serviceCode"), area(req.param("areaId")))));
        server.on("GET", AD, "advertising/listForGovernment", this::govAds);
        server.on("GET", "/", "app/OneThing/applicationReport.html", req -> page(req, null));
        server.on("POST", "/", "app/OneThing/applicationReport.html", this::applyOneThing);

        server.on("POST", BASE, "auth/code", this::authCode);
        server.on("POST", BASE, "user/face/getFaceId", this::faceData);
        server.on("GET", BASE, "oss/tencent/getSignature", this::ossSignature);
        server.on("POST", UPFILE, "base/mobile/upload", this::upload);
        server.on("POST", UPFILE, "vod/upload", this::vodUpload);
        server.on("GET", UPFILE, "upload/*", req -> file(req.path));
        server.on("GET", UPFILE, "sign/*", req -> file(req.path));
        server.on("GET", GOV, "app/affairs/downloadSignatureFile", req -> {
            store.user(req);
            return file(req.required("attachPath", "附件地址不能为空"));
        });
        server.on("POST", GOV, "app/affairs/reportSignature", this::reportSignature);
        server.on("GET", LIFE, "life/merchantaccount/getUserSigByUserId", this::userSig);
    }

    // ---- home feed

    /** A request's district code (default: the city), checked against the districts. */
    private String area(String code) {
        if (code == null || code.isBlank()) {
            return Store.text(store.object("homeConfig"), "cityAreaCode");
        }
        if (store.find("districts", "code", code.trim()) == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "区域编码错误");
        }
        return code.trim();
    }

    /** Live rows of a section for a district: rows with no areaCodes show in every district. */
    private Stream<JsonObject> live(String section, String area) {
        return store.objects(section).stream()
                .filter(o -> !o.has("status") || num(o, "status") == 1)
                .filter(o -> area == null || !o.has("areaCodes") || o.getAsJsonArray("areaCodes").isEmpty()
                        || o.getAsJsonArray("areaCodes").contains(new JsonPrimitive(area)))
                .sorted(Comparator.comparingLong(o -> num(o, "orderNumber")));
    }

    /** The services placed in one home slot for the district, in the slot's order. */
    private Stream<JsonObject> slot(String area, String slot) {
        return live("homeServices", area).filter(s -> s.getAsJsonObject("homeSlots").has(slot))
                .sorted(Comparator.comparingLong(s -> num(s.getAsJsonObject("homeSlots"), slot)));
    }

    /** HomeOneThingNewModel: the row plus the path of its application page. */
    private JsonObject oneThing(JsonObject o) {
        JsonObject out = pick(o, "authenticationLevel", "bizCode", "hylx", "hymc", "otcode", "otname");
        out.addProperty("path", oneThingPage(store, o));
        return out;
    }

    /** The address of a one-thing row's application page (homeConfig.oneThingPageUrl: this server, standing in for the fixed 27005 host). */
    static String oneThingPage(Store store, JsonObject o) {
        return Store.text(store.object("homeConfig"), "oneThingPageUrl") + "?otcode=" + enc(o, "otcode") + "&otname="
                + enc(o, "otname") + "&phone=defaultphone&hylx=" + enc(o, "hylx") + "&hymc=" + enc(o, "hymc");
    }

    /** Published, not deleted notices of a service (all when none is named), for a district. */
    private Stream<JsonObject> notices(String serviceCode, String area) {
        return live("notices", area)
                .filter(n -> !n.has("deleted") || !n.get("deleted").getAsBoolean())
                .filter(n -> serviceCode == null || serviceCode.equals(Store.text(n, "serviceId")));
    }

    private Object govAds(Request req) {
        String slot = req.required("serviceCode", "广告位编码不能为空");
        return view(live("govAds", area(req.param("code"))).filter(a -> slot.equals(Store.text(a, "serviceCode")))
                .filter(a -> store.within(a, "beginTime", "endTime"))
                .map(a -> pick(a, "accessUrl", "advertisingCode", "authenticationLevel", "content", "integrationParamsJson")));
    }

    /** The backgrounds of a region, or of its city when it has none; a row with no regionCode is for all. */
    private List<JsonObject> backgrounds(String serviceCode, String regionCode) {
        String city = Store.text(store.object("homeConfig"), "cityRegionCode");
        for (String region : Stream.of(regionCode, city).filter(Objects::nonNull).toList()) {
            List<JsonObject> rows = live("backgrounds", null)
                    .filter(b -> List.of(region, "").contains(Objects.toString(Store.text(b, "regionCode"), "")))
                    .filter(b -> serviceCode.equals(Store.text(b, "serviceCode")))
                    .toList();
            if (!rows.isEmpty()) {
                return rows;
            }
        }
        return List.of();
    }

    /** The backgrounds showing now: a holiday one in its dates, a night one in its hours, then the common ones. */
    private Object backgroundList(Request req) {
        String serviceCode = req.required("serviceCode", "缺少服务编码");
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochSecond(store.now()), ZoneId.systemDefault());
        int minute = now.getHour() * 60 + now.getMinute();
        List<String> order = List.of("Holidays", "Night", "Common");
        return view(backgrounds(serviceCode, req.param("regionCode")).stream().filter(b -> switch (viewType(b)) {
            case "Holidays" -> !"".equals(Store.text(b, "startTime")) && store.within(b, "startTime", "endTime");
            case "Night" -> {
                long from = num(b, "startHour") * 60 + num(b, "startMinute"), to = num(b, "endHour") * 60 + num(b, "endMinute");
                yield from <= to ? from <= minute && minute <= to : minute >= from || minute <= to;
            }
            default -> true;
        }).sorted(Comparator.comparingInt(b -> order.indexOf(viewType(b))))
                .map(b -> pick(b, "AccessUrl", "imageUrl", "lifeUrl")));
    }

    private static String viewType(JsonObject background) {
        return Objects.toString(Store.text(background, "viewType"), "Common");
    }

    /** The older home page in one call (HomeIndexModel), from the same sections as the calls above. */
    private Object homeIndex(Request req) {
        String area = area(req.param("areaCode"));
        JsonObject index = new JsonObject();
        index.add("dailys", view(slot(area, "tops"), "status"));
        index.add("services", view(slot(area, "services"), "status"));
        JsonArray features = view(slot(area, "features").limit(1), "status");
        index.add("shareService", features.isEmpty() ? null : features.get(0));
        index.add("titles", store.list("homeTitles"));
        index.add("elicences", licences(store.token(req)));
        index.add("organizations", view(live("organizations", area), "status", "orderNumber"));
        index.add("recommends", view(live("oneThings", area).map(this::oneThing).map(o -> {
            JsonObject r = pick(o, "authenticationLevel");
            r.add("name", o.get("otname"));
            r.add("integrationUrl", o.get("path"));
            r.add("buttons", new JsonArray());
            return r;
        })));
        JsonObject region = store.find("districtRegions", "code", area);
        String regionCode = region == null ? null : Store.text(region, "regionCode");
        index.add("backgrounds", view(backgrounds(BACKGROUND_SERVICE, regionCode).stream().map(b -> {
            JsonObject out = pick(b, "viewType", "startTime", "endTime", "startHour", "startMinute", "endHour", "endMinute");
            out.addProperty("imageUrl", Store.text(b, "imageUrl").replace(url, ""));
            return out;
        })));
        index.add("news", view(notices(NOTICE_SERVICE, area).map(n -> {
            JsonObject out = pick(n, "id", "title");
            out.add("url", n.get("accessLink"));
            out.add("createTime", n.get("createdTime"));
            return out;
        })));
        return index;
    }

    /** Every licence type; the user's own licence (bindStatus 1, number masked) where they have one. */
    private JsonArray licences(Store.Token token) {
        String userId = token == null ? null : token.userId();
        return view(store.objects("elicenceTypes").stream().sorted(Comparator.comparingLong(t -> num(t, "orderNumber"))).map(t -> {
            JsonObject own = store.objects("elicences").stream()
                    .filter(l -> userId != null && userId.equals(Store.text(l, "userId")) && Store.text(t, "etype").equals(Store.text(l, "etype")))
                    .findFirst().orElse(null);
            return licence(t, own, false);
        }));
    }

    /** ElicencesBean; the detail has the whole card number and the page address. */
    static JsonObject licence(JsonObject type, JsonObject own, boolean detail) {
        JsonObject out = pick(type, "etype", "name", "orgName", "imgUrl");
        out.addProperty("bindStatus", own == null ? 0 : 1);
        if (own != null) {
            String number = Store.text(own, "cardNumber");
            out.add("id", own.get("id"));
            out.addProperty("cardNumber", detail ? number
                    : number.substring(0, 3) + "*".repeat(number.length() - 7) + number.substring(number.length() - 4));
            out.add("lifeUrl", detail ? own.get("lifeUrl") : null);
        }
        return out;
    }

    private Object licenceDetail(Request req) {
        String userId = Store.text(store.user(req), "id");
        JsonObject own = store.find("elicences", "id", req.required("id", "证照编号不能为空"));
        if (own == null || !userId.equals(Store.text(own, "userId"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "证照不存在或未绑定");
        }
        return licence(store.find("elicenceTypes", "etype", Store.text(own, "etype")), own, true);
    }

    /** The handling id (sguid) of an approval item; the id and code must belong together. */
    private Object approveSguid(Request req) {
        JsonObject item = store.find("approveItems", "approveId", req.required("approveId", "事项ID不能为空"));
        if (item == null || !Store.text(item, "approveCode").equals(req.required("approveCode", "事项编码不能为空"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "事项不存在");
        }
        return Store.text(item, "sguid");
    }

    // ---- the scene tiles' application page (the fixed 27005 host; the app reaches it through the backend setting)

    private Object page(Request req, String notice) {
        JsonObject item = store.find("oneThings", "otcode", req.param("otcode"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>");
        if (item == null || num(item, "status") != 1) {
            return html(html.append("一件事申报</title></head><body><p>事项不存在或已下线</p></body></html>"));
        }
        String phone = req.param("phone");
        html.append(esc(Store.text(item, "otname"))).append("</title></head><body><h3>").append(esc(Store.text(item, "otname")))
                .append("</h3>");
        for (String[] line : new String[][] {{"hymc", "办件类型"}, {"deptName", "办理部门"}, {"timeLimit", "承诺时限"}}) {
            if (Store.text(item, line[0]) != null) {
                html.append("<p>").append(line[1]).append("：").append(esc(Store.text(item, line[0]))).append("</p>");
            }
        }
        if (item.has("materials")) {
            html.append("<p>申请材料：</p><ul>");
            item.getAsJsonArray("materials").forEach(m -> html.append("<li>").append(esc(m.getAsString())).append("</li>"));
            html.append("</ul>");
        }
        if (notice != null) {
            html.append("<p id=\"notice\">").append(esc(notice)).append("</p>");
        }
        List<JsonObject> mine = store.objects("oneThingApplications").stream().filter(a -> phone != null
                && phone.equals(Store.text(a, "phone")) && Store.text(item, "otcode").equals(Store.text(a, "otcode"))).toList();
        if (!mine.isEmpty()) {
            html.append("<p>我的申报：</p><ul>");
            mine.forEach(a -> html.append("<li>").append(esc(Store.text(a, "applyNo"))).append(" ").append(esc(Store.text(a, "state")))
                    .append(" ").append(esc(Store.text(a, "createdTime"))).append("</li>"));
            html.append("</ul>");
        }
        return html(html.append("<form method=\"post\"><input type=\"hidden\" name=\"otcode\" value=\"").append(esc(Store.text(item, "otcode")))
                .append("\"><p>申请人：<input name=\"applicant\"></p><p>手机号：<input name=\"phone\" value=\"")
                .append(phone == null || !phone.matches("1\\d{10}") ? "" : esc(phone))
                .append("\"></p><button type=\"submit\">提交申报</button></form></body></html>"));
    }

    private Object applyOneThing(Request req) {
        JsonObject item = store.find("oneThings", "otcode", req.param("otcode"));
        String applicant = req.param("applicant"), phone = req.param("phone");
        if (item == null || num(item, "status") != 1) {
            return page(req, null);
        } else if (applicant == null || applicant.isBlank()) {
            return page(req, "请填写申请人姓名");
        } else if (phone == null || !phone.trim().matches("1\\d{10}")) {
            return page(req, "请输入正确的手机号");
        }
        JsonObject application = new JsonObject();
        application.addProperty("applyNo", Store.text(item, "otcode").toUpperCase() + store.now() + Store.randomDigits(3));
        application.addProperty("otcode", Store.text(item, "otcode"));
        application.addProperty("applicant", applicant.trim());
        application.addProperty("phone", phone.trim());
        application.addProperty("state", "已受理");
        application.addProperty("createdTime", store.nowText());
        store.list("oneThingApplications").add(application);
        req.params.put("phone", phone.trim());
        return page(req, "申报已提交，申报编号：" + Store.text(application, "applyNo"));
    }

    // ---- H5 web view

    /** An authorisation code for an H5 client; authorized when the user already granted every asked scope. */
    private Object authCode(Request req) {
        String userId = Store.text(store.user(req), "id");
        JsonObject client = client(req.param("client_id"));
        List<String> asked = Arrays.asList(req.required("scope", "授权范围不能为空").split("[,\\s]+"));
        JsonArray scopes = new JsonArray();
        for (String scope : asked) {
            JsonObject known = objects(client.getAsJsonArray("scopes")).filter(s -> scope.equals(Store.text(s, "scope")))
                    .findFirst().orElseThrow(() -> new ApiException(ApiException.BAD_REQUEST, "授权范围无效：" + scope));
            scopes.add(pick(known, "subtitle", "description"));
        }
        boolean authorized = store.objects("authGrants").stream().anyMatch(g -> userId.equals(Store.text(g, "userId"))
                && Store.text(client, "clientId").equals(Store.text(g, "clientId"))
                && asked.stream().allMatch(s -> g.getAsJsonArray("scopes").contains(new JsonPrimitive(s))));
        JsonObject code = new JsonObject();
        code.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
        code.add("clientId", client.get("clientId"));
        code.addProperty("userId", userId);
        code.addProperty("scope", String.join(",", asked));
        code.addProperty("state", req.param("state"));
        code.addProperty("authorized", authorized);
        code.addProperty("expiresAt", store.now() + num(store.object("homeConfig"), "authCodeTtlSeconds"));
        store.list("authCodes").add(code);
        JsonObject out = pick(client, "clientId", "clientName", "clientIcon");
        out.add("code", code.get("code"));
        out.add("scope", code.get("scope"));
        out.addProperty("authorized", authorized);
        out.add("scopes", scopes);
        return out;
    }

    private JsonObject client(String clientId) {
        if (clientId == null || clientId.isBlank()) {
            throw new ApiException(ApiException.BAD_REQUEST, "应用标识不能为空");
        }
        JsonObject client = store.find("authClients", "clientId", clientId.trim());
        if (client == null || num(client, "status") != 1) {
            throw new ApiException(ApiException.BAD_REQUEST, "应用不存在或已停用");
        }
        return client;
    }

    /** The WeBank face-verify inputs (FaceDataModel) for a real-named user; the session is kept. */
    private Object faceData(Request req) {
        JsonObject user = store.user(req);
        client(req.param("client_id"));
        String bizNo = req.required("bizNo", "业务流水号不能为空");
        String t = req.required("t", "时间戳不能为空");
        req.required("sign", "签名不能为空");
        long sent;
        try {
            sent = Long.parseLong(t);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "时间戳格式错误");
        }
        sent = sent > 100_000_000_000L ? sent / 1000 : sent;
        if (Math.abs(store.now() - sent) > num(store.object("homeConfig"), "faceRequestTtlSeconds")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求已过期，请重试");
        }
        if (Store.text(user, "identificationNumber") == null || Store.text(user, "identificationNumber").isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "请先完成实名认证");
        }
        JsonObject face = faceInputs(store, Store.text(user, "id"), bizNo);
        JsonObject session = pick(face, "faceId", "agreementNo");
        session.addProperty("userId", Store.text(user, "id"));
        session.addProperty("kind", "h5");
        session.addProperty("clientId", req.param("client_id"));
        session.addProperty("state", "pending");
        session.addProperty("createdTime", store.nowText());
        store.list("faceSessions").add(session);
        return face;
    }

    /**
     * FaceDataModel for a new face session: WeBank's inputs, openApiSign being the upper-case SHA-1 of
     * the sorted appId, userId, nonce, version and ticket (faceConfig).
     */
    static JsonObject faceInputs(Store store, String userId, String agreementNo) {
        JsonObject cfg = store.object("faceConfig");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String[] signed = {Store.text(cfg, "openApiAppId"), userId, nonce, Store.text(cfg, "openApiAppVersion"), Store.text(cfg, "ticket")};
        Arrays.sort(signed);
        JsonObject face = pick(cfg, "openApiAppId", "openApiAppVersion", "keyLicence");
        face.addProperty("faceId", "FACE" + store.now() + Store.randomDigits(6));
        face.addProperty("agreementNo", agreementNo);
        face.addProperty("openApiNonce", nonce);
        face.addProperty("openApiUserId", userId);
        face.addProperty("openApiSign", HexFormat.of().withUpperCase().formatHex(
                digest("SHA-1", String.join("", signed).getBytes(StandardCharsets.UTF_8))));
        return face;
    }

    /** A VOD-style upload signature: Base64(HMAC-SHA1(key, original) + original). */
    private Object ossSignature(Request req) {
        store.user(req);
        JsonObject cfg = store.object("ossConfig");
        String original = "secretId=" + Store.text(cfg, "secretId") + "&currentTimeStamp=" + store.now() + "&expireTime="
                + (store.now() + num(cfg, "ttlSeconds")) + "&random=" + Store.randomDigits(9);
        byte[] sig = hmac("HmacSHA1", Store.text(cfg, "secretKey"), original), text = original.getBytes(StandardCharsets.UTF_8);
        byte[] all = Arrays.copyOf(sig, sig.length + text.length);
        System.arraycopy(text, 0, all, sig.length, text.length);
        return Base64.getEncoder().encodeToString(all);
    }

    /** The multipart "file" kept in the files section; UpFileModel.path is where GET serves it back. */
    private Object upload(Request req) {
        String userId = Store.text(store.user(req), "id");
        return keep(req.files.get("file"), userId, num(store.object("homeConfig"), "uploadMaxBytes"));
    }

    /** The VOD kit's upload: a live signature from ossSignature stands for the token; the file is kept as upload keeps it. */
    private Object vodUpload(Request req) {
        String signature = req.param("signature");
        if (signature == null || signature.isBlank()) {
            throw new ApiException(SIGNATURE_REFUSED, "缺少上传签名");
        }
        byte[] all;
        try {
            all = Base64.getDecoder().decode(signature.trim());
        } catch (IllegalArgumentException e) {
            all = new byte[0];
        }
        String original = all.length > 20 ? new String(all, 20, all.length - 20, StandardCharsets.UTF_8) : "";
        if (all.length <= 20 || !MessageDigest.isEqual(Arrays.copyOf(all, 20),
                hmac("HmacSHA1", Store.text(store.object("ossConfig"), "secretKey"), original))) {
            throw new ApiException(SIGNATURE_REFUSED, "上传签名无效");
        }
        for (String field : original.split("&")) {
            if (field.startsWith("expireTime=") && Long.parseLong(field.substring(11)) < store.now()) {
                throw new ApiException(SIGNATURE_REFUSED, "上传签名已过期");
            }
        }
        return keep(req.files.get("file"), "", Long.MAX_VALUE);
    }

    private Object keep(Request.FilePart part, String userId, long maxBytes) {
        if (part == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "请选择上传文件");
        } else if (part.bytes().length == 0) {
            throw new ApiException(ApiException.BAD_REQUEST, "上传文件不能为空");
        } else if (part.bytes().length > maxBytes) {
            throw new ApiException(ApiException.BAD_REQUEST, "文件大小不能超过10M");
        }
        String name = part.filename(), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "/file/upload/" + store.nowText().substring(0, 10).replace("-", "") + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
        JsonObject file = new JsonObject();
        file.addProperty("path", path);
        file.addProperty("name", name);
        file.addProperty("contentType", part.contentType() == null ? "application/octet-stream" : part.contentType());
        file.addProperty("userId", userId);
        file.addProperty("createdTime", store.nowText());
        file.addProperty("data", Base64.getEncoder().encodeToString(part.bytes()));
        store.list("files").add(file);
        JsonObject out = new JsonObject();
        out.addProperty("path", url + path);
        return out;
    }

    /** A stored file by its path or full URL. */
    private Object file(String path) {
        JsonObject file = store.find("files", "path", path.startsWith(url) ? path.substring(url.length()) : path);
        if (file == null) {
            throw new ApiException(ApiException.NOT_FOUND, "文件不存在");
        }
        return new Reply.Raw(Store.text(file, "contentType"), Base64.getDecoder().decode(Store.text(file, "data")));
    }

    /** ReportSignRequest: every signature must be over the MD5 of a file the server holds. */
    private Object reportSignature(Request req) {
        String userId = Store.text(store.user(req), "id");
        req.required("itemId", "事项编号不能为空");
        JsonElement list = req.body().get("signatureInfoList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "签章信息不能为空");
        }
        List<String> hashes = store.objects("files").stream().map(f -> HexFormat.of().formatHex(
                digest("MD5", Base64.getDecoder().decode(Store.text(f, "data"))))).toList();
        for (JsonObject s : objects(list.getAsJsonArray()).toList()) {
            if (Stream.of("cert", "data", "sign").anyMatch(f -> Store.text(s, f) == null || Store.text(s, f).isBlank())) {
                throw new ApiException(ApiException.BAD_REQUEST, "签章信息不完整");
            } else if (!hashes.contains(Store.text(s, "data").toLowerCase())) {
                throw new ApiException(ApiException.BAD_REQUEST, "签章文件摘要不匹配");
            }
        }
        JsonObject report = req.body().deepCopy();
        report.addProperty("id", String.valueOf(store.nextId("signReports")));
        report.addProperty("userId", userId);
        report.addProperty("state", "已上报");
        report.addProperty("createdTime", store.nowText());
        store.list("signReports").add(report);
        return Store.text(report, "id");
    }

    /** The live-room sign-in signature of the user (a viewer) or of one of the user's merchants (userId = its paymentId). */
    private Object userSig(Request req) {
        String userId = Store.text(store.user(req), "id");
        String paymentId = req.required("userId", "用户标识不能为空");
        JsonObject merchant = store.find("merchants", "paymentId", paymentId);
        if (!paymentId.equals(userId) && (merchant == null || !userId.equals(Store.text(merchant, "ownerUserId")))) {
            throw new ApiException(ApiException.BAD_REQUEST, "商家不存在");
        }
        JsonObject cfg = store.object("timConfig");
        JsonObject sig = new JsonObject();
        sig.addProperty("TLS.ver", "2.0");
        sig.addProperty("TLS.identifier", paymentId);
        sig.add("TLS.sdkappid", cfg.get("sdkAppId"));
        sig.add("TLS.expire", cfg.get("expireSeconds"));
        sig.addProperty("TLS.time", store.now());
        String content = "TLS.identifier:" + paymentId + "\nTLS.sdkappid:" + Store.text(cfg, "sdkAppId") + "\nTLS.time:"
                + store.now() + "\nTLS.expire:" + Store.text(cfg, "expireSeconds") + "\n";
        sig.addProperty("TLS.sig", Base64.getEncoder().encodeToString(hmac("HmacSHA256", Store.text(cfg, "secretKey"), content)));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(sig.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers

    private static Stream<JsonObject> objects(JsonArray array) {
        return array.asList().stream().map(JsonElement::getAsJsonObject);
    }

    /** Copies of the rows without the stand-in's own fields (and the extra ones named). */
    private static JsonArray view(Stream<JsonObject> rows, String... drop) {
        JsonArray out = new JsonArray();
        rows.forEach(o -> {
            JsonObject copy = o.deepCopy();
            Stream.concat(Stream.of(INTERNAL), Stream.of(drop)).forEach(copy::remove);
            out.add(copy);
        });
        return out;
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

    private static String enc(JsonObject o, String field) {
        return URLEncoder.encode(Objects.toString(Store.text(o, field), ""), StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Reply.Raw html(CharSequence page) {
        return new Reply.Raw("text/html;charset=UTF-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String algorithm, String key, String data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
