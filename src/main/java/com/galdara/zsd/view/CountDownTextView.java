package com.galdara.zsd.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

/**
 * A text button for "send code" that counts down after it is pressed: it shows the normal text,
 * then "prefix + remaining + suffix" each interval, and the normal text again when time is up.
 */
public class CountDownTextView extends AppCompatTextView {
    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        void onTick(long untilFinished);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private CharSequence normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable;
    private boolean showFormatTime;
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    private OnCountDownStartListener startListener;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;
    private CountDownTimer timer;
    private boolean counting;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView setNormalText(CharSequence text) {
        normalText = text == null ? "" : text;
        if (!counting) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        countDownPrefix = prefix == null ? "" : prefix;
        countDownSuffix = suffix == null ? "" : suffix;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        closeKeepCountDown = keep;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean format) {
        showFormatTime = format;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit unit) {
        intervalUnit = unit == null ? TimeUnit.SECONDS : unit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        startListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        tickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    /** Counts down the given number of interval units (seconds by default). */
    public void startCountDown(long time) {
        cancelTimer();
        final long intervalMillis = intervalUnit.toMillis(1);
        counting = true;
        setClickable(countDownClickable);
        if (startListener != null) {
            startListener.onStart();
        }
        showRemaining(time);
        timer = new CountDownTimer(time * intervalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                long left = (millisUntilFinished + intervalMillis - 1) / intervalMillis;
                showRemaining(left);
                if (tickListener != null) {
                    tickListener.onTick(left);
                }
            }

            @Override
            public void onFinish() {
                counting = false;
                setClickable(true);
                setText(normalText);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    private void showRemaining(long left) {
        String value = String.valueOf(left);
        if (showFormatTime && intervalUnit == TimeUnit.SECONDS) {
            value = String.format(java.util.Locale.ROOT, "%02d:%02d", left / 60, left % 60);
        }
        setText(countDownPrefix + value + countDownSuffix);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!closeKeepCountDown) {
            cancelTimer();
            counting = false;
        }
        super.onDetachedFromWindow();
    }
}
