// Stand-in for PatternLocker's PatternLockerView (not served from Maven Central): only the members this app calls.
// A 3x3 grid: dragging over cells hits them (joined by a line); lifting reports onComplete, and one second later
// the pattern is cleared and onClear is reported.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private static final long CLEAR_DELAY = 1000;

    private final DefaultStyleDecorator decorator;
    private INormalCellView normalCellView;
    private IHitCellView hitCellView;
    private OnPatternChangeListener listener;
    private final List<CellBean> cells = new ArrayList<>();
    private final List<Integer> hitList = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isError, drawing;
    private float touchX, touchY;
    private final Runnable clear = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        decorator = new DefaultStyleDecorator(Color.parseColor("#CCCCCC"), Color.parseColor("#2196F3"),
                Color.parseColor("#F44336"), 2 * density);
        normalCellView = new DefaultLockerNormalCellView(decorator);
        hitCellView = new DefaultLockerHitCellView(decorator);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(decorator.getLineWidth());
    }

    public INormalCellView getNormalCellView() {
        return normalCellView;
    }

    public void setNormalCellView(INormalCellView normalCellView) {
        this.normalCellView = normalCellView;
        invalidate();
    }

    public void setHitCellView(IHitCellView hitCellView) {
        this.hitCellView = hitCellView;
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    private void clearHitState() {
        removeCallbacks(clear);
        hitList.clear();
        for (CellBean cell : cells) cell.isHit = false;
        isError = false;
        invalidate();
        if (listener != null) listener.onClear(this);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cells.clear();
        float step = Math.min(w, h) / 3f;
        for (int i = 0; i < 9; i++) {
            cells.add(new CellBean(i, step * (i % 3) + step / 2, step * (i / 3) + step / 2, step / 4));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        linePaint.setColor(isError ? decorator.getErrorColor() : decorator.getHitColor());
        for (int i = 1; i < hitList.size(); i++) {
            CellBean a = cells.get(hitList.get(i - 1)), b = cells.get(hitList.get(i));
            canvas.drawLine(a.x, a.y, b.x, b.y, linePaint);
        }
        if (drawing && !hitList.isEmpty()) {
            CellBean last = cells.get(hitList.get(hitList.size() - 1));
            canvas.drawLine(last.x, last.y, touchX, touchY, linePaint);
        }
        for (CellBean cell : cells) {
            if (cell.isHit && hitCellView != null) hitCellView.draw(canvas, cell, isError);
            else if (!cell.isHit && normalCellView != null) normalCellView.draw(canvas, cell);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clear);
                hitList.clear();
                for (CellBean cell : cells) cell.isHit = false;
                isError = false;
                drawing = true;
                if (listener != null) listener.onStart(this);
                hitAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                hitAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                if (!hitList.isEmpty()) {
                    if (listener != null) listener.onComplete(this, new ArrayList<>(hitList));
                    postDelayed(clear, CLEAR_DELAY);
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    private void hitAt(float x, float y) {
        for (CellBean cell : cells) {
            if (!cell.isHit && Math.hypot(x - cell.x, y - cell.y) <= cell.radius * 1.5f) {
                cell.isHit = true;
                hitList.add(cell.id);
                if (listener != null) listener.onChange(this, new ArrayList<>(hitList));
            }
        }
    }
}
