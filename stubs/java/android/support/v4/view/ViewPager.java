// Stand-in for the old support library's ViewPager (not served), which the served SmartRefreshLayout 2.0.6 checks views
// against; androidx's ViewPager under the old name.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
