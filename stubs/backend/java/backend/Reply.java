/* Part of the stand-in for the app's backend (see BackendServer): answers other than plain data. */
package backend;

import com.google.gson.JsonArray;

public final class Reply {
    private Reply() {
    }

    /** One page of a list: sent as "data" with the whole count as "total". */
    public record Page(JsonArray items, int total) {
    }

    /** A body that is not JSON, e.g. an image. */
    public record Raw(String contentType, byte[] bytes) {
    }
}
