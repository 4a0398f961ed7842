/*
 * Answers whether a ListView can scroll and scrolls it by a pixel amount. On KitKat and later both
 * calls go to the platform. On older versions they are worked out from the positions of the
 * visible children.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewCompat {
    private ListViewCompat() {

    }

    public static boolean canScrollList(final ListView listView, final int direction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return listView.canScrollList(direction);
        }

        final int childCount = listView.getChildCount();
        if (childCount == 0) {
            return false;
        }

        final int firstPosition = listView.getFirstVisiblePosition();
        // Example of scrolling down: with firstPosition 10, 5 children and 20 items, 15 < 20, so
        // more rows remain. A zero or negative direction is treated as up.
        if (direction > 0) {
            // Check if we can scroll down.
            final int lastBottom = listView.getChildAt(childCount - 1).getBottom();
            return (firstPosition + childCount) < listView.getCount()
                    || lastBottom > listView.getHeight() - listView.getListPaddingBottom();
        } else {
            // Check if we can scroll up.
            final int firstTop = listView.getChildAt(0).getTop();
            return (firstPosition > 0) || (firstTop < listView.getListPaddingTop());
        }
    }

    public static void scrollListBy(final ListView listView, final int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            listView.scrollListBy(y);
            return;
        }

        final int firstPosition = listView.getFirstVisiblePosition();
        if (firstPosition == ListView.INVALID_POSITION) {
            return;
        }

        final View firstView = listView.getChildAt(0);
        if (firstView == null) {
            return;
        }

        // With a first-child top of -20 and y of 30, newTop is -50, so the content moves up by 30.
        final int newTop = firstView.getTop() - y;
        listView.setSelectionFromTop(firstPosition, newTop);
    }
}
