// Stand-in for AndroidPicker's WheelView (not served from Maven Central): only the members this app and the
// picker layouts call. Shows five rows of its data (toString()) around the selected one; dragging moves the selection.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnSelectedListener {
        void onSelected(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position;
    private float textSize, selectedTextSize;
    private boolean selectedBold, curtain;
    private float dragOffset, lastY;
    private OnSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = selectedTextSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) data.addAll(items);
        position = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) this.position = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(position);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float px) { textSize = px; invalidate(); }
    public void setSelectedTextSize(float px) { selectedTextSize = px; invalidate(); }
    public void setSelectedTextBold(boolean bold) { selectedBold = bold; invalidate(); }
    public void setCurtainEnabled(boolean enabled) { curtain = enabled; invalidate(); }

    private float rowHeight() {
        return Math.max(textSize, selectedTextSize) * 2.2f;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = resolveSize(Math.round(rowHeight() * VISIBLE_ROWS), heightSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        if (curtain) {
            paint.setColor(Color.argb(0x10, 0, 0, 0));
            canvas.drawRect(0, centerY - row / 2, getWidth(), centerY + row / 2, paint);
        }
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = position + i;
            if (index < 0 || index >= data.size()) continue;
            boolean selected = i == 0;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setTypeface(selected && selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            paint.setColor(selected ? Color.BLACK : Color.GRAY);
            float y = centerY + i * row + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > row / 2 && position > 0) { position--; dragOffset -= row; }
                while (dragOffset < -row / 2 && position < data.size() - 1) { position++; dragOffset += row; }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (listener != null) listener.onSelected(this, position);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
