package unnamed;

import com.webank.mbank.okhttp3.HttpUrl;
import com.webank.mbank.okhttp3.Request;

import java.net.Proxy;

/** Request target and version for HTTP/1.1. */
public final class RequestLine {
  private RequestLine() {
  }

  /**
   * Returns true if the request line should contain the full URL with host
   * and port (like "GET http://android.com/foo HTTP/1.1") or only the path
   * (like "GET /foo HTTP/1.1").
   */
  private static boolean useAbsoluteForm(Request request, Proxy.Type proxyType) {
    // The full URL is sent only for plain HTTP through an HTTP proxy. HTTPS and direct connections
    // send only the path.
    return !request.isHttps() && proxyType == Proxy.Type.HTTP;
  }

  public static String get(Request request, Proxy.Type proxyType) {
    StringBuilder result = new StringBuilder();
    result.append(request.method());
    result.append(' ');

    boolean absoluteForm = useAbsoluteForm(request, proxyType);
    HttpUrl url = request.url();
    if (absoluteForm) {
      result.append(url);
    } else {
      result.append(requestPath(url));
    }

    result.append(" HTTP/1.1");
    return result.toString();
  }

  /**
   * Returns the path to request, like the '/' in 'GET / HTTP/1.1'. In addition to the path, this
   * also includes the query string.
   */
  public static String requestPath(HttpUrl url) {
    // Both parts stay percent-encoded as they appear on the wire.
    String path = url.encodedPath();
    String query = url.encodedQuery();
    // For example, path "/foo" with query "a=1" gives "/foo?a=1". A null query adds no '?'.
    return query != null ? (path + '?' + query) : path;
  }
}
