/*
 * Click listener that passes a click to onNoDoubleClick only if more than intervalMillis have
 * passed since the last accepted click.
 */
package unnamed;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Default window of one second.
     */
    private int intervalMillis = 1000;
    /**
     * Starting at zero lets the first click through.
     */
    private long lastClickTime = 0;

    /**
     * @param v The view that was clicked.
     */
    public abstract void onNoDoubleClick(View v);

    public DebouncedClickListener(){
    }
    public DebouncedClickListener(int intervalMillis){
        this.intervalMillis = intervalMillis;
    }
    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedTime = currentTimeMillis - lastClickTime;
        // Uses a strict comparison, so with 1000 ms a click exactly 1000 ms later is dropped.
        // Dropped clicks do not reset the timer.
        if (elapsedTime > intervalMillis) {
            lastClickTime = currentTimeMillis;
            onNoDoubleClick(v);
        }
    }
}
