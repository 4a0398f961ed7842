/*
 * Part of the stand-in for the app's backend (see BackendServer): the in-memory store. Its sections
 * (users, districts, splashes, ...) are loaded at start from stubs/backend/data.json and then every
 * stubs/backend/data-*.json (one per area; a list section named in two files is joined). It also
 * keeps the tokens, the image and SMS codes it issued, and an SMS outbox (the stand-in's "phone").
 * Callers hold the store's lock: BackendServer runs every handler synchronized on it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class Store {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** An issued token: whose, until when it is accepted, and until when it can be refreshed. */
    public record Token(String userId, long expiresAt, long refreshUntil) {
    }

    private record Code(String value, long expiresAt) {
    }

    private final Map<String, JsonElement> sections = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> captchas = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    /** Every SMS "sent": {"cellphone", "code", "time"}. */
    public final List<JsonObject> smsOutbox = new ArrayList<>();
    private long clockOffset;

    /** Loads the data files from -Dzsd.backend.data, else stubs/backend found from the working directory up. */
    static Store load(String url) throws IOException {
        Path dir = dataDir();
        Store store = new Store();
        TreeSet<Path> files = new TreeSet<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "data-*.json")) {
            ds.forEach(files::add);
        }
        store.merge(dir.resolve("data.json"), url);
        for (Path file : files) {
            store.merge(file, url);
        }
        return store;
    }

    private static Path dataDir() throws IOException {
        String configured = System.getProperty("zsd.backend.data");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.exists(p.resolve("stubs/backend/data.json"))) {
                return p.resolve("stubs/backend");
            }
        }
        throw new IOException("stubs/backend/data.json not found; set -Dzsd.backend.data");
    }

    /** "{backend}" in the data stands for this server's URL (for images it serves). */
    private void merge(Path file, String url) throws IOException {
        String text = Files.readString(file, StandardCharsets.UTF_8).replace("{backend}", url);
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            JsonElement old = sections.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else {
                sections.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Takes over another store's data and forgets every token and code issued (the server's reset between tests). */
    void replaceWith(Store other) {
        sections.clear();
        sections.putAll(other.sections);
        tokens.clear();
        captchas.clear();
        smsCodes.clear();
        smsOutbox.clear();
        clockOffset = 0;
    }

    /** A list section (created empty if no data file has it). */
    public JsonArray list(String name) {
        return sections.computeIfAbsent(name, k -> new JsonArray()).getAsJsonArray();
    }

    /** An object section (created empty if no data file has it). */
    public JsonObject object(String name) {
        return sections.computeIfAbsent(name, k -> new JsonObject()).getAsJsonObject();
    }

    /** The objects of a list section, for filtering. */
    public List<JsonObject> objects(String name) {
        List<JsonObject> out = new ArrayList<>();
        list(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** The first object of a section whose field equals value, or null. */
    public JsonObject find(String section, String field, String value) {
        for (JsonObject o : objects(section)) {
            if (value != null && o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** One past the largest numeric id in a section. */
    public long nextId(String section) {
        long max = 0;
        for (JsonObject o : objects(section)) {
            try {
                max = Math.max(max, Long.parseLong(o.get("id").getAsString()));
            } catch (RuntimeException ignored) {
                // non-numeric ids do not count
            }
        }
        return max + 1;
    }

    public long config(String key, long fallback) {
        JsonElement e = object("config").get(key);
        return e == null ? fallback : e.getAsLong();
    }

    /** The store's clock in seconds; tests can move it on with advance() to age tokens and codes. */
    public long now() {
        return Instant.now().getEpochSecond() + clockOffset;
    }

    public void advance(long seconds) {
        clockOffset += seconds;
    }

    public String nowText() {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(now()), ZoneId.systemDefault()).format(TIME);
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" window (either end may be empty) holds the store's now. */
    public boolean within(JsonObject o, String beginField, String endField) {
        String now = nowText();
        String begin = text(o, beginField), end = text(o, endField);
        return (begin == null || begin.isEmpty() || begin.compareTo(now) <= 0)
                && (end == null || end.isEmpty() || end.compareTo(now) >= 0);
    }

    public static String text(JsonObject o, String field) {
        JsonElement e = field == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    // ---- tokens

    /** Issues a token for the user; the answer is the app's AppLoginModel. */
    public JsonObject issueToken(String userId) {
        byte[] raw = new byte[24];
        RANDOM.nextBytes(raw);
        String token = HexFormat.of().formatHex(raw);
        tokens.put(token, new Token(userId, now() + config("tokenTtlSeconds", 7200),
                now() + config("refreshTtlSeconds", 2592000)));
        JsonObject model = new JsonObject();
        model.addProperty("accessToken", token);
        model.addProperty("tokenType", "Bearer");
        return model;
    }

    /** The live token of the request, or null when it is missing, unknown, revoked or expired. */
    public Token token(Request req) {
        Token t = req.token() == null ? null : tokens.get(req.token());
        return t == null || t.expiresAt() < now() ? null : t;
    }

    /** The signed-in user of the request; answers 401 (the app signs out) without one. */
    public JsonObject user(Request req) {
        Token t = token(req);
        JsonObject user = t == null ? null : find("users", "id", t.userId());
        if (user == null) {
            throw new ApiException(ApiException.TOKEN_INVALID, req.token() == null ? "请先登录" : "登录已过期，请重新登录");
        }
        return user;
    }

    /**
     * A new token for a token that is known and still within its refresh time (it may be expired).
     * The old one stays good until it expires, as calls sent with it may still be on their way.
     */
    public JsonObject refresh(Request req) {
        Token t = req.token() == null ? null : tokens.get(req.token());
        if (t == null || t.refreshUntil() < now() || find("users", "id", t.userId()) == null) {
            throw new ApiException(ApiException.TOKEN_INVALID, "登录已过期，请重新登录");
        }
        return issueToken(t.userId());
    }

    public boolean revoke(String token) {
        return token != null && tokens.remove(token) != null;
    }

    // ---- image and SMS codes

    /** Issues a 4-digit image code under the app's captchaId. */
    public String newCaptcha(String captchaId) {
        String code = randomDigits(4);
        captchas.put(captchaId, new Code(code, now() + config("codeTtlSeconds", 300)));
        return code;
    }

    /** Checks an image code (case-insensitive); a right one is used up. */
    public boolean useCaptcha(String captchaId, String answer) {
        Code c = captchaId == null ? null : captchas.get(captchaId);
        boolean ok = c != null && c.expiresAt() >= now() && answer != null && c.value().equalsIgnoreCase(answer.trim());
        if (ok) {
            captchas.remove(captchaId);
        }
        return ok;
    }

    /** "Sends" a 6-digit SMS code to the phone: remembered, and put in the outbox. */
    public String sendSms(String cellphone) {
        String code = randomDigits(6);
        smsCodes.put(cellphone, new Code(code, now() + config("codeTtlSeconds", 300)));
        JsonObject sms = new JsonObject();
        sms.addProperty("cellphone", cellphone);
        sms.addProperty("code", code);
        sms.addProperty("time", nowText());
        smsOutbox.add(sms);
        System.out.println("[backend] SMS to " + cellphone + ": " + code);
        return code;
    }

    /** The code last sent to the phone and not yet used, or null (what the phone shows). */
    public String lastSms(String cellphone) {
        Code c = smsCodes.get(cellphone);
        return c == null ? null : c.value();
    }

    /** Checks an SMS code; a right one is used up. */
    public boolean useSms(String cellphone, String code) {
        Code c = cellphone == null ? null : smsCodes.get(cellphone);
        boolean ok = c != null && c.expiresAt() >= now() && c.value().equals(code == null ? null : code.trim());
        if (ok) {
            smsCodes.remove(cellphone);
        }
        return ok;
    }

    /** The image code issued for a captchaId and not yet used (for tests, as a person reads the image). */
    public String captcha(String captchaId) {
        Code c = captchas.get(captchaId);
        return c == null ? null : c.value();
    }
}
