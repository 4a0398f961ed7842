/*
 * Declares one callback for a long press on a BaseQuickAdapter item at a position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {

    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
