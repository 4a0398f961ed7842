/*
 * Callback for a refresh-state change on a NestedScrollHost, from oldState to newState.
 */
package unnamed;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface StateChangeListener {
    void onStateChanged(NestedScrollHost host, RefreshState oldState, RefreshState newState);
}
