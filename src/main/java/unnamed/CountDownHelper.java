package unnamed;

import android.os.CountDownTimer;

/**
 * A restartable countdown of a fixed length and tick interval that reports ticks, the end and a
 * stop to its CountDownCallback.
 */
public class CountDownHelper {
    private final long millisInFuture;
    private final long countDownInterval;
    private CountDownCallback callback;
    private CountDownTimer timer;
    private boolean started;

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(CountDownCallback callback) {
        this.callback = callback;
    }

    public void start() {
        if (started) {
            return;
        }
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callback != null) {
                    callback.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                started = false;
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        started = true;
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (started) {
            started = false;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    /** Cancels a running countdown without reporting it, ready for a fresh start. */
    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        started = false;
    }

    public boolean isStart() {
        return started;
    }
}
