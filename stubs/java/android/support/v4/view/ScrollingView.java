// Stand-in for the old support library's ScrollingView (not served), which the served SmartRefreshLayout 2.0.6 checks
// views against; the same contract as androidx's.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
