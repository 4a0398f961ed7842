/*
 * Runs a FutureTask on one shared background thread and hands its outcome to a callback on the
 * main thread. The executor has a single thread, so the waiting job queued after the task runs
 * only after the task itself is finished. When the task is already running elsewhere, that job's
 * get() blocks the shared thread until the outside run completes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

public class FutureResult<T> {
    private static ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            final Thread t = new Thread(r);
            t.setName("WeCamera-FutureResultThread");
            return t;
        }
    });

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private FutureTask<T> task;
    // When true the task is already being run elsewhere and is not submitted here.
    private boolean running;

    public FutureResult(final FutureTask<T> task, final boolean running) {
        this.task = task;
        this.running = running;
    }

    public void whenAvailable(final FutureResult.ResultCallback<T> callback) {
        if (!running) {
            // The task is queued before the waiting job so the lone worker thread runs it first;
            // in the other order, get() would block that thread and the task could never run.
            executor.submit(task);
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = task.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    result = null;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    result = null;
                }
                final T finalResult = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAvailable(finalResult);
                    }
                });
            }
        });
    }

    public interface ResultCallback<T> {
        void onAvailable(T result);
    }
}
