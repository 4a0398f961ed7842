/*
 * Callbacks for a wheel view's scroll-state changes, scroll distance, selected position and the
 * end of a loop.
 */
package unnamed;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * WheelView滚动监听。
 */
public interface WheelViewListener {

    void onWheelScrollStateChanged(WheelView wheelView, int state);

    void onWheelScrolled(WheelView wheelView, int distance);

    void onWheelSelected(WheelView wheelView, int position);

    void onWheelLoopFinished(WheelView wheelView);

}
