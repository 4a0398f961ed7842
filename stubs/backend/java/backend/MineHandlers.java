/*
 * Part of the stand-in for the app's backend (see BackendServer): the mine tab, the profile screens,
 * settings and the wallet. The mine tab's page config (my/index), the work-unit search and
 * binding, the extra profile items (department, e-mail, remarks), the customer-service contacts, and
 * the wallet: balance, change log, withdrawal accounts and the apply/confirm withdrawal with an SMS
 * code. Its part of PUT user/info (BaseHandlers.updateUser): community area codes, occupation/organize
 * dictionary keys and the work unit's name. The mine ads (govAds rows, slot 1028000054) and the avatar
 * upload are served by HomeHandlers.
 * Data sections: mineItems, workUnits, userAreas, dicts, temporaryConfigurations, wallets,
 * walletAccounts, walletAccountTypes, walletChangeLogs; written: withdrawals.
 */
package backend;

import static backend.BackendServer.BASE;
import static backend.BackendServer.GOV;
import static backend.BackendServer.WALLET;
import static backend.BaseHandlers.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class MineHandlers implements Area {
    /** Withdraw confirm answers CashOutViewModel tells apart: a wrong code, and the failures it closes on. */
    static final int BAD_CODE = 10002, NO_APPLY = 20011, LOW_BALANCE = 20012, APPLY_CHANGED = 20013;
    /** my/index: a mineItems position and the MineIndexModel field it fills (single items first). */
    private static final String[][] SINGLE = {{"head", "headConfig"}, {"message", "myMessageConfig"},
            {"settings", "mySettingsConfig"}};
    private static final String[][] LISTS = {{"assets", "assetsList"}, {"affairs", "affairsList"},
            {"settingsUp", "settingsListUp"}, {"settingsMiddle", "settingsListMiddle"}, {"settingsDown", "settingsListDown"}};
    /** Store-only fields of config rows, not sent to the app. */
    private static final List<String> META = List.of("position", "areaCodes", "status", "orderNumber", "beginTime",
            "endTime");
    private static final List<String> ACCOUNT_FIELDS = List.of("id", "name", "account", "accountType", "isSelected");
    private static final List<String> LOG_FIELDS = List.of("balance", "billNo", "changeAmount", "createdTime",
            "payType", "remark", "walletId");

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.on("GET", GOV, "my/index", this::mineIndex);
        server.on("GET", BASE, "v3/dictTypeList/contactWay", req -> dict("contactWay"));

        server.on("GET", BASE, "organization/workInfo", this::workUnits);
        server.on("POST", BASE, "user/unit/bindUserUnit", this::bindUnit);
        server.on("PUT", BASE, "user/temporaryConfiguration", this::temporaryConfiguration);

        server.on("GET", WALLET, "mobile/wallet/balance", req -> {
            JsonObject balance = new JsonObject();
            JsonObject wallet = wallet(store().user(req));
            balance.addProperty("balance", money(wallet == null ? BigDecimal.ZERO : amount(wallet, "balance")));
            return balance;
        });
        server.on("GET", WALLET, "mobile/wallet/changeLog", this::changeLog);
        server.on("GET", WALLET, "mobile/wallet/account", req -> accounts(store().user(req)).stream()
                .map(a -> view(a, ACCOUNT_FIELDS)).collect(Collectors.toList()));
        server.on("POST", WALLET, "mobile/wallet/account", this::addAccount);
        server.on("GET", WALLET, "mobile/wallet/account-type", req -> {
            JsonObject type = store().find("walletAccountTypes", "id", req.required("id", "请选择账户类型"));
            if (type == null) {
                throw new ApiException(ApiException.BAD_REQUEST, "账户类型不存在");
            }
            return type;
        });
        server.on("GET", WALLET, "mobile/wallet/account/selected", req -> accounts(store().user(req)).stream()
                .filter(a -> a.get("isSelected").getAsBoolean()).findFirst().map(a -> view(a, ACCOUNT_FIELDS)).orElse(null));
        server.on("PUT", WALLET, "mobile/wallet/account/selected", this::selectAccount);
        server.on("POST", WALLET, "mobile/wallet/withdraw/apply", this::withdrawApply);
        server.on("POST", WALLET, "mobile/wallet/withdraw/confirm", this::withdrawConfirm);
    }

    /** The live store (BackendServer.reset() replaces it). */
    private Store store() {
        return server.store();
    }

    // ---- mine tab and settings

    /** MineIndexModel: the live config rows of the area (rows with no areaCodes count everywhere), by position. */
    private Object mineIndex(Request req) {
        List<JsonObject> rows = live(store().objects("mineItems"), req.param("areaCode"));
        JsonObject index = new JsonObject();
        for (String[] single : SINGLE) {
            rows.stream().filter(r -> single[0].equals(Store.text(r, "position"))).findFirst()
                    .ifPresent(r -> index.add(single[1], view(r, null)));
        }
        for (String[] list : LISTS) {
            JsonArray items = new JsonArray();
            rows.stream().filter(r -> list[0].equals(Store.text(r, "position"))).forEach(r -> items.add(view(r, null)));
            index.add(list[1], items);
        }
        return index;
    }

    /** CustomerServiceModel (dictKey, dictValue, id) rows of one dictionary type. */
    private Object dict(String type) {
        return store().objects("dicts").stream().filter(d -> type.equals(Store.text(d, "dictType")))
                .sorted(Comparator.comparingLong(d -> num(d, "orderNumber")))
                .map(d -> view(d, List.of("id", "dictKey", "dictValue"))).collect(Collectors.toList());
    }

    // ---- profile

    /** CompanyModel list: the work units whose name holds the search text (all of them for an empty text). */
    private Object workUnits(Request req) {
        String text = req.param("content") == null ? "" : req.param("content").trim();
        return store().objects("workUnits").stream().filter(u -> Store.text(u, "name").contains(text)).limit(20)
                .map(u -> view(u, List.of("id", "name"))).collect(Collectors.toList());
    }

    private Object bindUnit(Request req) {
        JsonObject user = store().user(req);
        JsonObject unit = store().find("workUnits", "id", req.required("unitId", "请选择工作单位"));
        if (unit == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "工作单位不存在");
        }
        user.addProperty("orgId", Store.text(unit, "id"));
        user.addProperty("orgName", Store.text(unit, "name"));
        user.addProperty("updatedTime", store().nowText());
        return null;
    }

    /**
     * TemporaryConfigurationModel of the signed-in user: the fields sent (dept, email, desc) replace the stored
     * ones, and the whole configuration comes back (a body with only the id just reads it).
     */
    private Object temporaryConfiguration(Request req) {
        JsonObject user = store().user(req);
        String id = req.required("id", "用户ID不能为空");
        if (!id.equals(Store.text(user, "id"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "只能修改本人的信息");
        }
        String email = req.param("email"), dept = req.param("dept"), desc = req.param("desc");
        if (email != null && !email.isBlank() && !email.trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw new ApiException(ApiException.BAD_REQUEST, "请检查邮箱格式是否正确");
        } else if (dept != null && dept.trim().length() > 50) {
            throw new ApiException(ApiException.BAD_REQUEST, "部门名称不能超过50个字");
        } else if (desc != null && desc.trim().length() > 200) {
            throw new ApiException(ApiException.BAD_REQUEST, "备注不能超过200个字");
        }
        JsonObject config = store().find("temporaryConfigurations", "id", id);
        if (config == null) {
            config = new JsonObject();
            config.addProperty("id", id);
            if (email != null || dept != null || desc != null) {
                store().list("temporaryConfigurations").add(config);
            }
        }
        for (String field : List.of("dept", "email", "desc")) {
            String value = req.param(field);
            if (value != null) {
                config.addProperty(field, value.trim());
            }
        }
        return view(config, List.of("id", "dept", "email", "desc"));
    }

    /** The area PUT user/info may name: a district, or a community of the region picker (named in full). */
    static JsonObject area(Store store, String code) {
        JsonObject district = store.find("districts", "code", code);
        return district != null ? district : store.find("userAreas", "code", code);
    }

    /**
     * PUT user/info's dictionary fields, before they are stored: an occupation or organize key is kept as its
     * text (what the profile shows and the pickers match), and an orgId brings its unit's name.
     */
    static void resolveProfile(Store store, JsonObject changes) {
        dictField(store, changes, "occupation", "所属行业不存在");
        dictField(store, changes, "organize", "推介单位不存在");
        String orgId = Store.text(changes, "orgId");
        if (orgId != null) {
            JsonObject unit = orgId.isEmpty() ? null : store.find("workUnits", "id", orgId);
            if (!orgId.isEmpty() && unit == null) {
                throw new ApiException(ApiException.BAD_REQUEST, "工作单位不存在");
            }
            changes.addProperty("orgName", unit == null ? "" : Store.text(unit, "name"));
        }
    }

    private static void dictField(Store store, JsonObject changes, String type, String unknown) {
        String value = Store.text(changes, type);
        if (value == null || value.isEmpty()) {
            return;
        }
        List<JsonObject> entries = store.objects("dicts").stream().filter(d -> type.equals(Store.text(d, "dictType")))
                .collect(Collectors.toList());
        JsonObject byKey = entries.stream().filter(d -> value.equals(Store.text(d, "dictKey"))).findFirst().orElse(null);
        if (byKey != null) {
            changes.addProperty(type, Store.text(byKey, "dictValue"));
        } else if (entries.stream().noneMatch(d -> value.equals(Store.text(d, "dictValue")))) {
            throw new ApiException(ApiException.BAD_REQUEST, unknown);
        }
    }

    // ---- wallet

    private JsonObject wallet(JsonObject user) {
        return store().find("wallets", "userId", Store.text(user, "id"));
    }

    private List<JsonObject> accounts(JsonObject user) {
        String id = Store.text(user, "id");
        return store().objects("walletAccounts").stream().filter(a -> id.equals(Store.text(a, "userId")))
                .collect(Collectors.toList());
    }

    /** WalletChangeLog page (page, 20 a page) of the user's wallet, newest first; by payType and month ("yyyy-MM") when sent. */
    private Object changeLog(Request req) {
        JsonObject wallet = wallet(store().user(req));
        String payType = req.param("payType"), month = req.param("month");
        List<JsonObject> rows = wallet == null ? List.of() : store().objects("walletChangeLogs").stream()
                .filter(l -> Store.text(wallet, "id").equals(Store.text(l, "walletId")))
                .filter(l -> payType == null || payType.isBlank() || payType.trim().equals(Store.text(l, "payType")))
                .filter(l -> month == null || month.isBlank() || Store.text(l, "createdTime").startsWith(month.trim()))
                .sorted(Comparator.comparing((JsonObject l) -> Store.text(l, "createdTime")).reversed())
                .map(l -> view(l, LOG_FIELDS)).collect(Collectors.toList());
        int page = Math.max(1, req.intParam("page", req.intParam("pageNum", req.intParam("current", 1))));
        int size = Math.max(1, req.intParam("pageSize", req.intParam("size", 20)));
        JsonArray out = new JsonArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
        return new Reply.Page(out, rows.size());
    }

    private Object addAccount(Request req) {
        JsonObject user = store().user(req);
        String account = req.required("account", "请输入支付宝账号");
        String name = req.required("name", "请输入支付宝实名");
        String type = req.required("accountType", "请选择账户类型");
        if (account.length() < 6) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的支付宝账号");
        } else if (store().find("walletAccountTypes", "id", type) == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "账户类型不存在");
        }
        List<JsonObject> mine = accounts(user);
        if (mine.stream().anyMatch(a -> account.equals(Store.text(a, "account")) && type.equals(Store.text(a, "accountType")))) {
            throw new ApiException(ApiException.BAD_REQUEST, "该账号已添加");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(store().nextId("walletAccounts")));
        row.addProperty("userId", Store.text(user, "id"));
        row.addProperty("name", name);
        row.addProperty("account", account);
        row.addProperty("accountType", Integer.parseInt(type));
        row.addProperty("isSelected", mine.stream().noneMatch(a -> a.get("isSelected").getAsBoolean()));
        row.addProperty("createdTime", store().nowText());
        store().list("walletAccounts").add(row);
        return null;
    }

    private Object selectAccount(Request req) {
        List<JsonObject> mine = accounts(store().user(req));
        String id = req.required("walletId", "请选择提现账户");
        if (mine.stream().noneMatch(a -> id.equals(Store.text(a, "id")))) {
            throw new ApiException(ApiException.BAD_REQUEST, "提现账户不存在");
        }
        mine.forEach(a -> a.addProperty("isSelected", id.equals(Store.text(a, "id"))));
        return null;
    }

    /** Checks the account and amount against the balance, keeps a pending withdrawal and "sends" its SMS code. */
    private Object withdrawApply(Request req) {
        JsonObject user = store().user(req);
        JsonObject account = ownAccount(user, req.required("accountId", "请绑定支付宝账号"));
        BigDecimal amount = withdrawAmount(req);
        JsonObject wallet = wallet(user);
        if (wallet == null || amount.compareTo(amount(wallet, "balance")) > 0) {
            throw new ApiException(LOW_BALANCE, "提现金额不足");
        }
        String cellphone = Store.text(user, "cellphone");
        if (cellphone == null || cellphone.isBlank()) {
            throw new ApiException(ApiException.BAD_REQUEST, "请先绑定手机号");
        }
        for (JsonObject w : store().objects("withdrawals")) {
            if (Store.text(user, "id").equals(Store.text(w, "userId")) && "pending".equals(Store.text(w, "status"))) {
                w.addProperty("status", "replaced");
            }
        }
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("id", store().nextId("withdrawals"));
        withdrawal.addProperty("userId", Store.text(user, "id"));
        withdrawal.addProperty("walletId", Store.text(wallet, "id"));
        withdrawal.addProperty("accountId", Store.text(account, "id"));
        withdrawal.addProperty("amount", money(amount));
        withdrawal.addProperty("status", "pending");
        withdrawal.addProperty("createdTime", store().nowText());
        store().list("withdrawals").add(withdrawal);
        store().sendSms(cellphone);
        return null;
    }

    /** Checks the SMS code (10002 when wrong), then moves the money and writes the change-log row. */
    private Object withdrawConfirm(Request req) {
        JsonObject user = store().user(req);
        JsonObject withdrawal = store().objects("withdrawals").stream()
                .filter(w -> Store.text(user, "id").equals(Store.text(w, "userId")) && "pending".equals(Store.text(w, "status")))
                .findFirst().orElse(null);
        if (withdrawal == null) {
            throw new ApiException(NO_APPLY, "提现申请不存在，请重新申请");
        }
        String captcha = req.param("captcha");
        if (captcha == null || captcha.isBlank()) {
            throw new ApiException(BAD_CODE, "请输入验证码");
        }
        if (!store().useSms(Store.text(user, "cellphone"), captcha)) {
            throw new ApiException(BAD_CODE, "验证码错误");
        }
        String accountId = req.param("accountId"), sent = req.param("amount");
        if (accountId != null && !accountId.equals(Store.text(withdrawal, "accountId"))
                || sent != null && decimal(sent).compareTo(amount(withdrawal, "amount")) != 0) {
            withdrawal.addProperty("status", "failed");
            throw new ApiException(APPLY_CHANGED, "提现信息与申请不一致，请重新申请");
        }
        JsonObject wallet = store().find("wallets", "id", Store.text(withdrawal, "walletId"));
        BigDecimal amount = amount(withdrawal, "amount");
        BigDecimal balance = amount(wallet, "balance");
        if (amount.compareTo(balance) > 0) {
            withdrawal.addProperty("status", "failed");
            throw new ApiException(LOW_BALANCE, "提现金额不足");
        }
        balance = balance.subtract(amount);
        wallet.addProperty("balance", money(balance));
        JsonObject account = store().find("walletAccounts", "id", Store.text(withdrawal, "accountId"));
        String number = Store.text(account, "account");
        JsonObject log = new JsonObject();
        log.addProperty("walletId", wallet.get("id").getAsInt());
        String billNo = "TX" + store().nowText().replaceAll("\\D", "") + String.format("%04d", num(withdrawal, "id"));
        log.addProperty("billNo", billNo);
        log.addProperty("changeAmount", money(amount));
        log.addProperty("balance", money(balance));
        log.addProperty("payType", 0);
        log.addProperty("remark", "提现到支付宝(" + number.substring(Math.max(0, number.length() - 4)) + ")");
        log.addProperty("createdTime", store().nowText());
        store().list("walletChangeLogs").add(log);
        withdrawal.addProperty("status", "success");
        withdrawal.addProperty("billNo", billNo);
        withdrawal.addProperty("confirmedTime", store().nowText());
        return null;
    }

    private JsonObject ownAccount(JsonObject user, String accountId) {
        return accounts(user).stream().filter(a -> accountId.equals(Store.text(a, "id"))).findFirst()
                .orElseThrow(() -> new ApiException(ApiException.BAD_REQUEST, "提现账户不存在"));
    }

    /** The request's amount: a number with at most two decimals, at least 1. */
    private static BigDecimal withdrawAmount(Request req) {
        BigDecimal amount = decimal(req.required("amount", "请输入提现金额"));
        if (amount.scale() > 2) {
            throw new ApiException(ApiException.BAD_REQUEST, "提现金额最多两位小数");
        } else if (amount.compareTo(BigDecimal.ONE) < 0) {
            throw new ApiException(ApiException.BAD_REQUEST, "最小提现单位1元");
        }
        return amount;
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请输入正确的提现金额");
        }
    }

    private static BigDecimal amount(JsonObject o, String field) {
        return new BigDecimal(Store.text(o, field));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- helpers

    /** Rows that are on (status 1), within their time window and for the area, by orderNumber. */
    private List<JsonObject> live(List<JsonObject> rows, String area) {
        return rows.stream().filter(r -> num(r, "status") == 1 && store().within(r, "beginTime", "endTime"))
                .filter(r -> {
                    JsonArray areas = r.has("areaCodes") ? r.getAsJsonArray("areaCodes") : new JsonArray();
                    return areas.isEmpty() || area != null && areas.toString().contains("\"" + area + "\"");
                })
                .sorted(Comparator.comparingLong(r -> num(r, "orderNumber"))).collect(Collectors.toList());
    }

    /** A copy with only the given fields (or all but the store-only ones when fields is null). */
    private static JsonObject view(JsonObject row, List<String> fields) {
        JsonObject out = new JsonObject();
        for (String key : row.keySet()) {
            if (fields == null ? !META.contains(key) : fields.contains(key)) {
                out.add(key, row.get(key));
            }
        }
        return out;
    }
}
