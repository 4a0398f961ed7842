/*
 * Hooks that let a RecyclerView item-touch handler style the item view when it is pressed, when it
 * is released, and while it is dragged beneath or above the list contents.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @explain onSelected()手指点击view时，会回调
 * clearView()松开手的时候回调
 * onDraw()和onDrawOver()手指拖着的效果会回调
 */
public interface ItemTouchUiCallbacks {

    void onSelected(View view);

    void clearView(View view);

    void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);
}
