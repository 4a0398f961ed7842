/*
 * Builds one shared OkHttp client and Retrofit instance and hands out Retrofit service proxies
 * through create. The instance is made the first time getInstance is called. Each request passes
 * through the interceptors in the order the constructor adds them. The urlType header first
 * rewrites the scheme, host, port and first path segment. Fixed and per-request headers are added
 * next, one POST form is turned into an encrypted JSON body, and per-request timeout headers are
 * applied last. backend lets a system property redirect any service address, and execute
 * subscribes an observable on the IO scheduler and delivers results on the Android main thread.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galdara.mvvm.http.interceptor.logging.Level;
import com.galdara.mvvm.http.interceptor.logging.LoggingInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Read once, when the class is loaded, and used by the constructor for the cache directory and
     * the cookie store, so AppContextUtils must already hold a context before ApiClient is first
     * touched.
     */
    private static Context appContext = AppContextUtils.getContext();

    /**
     * okHttpClient and retrofit are static but are assigned in the private constructor, so they
     * are set only once the singleton has been built.
     */
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    /**
     * Overwritten by every constructor call; urlTypeInterceptor falls back to it for any urlType
     * key it does not list.
     */
    public static String baseUrl;

    /**
     * Field initialisers run before the constructor body, so both are still null when the
     * constructor checks them, and the cache is created there.
     */
    private Cache cache = null;
    private File cacheFile;

    /**
     * Header Interceptor
     */
    Interceptor headerInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // Copies the request and appends headers. wp is "1" when a Wi-Fi proxy is detected and
            // "0" otherwise, while date and random differ on every call. addHeader appends, so a
            // header already on the request is kept next to the new one.
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .method(originalRequest.method(), originalRequest.body());

            requestBuilder.addHeader("wp", ProxyUtils.isWifiProxy(AppContextUtils.getContext()) ? 1 + "" : 0 + "");
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.addHeader("date", new Date().toString());
            requestBuilder.addHeader("random", String.valueOf(Math.random()));

            // The token is read twice and sent unchanged as the Authorization value; when it is
            // empty, the header is left out.
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                requestBuilder.addHeader("Authorization", UserManager.getInstance().getToken());
            }

            //自定义请求头
            if (!TextUtils.isEmpty(AppConstants.selectedArea)) {
                // The selected area travels in the user-agent header, and only when it is
                // non-empty.
                requestBuilder.addHeader("user-agent", AppConstants.selectedArea);
            }
            Request build = requestBuilder.build();
            return chain.proceed(build);
        }
    };

    /**
     * 检查签名
     */
    Interceptor sigHeaderInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // The request proceeds only when the signing certificate's SHA-1 text from
            // CertificateUtils is non-empty and equals the fixed fingerprint; otherwise an error
            // is logged.
            String certificateSHA1 = CertificateUtils.getCertificateSHA1(AppContextUtils.getContext());
            if (!TextUtils.isEmpty(certificateSHA1) && certificateSHA1.equals("95:8F:82:7D:79:E6:90:3A:DD:1A:78:23:FA:35:5C:6D:B3:FD:E5:07")) {
                return chain.proceed(originalRequest);
            } else {
                LogUtils.e("签名不正确");
                return null;
            }
        }
    };

    /**
     * Url Type Interceptor
     */
    Interceptor urlTypeInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            // Only the first urlType value is used, and the header is removed from the builder
            // that produces the rewritten request.
            List<String> urlType = originalRequest.headers("urlType");
            if (urlType != null && urlType.size() > 0) {
                builder.removeHeader("urlType");
                String urlTypeStr = urlType.get(0);
                HttpUrl serviceUrl = null;
                // An empty value or "full" leaves the URL as it is, so the request goes to the
                // address Retrofit built.
                if (!TextUtils.isEmpty(urlTypeStr) && !urlTypeStr.equals("full")) {
                    switch (urlTypeStr) {
                        case "ad":
                            serviceUrl = HttpUrl.parse("https://h5.example/advertising-mobile/");
                            break;
                        case "wholesale":
                            serviceUrl = HttpUrl.parse("https://h5.example/wholesale-mobile/");
                            break;
                        case "upfile":
                            serviceUrl = HttpUrl.parse("https://h5.example/file/");
                            break;
                        case "order":
                            serviceUrl = HttpUrl.parse("https://h5.example/order-mobile/");
                            break;
                        case "life":
                            serviceUrl = HttpUrl.parse("https://h5.example/life-mobile/");
                            break;
                        case "wallet":
                            serviceUrl = HttpUrl.parse("http://wallet.example:19880/");
                            break;
                        case "score":
                            serviceUrl = HttpUrl.parse("https://h5.example/points-mobile/");
                            break;
                        case "coupon":
                            serviceUrl = HttpUrl.parse("https://h5.example/coupon-mobile/");
                            break;
                        case "pay":
                            serviceUrl = HttpUrl.parse("https://h5.example/pay-mobile/");
                            break;
                        case "base":
                            serviceUrl = HttpUrl.parse("https://h5.example/base-mobile/");
                            break;
                        case "message":
                            serviceUrl = HttpUrl.parse("https://h5.example/message-mobile/");
                            break;
                        case "log":
                            serviceUrl = HttpUrl.parse("https://h5.example/log-mobile/");
                            break;
                        case "dynamic":
                            serviceUrl = HttpUrl.parse("https://h5.example/moment-mobile/");
                            break;
                        case "test":
                            serviceUrl = HttpUrl.parse("");
                            break;
                        case "gov":
                            serviceUrl = HttpUrl.parse("https://h5.example/gov-mobile/");
                            break;
                        default:
                            // Unlisted keys use the current static baseUrl.
                            serviceUrl = HttpUrl.parse(baseUrl);
                            break;
                    }

                    // Passing through backend lets the system-property override redirect every
                    // service address, not only the Retrofit base.
                    serviceUrl = backend(serviceUrl);
                    String serviceUrlPathSegment = null;
                    // Only the first path segment of the service address is taken. It replaces the
                    // first segment of the request path, and the rest of the request path is kept.
                    // For example, a request whose path is /gov-mobile/user/info with urlType
                    // "order" becomes /order-mobile/user/info on the order service's scheme, host
                    // and port.
                    if (serviceUrl.pathSegments() != null && serviceUrl.pathSegments().size() > 0
                            && !StringUtils.isNull(serviceUrl.pathSegments().get(0))) {
                        serviceUrlPathSegment = serviceUrl.pathSegments().get(0);
                    }

                    HttpUrl originalHttpUrl = originalRequest.url();
                    //重置url
                    HttpUrl newFullUrl = null;
                    if (serviceUrlPathSegment != null) {//指定路径参数
                        newFullUrl = originalHttpUrl
                                .newBuilder()
                                .scheme(serviceUrl.scheme())
                                .host(serviceUrl.host())
                                .port(serviceUrl.port())
                                .setPathSegment(0, serviceUrlPathSegment)
                                .build();
                    } else {
                        // When the service address has no first segment, or StringUtils.isNull
                        // rejects it, only the scheme, host and port change, and the whole request
                        // path is kept.
                        newFullUrl = originalHttpUrl
                                .newBuilder()
                                .scheme(serviceUrl.scheme())
                                .host(serviceUrl.host())
                                .port(serviceUrl.port())
                                .build();
                    }
                    Request newRequest = builder
                            .url(newFullUrl).build();
                    return chain.proceed(newRequest);
                }
                return chain.proceed(originalRequest);
            } else {
                return chain.proceed(originalRequest);
            }
        }
    };

    /**
     * Timeout Interceptor
     */
    Interceptor timeoutInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            // Starts from the chain's current timeouts, which are the 30-second defaults set in
            // the constructor. The CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers
            // override them in milliseconds; for example, READ_TIMEOUT "60000" gives a 60-second
            // read and leaves the other two at 30 seconds. A value that is not a number makes
            // Integer.parseInt throw, and the call fails.
            int connectTimeout = chain.connectTimeoutMillis();
            int readTimeout = chain.readTimeoutMillis();
            int writeTimeout = chain.writeTimeoutMillis();

            Request request = chain.request();
            String connect_timeout = request.header("CONNECT_TIMEOUT");
            String read_timeout = request.header("READ_TIMEOUT");
            String write_timeout = request.header("WRITE_TIMEOUT");

            int connect = 0;
            int read = 0;
            int write = 0;
            if (!TextUtils.isEmpty(connect_timeout)) {
                connect = Integer.parseInt(connect_timeout);
            } else {
                connect = connectTimeout;
            }
            if (!TextUtils.isEmpty(read_timeout)) {
                read = Integer.parseInt(read_timeout);
            } else {
                read = readTimeout;
            }
            if (!TextUtils.isEmpty(write_timeout)) {
                write = Integer.parseInt(write_timeout);
            } else {
                write = writeTimeout;
            }

            return chain.withConnectTimeout(connect, TimeUnit.MILLISECONDS)
                    .withReadTimeout(read, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(write, TimeUnit.MILLISECONDS)
                    .proceed(request);
        }
    };

    /**
     * Form Encrypt Interceptor
     */
    Interceptor formEncryptInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //拿到进行网络请求的封装信息
            Request request = chain.request();
            String requestMethod = request.method();
            //拿到请求参数
            HashMap<String, String> parmas = new HashMap<>();
            //统一加密
            if ("POST".equals(requestMethod) && request.url().toString().endsWith("merchant/order/verity")) {
                // Reached only for POST requests whose full URL, query included, ends with
                // merchant/order/verity. This interceptor is added after urlTypeInterceptor, so
                // the rewritten URL is the one tested.
                MediaType mediaType = request.body().contentType();
                String mediaTypeStr = mediaType.type();
                // Multipart bodies and any body that is not a FormBody go out unchanged.
                if (TextUtils.isEmpty(mediaTypeStr) || mediaTypeStr.equals("multipart") || !(request.body() instanceof FormBody)) {
                    return chain.proceed(request);
                }
                FormBody body = (FormBody) request.body();
                if (body != null && body.size() > 0) {
                    // Names stay percent-encoded while values are URL-decoded as UTF-8, so a form
                    // a=1&b=x%20y becomes {"a":"1","b":"x y"}. Repeated names keep only their last
                    // value, and an empty form is sent unchanged.
                    for (int i = 0; i < body.size(); i++) {
                        String key = body.encodedName(i);
                        String value = body.encodedValue(i);
                        String str_value = URLDecoder.decode(value, "UTF-8");
                        parmas.put(key, str_value);
                    }
                    Gson gson = new Gson();

                    String gsonStr = gson.toJson(parmas);
                    LogUtils.d("加密前:" + gsonStr);
                    //加密
                    String encryptParamsValue = CryptoUtils.aesEncryptStr(gsonStr, "AES_KEY_16_BYTES");
                    // If CryptoUtils returns null, the original form body is kept. Otherwise the
                    // encrypted string replaces the body as application/json.
                    if (encryptParamsValue != null) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptParamsValue);
                        request = request.newBuilder()
                                .post(requestBody)
                                .build();
                    }
                }
            }
            return chain.proceed(request);
        }
    };

    /**
     * The caller's map is changed in place: the two fixed entries are added before it is handed to
     * HeaderMapInterceptor.
     */
    private ApiClient(Map<String, String> headers) {
        headers.put("X-Requested-With", "XMLHttpRequest");
        headers.put("Content-Type", "application/json;charset=UTF-8");
        baseUrl = "https://h5.example/gov-mobile/";
        if (cacheFile == null) {
            cacheFile = new File(appContext.getCacheDir(), "Example_cache");
        }
        try {
            if (cache == null) {
                // 1024 * 1024 * 10 = 10,485,760 bytes. If creation throws, the error is logged,
                // cache stays null, and the client is built without a response cache.
                cache = new Cache(cacheFile, 1024 * 1024 * 10); // 10M
            }
        } catch (Exception e) {
            LogUtils.e("Could not create http cache", e);
        }

        SslUtils.SslConfig sslConfig = SslUtils.getSslSocketFactory();
        // Interceptors run in the order they are added, so urlTypeInterceptor rewrites the URL
        // before the header, encryption and timeout steps see it. The pool keeps up to 8 idle
        // connections alive for 15 seconds each.
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(new PersistentCookieStore(appContext)))
                .cache(cache)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(urlTypeInterceptor)
                .addInterceptor(new HeaderMapInterceptor(headers))
                .addInterceptor(headerInterceptor)
                .addInterceptor(new ContextInterceptor(appContext))
                .sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager)
                .addInterceptor(formEncryptInterceptor)
                .addInterceptor(
                        new LoggingInterceptor.Builder()
                                .loggable(false)
                                .setLevel(Level.BASIC)
                                .log(4)
                                .request("OkHttpRequest")
                                .response("OkHttpResponse")
                                .build()
                )
                .addInterceptor(timeoutInterceptor)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        // Lenient parsing lets the converter accept responses that strict JSON parsing would
        // reject.
        Gson gson = new GsonBuilder().setLenient()
                .create();

        // The base URL also goes through backend, but only once, here; a property set later
        // affects only addresses that urlTypeInterceptor rewrites.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(backend(HttpUrl.parse(baseUrl)))
                .build();
    }

    private ApiClient() {
        // A fresh empty map, so only the two fixed headers are passed on.
        this(new HashMap<String, String>());
    }

    /**
     * With the setting zsd.backend (a system property, e.g. -Dzsd.backend=http://127.0.0.1:8089)
     * a service address keeps its path but goes to that scheme, host and port; without it, as is.
     */
    public static HttpUrl backend(HttpUrl url) {
        // A null url returns null. The property is read on every call. An unset property parses as
        // an empty string to null, as does an unparseable one, and either way url is returned
        // untouched.
        HttpUrl target = url == null ? null : HttpUrl.parse(System.getProperty("zsd.backend", ""));
        return target == null ? url : url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public static ApiClient getInstance() {
        return SingletonHolder.instance;
    }

    public <T> T create(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        // retrofit is assigned in the constructor, which has already run for any instance that
        // exists.
        return retrofit.create(service);
    }

    private static class SingletonHolder {
        /**
         * The JVM initialises this holder class only on first access, from getInstance, and does
         * it once even when several threads call at the same time.
         */
        private static ApiClient instance = new ApiClient();
    }

    public static <T> T execute(Observable<T> observable, Observer<T> subscriber) {
        // Subscription and disposal happen on the IO scheduler, and events reach subscriber on the
        // main thread. The method always returns null, so results arrive only through subscriber.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;

    }

}
