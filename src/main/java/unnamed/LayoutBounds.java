/*
 * Holds an outer rectangle and an inner content rectangle as edge coordinates. Sizes are far edge
 * minus near edge, and centers use integer halving: left 10 and right 21 give width 11 and center
 * 15.
 */
package unnamed;

public class LayoutBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int contentHeight() {
        return contentBottom - contentTop;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    public int height() {
        return bottom - top;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }

    public int verticalCenter() {
        return top + height() / 2;
    }

    public int width() {
        return right - left;
    }
}
