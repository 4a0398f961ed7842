/*
 * Part of the stand-in for the app's backend (see BackendServer): one request as ApiClient sends it.
 * Reads the query string, form bodies, multipart bodies, JSON bodies and the AES-encrypted JSON body
 * of ApiClient's formEncryptInterceptor (AES/ECB/PKCS5Padding, key "AES_KEY_16_BYTES", Base64).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Request {
    static final String FORM_KEY = "AES_KEY_16_BYTES";

    /** A file part of a multipart body. */
    public record FilePart(String filename, String contentType, byte[] bytes) {
    }

    public final String method;
    public final String path;
    public final Map<String, List<String>> headers;
    /** Query and form/multipart fields (the first value of each name). */
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, FilePart> files = new HashMap<>();
    /** The JSON body (decrypted if it came encrypted), or null. */
    public JsonElement json;

    private Request(HttpExchange ex) {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        headers = ex.getRequestHeaders();
    }

    static Request read(HttpExchange ex) throws IOException {
        Request req = new Request(ex);
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String type = rawType.toLowerCase();
        if (body.length == 0) {
            return req;
        }
        if (type.startsWith("multipart/")) {
            req.parseMultipart(body, rawType.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                req.json = JsonParser.parseString(text.startsWith("{") || text.startsWith("[") ? text : decrypt(text));
            } catch (GeneralSecurityException | RuntimeException e) {
                throw new ApiException(ApiException.BAD_REQUEST, "请求参数格式错误");
            }
        }
        return req;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String decrypt(String base64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(FORM_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** Splits a multipart body; ISO-8859-1 keeps one char per byte so file bytes survive. */
    private void parseMultipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                String ct = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        ct = line.substring(13).trim();
                    }
                }
                files.put(name, new FilePart(filename, ct, bytes));
            } else {
                params.putIfAbsent(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The access token from "Authorization: <tokenType> <accessToken>", or null. */
    public String token() {
        String auth = header("Authorization");
        if (auth == null || auth.isBlank()) {
            return null;
        }
        String[] words = auth.trim().split("\\s+");
        return words[words.length - 1];
    }

    /** The JSON body as an object (empty if none). */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A field from the query/form, else from the JSON body; null when absent or JSON null. */
    public String param(String name) {
        String value = params.get(name);
        if (value != null) {
            return value;
        }
        JsonElement e = body().get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field that must be there and not blank, else the failure answer 400 with msg. */
    public String required(String name, String msg) {
        String value = param(name);
        if (value == null || value.isBlank()) {
            throw new ApiException(ApiException.BAD_REQUEST, msg);
        }
        return value.trim();
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "参数" + name + "格式错误");
        }
    }

    /** One page of items by the request's page (from 1) and pageSize (default 10). */
    public Reply.Page page(List<? extends JsonElement> items) {
        int page = Math.max(1, intParam("page", 1));
        int size = Math.max(1, intParam("pageSize", intParam("pagesize", 10)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            out.add(items.get(i));
        }
        return new Reply.Page(out, items.size());
    }
}
