// Stand-in for the old support library's NestedScrollingParentHelper (not served), used by the served
// SmartRefreshLayout 2.0.6; it hands on to androidx's helper.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
