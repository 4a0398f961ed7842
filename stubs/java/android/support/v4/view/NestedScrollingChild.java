// Stand-in for the old support library's NestedScrollingChild (com.android.support isn't served), which the served
// SmartRefreshLayout 2.0.6 was built against; the same contract as androidx's.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
