/*
 * Callback interface with one no-argument method, onUpFetch, that returns nothing.
 */
package unnamed;

public interface UpFetchListener {
    void onUpFetch();
}
