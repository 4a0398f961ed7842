package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.Callable;

/** Static factory methods for creating {@linkplain Scheduler schedulers} which post to the main thread. */
public final class MainThreadSchedulers {

    private static final class MainThreadHolder {
        /**
         * The holder class defers creating the main-looper Handler until the scheduler is first
         * used.
         */
        static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    /**
     * The hook receives a Callable, so the default scheduler is built only if the hook invokes it.
     */
    private static final Scheduler mainThreadScheduler = SchedulerHooks.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return MainThreadHolder.scheduler;
        }
    });

    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    public static Scheduler mainThread() {
        // The hook is consulted on every call, so the scheduler it returns can differ from the
        // stored one.
        return SchedulerHooks.onMainThreadScheduler(mainThreadScheduler);
    }

    /**
     * A {@link Scheduler} which executes actions on {@code looper}. See other overload.
     */
    public static Scheduler from(Looper looper) {
        return from(looper, false);
    }

    /**
     * A {@link Scheduler} which executes actions on {@code looper}.
     *
     * @param looper the looper to schedule work on
     * @param async if true, the scheduler will use async messaging on platforms where it's
     * supported (API &gt;= 16).
     */
    @SuppressLint("NewApi")
    public static Scheduler from(Looper looper, boolean async) {
        Objects.requireNonNull(looper, "looper == null");
        int sdk = Build.VERSION.SDK_INT;
        // Below API 16 async messaging is always turned off, whatever the caller asked for.
        if (sdk < 16) {
            async = false;
        } else if (async && sdk < 22) {
            // Confirm that we actually support async.
            Message message = Message.obtain();
            try {
                // On API 16 to 21 this call can be missing at runtime and throw NoSuchMethodError,
                // which falls back to sync.
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // The probe message is recycled whether the call succeeds or not.
            message.recycle();
        }
        return new HandlerScheduler(new Handler(looper), async);
    }

    private MainThreadSchedulers() {
        throw new AssertionError("No instances.");
    }
}
