/*
 * Static helpers for running work off the calling thread: a one-thread pool whose threads set
 * their own Android priority, an Executor that posts onto a Handler, a fire-and-forget runner that
 * reports its result through a Handler, and a blocking call with a timeout. executeAsync wraps the
 * task in a ResultPoster, which runs the Callable on the upstream executor and then posts the
 * callback to the Handler from CallerHandler.create(). PriorityThreadFactory and PriorityThread
 * supply the pool's threads.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.IntRange;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ExecutorHelper {


    static ThreadPoolExecutor createThreadPool(String threadName, int threadPriority, @IntRange(from = 0) int keepAliveTimeMillis) {
        PriorityThreadFactory factory = new PriorityThreadFactory(threadName, threadPriority);
        // Core size 0, maximum 1 and an unbounded queue: the queue never fills, so a second thread
        // is never started and tasks run one at a time in submit order. A worker is started
        // whenever a task is queued while none exists.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0,
                1,
                keepAliveTimeMillis, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(),
                factory);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    static Executor createHandlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    static <T> void executeAsync(Executor upstream, Callable<T> task, ResultCallback<T> resultCallback) {
        // The Handler is obtained here, before the task is queued, and the callback later runs
        // wherever that Handler posts.
        Handler handler = CallerHandler.create();
        ResultPoster<T> poster = new ResultPoster<>(handler, task, resultCallback);
        upstream.execute(poster);
    }

    static <T> T callWithTimeout(ExecutorService upstream, Callable<T> task, @IntRange(from = 0) int timeoutMillis) throws
            InterruptedException {
        Future<T> future = upstream.submit(task);
        try {
            // A timeout reaches the caller as InterruptedException with the message "timeout", and
            // a failure inside the task as a RuntimeException wrapping the ExecutionException.
            return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }
    }

    private ExecutorHelper() {
    }

    private static class ResultPoster<T> implements Runnable {

        private Callable<T> callable;
        private ResultCallback<T> callback;
        private Handler handler;

        ResultPoster(Handler resultHandler, Callable<T> task, ResultCallback<T> result) {
            callable = task;
            callback = result;
            handler = resultHandler;
        }

        @Override
        public void run() {
            T result = null;
            try {
                // Any Exception from the task is dropped and the callback receives null, so a null
                // result can also mean the task failed.
                result = callable.call();
            } catch (Exception e) {
                //ignore
            }
            final T fResult = result;
            final ResultCallback<T> fCallback = callback;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fCallback.accept(fResult);
                }
            });
        }

    }

    private static class HandlerExecutor implements Executor {

        private final Handler handler;

        HandlerExecutor(Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable command) {
            // Handler.post returns false when its Looper is quitting; that case becomes a
            // RejectedExecutionException, as the Executor contract expects.
            if (!handler.post(Preconditions.checkNotNull(command))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }

    private static class PriorityThreadFactory implements ThreadFactory {

        private String threadName;
        private int priority;

        PriorityThreadFactory(String name, int p) {
            threadName = name;
            priority = p;
        }

        @Override
        public Thread newThread(final Runnable runnable) {
            return new PriorityThread(runnable, threadName, priority);
        }

        private static class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String name, int threadPriority) {
                super(runnable, name);
                this.priority = threadPriority;
            }

            @Override
            public void run() {
                // Set inside run because Process.setThreadPriority(int) changes the calling
                // thread, and here that is this new thread itself.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }

    }
}
