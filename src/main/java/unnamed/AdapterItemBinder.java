/*
 * Contract for list items: supplies a layout id and fills each item view for its model and
 * position.
 */
package unnamed;

import android.view.View;

public interface AdapterItemBinder<T> {
    /**
     * 布局ID
     */
    int getLayoutId();

    /**
     * 初始化绑定
     */
    void onBind(View view, T itemModel, int position);
}
