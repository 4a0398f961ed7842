/*
 * Runs scheduled work synchronously on the thread that asks for it, and one shared instance is
 * reachable through instance(). scheduleDirect passes the runnable through
 * RxJavaPlugins2.onSchedule and runs it at once, or first blocks the caller for the whole delay.
 * Workers work differently: each task goes into a priority queue ordered by execution time, then
 * by a per-worker sequence number. The thread that moves the work-in-progress counter off zero
 * drains that queue. Tasks scheduled from inside a running task are only queued, and that same
 * loop runs them after the current task returns. Delayed worker tasks are wrapped so that they
 * sleep until due and skip running if the worker was disposed meanwhile.
 */
package unnamed;

import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Scheduler that runs its work on the calling thread. */
public final class ImmediateScheduler extends Scheduler {
   private static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

   ImmediateScheduler() {
   }

   public static ImmediateScheduler instance() {
      return INSTANCE;
   }

   @Override
   public Scheduler.Worker createWorker() {
      return new ImmediateScheduler.Worker();
   }

   @Override
   public SingleDisposable scheduleDirect(Runnable runnable) {
      // The work has already finished when this returns, so the empty disposable has nothing left
      // to cancel.
      RxJavaPlugins2.onSchedule(runnable).run();
      return EmptyDisposable.INSTANCE;
   }

   @Override
   public SingleDisposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
      try {
         // TimeUnit.sleep does not wait for a zero or negative delay, so such tasks run
         // immediately.
         unit.sleep(delay);
         RxJavaPlugins2.onSchedule(runnable).run();
      } catch (InterruptedException e) {
         // The interrupt flag is restored and the error reported; the runnable is not run in this
         // case.
         Thread.currentThread().interrupt();
         RxJavaPlugins2.onError(e);
      }

      return EmptyDisposable.INSTANCE;
   }

   /**
    * Wraps a worker task scheduled with a delay; the disposed flag is checked before and after the
    * wait, so disposing during the sleep still stops the task.
    */
   static final class DelayedRunnable implements Runnable {
      private final Runnable delegate;
      private final Worker parentWorker;
      private final long execTime;

      DelayedRunnable(Runnable delegate, Worker parentWorker, long execTime) {
         this.delegate = delegate;
         this.parentWorker = parentWorker;
         this.execTime = execTime;
      }

      @Override
      public void run() {
         if (!this.parentWorker.disposed) {
            long now = this.parentWorker.now(TimeUnit.MILLISECONDS);
            long execTime = this.execTime;
            // Example: execTime 1500 and now 1200 makes the task sleep 300 ms; an execTime already
            // passed runs at once.
            if (execTime > now) {
               try {
                  Thread.sleep(execTime - now);
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
                  RxJavaPlugins2.onError(e);
                  return;
               }
            }

            if (!this.parentWorker.disposed) {
               this.delegate.run();
            }
         }

      }
   }

   static final class TimedRunnable implements Comparable<ImmediateScheduler.TimedRunnable> {
      volatile boolean disposed;
      final long execTime;
      final Runnable runnable;
      final int sequence;

      TimedRunnable(Runnable runnable, Long execTime, int sequence) {
         this.runnable = runnable;
         this.execTime = execTime;
         this.sequence = sequence;
      }

      @Override
      public int compareTo(ImmediateScheduler.TimedRunnable other) {
         // Ties on time fall back to the sequence number, so two tasks both due at 1000 with
         // sequence 3 and 5 run 3 first, in submission order.
         int result = ObjectHelper.compare(this.execTime, other.execTime);
         if (result == 0) {
            result = ObjectHelper.compare(this.sequence, other.sequence);
         }

         return result;
      }
   }

   static final class Worker extends Scheduler.Worker {
      volatile boolean disposed;
      final PriorityBlockingQueue<ImmediateScheduler.TimedRunnable> queue = new PriorityBlockingQueue<>();
      /**
       * Counts enqueues not yet accounted for by the draining thread; counter separately supplies
       * each task's sequence number.
       */
      private final AtomicInteger wip = new AtomicInteger();
      final AtomicInteger counter = new AtomicInteger();

      // Only the first caller drains the queue; nested calls just enqueue their task.
      SingleDisposable enqueue(Runnable runnable, long execTime) {
         if (this.disposed) {
            return EmptyDisposable.INSTANCE;
         } else {
            ImmediateScheduler.TimedRunnable timedRunnable = new ImmediateScheduler.TimedRunnable(runnable, execTime, this.counter.incrementAndGet());
            this.queue.add(timedRunnable);
            // Only the caller that finds wip at 0 drains; a nested call sees a non-zero value and
            // takes the else branch.
            if (this.wip.getAndIncrement() == 0) {
               int missed = 1;

               while (!this.disposed) {
                  ImmediateScheduler.TimedRunnable task = this.queue.poll();
                  if (task == null) {
                     // Example: the first call sets wip to 1 with missed 1, and a running task
                     // enqueues two more, making wip 3. When the queue first empties,
                     // addAndGet(-1) leaves 2, so the loop continues. On the next empty poll,
                     // addAndGet(-2) reaches 0 and the drain ends.
                     missed = this.wip.addAndGet(-missed);
                     if (missed == 0) {
                        return EmptyDisposable.INSTANCE;
                     }
                     continue;
                  }

                  if (!task.disposed) {
                     task.runnable.run();
                  }
               }

               // Once disposed, any tasks still queued are dropped without running.
               this.queue.clear();
               return EmptyDisposable.INSTANCE;
            } else {
               // A queued but not yet run task can be cancelled through this disposable, which
               // runs DisposeTask.
               return Disposables.fromRunnable(new ImmediateScheduler.Worker.DisposeTask(timedRunnable));
            }
         }
      }

      @Override
      public void dispose() {
         this.disposed = true;
      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }

      @Override
      public SingleDisposable schedule(Runnable runnable) {
         return this.enqueue(runnable, this.now(TimeUnit.MILLISECONDS));
      }

      @Override
      public SingleDisposable schedule(Runnable runnable, long delay, TimeUnit unit) {
         // The execution time is absolute worker-clock milliseconds, and it is used both for queue
         // ordering and for DelayedRunnable's wait.
         long execTime = this.now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
         return this.enqueue(new ImmediateScheduler.DelayedRunnable(runnable, this, execTime), execTime);
      }

      final class DisposeTask implements Runnable {
         final ImmediateScheduler.TimedRunnable task;

         DisposeTask(ImmediateScheduler.TimedRunnable task) {
            this.task = task;
         }

         @Override
         public void run() {
            // Setting the flag first means a drain loop that has already polled this task still
            // skips it.
            this.task.disposed = true;
            ImmediateScheduler.Worker.this.queue.remove(this.task);
         }
      }
   }
}
