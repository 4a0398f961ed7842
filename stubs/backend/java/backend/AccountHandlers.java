/*
 * Part of the stand-in for the app's backend (see BackendServer): account and identity beyond the
 * login paths of BaseHandlers: changing the bound phone (user/setUpBindingSms, user/smsVerify,
 * user/setMobileNumber), setting the password (user/password), real-name verification by face
 * (user/auth/naturalPersonAuthAndFace, user/auth/getFaceResult), legal-person certification
 * (user/auth/legalPersonAuthList, legalPersonAuth, unBindEnterprise), the third-party authorisations
 * (auth/authScopes, auth/authDetail, auth/authorize), QR authorisation (auth/qrConnect, auth/approval),
 * QR login on another device (auth/scanLogin) and the personal user code (user/qrcode).
 * Data sections: accountConfig, enterprises, legalPersons, qrConnects, qrLogins, and, shared with
 * HomeHandlers, authClients, authGrants, faceConfig, faceSessions; written: users, legalPersons,
 * authGrants, authCodes, faceSessions, qrConnects, qrLogins, phoneChecks, userCodes.
 */
package backend;

import static backend.BackendServer.BASE;
import static backend.BaseHandlers.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class AccountHandlers implements Area {
    /** RegexUtils' password rule: 8 to 16 printable characters with a letter and a digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,16}$");
    private static final Pattern CREDIT_CODE = Pattern.compile("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String QR_INVALID = "二维码已失效，请刷新后重试";

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        server.on("GET", BASE, "user/setUpBindingSms", this::bindingSms);
        server.on("GET", BASE, "user/smsVerify", this::smsVerify);
        server.on("PUT", BASE, "user/setMobileNumber", this::setMobileNumber);
        server.on("PUT", BASE, "user/password", this::setPassword);
        server.on("POST", BASE, "user/auth/naturalPersonAuthAndFace", this::personAuthGetFace);
        server.on("GET", BASE, "user/auth/getFaceResult", this::faceResult);
        server.on("GET", BASE, "user/auth/legalPersonAuthList", this::legalPersons);
        server.on("POST", BASE, "user/auth/legalPersonAuth", this::legalPersonAuth);
        server.on("DELETE", BASE, "user/auth/unBindEnterprise", this::unbindEnterprise);
        server.on("GET", BASE, "auth/authScopes", this::authList);
        server.on("GET", BASE, "auth/authDetail", req -> authView(grant(req)));
        server.on("DELETE", BASE, "auth/authorize", req -> {
            JsonObject grant = grant(req);
            removeWhere("authGrants", g -> g == grant);
            return null;
        });
        server.on("GET", BASE, "auth/qrConnect", this::qrConnect);
        server.on("POST", BASE, "auth/approval", this::approval);
        server.on("GET", BASE, "auth/scanLogin", this::scanLogin);
        server.on("GET", BASE, "user/qrcode", this::userCode);
    }

    // ---- bound phone and password

    /** The phone sent, or (VerifyMobileViewModel and PasswordViewModel send "") the user's own. */
    private static String phoneOf(Request req, JsonObject user) {
        String cellphone = req.param("cellphone");
        if (cellphone == null || cellphone.isBlank()) {
            if (blank(Store.text(user, "cellphone"))) {
                throw new ApiException(ApiException.BAD_REQUEST, "请先绑定手机号");
            }
            return Store.text(user, "cellphone");
        } else if (!cellphone.trim().matches("1\\d{10}")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的手机号");
        }
        return cellphone.trim();
    }

    /** A code to the bound phone (step 1) or to the new one (step 2); the app shows msg either way. */
    private Object bindingSms(Request req) {
        JsonObject user = store.user(req);
        String phone = phoneOf(req, user);
        if (!blank(req.param("cellphone"))) {
            if (phone.equals(Store.text(user, "cellphone"))) {
                throw new ApiException(ApiException.BAD_REQUEST, "新手机号不能与原手机号相同");
            } else if (store.find("users", "cellphone", phone) != null) {
                throw new ApiException(ApiException.BAD_REQUEST, "该手机号已绑定其他账号");
            }
        }
        store.sendSms(phone);
        // A success whose msg is the text the app toasts.
        throw new ApiException(0, "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    /** Uses up the code and remembers, for setMobileNumber, that this user proved the phone. */
    private Object smsVerify(Request req) {
        JsonObject user = store.user(req);
        String phone = phoneOf(req, user);
        if (!store.useSms(phone, req.required("smsCode", "请输入您的验证码"))) {
            throw new ApiException(BaseHandlers.BAD_CODE, "验证码错误或已过期");
        }
        String userId = Store.text(user, "id");
        removeWhere("phoneChecks", c -> userId.equals(Store.text(c, "userId")) && phone.equals(Store.text(c, "cellphone")));
        JsonObject check = new JsonObject();
        check.addProperty("userId", userId);
        check.addProperty("cellphone", phone);
        check.addProperty("expiresAt", store.now() + num(store.object("accountConfig"), "phoneCheckTtlSeconds"));
        store.list("phoneChecks").add(check);
        return null;
    }

    /** The new phone, once both the bound one and the new one were proved with smsVerify. */
    private Object setMobileNumber(Request req) {
        JsonObject user = store.user(req);
        String phone = req.required("cellphone", "请输入您的手机号");
        String old = Store.text(user, "cellphone"), userId = Store.text(user, "id");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的手机号");
        } else if (phone.equals(old)) {
            throw new ApiException(ApiException.BAD_REQUEST, "新手机号不能与原手机号相同");
        } else if (!blank(old) && !proved(userId, old)) {
            throw new ApiException(ApiException.BAD_REQUEST, "请先验证原手机号");
        } else if (!proved(userId, phone)) {
            throw new ApiException(ApiException.BAD_REQUEST, "请先验证新手机号");
        } else if (store.find("users", "cellphone", phone) != null) {
            throw new ApiException(ApiException.BAD_REQUEST, "该手机号已绑定其他账号");
        }
        user.addProperty("cellphone", phone);
        user.addProperty("updatedTime", store.nowText());
        removeWhere("phoneChecks", c -> userId.equals(Store.text(c, "userId")));
        return null;
    }

    private boolean proved(String userId, String phone) {
        return store.objects("phoneChecks").stream().anyMatch(c -> userId.equals(Store.text(c, "userId"))
                && phone.equals(Store.text(c, "cellphone")) && num(c, "expiresAt") >= store.now());
    }

    /** PUT user/password: the SMS code sent to the bound phone (auth/smsCaptcha) and the new password. */
    private Object setPassword(Request req) {
        JsonObject user = store.user(req);
        String code = req.required("code", "请输入验证码");
        String password = req.param("password");
        if (blank(password)) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入8-16位新密码");
        } else if (!PASSWORD.matcher(password).matches()) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确规则的密码");
        } else if (blank(Store.text(user, "cellphone"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "请先绑定手机号");
        } else if (!store.useSms(Store.text(user, "cellphone"), code)) {
            throw new ApiException(BaseHandlers.BAD_CODE, "验证码错误或已过期");
        }
        user.addProperty("password", password);
        user.addProperty("updatedTime", store.nowText());
        return null;
    }

    // ---- real name by face

    /** Checks the name and ID number and opens a face session; the answer is FaceDataModel. */
    private Object personAuthGetFace(Request req) {
        JsonObject user = store.user(req);
        String name = req.required("userName", "请输入姓名");
        String certNo = req.required("certNo", "请输入证件号码").toUpperCase();
        String eff = req.required("effDate", "请选择证件有效期"), exp = req.required("expDate", "请选择证件有效期");
        String userId = Store.text(user, "id");
        if (!validIdNumber(certNo)) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的证件号码");
        } else if (!eff.matches("\\d{8}") || !exp.matches("\\d{8}") || eff.compareTo(exp) >= 0) {
            throw new ApiException(ApiException.BAD_REQUEST, "证件有效期格式错误");
        } else if (exp.compareTo(store.nowText().substring(0, 10).replace("-", "")) < 0) {
            throw new ApiException(ApiException.BAD_REQUEST, "证件已过期");
        } else if (user.has("authenticated") && user.get("authenticated").getAsBoolean()) {
            throw new ApiException(ApiException.BAD_REQUEST, "您已完成实名认证");
        } else if (store.objects("users").stream().anyMatch(u -> !userId.equals(Store.text(u, "id"))
                && certNo.equalsIgnoreCase(Store.text(u, "identificationNumber")))) {
            throw new ApiException(ApiException.BAD_REQUEST, "该证件号码已被其他账号实名认证");
        }
        JsonObject cfg = store.object("faceConfig");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String[] signed = {Store.text(cfg, "openApiAppId"), userId, nonce, Store.text(cfg, "openApiAppVersion"),
            Store.text(cfg, "ticket")};
        Arrays.sort(signed);
        JsonObject face = new JsonObject();
        face.addProperty("faceId", "FACE" + store.now() + Store.randomDigits(6));
        face.addProperty("agreementNo", "RN" + store.nowText().replaceAll("\\D", "") + Store.randomDigits(6));
        face.add("openApiAppId", cfg.get("openApiAppId"));
        face.add("openApiAppVersion", cfg.get("openApiAppVersion"));
        face.addProperty("openApiNonce", nonce);
        face.addProperty("openApiUserId", userId);
        face.addProperty("openApiSign", sha1(String.join("", signed)));
        face.add("keyLicence", cfg.get("keyLicence"));
        JsonObject session = new JsonObject();
        session.add("faceId", face.get("faceId"));
        session.add("agreementNo", face.get("agreementNo"));
        session.addProperty("userId", userId);
        session.addProperty("kind", "realName");
        session.addProperty("userName", name);
        session.addProperty("certNo", certNo);
        session.addProperty("effDate", eff);
        session.addProperty("expDate", exp);
        session.addProperty("state", "pending");
        session.addProperty("createdTime", store.nowText());
        store.list("faceSessions").add(session);
        return face;
    }

    /**
     * The result of a face session (orderNo = agreementNo). Only a session the store marks "passed"
     * verifies the user; "pending" (the face check never reported) answers 0 without data.
     */
    private Object faceResult(Request req) {
        JsonObject user = store.user(req);
        String orderNo = req.required("orderNo", "缺少认证订单号");
        JsonObject session = store.objects("faceSessions").stream()
                .filter(s -> orderNo.equals(Store.text(s, "agreementNo")) && Store.text(user, "id").equals(Store.text(s, "userId")))
                .findFirst().orElseThrow(() -> new ApiException(ApiException.BAD_REQUEST, "认证订单不存在"));
        String state = String.valueOf(Store.text(session, "state"));
        if ("failed".equals(state)) {
            throw new ApiException(ApiException.BAD_REQUEST, "人脸核身未通过，请重新认证");
        } else if (!"passed".equals(state)) {
            return null;
        }
        if ("realName".equals(Store.text(session, "kind")) && !session.has("applied")) {
            user.add("name", session.get("userName"));
            user.add("identificationNumber", session.get("certNo"));
            user.addProperty("authenticated", true);
            user.addProperty("authenticationLevel", "RC03");
            user.addProperty("updatedTime", store.nowText());
            session.addProperty("applied", true);
        }
        JsonObject result = new JsonObject();
        result.addProperty("orderNo", orderNo);
        result.add("name", session.get("userName"));
        result.addProperty("authenticated", true);
        return result;
    }

    /** GB 11643: 17 digits and a check character. */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    // ---- legal person

    private Object legalPersons(Request req) {
        String userId = Store.text(store.user(req), "id");
        JsonArray out = new JsonArray();
        store.objects("legalPersons").stream().filter(l -> userId.equals(Store.text(l, "userId")))
                .sorted(Comparator.comparing((JsonObject l) -> String.valueOf(Store.text(l, "createdTime"))).reversed())
                .forEach(l -> out.add(pick(l, "id", "bizCode", "createdTime", "creditCode", "enterpriseName",
                        "idCardNumber", "legalPersonName")));
        return out;
    }

    /** The enterprise must be in the register under this name, with the real-named user as its legal person. */
    private Object legalPersonAuth(Request req) {
        JsonObject user = store.user(req);
        String entName = req.required("entName", "请输入企业名称");
        String uniscId = req.required("uniscId", "请输入统一社会信用代码").toUpperCase();
        String userId = Store.text(user, "id");
        if (!CREDIT_CODE.matcher(uniscId).matches()) {
            throw new ApiException(ApiException.BAD_REQUEST, "统一社会信用代码格式不正确");
        } else if (!user.has("authenticated") || !user.get("authenticated").getAsBoolean()) {
            throw new ApiException(ApiException.BAD_REQUEST, "请先完成个人实名认证");
        }
        JsonObject ent = store.find("enterprises", "creditCode", uniscId);
        JsonObject bound = store.find("legalPersons", "creditCode", uniscId);
        if (ent == null || !entName.equals(Store.text(ent, "enterpriseName"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "企业名称与统一社会信用代码不匹配");
        } else if (!String.valueOf(Store.text(user, "identificationNumber")).equalsIgnoreCase(Store.text(ent, "legalPersonIdCard"))
                || !String.valueOf(Store.text(user, "name")).equals(Store.text(ent, "legalPersonName"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "您不是该企业的法定代表人");
        } else if (bound != null) {
            throw new ApiException(ApiException.BAD_REQUEST,
                    userId.equals(Store.text(bound, "userId")) ? "该企业已完成法人认证" : "该企业已被其他账号认证");
        }
        long id = store.nextId("legalPersons");
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(id));
        record.addProperty("bizCode", "LP" + store.nowText().substring(0, 10).replace("-", "") + String.format("%06d", id));
        record.addProperty("userId", userId);
        record.add("enterpriseName", ent.get("enterpriseName"));
        record.add("creditCode", ent.get("creditCode"));
        record.add("legalPersonName", ent.get("legalPersonName"));
        record.add("idCardNumber", user.get("identificationNumber"));
        record.addProperty("createdTime", store.nowText());
        store.list("legalPersons").add(record);
        user.addProperty("enterpriseAuthenticated", true);
        return null;
    }

    private Object unbindEnterprise(Request req) {
        JsonObject user = store.user(req);
        String id = req.required("id", "缺少认证记录标识"), userId = Store.text(user, "id");
        if (!removeWhere("legalPersons", l -> id.equals(Store.text(l, "id")) && userId.equals(Store.text(l, "userId")))) {
            throw new ApiException(ApiException.BAD_REQUEST, "认证记录不存在");
        }
        user.addProperty("enterpriseAuthenticated",
                store.objects("legalPersons").stream().anyMatch(l -> userId.equals(Store.text(l, "userId"))));
        return null;
    }

    // ---- third-party authorisations

    /** AuthListModel of each client the user granted, newest first. */
    private Object authList(Request req) {
        String userId = Store.text(store.user(req), "id");
        JsonArray out = new JsonArray();
        store.objects("authGrants").stream()
                .filter(g -> userId.equals(Store.text(g, "userId")) && store.find("authClients", "clientId", Store.text(g, "clientId")) != null)
                .sorted(Comparator.comparing((JsonObject g) -> String.valueOf(Store.text(g, "createdTime"))).reversed())
                .forEach(g -> out.add(authView(g)));
        return out;
    }

    /** The user's grant to the clientId of the request. */
    private JsonObject grant(Request req) {
        String userId = Store.text(store.user(req), "id");
        String clientId = req.required("clientId", "应用标识不能为空");
        return store.objects("authGrants").stream()
                .filter(g -> userId.equals(Store.text(g, "userId")) && clientId.equals(Store.text(g, "clientId")))
                .findFirst().orElseThrow(() -> new ApiException(ApiException.BAD_REQUEST, "未找到该授权信息"));
    }

    private JsonObject authView(JsonObject grant) {
        JsonObject client = store.find("authClients", "clientId", Store.text(grant, "clientId"));
        JsonObject view = new JsonObject();
        view.add("clientId", grant.get("clientId"));
        view.add("clientName", client == null ? null : client.get("clientName"));
        view.add("logo", client == null ? null : client.get("clientIcon"));
        view.add("authTime", grant.get("createdTime"));
        JsonArray scopes = new JsonArray();
        for (JsonElement s : grant.getAsJsonArray("scopes")) {
            JsonObject known = client == null ? null : scopeOf(client, s.getAsString());
            if (known != null) {
                scopes.add(pick(known, "subtitle", "description"));
            }
        }
        view.add("scopes", scopes);
        return view;
    }

    private static JsonObject scopeOf(JsonObject client, String scope) {
        for (JsonElement e : client.getAsJsonArray("scopes")) {
            if (scope.equals(Store.text(e.getAsJsonObject(), "scope"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A scanned #QRCONNECT# code: its client and scopes (AuthCodeModel) and a code to approve with. */
    private Object qrConnect(Request req) {
        String userId = Store.text(store.user(req), "id");
        JsonObject qr = pendingQr("qrConnects", req.required("uuid", QR_INVALID));
        if ("approved".equals(Store.text(qr, "state"))) {
            throw new ApiException(ApiException.BAD_REQUEST, QR_INVALID);
        }
        JsonObject client = store.find("authClients", "clientId", Store.text(qr, "clientId"));
        if (client == null || num(client, "status") != 1) {
            throw new ApiException(ApiException.BAD_REQUEST, "应用不存在或已停用");
        }
        List<String> asked = Arrays.asList(Store.text(qr, "scope").split("[,\\s]+"));
        JsonArray scopes = new JsonArray();
        asked.stream().map(s -> scopeOf(client, s)).filter(s -> s != null).forEach(s -> scopes.add(pick(s, "subtitle", "description")));
        boolean authorized = store.objects("authGrants").stream().anyMatch(g -> userId.equals(Store.text(g, "userId"))
                && Store.text(client, "clientId").equals(Store.text(g, "clientId"))
                && asked.stream().allMatch(s -> g.getAsJsonArray("scopes").contains(new JsonPrimitive(s))));
        JsonObject code = new JsonObject();
        code.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
        code.add("clientId", client.get("clientId"));
        code.addProperty("userId", userId);
        code.add("scope", qr.get("scope"));
        code.add("uuid", qr.get("uuid"));
        code.addProperty("authorized", authorized);
        code.addProperty("expiresAt", store.now() + num(store.object("accountConfig"), "authCodeTtlSeconds"));
        store.list("authCodes").add(code);
        qr.addProperty("state", "scanned");
        qr.addProperty("scannedBy", userId);
        qr.addProperty("scannedTime", store.nowText());
        JsonObject out = pick(client, "clientId", "clientName", "clientIcon");
        out.add("code", code.get("code"));
        out.add("scope", qr.get("scope"));
        out.addProperty("authorized", authorized);
        out.add("scopes", scopes);
        return out;
    }

    /** Agrees to a code from auth/qrConnect (with its uuid) or auth/code: the grant is kept. */
    private Object approval(Request req) {
        String userId = Store.text(store.user(req), "id");
        String clientId = req.required("client_id", "应用标识不能为空");
        String uuid = req.param("uuid");
        JsonObject code = store.find("authCodes", "code", req.required("code", "授权码不能为空"));
        if (code == null || !userId.equals(Store.text(code, "userId")) || !clientId.equals(Store.text(code, "clientId"))
                || !blank(uuid) && !uuid.equals(Store.text(code, "uuid"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "授权码无效");
        } else if (num(code, "expiresAt") < store.now()) {
            throw new ApiException(ApiException.BAD_REQUEST, "授权码已过期，请重新扫码");
        }
        List<String> offered = Arrays.asList(Store.text(code, "scope").split("[,\\s]+"));
        List<String> agreed = blank(req.param("scope")) ? offered : Arrays.asList(req.param("scope").trim().split("[,\\s]+"));
        if (!offered.containsAll(agreed)) {
            throw new ApiException(ApiException.BAD_REQUEST, "授权范围无效");
        }
        if (!blank(uuid)) {
            JsonObject qr = pendingQr("qrConnects", uuid);
            if (!userId.equals(Store.text(qr, "scannedBy")) || "approved".equals(Store.text(qr, "state"))) {
                throw new ApiException(ApiException.BAD_REQUEST, QR_INVALID);
            }
            qr.addProperty("state", "approved");
            qr.addProperty("approvedTime", store.nowText());
            qr.add("code", code.get("code"));
        }
        JsonObject grant = store.objects("authGrants").stream()
                .filter(g -> userId.equals(Store.text(g, "userId")) && clientId.equals(Store.text(g, "clientId")))
                .findFirst().orElse(null);
        if (grant == null) {
            grant = new JsonObject();
            grant.addProperty("userId", userId);
            grant.addProperty("clientId", clientId);
            grant.add("scopes", new JsonArray());
            store.list("authGrants").add(grant);
        }
        JsonArray scopes = grant.getAsJsonArray("scopes");
        agreed.stream().map(JsonPrimitive::new).filter(s -> !scopes.contains(s)).forEach(scopes::add);
        grant.addProperty("createdTime", store.nowText());
        code.addProperty("authorized", true);
        return null;
    }

    /** #QRLOGIN#: result 1 scanned (ManageLoginActivity opened), 3 confirmed (a token for that device), 2 refused. */
    private Object scanLogin(Request req) {
        String userId = Store.text(store.user(req), "id");
        JsonObject qr = pendingQr("qrLogins", req.required("uuid", QR_INVALID));
        String state = String.valueOf(Store.text(qr, "state"));
        boolean open = "waiting".equals(state) || "scanned".equals(state) && userId.equals(Store.text(qr, "scannedBy"));
        int result = req.intParam("result", -1);
        if (result != 1 && result != 2 && result != 3) {
            throw new ApiException(ApiException.BAD_REQUEST, "参数result格式错误");
        } else if (!open || result == 3 && !"scanned".equals(state)) {
            throw new ApiException(ApiException.BAD_REQUEST, QR_INVALID);
        }
        if (result == 1) {
            qr.addProperty("state", "scanned");
            qr.addProperty("scannedBy", userId);
            qr.addProperty("scannedTime", store.nowText());
        } else if (result == 2) {
            qr.addProperty("state", "cancelled");
            qr.addProperty("cancelledTime", store.nowText());
        } else {
            JsonObject token = store.issueToken(userId);
            qr.addProperty("state", "confirmed");
            qr.addProperty("userId", userId);
            qr.add("accessToken", token.get("accessToken"));
            qr.add("tokenType", token.get("tokenType"));
            qr.addProperty("confirmedTime", store.nowText());
        }
        return null;
    }

    /** A QR record by uuid that has not expired. */
    private JsonObject pendingQr(String section, String uuid) {
        JsonObject qr = store.find(section, "uuid", uuid.trim());
        if (qr == null) {
            throw new ApiException(ApiException.BAD_REQUEST, QR_INVALID);
        } else if (!store.within(qr, null, "expireTime")) {
            throw new ApiException(ApiException.BAD_REQUEST, "二维码已过期，请刷新后重试");
        }
        return qr;
    }

    // ---- user code

    /** A new code for the user each call, kept with where it was shown; the user's earlier codes lapse. */
    private Object userCode(Request req) {
        String userId = Store.text(store.user(req), "id");
        double lat, lng;
        try {
            lat = Double.parseDouble(req.required("lat", "无法获取您的位置，请开启定位后重试"));
            lng = Double.parseDouble(req.required("lng", "无法获取您的位置，请开启定位后重试"));
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "无法获取您的位置，请开启定位后重试");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw new ApiException(ApiException.BAD_REQUEST, "无法获取您的位置，请开启定位后重试");
        }
        removeWhere("userCodes", c -> userId.equals(Store.text(c, "userId")));
        JsonObject code = new JsonObject();
        code.addProperty("code", "ZS" + UUID.randomUUID().toString().replace("-", "").toUpperCase());
        code.addProperty("userId", userId);
        code.addProperty("lat", lat);
        code.addProperty("lng", lng);
        for (String f : List.of("dev", "sys", "ver", "app_ver")) {
            code.addProperty(f, req.param(f));
        }
        code.addProperty("createdTime", store.nowText());
        code.addProperty("expiresAt", store.now() + num(store.object("accountConfig"), "userCodeTtlSeconds"));
        store.list("userCodes").add(code);
        return Store.text(code, "code");
    }

    // ---- helpers

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** Removes the section's objects that match; whether any did. */
    private boolean removeWhere(String section, Predicate<JsonObject> match) {
        JsonArray list = store.list(section);
        List<JsonElement> gone = new ArrayList<>();
        list.forEach(e -> {
            if (match.test(e.getAsJsonObject())) {
                gone.add(e);
            }
        });
        for (JsonElement e : gone) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == e) {
                    list.remove(i);
                    break;
                }
            }
        }
        return !gone.isEmpty();
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            out.add(f, from.get(f));
        }
        return out;
    }

    private static String sha1(String text) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
