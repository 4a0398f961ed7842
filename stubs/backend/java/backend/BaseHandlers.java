/*
 * Part of the stand-in for the app's backend (see BackendServer): the start path (splash, guide,
 * version check and the installer download, operator pop-up, event log, ad clicks) and login/account (image and SMS codes,
 * login types 0/1/2/7/12, token refresh, logout, user info, the merchant list read after login).
 * Data sections: config, districts, users, merchants, versions, splashes, guides, dialogs,
 * alipayAuth; written: accessLogs, adClicks.
 */
package backend;

import static backend.BackendServer.AD;
import static backend.BackendServer.BASE;
import static backend.BackendServer.LIFE;
import static backend.BackendServer.LOG;
import static backend.BackendServer.UPFILE;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BaseHandlers implements Area {
    /** Login answers the app handles itself: LoginViewModel/AccountLoginViewModel/BindMobileViewModel. */
    static final int LOGIN_FAILED = 10001, BAD_CODE = 10002, BIND_PHONE = 10003;
    /** What user/info sends: the fields of UserInfoModel (not the password or third-party ids). */
    static final List<String> USER_FIELDS = List.of("id", "userName", "cellphone", "name", "nickName", "avatar",
            "gender", "identificationNumber", "authenticated", "authenticationLevel", "enterpriseAuthenticated",
            "areaCode", "areaName", "occupation", "orgId", "orgName", "organize", "openId", "appleId", "encrypt",
            "status", "source", "registerTime", "registerLat", "registerLng", "createdBy", "createdTime",
            "updatedBy", "updatedTime");

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        server.on("GET", BASE, "app/splash/list", req -> sorted(store.objects("splashes").stream()
                .filter(s -> num(s, "status") == 1 && store.within(s, null, "endTime")).collect(Collectors.toList())));
        server.on("GET", BASE, "app/guide/list", req -> sorted(store.objects("guides").stream()
                .filter(s -> num(s, "status") == 1).collect(Collectors.toList())));
        server.on("GET", BASE, "app/version/latest", this::latestVersion);
        server.on("GET", BASE, "app/dialog/info", this::dialog);
        server.on("POST", LOG, "log/accessLog", this::accessLog);
        server.on("POST", AD, "v3/advertising/statisticsClick", this::adClick);
        server.on("GET", UPFILE, "img/*", req -> new Reply.Raw("image/png",
                Images.placeholder(req.path.substring(req.path.lastIndexOf('/') + 1))));
        server.on("GET", UPFILE, "apk/*", this::apk);

        server.on("GET", BASE, "auth/captcha", req -> new Reply.Raw("image/png",
                Images.captcha(store.newCaptcha(req.required("captchaId", "缺少图形验证码标识")))));
        server.on("GET", BASE, "auth/smsCaptcha", this::sms);
        server.on("GET", BASE, "auth/sms", this::sms);
        server.on("GET", BASE, "auth/authInfo", this::alipayAuthInfo);
        server.on("POST", BASE, "login", this::login);
        server.on("POST", BASE, "auth/refresh", req -> store.refresh(req));
        server.on("POST", BASE, "logout", req -> {
            store.user(req);
            store.revoke(req.token());
            return null;
        });
        server.on("GET", BASE, "user/info", req -> userView(store.user(req)));
        server.on("PUT", BASE, "user/info", this::updateUser);
        server.on("GET", LIFE, "life/merchantaccount/getMerchantListByUserId", this::merchants);
    }

    // ---- start path

    private Object latestVersion(Request req) {
        String system = req.param("systemType") == null ? "Android" : req.param("systemType");
        return store.objects("versions").stream().filter(v -> system.equalsIgnoreCase(Store.text(v, "systemType")))
                .max(Comparator.comparingLong(v -> num(v, "versionCode"))).orElse(null);
    }

    /** The installer named by a version's downloadAddress: a small zip standing for the APK. */
    private Object apk(Request req) throws IOException {
        String name = "/apk/" + req.path.substring(req.path.lastIndexOf('/') + 1);
        JsonObject version = store.objects("versions").stream()
                .filter(v -> String.valueOf(Store.text(v, "downloadAddress")).endsWith(name)).findFirst()
                .orElseThrow(() -> new ApiException(ApiException.NOT_FOUND, "文件不存在"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Version-Name: " + Store.text(version, "versionName") + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return new Reply.Raw("application/vnd.android.package-archive", out.toByteArray());
    }

    /** The first live pop-up for the area; one with no areaCodes shows everywhere. */
    private Object dialog(Request req) {
        String area = req.param("areaCode");
        for (JsonObject d : store.objects("dialogs")) {
            JsonArray areas = d.has("areaCodes") ? d.getAsJsonArray("areaCodes") : new JsonArray();
            if (num(d, "status") == 1 && store.within(d, "beginTime", "endTime")
                    && (areas.isEmpty() || area != null && areas.toString().contains("\"" + area + "\""))) {
                return d;
            }
        }
        return null;
    }

    private Object accessLog(Request req) {
        JsonElement data = req.body().get("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "上报数据不能为空");
        }
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            event.addProperty("receivedTime", store.nowText());
            store.list("accessLogs").add(event);
        }
        return null;
    }

    private Object adClick(Request req) {
        JsonObject click = new JsonObject();
        click.addProperty("advertisingCode", req.required("advertisingCode", "广告编码不能为空"));
        click.addProperty("userId", req.param("userId"));
        click.addProperty("clickTime", store.nowText());
        store.list("adClicks").add(click);
        return null;
    }

    // ---- codes and login

    /** PasswordViewModel sends cellphone "" with its token: the code goes to the user's bound phone. */
    private Object sms(Request req) {
        String sent = req.param("cellphone");
        String cellphone = (sent == null || sent.isBlank()) && req.token() != null
                ? Store.text(store.user(req), "cellphone") : cellphone(req);
        if (cellphone == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "请先绑定手机号");
        }
        String captcha = req.required("captcha", "请输入图形验证码");
        if (!store.useCaptcha(req.required("captchaId", "请先获取图形验证码"), captcha)) {
            throw new ApiException(BAD_CODE, "图形验证码错误");
        }
        store.sendSms(cellphone);
        return "验证码已发送至" + cellphone.substring(0, 3) + "****" + cellphone.substring(7);
    }

    private Object alipayAuthInfo(Request req) {
        JsonObject cfg = store.object("alipayAuth");
        return "apiname=com.alipay.account.auth&app_id=" + Store.text(cfg, "appId") + "&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=" + Store.text(cfg, "pid")
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + store.now();
    }

    private Object login(Request req) {
        switch (req.intParam("type", -1)) {
            case 0:
                return store.issueToken(Store.text(smsUser(req), "id"));
            case 1:
                return accountLogin(req);
            case 2: {
                String code = req.param("wx_code");
                String openId = code != null ? derive("o", code) : req.param("openId");
                String unionId = code != null ? derive("u", code) : req.param("unionId");
                JsonObject bind = new JsonObject();
                bind.addProperty("openId", openId);
                bind.addProperty("unionId", unionId);
                return thirdParty(req, "openId", openId, bind);
            }
            case 7: {
                String code = req.param("auth_code");
                String token = code != null ? derive("ali", code) : req.param("access_token");
                JsonObject bind = new JsonObject();
                bind.addProperty("access_token", token);
                return thirdParty(req, "alipayUserId", token, bind);
            }
            case 12: {
                String data = req.param("idCardAuthData");
                String accessCode = data != null ? derive("nid", data) : req.param("access_code");
                JsonObject bind = new JsonObject();
                bind.addProperty("access_code", accessCode);
                return thirdParty(req, "netIdCode", accessCode, bind);
            }
            default:
                throw new ApiException(ApiException.BAD_REQUEST, "不支持的登录方式");
        }
    }

    private Object accountLogin(Request req) {
        String username = req.required("username", "请输入您的用户名/手机号");
        String password = req.required("password", "请输入您的密码");
        String captcha = req.required("captcha", "请输入图形验证码");
        if (!store.useCaptcha(req.param("captchaId"), captcha)) {
            throw new ApiException(BAD_CODE, "图形验证码错误");
        }
        JsonObject user = store.find("users", "userName", username);
        if (user == null) {
            user = store.find("users", "cellphone", username);
        }
        if (user == null || !password.equals(Store.text(user, "password"))) {
            throw new ApiException(LOGIN_FAILED, "账号或密码错误");
        }
        return store.issueToken(Store.text(user, "id"));
    }

    /** Third-party sign-in: the bound user, else 10003 with what BindMobileActivity sends back with a phone. */
    private Object thirdParty(Request req, String field, String identity, JsonObject bind) {
        if (identity == null || identity.isBlank()) {
            throw new ApiException(ApiException.BAD_REQUEST, "授权信息缺失");
        }
        JsonObject user;
        if (req.param("cellphone") != null) {
            user = smsUser(req);
            for (JsonObject other : store.objects("users")) {
                if (identity.equals(Store.text(other, field))) {
                    other.remove(field);
                }
            }
            user.addProperty(field, identity);
        } else {
            user = store.find("users", field, identity);
            if (user == null) {
                throw new ApiException(BIND_PHONE, "请绑定手机号", bind);
            }
        }
        return store.issueToken(Store.text(user, "id"));
    }

    /** Checks cellphone + smsCode; the user with that phone, registered on first sign-in. */
    private JsonObject smsUser(Request req) {
        String cellphone = cellphone(req);
        String code = req.required("smsCode", "请输入您的验证码");
        if (!store.useSms(cellphone, code)) {
            throw new ApiException(BAD_CODE, "无效验证码");
        }
        JsonObject user = store.find("users", "cellphone", cellphone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(store.nextId("users")));
            user.addProperty("cellphone", cellphone);
            user.addProperty("nickName", "用户" + cellphone.substring(7));
            user.addProperty("gender", 0);
            user.addProperty("authenticated", false);
            user.addProperty("authenticationLevel", "RC01");
            user.addProperty("enterpriseAuthenticated", false);
            user.addProperty("status", 1);
            user.addProperty("source", 0);
            user.addProperty("registerTime", store.nowText());
            user.addProperty("createdTime", store.nowText());
            user.addProperty("registerLat", req.param("lat"));
            user.addProperty("registerLng", req.param("lng"));
            store.list("users").add(user);
        }
        return user;
    }

    private static String cellphone(Request req) {
        String cellphone = req.required("cellphone", "请输入您的手机号");
        if (!cellphone.matches("1\\d{10}")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的手机号");
        }
        return cellphone;
    }

    /** A stable id for a third-party code (what that party's server would map it to). */
    private static String derive(String prefix, String code) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((prefix + code).getBytes(StandardCharsets.UTF_8));
            return prefix + HexFormat.of().formatHex(hash, 0, 12);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- user

    static JsonObject userView(JsonObject user) {
        JsonObject view = new JsonObject();
        for (String f : USER_FIELDS) {
            if (user.has(f)) {
                view.add(f, user.get(f));
            }
        }
        return view;
    }

    /** PUT user/info: every field of UpdateUserInfoRequest that is sent replaces the stored one. */
    private Object updateUser(Request req) {
        JsonObject user = store.user(req);
        JsonObject changes = new JsonObject();
        for (String f : List.of("areaCode", "avatar", "cellphone", "gender", "nickName", "occupation", "orgId", "organize")) {
            String value = req.param(f);
            if (value != null) {
                changes.addProperty(f, value.trim());
            }
        }
        String area = Store.text(changes, "areaCode"), gender = Store.text(changes, "gender");
        String phone = Store.text(changes, "cellphone"), nickName = Store.text(changes, "nickName");
        JsonObject district = area == null ? null : MineHandlers.area(store, area);
        JsonObject phoneOwner = phone == null ? null : store.find("users", "cellphone", phone);
        if (area != null && district == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "所选区域不存在");
        } else if (gender != null && !gender.matches("[012]")) {
            throw new ApiException(ApiException.BAD_REQUEST, "性别参数错误");
        } else if (phone != null && !phone.matches("1\\d{10}")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的手机号");
        } else if (phoneOwner != null && phoneOwner != user) {
            throw new ApiException(ApiException.BAD_REQUEST, "该手机号已绑定其他账号");
        } else if (nickName != null && nickName.isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "昵称不能为空");
        }
        MineHandlers.resolveProfile(store, changes);
        changes.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
        if (gender != null) {
            user.addProperty("gender", Integer.parseInt(gender));
        }
        if (district != null) {
            user.addProperty("areaName", Store.text(district, "name"));
        }
        user.addProperty("updatedTime", store.nowText());
        return null;
    }

    /** MerchantAccountModel of the signed-in user: the merchants whose ownerUserId is theirs. */
    private Object merchants(Request req) {
        JsonObject user = store.user(req);
        String id = Store.text(user, "id");
        JsonArray list = new JsonArray();
        store.objects("merchants").stream().filter(m -> id.equals(Store.text(m, "ownerUserId"))).forEach(list::add);
        JsonObject account = new JsonObject();
        account.addProperty("userId", id);
        account.addProperty("cellphone", Store.text(user, "cellphone"));
        account.addProperty("isMerchant", !list.isEmpty());
        account.add("merchantList", list);
        return account;
    }

    // ---- helpers

    static long num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static JsonArray sorted(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.stream().sorted(Comparator.comparingLong(o -> num(o, "orderNumber"))).forEach(out::add);
        return out;
    }
}
