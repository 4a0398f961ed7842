/*
 * A Completable that relays the source's terminal signals. When disposed, it runs the upstream
 * dispose on the given scheduler instead of on the caller's thread.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableUnsubscribeOn extends Completable {
   final CompletableSource source;
   final Scheduler scheduler;

   public ObservableUnsubscribeOn(CompletableSource source, Scheduler scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   protected void subscribeActual(Observer observer) {
      this.source.subscribe(new ObservableUnsubscribeOn.UnsubscribeOnObserver(observer, this.scheduler));
   }

   static final class UnsubscribeOnObserver implements Observer, Disposable2, Runnable {
      Disposable2 upstream;
      volatile boolean disposed;
      final Observer downstream;
      final Scheduler scheduler;

      UnsubscribeOnObserver(Observer downstream, Scheduler scheduler) {
         this.downstream = downstream;
         this.scheduler = scheduler;
      }

      /**
       * The flag is set before scheduling, so signals that arrive before run executes are already
       * suppressed.
       */
      public void dispose() {
         this.disposed = true;
         this.scheduler.scheduleDirect(this);
      }

      public boolean isDisposed() {
         return this.disposed;
      }

      public void onComplete() {
         if (!this.disposed) {
            this.downstream.onComplete();
         }

      }

      /**
       * Errors that arrive after disposal go to the global error handler instead of downstream.
       */
      public void onError(Throwable e) {
         if (this.disposed) {
            RxJavaPlugins2.onError(e);
         } else {
            this.downstream.onError(e);
         }

      }

      /**
       * validate rejects a second upstream, so the downstream receives onSubscribe only once.
       */
      public void onSubscribe(Disposable2 d) {
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }

      }

      public void run() {
         this.upstream.dispose();
         this.upstream = DisposableHelper.DISPOSED;
      }
   }
}
