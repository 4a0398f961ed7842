// Stand-in for the old support library's CoordinatorLayout (not served), which the served SmartRefreshLayout 2.0.6 checks
// views against; androidx's CoordinatorLayout under the old name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
