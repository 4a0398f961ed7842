/*
 * Defines a response cache: look up, store, remove and refresh responses for requests, plus hooks
 * that count conditional hits and strategy outcomes.
 */
package unnamed;

import com.webank.mbank.okhttp3.Request;
import com.webank.mbank.okhttp3.Response;

import java.io.IOException;

public interface HttpCache {

    Response get(Request request) throws IOException;


    CancellableBody put(Response response) throws IOException;


    void remove(Request request) throws IOException;


    void update(Response cached, Response network);

    void trackConditionalCacheHit();

    void trackResponse(CacheStrategy cacheStrategy);
}
