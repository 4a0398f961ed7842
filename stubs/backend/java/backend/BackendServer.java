/*
 * Stand-in for the app's city-services backend, which can't be had: the "-mobile" services behind
 * unnamed.ApiClient (gov, base, life, moment, coupon, order, wholesale, message, log, pay,
 * advertising, points, file) and the wallet host. It is a plain HTTP server on this machine (the
 * JDK's com.sun.net.httpserver) that loads its data from stubs/backend/data*.json into memory,
 * answers the Retrofit paths of unnamed.SmartCityApi in the app's BaseResponse shape
 * {"code": int, "msg": String, "data": ..., "total": int (paged reads only)}, and keeps what the
 * calls write. The app is pointed at it with -Dzsd.backend=<url()> (see ApiClient.backend).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** Service prefixes as ApiClient's urlTypeInterceptor sets the first path segment. */
    public static final String GOV = "/gov-mobile/", BASE = "/base-mobile/", LIFE = "/life-mobile/",
            DYNAMIC = "/moment-mobile/", COUPON = "/coupon-mobile/", ORDER = "/order-mobile/",
            WHOLESALE = "/wholesale-mobile/", MESSAGE = "/message-mobile/", LOG = "/log-mobile/",
            PAY = "/pay-mobile/", AD = "/advertising-mobile/", SCORE = "/points-mobile/", UPFILE = "/file/";
    /** The wallet base has no path segment, so its calls keep the Retrofit base's one (gov-mobile). */
    public static final String WALLET = GOV;

    /** One handler class per area; each registers its own paths. */
    private static List<Area> areas() {
        return List.of(new BaseHandlers(), new HomeHandlers(), new MineHandlers(), new ServiceHandlers(), new AccountHandlers(),
                new MerchantHandlers(), new ElderHandlers(), new BusHandlers(), new LifeHandlers(), new MomentHandlers(), new LiveMapHandlers());
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        store = Store.load(url());
        for (Area area : areas()) {
            area.register(this);
        }
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** Reloads the store from the data files, dropping everything written since (used between tests). */
    public void reset() throws IOException {
        Store fresh = Store.load(url());
        synchronized (store) {
            store.replaceWith(fresh);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers a handler for METHOD prefix+path; a path ending in "*" matches everything below it. */
    public void on(String method, String prefix, String path, Handler handler) {
        routes.put(method + " " + prefix + path, handler);
    }

    private Handler find(String method, String path) {
        Handler exact = routes.get(method + " " + path);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("*") && (method + " " + path).startsWith(key.substring(0, key.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Request req = Request.read(ex);
            Handler handler = find(req.method, req.path);
            if (handler == null) {
                status = 404;
                out = envelope(404, "接口不存在: " + req.path, null);
            } else {
                Object result;
                synchronized (store) {
                    result = handler.handle(req);
                }
                out = result instanceof Reply.Raw ? result : envelope(0, "success", result);
            }
        } catch (ApiException e) {
            out = envelope(e.code, e.getMessage(), e.data);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "服务器内部错误", null);
        }
        byte[] bytes;
        String type;
        if (out instanceof Reply.Raw) {
            bytes = ((Reply.Raw) out).bytes();
            type = ((Reply.Raw) out).contentType();
        } else {
            bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** {"code", "msg", "data"}, plus "total" when the data is a page. */
    private JsonObject envelope(int code, String msg, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        if (data instanceof Reply.Page) {
            env.add("data", ((Reply.Page) data).items());
            env.addProperty("total", ((Reply.Page) data).total());
        } else {
            env.add("data", gson.toJsonTree(data));
        }
        return env;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}
