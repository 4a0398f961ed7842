package com.galdara.zsd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A slide puzzle check: a square gap sits at a random place on a picture and a loose piece moves
 * along with the slider; the check passes when the piece is dropped on the gap.
 */
public class SlideCaptchaView extends View {
    public interface PuzzleListener {
        void onSuccess();

        void onFail();
    }

    private static final float TOLERANCE_DP = 6f;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final RectF rect = new RectF();
    private float pieceSize;
    private float gapX;
    private float gapY;
    private float moveDistance;
    private PuzzleListener listener;

    public SlideCaptchaView(Context context) {
        this(context, null);
    }

    public SlideCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gapPaint.setColor(0x99000000);
        piecePaint.setColor(Color.WHITE);
        piecePaint.setShadowLayer(6f, 0f, 0f, 0x66000000);
    }

    public void setPuzzleListener(PuzzleListener listener) {
        this.listener = listener;
    }

    /** The distance the piece moves for one step of a slider with the given maximum. */
    public float getAverageDistance(int max) {
        return max <= 0 ? 0f : (getWidth() - pieceSize) / max;
    }

    public void setUnitMoveDistance(float distance) {
        moveDistance = Math.max(0f, Math.min(distance, getWidth() - pieceSize));
        invalidate();
    }

    /** Checks where the piece was dropped and reports the result. */
    public void testPuzzle() {
        float tolerance = TOLERANCE_DP * getResources().getDisplayMetrics().density;
        boolean ok = Math.abs(moveDistance - gapX) <= tolerance;
        if (listener != null) {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
        if (!ok) {
            setUnitMoveDistance(0f);
        }
    }

    /** Starts over with a new gap and the piece back at the start. */
    public void reSet() {
        placeGap(getWidth(), getHeight());
        moveDistance = 0f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bgPaint.setShader(new LinearGradient(0, 0, w, h, 0xFF6FA8FF, 0xFF2D6BDE, Shader.TileMode.CLAMP));
        placeGap(w, h);
    }

    private void placeGap(int w, int h) {
        pieceSize = Math.min(w, h) / 4f;
        float minX = pieceSize * 1.5f;
        float range = Math.max(1f, w - pieceSize - minX);
        gapX = minX + random.nextFloat() * range;
        gapY = Math.max(0f, random.nextFloat() * (h - pieceSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), bgPaint);
        rect.set(gapX, gapY, gapX + pieceSize, gapY + pieceSize);
        canvas.drawRoundRect(rect, 8f, 8f, gapPaint);
        rect.set(moveDistance, gapY, moveDistance + pieceSize, gapY + pieceSize);
        canvas.drawRoundRect(rect, 8f, 8f, piecePaint);
    }
}
