/*
 * Adapts a ListView to ScrollTarget. It reports no horizontal scrolling, works out vertical
 * scrollability from the item count and child positions, and forwards only deltaY to
 * ListViewScroller.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollTarget
extends ScrollTarget {
    private final ListView listView;

    public ListViewScrollTarget(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canTargetScrollHorizontally(int direction) {
        return false;
    }

    /**
     * A positive direction can scroll while items remain past the last visible one or the last
     * child's bottom exceeds the list height. Example: count 20, first visible 15 and 5 children
     * give lastPosition 20, so only the bottom check decides. An empty list or zero direction
     * returns false.
     */
    @Override
    public boolean canTargetScrollVertically(int direction) {
        boolean canScroll;
        ListView listView = this.listView;
        int count = listView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastPosition = firstVisiblePosition + childCount;
        if (direction > 0) {
            canScroll = lastPosition < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        } else {
            if (direction >= 0) return false;
            canScroll = firstVisiblePosition > 0 || (childCount > 0 && listView.getChildAt(0).getTop() < 0);
        }
        if (!canScroll) return false;
        return true;
    }

    @Override
    public void scrollTargetBy(int deltaX, int deltaY) {
        ListViewScroller.scrollListBy(this.listView, deltaY);
    }
}
