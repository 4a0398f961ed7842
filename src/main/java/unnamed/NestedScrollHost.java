/*
 * Lets a caller switch nested scrolling on or off, with chaining, and reach the host's ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public interface NestedScrollHost {

    /**
     * 设置是否可以处理嵌套滚动
     */
    NestedScrollHost setEnableNestedScroll(boolean enable);

    /**
     * 获取本体
     */
    ViewGroup getLayout();

}
