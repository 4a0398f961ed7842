// Stand-in for the old support library's RecyclerView (not served), which the served SmartRefreshLayout 2.0.6 checks
// views against; androidx's RecyclerView under the old name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
