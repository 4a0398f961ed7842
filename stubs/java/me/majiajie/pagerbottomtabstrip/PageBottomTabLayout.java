// Stand-in for PagerBottomTabStrip's PageBottomTabLayout (not served from Maven Central): the older name of the
// bottom bar; same behaviour as PageNavigationView.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;

public class PageBottomTabLayout extends PageNavigationView {
    public PageBottomTabLayout(Context context) {
        super(context);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
