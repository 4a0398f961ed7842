/* Part of the stand-in for the app's backend (see BackendServer): the handlers of one area of the app. */
package backend;

public interface Area {
    /** Registers this area's paths with server.on(...); its data is in server.store(). */
    void register(BackendServer server);
}
