/*
 * Wraps a pending task, so running this Runnable resubmits it to the shared executor at HIGH
 * priority instead of doing the work itself.
 */
package unnamed;

import anet.channel.thread.ThreadPoolExecutorFactory;

class PriorityTaskRunnable implements Runnable {
    final PendingTask task;

    PriorityTaskRunnable(PendingTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ThreadPoolExecutorFactory.submitPriorityTask(task, ThreadPoolExecutorFactory.Priority.HIGH);
    }
}
