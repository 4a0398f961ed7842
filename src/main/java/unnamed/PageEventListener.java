/*
 * Callback contract for paging: page release, page selection and setup completion.
 */
package unnamed;

public interface PageEventListener {
    void onPageRelease(boolean forward, int position);

    void onPageSelected(int position, boolean atEnd);

    void onInitComplete();
}
