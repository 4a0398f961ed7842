/*
 * Races a Completable source against a timer scheduled on the given Scheduler. One AtomicBoolean
 * picks the winner: whichever of TimeoutTask and TimeoutObserver flips it first may signal
 * downstream. On timeout, the source and timer are cleared, then either a TimeoutException is
 * emitted or the downstream is handed to the fallback source. One CompositeDisposable, given to
 * the observer as its Disposable, holds the timer, the source subscription and any fallback
 * subscription.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableTimeout extends Completable {

    final CompletableSource source;
    final long timeout;
    final TimeUnit unit;
    final Scheduler scheduler;
    final CompletableSource other;

    public CompletableTimeout(CompletableSource source, long timeout, TimeUnit unit, Scheduler scheduler, CompletableSource other) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.other = other;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CompositeDisposable set = new CompositeDisposable();
        // onSubscribe comes before scheduling and subscribing, so a downstream dispose reaches the
        // timer and source through the shared set.
        observer.onSubscribe(set);
        final AtomicBoolean once = new AtomicBoolean();
        // The timer is scheduled before the source is subscribed, so a source that completes
        // synchronously finds the timer already in the set and disposes it.
        set.add(scheduler.scheduleDirect(new TimeoutTask(once, set, observer), timeout, unit));
        source.subscribe(new TimeoutObserver(set, once, observer));
    }

    final class TimeoutTask implements Runnable {
        private final AtomicBoolean fired;
        final CompositeDisposable set;
        final CompletableObserver downstream;

        TimeoutTask(AtomicBoolean fired, CompositeDisposable set, CompletableObserver downstream) {
            this.fired = fired;
            this.set = set;
            this.downstream = downstream;
        }

        @Override
        public void run() {
            if (fired.compareAndSet(false, true)) {
                // clear, not dispose: the timer and source subscription are cancelled, but the set
                // stays usable so the fallback's Disposable can still be added.
                set.clear();
                CompletableSource o = other;
                if (o == null) {
                    downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    o.subscribe(new FallbackObserver());
                }
            }
        }

        /**
         * Needs no once check, because it is only subscribed after the timer has already claimed
         * the flag.
         */
        final class FallbackObserver implements CompletableObserver {

            @Override
            public void onComplete() {
                set.dispose();
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                set.dispose();
                downstream.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                set.add(d);
            }
        }
    }

    static final class TimeoutObserver implements CompletableObserver {

        private final CompositeDisposable set;
        private final AtomicBoolean once;
        private final CompletableObserver downstream;

        TimeoutObserver(CompositeDisposable set, AtomicBoolean once, CompletableObserver downstream) {
            this.set = set;
            this.once = once;
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            if (once.compareAndSet(false, true)) {
                set.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (once.compareAndSet(false, true)) {
                set.dispose();
                downstream.onError(e);
            } else {
                // An error after the timer won goes to the global handler, since downstream
                // already has a TimeoutException or belongs to the fallback.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }
    }
}
