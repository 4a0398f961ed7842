/*
 * Declares a receiver of nested-scroll events in two forms: overloads that carry an extra int
 * type, and overrides of the inherited methods without it, plus fling and axes queries. An
 * implementation has to answer both sets, since a caller may use either.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingChildListener extends NestedScrollingChildBase {

    /**
     * consumed is an out array: by the Android nested-scrolling convention the receiver writes the
     * dx and dy it took at indexes 0 and 1 before the child scrolls.
     */
    void onNestedPreScroll(View target, int dx, int dy,
                           int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed,
                        int type);

    void onNestedScrollAccepted(View child, View target, int axes,
                                int type);

    void onStopNestedScroll(View target, int type);

    boolean onStartNestedScroll(View child, View target, int axes,
                                int type);

    @Override
    int getNestedScrollAxes();

    @Override
    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    @Override
    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    @Override
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    @Override
    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed);

    @Override
    void onNestedScrollAccepted(View child, View target, int axes);

    @Override
    boolean onStartNestedScroll(View child, View target, int axes);

    @Override
    void onStopNestedScroll(View target);
}
