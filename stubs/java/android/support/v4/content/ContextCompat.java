// Stand-in for the old support library's ContextCompat (not served): the one member the served
// SmartRefreshLayout 2.0.6 calls, handed on to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
