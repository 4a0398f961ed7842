/*
 * Runs a source with a deadline. Subscribing hands the observer one CompositeDisposable, schedules
 * a timer and subscribes the source, and a shared AtomicBoolean lets whichever comes first, the
 * source's terminal event or the timer, win. If the timer wins, it clears the source's resources
 * and either errors with a TimeoutException or, when a fallback is set, switches the observer to
 * the fallback. A source error that loses the race goes to RxJavaPlugins.onError, and a late
 * completion is dropped.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableTimeout2 extends Completable {

    final EmitterSubscriber source;
    final long timeout;
    final TimeUnit unit;
    final Scheduler scheduler;
    final EmitterSubscriber        fallback;

    public CompletableTimeout2(EmitterSubscriber source, long timeout, TimeUnit unit, Scheduler scheduler, EmitterSubscriber fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final CompositeDisposable set = new CompositeDisposable();
        // The observer gets the composite before any work starts, so disposing it cancels the
        // timer, the source and any later fallback subscription alike.
        observer.onSubscribe(set);

        final AtomicBoolean once = new AtomicBoolean();

        // The timer is added to the set right after scheduling; if it fires first, run() wins the
        // flag and clears the set, which disposes the timer handle too.
        Disposable timer = scheduler.scheduleDirect(new TimeoutRunnable(once, set, observer), timeout, unit);
        set.add(timer);

        source.subscribe(new TimeoutObserver(set, once, observer));
    }

    final class TimeoutRunnable implements Runnable {
        final        CompositeDisposable  resources;
        final        CompletableObserver  downstream;
        private final AtomicBoolean        done;

        TimeoutRunnable(AtomicBoolean once, CompositeDisposable set, CompletableObserver o) {
            this.done = once;
            this.resources = set;
            this.downstream = o;
        }

        @Override
        public void run() {
            if (done.compareAndSet(false, true)) {
                // clear() disposes the source and timer but leaves the set usable, so the
                // fallback's disposable can still be added to it afterward.
                resources.clear();

                // With no fallback, the observer gets a TimeoutException whose message is built
                // from the timeout and unit.
                if (fallback == null) {
                    downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    fallback.subscribe(new FallbackObserver());
                }
            }
        }

        /**
         * Does not check the shared flag, since the timer has already won it; its terminal events
         * dispose the whole set and are forwarded as they come.
         */
        final class FallbackObserver implements CompletableObserver {
            @Override
            public void onSubscribe(Disposable d) {
                resources.add(d);
            }

            @Override
            public void onError(Throwable e) {
                resources.dispose();

                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                resources.dispose();

                downstream.onComplete();
            }
        }
    }

    static final class TimeoutObserver implements CompletableObserver {
        private final CompositeDisposable resources;
        private final AtomicBoolean       done;
        private final CompletableObserver downstream;

        TimeoutObserver(CompositeDisposable set, AtomicBoolean once, CompletableObserver o) {
            this.resources = set;
            this.done = once;
            this.downstream = o;
        }

        @Override
        public void onSubscribe(Disposable d) {
            resources.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // Winning the flag first makes a later timer run do nothing, and disposing the set
            // cancels that pending timer.
            if (done.compareAndSet(false, true)) {
                resources.dispose();

                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true)) {
                resources.dispose();

                downstream.onComplete();
            }
        }
    }
}
