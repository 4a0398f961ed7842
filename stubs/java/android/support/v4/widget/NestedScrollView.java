// Stand-in for the old support library's NestedScrollView (not served), which the served SmartRefreshLayout 2.0.6 checks
// views against; androidx's NestedScrollView under the old name.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
