/*
 * Callbacks a page indicator receives: scroll offset, selected page, scroll state, and the layout
 * bounds of each page position.
 */
package unnamed;

import java.util.List;

public interface PageIndicatorListener {
    void onPageScrolled(int postion, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPositionDataProvide(List<LayoutBounds> positionDataList);
    void onPageScrollStateChanged(int state);
}
