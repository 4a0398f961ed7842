package unnamed;

import io.reactivex.Scheduler;

/**
 * Creates the requested number of workers and hands each one,
 * with its index, to the callback.
 */
public interface WorkerFactory {
    /**
     * Implementations call emitter once for each of the number workers.
     */
    void createWorkers(int number, WorkerCallback emitter);

    interface WorkerCallback {
        void onWorker(int index, Scheduler.Worker worker);
    }
}
