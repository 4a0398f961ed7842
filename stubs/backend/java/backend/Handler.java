/* Part of the stand-in for the app's backend (see BackendServer): one path's answer. */
package backend;

public interface Handler {
    /**
     * Returns the "data" of a success answer (a Gson-serializable value, a Reply.Page or a
     * Reply.Raw body); throws ApiException for a failure answer.
     */
    Object handle(Request req) throws Exception;
}
